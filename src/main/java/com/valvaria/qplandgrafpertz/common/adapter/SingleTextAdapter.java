/*
 * Shows a one-line title list in a ListView, backed by either the Line list or the LineSN list
 * according to the SHOW_TYPE fixed at construction. getCount, getItem and getView read only the
 * list that currentType selects, and each element's name becomes the row text. A null type yields
 * a count of 0, so no rows are drawn.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.Line;
import com.valvaria.qplandgrafpertz.common.entity.LineSN;

import java.util.List;

public class SingleTextAdapter extends BaseAdapter {
    private List<Line> lines;
    private List<LineSN> buses;
    private Context context;

    /**
     * Set once in the constructor and changed by no method here, so showing the other list takes a
     * new adapter.
     */
    private SHOW_TYPE currentType;

    public SingleTextAdapter(Context context, List<Line> lines, List<LineSN> buses, SHOW_TYPE currentType) {
        this.context = context;
        this.lines = lines;
        this.buses = buses;

        this.currentType = currentType;
    }

    @Override
    public int getCount() {
        if (currentType == SHOW_TYPE.LINE)
            return lines.size();
        else if (currentType == SHOW_TYPE.BUS)
            return buses.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the Line or LineSN at the position. With no type set it returns 0, but getCount
        // is then 0 as well.
        if (currentType == SHOW_TYPE.LINE)
            return lines.get(position);
        else if (currentType == SHOW_TYPE.BUS)
            return buses.get(position);
        else
            return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.adapter_single_text, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the title is set; the holder kept in the tag means the lookup runs once for each
        // inflated view.
        if (currentType == SHOW_TYPE.LINE)
            holder.tvTitle.setText(lines.get(position).getName());
        else if (currentType == SHOW_TYPE.BUS)
            holder.tvTitle.setText(buses.get(position).getName());

        return convertView;
    }

    class ViewHolder {
        TextView tvTitle;
    }

    public enum SHOW_TYPE {
        LINE, BUS
    }
}
