/*
 * Adds nothing to SortsListAdapter: it passes the context and list up, so third-level rows count
 * and look the same.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;

import com.valvaria.qplandgrafpertz.common.entity.CarSortEntity;

import java.util.List;

/**
 * Goods categories of the third level (same rows as SortsListAdapter).
 */
public class SortsListThreeAdapter extends SortsListAdapter {

    public SortsListThreeAdapter(Context context, List<CarSortEntity> sorts) {
        super(context, sorts);
    }
}
