/*
 * Deprecated list of goods entities showing the first picture, name, code, quantity, price and
 * status. Tapping the picture opens a viewer with all of the goods' pictures. Picture ids are
 * stored as one comma-separated string, and each id is turned into a URL by
 * ImageLoaderUtil.getReportURL both for the thumbnail and for the viewer.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodsEntity;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GoodsListAdapter extends BaseAdapter {

	private Context context;
	private List<GoodsEntity> list;

	/**
	 * The context must be an Activity, because the picture click casts it to one to open the photo
	 * viewer.
	 */
	public GoodsListAdapter(Context mcontext,List<GoodsEntity> list) {
		this.context = mcontext;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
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
			convertView = View.inflate(context, R.layout.activity_goods_list_item, null);
			holder.mainview = (ImageView) convertView.findViewById(R.id.completed_list_imageview);
			holder.SN = (TextView) convertView.findViewById(R.id.completed_carSN);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.Name = (TextView) convertView.findViewById(R.id.carBrand);
			holder.goodsnumber = (TextView) convertView.findViewById(R.id.reading_repair_number);
			holder.goodsstate = (TextView) convertView.findViewById(R.id.repair_state);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final GoodsEntity en = list.get(position);
		//第一张图片
		holder.mainview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (TextUtils.isEmpty(en.getPictuerId())){
					ToastUtil.showShort(context,"暂无图片");
				}else {
					String pictureids = en.getPictuerId();
					// Example: "p1,p2" gives two URLs, opened in that order. An empty id does not
					// reach this branch, because a toast is shown instead.
					String[] picture = pictureids.split(",");
					//多张图片是用逗号隔开的
					List<String> mUrlList = new ArrayList<>();
					for (int i=0;i<picture.length;i++){
						String url = picture[i];
						String rUrl = ImageLoaderUtil.getReportURL(url);
						mUrlList.add(rUrl);
					}
					Navigator.openSharePhoto((Activity) context,mUrlList);
				}
			}
		});

		// Only the first id is loaded as the thumbnail, e.g. "p1,p2" loads p1.
		if (!TextUtils.isEmpty(en.getPictuerId())){
			String pictureids = en.getPictuerId();
			String[] picture = pictureids.split(",");
			String url = picture[0];
			String rUrl = ImageLoaderUtil.getReportURL(url);
			ImageLoaderUtil.load(context,holder.mainview,rUrl,R.drawable.chang_image);
		} else {
			// Clearing the Glide request on the recycled view stops a pending load for an earlier
			// row from replacing the placeholder.
			Glide.with(context).clear(holder.mainview);
			holder.mainview.setImageResource(R.drawable.chang_image);
		}
		// 商品名称
		String goodname = en.getGoodname();
		holder.Name.setText(TextUtils.isEmpty(goodname)?"":goodname);
		// 商品编号
		String goodcode = en.getGoodcode();
		holder.SN.setText(TextUtils.isEmpty(goodcode)?"":goodcode);
		// 订货数量
		int qty = en.getQty();
		// String.valueOf never returns an empty string, so the quantity always shows, e.g. 0 shows
		// "0".
		String qtys = String.valueOf(qty);
		holder.goodsnumber.setText(TextUtils.isEmpty(qtys)?"":qtys);
		//价格
		String price = en.getPrice();
		holder.price.setText(TextUtils.isEmpty(price)?"":price);
		// 商品状态
		holder.goodsstate.setText(""+en.getClzt());
		return convertView;
	}

	public class ViewHolder {

		ImageView mainview;
		TextView SN;
		TextView Name;
		TextView carMode;
		TextView goodsnumber;
		TextView goodsstate;
		TextView price;
	}
}
