/*
 * Models the login reply. code and message give the outcome, token is the session token, and
 * ResultBean carries the signed-in account with its company, platform and IM identity. Fields are
 * set only when the reply is read, and the getters return them unchanged, lists included.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the login (interface/wms/user/login.do): code, message, the session token and the
 * account in result.
 */
public class LogCallBean implements Serializable {
    private String code;
    private String message;
    private String token;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        /**
         * Reuses PlatfomListBean, so the platforms of the login reply arrive with check false
         * until a picker sets it.
         */
        private List<PlatfomListBean> platformDefs;
        private String userAccount;
        private String companyName;
        private String cityId;
        private String companyId;
        /**
         * An int, while the other ids are strings; a missing value reads as 0.
         */
        private int platformId;
        private String imUserName;
        private String storeId;
        private String imStatus;
        /**
         * The outer list holds the groups and each inner list the entries of one group; e.g.
         * [[A,B],[C]] gives two groups.
         */
        private List<List<MenuListBean>> menuList;

        public List<PlatfomListBean> getPlatformDefs() {
            return platformDefs;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public int getPlatformId() {
            return platformId;
        }

        public String getImUserName() {
            return imUserName;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getImStatus() {
            return imStatus;
        }

        public List<List<MenuListBean>> getMenuList() {
            return menuList;
        }

        /**
         * One entry of the account's menu: its name and its icon resource (0 for none).
         */
        public static class MenuListBean implements Serializable {
            private String name;
            private int redId;

            public String getName() {
                return name;
            }

            public int getRedId() {
                return redId;
            }
        }
    }
}
