/*
 * RecyclerView adapter listing quality options from a QualityBean list, one text row each, with
 * checked items drawn in a different text colour and background. It tags each row with its
 * position at bind time and forwards taps, with that position, to the registered
 * OnItemClickListener. The list is used by reference, so a caller that toggles a bean's check
 * state must notify the adapter before the row is redrawn.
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
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.QualityBean;

import java.util.List;

/**
 * 配件质量
 *
 */

public class QualitySourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<QualityBean> qualities;
    private OnItemClickListener onItemClickListener;

    /**
     * mQuality must not be null, since getItemCount and onBindViewHolder use it directly.
     */
    public QualitySourceAdapter(Context context, List<QualityBean> mQuality) {
        this.context = context;
        this.qualities = mQuality;
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493320, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
        ViewHolder vh = (ViewHolder) holder;
        boolean isCheck;
        QualityBean qualityBean = qualities.get(position);

        String content = qualityBean.getValueMeaning();
        // Shows the bean's meaning text, or blank when it is null or empty.
        vh.title.setText(TextUtils.isEmpty(content) ? "" : content);
        isCheck = qualityBean.isCheck();
        // Both branches set colour and background, so a recycled row never keeps the look of an
        // item bound earlier.
        if (isCheck) {
            vh.title.setTextColor(context.getResources().getColor(2131100095));
            vh.title.setBackgroundResource(2131230862);
        } else {
            vh.title.setTextColor(context.getResources().getColor(2131099713));
            vh.title.setBackgroundResource(2131230861);
        }
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set in onBindViewHolder.
        int postion = (int) v.getTag();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, postion);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
