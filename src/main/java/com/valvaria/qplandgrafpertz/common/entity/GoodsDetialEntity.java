/*
 * A read-only model of one goods record as it arrives from the server. The wrapper holds the
 * record in data, together with the picture ids, model names, model list and brand numbers, and
 * DataEntity carries the record's many fields. Nothing here assigns a field, so every value comes
 * from deserialization. String fields are null when absent, while the int and double fields fall
 * back to 0 or 0.0, so a missing price and a price of zero look the same. The model and
 * brand-number lists reuse the goodsOilFilter beans.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.BrandNumber;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodOilFilterBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ModelListBean;
import java.io.Serializable;
import java.util.List;

/**
 * Goods detail (getWmsGoodsById.do result): the goods, its pictures (attachId, comma
 * separated), fitting car models and related brand numbers.
 */
public class GoodsDetialEntity implements Serializable {
    private DataEntity data;
    /**
     * Kept as one raw string, so splitting it into ids is left to whoever reads this bean; for
     * example, "11,12" yields the two ids 11 and 12.
     */
    private String attachId;
    /**
     * modelName gives names only, while modelList holds full ModelListBean entries; both are null,
     * not empty, when the reply lacks them.
     */
    private List<ModelNameEntity> modelName;
    private List<ModelListBean> modelList;
    /**
     * Null when the reply has no brand numbers; nothing here turns a missing list into an empty
     * one.
     */
    private List<BrandNumber> brandnumbers;

    public DataEntity getData() {
        return data;
    }

    public String getAttachId() {
        return attachId;
    }

    public List<ModelNameEntity> getModelName() {
        return modelName;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    public List<BrandNumber> getBrandnumbers() {
        return brandnumbers;
    }

    /**
     * All of the goods' attributes in one flat class; with only getters, each instance is a
     * snapshot of the reply and cannot be edited in place.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String goodname;
        private String goodname2;
        private String goodcode;
        private String good_type;
        private String goodTypeName;
        private String product_number;
        private String brand_name;
        /**
         * brand_id is an int while the other ids are strings, so a missing brand reads as 0
         * instead of null.
         */
        private int brand_id;
        /**
         * An int that defaults to 0 when the reply omits it, so a zero count cannot be told apart
         * from no count.
         */
        private int qty;
        private String operatingitems_class3_name;
        private String scbm;
        private String oembm;
        /**
         * price and otprice are doubles, so they need no parsing before arithmetic, unlike the
         * string prices below, and either one reads as 0.0 when missing.
         */
        private double price;
        private double otprice;
        /**
         * inprice, vipPrice, price4s and industryPrice are raw strings; they hold whatever text
         * the reply sends, so they must be converted, with null and empty checks, before any math.
         */
        private String inprice;
        private String vipPrice;
        private String price4s;
        private String industryPrice;
        private String itemtm;
        private String gjbm;
        private String spec;
        private String pzname;
        private String pzid;
        private String carModel;
        private String productarea;
        private String csmc;
        private String procurement;
        private String pack;
        private String package_spec;
        private String shelf_life;
        private String unit;
        private String remark;
        private String tycx;
        /**
         * promotionType is text, so callers must compare its value rather than treat it as a
         * number.
         */
        private String promotionType;
        private String vat;
        private String provarea;
        private String freight;
        private String clzt;
        /**
         * isOverstocked is a string, not a boolean, so a test must compare its text rather than
         * use it as a flag.
         */
        private String isOverstocked;
        private String overstockedTel;
        private String overstockedDiscount;
        private String depot_name;
        private String allocation;
        /**
         * A nested bean from the goodsOilFilter module; it is null when the reply carries no oil
         * filter data for this goods.
         */
        private GoodOilFilterBean wmsGoodsOilFilter;

        public String getId() {
            return id;
        }

        public String getGoodname() {
            return goodname;
        }

        public String getGoodname2() {
            return goodname2;
        }

        public String getGoodcode() {
            return goodcode;
        }

        public String getGood_type() {
            return good_type;
        }

        public String getGoodTypeName() {
            return goodTypeName;
        }

        public String getProduct_number() {
            return product_number;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public int getQty() {
            return qty;
        }

        public String getOperatingitems_class3_name() {
            return operatingitems_class3_name;
        }

        public String getScbm() {
            return scbm;
        }

        public String getOembm() {
            return oembm;
        }

        /**
         * Returns the primitive, so it is never null; an absent price comes back as 0.0.
         */
        public double getPrice() {
            return price;
        }

        public double getOtprice() {
            return otprice;
        }

        public String getInprice() {
            return inprice;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public String getPrice4s() {
            return price4s;
        }

        public String getIndustryPrice() {
            return industryPrice;
        }

        public String getItemtm() {
            return itemtm;
        }

        public String getGjbm() {
            return gjbm;
        }

        public String getSpec() {
            return spec;
        }

        public String getPzname() {
            return pzname;
        }

        public String getPzid() {
            return pzid;
        }

        public String getCarModel() {
            return carModel;
        }

        public String getProductarea() {
            return productarea;
        }

        public String getCsmc() {
            return csmc;
        }

        public String getProcurement() {
            return procurement;
        }

        public String getPack() {
            return pack;
        }

        public String getPackage_spec() {
            return package_spec;
        }

        public String getShelf_life() {
            return shelf_life;
        }

        public String getUnit() {
            return unit;
        }

        public String getRemark() {
            return remark;
        }

        public String getTycx() {
            return tycx;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public String getVat() {
            return vat;
        }

        public String getProvarea() {
            return provarea;
        }

        public String getFreight() {
            return freight;
        }

        public String getClzt() {
            return clzt;
        }

        public String getIsOverstocked() {
            return isOverstocked;
        }

        public String getOverstockedTel() {
            return overstockedTel;
        }

        public String getOverstockedDiscount() {
            return overstockedDiscount;
        }

        public String getDepot_name() {
            return depot_name;
        }

        public String getAllocation() {
            return allocation;
        }

        public GoodOilFilterBean getWmsGoodsOilFilter() {
            return wmsGoodsOilFilter;
        }
    }

    /**
     * A car model the goods fits.
     */
    public static class ModelNameEntity implements Serializable {
        private String id;
        private String modelName;

        /**
         * Null when the entry lacks a name.
         */
        public String getModelName() {
            return modelName;
        }
    }
}
