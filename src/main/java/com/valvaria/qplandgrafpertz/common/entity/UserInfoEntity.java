/*
 * A read-only account snapshot in which the user account, company and city ids and IM user name
 * are readable, all as strings. The nested MenuListBean is the only settable bean here.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;

/**
 * Account of the legacy login (TZDataBase.login).
 */
public class UserInfoEntity implements Serializable {
    private String userAccount;
    private String companyName;
    private String companyId;
    private String cityId;
    private String storeId;
    private String rolesCode;
    private String imUserName;

    public String getUserAccount() {
        return userAccount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getImUserName() {
        return imUserName;
    }

    /**
     * Static and nested, so it needs no UserInfoEntity instance; its setters let EXEntity fill id,
     * image and name from its constructor.
     */
    public static class MenuListBean implements Serializable {
        private String id;
        private String image;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
