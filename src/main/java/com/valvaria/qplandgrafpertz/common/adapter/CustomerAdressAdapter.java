/*
 * Shows a customer's saved addresses as a list. Each row gets a 1-based label ("地址1", "地址2", …)
 * and the entry's relation, mobile and address, with convertView reuse through a tagged
 * ViewHolder.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.CumDressEntity;

import java.util.List;

public class CustomerAdressAdapter extends BaseAdapter {

	private Context context;
	private Handler mHandler;
	private List<CumDressEntity> list;

	public CustomerAdressAdapter(Context mcontext, Handler mHandler,
			List<CumDressEntity> list) {
		this.context = mcontext;
		this.mHandler = mHandler;
		this.list = list;

	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the CumDressEntity, so callers must index the
		// list themselves.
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
			// Inflated with no parent, so layout params on the item's root are not applied from a
			// parent.
			convertView = View.inflate(context, R.layout.ac_customer_adress_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.tv_user_name);
			holder.person = (TextView) convertView.findViewById(R.id.tv_dress_xiangxi);
			holder.phonenumber = (TextView) convertView.findViewById(R.id.tv_dress_phone);
			holder.adress = (TextView) convertView.findViewById(R.id.tv_user_address);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CumDressEntity en = list.get(position);
		// 地址序号（从1开始）
		holder.name.setText("地址"+(position+1));
		// String concatenation turns a null field into the text "null" rather than throwing.
		holder.person.setText(""+en.getRelation());
		// 电话
		holder.phonenumber.setText(""+en.getMobile());
		// 地址
		holder.adress.setText(""+en.getAddress());
		return convertView;
	}

	public class ViewHolder {

		TextView name;
		TextView person;
		TextView phonenumber;
		TextView adress;
	}
}
