/*
 * Service that cannot be bound. Once created, it starts a background thread that logs a heartbeat
 * line with a rising tick count every second, with no exit from the loop.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class WorkService extends Service {

    long tickCount = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        tickCount = 0;
        new Thread() {
            @Override
            public void run() {
                super.run();
                while (true) {
                    try {
                        // An interrupted sleep is ignored and the loop carries on.
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                    Log.e("JOBSERVICE", "WorkService 服务没有死" + (tickCount++));
                }
            }
        }.start();
    }
}
