/*
 * Click listener base that runs the subclass's doClick only when more than 500 ms have passed
 * since the previous click; onClick routes every click through isTooQuick.
 */
package com.valvaria.qplandgrafpertz.common.dialog.wheel.click;

import android.view.View;

public abstract class MyOnClickListener implements View.OnClickListener {

    private static final int TOO_FAST = 500;

    /**
     * Static, so one timestamp is shared by every instance, and a click on one view can suppress a
     * click on another within the window.
     */
    private static long LAST_CLICK = 0;

    @Override
    public void onClick(View view) {
        isTooQuick(view);
    }

    public abstract void doClick(View view);

    public void isTooQuick(View view) {
        if (System.currentTimeMillis() - LAST_CLICK > TOO_FAST) {
            doClick(view);
        }
        // Updated even when a click is dropped, so with taps every 300 ms only the first runs: at
        // 300 ms the gap of 300 is not above 500, and each later gap is again 300.
        LAST_CLICK = System.currentTimeMillis();
    }

}
