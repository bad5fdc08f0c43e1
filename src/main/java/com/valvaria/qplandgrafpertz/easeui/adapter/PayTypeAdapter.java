/*
 * Shows payment channels as rows with a name, an icon and a checkbox, and keeps single-choice
 * state in a map keyed by payment code. Construction checks the channel whose code equals
 * Constant.DEFAULTPAYCHANNEL and posts message 3002 carrying "code&name" to the Handler. Tapping a
 * row checks only that code, refreshes the list and posts the same kind of message. getView reads
 * the map for each row, so the map must hold an entry for every code in lst.
 */
package com.valvaria.qplandgrafpertz.easeui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.easeui.bean.PayTypeEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayTypeAdapter extends BaseAdapter {
	private LayoutInflater mInflater = null;
	private List<PayTypeEntity> lst;
	private Handler mHandler;
	private Map<String, Boolean> mapChecked;
	private Context aCtx;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;

	public PayTypeAdapter(Context ctx, Handler handler,
                          List<PayTypeEntity> lstSpecial) {
		this.mInflater = LayoutInflater.from(ctx);
		this.lst = lstSpecial;
		this.aCtx = ctx;
		this.mHandler = handler;
		// Must run after lst and mHandler are assigned, because initMap reads both.
		this.initMap();
	}

	private void initMap() {
		mapChecked = new HashMap<String, Boolean>();
		for (int i = 0; i < lst.size(); i++) {
			// Each entry whose code matches the default is marked checked and reported, so
			// duplicates of the default code each send a message.
			if (TextUtils.equals(lst.get(i).getPayment_code(), Constant.DEFAULTPAYCHANNEL)) {
				mapChecked.put(lst.get(i).getPayment_code(), true);
				// A code "A" with the name "Pay A" gives the message object "A&Pay A".
				String result=lst.get(i).getPayment_code()+"&"+lst.get(i).getPayment_name();
				mHandler.sendMessage(mHandler.obtainMessage(3002, result));
			} else {
				mapChecked.put(lst.get(i).getPayment_code(), false);
			}
		}
		//图片加载器
		DisplayImageOptions.Builder b1 = new DisplayImageOptions.Builder();
		b1.showImageOnLoading(R.drawable.loggin_icon);
		b1.showImageForEmptyUri(R.drawable.loggin_icon);
		b1.showImageOnFail(R.drawable.loggin_icon);
		b1.cacheInMemory(true);
		b1.cacheOnDisc(true);
		// RGB_565 uses 2 bytes per pixel instead of 4, with no alpha channel.
		b1.bitmapConfig(Bitmap.Config.RGB_565);
		options = b1.build();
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
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_cash_type, parent,
					false);
			viewHolder = new ViewHolder();
			viewHolder.img = (ImageView) convertView.findViewById(R.id.bank_img);
			viewHolder.tvName = (TextView) convertView
					.findViewById(R.id.bank_name);
			viewHolder.checkBox = (CheckBox) convertView
					.findViewById(R.id.choose_img);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final PayTypeEntity entity = lst.get(position);

		viewHolder.tvName.setText(entity.getPayment_name());

		// The map entry comes from initMap, and a code added to lst after construction has none.
		boolean flag = mapChecked.get(entity.getPayment_code()).booleanValue();
		viewHolder.checkBox.setChecked(flag);
		// Only the first URL in the payment image list is shown.
		imageLoader.displayImage(entity.getPayment_image().get(0), viewHolder.img, options);


		convertView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rows inflated here always get their holder as a tag in getView, so this check
				// only returns early for a view without one.
				ViewHolder vh = (ViewHolder)v.getTag();
				if (vh == null) {
					return;
				}
				checkedStateChanged(entity);
				String result=entity.getPayment_code()+"&"+entity.getPayment_name();
				mHandler.sendMessage(mHandler.obtainMessage(3002, result));
			}
		});
		return convertView;
	}

	/**
	 * Sets the chosen code to true and every other code to false, so rows that share a code are
	 * checked together. notifyDataSetChanged makes getView run again so every checkbox is redrawn
	 * from the map.
	 */
	private void checkedStateChanged(PayTypeEntity entity) {
		for (int i = 0; i < lst.size(); i++) {
			String tmp = entity.getPayment_code();
			String key = lst.get(i).getPayment_code();
			if (TextUtils.equals(key,tmp)) {
				mapChecked.put(tmp, true);
			} else {
				mapChecked.put(key, false);
			}
		}
		this.notifyDataSetChanged();
	}

	private final class ViewHolder {
		private ImageView img;
		private TextView tvName;
		private CheckBox checkBox;
	}

}
