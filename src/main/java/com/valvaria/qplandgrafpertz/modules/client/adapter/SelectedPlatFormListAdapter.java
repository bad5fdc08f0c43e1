/*
 * Fits SelectedNameAdapter to platform beans. Each row shows the bean's getName, a null or empty
 * name is shown blank by the base class, and a tap reports the row's position.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.content.Context;

import com.valvaria.qplandgrafpertz.common.Bean.PlatfomListBean;

import java.util.List;

/**
 * Rows of platforms, each showing the platform name.
 * A tap reports the row's position to the listener.
 */
public class SelectedPlatFormListAdapter extends SelectedNameAdapter<PlatfomListBean> {

    public SelectedPlatFormListAdapter(Context activity, List<PlatfomListBean> lst) {
        super(activity, lst);
    }

    @Override
    protected String nameOf(PlatfomListBean item) {
        return item.getName();
    }
}
