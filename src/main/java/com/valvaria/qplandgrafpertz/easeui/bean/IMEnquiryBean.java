/*
 * Converts an enquiry and its part list to and from an org.json JSONObject. getJSONObject builds
 * the outgoing message. It replaces messageType, remark, title and brand_id with fixed values and
 * skips member_id, store_ids, state and platform_id. getEntityFromJSONObject reads the same keys
 * back, using optString defaults for the top level and Gson for the parts array. The two methods
 * share only key names, so a key renamed on one side must be renamed on the other. Both classes
 * implement Serializable, so an enquiry and its parts can be Java-serialized together.
 */
package com.valvaria.qplandgrafpertz.easeui.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one enquiry. Every field is a String except parts_info, and setters store values as given
 * with no checks or trimming.
 */
public class IMEnquiryBean implements Serializable {
    /**
     * This field can be set, but getJSONObject always writes an empty string under brand_id, so a
     * value set here never leaves through JSON.
     */
    private String brand_id;
    private String title;
    private String remark;
    /**
     * Like remark and title, this is ignored by getJSONObject, which writes a fixed literal
     * instead; only getEntityFromJSONObject fills it from input.
     */
    private String messageType;
    private String id;
    private String enquiry_sn;
    /**
     * member_id, store_ids, state and platform_id are neither written nor read by the JSON
     * methods. They keep a value only through setters or Java serialization.
     */
    private String member_id;
    private String vin_code;
    private String license_plate;
    private String model_info;
    private String brand_name;
    private String store_ids;
    private String state;
    private String tid;
    private String platform_id;
    /**
     * Must be non-null before getJSONObject is called, because its loop calls size() on this list.
     * getEntityFromJSONObject always sets it, to an empty list when the input has no autoparts
     * array.
     */
    private List<PartsInfoBean> parts_info;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnquiry_sn() {
        return enquiry_sn;
    }

