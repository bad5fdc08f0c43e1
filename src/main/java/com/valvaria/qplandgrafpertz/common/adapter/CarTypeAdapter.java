/*
 * Shows car brands from a CarTypeListsEntity as an expandable list. Group headers come from
 * getFirst_key(), and each group's rows come from the inner list of getCar_list() at the same
 * index, so the two lists must line up. Brand images are loaded through Universal Image Loader.
 * Tapping a brand builds a new popup, fills its list with a CarTypeDetailAdapter over that brand's
 * sub-list, and slides it in. The pop and ll_popup fields are reassigned on each tap and are read
 * by the popup's own dismiss handler.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.PopupWindowUtils;
import com.valvaria.qplandgrafpertz.easeui.CarTypeListsEntity;

import java.util.List;

public class CarTypeAdapter extends BaseExpandableListAdapter {

	private Context mContext;
	private CarTypeListsEntity list;
	private Activity activity;
	private PopupWindow pop = null;

	private DisplayImageOptions options;
	private LinearLayout ll_popup;

	/**
	 * The process-wide ImageLoader singleton, used by every bind.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	public CarTypeAdapter(Activity mContext, CarTypeListsEntity list) {
		this.mContext = mContext.getApplicationContext();
		this.list = list;
		this.activity = mContext;

		imageLoader.init(ImageLoaderConfiguration.createDefault(mContext));

		// One default brand icon covers loading, an empty URI and a failed load. Images are cached
		// in memory and on disk.
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.showImageOnLoading(R.drawable.icon_default_brand);
		builder.showImageForEmptyUri(R.drawable.icon_default_brand);
		builder.showImageOnFail(R.drawable.icon_default_brand);
		builder.cacheInMemory(true);
		builder.cacheOnDisk(true);
		// RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, which halves bitmap memory
		// but drops alpha.
		builder.bitmapConfig(Bitmap.Config.RGB_565);
		options = builder.build();
	}

	@Override
	public int getGroupCount() {
		// getCar_list() must be non-null; its size sets the number of groups.
		return list.getCar_list().size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return list.getCar_list().get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return list.getCar_list();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return list.getCar_list().get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_car_brands, null);
			convertView.findViewById(R.id.grade_one).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.grade_two).setVisibility(View.GONE);
			viewHolder.tvTitle = (TextView) convertView
					.findViewById(R.id.txt_bland);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The title comes from getFirst_key() at the group index, so that list needs at least as
		// many entries as getCar_list().
		viewHolder.tvTitle.setText(list.getFirst_key().get(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View view, final ViewGroup parent) {
		ViewHolderChild viewHolder;
		if (view == null) {
			viewHolder = new ViewHolderChild();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_car_grid,
					null);
			viewHolder.imgBrand = (ImageView) view.findViewById(R.id.img_brand);
			viewHolder.tvTitle = (TextView) view
					.findViewById(R.id.txt_spinner);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolderChild) view.getTag();
		}
		// Declared final because the popup built in the listener needs this brand's sub-list.
		final CarTypeListsEntity.CarList mContent = list.getCar_list().get(groupPosition).get(childPosition);
		viewHolder.tvTitle.setText(mContent.getName());
		// Rebinding a recycled row asks the loader for the new URL, and the placeholder icon shows
		// until it loads.
		imageLoader.displayImage(mContent.getImage(), viewHolder.imgBrand,
				options);
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// A new popup is created on every tap and replaces the field. The dismiss handler
				// below reads that field, so it always closes the most recent popup.
				pop = new PopupWindow(mContext);
				// The click parameter is reused to hold the inflated popup content from this point
				// on.
				view = activity.getLayoutInflater().inflate(
						R.layout.popup_spinner, null);
				ll_popup = (LinearLayout) view
						.findViewById(R.id.spinner_container);

				// The width is three quarters of the screen width; on a 1080-pixel screen that is
				// 810. The height fills the parent.
				pop.setWidth(AppInfo.getScreenWidth(mContext) * 3 / 4);
				pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

				// Focus, a background drawable and outside touch together let a tap outside the
				// popup close it.
				pop.setFocusable(true);
				// 设置允许在外点击消失
				pop.setBackgroundDrawable(mContext.getResources().getDrawable(
						R.color.popup_bg));
				pop.setOutsideTouchable(true);
				
				// The title bar is hidden and the inner layout is shown, with its header set to
				// "车型".
				view.findViewById(R.id.titlebar).setVisibility(View.GONE);//标题栏隐藏
				view.findViewById(R.id.thislayout).setVisibility(View.VISIBLE);
				((TextView)view.findViewById(R.id.tv_headers)).setText("车型");
				ListView mListView = (ListView) view.findViewById(R.id.lst_spinner);
				
				// Tapping the popup content outside the list rows dismisses the popup and clears
				// the slide animation on the container.
				view.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (pop.isShowing()) {
							pop.dismiss();
							ll_popup.clearAnimation();
						}
					}
				});
				
				// The detail adapter gets the activity and this popup so that its rows can close
				// it.
				CarTypeDetailAdapter adapter = new CarTypeDetailAdapter(
						activity, pop,mContent.getList());
				mListView.setAdapter(adapter);

				pop.setContentView(view);
				PopupWindowUtils.setPopupWindowTouchModal(pop,false);

				// 设置动画
				ll_popup.startAnimation(AnimationUtils.loadAnimation(
						mContext, R.anim.activity_translate_in));

				// The x offset is 800 dp converted to pixels by AppInfo.dip2px, and the y offset
				// is 0.
				pop.showAtLocation(parent, Gravity.TOP,
						AppInfo.dip2px(mContext,800), 0);
				pop.update();

			}
		});
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children report as not selectable, so taps are handled only by the click listener set on
		// each row view.
		return false;
	}

	static final class ViewHolder {
		TextView tvTitle;
		TextView tvLetter;
	}

	static final class ViewHolderChild {
		TextView tvTitle;
		TextView tvLetter;
		ImageView imgBrand;
	}
}
