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

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        private List<PlatfomListBean> platformDefs;
        private String userAccount;
        private String companyName;
        private String cityId;
        private String companyId;
        private int platformId;
        private String imUserName;
        private String storeId;
        private String imStatus;
        private List<List<MenuListBean>> menuList;

        public List<PlatfomListBean> getPlatformDefs() {
            return platformDefs;
        }

        public void setPlatformDefs(List<PlatfomListBean> platformDefs) {
            this.platformDefs = platformDefs;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public String getImUserName() {
            return imUserName;
        }

        public void setImUserName(String imUserName) {
            this.imUserName = imUserName;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getImStatus() {
            return imStatus;
        }

        public void setImStatus(String imStatus) {
            this.imStatus = imStatus;
        }

        public List<List<MenuListBean>> getMenuList() {
            return menuList;
        }

        public void setMenuList(List<List<MenuListBean>> menuList) {
            this.menuList = menuList;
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

            public void setName(String name) {
                this.name = name;
            }

            public int getRedId() {
                return redId;
            }

            public void setRedId(int redId) {
                this.redId = redId;
            }
        }
    }
}