    public void setEnquiry_sn(String enquiry_sn) {
        this.enquiry_sn = enquiry_sn;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getVin_code() {
        return vin_code;
    }

    public void setVin_code(String vin_code) {
        this.vin_code = vin_code;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    public String getModel_info() {
        return model_info;
    }

    public void setModel_info(String model_info) {
        this.model_info = model_info;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getStore_ids() {
        return store_ids;
    }

    public void setStore_ids(String store_ids) {
        this.store_ids = store_ids;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    /**
     * Returns the stored list itself, so additions or removals by the caller show up in the next
     * getJSONObject.
     */
    public List<PartsInfoBean> getParts_info() {
        return parts_info;
    }

    public void setParts_info(List<PartsInfoBean> parts_info) {
        this.parts_info = parts_info;
    }

    /**
     * One part of the enquiry. On parse, Gson fills these fields by matching JSON keys to field
     * names, so renaming a field changes which key it reads.
     */
    public static class PartsInfoBean implements Serializable {

        private String part_id;
        private String part_name;
        /**
         * This is the only part field that getJSONObject does not write, so it is lost on a JSON
         * round trip.
         */
        private String part_order;
        private String quality_source;
        /**
         * A parse fills this only if the input has a part_num key, which getJSONObject never
         * writes. When it is non-null, it wins over num in the output.
         */
        private String part_num;
        private String remark;
        private String part_img;
        private String standard_name;
        private String parts_original;
        private String foursprice;
        private String parts_imagepath;
        private String pic_sequence;
        private String unit;
        /**
         * getJSONObject fills its "num" key from part_num, or from this field when part_num is
         * null. After a parse, a "num" value lands here and part_num stays null.
         */
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPic_sequence() {
            return pic_sequence;
        }

        public void setPic_sequence(String pic_sequence) {
            this.pic_sequence = pic_sequence;
        }

        public String getParts_imagepath() {
            return parts_imagepath;
        }

        public void setParts_imagepath(String parts_imagepath) {
            this.parts_imagepath = parts_imagepath;
        }

        public String getFoursprice() {
            return foursprice;
        }

        public void setFoursprice(String foursprice) {
            this.foursprice = foursprice;
        }

        public String getPart_id() {
            return part_id;
        }

        public void setPart_id(String part_id) {
            this.part_id = part_id;
        }

        public String getPart_name() {
            return part_name;
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public String getPart_order() {
            return part_order;
        }

        public void setPart_order(String part_order) {
            this.part_order = part_order;
        }

        public String getQuality_source() {
            return quality_source;
        }

        public void setQuality_source(String quality_source) {
            this.quality_source = quality_source;
        }

        public String getPart_num() {
            return part_num;
        }

        public void setPart_num(String part_num) {
            this.part_num = part_num;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPart_img() {
            return part_img;
        }

        public void setPart_img(String part_img) {
            this.part_img = part_img;
        }

        public String getStandard_name() {
            return standard_name;
        }

        public void setStandard_name(String standard_name) {
            this.standard_name = standard_name;
        }

        public String getParts_original() {
            return parts_original;
        }

        public void setParts_original(String parts_original) {
            this.parts_original = parts_original;
        }
    }

    /**
     * Builds the outgoing message: top-level enquiry fields first, then one object per part under
     * autoparts. On JSONException the error is printed and the partly filled object is returned,
     * so callers get no signal of failure.
     */
    public JSONObject getJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // This key, remark, title and brand_id are filled from literals, not from the bean's
            // fields of the same names.
            jsonObject.put("messageType", "newEnquiry");
            jsonObject.put("remark", "");
            jsonObject.put("enquiry_sn", enquiry_sn);
            jsonObject.put("id", id);
            jsonObject.put("title", "新询价单");
            jsonObject.put("model_info", model_info);
            jsonObject.put("vin_code", vin_code);
            jsonObject.put("brand_name", brand_name);
            jsonObject.put("brand_id", "");
            jsonObject.put("tid", tid);
            jsonObject.put("license_plate", license_plate);
            JSONArray autopartsJa = new JSONArray();
            // Each part is put at index i, so the array keeps parts_info order with no gaps; an
            // empty list yields an empty autoparts array.
            for (int i = 0; i < parts_info.size(); i++) {
                IMEnquiryBean.PartsInfoBean partsInfoBean = parts_info.get(i);
                JSONObject carTypesJb = new JSONObject();

                carTypesJb.put("part_name", partsInfoBean.getPart_name());
                carTypesJb.put("part_id", partsInfoBean.getPart_id());
                carTypesJb.put("unit", partsInfoBean.getUnit());
                carTypesJb.put("quality_source", partsInfoBean.getQuality_source());
                carTypesJb.put("pic_sequence", partsInfoBean.getPic_sequence());

                carTypesJb.put("remark", partsInfoBean.getRemark());
                // The key is "num" but the value is part_num, or num when part_num is null.
                // Changing either side alters what receivers read as the quantity.
                carTypesJb.put("num", partsInfoBean.getPart_num() != null
                        ? partsInfoBean.getPart_num() : partsInfoBean.getNum());


                carTypesJb.put("part_img", partsInfoBean.getPart_img());

                carTypesJb.put("parts_original", partsInfoBean.getParts_original());
                carTypesJb.put("standard_name", partsInfoBean.getStandard_name());
                carTypesJb.put("foursprice", partsInfoBean.getFoursprice());
                carTypesJb.put("parts_imagepath", partsInfoBean.getParts_imagepath());
                autopartsJa.put(i, carTypesJb);
            }
            jsonObject.put("autoparts", autopartsJa);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Rebuilds an enquiry from a received message, turning missing top-level keys into empty
     * strings rather than null. For example, a part written with part_num "2" and num "5" goes out
     * as "num":"2". Parsed back, it has num "2" and part_num null, and writing it again still
     * gives "num":"2" through the fallback.
     */
    public static IMEnquiryBean getEntityFromJSONObject(JSONObject jsonObject) {
        String messageType = jsonObject.optString("messageType");
        String remark = jsonObject.optString("remark", "");
        String enquiry_sn = jsonObject.optString("enquiry_sn", "");
        String id = jsonObject.optString("id", "");
        String title = jsonObject.optString("title", "");
        String model_info = jsonObject.optString("model_info", "");
        String vin_code = jsonObject.optString("vin_code", "");
        String brand_name = jsonObject.optString("brand_name", "");
        String brand_id = jsonObject.optString("brand_id", "");
        String tid = jsonObject.optString("tid", "");
        String license_plate = jsonObject.optString("license_plate", "");
        // 配件列表
        JSONArray autopartsJa = jsonObject.optJSONArray("autoparts");
        // Defaults to an empty mutable list, so parts_info is never null after a parse, even when
        // autoparts is missing or is not an array.
        List<IMEnquiryBean.PartsInfoBean> autoparts = new ArrayList<>();
        if (autopartsJa != null) {
            Type type = new TypeToken<List<IMEnquiryBean.PartsInfoBean>>() {
            }.getType();
            // Gson maps each array element by field name, and keys with no matching field are
            // skipped. An element whose value types do not fit the String fields makes Gson throw,
            // and that exception is not caught here.
            autoparts = new Gson().fromJson(autopartsJa.toString(), type);
        }

        // Only the eleven parsed strings and the part list are set. member_id, store_ids, state
        // and platform_id stay null.
        IMEnquiryBean entity = new IMEnquiryBean();
        entity.setMessageType(messageType);
        entity.setRemark(remark);
        entity.setId(id);
        entity.setEnquiry_sn(enquiry_sn);
        entity.setTitle(title);
        entity.setModel_info(model_info);
        entity.setVin_code(vin_code);
        entity.setBrand_name(brand_name);
        entity.setBrand_id(brand_id);
        entity.setTid(tid);
        entity.setLicense_plate(license_plate);
        entity.setParts_info(autoparts);
        return entity;
    }
}
