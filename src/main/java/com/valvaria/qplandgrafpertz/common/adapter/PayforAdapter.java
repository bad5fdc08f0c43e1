/*
 * Lists the pay types as plain text rows in the platform's single-line layout. The strings are
 * shown as given, and getItem returns the same string for the chosen row.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The carriage pay types offered (one text per row).
 */
public class PayforAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> payTypes;

    public PayforAdapter(Context context, List<String> payTypes) {
        this.context = context;
        this.payTypes = payTypes;
    }

    @Override
    public int getCount() {
        return payTypes.size();
    }

    @Override
    public String getItem(int position) {
        return payTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when there is no recycled row; the reuse path expects every row to
            // come from this layout, since text1 is looked up there.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(payTypes.get(position));
        return convertView;
    }
}
