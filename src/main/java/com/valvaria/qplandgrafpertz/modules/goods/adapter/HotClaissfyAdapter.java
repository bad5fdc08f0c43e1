/*
 * Shows ClassfiyBean entries in a RecyclerView, each row holding a name and an image loaded from
 * the bean's URL. Each row view gets one click listener when it is created. onBindViewHolder
 * stores the row's current position in the view's tag, and the listener reads that tag back to
 * report the click to the optional OnItemClickListener. The list is kept by reference and not
 * copied.
 */
package com.valvaria.qplandgrafpertz.modules.goods.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ClassfiyBean;

import java.util.List;

public class HotClaissfyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = HotClaissfyAdapter.class.getSimpleName();

    private List<ClassfiyBean> classifies;
    private Context context;

    public HotClaissfyAdapter(Context mContext, List<ClassfiyBean> mList) {
        super();
        this.classifies = mList;
        this.context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(2131493211, parent, false);
        // Attached once per created view, not per bind; because the position is read at click
        // time, the listener stays correct after the view is rebound to another row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that happen before a listener is set are ignored.
                if (itemClickListener != null) {
                    // the tag holds the adapter position set in onBindViewHolder
                    int position = (int) view.getTag();
                    itemClickListener.onItemClick(view, position);
                }
            }
        });
        return new GoodsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Must run on every bind, because the click handler unboxes this tag as the position;
        // without it a recycled view would report the row it showed before.
        holder.itemView.setTag(position);
        GoodsViewHolder topViewHolder = (GoodsViewHolder) holder;
        ClassfiyBean easyDamageShopCarBean = classifies.get(position);

        String name = easyDamageShopCarBean.getName();
        topViewHolder.nameTV.setText(TextUtils.isEmpty(name) ? "" : name);
        String url = easyDamageShopCarBean.getImgUrl();
        ImageLoaderUtil.load(context,topViewHolder.mainIv,url,2131230955);

    }

    @Override
    public int getItemCount() {
        // Requires a non-null list, since size is taken without a check.
        return classifies.size();
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTV;
        @BindView(R.id.main_iv)
        ImageView mainIv;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Fills nameTV and mainIv from the @BindView ids.
            ButterKnife.bind(this, itemView);
        }
    }

    // define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until setItemClickListener is called; it is read afresh on each click, so it can
     * be replaced at any time.
     */
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener mListener) {
        this.itemClickListener = mListener;
    }


}
