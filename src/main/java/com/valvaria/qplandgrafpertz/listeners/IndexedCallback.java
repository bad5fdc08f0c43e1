/*
 * Callback receiving the selected item's index together with the item itself.
 */
package com.valvaria.qplandgrafpertz.listeners;

public interface IndexedCallback<T> {

    void onItemSelected(int index, T t);
}
