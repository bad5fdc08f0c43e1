/*
 * Fits SelectedNameAdapter to customer level beans. Each row shows the bean's getLevelName, a null
 * or empty name is shown blank by the base class, and a tap reports the row's position.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.content.Context;

import com.valvaria.qplandgrafpertz.modules.client.bean.CustomerLevelListBean;

import java.util.List;

/**
 * Rows of customer levels, each showing the level name.
 * A tap reports the row's position to the listener.
 */
public class SelectedLevelAdapter extends SelectedNameAdapter<CustomerLevelListBean> {

    public SelectedLevelAdapter(Context activity, List<CustomerLevelListBean> lst) {
        super(activity, lst);
    }

    @Override
    protected String nameOf(CustomerLevelListBean item) {
        return item.getLevelName();
    }
}
