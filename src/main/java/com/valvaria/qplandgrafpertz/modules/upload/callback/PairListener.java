/*
 * Both parts arrive as text, so the listener must parse any numbers itself.
 */
package com.valvaria.qplandgrafpertz.modules.upload.callback;

/**
 * Reports a chosen row as its label (key) and its value.
 */
public interface PairListener {

    void onSelected(String key, String value);
}
