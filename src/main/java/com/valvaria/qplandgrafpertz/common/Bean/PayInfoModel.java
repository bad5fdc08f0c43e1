package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * Data of the pay order reply: the signed pay info for WeChat Pay or Alipay.
 */
public class PayInfoModel implements Serializable {
    private PayInfoBean payInfo;

    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
    }

    public static class PayInfoBean implements Serializable {
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String sign;
        private String alipayKey;

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getAlipayKey() {
            return alipayKey;
        }

        public void setAlipayKey(String alipayKey) {
            this.alipayKey = alipayKey;
        }
    }
}
