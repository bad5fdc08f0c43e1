/*
 * Wraps a list of ListBean part records. Each record is a Serializable JavaBean whose fields are
 * set and read through plain accessor pairs, without validation or conversion. PartBean is
 * Serializable too, so an instance can pass through Java serialization as long as the list
 * implementation it holds is serializable. Nearly all part fields are Strings, including price and
 * quantity; the one int, part_number, defaults to 0.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The only state is the list reference.
 */
public class PartBean implements Serializable {


    /**
     * Null until setList is called, so callers must check before iterating; an empty list and null
     * are different states.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given list reference directly, so later changes to that list show through
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be built without a PartBean instance. Being Serializable lets
     * the list contents serialize along with their parent.
     */
    public static class ListBean implements Serializable {


        /**
         * mjsid and the identifier and name fields below are plain text, with no format checks.
         */
        private String mjsid;

        /**
         * This field is separate from the int part_number field. getPartNumber/setPartNumber and
         * getPart_number/setPart_number reach two different values. For example, after
         * setPartNumber("12"), getPart_number() still returns 0.
         */
        private String partNumber;

        private String orgPartName;

        /**
         * orgPartName, srcPartName, jhmPartName, stdPartName, reqPartName and salesName are stored
         * side by side, and none is derived from another.
         */
        private String srcPartName;

        private String partRefOnImage;

        private String partType;

        private String jhmPartName;

        private String brand;

        /**
         * Flags here are Strings, not booleans, so callers compare text values; null means the
         * flag was never set.
         */
        private String assemblyFlag;

        private String subBrand;

        private String position;

        /**
         * partImageUrl and image are separate fields, and setting one does not fill the other.
         */
        private String partImageUrl;

        /**
         * Kept apart from partNumber and repPartNo, and each is set on its own.
         */
        private String srcPartNumber;
        private String partCode;
        /**
         * The price is text, so parse it before any arithmetic. Joining "10.5" and "2" as strings
         * gives "10.52", not 12.5.
         */
        private String partPrice;
        private String subChainFlag;
        private String nameSource;
        private String stdPartName;
        private String prefix;
        private String repPartNo;
        private String reqPartCode;
        private String substitute;
        private String reqPartName;
        /**
         * Quantity is also text and must be parsed before counting; a non-numeric value is not
         * rejected here.
         */
        private String qty;
        private String comment;
        private String salesName;
        private String image;
        /**
         * The only primitive field in ListBean; it reads 0 when unset.
         */
        private int part_number;

        public String getSrcPartNumber() {
            return srcPartNumber;
        }

        public void setSrcPartNumber(String srcPartNumber) {
            this.srcPartNumber = srcPartNumber;
        }

        public String getPartPrice() {
            return partPrice;
        }

        public void setPartPrice(String partPrice) {
            this.partPrice = partPrice;
        }

        public String getSubChainFlag() {
            return subChainFlag;
        }

        public void setSubChainFlag(String subChainFlag) {
            this.subChainFlag = subChainFlag;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getNameSource() {
            return nameSource;
        }

        public void setNameSource(String nameSource) {
            this.nameSource = nameSource;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getStdPartName() {
            return stdPartName;
        }

        public void setStdPartName(String stdPartName) {
            this.stdPartName = stdPartName;
        }

        public String getPartCode() {
            return partCode;
        }

        public void setPartCode(String partCode) {
            this.partCode = partCode;
        }

        public String getReqPartName() {
            return reqPartName;
        }

        public void setReqPartName(String reqPartName) {
            this.reqPartName = reqPartName;
        }

        public String getSubstitute() {
            return substitute;
        }

        public void setSubstitute(String substitute) {
            this.substitute = substitute;
        }

        public String getAssemblyFlag() {
            return assemblyFlag;
        }

        public void setAssemblyFlag(String assemblyFlag) {
            this.assemblyFlag = assemblyFlag;
        }

        public String getSrcPartName() {
            return srcPartName;
        }

        public void setSrcPartName(String srcPartName) {
            this.srcPartName = srcPartName;
        }

        public String getReqPartCode() {
            return reqPartCode;
        }

        public void setReqPartCode(String reqPartCode) {
            this.reqPartCode = reqPartCode;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getJhmPartName() {
            return jhmPartName;
        }

        public void setJhmPartName(String jhmPartName) {
            this.jhmPartName = jhmPartName;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPartRefOnImage() {
            return partRefOnImage;
        }

        public void setPartRefOnImage(String partRefOnImage) {
            this.partRefOnImage = partRefOnImage;
        }

        public String getPartType() {
            return partType;
        }

        public void setPartType(String partType) {
            this.partType = partType;
        }

        public int getPart_number() {
            return part_number;
        }

        public void setPart_number(int part_number) {
            this.part_number = part_number;
        }

        public String getOrgPartName() {
            return orgPartName;
        }

        public void setOrgPartName(String orgPartName) {
            this.orgPartName = orgPartName;
        }

        public String getRepPartNo() {
            return repPartNo;
        }

        public void setRepPartNo(String repPartNo) {
            this.repPartNo = repPartNo;
        }

        public String getMjsid() {
            return mjsid;
        }

        public void setMjsid(String mjsid) {
            this.mjsid = mjsid;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getSubBrand() {
            return subBrand;
        }

        public void setSubBrand(String subBrand) {
            this.subBrand = subBrand;
        }

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
        }

        public String getPartImageUrl() {
            return partImageUrl;
        }

        public void setPartImageUrl(String partImageUrl) {
            this.partImageUrl = partImageUrl;
        }
    }
}
