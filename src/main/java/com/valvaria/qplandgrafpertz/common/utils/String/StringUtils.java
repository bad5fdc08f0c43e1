package com.valvaria.qplandgrafpertz.common.utils.String;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * True for null, "", only blanks, and the text "null" (what "" + null gives).
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null) {
            return true;
        }
        java.lang.String s = str.toString().trim();
        return s.length() == 0 || "null".equalsIgnoreCase(s);
    }
}
