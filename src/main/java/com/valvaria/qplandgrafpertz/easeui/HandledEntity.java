/*
 * Holds three strings, chatroom_id, im_groupname and im_utime, behind plain getters and setters.
 * There are no checks or defaults, so any field never set reads as null.
 */
package com.valvaria.qplandgrafpertz.easeui;

public class HandledEntity {

    private String chatroom_id;
    private String im_groupname;
    private String im_utime;


    public String getChatroom_id() {
        return chatroom_id;
    }

    public void setChatroom_id(String chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public String getIm_groupname() {
        return im_groupname;
    }

    public void setIm_groupname(String im_groupname) {
        this.im_groupname = im_groupname;
    }

    public String getIm_utime() {
        return im_utime;
    }

    public void setIm_utime(String im_utime) {
        this.im_utime = im_utime;
    }


}
