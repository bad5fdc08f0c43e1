/*
 * RecyclerView adapter showing one brand name per row from the caller's ReportBrandBean list, with
 * one click handler shared by all rows. onBindViewHolder stores each row's position in the item
 * view's tag. onClick reads that tag back and passes it to the OnItemClickListener registered with
 * setOnItemClickListener. The list is kept by reference, so the caller must notify the adapter
 * after changing it.
 */
package com.valvaria.qplandgrafpertz.modules.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.report.bean.ReportBrandBean;

import java.util.List;

/**
 * 品牌适配器
 *
 */

public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Held by reference, not copied; getItemCount reads its size directly, so it must not be null.
     */
    private List<ReportBrandBean> brands;
    private BrandAdapter.OnItemClickListener onItemClickListener;

    public BrandAdapter(Context activity, List<ReportBrandBean> list) {
        this.context = activity;
        this.brands = list;
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_brand, parent, false);
        ViewHolder viewHolder =  new BrandAdapter.ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
        ViewHolder mHolder = (ViewHolder) holder;

        ReportBrandBean brandListBean = brands.get(position);
        String brandName = brandListBean.getName();
        // A null or empty name shows as blank text.
        mHolder.brandNameTv.setText(TextUtils.isEmpty(brandName) ? "" : brandName);

    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onClick(View v) {

        // Clicks that arrive before a listener is set are ignored.
        if (onItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            int position = (int) v.getTag();
            onItemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(BrandAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.brand_name_tv)
        TextView brandNameTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
