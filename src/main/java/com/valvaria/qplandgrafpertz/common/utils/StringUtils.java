package com.valvaria.qplandgrafpertz.common.utils;

/**
 * 字符串工具: the same helpers as common.utils.String.StringUtils, under this package's name.
 */
public class StringUtils extends com.valvaria.qplandgrafpertz.common.utils.String.StringUtils {
}
