package com.valvaria.qplandgrafpertz.common.dialog.wheel;

import android.content.Context;

import com.valvaria.qplandgrafpertz.common.dialog.bean.AreaIds;

import java.util.List;

/**
 * The simple Array wheel adapter;;
 *
 * @param <T> the element type
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
	
	// Items
	private List<AreaIds> items;

	/**
	 * Constructor
	 * @param context the current context
	 * @param items the items
	 */
	public ArrayWheelAdapter(Context context, List<AreaIds> items) {
		super(context);
		
		// The list is held by reference, not copied.
		this.items = items;
	}

	@Override
	public CharSequence getItemText(int index) {
		// Any index outside 0..size-1, negative included, yields null instead of throwing.
		if (index >= 0 && index < items.size()) {
			AreaIds item = items.get(index);
			if (item.getName() instanceof CharSequence) {
				return item.getName();
			}
			return item.getName().toString();
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		// The count is read from that list on each call.
		return items.size();
	}
}
