// Stand-in for hongyangAndroid base-adapter (com.zhy.adapter), not served by any registry: the members this app calls.
package com.zhy.adapter.abslistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zhy.adapter.abslistview.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView/GridView adapter over mDatas (the caller's own list, so changing it and calling
 * notifyDataSetChanged shows the change). Each row is bound by the first delegate whose
 * isForViewType accepts it; add the delegates before the adapter is set on the view.
 */
public class MultiItemTypeAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        delegates.add(itemViewDelegate);
        return this;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, delegates.size());
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item, position)) return i;
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewDelegate<T> delegate = delegates.get(getItemViewType(position));
        ViewHolder viewHolder = ViewHolder.get(mContext, convertView, parent, delegate.getItemViewLayoutId());
        delegate.convert(viewHolder, mDatas.get(position), position);
        return viewHolder.getConvertView();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
