/*
 * Lists one level of goods categories in the platform's single-line row layout. Each row shows the
 * entry's getValueMeaning text, with "  >" appended when getIsParent is true. The context and list
 * are protected so SortsListThreeAdapter can reuse them unchanged.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.common.entity.CarSortEntity;

import java.util.List;

/**
 * Goods categories of one level: the category name, with an arrow when it has sub-categories.
 */
public class SortsListAdapter extends BaseAdapter {

    protected final Context context;
    protected final List<CarSortEntity> sorts;

    public SortsListAdapter(Context context, List<CarSortEntity> sorts) {
        this.context = context;
        this.sorts = sorts;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list, but getItem and getView still expect a list whenever
        // they are called.
        return sorts == null ? 0 : sorts.size();
    }

    @Override
    public CarSortEntity getItem(int position) {
        return sorts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are recycled and only their text is replaced. A reused row therefore gets the
            // new name.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        CarSortEntity sort = sorts.get(position);
        // A null name becomes "". Example: a parent named Brakes shows "Brakes  >" with two
        // spaces, and a parent with a null name shows only "  >".
        String name = sort.getValueMeaning() == null ? "" : sort.getValueMeaning();
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(sort.getIsParent() ? name + "  >" : name);
        return convertView;
    }
}
