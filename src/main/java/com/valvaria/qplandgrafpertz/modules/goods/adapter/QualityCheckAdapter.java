/*
 * Feeds a list widget with one row per QualityBean, showing the bean's source name beside a
 * CheckBox that mirrors its check flag. A holder kept in each row's tag lets recycled rows skip
 * the findViewById lookups. The adapter holds the caller's list itself, so it reflects whatever
 * that list contains when the widget next asks for rows.
 */
package com.valvaria.qplandgrafpertz.modules.goods.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.QualityBean;

import java.util.List;

public class QualityCheckAdapter extends BaseAdapter
{

    private LayoutInflater inflater=null;
    private List<QualityBean> qualities;

    public QualityCheckAdapter(Context activity, List<QualityBean> lst){
        // Inflating through the application context keeps no reference to the passed activity.
        inflater=LayoutInflater.from(activity.getApplicationContext());
        qualities = lst;
    }

    @Override
    public int getCount()
    {
        return qualities.size();
    }

    @Override
    public Object getItem(int position)
    {
        return qualities.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Positions double as ids, so an item's id is not stable across reordering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        QualityCheckViewHolder viewHolder;

        // Only freshly inflated rows do the lookups; their holder is saved in the tag for reuse.
        if (convertView == null)
        {
            convertView=inflater.inflate(2131493319, parent, false);
            viewHolder = new QualityCheckViewHolder();
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.custom_list_item_layout_cb);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.name_tv);
            convertView.setTag(viewHolder);

        }
        else
        {
            viewHolder = (QualityCheckViewHolder) convertView.getTag();
        }

        QualityBean qualityBean = qualities.get(position);
        String qualityName = qualityBean.getSource_name();
        boolean check = qualityBean.isCheck();
        // Null or empty source names are shown as an empty string.
        viewHolder.nameView.setText(TextUtils.isEmpty(qualityName) ? "" : qualityName);
        // Always reset, because a reused CheckBox would otherwise keep the state of its previous
        // row.
        viewHolder.checkBox.setChecked(check);
        return convertView;
    }

    private final class QualityCheckViewHolder
    {

        TextView nameView;
        CheckBox checkBox;
    }
}
