/*
 * Mirrors the send-order info reply: data.order holds the stations an order can be sent from and
 * the one third-party logistics company. Station and ThirdExpress are Serializable and have
 * setters, so either can be built in code or written out on its own, apart from the reply wrappers
 * around them.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of findSendOrderInfo: the stations an order can be sent from and its third-party logistics company.
 */
public class SendOrderInfoBean {
    private String code;
    private String message;
    private DataBean data;

    public static class DataBean {
        private OrderBean order;

        public static class OrderBean {
            /**
             * The stations to choose from; null when the reply has none.
             */
            private List<Station> stations;
            /**
             * A single company, not a list.
             */
            private ThirdExpress thirdExpress;

            /**
             * One sending station: its id, its name, and its contact's name and phone, all strings
             * with getters and setters.
             */
            public static class Station implements Serializable {
                private String id;
                private String name;
                private String contractName;
                private String contractPhone;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getContractName() {
                    return contractName;
                }

                public void setContractName(String contractName) {
                    this.contractName = contractName;
                }

                public String getContractPhone() {
                    return contractPhone;
                }

                public void setContractPhone(String contractPhone) {
                    this.contractPhone = contractPhone;
                }
            }

            /**
             * The third-party logistics company: id, company name, phone and contact person, all
             * strings.
             */
            public static class ThirdExpress implements Serializable {
                private String id;
                private String express_name;
                private String phone;
                private String contract_people;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setExpress_name(String express_name) {
                    this.express_name = express_name;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setContract_people(String contract_people) {
                    this.contract_people = contract_people;
                }
            }
        }
    }
}
