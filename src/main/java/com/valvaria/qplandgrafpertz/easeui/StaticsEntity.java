/*
 * Holds ten strings behind plain getters and setters with no checks: im_nickname, avatar, and four
 * *_processed / *_unprocess pairs for all, month, today and weeek. Values are kept as text.
 * Callers that total or compare them must parse them and handle null for any field never set.
 */
package com.valvaria.qplandgrafpertz.easeui;

public class StaticsEntity {

    private String im_nickname;
    private String all_processed;
    /**
     * The suffix is unprocess, not unprocessed, on all four such fields, and the accessor names
     * keep it.
     */
    private String all_unprocess;
    private String avatar;
    private String month_processed;
    private String month_unprocess;
    private String today_processed;
    private String today_unprocess;
    /**
     * Spelled weeek_ here, and its getters and setters keep that spelling, so a mapper matching by
     * field name expects the keys weeek_processed and weeek_unprocess.
     */
    private String weeek_processed;
    private String weeek_unprocess;
    /**
     * Returns the raw string with no conversion to a number; null if never set.
     */
    public String getAll_processed() {
        return all_processed;
    }
    public void setAll_processed(String all_processed) {
        this.all_processed = all_processed;
    }
    public String getAll_unprocess() {
        return all_unprocess;
    }
    public void setAll_unprocess(String all_unprocess) {
        this.all_unprocess = all_unprocess;
    }
    public String getAvatar() {
        return avatar;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public String getIm_nickname() {
        return im_nickname;
    }
    public void setIm_nickname(String im_nickname) {
        this.im_nickname = im_nickname;
    }
    public String getMonth_processed() {
        return month_processed;
    }
    public void setMonth_processed(String month_processed) {
        this.month_processed = month_processed;
    }
    public String getMonth_unprocess() {
        return month_unprocess;
    }
    public void setMonth_unprocess(String month_unprocess) {
        this.month_unprocess = month_unprocess;
    }
    public String getToday_processed() {
        return today_processed;
    }
    public void setToday_processed(String today_processed) {
        this.today_processed = today_processed;
    }
    public String getToday_unprocess() {
        return today_unprocess;
    }
    public void setToday_unprocess(String today_unprocess) {
        this.today_unprocess = today_unprocess;
    }
    public String getWeeek_processed() {
        return weeek_processed;
    }
    public void setWeeek_processed(String weeek_processed) {
        this.weeek_processed = weeek_processed;
    }
    public String getWeeek_unprocess() {
        return weeek_unprocess;
    }
    public void setWeeek_unprocess(String weeek_unprocess) {
        this.weeek_unprocess = weeek_unprocess;
    }


}
