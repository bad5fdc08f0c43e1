/*
 * Reuses all of CarTypeDetailItemAdapter's behaviour and only passes an empty string as the brand
 * id.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.app.Activity;
import android.widget.PopupWindow;

import com.valvaria.qplandgrafpertz.easeui.CarTypeListsEntity;

import java.util.List;

/**
 * The models of a car brand shown in the brand's popup: CarTypeDetailItemAdapter without a brand
 * id.
 */
public class CarTypeDetailAdapter extends CarTypeDetailItemAdapter {

    public CarTypeDetailAdapter(Activity activity, PopupWindow pop, List<CarTypeListsEntity.CarType> lst) {
        super(activity, pop, lst, "");
    }
}
