package com.valvaria.qplandgrafpertz.modules.report.bean;

/**
 * Reply of the part name search: {"code":"000000","message":…,"data":{"appInfo":{part}}}, one part.
 */
public class PartsNameResponseBean {

    private String code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private PartNameBean appInfo;

        public PartNameBean getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(PartNameBean appInfo) {
            this.appInfo = appInfo;
        }
    }
}
