/*
 * Shows the goods chosen for a sales order as cart rows in a RecyclerView and reports quantity
 * changes and deletions to one registered listener. onCreateViewHolder inflates a row, and the
 * holder binds its views. onBindViewHolder fills them from the bean at that position in the list
 * passed to the constructor. The adapter keeps that list by reference, so changes made to it show
 * once the caller notifies the adapter. Quantity edits are written straight into the bean before
 * the listener hears of them, so the list always holds the current counts.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.adapter;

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

import com.bumptech.glide.Glide;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.view.AmountView;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.SelectedGoodsListBean;

import java.util.List;

public class SelectedGoodShopCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private android.content.Context context;
    private java.util.List<SelectedGoodsListBean> goodsList;
    /**
     * Set through setActionListener and null until then.
     */
    private SelectedGoodShopCarAdapter.ShopCarActionListener actionListener;

    public SelectedGoodShopCarAdapter(Context mcontext, List<SelectedGoodsListBean> goodsList) {
        this.context = mcontext;
        this.goodsList = goodsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_selected_good_shop_car, parent, false);
        SelectedGoodShopCarAdapter.ViewHolder holder = new SelectedGoodShopCarAdapter.ViewHolder(inflate);

        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Stores the position under the R.id.recycle key rather than in the plain tag slot.
        holder.itemView.setTag(R.id.recycle,position);
        SelectedGoodShopCarAdapter.ViewHolder viewHolder = (SelectedGoodShopCarAdapter.ViewHolder) holder;
        final SelectedGoodsListBean entity = goodsList.get(position);
        // Only the first id of a comma-separated picture list is loaded, e.g. "a1,b2" loads a1. A
        // failed load or an empty value shows the default image.
        if (!TextUtils.isEmpty(entity.getPictuerId())) {
            String[] picture = entity.getPictuerId().split(",");
            String attachId = picture[0];
            String url = ImageLoaderUtil.getReportURL(attachId);
            Glide.with(context).load(url).error(R.drawable.img_default_carsource).centerCrop().into(viewHolder.mainView);
        } else {
            Glide.with(context).load(R.drawable.img_default_carsource).centerCrop().into(viewHolder.mainView);
        }

        //配件名称
        String goodname = entity.getGoodname();
        // Null and empty names both display as blank text.
        viewHolder.Name.setText(TextUtils.isEmpty(goodname) ? "" : goodname);
        // oe码
        String oembm = entity.getOembm();
        viewHolder.OETV.setText(TextUtils.isEmpty(oembm) ? "" : oembm);
        // 商户SN码
        String goodcode = entity.getGoodcode();
        viewHolder.SN.setText(TextUtils.isEmpty(goodcode) ? "" : goodcode);
        //数量
        int qty = entity.getQty();
        String qtys = String.valueOf(qty);
        viewHolder.goodsnumber.setText(TextUtils.isEmpty(qtys) ? "" : qtys);
        //挂牌价
        String price = entity.getSellPrice();
        viewHolder.price.setText(TextUtils.isEmpty(price) ? "" : "￥" + price);
        //状态
        String clzt = entity.getClzt();
        // Only "0" (off shelf) and "1" (normal) set the state text; any other value leaves the
        // view's text as it was.
        if ("0".equals(clzt)){
            viewHolder.stateTV.setText("下架");
        }else if ("1".equals(clzt)){
            viewHolder.stateTV.setText("正常");
        }

        int goods_num = entity.getGoods_num();

        // The cart allows any quantity from 0 up to Integer.MAX_VALUE, starting from the bean's
        // current goods_num.
        viewHolder.amountView.setMaX(Integer.MAX_VALUE);
        viewHolder.amountView.setCurrentNum(goods_num);
        viewHolder.amountView.setMin(0);
        // A new listener is attached on every bind, replacing the one from the row's previous
        // item, so it always writes into the bean shown now.
        viewHolder.amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // The bean is updated before the callback, so the listener already sees the new
                // count, e.g. pressing plus at 2 stores 3 and then calls onAmountChange3.
                entity.setGoods_num(amount);
                // 修改数量回调方法
                actionListener.onAmountChange3(view, entity);
            }

            @Override
            public void errorMsg(String msg) {
                // Messages from the amount view are shown as a short toast.
                ToastUtil.showShort(context, msg);
            }
        });

        viewHolder.delIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // Passes the position captured when this row was last bound.
                    actionListener.onDelete(v, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * The click handlers read this field when clicked, so it may be set after rows are bound.
     */
    public void setActionListener(SelectedGoodShopCarAdapter.ShopCarActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * 关于单个配件的回调
     */
    public interface ShopCarActionListener {

        /**
         * 单个配件的增减数量
         *
         * @param entity 配件
         */
        void onAmountChange3(View view, SelectedGoodsListBean entity);

        /**
         * 删除配件
         *
         * @param view     控件
         * @param position 配件序号
         */
        void onDelete(View view, int position);

    }


    /**
     * The fields of this inner holder are filled by the generated binding class through
     * ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.del_shopcar)
        ImageView delIV;
        @BindView(R.id.amount_view)
        AmountView amountView;
        @BindView(R.id.good_img)
        ImageView mainView;

        @BindView(R.id.good_oe)
        TextView OETV;
        @BindView(R.id.good_selfcode)
        TextView SN;
        @BindView(R.id.good_name)
        TextView Name;
        @BindView(R.id.good_number)
        TextView goodsnumber;
        @BindView(R.id.good_price)
        TextView price;
        @BindView(R.id.good_state)
        TextView stateTV;


        ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

}
