/*
 * Reply holding lines, each with its own list of buses, plus a top-level lineSnList of the same
 * bus type. LineSnListBean is nested inside LineListBean, so outside code names it
 * LineBean.LineListBean.LineSnListBean.
 */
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
    /**
     * A top-level bus list kept apart from the per-line lists; either one may be null when the
     * reply omits it.
     */
    private List<LineListBean.LineSnListBean> lineSnList;

    public List<LineListBean> getLineList() {
        return lineList;
    }

    public List<LineListBean.LineSnListBean> getLineSnList() {
        return lineSnList;
    }

    public static class LineListBean implements Serializable {
        /**
         * The ids here are ints, so an absent id reads as 0.
         */
        private int id;
        private String name;
        private List<LineSnListBean> lineSnList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<LineSnListBean> getLineSnList() {
            return lineSnList;
        }

        public static class LineSnListBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
