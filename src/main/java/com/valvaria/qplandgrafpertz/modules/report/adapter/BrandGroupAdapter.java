/*
 * Backs an expandable list of car brands grouped by first letter. Each group row shows a letter
 * from firstKeys, and each group has exactly one child row holding a grid of that group's brands.
 * The child's grid gets a fresh BrandGridAdapter over the brandGroups entry at the same index.
 * Taps in the grid reach the OnChildBrandClickListener with the brand, the group index and the
 * grid position. firstKeys and brandGroups must stay aligned index for index, with brandGroups at
 * least as long as firstKeys.
 */
package com.valvaria.qplandgrafpertz.modules.report.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.view.MyGridView;
import com.valvaria.qplandgrafpertz.modules.report.bean.AllBrandBean;
import com.valvaria.qplandgrafpertz.modules.report.bean.ReportBrandBean;

import java.util.List;

public class BrandGroupAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> firstKeys;// 首字母列表
    /**
     * Read at the same index as firstKeys: entry i supplies the grid shown under letter i.
     */
    List<AllBrandBean> brandGroups;
    /**
     * Replaced on every getChildView call, so it refers only to the grid bound most recently.
     */
    private BrandGridAdapter childAdapter;
    private OnChildBrandClickListener childItemClickListener;

    /**
     * 汽车品牌拼音分类适配器
     *
     * @param context     上下文
     * @param mFirstKeyList  首字母列表
     * @param mBandList 子列表
     */
    public BrandGroupAdapter(Activity context, List<String> mFirstKeyList,
                             List<AllBrandBean> mBandList) {
        this.context = context;
        this.firstKeys = mFirstKeyList;
        this.brandGroups = mBandList;
    }

    @Override
    public int getGroupCount() {
        return firstKeys.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has a single child, the whole grid of its brands, not one row per brand.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return firstKeys.get(groupPosition);
    }

    /**
     * Returns a brand by childPosition even though each group shows only one child; child 0 maps
     * to the group's first brand.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<ReportBrandBean> brands = brandGroups.get(groupPosition).getBrands();
        return brands.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            // Inflating with a null parent means the layout root's own layout parameters are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.brand_group, null);
            groupViewHolder.titleTv = convertView
                    .findViewById(R.id.tv_groupTitle);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        groupViewHolder.titleTv.setText(firstKeys.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_brand, null);
            childViewHolder.gridView = convertView.findViewById(R.id.gv_brand);
            convertView.setTag(childViewHolder);

        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Adapter and click listener are set on every call, so a recycled child view always shows
        // the brands of the group it is now bound to.
        AllBrandBean allBrandBean = brandGroups.get(groupPosition);
        List<ReportBrandBean> brands = allBrandBean.getBrands();
        childAdapter = new BrandGridAdapter(context, brands);
        childViewHolder.gridView.setAdapter(childAdapter);
        childViewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                // The brand list is read again at tap time for the groupPosition captured in this
                // bind, and pos indexes into it; for example, tapping the third cell of group 1
                // gives brandGroups.get(1).getBrands().get(2).
                List<ReportBrandBean> brands = brandGroups.get(groupPosition).getBrands();
                ReportBrandBean reportBrandBean = brands.get(pos);

                if (childItemClickListener != null) {
                    childItemClickListener.onChildBrandClick(reportBrandBean, groupPosition, pos);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The child row itself is not selectable; taps are handled by the grid's own item
        // listener.
        return false;
    }

    /**
     * 一级界面（文本）
     */
    static final class GroupViewHolder {
        TextView titleTv;
    }

    /**
     * 二级界面（图标）
     */
    static final class ChildViewHolder {
        MyGridView gridView;
    }

    /* 子类的单击事件 */
    public interface OnChildBrandClickListener {
        /**
         * Receives the tapped brand together with its group index and its position within that
         * group's grid.
         */
        public void onChildBrandClick(ReportBrandBean brandBean, int groupPosition, int childPosition);
    }

    /**
     * 设置子类点击事件
     *
     * @param childleOnItemClickListener
     */
    public void setChildItemClickListener(OnChildBrandClickListener childleOnItemClickListener) {
        // With no listener set, grid taps do nothing.
        this.childItemClickListener = childleOnItemClickListener;
    }
}
