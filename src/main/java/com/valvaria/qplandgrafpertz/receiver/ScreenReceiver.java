/*
 * Calls StaticMethodTool.starSer with the receiving context on every broadcast it gets, without
 * checking the intent's action.
 */
package com.valvaria.qplandgrafpertz.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valvaria.qplandgrafpertz.common.utils.StaticMethodTool;

/**
 * @Description: 开屏广播
 */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        StaticMethodTool.starSer(context);
    }

}
