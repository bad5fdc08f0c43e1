/*
 * Takes no arguments and returns nothing, so success carries no data.
 */
package com.valvaria.qplandgrafpertz.modules.upload.callback;

/**
 * Called once when the action it was handed to has succeeded.
 */
public interface ActionCallback {

    void call();
}
