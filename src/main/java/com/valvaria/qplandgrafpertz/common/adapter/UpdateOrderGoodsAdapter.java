/*
 * Binds a list of order goods to list rows, and keeps each row's inflated views in a holder stored
 * in the row's tag so that recycled rows skip the lookups. For each position, getView fills in the
 * picture, name, subtotal, quantity with unit price, OE code, self code and remark. It then
 * connects the delete and edit texts to the one ItemClickListener set through
 * setmItemClickListener. The list passed to the constructor is stored as is, not copied.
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

public class UpdateOrderGoodsAdapter extends BaseAdapter {
	private List<OrderGoodsBean> list;
	private Context context;

	public UpdateOrderGoodsAdapter(Context mcontext,List<OrderGoodsBean> list) {
		this.context=mcontext;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the bean at that position.
		return position;
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means there is no recycled row, so one is inflated and its views are
		// looked up once into a new holder; a recycled row takes its holder back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, 2131493376,
					null);
			holder.goodIV=convertView.findViewById(R.id.iv_good_pic);
			holder.Name=convertView.findViewById(R.id.tv_goods_name);
			holder.goodsPrice=convertView.findViewById(R.id.tv_goods_hj_price);
			holder.goodsOE=convertView.findViewById(R.id.tv_goods_oe_code);
			holder.selfCodeTV=convertView.findViewById(R.id.tv_goods_self_code);
			holder.goodsNumber=convertView.findViewById(R.id.tv_goods_number);
			holder.delTV=convertView.findViewById(R.id.tv_del);
			holder.editTV=convertView.findViewById(R.id.tv_edit);
			holder.remarkTv=convertView.findViewById(R.id.tv_remark);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		OrderGoodsBean tmsOrderGoodsBean=list.get(position);
		final String goods_image=tmsOrderGoodsBean.getGoods_image();
		ImageLoaderUtil.load(context,holder.goodIV,goods_image,2131231049);
		final String goods_name=tmsOrderGoodsBean.getGoods_name();
		holder.Name.setText(""+goods_name);
		double goods_price=tmsOrderGoodsBean.getGoods_pay_price();
		long goods_num=tmsOrderGoodsBean.getGoods_num();
		// The subtotal is quantity times unit pay price, for example 3 × 12.5 = 37.5. It is joined
		// to the text as a plain double, so no rounding or fixed decimal count is applied.
		double total=goods_num*goods_price;
		holder.goodsPrice.setText("小计：￥"+total);
		holder.goodsNumber.setText("数量："+goods_num+"  ￥"+tmsOrderGoodsBean.getGoods_pay_price());
		String oe=tmsOrderGoodsBean.getOe();
		// A null or empty OE code shows only the label; the self code and the remark below follow
		// the same rule.
		holder.goodsOE.setText("OE码："+(TextUtils.isEmpty(oe)?"":oe));
		holder.selfCodeTV.setText("自编码："+(TextUtils.isEmpty(tmsOrderGoodsBean.getGood_code())?"":tmsOrderGoodsBean.getGood_code()));
		String remark=tmsOrderGoodsBean.getRemark();
		holder.remarkTv.setText(TextUtils.isEmpty(remark)?"":remark);
		// Both listeners are set again on every bind, so a recycled row reports its current
		// position and view instead of the ones from an earlier bind.
		final View finalConvertView=convertView;
		holder.delTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mItemClickListener!=null)
				{
					mItemClickListener.del(finalConvertView,position);
				}

			}
		});

		holder.editTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mItemClickListener!=null)
				{
					mItemClickListener.deit(finalConvertView,position);
				}


			}
		});

		return convertView;
	}

	public class ViewHolder {
		ImageView goodIV;
		TextView Name;
		TextView goodsPrice;
		TextView goodsOE;
		TextView selfCodeTV;
		TextView goodsNumber;
		TextView delTV;
		TextView editTV;
		TextView remarkTv;
	}

	/**
	 * Null until setmItemClickListener is called. Both click handlers read it at click time, so a
	 * listener set after binding still receives clicks.
	 */
	ItemClickListener mItemClickListener;

	public void setmItemClickListener(ItemClickListener mItemClickListener) {
		this.mItemClickListener = mItemClickListener;
	}

    /**
     * Row callbacks for delete and edit, each given the row view and its adapter position.
     */
    public  interface  ItemClickListener
    {
        void  del(View v , int position);
	    void  deit(View v , int position);
    }
}
