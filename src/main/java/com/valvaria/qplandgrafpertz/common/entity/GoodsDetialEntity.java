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
    private String attachId;
    private List<ModelNameEntity> modelName;
    private List<ModelListBean> modelList;
    private List<BrandNumber> brandnumbers;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public List<ModelNameEntity> getModelName() {
        return modelName;
    }

    public void setModelName(List<ModelNameEntity> modelName) {
        this.modelName = modelName;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    public void setModelList(List<ModelListBean> modelList) {
        this.modelList = modelList;
    }

    public List<BrandNumber> getBrandnumbers() {
        return brandnumbers;
    }

    public void setBrandnumbers(List<BrandNumber> brandnumbers) {
        this.brandnumbers = brandnumbers;
    }

    public static class DataEntity implements Serializable {
        private String id;
        private String goodname;
        private String goodname2;
        private String goodcode;
        private String good_type;
        private String goodTypeName;
        private String product_number;
        private String brand_name;
        private int brand_id;
        private int qty;
        private String operatingitems_class3_name;
        private String scbm;
        private String oembm;
        private double price;
        private double otprice;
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
        private String promotionType;
        private String vat;
        private String provarea;
        private String freight;
        private String clzt;
        private String isOverstocked;
        private String overstockedTel;
        private String overstockedDiscount;
        private String depot_name;
        private String allocation;
        private GoodOilFilterBean wmsGoodsOilFilter;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodname() {
            return goodname;
        }

        public void setGoodname(String goodname) {
            this.goodname = goodname;
        }

        public String getGoodname2() {
            return goodname2;
        }

        public void setGoodname2(String goodname2) {
            this.goodname2 = goodname2;
        }

        public String getGoodcode() {
            return goodcode;
        }

        public void setGoodcode(String goodcode) {
            this.goodcode = goodcode;
        }

        public String getGood_type() {
            return good_type;
        }

        public void setGood_type(String good_type) {
            this.good_type = good_type;
        }

        public String getGoodTypeName() {
            return goodTypeName;
        }

        public void setGoodTypeName(String goodTypeName) {
            this.goodTypeName = goodTypeName;
        }

        public String getProduct_number() {
            return product_number;
        }

        public void setProduct_number(String product_number) {
            this.product_number = product_number;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public String getOperatingitems_class3_name() {
            return operatingitems_class3_name;
        }

        public void setOperatingitems_class3_name(String operatingitems_class3_name) {
            this.operatingitems_class3_name = operatingitems_class3_name;
        }

        public String getScbm() {
            return scbm;
        }

        public void setScbm(String scbm) {
            this.scbm = scbm;
        }

        public String getOembm() {
            return oembm;
        }

        public void setOembm(String oembm) {
            this.oembm = oembm;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getOtprice() {
            return otprice;
        }

        public void setOtprice(double otprice) {
            this.otprice = otprice;
        }

        public String getInprice() {
            return inprice;
        }

        public void setInprice(String inprice) {
            this.inprice = inprice;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        public String getPrice4s() {
            return price4s;
        }

        public void setPrice4s(String price4s) {
            this.price4s = price4s;
        }

        public String getIndustryPrice() {
            return industryPrice;
        }

        public void setIndustryPrice(String industryPrice) {
            this.industryPrice = industryPrice;
        }

        public String getItemtm() {
            return itemtm;
        }

        public void setItemtm(String itemtm) {
            this.itemtm = itemtm;
        }

        public String getGjbm() {
            return gjbm;
        }

        public void setGjbm(String gjbm) {
            this.gjbm = gjbm;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getPzname() {
            return pzname;
        }

        public void setPzname(String pzname) {
            this.pzname = pzname;
        }

        public String getPzid() {
            return pzid;
        }

        public void setPzid(String pzid) {
            this.pzid = pzid;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getProductarea() {
            return productarea;
        }

        public void setProductarea(String productarea) {
            this.productarea = productarea;
        }

        public String getCsmc() {
            return csmc;
        }

        public void setCsmc(String csmc) {
            this.csmc = csmc;
        }

        public String getProcurement() {
            return procurement;
        }

        public void setProcurement(String procurement) {
            this.procurement = procurement;
        }

        public String getPack() {
            return pack;
        }

        public void setPack(String pack) {
            this.pack = pack;
        }

        public String getPackage_spec() {
            return package_spec;
        }

        public void setPackage_spec(String package_spec) {
            this.package_spec = package_spec;
        }

        public String getShelf_life() {
            return shelf_life;
        }

        public void setShelf_life(String shelf_life) {
            this.shelf_life = shelf_life;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTycx() {
            return tycx;
        }

        public void setTycx(String tycx) {
            this.tycx = tycx;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }

        public String getVat() {
            return vat;
        }

        public void setVat(String vat) {
            this.vat = vat;
        }

        public String getProvarea() {
            return provarea;
        }

        public void setProvarea(String provarea) {
            this.provarea = provarea;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getClzt() {
            return clzt;
        }

        public void setClzt(String clzt) {
            this.clzt = clzt;
        }

        public String getIsOverstocked() {
            return isOverstocked;
        }

        public void setIsOverstocked(String isOverstocked) {
            this.isOverstocked = isOverstocked;
        }

        public String getOverstockedTel() {
            return overstockedTel;
        }

        public void setOverstockedTel(String overstockedTel) {
            this.overstockedTel = overstockedTel;
        }

        public String getOverstockedDiscount() {
            return overstockedDiscount;
        }

        public void setOverstockedDiscount(String overstockedDiscount) {
            this.overstockedDiscount = overstockedDiscount;
        }

        public String getDepot_name() {
            return depot_name;
        }

        public void setDepot_name(String depot_name) {
            this.depot_name = depot_name;
        }

        public String getAllocation() {
            return allocation;
        }

        public void setAllocation(String allocation) {
            this.allocation = allocation;
        }

        public GoodOilFilterBean getWmsGoodsOilFilter() {
            return wmsGoodsOilFilter;
        }

        public void setWmsGoodsOilFilter(GoodOilFilterBean wmsGoodsOilFilter) {
            this.wmsGoodsOilFilter = wmsGoodsOilFilter;
        }
    }

    /**
     * A car model the goods fits.
     */
    public static class ModelNameEntity implements Serializable {
        private String id;
        private String modelName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }
    }
}
