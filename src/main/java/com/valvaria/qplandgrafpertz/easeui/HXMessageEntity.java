/*
 * Mirrors a stored chat message as nested holders. The message carries a payload, and the payload
 * holds a list of bodies plus an ext whose track has the goods or store details. Any level may be
 * null if the source leaves it out, so callers walk the chain with checks.
 */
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

    /**
     * timestamp is in seconds.
     */
    public static class HXMessage {

        private String msg_id;
        private String from;
        private String to;
        /**
         * Multiply by 1000 for APIs that count milliseconds, so 1500000000 becomes 1500000000000.
         */
        private long timestamp;
        private Payload payload;

        public String getMsg_id() {
            return msg_id;
        }

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public Payload getPayload() {
            return payload;
        }
    }

    public static class Payload {

        /**
         * A message may carry several bodies, and each one is read by its type.
         */
        private List<Body> bodies;
        private Ext ext;

        public List<Body> getBodies() {
            return bodies;
        }

        public Ext getExt() {
            return ext;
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
        /**
         * Kept as an int, so values above Integer.MAX_VALUE cannot be held.
         */
        private int file_length;
        private int length;
        /**
         * Typed as Object, so callers must check the runtime type before they use it.
         */
        private Object size;

        public String getType() {
            return type;
        }

        public String getMsg() {
            return msg;
        }

        public String getFilename() {
            return filename;
        }

        public String getSecret() {
            return secret;
        }

        public String getUrl() {
            return url;
        }

        public int getFile_length() {
            return file_length;
        }

        public int getLength() {
            return length;
        }

        public Object getSize() {
            return size;
        }
    }

    public static class Ext {

        /**
         * Null when the message carries no goods or store card.
         */
        private Track track;

        public Track getTrack() {
            return track;
        }
    }

    public static class Track {

        /**
         * All the track values are Strings, including the ids.
         */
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

        public String getDesc() {
            return desc;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getStoreid() {
            return storeid;
        }

        public String getSupplierType() {
            return supplierType;
        }

        public String getTitle() {
            return title;
        }

        public String getSupplierid() {
            return supplierid;
        }
    }
}
