package com.valvaria.qplandgrafpertz.common.utils;

import android.widget.PopupWindow;

import java.lang.reflect.Method;

/**
 * PopupWindow settings that the public API does not offer.
 */
public class PopupWindowUtils {

    /**
     * Whether the popup takes all touches (modal) or lets touches outside it reach the window
     * below: calls the hidden PopupWindow.setTouchModal.
     */
    public static void setPopupWindowTouchModal(PopupWindow popupWindow, boolean touchModal) {
        if (popupWindow == null) {
            return;
        }
        try {
            Method method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            method.setAccessible(true);
            method.invoke(popupWindow, touchModal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
