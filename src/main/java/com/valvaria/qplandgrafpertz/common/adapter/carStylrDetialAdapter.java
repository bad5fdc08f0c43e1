/*
 * Lists the model names that fit a goods item, one per row, in the platform's single-line row
 * layout. Recycled rows are reused and only their text is replaced.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.common.entity.GoodsDetialEntity;

import java.util.List;

/**
 * The car models a goods fits (one name per row).
 */
public class carStylrDetialAdapter extends BaseAdapter {

    private final Context context;
    private final List<GoodsDetialEntity.ModelNameEntity> models;

    public carStylrDetialAdapter(Context context, List<GoodsDetialEntity.ModelNameEntity> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getCount() {
        // Requires a non-null list; its size is the row count.
        return models.size();
    }

    @Override
    public GoodsDetialEntity.ModelNameEntity getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        // A null model name shows as an empty row rather than the earlier text of a recycled view.
        String name = models.get(position).getModelName();
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(name == null ? "" : name);
        return convertView;
    }
}
