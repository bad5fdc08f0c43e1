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

    public void setNotice(NoticeDetailBean notice) {
        this.notice = notice;
    }

    public static class NoticeDetailBean implements Serializable {
        private String id;
        private String title;
        private String content;
        private String create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
