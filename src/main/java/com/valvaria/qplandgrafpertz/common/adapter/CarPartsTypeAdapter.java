/*
 * Feeds an expandable list in which each CarPartEntity is a group titled by its name, and the
 * group's getChild() list supplies the rows under it. Group and child views are recycled through
 * holders kept in each view's tag. Tapping a child closes the popup that was passed in and builds
 * a string map describing the chosen type. It then serializes that map with Gson into the static
 * field CommDatas.recommondInfos and finishes the host activity. The selection therefore leaves
 * through that shared field rather than through an intent result.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.CarPartEntity;
import com.valvaria.qplandgrafpertz.common.utils.CommDatas;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarPartsTypeAdapter extends BaseExpandableListAdapter {

	private Context mContext;
	private Activity activity;
	private PopupWindow pop;
	private List<CarPartEntity> list;

	/**
	 * The application context is used for inflating views and reading resources, and the activity
	 * is kept only so it can be finished. The popup must be non-null before any child is tapped.
	 */
	public CarPartsTypeAdapter(Activity mContext, PopupWindow pop,List<CarPartEntity> list) {
		this.mContext = mContext.getApplicationContext();
		this.activity = mContext;
		this.pop = pop;
		this.list = list;
		this.activity = mContext;
	}



	@Override
	public int getGroupCount() {
		// A null list and an empty list both give zero groups, so the list can be shown before
		// data arrives. Every other method indexes the list directly.
		if (list == null || list.size() == 0)
			return 0;
		return list.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each group's getChild() must be non-null, because this method reads its size without a
		// check.
		return list.get(groupPosition).getChild().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return list.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return list.get(groupPosition).getChild().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The child id is the position within its group, so the same ids repeat in different
		// groups; hasStableIds returns false to match.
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_car_brands,null);
			// The background and the 20-pixel vertical padding are set only when the view is
			// inflated. A recycled view keeps them.
			convertView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			// The shared item_car_brands layout is used in its first-level form: grade_one is
			// shown and grade_two is hidden.
			convertView.findViewById(R.id.grade_one).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.grade_two).setVisibility(View.GONE);
			viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.txt_bland);
			viewHolder.tvTitle.setPadding(0, 20, 0, 20);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tvTitle.setText(list.get(groupPosition).getName());
		
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, int childPosition,
			boolean isLastChild, View view, ViewGroup parent) {
		ViewHolderChild viewHolder;
		if (view == null) {
			viewHolder = new ViewHolderChild();
			view = LayoutInflater.from(mContext).inflate(
					R.layout.item_car_grid, null);
			viewHolder.imgBrand = (ImageView) view.findViewById(R.id.img_brand);
			// The shared grid item layout is used here with text only, so its image view is
			// hidden.
			viewHolder.imgBrand.setVisibility(View.GONE);
			viewHolder.tvTitle = (TextView) view.findViewById(R.id.txt_spinner);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolderChild) view.getTag();
		}
		// Declared final so the listener sees the child bound at this position.
		final CarPartEntity.CarTypes entity = list.get(groupPosition).getChild().get(childPosition);
		viewHolder.tvTitle.setText(entity.getName());
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The popup is dismissed before the activity is finished.
				pop.dismiss();
				Map<String, String> map = new HashMap<String, String>();
				//放入车型
				map.put("id", entity.getId());
				map.put("goodsid", "");
				map.put("storeid", "");
				map.put("supplierType", "");
				
				// The group name and child name are joined with no separator; for example, group
				// "A" and child "B" give the title "AB".
				map.put("title", list.get(groupPosition).getName() + entity.getName());
				map.put("category", "carsid");
				// The description is whatever SpUtil returns for Constant.carType, or "" if
				// nothing is stored.
				map.put("desc", SpUtil.getString(mContext, Constant.carType, ""));
				map.put("img_url", "");
				
				Gson gson = new Gson();
				// Gson writes the HashMap as a flat JSON object of string values, and the key
				// order follows the HashMap.
				String infos = gson.toJson(map);
				
				// Overwrites any earlier value in this static field; no intent result is set
				// before the finish.
				CommDatas.recommondInfos = infos;
				activity.finish() ;
			}
		});
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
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
