/*
 * Backs an ExpandableListView from two parallel lists: brands supplies the groups and their
 * children, and letters supplies only the header text. Child rows read and write the checked flag
 * on the brand objects themselves, so selection lives in the shared list and survives view
 * recycling. A click on a visible check box first updates that flag, then notifies the listener
 * given to setBrandCheckListener, which may be null.
 */
package com.valvaria.qplandgrafpertz.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.SelectTyreBrandActivity;
import com.valvaria.qplandgrafpertz.modules.bean.TyreBrandBean;

import java.util.List;

/**
 * Tyre brands grouped by initial letter: one group per letter, one child per brand. With
 * isShowSelected each brand has a check box whose changes go to the BrandCheckListener.
 */
public class BrandExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> letters;
    private List<TyreBrandBean.BrandBean> brands;
    private boolean isShowSelected;
    /**
     * Optional; clicks still update the brand's flag when it is null.
     */
    private SelectTyreBrandActivity.BrandCheckListener brandCheckListener;

    public BrandExpandableAdapter(Context context, List<String> letters, List<TyreBrandBean.BrandBean> brands, boolean isShowSelected) {
        this.context = context;
        this.letters = letters;
        this.brands = brands;
        this.isShowSelected = isShowSelected;
    }

    public void setBrandCheckListener(SelectTyreBrandActivity.BrandCheckListener listener) {
        this.brandCheckListener = listener;
    }

    @Override
    public int getGroupCount() {
        // Group count comes from brands, not letters, so a shorter letters list leaves the extra
        // headers blank.
        return brands.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<TyreBrandBean.BrandBean.brandListBean> list = brands.get(groupPosition).getBrand_list();
        // A group whose brand_list is null shows no children rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return brands.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return brands.get(groupPosition).getBrand_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are child positions and repeat across groups, consistent with hasStableIds returning
        // false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tyre_brand_group, parent, false);
        }
        TextView letterTv = convertView.findViewById(R.id.tv_index);
        // Bounds check on letters: with 3 brands and 2 letters, group 2 shows an empty header.
        letterTv.setText(groupPosition < letters.size() ? letters.get(groupPosition) : "");
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tyre_brand_child, parent, false);
        }
        final TyreBrandBean.BrandBean.brandListBean brand = brands.get(groupPosition).getBrand_list().get(childPosition);
        TextView nameTv = convertView.findViewById(R.id.brand_name_tv);
        nameTv.setText(brand.getBrand_name());
        final CheckBox checkBox = convertView.findViewById(R.id.check_box);
        if (isShowSelected) {
            checkBox.setVisibility(View.VISIBLE);
            // State comes from the bean on every bind, so a recycled row shows the right value;
            // setChecked does not fire the click listener.
            checkBox.setChecked(brand.isChecked());
            // A new listener replaces the recycled row's old one, so clicks reach this row's brand
            // and positions.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // By the time onClick runs the box has already toggled, so its state is copied
                    // to the bean before the listener reads it.
                    brand.setChecked(checkBox.isChecked());
                    if (brandCheckListener != null) {
                        brandCheckListener.onBrandChecked(brand, groupPosition, childPosition);
                    }
                }
            });
        } else {
            checkBox.setVisibility(View.GONE);
            // Removes a listener left over from a recycled row when selection is off.
            checkBox.setOnClickListener(null);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
