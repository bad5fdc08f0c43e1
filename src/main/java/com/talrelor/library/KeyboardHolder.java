/*
 * Holds the letter, symbol and number keyboards and the one now shown as static fields, which the
 * keyboard view reads while drawing.
 */
package com.talrelor.library;

import android.inputmethodservice.Keyboard;

public class KeyboardHolder {
    public static Keyboard letterKeyboard;
    public static Keyboard symbolKeyboard;
    public static Keyboard numberKeyboard;
    public static Keyboard currentKeyboard;

    public static Keyboard getCurrentKeyboard() {
        return currentKeyboard;
    }
}
