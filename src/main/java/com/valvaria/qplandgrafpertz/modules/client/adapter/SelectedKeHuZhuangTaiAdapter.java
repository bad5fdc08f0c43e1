/*
 * Fits SelectedNameAdapter to string labels. Each string is its own row text, and binding, the
 * empty-name fallback and tap reporting are left to the base class.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.content.Context;

import java.util.List;

/**
 * Rows of customer statuses, each showing its label.
 * A tap reports the row's position to the listener.
 */
public class SelectedKeHuZhuangTaiAdapter extends SelectedNameAdapter<String> {

    public SelectedKeHuZhuangTaiAdapter(Context activity, List<String> lst) {
        super(activity, lst);
    }

    @Override
    protected String nameOf(String item) {
        return item;
    }
}
