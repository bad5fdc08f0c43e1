/*
 * Describes one part line of a price report: the part's codes and names, its quantity, the enquiry
 * remark, two picture lists and a list of ReportSourceBean entries offering sources for it. It
 * implements Serializable, and its nested source type does too, so an instance can travel through
 * Java serialization as long as the lists it holds are serializable themselves.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.io.Serializable;
import java.util.List;

public class ReportPartBean implements Serializable {
    private String partsCode;//	配件编码
    private String askGoodsId;//	询价单商品表ID
    private String answerGoodsId;//	报价单商品表ID
    private String isAdd;//	是否ERP新增
    private String partsStandardName;//erp配件类目名称
    private String picEpc;// 图 码
    private String partsName;	//配件名称
    /**
     * A primitive, so an unset quantity reads 0 and is indistinguishable from an explicit 0.
     */
    private int partsNum;//                配件数量
    private String askRemark;// 询价单备注
    private String tid;        //  货源id
    private List<String> askPics;//询价单图片
    /**
     * Backs two accessor pairs, getAnswerPics/setAnswerPics and getAnswerPic/setAnswerPic; a set
     * through either replaces the list seen by both.
     */
    private List<String> answerPics;// 图片回传

    /**
     * Stored and returned as the same reference; entries added to the caller's list after
     * setWmsPriceGoodsDetails appear here too, and the field stays null until set.
     */
    private List<ReportSourceBean> wmsPriceGoodsDetails;//货源明细集合

    public String getAnswerGoodsId() {
        return answerGoodsId;
    }

    public void setAnswerGoodsId(String answerGoodsId) {
        this.answerGoodsId = answerGoodsId;
    }

    public String getAskGoodsId() {
        return askGoodsId;
    }

    public void setAskGoodsId(String askGoodsId) {
        this.askGoodsId = askGoodsId;
    }

    public String getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }

    public String getPartsStandardName() {
        return partsStandardName;
    }

    public void setPartsStandardName(String partsStandardName) {
        this.partsStandardName = partsStandardName;
    }

    public String getAskRemark() {
        return askRemark;
    }

    public void setAskRemark(String askRemark) {
        this.askRemark = askRemark;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public List<String> getAnswerPics() {
        return answerPics;
    }

    public void setAnswerPics(List<String> answerPics) {
        this.answerPics = answerPics;
    }

    /**
     * Alias of getAnswerPics; it returns the same field, so there is one list behind both names.
     */
    public List<String> getAnswerPic() {
        return answerPics;
    }

    public void setAnswerPic(List<String> answerPic) {
        this.answerPics = answerPic;
    }

    public String getPicEpc() {
        return picEpc;
    }

    public void setPicEpc(String picEpc) {
        this.picEpc = picEpc;
    }

    public String getPartsCode() {
        return partsCode;
    }

    public void setPartsCode(String partsCode) {
        this.partsCode = partsCode;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public int getPartsNum() {
        return partsNum;
    }

    public void setPartsNum(int partsNum) {
        this.partsNum = partsNum;
    }

    public List<String> getAskPics() {
        return askPics;
    }

    public void setAskPics(List<String> askPics) {
        this.askPics = askPics;
    }

    public List<ReportSourceBean> getWmsPriceGoodsDetails() {
        return wmsPriceGoodsDetails;
    }

    public void setWmsPriceGoodsDetails(List<ReportSourceBean> wmsPriceGoodsDetails) {
        this.wmsPriceGoodsDetails = wmsPriceGoodsDetails;
    }
}
