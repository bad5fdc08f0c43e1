/*
 * Maps one entry of the customerLevelList array. levelId and levelName match the levelId and
 * levelName fields of CustomerRequestBean.
 */
package com.valvaria.qplandgrafpertz.modules.client.bean;

import java.io.Serializable;

/**
 * One customer level of a platform. Serializable, since the level picker returns it as the
 * "client_Lelvel_data" extra.
 */
public class CustomerLevelListBean implements Serializable {

    private int id;
    private String name;
    private int levelId;
    private String levelName;

    public int getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }
}
