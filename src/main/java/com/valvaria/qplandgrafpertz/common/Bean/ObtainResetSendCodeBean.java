/*
 * Has a code at two levels: the outer code and message belong to the reply itself, result.code to
 * its nested result. They are separate values and are read through different getters.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * Reply of sendSmsCode: code and message, and result.code.
 */
public class ObtainResetSendCodeBean implements Serializable {
    private String code;
    private String message;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
