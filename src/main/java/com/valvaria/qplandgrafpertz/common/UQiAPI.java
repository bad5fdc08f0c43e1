/*
 * Holds the mobile API root and its relative request paths as string constants. UQIDatabase
 * combines getIMMember and getIMChatRecords with a host literal that has the same text as
 * ROOT_UQI. Some names share one path, and two paths end in a question mark so a query can follow.
 */
package com.valvaria.qplandgrafpertz.common;

public class UQiAPI {

    public static final String ROOT_UQI = "https://mapi.shop.example/";

    public static final String getToken = "/member/vistorpattern";

    public static final String orderModify = "/order/modify";

    public static final String resetToken = "/member/loginresetexpire";

    /**
     * Used by UQIDatabase.getIMMemberByUserName; getIMMembers below is a separate path.
     */
    public static final String getIMMember = "/member/getimmemberlist";

    public static final String getShops = "/newstore/storelist";

    public static final String payType = "/store/paymentlist";

    public static final String payTypeNew = "/store/paymentlistv2";

    public static final String buyStep1 = "/buy/proxystep1";

    public static final String buyStep2 = "/buy/proxystep2";

    public static final String getShopDetails = "/newstore/storedetail";

    public static final String getShopBanner = "/special/storebannerlist";

    public static final String getCarTypeInfos = "/carmodel/getmodellist";

    public static final String getCarPartsInfo = "/parts/gettree";

    /**
     * Same path as getCarPartsInfo, so both constants reach the same action.
     */
    public static final String getCarDetailParts = "/parts/gettree";

    public static final String getCarTypes = "/carmodel/carlistall";

    /**
     * Ends with a question mark, so a caller appends its name=value pairs straight after it.
     */
    public static final String getCategoryGoodsLists = "/goods/goodslist?";

    public static final String getCategoryGoodsDetails = "/goods/goodsinfo";

    public static final String getHandledLists = "/member/imgrouplist";

    public static final String setStatusOK = "/member/finishgroup";

    public static final String getIMMembers = "/member/getimmember";

    public static final String getChatroomRecord = "/member/chatroomrecord";

    /**
     * Same path as getChatroomRecord; UQIDatabase.getIMChatRecords posts to it.
     */
    public static final String getIMChatRecords = "/member/chatroomrecord";

    public static final String getSudaDetails = "/goods/getsudainfo";

    /**
     * Also ends with a question mark, so the query pairs are appended directly.
     */
    public static final String getStatisticInfos = "/member/serviceprocessstatistic?";

    public static final String generateOrder = "/payment/unifiedorder";
}
