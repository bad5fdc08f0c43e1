/*
 * Holds an enquiry payload (appInfo) and turns it into an org.json message that describes a new
 * quotation. getJSONObject reads the AskForPriceBean header for the top-level keys, then walks the
 * askForPriceGood list and builds one "autoparts" entry per EnquiryPartBean, with its quality
 * sources, a comma-joined list of asked quality values and two comma-joined picture lists. The
 * nested AppInfoBean, CustomerBean, AskForPriceBean and CompanyBean are Serializable data holders
 * filled through setters; the conversion reads only askForPrice and askForPriceGood from them.
 * setAppInfo has to be called with a populated AppInfoBean before getJSONObject.
 */
package com.valvaria.qplandgrafpertz.modules.report.bean;

import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.EnquiryPartBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnquiryDataBean implements Serializable {

    /**
     * The only input to getJSONObject; it stays null until setAppInfo runs, and a null here makes
     * getJSONObject throw NullPointerException, which its JSONException handler does not catch.
     */
    private AppInfoBean appInfo;

    /**
     * Builds a new JSONObject on every call from the current appInfo; nothing is cached and
     * appInfo is not modified. Header keys go in first and "autoparts" goes in last, so a
     * JSONException part way through returns an object with only the keys written before it. With
     * org.json, putting a null value removes or omits the key, so for example a null vinCode gives
     * a message with no "vin_code" key instead of a JSON null.
     */
    public JSONObject getJSONObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            // Reads the field directly, bypassing getAskForPrice; askForPrice must be non-null, or
            // the first dereference below throws NullPointerException.
            AppInfoBean.AskForPriceBean askForPrice = appInfo.askForPrice;
            // messageType, remark, title, enquiry_img and enquiry_file are fixed values that do
            // not depend on the enquiry data.
            jsonObject.put("messageType", "newQuotation");
            jsonObject.put("remark", "");
            // id is an int, so it is always written, as 0 if the server never set it.
            jsonObject.put("id", askForPrice.id);
            // Renamed on the way out: answerSn becomes quote_sn and keyId becomes enquiry_sn.
            jsonObject.put("quote_sn", askForPrice.answerSn);
            jsonObject.put("enquiry_sn", askForPrice.keyId);
            jsonObject.put("title", "新报价单");
            jsonObject.put("enquiry_img", "");
            jsonObject.put("enquiry_file", "");
            jsonObject.put("model_info", askForPrice.carModel);
            jsonObject.put("vin_code", askForPrice.vinCode);
            // brand_name is filled from brandSeries, not from the separate brand field.
            jsonObject.put("brand_name", askForPrice.brandSeries);
            // brandId is declared Object, so this cast only works when it holds an Integer.
            // Integer 12 gives 12, a null throws NullPointerException, and a Long, Double or
            // String throws ClassCastException; none of these is caught here.
            jsonObject.put("brand_id", (int) (Integer) askForPrice.brandId);
            jsonObject.put("tid", askForPrice.tid);
            jsonObject.put("license_plate", askForPrice.carNum);

            // Must be non-null. An empty list leaves "autoparts" as an empty array, and each
            // element produces exactly one entry.
            List<EnquiryPartBean> askForPriceGood = appInfo.getAskForPriceGood();
            JSONArray autopartsJa = new JSONArray();
            // The same index i is used to read the part and to put it into autoparts, so the array
            // keeps the list order.
            for (int i = 0; i < askForPriceGood.size(); i++) {
                EnquiryPartBean partBean = askForPriceGood.get(i);

                JSONObject carTypesJb = new JSONObject();
                carTypesJb.put("part_name", partBean.getPartsName());
                carTypesJb.put("part_num", partBean.getPartsNum());
                // Every part gets the same fixed unit value, whatever the input.
                carTypesJb.put("unit", "个");

                //报价质量来源
                List<EnquiryPartBean.PartQualityBean> wmsPriceGoodsDetails = partBean.getWmsPriceGoodsDetails();
                List<EnquiryPartBean.PartQualityBean> reportSourseList = new ArrayList<>();
                List<String> qualitySource = new ArrayList<>();
                // First pass: entries whose getIsAsk() equals 1 add their quality value to
                // qualitySource, in list order, and those values later make up
                // enquiry_quality_source. A null wmsPriceGoodsDetails list throws
                // NullPointerException here.
                for (int k = 0; k < wmsPriceGoodsDetails.size(); k++) {
                    EnquiryPartBean.PartQualityBean reportSourceBean = wmsPriceGoodsDetails.get(k);
                    if (reportSourceBean.getIsAsk() == 1) {
                        String qualityValue = reportSourceBean.getQualityValue();
                        qualitySource.add(qualityValue);
                    } else if ("0".equals(reportSourceBean.getIsAsk())) {
                        reportSourseList.add(reportSourceBean);
                    }
                }

                JSONArray qualitySourceJA = new JSONArray();
                // Second pass: every detail entry, whatever its isAsk value, becomes one object in
                // quality_source. So with three details flagged 1, 0, 1, quality_source holds
                // three objects while enquiry_quality_source joins only the first and third
                // quality values.
                for (int j = 0; j < wmsPriceGoodsDetails.size(); j++) {
                    EnquiryPartBean.PartQualityBean reportSourceBean = wmsPriceGoodsDetails.get(j);


                    JSONObject Js = new JSONObject();
                    Js.put("amount", reportSourceBean.getAmount());
                    Js.put("brandName", reportSourceBean.getBrandName());
                    // The quality value goes out under the key qualityFrom, the same value the
                    // first pass collects for asked entries.
                    Js.put("qualityFrom", reportSourceBean.getQualityValue());
                    Js.put("warranty", reportSourceBean.getWarranty());
                    Js.put("remark", reportSourceBean.getRemark());
                    qualitySourceJA.put(j, Js);
                }
                carTypesJb.put("quality_source", qualitySourceJA);
                //零件备注
                carTypesJb.put("remark", "");
                //询价单备注
                carTypesJb.put("enquiry_remark", partBean.getAskRemark());
                // Starts empty, so a part with no asked quality values sends "" rather than
                // omitting the key.
                String enquiryQualitySource = "";

                // Adds a comma after every value except the last: ["A", "B", "C"] gives "A,B,C"
                // and a single ["A"] gives "A". A null element is concatenated as the text "null".
                for (int j = 0; j < qualitySource.size(); j++) {
                    if (j == qualitySource.size() - 1) {
                        enquiryQualitySource = enquiryQualitySource + qualitySource.get(j);
                    } else {
                        enquiryQualitySource = enquiryQualitySource + qualitySource.get(j) + ",";
                    }
                }
                // The join never adds a trailing comma itself, so this only fires when the last
                // value ends with a comma or is empty. For example ["A", ""] builds "A," and is
                // cut to "A"; only one comma is removed.
                if (enquiryQualitySource.endsWith(",")) {
                    enquiryQualitySource = enquiryQualitySource.substring(0, enquiryQualitySource.length() - 1);
                }

                carTypesJb.put("enquiry_quality_source", enquiryQualitySource);

                //零件编码
                carTypesJb.put("part_oe", partBean.getPartsCode());
                //标准名称
                carTypesJb.put("standard_name", partBean.getPartsStandardName());
                //零件图号
                carTypesJb.put("parts_imagepath", partBean.getPicEpc());
                //零件价格
                carTypesJb.put("part_price", "");
                // Sent blank like part_price; no price from the part bean reaches the message.
                carTypesJb.put("foursprice", "");
                //报价单图片
                List<String> answerPic = partBean.getAnswerPics();
                // Answer pictures are each passed through ImageLoaderUtil.getReportURL before
                // joining. Ask pictures further down are joined exactly as stored, with no URL
                // conversion.
                String quotationImg = "";
                // Same comma rule as above, but with no trailing-comma trim: ["a", "b"] gives
                // getReportURL("a") + "," + getReportURL("b"). A null getAnswerPics list throws
                // NullPointerException.
                for (int j = 0; j < answerPic.size(); j++) {
                    String pic = answerPic.get(j);

                    if (j == answerPic.size() - 1) {
                        quotationImg = quotationImg + ImageLoaderUtil.getReportURL(pic);
                    } else {
                        quotationImg = quotationImg + ImageLoaderUtil.getReportURL(pic) + ",";
                    }
                }

                carTypesJb.put("quotation_img", quotationImg);
                //询价单图片
                List<String> askPics = partBean.getAskPics();
                // An empty askPics list gives "" and a null one throws NullPointerException;
                // values are used as given.
                String partImg = "";
                for (int j = 0; j < askPics.size(); j++) {

                    if (j == askPics.size() - 1) {
                        partImg = partImg + askPics.get(j);
                    } else {
                        partImg = partImg + askPics.get(j) + ",";
                    }
                }
                carTypesJb.put("part_img", partImg);


                // Puts at index i, which equals the current length on every pass, so this appends
                // rather than leaving null gaps.
                autopartsJa.put(i, carTypesJb);
            }
            // Added only after every part is built, so a JSONException in any part leaves the
            // returned object without "autoparts".
            jsonObject.put("autoparts", autopartsJa);


        } catch (JSONException e) {
            // Only prints the trace; the method still returns the partly filled object, and the
            // caller gets no error signal.
            e.printStackTrace();
        }

        return jsonObject;
    }

    public AppInfoBean getAppInfo() {
        return appInfo;
    }

    /**
     * Stores the given reference, so changes made to that AppInfoBean afterwards show up in the
     * next getJSONObject call.
     */
    public void setAppInfo(AppInfoBean appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * Container for one enquiry: customer and company details, the askForPrice header and the
     * askForPriceGood part list. getJSONObject reads only askForPrice and askForPriceGood;
     * customer and company are carried along but not used in this file.
     */
    public static class AppInfoBean implements Serializable {

        private CustomerBean customer;
        private AskForPriceBean askForPrice;
        private CompanyBean company;
        /**
         * Each element turns into one "autoparts" entry. Its getWmsPriceGoodsDetails,
         * getAnswerPics and getAskPics lists must all be non-null for getJSONObject to finish.
         */
        private List<EnquiryPartBean> askForPriceGood;

        /**
         * getJSONObject reads the askForPrice field directly, so logic added to this getter would
         * not change the generated message.
         */
        public AskForPriceBean getAskForPrice() {
            return askForPrice;
        }

        public void setAskForPrice(AskForPriceBean askForPrice) {
            this.askForPrice = askForPrice;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public List<EnquiryPartBean> getAskForPriceGood() {
            return askForPriceGood;
        }

        public void setAskForPriceGood(List<EnquiryPartBean> askForPriceGood) {
            this.askForPriceGood = askForPriceGood;
        }


        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        /**
         * Flat holder for a customer record with plain accessors and no derived values. The int
         * and long fields default to 0 when never set, so a 0 cannot be told apart from a real
         * zero. Nothing in this file reads these fields.
         */
        public static class CustomerBean implements Serializable {

            /**
             * Fields declared Object take any value type; a caller must check or cast the runtime
             * type before using them.
             */
            private Object adCode;
            private String address;
            private int areaId;
            private int audit_status;
            private String business_executive;
            private int companyId;
            private Object company_line_id;
            private String customerTitle;
            private String default_payment_code;
            private Object duty;
            private Object email;
            private String erp_customer_code;
            private String groupBuy;
            private int id;
            private String if_taxes;
            private int imStatus;
            private String imUserName;
            private String imUuid;
            private String insertPerson;
            private long insertTime;
            private Object insertTimeEn;
            private Object insertTimeSt;
            private String is_barter;
            private Object is_default;
            private Object level_id;
            private Object level_name;
            private Object member_classify;
            private String mobile;
            private String mobile1;
            private String mobile2;
            private Object outer_code;
            private Object paymentDaysType;
            private String payment_code;
            private String pictureId;
            private int platform_id;
            private Object platfromName;
            private Object position;
            private String pwd;
            private String relation;
            private String remark;
            private int service_type;
            private Object sex;
            private Object source;
            private Object status;
            private String titleFirstLeter;
            private String titleFullLeter;
            private int tmsCustomerId;
            private String transportCompany;
            private int type;
            private String updatePerson;
            private long updateTime;
            private Object uqiAddressId;
            private Object user_code;
            private String wareDM;
            private String work_station_amount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public String getWareDM() {
                return wareDM;
            }

            public void setWareDM(String wareDM) {
                this.wareDM = wareDM;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCustomerTitle() {
                return customerTitle;
            }

            public void setCustomerTitle(String customerTitle) {
                this.customerTitle = customerTitle;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMobile1() {
                return mobile1;
            }

            public void setMobile1(String mobile1) {
                this.mobile1 = mobile1;
            }

            public String getMobile2() {
                return mobile2;
            }

            public void setMobile2(String mobile2) {
                this.mobile2 = mobile2;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getInsertPerson() {
                return insertPerson;
            }

            public void setInsertPerson(String insertPerson) {
                this.insertPerson = insertPerson;
            }

            public long getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(long insertTime) {
                this.insertTime = insertTime;
            }

            public String getUpdatePerson() {
                return updatePerson;
            }

            public void setUpdatePerson(String updatePerson) {
                this.updatePerson = updatePerson;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * status is Object here, but an int in AskForPriceBean, so the two cannot be compared
             * without a cast.
             */
            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public int getPlatform_id() {
                return platform_id;
            }

            public void setPlatform_id(int platform_id) {
                this.platform_id = platform_id;
            }

            public Object getPlatfromName() {
                return platfromName;
            }

            public void setPlatfromName(Object platfromName) {
                this.platfromName = platfromName;
            }

            public String getImUuid() {
                return imUuid;
            }

            public void setImUuid(String imUuid) {
                this.imUuid = imUuid;
            }

            public String getImUserName() {
                return imUserName;
            }

            public void setImUserName(String imUserName) {
                this.imUserName = imUserName;
            }

            public int getImStatus() {
                return imStatus;
            }

            public void setImStatus(int imStatus) {
                this.imStatus = imStatus;
            }

            public String getTitleFirstLeter() {
                return titleFirstLeter;
            }

            public void setTitleFirstLeter(String titleFirstLeter) {
                this.titleFirstLeter = titleFirstLeter;
            }

            public String getTitleFullLeter() {
                return titleFullLeter;
            }

            public void setTitleFullLeter(String titleFullLeter) {
                this.titleFullLeter = titleFullLeter;
            }

            public Object getPosition() {
                return position;
            }

            public void setPosition(Object position) {
                this.position = position;
            }

            public Object getIs_default() {
                return is_default;
            }

            public void setIs_default(Object is_default) {
                this.is_default = is_default;
            }

            public Object getUser_code() {
                return user_code;
            }

            public void setUser_code(Object user_code) {
                this.user_code = user_code;
            }

            public Object getOuter_code() {
                return outer_code;
            }

            public void setOuter_code(Object outer_code) {
                this.outer_code = outer_code;
            }

            public int getAudit_status() {
                return audit_status;
            }

            public void setAudit_status(int audit_status) {
                this.audit_status = audit_status;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public String getIf_taxes() {
                return if_taxes;
            }

            public void setIf_taxes(String if_taxes) {
                this.if_taxes = if_taxes;
            }

            public Object getPaymentDaysType() {
                return paymentDaysType;
            }

            public void setPaymentDaysType(Object paymentDaysType) {
                this.paymentDaysType = paymentDaysType;
            }

            public String getErp_customer_code() {
                return erp_customer_code;
            }

            public void setErp_customer_code(String erp_customer_code) {
                this.erp_customer_code = erp_customer_code;
            }

            public Object getMember_classify() {
                return member_classify;
            }

            public void setMember_classify(Object member_classify) {
                this.member_classify = member_classify;
            }

            public Object getCompany_line_id() {
                return company_line_id;
            }

            public void setCompany_line_id(Object company_line_id) {
                this.company_line_id = company_line_id;
            }

            public Object getLevel_id() {
                return level_id;
            }

            public void setLevel_id(Object level_id) {
                this.level_id = level_id;
            }

            public Object getLevel_name() {
                return level_name;
            }

            public void setLevel_name(Object level_name) {
                this.level_name = level_name;
            }

            public String getPictureId() {
                return pictureId;
            }

            public void setPictureId(String pictureId) {
                this.pictureId = pictureId;
            }

            public Object getSex() {
                return sex;
            }

            public void setSex(Object sex) {
                this.sex = sex;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Object getSource() {
                return source;
            }

            public void setSource(Object source) {
                this.source = source;
            }

            public Object getDuty() {
                return duty;
            }

            public void setDuty(Object duty) {
                this.duty = duty;
            }

            public Object getUqiAddressId() {
                return uqiAddressId;
            }

            public void setUqiAddressId(Object uqiAddressId) {
                this.uqiAddressId = uqiAddressId;
            }

            public Object getAdCode() {
                return adCode;
            }

            public void setAdCode(Object adCode) {
                this.adCode = adCode;
            }

            public String getPayment_code() {
                return payment_code;
            }

            public void setPayment_code(String payment_code) {
                this.payment_code = payment_code;
            }

            public String getDefault_payment_code() {
                return default_payment_code;
            }

            public void setDefault_payment_code(String default_payment_code) {
                this.default_payment_code = default_payment_code;
            }

            public String getTransportCompany() {
                return transportCompany;
            }

            public void setTransportCompany(String transportCompany) {
                this.transportCompany = transportCompany;
            }

            public int getService_type() {
                return service_type;
            }

            public void setService_type(int service_type) {
                this.service_type = service_type;
            }

            public String getWork_station_amount() {
                return work_station_amount;
            }

            public void setWork_station_amount(String work_station_amount) {
                this.work_station_amount = work_station_amount;
            }

            public String getBusiness_executive() {
                return business_executive;
            }

            public void setBusiness_executive(String business_executive) {
                this.business_executive = business_executive;
            }

            public String getGroupBuy() {
                return groupBuy;
            }

            public void setGroupBuy(String groupBuy) {
                this.groupBuy = groupBuy;
            }

            public Object getInsertTimeSt() {
                return insertTimeSt;
            }

            public void setInsertTimeSt(Object insertTimeSt) {
                this.insertTimeSt = insertTimeSt;
            }

            public Object getInsertTimeEn() {
                return insertTimeEn;
            }

            public void setInsertTimeEn(Object insertTimeEn) {
                this.insertTimeEn = insertTimeEn;
            }

            public int getTmsCustomerId() {
                return tmsCustomerId;
            }

            public void setTmsCustomerId(int tmsCustomerId) {
                this.tmsCustomerId = tmsCustomerId;
            }

            public String getIs_barter() {
                return is_barter;
            }

            public void setIs_barter(String is_barter) {
                this.is_barter = is_barter;
            }
        }

        /**
         * Header of the enquiry. getJSONObject reads id, answerSn, keyId, carModel, vinCode,
         * brandSeries, brandId, tid and carNum from it; the other fields are only stored.
         */
        public static class AskForPriceBean implements Serializable {

            private String answerSn;
            private String askTime;
            private String brand;
            /**
             * Declared Object, but getJSONObject casts it to Integer, so any other runtime type,
             * or null, makes that conversion throw.
             */
            private Object brandId;
            private String brandSeries;
            private String carModel;
            private String carNum;
            private String cseriesBBG;
            private int customerId;
            private String customerTitle;
            private String docs;
            private String employeeImUserName;
            private String employeeImUuid;
            private String expirationTime;
            private String fromUserName;
            /**
             * An int that defaults to 0, and getJSONObject always writes it as "id".
             */
            private int id;
            private String iftaxes;
            private String keyId;
            private String mobile;
            private String oemBrand;
            private int partsType;
            /**
             * pics is a single String here, while the per-part picture lists used by getJSONObject
             * come from EnquiryPartBean.
             */
            private String pics;
            private int platformId;
            private String quoteAnomalResult;
            private String relation;
            private String remark;
            private String returnTime;
            private String sendFee;
            private int status;
            private String statusName;
            private String storeName;
            /**
             * Copied unchanged to the message's "tid" key; a null omits the key.
             */
            private String tid;
            private String toUserName;
            private String vinCode;

            public String getExpirationTime() {
                return expirationTime;
            }

            public void setExpirationTime(String expirationTime) {
                this.expirationTime = expirationTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public Object getBrandId() {
                return brandId;
            }

            /**
             * Accepts any Object, but only an Integer works with the cast in getJSONObject.
             */
            public void setBrandId(Object brandId) {
                this.brandId = brandId;
            }

            public String getKeyId() {
                return keyId;
            }

            public void setKeyId(String keyId) {
                this.keyId = keyId;
            }

            public String getAnswerSn() {
                return answerSn;
            }

            public void setAnswerSn(String answerSn) {
                this.answerSn = answerSn;
            }

            public String getVinCode() {
                return vinCode;
            }

            public void setVinCode(String vinCode) {
                this.vinCode = vinCode;
            }

            public String getCarNum() {
                return carNum;
            }

            public void setCarNum(String carNum) {
                this.carNum = carNum;
            }

            public String getCarModel() {
                return carModel;
            }

            public void setCarModel(String carModel) {
                this.carModel = carModel;
            }

            public String getBrandSeries() {
                return brandSeries;
            }

            public void setBrandSeries(String brandSeries) {
                this.brandSeries = brandSeries;
            }

            public int getPartsType() {
                return partsType;
            }

            public void setPartsType(int partsType) {
                this.partsType = partsType;
            }

            public String getAskTime() {
                return askTime;
            }

            public void setAskTime(String askTime) {
                this.askTime = askTime;
            }

            public String getCustomerTitle() {
                return customerTitle;
            }

            public void setCustomerTitle(String customerTitle) {
                this.customerTitle = customerTitle;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getIftaxes() {
                return iftaxes;
            }

            public void setIftaxes(String iftaxes) {
                this.iftaxes = iftaxes;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getFromUserName() {
                return fromUserName;
            }

            public void setFromUserName(String fromUserName) {
                this.fromUserName = fromUserName;
            }

            public String getToUserName() {
                return toUserName;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
            }

            public String getEmployeeImUserName() {
                return employeeImUserName;
            }

            public void setEmployeeImUserName(String employeeImUserName) {
                this.employeeImUserName = employeeImUserName;
            }

            public String getEmployeeImUuid() {
                return employeeImUuid;
            }

            public void setEmployeeImUuid(String employeeImUuid) {
                this.employeeImUuid = employeeImUuid;
            }

            public int getPlatformId() {
                return platformId;
            }

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public String getSendFee() {
                return sendFee;
            }

            public void setSendFee(String sendFee) {
                this.sendFee = sendFee;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public String getDocs() {
                return docs;
            }

            public void setDocs(String docs) {
                this.docs = docs;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getOemBrand() {
                return oemBrand;
            }

            public void setOemBrand(String oemBrand) {
                this.oemBrand = oemBrand;
            }

            public String getReturnTime() {
                return returnTime;
            }

            public void setReturnTime(String returnTime) {
                this.returnTime = returnTime;
            }

            public String getCseriesBBG() {
                return cseriesBBG;
            }

            public void setCseriesBBG(String cseriesBBG) {
                this.cseriesBBG = cseriesBBG;
            }

            public String getQuoteAnomalResult() {
                return quoteAnomalResult;
            }

            public void setQuoteAnomalResult(String quoteAnomalResult) {
                this.quoteAnomalResult = quoteAnomalResult;
            }
        }

        /**
         * Not static, unlike its siblings, so an instance can only be made through an enclosing
         * AppInfoBean (appInfo.new CompanyBean()). It also keeps a hidden reference to that
         * AppInfoBean, which Java serialization writes out along with it.
         */
        public class CompanyBean implements Serializable{

            /**
             * Carried as is; getJSONObject never reads it, so it does not reach the quotation
             * message.
             */
            private String quote_tips;

            public String getQuote_tips() {
                return quote_tips;
            }

            public void setQuote_tips(String quote_tips) {
                this.quote_tips = quote_tips;
            }
        }

    }
}
