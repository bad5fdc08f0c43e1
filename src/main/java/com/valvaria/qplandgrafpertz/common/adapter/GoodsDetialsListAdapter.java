/*
 * Renders the goods lines of an order: image, name, settlement unit price, ordered quantity with
 * quoted price, OE code and self code. Views are recycled through a tagged ViewHolder. The layout
 * and drawable resources come from the easeui module's R class rather than the app's.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderGoodsBean;

import java.util.List;

public class GoodsDetialsListAdapter extends BaseAdapter {

	private Context context;
	private List<OrderGoodsBean> list;
	/**
	 * Stored from the constructor; getView does not read it.
	 */
	boolean onlyOnce =false;

	public GoodsDetialsListAdapter(Context mcontext, List<OrderGoodsBean> list, boolean onlyOnce) {
		this.context = mcontext;
		this.list = list;
		this.onlyOnce =onlyOnce;

	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the OrderGoodsBean.
		return position;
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
			convertView = View.inflate(context, R.layout.activity_goods_details_item, null);
			holder.goodIV = (ImageView) convertView.findViewById(R.id.iv_good_pic);//商品图片
			holder.Name = (TextView) convertView.findViewById(R.id.tv_user_name);//商品名称
			holder.goodsPrice = (TextView) convertView.findViewById(R.id.tv_order_sku_price);//商品单价
			holder.goodsOE = (TextView) convertView.findViewById(R.id.tv_oe_number);//OE 数码
			holder.goodsNumber = (TextView) convertView.findViewById(R.id.record_order_number);//订货数量
			holder.tv_self_code_oe = (TextView) convertView.findViewById(R.id.tv_self_code_oe);//自编码

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		OrderGoodsBean tmsOrderGoodsBean = list.get(position);
		//图片路径
		String goods_image = tmsOrderGoodsBean.getGoods_image();
		// chang_image is passed to ImageLoaderUtil.load as the fallback or placeholder drawable
		// for this row.
		ImageLoaderUtil.load(context,holder.goodIV, goods_image,R.drawable.chang_image);
		//商品名称
		String goods_name = tmsOrderGoodsBean.getGoods_name();
		holder.Name.setText("" + goods_name);
		//商品单价
		double goods_price = tmsOrderGoodsBean.getInprice();
		// Always shows two decimals, e.g. 12.5 becomes "12.50". String.format uses the default
		// locale, so the decimal separator can differ by device.
		holder.goodsPrice.setText("结算单价:"+String.format("%.2f",goods_price));
		//订货数量
		int goods_num = (int)tmsOrderGoodsBean.getGoods_num();
		holder.goodsNumber.setText("x"+goods_num+"   "+"报价单价:"+tmsOrderGoodsBean.getGoods_quote_price());
		//OE编码
		String oe = tmsOrderGoodsBean.getOe();
		// A null or empty OE code leaves only the label, so the row never shows "null".
		holder.goodsOE.setText("OE码："+(TextUtils.isEmpty(oe)?"":oe));

		//自编码
		holder.tv_self_code_oe.setText("自编码："+ (TextUtils.isEmpty(tmsOrderGoodsBean.getGood_code())?"":tmsOrderGoodsBean.getGood_code()));

		return convertView;
	}



	public class ViewHolder {

		ImageView goodIV;
		TextView Name;
		TextView goodsPrice;
		TextView goodsOE;
		TextView goodsNumber;
		TextView tv_self_code_oe;
	}
}
