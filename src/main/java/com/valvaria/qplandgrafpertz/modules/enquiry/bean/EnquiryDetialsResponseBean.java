/*
 * Reuses the report module's EnquiryDataBean for the data object, so this reply parses into that
 * type. Any change to that class changes how this reply is read.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import com.valvaria.qplandgrafpertz.modules.report.bean.EnquiryDataBean;

/**
 * Reply of one enquiry's detail: {"code":"000000","message":…,"data":{"appInfo":{"askForPrice":…}}},
 * where data is read as an EnquiryDataBean.
 */
public class EnquiryDetialsResponseBean {

    private String code;
    private String message;
    private EnquiryDataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public EnquiryDataBean getData() {
        return data;
    }
}
