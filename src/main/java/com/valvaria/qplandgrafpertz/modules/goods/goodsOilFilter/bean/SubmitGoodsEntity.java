/*
 * Wraps a list of goods records for submission. Each GoodDataBean holds mostly String fields such
 * as goodname, qty and price, plus its oil filter spec, related brand numbers, model list and a
 * list of GoodLevelsBean level prices. CustomerLevelDataBean is a deprecated level-price shape
 * with String levelId and price and int flags. GoodDataBean's customerLevelData uses
 * GoodLevelsBean instead. Nothing here is validated: every field simply holds what its setter is
 * given.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

import java.util.List;

public class SubmitGoodsEntity {
    /**
     * Null until setGoodList is called. The setter stores the caller's list itself, so later
     * changes to that list show through.
     */
    private List<GoodDataBean> goodsInfos;

    /**
     * Despite its name, this accessor pair reads and writes the goodsInfos field.
     */
    public List<GoodDataBean> getGoodList() {
        return goodsInfos;
    }

    public void setGoodList(List<GoodDataBean> goodList) {
        this.goodsInfos = goodList;
    }

    /**
     * 货品等级价格对象
     */
    @Deprecated
    public static class CustomerLevelDataBean {

        /**
         * levelId and price are Strings while allowBuyFlag and minBuy are ints, which is the
         * reverse of GoodLevelsBean for the last two.
         */
        private String levelId;
        private int allowBuyFlag;
        private String price;
        private int minBuy;

        public String getLevelId() {
            return levelId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public int getAllowBuyFlag() {
            return allowBuyFlag;
        }

        public void setAllowBuyFlag(int allowBuyFlag) {
            this.allowBuyFlag = allowBuyFlag;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getMinBuy() {
            return minBuy;
        }

        public void setMinBuy(int minBuy) {
            this.minBuy = minBuy;
        }
    }

    /**
     * Unlike the GoodOilFilterBean and GoodLevelsBean it holds, this class is not Serializable.
     */
    public static class GoodDataBean {

        /**
         * 精油滤的规格参数
         */
        private GoodOilFilterBean wmsGoodsOilFilter;
        /**
         * 关联品牌编号
         */
        private List<BrandNumber> brandNumbers;

        /**
         * This is the same GoodOilFilterBean shape that GoodsParametersBean carries as
         * goodTypeParamers.
         */
        public GoodOilFilterBean getWmsGoodsOilFilter() {
            return wmsGoodsOilFilter;
        }

        public void setWmsGoodsOilFilter(GoodOilFilterBean wmsGoodsOilFilter) {
            this.wmsGoodsOilFilter = wmsGoodsOilFilter;
        }

        public List<BrandNumber> getBrandNumbers() {
            return brandNumbers;
        }

        public void setBrandNumbers(List<BrandNumber> brandNumbers) {
            this.brandNumbers = brandNumbers;
        }

        /**
         * Numeric-looking values such as qty, inprice and price are Strings, so parsing and range
         * checks fall to whoever fills them. Only good_type is an int, and it defaults to 0.
         */
        private String id;
        private String pictuerId;
        private int good_type;
        private String product_number;
        private String goodname;
        private String goodcode;
        private String brand_name;
        private String pzname;
        private String pzid;
        private String itemtm;
        private String qty;
        private String depot_name;
        private String allocation;
        private String productarea;
        private String shelf_life;
        private String unit;
        private String package_spec;

        private String inprice;

        private String price;
        /**
         * Both lists here start null, unlike the pre-created modelList in GoodsParametersBean, so
         * readers must check for null before iterating.
         */
        private List<ModelListBean> modelList;

        /**
         * The element type is GoodLevelsBean, not the deprecated CustomerLevelDataBean above.
         */
        private List<GoodLevelsBean> customerLevelData;

        public List<ModelListBean> getModelList() {
            return modelList;
        }

        public void setModelList(List<ModelListBean> modelList) {
            this.modelList = modelList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPictuerId() {
            return pictuerId;
        }

        public void setPictuerId(String pictuerId) {
            this.pictuerId = pictuerId;
        }

        public int getGood_type() {
            return good_type;
        }

        public void setGood_type(int good_type) {
            this.good_type = good_type;
        }

        public String getProduct_number() {
            return product_number;
        }

        public void setProduct_number(String product_number) {
            this.product_number = product_number;
        }

        public String getGoodname() {
            return goodname;
        }

        public void setGoodname(String goodname) {
            this.goodname = goodname;
        }

        public String getGoodcode() {
            return goodcode;
        }

        public void setGoodcode(String goodcode) {
            this.goodcode = goodcode;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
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

        public String getItemtm() {
            return itemtm;
        }

        public void setItemtm(String itemtm) {
            this.itemtm = itemtm;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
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

        public String getProductarea() {
            return productarea;
        }

        public void setProductarea(String productarea) {
            this.productarea = productarea;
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

        public String getPackage_spec() {
            return package_spec;
        }

        public void setPackage_spec(String package_spec) {
            this.package_spec = package_spec;
        }

        public String getInprice() {
            return inprice;
        }

        public void setInprice(String inprice) {
            this.inprice = inprice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<GoodLevelsBean> getCustomerLevelData() {
            return customerLevelData;
        }

        public void setCustomerLevelData(List<GoodLevelsBean> customerLevelData) {
            this.customerLevelData = customerLevelData;
        }
    }
}
