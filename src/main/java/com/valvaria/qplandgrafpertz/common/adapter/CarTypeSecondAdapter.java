/*
 * Lists car series by name in the brand grid's row layout. The picture is hidden once, when a row
 * is first inflated, and recycled rows keep it hidden, so every row shows text only.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.CarSecondBean;

import java.util.List;

/**
 * The series of a car brand (one name per row, the brand-grid row without its picture).
 */
public class CarTypeSecondAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held rather than copied, so changes to the caller's list appear after the next redraw.
     */
    private final List<CarSecondBean> series;

    public CarTypeSecondAdapter(Context context, List<CarSecondBean> series) {
        this.context = context;
        this.series = series;
    }

    @Override
    public int getCount() {
        return series.size();
    }

    @Override
    public CarSecondBean getItem(int position) {
        return series.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout
            // parameters without adding it; the list adds it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_car_grid, parent, false);
            // Done only on inflation; every row passes through this branch first, so recycled rows
            // already have the picture gone.
            convertView.findViewById(R.id.img_brand).setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.txt_spinner)).setText(series.get(position).getName());
        return convertView;
    }
}
