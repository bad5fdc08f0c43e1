/*
 * Wraps payInfo in a nested type with getters only. Each field is text as received and is handed
 * back unchanged, so the pay call gets exactly what the reply sent.
 */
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

    public static class PayInfoBean implements Serializable {
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String sign;
        private String alipayKey;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getSign() {
            return sign;
        }

        public String getAlipayKey() {
            return alipayKey;
        }
    }
}
