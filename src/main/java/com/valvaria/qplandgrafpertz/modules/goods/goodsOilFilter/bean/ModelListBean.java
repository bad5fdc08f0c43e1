/*
 * Holds only a count; model_sum reads 0 when the key is absent, the same as for an empty group.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

import java.io.Serializable;

/**
 * One group of car models that a goods item fits; model_sum is the number of models in it.
 * Serializable because lists of it travel in Intents.
 */
public class ModelListBean implements Serializable {
    private int model_sum;

    public int getModel_sum() {
        return model_sum;
    }
}
