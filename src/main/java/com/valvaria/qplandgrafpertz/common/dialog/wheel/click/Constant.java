/*
 * Five int constants named F0 to F4, holding the consecutive values 0 to 4.
 */
package com.valvaria.qplandgrafpertz.common.dialog.wheel.click;

public interface Constant {
    int F0 = 0;

    int F1 = 1;

    int F2 = 2;

    int F3 = 3;

    int F4 = 4;
}
