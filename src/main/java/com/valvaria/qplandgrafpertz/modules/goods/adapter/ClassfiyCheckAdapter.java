/*
 * Feeds a list widget with one row per ClassfiyBean, showing the bean's name in a TextView and its
 * check flag in a CheckBox. getView reuses recycled rows through a holder stored in the row's tag,
 * so only newly inflated rows pay for the findViewById lookups. The list is kept by reference and
 * not copied, so the caller's later changes to it are what the widget shows on its next redraw.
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
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ClassfiyBean;

import java.util.List;

public class ClassfiyCheckAdapter extends BaseAdapter
{

    private LayoutInflater inflater=null;
    private List<ClassfiyBean> classifies;

    public ClassfiyCheckAdapter(Context activity, List<ClassfiyBean> lst){
        // Taking the application context means the inflater does not keep the passed activity
        // alive.
        inflater=LayoutInflater.from(activity.getApplicationContext());
        classifies = lst;
    }

    @Override
    public int getCount()
    {
        return classifies.size();
    }

    @Override
    public Object getItem(int position)
    {
        return classifies.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is simply the position, so an item's id changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ClassfiyCheckViewHolder viewHolder;

        // A null convertView means there is no row to recycle; the new row's holder goes into its
        // tag so later calls can skip the lookups.
        if (convertView == null)
        {
            convertView=inflater.inflate(2131493319, parent, false);
            viewHolder = new ClassfiyCheckViewHolder();
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.custom_list_item_layout_cb);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.name_tv);
            convertView.setTag(viewHolder);

        }
        else
        {
            viewHolder = (ClassfiyCheckViewHolder) convertView.getTag();
        }

        ClassfiyBean classfiyBean = classifies.get(position);
        String name = classfiyBean.getName();
        boolean check = classfiyBean.isCheck();
        // Null and empty names both become an empty string.
        viewHolder.nameView.setText(TextUtils.isEmpty(name) ? "" : name);
        // Set on every call, because a recycled CheckBox still shows the check state of the row it
        // last displayed.
        viewHolder.checkBox.setChecked(check);
        return convertView;
    }

    private final class ClassfiyCheckViewHolder
    {

        TextView nameView;
        CheckBox checkBox;
    }
}
