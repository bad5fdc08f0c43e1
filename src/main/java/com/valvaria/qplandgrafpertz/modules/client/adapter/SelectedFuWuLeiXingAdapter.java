/*
 * Fits SelectedNameAdapter to a list of plain strings. nameOf returns each string unchanged as its
 * row label, and the base class shows a null string as an empty row.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.content.Context;

import java.util.List;

/**
 * Rows of service types, each showing its label.
 * A tap reports the row's position to the listener.
 */
public class SelectedFuWuLeiXingAdapter extends SelectedNameAdapter<String> {

    public SelectedFuWuLeiXingAdapter(Context activity, List<String> lst) {
        super(activity, lst);
    }

    @Override
    protected String nameOf(String item) {
        return item;
    }
}
