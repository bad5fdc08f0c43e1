// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), not served by any registry: the members this app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A pull-to-refresh ListView. The pull indicators sit in the list as its header and footer row,
 * so item positions given to the OnItemClickListener count the header row first (data index n
 * arrives as position n + 1).
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // The attrs are ignored here; the real library builds its list from them and gives it the
        // id android.R.id.list.
        ListView listView = new ListView(context);
        listView.addHeaderView(headerLayout, null, false);
        listView.addFooterView(footerLayout, null, false);
        // A list without an adapter shows no header or footer rows: this shows the indicators before the app sets one.
        listView.setAdapter(null);
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }
}
