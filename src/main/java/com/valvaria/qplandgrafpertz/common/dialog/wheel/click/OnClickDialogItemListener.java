package com.valvaria.qplandgrafpertz.common.dialog.wheel.click;

/**
 * Single-method interface, so a lambda can be used to implement it.
 */
public interface OnClickDialogItemListener {
    /**
     * The index of the item selected in the dialog
     */
    void onClick(int position);
}
