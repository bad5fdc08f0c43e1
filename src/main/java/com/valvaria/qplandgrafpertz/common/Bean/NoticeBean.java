/*
 * Wraps the single notice of the detail reply; only title and content have getters, while id and
 * create_time are kept with the object.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * Data of the notice detail reply: the notice.
 */
public class NoticeBean implements Serializable {
    private NoticeDetailBean notice;

    public NoticeDetailBean getNotice() {
        return notice;
    }

    public static class NoticeDetailBean implements Serializable {
        private String id;
        private String title;
        private String content;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
