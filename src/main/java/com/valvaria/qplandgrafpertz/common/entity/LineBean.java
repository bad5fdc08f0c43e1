package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the line list: the lines with their buses.
 */
public class LineBean implements Serializable {
    private String code;
    private String message;
    private List<LineListBean> lineList;
    private List<LineListBean.LineSnListBean> lineSnList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<LineListBean> getLineList() {
        return lineList;
    }

    public void setLineList(List<LineListBean> lineList) {
        this.lineList = lineList;
    }

    public List<LineListBean.LineSnListBean> getLineSnList() {
        return lineSnList;
    }

    public void setLineSnList(List<LineListBean.LineSnListBean> lineSnList) {
        this.lineSnList = lineSnList;
    }

    public static class LineListBean implements Serializable {
        private int id;
        private String name;
        private List<LineSnListBean> lineSnList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<LineSnListBean> getLineSnList() {
            return lineSnList;
        }

        public void setLineSnList(List<LineSnListBean> lineSnList) {
            this.lineSnList = lineSnList;
        }

        public static class LineSnListBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
