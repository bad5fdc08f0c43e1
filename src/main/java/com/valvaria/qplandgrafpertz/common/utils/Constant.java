/*
 * Holds the string keys under which login, legacy login, chat and settings values are stored,
 * along with fixed configuration values and two mutable fields for the order being paid. The keys
 * are only names: changing a key's text makes any value already stored under the old text
 * unreadable.
 */
package com.valvaria.qplandgrafpertz.common.utils;

/**
 * Keys of the values kept in SharedPreferences (through SpUtil), configuration values, and the
 * payment order state of the help-buy flow.
 */
public class Constant {

    // ---- 登录会话 (written by the login) ----
    public static final String ISLOGIN = "is_login";
    public static final String USERNAME = "user_name";
    public static final String PASSWORD = "password";
    public static final String ACCESSTOKEN = "access_token_key";
    public static final String PHONENUMBER = "phone_number";
    public static final String COMPANYNAME = "company_name";
    public static final String COMPANYID = "company_id_key";
    public static final String CITYID = "city_id";
    public static final String PLATFORMID = "platform_id";
    public static final String STOREID = "store_id";
    public static final String IM_USERNAME = "im_user_name";
    public static final String PLATFORM_DATA = "platform_data";
    public static final String datausername = "data_user_name";
    public static final String datapassword = "data_password";

    // ---- 旧版登录 (TZDataBase.login / LoginActivity) ----
    public static final String USERACCOUNT = "user_account";
    public static final String RolesCode = "roles_code";
    /**
     * This key differs from COMPANYID's, so the legacy login and the current login each store
     * their own company id without overwriting each other.
     */
    public static final String COMPANY_ID = "legacy_company_id";
    public static final String LOGIN_DATA = "login_data";
    public static final String APPVERSION = "app_version";
    public static final String CLIENTINFO = "client_info";

    // ---- 环信 ----
    public static final String HXUSERNAME = "hx_user_name";
    public static final String HXGROUPID = "hx_group_id";
    public static final String NICKNAME = "nick_name";

    // ---- 其他 ----
    /** Token that the VIN data service takes: the one the login stores. */
    public static final String access_token = ACCESSTOKEN;
    public static final String carType = "car_type";
    public static final String enquiry_show_status = "enquiry_show_status";

    /** Bugly app id, with which the update check runs: configuration, not set in this build. */
    public static final String BUGLY_APP_ID = "BUGLY_APP_ID_NOT_CONFIGURED";

    // ---- 支付 ----
    /** WeChat open-platform app id: configuration, not set in this build. */
    public static final String WX_APP_ID = "WX_APP_ID_NOT_CONFIGURED";
    /** Payment channel preselected in the pay-type list. */
    public static final String DEFAULTPAYCHANNEL = "alipay";
    /** Pay sn and amount of the order being paid, set by the help-buy order steps. */
    public static String PAY_SN = "";
    /**
     * Unlike the keys, these two are mutable statics held only in memory. They are empty again
     * after the process restarts, and every writer shares them.
     */
    public static String TOTAL_FEE = "";
}
