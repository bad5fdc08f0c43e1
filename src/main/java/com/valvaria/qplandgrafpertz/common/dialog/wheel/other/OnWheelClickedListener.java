package com.valvaria.qplandgrafpertz.common.dialog.wheel.other;

/**
 * Wheel clicked listener interface.
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     *
     * @param wheel wheel view
     * @param i     the item index
     */
    void onItemClicked(WheelView wheel, int i);
}
