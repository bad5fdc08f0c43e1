/*
 * A platform record used by both reply parsing and the pickers. id, name and check have setters;
 * the two data2 values have getters only.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * A platform of the company (login platformDefs, findPlatformDefListByCompanyId). check is the
 * selection state in the pickers.
 */
public class PlatfomListBean implements Serializable {
    private String id;
    private String name;
    private String data2_username;
    private String data2_password;
    /**
     * false until setCheck is called; equals is not overridden, so list lookups of this bean
     * compare by identity.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData2_username() {
        return data2_username;
    }

    public String getData2_password() {
        return data2_password;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
