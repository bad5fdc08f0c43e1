/*
 * Builds image cells in code rather than from a layout. Each cell takes the full column width and
 * is 80 dp high, and the picture at its address is loaded through ImageLoaderUtil along with
 * R.drawable.chang_image.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;

import java.util.List;

/**
 * The goods pictures (addresses) of a grid, one square picture per cell.
 */
public class PictureAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> urls;

    public PictureAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public String getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(context);
            // Converts 80 dp to pixels, e.g. density 2.0 gives 160 and 3.0 gives 240; the cast
            // drops any fraction, and 1.5 gives exactly 120.
            int size = (int) (80 * context.getResources().getDisplayMetrics().density);
            // AbsListView parameters because the cell sits in a list or grid; MATCH_PARENT makes
            // it take the column width.
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            // CENTER_CROP fills the whole cell and cuts off what overflows, keeping the picture's
            // aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Called for recycled cells too, so a reused view shows this position's address rather
        // than the one it held before.
        ImageLoaderUtil.load(context, imageView, urls.get(position), R.drawable.chang_image);
        return imageView;
    }
}
