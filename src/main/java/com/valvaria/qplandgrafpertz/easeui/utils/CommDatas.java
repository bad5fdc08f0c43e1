package com.valvaria.qplandgrafpertz.easeui.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * State shared between the help-buy screens and their adapters.
 */
public class CommDatas {

    /**
     * Set while a cart change is being sent.
     */
    public static boolean isLogining = false;

    /**
     * Set when the cart is reopened after an order; ShopCartsActivity clears it on resume.
     */
    public static boolean isFromOrder = false;

    /**
     * Per-store choices on the confirm-order screen: shipping type under the store id, buyer
     * message under the store id + "sms".
     */
    public static Map<String, String> orderInfos = new HashMap<>();

    /**
     * JSON of the goods picked for recommending in a chat.
     */
    public static String recommondInfos;
}
