/*
 * A single-method callback that receives a code string and a message string together as one
 * result.
 */
package com.valvaria.qplandgrafpertz.modules.callback;

public interface ResultListener {
    void onResult(String fileDownLoadCallbackcode, String msg);
}
