/*
 * Fills a grid of menu buttons, each with an icon and a name from a MenuListBean. A default icon
 * is used when the bean carries no resource id.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.Bean.LogCallBean;

import java.util.List;

/**
 * 
 * 菜单
 */
public class GridAdapter extends BaseAdapter {

    private Context mContext;

    private List<LogCallBean.ResultBean.MenuListBean> sheet;

    public GridAdapter(Context mContext, List<LogCallBean.ResultBean.MenuListBean> sheet) {
        super();
        this.mContext = mContext;
        this.sheet = sheet;
    }

    /**
     * 当前Item的个数
     */
    @Override
    public int getCount() {
        return sheet.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    /**
     * 当前Item的下标
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder is created on every call, but it is only kept when a new view is inflated. For
        // recycled views it is replaced by the tagged one.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_button, parent, false);
            holder.tv = (TextView) convertView.findViewById(R.id.code_view_mode_text);
            holder.iv = (ImageView) convertView.findViewById(R.id.code_view_mode_imageview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int resId = sheet.get(position).getRedId();
        String name = sheet.get(position).getName();

        // A resource id of 0 means none was set, so the ic_submit_plan icon is shown instead.
        if (resId != 0) {
            holder.iv.setImageResource(resId);
        }else{
            holder.iv.setImageResource(R.drawable.ic_submit_plan);
        }

        // Concatenation keeps a null name from throwing and shows it as "null".
        holder.tv.setText(""+name);

        return convertView;
    }

    class ViewHolder {
        TextView tv ;
        ImageView iv;
    }

}
