/*
 * Shows a ranked top-ten list of parts in a RecyclerView, in which the element at index 0 is drawn
 * as a header row rather than as data. The header's third column title and each later row's count
 * depend on the bean's type: "XLFX" shows a deal count taken from volamount, and "XQFX" shows an
 * inquiry count taken from askPriceCount. onBindViewHolder stores the position in the item view's
 * tag. The one click handler attached in onCreateViewHolder reads that tag back and reports the
 * click to the listener given to setOnItemClickListener.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.Bean.Top10Bean;

import java.util.List;

public class PartTopTenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<Top10Bean> mList;
    private MyItemClickListener mItemClickListener;
    private Context mContext;


    public PartTopTenAdapter(Context context, List<Top10Bean> mList) {
        this.mList = mList;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflater = LayoutInflater.from(mContext).inflate(R.layout.part_top_ten_adapter, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(inflater);
        // The adapter itself handles clicks for every row, and it knows which row was tapped only
        // from the tag written at bind time.
        inflater.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Written on every bind, because a recycled view may have held a different position
        // before.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        Top10Bean addressListBean = mList.get(position);
        String type = addressListBean.getType();
        // Row 0 is styled as the header, so data rows start at index 1 and their rank text is the
        // position itself: the element at index 3 shows rank 3. Size and colour are set in both
        // branches, because a recycled header view can be reused for a data row and the other way
        // round.
        if (position == 0) {
            viewHolder.tv_num.setText("序号");
            viewHolder.tv_name.setText("配件名称");
            // The header's column title comes from the type of the element at index 0, the same
            // element whose position the header occupies.
            if (type.equals("XLFX")) {
                viewHolder.xx_numTV.setText("成交次数");
            } else if (type.equals("XQFX")) {
                viewHolder.xx_numTV.setText("询价次数");
            }
            viewHolder.tv_num.setTextSize(15);
            viewHolder.tv_name.setTextSize(15);
            viewHolder.xx_numTV.setTextSize(15);
            viewHolder.tv_num.setTextColor(mContext.getResources().getColor(R.color.material_red));
            viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.material_red));
            viewHolder.xx_numTV.setTextColor(mContext.getResources().getColor(R.color.material_red));
        } else {
            viewHolder.tv_num.setText(position + "");
            viewHolder.tv_num.setTextSize(14);
            viewHolder.tv_name.setTextSize(14);
            viewHolder.xx_numTV.setTextSize(14);
            viewHolder.tv_num.setTextColor(mContext.getResources().getColor(R.color.gary_description));
            viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.gary_description));
            viewHolder.xx_numTV.setTextColor(mContext.getResources().getColor(R.color.gary_description));

            String true_name = addressListBean.getGoodName();
            // A null or empty name or count is shown as empty text.
            viewHolder.tv_name.setText(TextUtils.isEmpty(true_name) ? "" : true_name);

            String askPriceCount = addressListBean.getAskPriceCount();//询价次数
            String volamount = addressListBean.getVolamount();//成交量
            if (type.equals("XLFX")) {
                viewHolder.xx_numTV.setText(TextUtils.isEmpty(volamount) ? "" : volamount);
            } else if (type.equals("XQFX")) {
                viewHolder.xx_numTV.setText(TextUtils.isEmpty(askPriceCount) ? "" : askPriceCount);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The tag holds the position boxed as an Integer, and the cast unboxes it. If no
            // listener is set, clicks are ignored.
            int position = (int) v.getTag();
            mItemClickListener.onItemClick(v, position);
        }
    }

    static public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.xx_numTV)
        TextView xx_numTV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;

    }

    public interface MyItemClickListener {
        public void onItemClick(View view, int position);
    }
}
