/*
 * Groups one product's type-specific parameters: its product number and goods_type, an oil filter
 * spec, related brand numbers and a model list. The bean is Serializable so it can be passed as a
 * whole.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsParametersBean implements Serializable {

    private String product_number;
    private int goods_type;
    /**
     * The nested spec and both lists start non-null, so callers can fill them in place. Passing
     * null to a setter removes that guarantee.
     */
    private GoodOilFilterBean goodTypeParamers = new GoodOilFilterBean();
    private ArrayList<BrandNumber> relevancyBrand = new ArrayList<>();
    private List<ModelListBean> modelList = new ArrayList<>();

    public String getProduct_number() {
        return product_number;
    }

    public void setProduct_number(String product_number) {
        this.product_number = product_number;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public GoodOilFilterBean getGoodTypeParamers() {
        return goodTypeParamers;
    }

    public void setGoodTypeParamers(GoodOilFilterBean goodTypeParamers) {
        this.goodTypeParamers = goodTypeParamers;
    }

    public ArrayList<BrandNumber> getRelevancyBrand() {
        return relevancyBrand;
    }

    /**
     * relevancyBrand is typed as ArrayList rather than List, so this setter accepts only that
     * class.
     */
    public void setRelevancyBrand(ArrayList<BrandNumber> relevancyBrand) {
        this.relevancyBrand = relevancyBrand;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    public void setModelList(List<ModelListBean> modelList) {
        this.modelList = modelList;
    }
}
