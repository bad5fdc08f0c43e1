/*
 * The name comes first and the code second; swapping them still compiles but mixes the fields.
 */
package com.valvaria.qplandgrafpertz.modules.upload.callback;

/**
 * Reports a chosen entry as its name and its code.
 */
public interface UrlCallback {

    void onResult(String name, String code);
}
