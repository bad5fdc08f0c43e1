/*
 * Carries the inputs of a goods order creation request: sender and receiver details, starting
 * station, line and line station, a billable count or weight, the goods as a JSON string, charges,
 * remark, order source, billing type, payer and user code. Every field is a String that starts
 * null and is filled one by one through setters, with no parsing, checks or defaults, so amounts
 * and counts travel as whatever text the caller sets. Accessors are declared in a different order
 * from the fields, but each pair only reads or writes its own field.
 */
package com.valvaria.qplandgrafpertz.common.entity;

public class CreateGoodsOrderRequestBean {

    /**
     * 发货方 开始
     */
    // 用户id
    private String consignerId;
    // 姓名
    private String consigner;
    // 常用地址
    private String consignerAddress;
    // 所属公司
    private String consignerCompany;

    /**
     * 收货方开始
     */
//    用户id
    private String receiveId;
    //  姓名
    private String receivePerson;
    //    收货人单位
    private String receiveCompany;
    //    收货人手机
    private String receiveTelephone;
    //    收货人地址
    private String receiveAddress;

    // 发货人手机
    private String consignerMobile;
    /**
     * 站 开始
     */
    // 起始站点
    private String stationId;
    /**
     * 线路相关
     */
    // 线路id
    private String lineId;
    // 线路站点sn号
    private String lineSnId;
    // 计费货物件数  或者 计费重量
    private String feeGoodsCount;


    /**
     * 货物相关
     */

    // 订单中各个货物的实体类
    private String goodsJson;


    /**
     * 费用相关
     */
    // 运费
    private String transportCharge;
    // 代收货款金额
    private String collectionPayment;
    // 保价金额
    private String insurance;


    /**
     * 备注
     */
    private String remark;

    /**
     * 订单来源
     */
    private String orderSource;

    /**
     * 计费方式
     */
    private String formPayType;

    /**
     * 支付方式
     */
    private String trPayer;
    /**
     * 用户编码
     */
    private String userCode;

    /**
     * Insured amount kept as text; no numeric format or rounding is applied here.
     */
    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    /**
     * Payer as a single string; FormPayType has a field of the same name alongside its other
     * payment settings.
     */
    public String getTrPayer() {
        return trPayer;
    }

    public void setTrPayer(String trPayer) {
        this.trPayer = trPayer;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getConsignerId() {
        return consignerId;
    }

    public void setConsignerId(String consignerId) {
        this.consignerId = consignerId;
    }

    public String getConsignerCompany() {
        return consignerCompany;
    }

    public void setConsignerCompany(String consignerCompany) {
        this.consignerCompany = consignerCompany;
    }

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
    }

    /**
     * Sender's mobile, declared after the receiver fields though it belongs with the sender group.
     */
    public String getConsignerMobile() {
        return consignerMobile;
    }

    public void setConsignerMobile(String consignerMobile) {
        this.consignerMobile = consignerMobile;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public void setConsignerAddress(String consignerAddress) {
        this.consignerAddress = consignerAddress;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public String getReceiveCompany() {
        return receiveCompany;
    }

    public void setReceiveCompany(String receiveCompany) {
        this.receiveCompany = receiveCompany;
    }

    public String getReceivePerson() {
        return receivePerson;
    }

    public void setReceivePerson(String receivePerson) {
        this.receivePerson = receivePerson;
    }

    public String getReceiveTelephone() {
        return receiveTelephone;
    }

    public void setReceiveTelephone(String receiveTelephone) {
        this.receiveTelephone = receiveTelephone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    /**
     * Goods go in as one already-serialized string rather than a list, so the caller must build
     * the JSON before calling setGoodsJson.
     */
    public String getGoodsJson() {
        return goodsJson;
    }

    public void setGoodsJson(String goodsJson) {
        this.goodsJson = goodsJson;
    }

    /**
     * Collection amount as text, passed through unchanged like the other charge fields.
     */
    public String getCollectionPayment() {
        return collectionPayment;
    }

    public void setCollectionPayment(String collectionPayment) {
        this.collectionPayment = collectionPayment;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    /**
     * Line station number kept apart from lineId; the two are set independently and never checked
     * against each other.
     */
    public String getLineSnId() {
        return lineSnId;
    }

    public void setLineSnId(String lineSnId) {
        this.lineSnId = lineSnId;
    }

    /**
     * One field holds either a piece count or a weight, and nothing in this class records which of
     * the two a value means.
     */
    public String getFeeGoodsCount() {
        return feeGoodsCount;
    }

    public void setFeeGoodsCount(String feeGoodsCount) {
        this.feeGoodsCount = feeGoodsCount;
    }

    public String getTransportCharge() {
        return transportCharge;
    }

    public void setTransportCharge(String transportCharge) {
        this.transportCharge = transportCharge;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Billing type as one string, whereas the FormPayType class keeps payer, carriage pay type and
     * payment method as separate fields.
     */
    public String getFormPayType() {
        return formPayType;
    }

    public void setFormPayType(String formPayType) {
        this.formPayType = formPayType;
    }
}
