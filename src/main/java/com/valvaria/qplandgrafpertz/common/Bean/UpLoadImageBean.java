/*
 * One type serves two replies: an upload fills state and attachId, a recognition fills code,
 * message and result. Fields absent from a reply keep their defaults, e.g. attachId 0.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * Reply of a picture upload: state "SUCCESS" and the attachId of the stored file; the picture
 * recognition reply carries code and result instead.
 */
public class UpLoadImageBean implements Serializable {
    private String state;
    private int attachId;
    private int code;
    private String message;
    private Object result;

    public String getState() {
        return state;
    }

    public int getAttachId() {
        return attachId;
    }
}
