/*
 * Holds an area tree from a reply: a code, then provinces, each with cities, each with districts.
 * They are reached through getResultList and each getChildren. Ids here are ints, unlike the
 * String ids of the dialog beans, so code passing them on must convert them.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of allAreas.do: the provinces with their cities and districts.
 */
public class AllCitiesBean implements Serializable {
    private String code;
    private String message;
    /**
     * Null when the reply has no list, and likewise for each children list below.
     */
    private List<ResultListBean> resultList;

    public String getCode() {
        return code;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    /**
     * 省份
     */
    public static class ResultListBean implements Serializable {
        /**
         * Every level implements Serializable, since serializing the tree needs each nested
         * element to be serializable too.
         */
        private int id;
        private String name;
        private List<ChildrenBeanX> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        /**
         * 城市
         */
        public static class ChildrenBeanX implements Serializable {
            private int id;
            private String name;
            private List<ChildrenBean> children;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * 地区
             */
            public static class ChildrenBean implements Serializable {
                /**
                 * Districts are the leaves and carry only an id and a name.
                 */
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
}
