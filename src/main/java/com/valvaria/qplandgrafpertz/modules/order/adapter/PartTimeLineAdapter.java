/*
 * Draws a vertical log timeline from one of two sources: order timeline logs or return-detail
 * logs. The constructor used decides which list is set. onBindViewHolder and getItemCount both
 * pick the source by checking whether returnLogs is null. The first row is styled apart, with its
 * top line hidden and red remark text, while every other row shows the line in the done color.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.order.bean.ReturnDetailModel;
import com.valvaria.qplandgrafpertz.modules.order.bean.TimeLineBean;

import java.util.List;

public class PartTimeLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TimeLineBean.DataBean.AppInfoBean.LogsBean> timeLogs;
    /**
     * Only one of timeLogs and returnLogs is set per instance; a null returnLogs means the
     * timeLogs source is in use, so that list must then be non-null.
     */
    private List<ReturnDetailModel.LogsBean.BodyBean> returnLogs;

    public PartTimeLineAdapter(Context mContext, List<TimeLineBean.DataBean.AppInfoBean.LogsBean> mList) {
        context = mContext;
        timeLogs = mList;
    }

    /**
     * Storing dataSource in returnLogs switches every later lookup to return logs, even if the
     * list is empty; a null dataSource would leave the adapter reading timeLogs, which this
     * constructor leaves null.
     */
    public PartTimeLineAdapter(Context mContext, List<ReturnDetailModel.LogsBean.BodyBean> dataSource, boolean f) {
        context = mContext;
        returnLogs = dataSource;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_parttimeline, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Both branches set the same three properties because a recycled holder keeps whatever its
        // previous position left; the dot backgrounds are fixed drawable resource ids.
        if (position == 0) {
            viewHolder.tvTopLine.setVisibility(View.INVISIBLE);
            viewHolder.tv_remark.setTextColor(context.getResources().getColor(R.color.tv_red));
            viewHolder.tvDot.setBackgroundResource(2131231573);
        } else {
            viewHolder.tvTopLine.setVisibility(View.VISIBLE);
            viewHolder.tvDot.setBackgroundResource(2131230974);
            viewHolder.tv_remark.setTextColor(context.getResources().getColor(R.color.have_done));
        }
        if (returnLogs == null) {
            TimeLineBean.DataBean.AppInfoBean.LogsBean logsBean = timeLogs.get(position);
            String log_time = logsBean.getLog_time();
            String msg = logsBean.getMsg();
            // Timeline logs prefer getMsg and fall back to getLog_msg only when msg is null; an
            // empty msg is still shown as is.
            if (msg != null) {
                viewHolder.tv_remark.setText(msg);
            } else {
                String log_msg = logsBean.getLog_msg();
                viewHolder.tv_remark.setText(log_msg);
            }
            viewHolder.tv_time.setText(log_time);
        } else {
            ReturnDetailModel.LogsBean.BodyBean logsBean = returnLogs.get(position);
            String log_time = logsBean.getLog_time();
            String msg = logsBean.getLog_msg();
            if (msg != null) {
                viewHolder.tv_remark.setText(msg);
            } else {
                String log_msg = logsBean.getLog_msg();
                viewHolder.tv_remark.setText(log_msg);
            }
            viewHolder.tv_time.setText(log_time);
        }
    }

    @Override
    public int getItemCount() {
        // Must agree with the source chosen in onBindViewHolder, so it applies the same returnLogs
        // null check.
        return returnLogs == null ? timeLogs.size() : returnLogs.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_remark)
        TextView tv_remark;
        @BindView(R.id.tvTopLine)
        TextView tvTopLine;
        @BindView(R.id.tvDot)
        ImageView tvDot;

        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
