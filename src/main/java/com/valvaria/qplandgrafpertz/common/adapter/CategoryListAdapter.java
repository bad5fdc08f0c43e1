/*
 * Binds a list of SalesEntity goods to rows that show name, store, sales count, an effective price
 * and a struck-through market price, with an image loaded by xUtils BitmapUtils. getView picks the
 * shown price from the promotion type, the lower limit and the group-buy end time. Tapping a row's
 * buy area serializes the goods as a JSON map into the shared CommDatas.recommondInfos field and
 * finishes the hosting activity, so the screen that opened it can read that field after it
 * returns.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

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

import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.CHGUtils;
import com.valvaria.qplandgrafpertz.easeui.SalesEntity;
import com.valvaria.qplandgrafpertz.easeui.utils.CommDatas;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品分类adapter
 */
public class CategoryListAdapter extends BaseAdapter {

	private Context mContext;
	private List<SalesEntity> lst;
	private Handler mHandler;
	/**
	 * Assigned only by the Activity constructor; the buy-area click handler calls finish() on it.
	 */
	private Activity activity;

	public CategoryListAdapter(Context ctx, Handler handler, List<SalesEntity> lstSpecial) {
		super();
		this.lst = lstSpecial;
		this.mContext = ctx;
		this.mHandler = handler;
	}

	/**
	 * Inflates with the application context taken from the activity, while keeping the activity
	 * itself so the buy-area click can close it.
	 */
	public CategoryListAdapter(Activity activity, Handler handler, List<SalesEntity> lstSpecial) {
		super();
		this.lst = lstSpecial;
		this.activity = activity;
		this.mContext = activity.getApplicationContext();
		this.mHandler = handler;
	}

	@Override
	public int getCount() {
		return lst.size();
	}

	@Override
	public Object getItem(int position) {
		return lst.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 重用view
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.activity_shop_item, parent, false);

			holder.tvName = (TextView) convertView.findViewById(R.id.shoplist_title);
			holder.tvTitles = (TextView) convertView.findViewById(R.id.shoplist_content);
			holder.shoplist_browseCnt = (TextView) convertView.findViewById(R.id.shoplist_browseCnt);
			holder.tvPrice = (TextView) convertView.findViewById(R.id.shoplist_price);
			holder.quick_buy_price2 = (TextView) convertView.findViewById(R.id.quick_buy_price2);
			// The strike-through flag sits on the TextView's own Paint, so setting it once at
			// inflation lasts for every later reuse of this row.
			holder.quick_buy_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

			holder.imgIcon = (ImageView) convertView.findViewById(R.id.shoplist_img);
			holder.imgBuy1 = (LinearLayout) convertView.findViewById(R.id.sore_goodsnumber_layout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final SalesEntity pe = lst.get(position);

		holder.tvName.setText(pe.getGoods_name());
		holder.tvTitles.setText(pe.getStore_name());

		holder.shoplist_browseCnt.setText(pe.getGoods_salenum());

		// Example: type "2" with lower limit "1" shows the promotion price. Type "2" with lower
		// limit "3" falls to the last branch and shows the normal price.
		String type = pe.getGoods_promotion_type();
		String res;
		if (TextUtils.equals(type, "2") && TextUtils.equals(pe.getLower_limit(), "1")) {
			res = pe.getGoods_promotion_price();
		} else if (TextUtils.equals(type, "1")) {
			// The end time is compared in seconds, so the milliseconds clock is divided by 1000.
			// With an end time of 500 and a current time of 400 s, the promotion price is shown.
			// Once the current time reaches 500 s, the normal price is shown.
			if (CHGUtils.parseLong(pe.getGroupbuy_end_time()) > System.currentTimeMillis() / 1000) {
				res = pe.getGoods_promotion_price();
			}else{
				res = pe.getGoods_price();
			}
		} else {
			res = pe.getGoods_price();
		}
		holder.tvPrice.setText("￥" + res);
		holder.quick_buy_price2.setText(pe.getGoods_marketprice());
		// A new config and BitmapUtils are built on every bind. If the image fails to load, the
		// shop_img drawable is shown.
		BitmapDisplayConfig displayConfig = new BitmapDisplayConfig();
		displayConfig.setShowOriginal(false);
		displayConfig.setLoadFailedDrawable(mContext.getResources().getDrawable(R.drawable.shop_img));
		BitmapUtils bitmapUtils = new BitmapUtils(mContext);
		bitmapUtils.display(holder.imgIcon, pe.getGoods_image_url(), displayConfig);

		// The map keys are the message fields the reader of CommDatas.recommondInfos expects. The
		// store and supplier fields are sent as empty strings, and the goods id appears under both
		// "id" and "goodsid".
		holder.imgBuy1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Map<String, String> map = new HashMap<>();
				map.put("id", pe.getGoods_id());
				map.put("goodsid",pe.getGoods_id());
				map.put("storeid", "");
				map.put("supplierid", "");
				map.put("supplierType","");
				map.put("title", "商品信息");
				map.put("messageType","goods");
				map.put("description",pe.getGoods_name());
				map.put("imgUrl",pe.getGoods_image_url());
				String s = new Gson().toJson(map);
				CommDatas.recommondInfos = s;
				activity.finish();

			}
		});
		// An empty listener still makes the row clickable, so taps on it outside the buy area do
		// nothing.
		convertView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}

		});
		return convertView;
	}

	private final class ViewHolder {
		ImageView imgIcon;
		TextView tvName;
		TextView tvTitles;
		TextView shoplist_browseCnt;
		TextView tvPrice;
		TextView quick_buy_price2;
		LinearLayout imgBuy1;
	}
}
