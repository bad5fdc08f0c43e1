/*
 * Groups two value holders for the delivery choices. Their private fields have neither setters nor
 * constructors, so values can only reach them by means that write fields directly, such as
 * reflection-based JSON mapping.
 */
package com.valvaria.qplandgrafpertz.easeui;

/**
 * Delivery options of a help-buy order.
 */
public class BuyEntity {

    /**
     * Limited-time delivery option.
     */
    public static class LimitUpEntity {

        /**
         * Every value is kept as a String, so callers parse any number or time themselves.
         */
        private String tag;
        private String timeaging;
        private String feeperson;
        private String ctimenode;

        public String getTag() {
            return tag;
        }

        public String getTimeaging() {
            return timeaging;
        }

        public String getFeeperson() {
            return feeperson;
        }

        public String getCtimenode() {
            return ctimenode;
        }
    }

    /**
     * Next-day delivery option; ctime empty when not offered.
     */
    public static class CirigeridaEntity {

        private String type;
        private String provider;
        private String timeNode;
        private String dateTime;
        /**
         * Nothing sets defaults, so a key missing from the source leaves this null rather than
         * empty. Callers should test for both.
         */
        private String ctime;

        public String getType() {
            return type;
        }

        public String getProvider() {
            return provider;
        }

        public String getTimeNode() {
            return timeNode;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
