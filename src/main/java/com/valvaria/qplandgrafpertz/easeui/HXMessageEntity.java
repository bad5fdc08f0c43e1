package com.valvaria.qplandgrafpertz.easeui;

import java.util.List;

/**
 * One stored IM message of the chat-records list; msg_json holds the message.
 */
public class HXMessageEntity {

    private HXMessage msg_json;

    public HXMessage getMsg_json() {
        return msg_json;
    }

    public void setMsg_json(HXMessage msg_json) {
        this.msg_json = msg_json;
    }

    /**
     * timestamp is in seconds.
     */
    public static class HXMessage {

        private String msg_id;
        private String from;
        private String to;
        private long timestamp;
        private Payload payload;

        public String getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public Payload getPayload() {
            return payload;
        }

        public void setPayload(Payload payload) {
            this.payload = payload;
        }
    }

    public static class Payload {

        private List<Body> bodies;
        private Ext ext;

        public List<Body> getBodies() {
            return bodies;
        }

        public void setBodies(List<Body> bodies) {
            this.bodies = bodies;
        }

        public Ext getExt() {
            return ext;
        }

        public void setExt(Ext ext) {
            this.ext = ext;
        }
    }

    /**
     * type is "txt", "img", "audio", "loc", "video" or "file".
     */
    public static class Body {

        private String type;
        private String msg;
        private String filename;
        private String secret;
        private String url;
        private int file_length;
        private int length;
        private Object size;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getFile_length() {
            return file_length;
        }

        public void setFile_length(int file_length) {
            this.file_length = file_length;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public Object getSize() {
            return size;
        }

        public void setSize(Object size) {
            this.size = size;
        }
    }

    public static class Ext {

        private Track track;

        public Track getTrack() {
            return track;
        }

        public void setTrack(Track track) {
            this.track = track;
        }
    }

    public static class Track {

        private String category;
        private String desc;
        private String goodsid;
        private String id;
        private String img_url;
        private String storeid;
        private String supplierType;
        private String title;
        private String supplierid;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getSupplierType() {
            return supplierType;
        }

        public void setSupplierType(String supplierType) {
            this.supplierType = supplierType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSupplierid() {
            return supplierid;
        }

        public void setSupplierid(String supplierid) {
            this.supplierid = supplierid;
        }
    }
}
