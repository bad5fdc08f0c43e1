/*
 * Fills a grid of brand cells, each showing a logo and a name taken from a ReportBrandBean in the
 * given list. getView inflates a cell only when no recycled view is offered, and caches its two
 * views in a BrandViewHolder stored as the view's tag. ImageLoaderUtil.getURL builds the logo URL
 * from the bean's picture id, and the load passes a default parts picture resource alongside.
 */
package com.valvaria.qplandgrafpertz.modules.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.modules.report.bean.ReportBrandBean;

import java.util.List;

/**
 * gridview展示品牌图片
 *
 */
public class BrandGridAdapter extends BaseAdapter {
    private List<ReportBrandBean> brands;
    private LayoutInflater inflater = null;
    private Context context;

    public BrandGridAdapter(Context activity, List<ReportBrandBean> lst) {

        // Inflation uses the application context, while image loading uses the context passed in.
        inflater = LayoutInflater.from(activity.getApplicationContext());
        brands = lst;
        this.context = activity;
    }

    public int getCount() {
        return brands.size();
    }

    public Object getItem(int position) {
        return brands.get(position);
    }

    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order rather than the brands
        // themselves.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        BrandViewHolder brandViewHoder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_brand, parent, false);
            brandViewHoder = new BrandViewHolder();
            brandViewHoder.logoIv = convertView.findViewById(R.id.brand_logo_iv);
            brandViewHoder.nameTv = convertView.findViewById(2131297915);
            convertView.setTag(brandViewHoder);
        } else {
            // A recycled cell already carries its holder in its tag, so the view lookups are not
            // repeated.
            brandViewHoder = (BrandViewHolder) convertView.getTag();
        }
        ReportBrandBean brandBean = brands.get(position);
        // String concatenation turns the picture id into its text form before the URL is built.
        String pid = "" + brandBean.getPic_id();
        brandViewHoder.nameTv.setText(brandBean.getName());
        String url = ImageLoaderUtil.getURL(pid);
        ImageLoaderUtil.load(context, brandViewHoder.logoIv, url, R.drawable.default_parts_pic);
        return convertView;
    }

    /**
     * 品牌格子（图标和名称）
     */
    private final class BrandViewHolder {
        ImageView logoIv;
        TextView nameTv;
    }
}
