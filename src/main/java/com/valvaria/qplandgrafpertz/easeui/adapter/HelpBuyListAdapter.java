/*
 * Binds a list of SalesEntity goods into list rows showing name, store, sales count, a chosen
 * selling price, a struck-through market price and a remotely loaded image. Each row's buy area
 * adds its goods to shopCartList and sends message 1020 to the Handler, unless an entry with the
 * same goods id is already there, in which case a toast is shown instead. Both lists are held by
 * reference, so the caller's lists are read and changed directly.
 */
package com.valvaria.qplandgrafpertz.easeui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.CHGUtils;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.easeui.SalesEntity;

import java.util.List;

public class HelpBuyListAdapter extends BaseAdapter {

	private Context mContext;
	private List<SalesEntity> lst;
	private Handler mHandler;
	private Activity activity;
	/**
	 * Set only by the four-argument constructor, which the buy click relies on.
	 */
	private List<SalesEntity> shopCartList;

	public HelpBuyListAdapter(Context ctx, Handler handler,
			List<SalesEntity> lstSpecial) {
		this.lst = lstSpecial;
		this.mContext = ctx;
		this.mHandler = handler;
	}

	public HelpBuyListAdapter(Activity ctx, Handler handler,
			List<SalesEntity> lstSpecial, List<SalesEntity> shopCartList) {
		this.lst = lstSpecial;
		activity = ctx;
		// The application context is kept for inflating rows and reading resources, while the
		// Activity itself is kept for toasts.
		this.mContext = ctx.getApplicationContext();
		this.mHandler = handler;
		this.shopCartList = shopCartList;
	}

	public int getCount() {
		return lst.size();
	}

	public Object getItem(int position) {
		return lst.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					 R.layout.item_hotbuy_page, parent, false);

			holder.tvName = (TextView) convertView.findViewById(R.id.name);
			holder.tvTitles = (TextView) convertView.findViewById(R.id.titles);
			holder.shoplist_browseCnt = (TextView) convertView
					.findViewById(R.id.listbrowseCnt);
			holder.tvPrice = (TextView) convertView.findViewById(R.id.price);
			holder.quick_buy_price2 = (TextView) convertView
					.findViewById(R.id.quick_buy_price2);
			// The strike-through flag is set once at inflation, because a recycled row keeps its
			// paint flags.
			holder.quick_buy_price2.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG);
			holder.imgIcon = (ImageView) convertView.findViewById(R.id.icon);
			// 购物车
			holder.imgBuy1 = (LinearLayout) convertView
					.findViewById(R.id.weight_buy1);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder, so the views are not looked up again.
			holder = (ViewHolder) convertView.getTag();
		}
		final SalesEntity pe = lst.get(position);
		holder.tvName.setText(pe.getGoods_name());
		holder.tvTitles.setText(pe.getStore_name());
		holder.shoplist_browseCnt.setText(pe.getGoods_salenum());
		String type = pe.getGoods_promotion_type();
		String res;
		// Promotion price applies to type "2" only when the lower limit is "1", and to type "1"
		// only while the group buy is running; every other case shows the regular goods price.
		if(TextUtils.equals(type,"2") && TextUtils.equals(pe.getLower_limit(),"1")){
			res=pe.getGoods_promotion_price();
		}else if(TextUtils.equals(type,"1")){
			long time=CHGUtils.parseLong(pe.getGroupbuy_end_time());
			// The end time is compared in seconds. For example, an end time of 1000 against a
			// clock of 999000 ms (999 s) is still in the future, so the promotion price is shown.
			if(time>(System.currentTimeMillis()/1000)) {
				res=pe.getGoods_promotion_price();
			}else{
				res=pe.getGoods_price();
			}
		}else {
			res=pe.getGoods_price();
		}
		holder.tvPrice.setText("￥"+res);
		holder.quick_buy_price2.setText(pe.getGoods_marketprice());
		BitmapDisplayConfig displayConfig = new BitmapDisplayConfig();
		displayConfig.setShowOriginal(false);
		displayConfig.setLoadFailedDrawable(mContext.getResources().getDrawable(2131623976));
		BitmapUtils bitmapUtils= new BitmapUtils(mContext);
		bitmapUtils.display(holder.imgIcon, pe.getGoods_image_url(),displayConfig);
		// 加入购物车
		holder.imgBuy1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With an empty cart there is nothing to compare against, so the goods are added
				// at once.
				if (shopCartList.size() == 0) {

					shopCartList.add(pe);
					mHandler.sendEmptyMessage(1020);
				} else {
					String id = pe.getGoods_id();
					// Stays true, meaning the goods are not yet in the cart, unless the scan finds
					// an entry with the same goods id.
					Boolean is_in = true;
					for (int i = 0; i < shopCartList.size(); i++) {
						SalesEntity se = shopCartList.get(i);
						String goodsid = se.getGoods_id();
						// The cart entry's id is the receiver here, so each entry already in the
						// cart must have a non-null goods id.
						if (goodsid.equals(id)) {
							is_in = false;
							ToastUtil.show(activity, "该商品已在购物车");
						}
					}
					if (is_in) {
						shopCartList.add(pe);
						mHandler.sendEmptyMessage(1020);
					}
				}
			}
		});

		convertView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		return convertView;
	}

	private final class ViewHolder {
		TextView tvName;
		TextView tvTitles;
		TextView tvPrice;
		TextView quick_buy_price2;
		ImageView imgIcon;
		LinearLayout imgBuy1;

		TextView shoplist_browseCnt;


	}

}
