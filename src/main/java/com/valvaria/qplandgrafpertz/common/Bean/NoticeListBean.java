/*
 * One page of notices: rows holds the entries, and total holds the count, which has no getter.
 * Each entry exposes all its fields.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the notice list reply: one page of notices.
 */
public class NoticeListBean implements Serializable {
    private int total;
    private List<NoticeListDetail> rows;

    public List<NoticeListDetail> getRows() {
        return rows;
    }

    public static class NoticeListDetail implements Serializable {
        private String id;
        private String title;
        private String content;
        private String create_time;
        /**
         * A string, not a boolean, so callers compare its text.
         */
        private String is_read;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIs_read() {
            return is_read;
        }
    }
}
