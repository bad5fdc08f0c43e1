/*
 * Backs a ListView with one checkable row per platform: the name, with null shown as empty, and a
 * check box set from the bean's isCheck flag. Rows are reused through convertView, with a holder
 * stored as its tag, so the view lookups happen once per inflated row. The adapter never writes
 * isCheck, so a row's box follows whatever its bean holds when getView runs.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.Bean.PlatfomListBean;

import java.util.List;

/**
 * ListView adapter for platforms, showing the platform name and a checkbox reflecting isCheck.
 */
public class PlatFormCheckAdapter extends BaseAdapter
{

    private LayoutInflater inflater=null;
    /**
     * The caller's list, held by reference and not copied; getCount and getView read its current
     * contents.
     */
    private List<PlatfomListBean> platforms;

    public PlatFormCheckAdapter(Context activity, List<PlatfomListBean> lst){
        // Inflation uses the application context, not the passed one.
        inflater=LayoutInflater.from(activity.getApplicationContext());
        platforms = lst;
    }

    @Override
    public int getCount()
    {
        return platforms.size();
    }

    @Override
    public Object getItem(int position)
    {
        return platforms.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        PlatFormCheckViewHolder viewHolder;

        if (convertView == null)
        {
            // The same check row as the goods filters (QualityCheckAdapter, ClassfiyCheckAdapter).
            convertView=inflater.inflate(2131493319, parent, false);
            viewHolder = new PlatFormCheckViewHolder();
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.custom_list_item_layout_cb);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.name_tv);
            // The holder is cached on the row, so a reused row skips findViewById.
            convertView.setTag(viewHolder);

        }
        else
        {
            viewHolder = (PlatFormCheckViewHolder) convertView.getTag();
        }

        PlatfomListBean platfomListBean = platforms.get(position);
        String platformName = platfomListBean.getName();
        boolean check = platfomListBean.isCheck();
        viewHolder.nameView.setText(TextUtils.isEmpty(platformName) ? "" : platformName);
        // setChecked runs on every bind, so a reused row does not keep the previous platform's
        // state.
        viewHolder.checkBox.setChecked(check);
        return convertView;
    }

    private final class PlatFormCheckViewHolder
    {

        TextView nameView;
        CheckBox checkBox;
    }
}
