package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the notice list reply: one page of notices.
 */
public class NoticeListBean implements Serializable {
    private int total;
    private List<NoticeListDetail> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NoticeListDetail> getRows() {
        return rows;
    }

    public void setRows(List<NoticeListDetail> rows) {
        this.rows = rows;
    }

    public static class NoticeListDetail implements Serializable {
        private String id;
        private String title;
        private String content;
        private String create_time;
        private String is_read;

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

        public String getIs_read() {
            return is_read;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }
    }
}
