/*
 * Callback that reports an integer num for the item at index pos.
 */
package com.valvaria.qplandgrafpertz.common;

public interface NumberChangeListner {
    public void changeNum(int pos,int num);
}
