/*
 * RecyclerView adapter that lists parts by OE code, name and picture from a PartNameBean list
 * shared with its owner. Each row stores its position in its tag when bound. One onClick handler
 * reads the tag back and forwards the position to the listener set with setOnItemClickListener. A
 * flag fixed at construction can hide the picture in every row.
 */
package com.valvaria.qplandgrafpertz.modules.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.modules.report.bean.PartNameBean;

import java.util.List;

public class PartsNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Held by reference: the owner edits it and then calls notifyDataSetChanged. A null list
     * counts as empty in getItemCount.
     */
    private List<PartNameBean> beans;
    private PartsNameAdapter.OnItemClickListener onItemClickListener;
    /**
     * True when the search ran without a car type id (tid); such results carry no EPC picture, so
     * the picture view is hidden.
     */
    private boolean hideImage;

    public PartsNameAdapter(Context context, List<PartNameBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    /**
     * Variant for callers that want the picture hidden; the two-argument constructor leaves
     * hideImage false.
     */
    public PartsNameAdapter(Context context, List<PartNameBean> beans, boolean hideImage) {
        this(context, beans);
        this.hideImage = hideImage;
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_accessory_by_title, parent, false);
        ViewHolder viewHolder =  new PartsNameAdapter.ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
        ViewHolder mHolder = (ViewHolder) holder;

        PartNameBean bean = beans.get(position);
        String productOE = bean.getOe();
        // The name shown comes from getTimer_name.
        String productName = bean.getTimer_name();
        String productImag = bean.getPic_epc();

        mHolder.tvName.setText(TextUtils.isEmpty(productName) ? "" : productName);
        mHolder.tvOE.setText(TextUtils.isEmpty(productOE) ? "" : productOE);
        // The image is still loaded below even when its view is hidden.
        mHolder.mainIv.setVisibility(hideImage ? View.GONE : View.VISIBLE);
        ImageLoaderUtil.load(context, mHolder.mainIv, productImag, R.drawable.default_parts_pic);
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onClick(View v) {

        if (onItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            int position = (int) v.getTag();
            onItemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(PartsNameAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_oe)
        TextView tvOE;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.main_iv)
        ImageView mainIv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
