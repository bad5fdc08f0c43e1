/*
 * Holds one part line of an enquiry. On the asking side it keeps the request: name, code,
 * quantity, quality requirement, pictures and remark. On the answering side it keeps the reply
 * pictures and remark, plus two lists of quote entries held as nested PartQualityBean objects.
 * Both the outer bean and the nested one implement Serializable, so a whole part line with its
 * quote lists can be written as one object graph. Every accessor stores or returns its field as
 * given: lists are handed back by reference, not copied, and nothing is validated or derived.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.io.Serializable;
import java.util.List;

public class EnquiryPartBean implements Serializable {

    /**
     * answerGoodsId, askId, partsOrder, askGoodsId and partsNum are boxed Integers. Each is null
     * until set, and unboxing an unset one into an int throws NullPointerException.
     */
    private Integer answerGoodsId;
    private Integer askId;
    private Integer partsOrder;
    private Integer askGoodsId;
    private String partsId;
    /**
     * partsId and partsIdAll are separate Strings, and neither is built from the other inside this
     * class.
     */
    private String partsIdAll;
    private String partsName;
    private String qualityReq;
    private String partsCode;
    private String partsStandardName;
    /**
     * amount is a String here and in PartQualityBean, so any arithmetic on it needs parsing first,
     * and parsing fails on null or non-numeric text.
     */
    private String amount;
    private Integer partsNum;
    /**
     * readyTime is declared as Object, as are goodsId and isHistroy below, so these fields accept
     * a value of any type. Readers must check the type before casting, and Java serialization of
     * this bean throws NotSerializableException if one of them holds a non-serializable value.
     */
    private Object readyTime;
    /**
     * askPic and askPics are separate fields, as are answerPic and answerPics. Setting the single
     * string never fills the list, and setting the list never fills the string.
     */
    private String askPic;
    private String answerPic;
    private String askRemark;
    private String answerRemark;
    private Object goodsId;
    private String picEpc;
    private String picSequence;
    private String unit;
    private String prefix;
    private String partImageUrl;
    private Object isHistroy;
    private String tid;
    /**
     * The getters return these list fields themselves, so a caller that adds to or clears a
     * returned list changes this bean. The lists stay null until a setter runs.
     */
    private List<String> askPics;
    private List<String> answerPics;
    /**
     * Two quote lists of the same element type, priceGoodsDetails and wmsPriceGoodsDetails, are
     * kept apart. Nothing here merges them or moves entries between them.
     */
    private List<PartQualityBean> priceGoodsDetails;
    private List<PartQualityBean> wmsPriceGoodsDetails;
    private String image;
    /**
     * quote_anomal_flag and quoteAnomalFlag are two independent fields with their own accessors.
     * Setting one leaves the other unchanged, so a reader must use the one its data source fills.
     * PartQualityBean repeats the same pair.
     */
    private String quote_anomal_flag;
    private String quoteAnomalFlag;
    private String qualityFrom;

    public Integer getAnswerGoodsId() {
        return answerGoodsId;
    }

    public void setAnswerGoodsId(Integer answerGoodsId) {
        this.answerGoodsId = answerGoodsId;
    }

    public Integer getAskId() {
        return askId;
    }

    public void setAskId(Integer askId) {
        this.askId = askId;
    }

    public Integer getPartsOrder() {
        return partsOrder;
    }

    public void setPartsOrder(Integer partsOrder) {
        this.partsOrder = partsOrder;
    }

    public Integer getAskGoodsId() {
        return askGoodsId;
    }

    public void setAskGoodsId(Integer askGoodsId) {
        this.askGoodsId = askGoodsId;
    }

    public String getPartsId() {
        return partsId;
    }

    public void setPartsId(String partsId) {
        this.partsId = partsId;
    }

    public String getPartsIdAll() {
        return partsIdAll;
    }

    public void setPartsIdAll(String partsIdAll) {
        this.partsIdAll = partsIdAll;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public String getQualityReq() {
        return qualityReq;
    }

    public void setQualityReq(String qualityReq) {
        this.qualityReq = qualityReq;
    }

    public String getPartsCode() {
        return partsCode;
    }

    public void setPartsCode(String partsCode) {
        this.partsCode = partsCode;
    }

    public String getPartsStandardName() {
        return partsStandardName;
    }

    public void setPartsStandardName(String partsStandardName) {
        this.partsStandardName = partsStandardName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Integer getPartsNum() {
        return partsNum;
    }

    public void setPartsNum(Integer partsNum) {
        this.partsNum = partsNum;
    }

    public String getQualityFrom() {
        return qualityFrom;
    }

    public void setQualityFrom(String qualityFrom) {
        this.qualityFrom = qualityFrom;
    }

    public Object getReadyTime() {
        return readyTime;
    }

    public void setReadyTime(Object readyTime) {
        this.readyTime = readyTime;
    }

    public String getAskPic() {
        return askPic;
    }

    public void setAskPic(String askPic) {
        this.askPic = askPic;
    }

    public String getAnswerPic() {
        return answerPic;
    }

    public void setAnswerPic(String answerPic) {
        this.answerPic = answerPic;
    }

    public String getAskRemark() {
        return askRemark;
    }

    public void setAskRemark(String askRemark) {
        this.askRemark = askRemark;
    }

    public String getAnswerRemark() {
        return answerRemark;
    }

    public void setAnswerRemark(String answerRemark) {
        this.answerRemark = answerRemark;
    }

    public Object getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Object goodsId) {
        this.goodsId = goodsId;
    }

    public String getPicEpc() {
        return picEpc;
    }

    public void setPicEpc(String picEpc) {
        this.picEpc = picEpc;
    }

    public String getPicSequence() {
        return picSequence;
    }

    public void setPicSequence(String picSequence) {
        this.picSequence = picSequence;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPartImageUrl() {
        return partImageUrl;
    }

    public void setPartImageUrl(String partImageUrl) {
        this.partImageUrl = partImageUrl;
    }

    public Object getIsHistroy() {
        return isHistroy;
    }

    public void setIsHistroy(Object isHistroy) {
        this.isHistroy = isHistroy;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public List<String> getAskPics() {
        return askPics;
    }

    public void setAskPics(List<String> askPics) {
        this.askPics = askPics;
    }

    public List<String> getAnswerPics() {
        return answerPics;
    }

    public void setAnswerPics(List<String> answerPics) {
        this.answerPics = answerPics;
    }

    public List<PartQualityBean> getPriceGoodsDetails() {
        return priceGoodsDetails;
    }

    public void setPriceGoodsDetails(List<PartQualityBean> priceGoodsDetails) {
        this.priceGoodsDetails = priceGoodsDetails;
    }

    public List<PartQualityBean> getWmsPriceGoodsDetails() {
        return wmsPriceGoodsDetails;
    }

    public void setWmsPriceGoodsDetails(List<PartQualityBean> wmsPriceGoodsDetails) {
        this.wmsPriceGoodsDetails = wmsPriceGoodsDetails;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getQuote_anomal_flag() {
        return quote_anomal_flag;
    }

    public void setQuote_anomal_flag(String quote_anomal_flag) {
        this.quote_anomal_flag = quote_anomal_flag;
    }

    public String getQuoteAnomalFlag() {
        return quoteAnomalFlag;
    }

    public void setQuoteAnomalFlag(String quoteAnomalFlag) {
        this.quoteAnomalFlag = quoteAnomalFlag;
    }

    /**
     * Static nested, so instances exist without an EnquiryPartBean and serialize on their own
     * without pulling in an outer instance. It also implements Serializable, so the two quote
     * lists above serialize together with their elements.
     */
    public static class PartQualityBean implements Serializable{

        private Integer detailId;
        /**
         * answerGoodsId also appears on the outer bean. The two are independent fields, and
         * nothing here keeps them equal.
         */
        private Integer answerGoodsId;
        /**
         * type and isAsk are Integer codes with no constants or checks limiting their values, so
         * any integer or null is accepted.
         */
        private Integer type;
        private Integer isAsk;
        /**
         * askGoodsId is an Object here but an Integer in the outer bean, so copying between them
         * needs a type check and a cast.
         */
        private Object askGoodsId;
        private String qualityFrom;
        private String amount;
        private String brandName;
        private String warranty;
        private String remark;
        /**
         * salePrice is a boxed Integer while amount is a String, so the two are held in different
         * forms. salePrice is null until set and cannot hold a fractional value.
         */
        private Integer salePrice;
        private String qualityValue;
        private String quote_anomal_flag;
        private String quoteAnomalFlag;
        /**
         * Tyre tread (花纹) of a tyre quote.
         */
        private String quoteTread;


        public Integer getDetailId() {
            return detailId;
        }

        public void setDetailId(Integer detailId) {
            this.detailId = detailId;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getIsAsk() {
            return isAsk;
        }

        public void setIsAsk(Integer isAsk) {
            this.isAsk = isAsk;
        }

        public Object getAskGoodsId() {
            return askGoodsId;
        }

        public void setAskGoodsId(Object askGoodsId) {
            this.askGoodsId = askGoodsId;
        }

        public Integer getAnswerGoodsId() {
            return answerGoodsId;
        }

        public void setAnswerGoodsId(Integer answerGoodsId) {
            this.answerGoodsId = answerGoodsId;
        }

        public String getQualityFrom() {
            return qualityFrom;
        }

        public void setQualityFrom(String qualityFrom) {
            this.qualityFrom = qualityFrom;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getWarranty() {
            return warranty;
        }

        public void setWarranty(String warranty) {
            this.warranty = warranty;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Integer getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(Integer salePrice) {
            this.salePrice = salePrice;
        }

        public String getQualityValue() {
            return qualityValue;
        }

        public void setQualityValue(String qualityValue) {
            this.qualityValue = qualityValue;
        }

        public String getQuote_anomal_flag() {
            return quote_anomal_flag;
        }

        public void setQuote_anomal_flag(String quote_anomal_flag) {
            this.quote_anomal_flag = quote_anomal_flag;
        }

        public String getQuoteAnomalFlag() {
            return quoteAnomalFlag;
        }

        public void setQuoteAnomalFlag(String quoteAnomalFlag) {
            this.quoteAnomalFlag = quoteAnomalFlag;
        }

        public String getQuoteTread() {
            return quoteTread;
        }

        public void setQuoteTread(String quoteTread) {
            this.quoteTread = quoteTread;
        }
    }
}
