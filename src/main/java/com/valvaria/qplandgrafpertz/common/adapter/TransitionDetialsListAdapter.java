/*
 * Shows each goods line of a consignment in activity_goods_details_item rows. The six child views
 * are cached in a ViewHolder kept as the row's tag, so recycled rows skip findViewById. Every bind
 * rewrites all fields, so a reused row never keeps the previous goods' values. An empty or null
 * value leaves only its label, e.g. a missing price shows "单价:".
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.TransitionDetialsEntity;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;

import java.util.List;

/**
 * The goods of a delivery (TMS consignment): picture, name, price, count, OE and own code.
 */
public class TransitionDetialsListAdapter extends BaseAdapter {

    private final Context context;
    private final List<TransitionDetialsEntity.SendTmsBean.TmsOrderGoodsBean> list;

    public TransitionDetialsListAdapter(Context context, List<TransitionDetialsEntity.SendTmsBean.TmsOrderGoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Requires a non-null list; its size is the row count.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the layout params of the XML root are not applied to the
            // row.
            convertView = View.inflate(context, R.layout.activity_goods_details_item, null);
            holder.goodIV = (ImageView) convertView.findViewById(R.id.iv_good_pic);
            holder.name = (TextView) convertView.findViewById(R.id.tv_user_name);
            holder.goodsPrice = (TextView) convertView.findViewById(R.id.tv_order_sku_price);
            holder.goodsOE = (TextView) convertView.findViewById(R.id.tv_oe_number);
            holder.goodsNumber = (TextView) convertView.findViewById(R.id.record_order_number);
            holder.selfCode = (TextView) convertView.findViewById(R.id.tv_self_code_oe);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TransitionDetialsEntity.SendTmsBean.TmsOrderGoodsBean goods = list.get(position);
        ImageLoaderUtil.load(context, holder.goodIV, goods.getGoods_image(), R.drawable.chang_image);
        holder.name.setText(TextUtils.isEmpty(goods.getGoods_name()) ? "" : goods.getGoods_name());
        // Each text is a label followed by the value. Example: price 12.5 gives "单价:12.5", and a
        // count of 3 gives "x3".
        holder.goodsPrice.setText("单价:" + (TextUtils.isEmpty(goods.getGoods_price()) ? "" : goods.getGoods_price()));
        holder.goodsNumber.setText("x" + (TextUtils.isEmpty(goods.getGoods_num()) ? "" : goods.getGoods_num()));
        holder.goodsOE.setText("OE码：" + (TextUtils.isEmpty(goods.getOe()) ? "" : goods.getOe()));
        holder.selfCode.setText("自编码：" + (TextUtils.isEmpty(goods.getGood_code()) ? "" : goods.getGood_code()));
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; one holder is made per inflated row.
     */
    static class ViewHolder {
        ImageView goodIV;
        TextView name;
        TextView goodsPrice;
        TextView goodsOE;
        TextView goodsNumber;
        TextView selfCode;
    }
}
