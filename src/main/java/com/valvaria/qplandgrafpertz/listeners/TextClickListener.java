/*
 * Callback that receives two texts, cancelText and submitText, when the click happens.
 */
package com.valvaria.qplandgrafpertz.listeners;

/**
 * 公用的TextClick
 */
public interface TextClickListener {

    void onClick(String cancelText,String submitText);
}
