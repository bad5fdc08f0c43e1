/*
 * Lists CarType entries as text rows. Tapping a row fills the static map CommDatas.modelMap with
 * query values: the parent id, the city, the chosen type, and the first page with 50 items. It
 * then opens CarListActivity. Those values travel through the shared map, not the intent, which
 * carries only the item name. The click handler dismisses pop and animates through activity, so
 * rows need to come from the four-argument constructor.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.CommDatas;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.easeui.CarTypeListsEntity;
import com.valvaria.qplandgrafpertz.modules.activity.CarListActivity;

import java.util.HashMap;
import java.util.List;

public class CarTypeDetailItemAdapter extends BaseAdapter {

	private Context mContext;
	private List<CarTypeListsEntity.CarType> lst;
	private PopupWindow pop;
	private Activity activity;
	private String id;

	/**
	 * This form leaves pop and activity null, so only the four-argument form supplies everything
	 * the click handler uses.
	 */
	public CarTypeDetailItemAdapter(Context mContext, List<CarTypeListsEntity.CarType> lst,
			String id) {
		this.mContext = mContext;
		this.lst = lst;
		this.id = id;
	}

	public CarTypeDetailItemAdapter(Activity mContext, PopupWindow pop,
			List<CarTypeListsEntity.CarType> lst, String id) {
		super();
		this.activity = mContext;
		this.pop = pop;
		// Activities are started from the application context, which is why the intent below adds
		// FLAG_ACTIVITY_NEW_TASK.
		this.mContext = mContext.getApplicationContext();
		this.lst = lst;
		this.id = id;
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

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder viewHolder;
		// Read before the recycle check and declared final so the listener keeps this row's type.
		final CarTypeListsEntity.CarType mContent = lst.get(position);
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(
					R.layout.item_car_grid, null);
			// The grid item layout is used text-only, so its image view is hidden.
			view.findViewById(R.id.img_brand).setVisibility(View.GONE);
			viewHolder.tvTitle = (TextView) view.findViewById(R.id.txt_spinner);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		viewHolder.tvTitle.setText(mContent.getName());

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// The map is created lazily and then reused across taps. The keys below are
				// overwritten each time, and any other keys stay.
				if (CommDatas.modelMap == null) {
					CommDatas.modelMap = new HashMap<String, String>();
				}
				pop.dismiss();
				CommDatas.modelMap.put("fid", id);
				// The city id comes from SpUtil under Constant.CITYID, falling back to
				// CommDatas.CITYID.
				CommDatas.modelMap.put("city_id",
						SpUtil.getString(mContext, Constant.CITYID,
								CommDatas.CITYID));

				CommDatas.modelMap.put("id", mContent.getId());
				// Paging is reset to page "1" with 50 items on every tap, and engine and year are
				// cleared to "".
				CommDatas.modelMap.put("page", "1");
				CommDatas.modelMap.put("pagesize", "50");

				CommDatas.modelMap.put("engine", "");
				CommDatas.modelMap.put("year", "");
				Intent it = new Intent(mContext, CarListActivity.class);
				// NO_HISTORY drops CarListActivity from the back stack once it is left. NEW_TASK
				// is required because the start call uses an application context.
				it.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
				it.putExtra("itemName", "车型");
				mContext.startActivity(it);
				// The transition is overridden on the activity right after the start call, so the
				// new screen slides in.
				activity.overridePendingTransition(R.anim.activity_translate_in,
						R.anim.activity_translate_out);
			}
		});
		return view;
	}

	static final class ViewHolder {
		TextView tvTitle;
	}
}
