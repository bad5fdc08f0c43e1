/*
 * Shows a list of TransitionorderEntity records, one row per element, and opens
 * TransitionDetialsActivity for the row that is tapped. getCount reports the size of the list.
 * getView reuses recycled rows through a ViewHolder kept in the view tag, fills the text views
 * from the entity at that position, and attaches a new click listener on every bind. The list is
 * held by reference, so the rows change only after the owner notifies the adapter that the data
 * has changed.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.TransitionorderEntity;
import com.valvaria.qplandgrafpertz.modules.activity.TransitionDetialsActivity;

import java.util.List;

public class AutoTransitionAdapter extends BaseAdapter {
	private Context context;
	private List<TransitionorderEntity> list;
	private Handler mHandler;
	/**
	 * Keeps the caller's list by reference without copying it, so edits the caller makes later are
	 * visible here.
	 */
	public AutoTransitionAdapter(Context context,Handler mHandler,List<TransitionorderEntity> list) {
		this.context = context;
		this.mHandler = mHandler;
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
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		// A null view means there is no recycled row, so the layout is inflated once and its child
		// lookups are cached in the tag; later binds skip findViewById.
		if (view == null) {
			viewHolder = new ViewHolder();
			view = View.inflate(context, R.layout.item_auto_transition, null);
			viewHolder.SN = (TextView)view.findViewById(R.id.order_id);
			viewHolder.status = (TextView)view.findViewById(R.id.transition_status);
			viewHolder.receiveName = (TextView)view.findViewById(R.id.receiveman);
			viewHolder.signStatusValue = (TextView)view.findViewById(R.id.receivestatus);
			viewHolder.collectionPayment = (TextView)view.findViewById(R.id.goodsprice);
			viewHolder.receiveadress = (TextView)view.findViewById(R.id.receiveadress);
			viewHolder.entryTime = (TextView)view.findViewById(R.id.entry_time);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// Declared final so the click listener created below keeps this row's record.
		final TransitionorderEntity entity = list.get(position);
		// Appending "" turns any field into text, and a null field shows as the word "null"
		// instead of throwing.
		viewHolder.SN.setText(entity.getOrderSn()+"");
		viewHolder.status.setText(entity.getSignStatusValue()+"");
		viewHolder.receiveName.setText(entity.getReceiveName()+"");
		viewHolder.signStatusValue.setText(entity.getSignStatusValue()+"");
		viewHolder.collectionPayment.setText(entity.getCollectionPayment()+"");
		viewHolder.receiveadress.setText(entity.getReceiveAddress()+"");
		viewHolder.entryTime.setText(entity.getEntryTime()+"");

		// The listener is replaced on every bind, so a recycled row always opens the record it
		// currently shows rather than the one it showed before.
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				Intent i = new Intent(context,TransitionDetialsActivity.class);
				// The id and the order source are passed as strings built the same way, so a null
				// value arrives as "null".
				i.putExtra("id", entity.getId()+"");
				i.putExtra("orderSourceValue", entity.getOrderSourceValue()+"");
				context.startActivity(i);
			}
		});
		return view;
	}
	/**
	 * Its fields are filled once, when a row is inflated, and then reused each time that row is
	 * recycled.
	 */
	public class ViewHolder{
		TextView SN;// 订单
		TextView receiveName;// 收车人
		TextView signStatusValue;// 货物状态
		TextView entryTime;// 录入时间
		TextView collectionPayment;// 货款
		TextView status;// 运输状态
		TextView receiveadress;// 收货地址
	}
}
