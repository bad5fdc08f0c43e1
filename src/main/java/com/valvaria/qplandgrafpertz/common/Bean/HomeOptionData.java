/*
 * Builds fixed lists of choices, each an OptionBean pairing a Chinese display text with a short
 * code.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.util.ArrayList;

public class HomeOptionData {

    /**
     * Returns a new ArrayList on every call, so a caller may reorder or remove items without
     * affecting later calls. Items keep insertion order, with the ZDY entry last.
     */
    public static ArrayList<OptionBean> getOptionList() {
        ArrayList<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("今日", "JR"));
        list.add(new OptionBean("昨日", "ZR"));
        list.add(new OptionBean("上周", "SZ"));
        list.add(new OptionBean("本周", "BZ"));
        list.add(new OptionBean("本月", "BY"));
        list.add(new OptionBean("上月", "SY"));
        list.add(new OptionBean("自定义", "ZDY"));
        return list;
    }
    public static ArrayList<OptionBean> getPartOptionList() {
        ArrayList<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("销量分析", "XLFX"));
        list.add(new OptionBean("需求分析", "XQFX"));
        return list;
    }
    /**
     * Reuses the BZ and BY codes and texts from getOptionList, so code that branches on a code
     * treats these entries in both lists alike.
     */
    public static ArrayList<OptionBean> getRevenueList() {
        ArrayList<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("本周", "BZ"));
        list.add(new OptionBean("本月", "BY"));
        list.add(new OptionBean("本年", "BN"));
        return list;
    }
}
