/*
 * Holds one sale order under saleInfo, with its export offer nested as sale_export; everything is
 * reached through getSaleInfo, which is null if the reply had no saleInfo.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the OEM-part (sale export) order detail.
 */
public class ExportOrderDetailBean implements Serializable {
    private SaleInfoBean saleInfo;

    public SaleInfoBean getSaleInfo() {
        return saleInfo;
    }

    public static class SaleInfoBean implements Serializable {
        /**
         * id and create_time are numeric longs while the other values, amounts included, are text;
         * a missing number reads as 0, not null.
         */
        private long id;
        private String sale_order_sn;
        private String order_status;
        private long create_time;
        private String sale_file_name;
        private String sale_file_url;
        /**
         * total_amount, purchase_discount and comp_order_amount are separate text values, and none
         * is derived from the others here, so any total or discount shown must come from these
         * strings as given.
         */
        private String total_amount;
        private String purchase_discount;
        private String comp_order_amount;
        /**
         * Log entries are untyped Objects; each must be Serializable at runtime, or serializing
         * this bean fails.
         */
        private List<Object> order_log;
        /**
         * Null when the reply leaves sale_export out.
         */
        private SaleExportBean sale_export;

        public long getId() {
            return id;
        }

        public String getSale_order_sn() {
            return sale_order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getSale_file_name() {
            return sale_file_name;
        }

        public String getSale_file_url() {
            return sale_file_url;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getPurchase_discount() {
            return purchase_discount;
        }

        public String getComp_order_amount() {
            return comp_order_amount;
        }

        public List<Object> getOrder_log() {
            return order_log;
        }

        public SaleExportBean getSale_export() {
            return sale_export;
        }

        /**
         * The OEM part offer of the order.
         */
        public static class SaleExportBean implements Serializable {
            private String title;
            private String brand;
            private String image_id;
            private String description;

            public String getTitle() {
                return title;
            }

            public String getBrand() {
                return brand;
            }

            public String getImage_id() {
                return image_id;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
