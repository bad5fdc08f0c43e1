/*
 * Shows a two-level brand list: firstKey gives the group headers and brandList the brands under
 * each, matched by index. Child rows show the brand name and its image through ImageLoaderUtil. No
 * click listener is set here; children report as selectable, so selection goes through the host
 * list's child click listener, which can read the brand from getChild. setData swaps both lists
 * without notifying, so the caller must refresh the list afterwards.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.CarTypeListsFirstEntity;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;

import java.util.List;

public class CarTypeFirstAdapter extends BaseExpandableListAdapter {

	private Context mContext;
	private List<String> firstKey;
	private List<List<CarTypeListsFirstEntity.BrandListBean>> brandList;

	private Activity activity;
	private PopupWindow pop = null;

	private LinearLayout ll_popup;

	/**
	 * Keeps both lists by reference, and brandList must have an entry for every key.
	 */
	public CarTypeFirstAdapter(Activity mContext,
							   List<String> first_key, List<List<CarTypeListsFirstEntity.BrandListBean>> brandList) {
		this.activity = mContext;
		this.mContext = mContext.getApplicationContext();
		this.firstKey = first_key;
		this.brandList = brandList;
	}

	/**
	 * Replaces both references without notifying; call notifyDataSetChanged afterwards so the list
	 * redraws, and pass lists of equal length.
	 */
	public void setData(List<String> first_key, List<List<CarTypeListsFirstEntity.BrandListBean>> brandList){
		this.firstKey = first_key;
		this.brandList = brandList;
	}

	@Override
	public int getGroupCount() {
		// A null or empty key list gives zero groups. For any other size, brandList is indexed
		// directly and must be at least as long.
		if (firstKey == null || firstKey.size() == 0)
			return 0;
		return firstKey.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return brandList.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return firstKey.get(groupPosition);
	}

	/**
	 * The return type is narrowed to BrandListBean, so a child click handler can read the brand
	 * without a cast.
	 */
	@Override
	public CarTypeListsFirstEntity.BrandListBean getChild(int groupPosition, int childPosition) {
		List<CarTypeListsFirstEntity.BrandListBean> brandListBeen = brandList.get(groupPosition);
		return brandListBeen.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The child id is the position within its group, so ids repeat in different groups.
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_car_brands, null);
			// The shared item_car_brands layout is used in its first-level form, with grade_two
			// hidden.
			convertView.findViewById(R.id.grade_one).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.grade_two).setVisibility(View.GONE);
			viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.txt_bland);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tvTitle.setText(firstKey.get(groupPosition));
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
		final CarTypeListsFirstEntity.BrandListBean brandBean = brandList.get(groupPosition).get(childPosition);
		viewHolder.tvTitle.setText(brandBean.getName());

		// The image is loaded with the activity rather than the application context held in
		// mContext.
		ImageLoaderUtil.load(activity, brandBean.getImage(), viewHolder.imgBrand);

		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets the ExpandableListView pass child taps to its child click listener.
		return true;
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
