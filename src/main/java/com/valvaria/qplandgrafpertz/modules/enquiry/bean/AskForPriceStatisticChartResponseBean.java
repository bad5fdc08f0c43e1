package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

/**
 * Reply of the enquiry statistics chart: {"code":"000000","message":…,"data":…}. The chart payload
 * is kept as parsed JSON, since no screen reads it yet.
 */
public class AskForPriceStatisticChartResponseBean {

    private String code;
    private String message;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
