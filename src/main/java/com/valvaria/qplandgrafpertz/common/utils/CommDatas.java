package com.valvaria.qplandgrafpertz.common.utils;

import java.util.Map;

/**
 * Values shared between screens of the older flows while the process lives.
 */
public class CommDatas {
    /** 默认城市 id, used when no city is stored. */
    public static final String CITYID = "";

    /** True while a login is running, so a second one is not started. */
    public static boolean isLogining = false;
    /** Set when an update reminder was postponed with "later". */
    public static boolean tipsLater = false;
    /** Path of the last picture saved by BitmapUtil.savePic, the one to upload. */
    public static String xmPicPath = "";
    /** The recommendation (car model / part) picked, as JSON. */
    public static String recommondInfos = "";
    /** Query of the car model list being opened. */
    public static Map<String, String> modelMap;
}
