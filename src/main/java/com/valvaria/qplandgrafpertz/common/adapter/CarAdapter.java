/*
 * Shows each car model as a checkable row from a platform layout. The tick always comes from the
 * model's isChecked, so after a change the list must be redrawn, e.g. with notifyDataSetChanged,
 * to show it.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.valvaria.qplandgrafpertz.common.entity.CarThirdBean;

import java.util.List;

/**
 * The car models of a series with their tick (the list toggles checked on a tap).
 */
public class CarAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held rather than copied, so changes to the caller's list appear after the next redraw.
     */
    private final List<CarThirdBean.CarProductListBean> cars;

    public CarAdapter(Context context, List<CarThirdBean.CarProductListBean> cars) {
        this.context = context;
        this.cars = cars;
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public CarThirdBean.CarProductListBean getItem(int position) {
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view;
        // An instanceof check instead of a null check: a recycled view of another type is never
        // cast, and a new row is inflated instead.
        if (convertView instanceof CheckedTextView) {
            view = (CheckedTextView) convertView;
        } else {
            view = (CheckedTextView) View.inflate(context, android.R.layout.simple_list_item_multiple_choice, null);
        }
        CarThirdBean.CarProductListBean car = cars.get(position);
        view.setText(car.getName());
        // Set on every bind, because a recycled row still shows the tick of the model it held
        // before.
        view.setChecked(car.isChecked());
        return view;
    }
}
