// Stand-in for hongyangAndroid base-adapter (com.zhy.adapter), not served by any registry: the members this app calls.
package com.zhy.adapter.abslistview.base;

import com.zhy.adapter.abslistview.ViewHolder;

/** One kind of row: its layout, which items it shows, and how it binds one. */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
