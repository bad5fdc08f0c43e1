/*
 * Adapter for a RecyclerView of goods rows. Each row shows an image, name, codes, stock quantity,
 * price and listing status, plus an AmountView for choosing how many to order. Changes in the
 * AmountView are written straight into the row's bean and then reported by position through
 * OnAmountChangeListener. Row clicks go through one adapter-wide handler that reads the position
 * from a view tag.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.view.AmountView;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.SelectedGoodsListBean;

import java.util.List;

/**
 * 选择商品的商品列表
 */
public class SelectedGoodListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The caller's list is stored without copying; changes to the selected amounts made in
     * onBindViewHolder land in the caller's beans.
     */
    private List<SelectedGoodsListBean> goodsList;
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Told after a row's bean has been updated with a new amount; it may be null, in which case
     * the update still happens.
     */
    private OnAmountChangeListener amountChangeListener;

    public SelectedGoodListAdapter(Context mcontext, List<SelectedGoodsListBean> list) {
        this.context = mcontext;
        this.goodsList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(2131493348, parent, false);
        // The adapter is the single click listener for every row, and onClick identifies rows by
        // their tag.
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is rewritten on every bind, so recycled rows report their current index on
        // click.
        holder.itemView.setTag(2131297442, position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        final SelectedGoodsListBean entity = goodsList.get(position);
        if (!TextUtils.isEmpty(entity.getPictuerId())) {
            // The picture field can hold several ids separated by commas; only the first is
            // loaded. For example, "a1,b2" loads "a1".
            String[] picture = entity.getPictuerId().split(",");
            String attachId = picture[0];
            String url = ImageLoaderUtil.getReportURL(attachId);
            // The error image replaces the photo if the load fails, and the same image is shown
            // directly when there is no picture id.
            RequestBuilder fRequest = (RequestBuilder) Glide.with(context).load(url).error(2131231049);
            ((RequestBuilder) fRequest.centerCrop()).into(viewHolder.mainView);
        } else {
            ((RequestBuilder) Glide.with(context).load(2131231049).centerCrop()).into(viewHolder.mainView);
        }
        String goodname = entity.getGoodname();
        viewHolder.Name.setText(TextUtils.isEmpty(goodname) ? "" : goodname);
        String oembm = entity.getOembm();
        viewHolder.OETV.setText(TextUtils.isEmpty(oembm) ? "" : oembm);
        String goodcode = entity.getGoodcode();
        viewHolder.SN.setText(TextUtils.isEmpty(goodcode) ? "" : goodcode);
        int qty = entity.getQty();
        // The quantity is always a number, so the text is its decimal form, for example 12 gives
        // "12".
        String qtys = String.valueOf(qty);
        viewHolder.goodsnumber.setText(TextUtils.isEmpty(qtys) ? "" : qtys);

        String price = entity.getPrice();
        // The price is shown with a yuan sign prefix, and an empty price gives an empty text.
        viewHolder.price.setText(!TextUtils.isEmpty(price) ? "￥" + price : "");

        String clzt = entity.getClzt(); // 0：已下架 1：已上架
        // Status "0" hides the amount picker and status "1" shows it; for any other value, the
        // text and visibility are left as they were.
        if ("0".equals(clzt)) {
            viewHolder.stateTV.setText("已下架");
            viewHolder.amountView.setVisibility(View.GONE);
        } else if ("1".equals(clzt)) {
            viewHolder.stateTV.setText("已上架");
            viewHolder.amountView.setVisibility(View.VISIBLE);
        }

        int goods_num = entity.getGoods_num(); //选择的商品数量
        // The range for the selected count runs from 0 to Integer.MAX_VALUE, starting at the
        // bean's current selection.
        viewHolder.amountView.setMaX(Integer.MAX_VALUE);
        viewHolder.amountView.setCurrentNum(goods_num);
        viewHolder.amountView.setMin(0);
        // A new listener is set on every bind, replacing the one from the row's previous bean, so
        // changes always go to the bean currently shown.
        viewHolder.amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // The bean is updated before the listener is called, so the listener sees the new
                // count when it reads the bean.
                entity.setGoods_num(amount);
                if (amountChangeListener != null) {
                    // The position reported is the one this row was bound with.
                    amountChangeListener.onAmountChange2(view, position);
                }
            }

            @Override
            public void errorMsg(String msg) {
                // AmountView error messages are shown as a short toast.
                ToastUtil.showShort(context, msg);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag set in onBindViewHolder is unboxed here to find the clicked row.
            int position = (int) v.getTag(2131297442);
            itemClickListener.onItemClick(v, position);
        }
    }

    public void setAmountChangeListener(OnAmountChangeListener amountChangeListener) {
        this.amountChangeListener = amountChangeListener;
    }

    /**
     * Holds the row's views; ButterKnife fills the annotated fields through the matching binding
     * class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131297190)
        ImageView mainView;
        @BindView(2131298003)
        TextView OETV;
        @BindView(2131297863)
        TextView SN;
        @BindView(2131298044)
        TextView Name;
        @BindView(2131298110)
        TextView price;
        @BindView(2131296382)
        AmountView amountView;
        @BindView(2131298009)
        TextView goodsnumber;
        @BindView(2131298186)
        TextView stateTV;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Item点击事件
     */
    public interface OnItemClickListener {
        /** 点击事件 */
        void onItemClick(View view, int position);
    }

    /**
     * 数量改变事件监听
     */
    public interface OnAmountChangeListener {
        /**
         * Receives the changed AmountView and the bound row position; the new count is already
         * stored in that row's bean.
         */
        void onAmountChange2(View view, int position);
    }

}
