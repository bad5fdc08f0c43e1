/*
 * Holds only the upload reply's code and message, both as strings.
 */
package com.valvaria.qplandgrafpertz.modules.report.bean;

/**
 * Reply of the image upload with an access token: a code and a message.
 */
public class UploadImageResposeBean {

    private String code;
    private String message;
}
