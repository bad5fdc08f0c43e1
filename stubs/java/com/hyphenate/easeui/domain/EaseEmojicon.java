package com.hyphenate.easeui.domain;

/**
 * Stand-in for the old EaseUI module's emojicon (the module's source is not in this project): a
 * small icon, and for a big expression its big icon, name and identity code (the text and type
 * that it is made with are read by nothing here).
 */
public class EaseEmojicon {

    public enum Type {
        /** A big picture sent as a message of its own. */
        BIG_EXPRESSION
    }

    private int icon;
    private int bigIcon;
    private String name;
    private String identityCode;

    public EaseEmojicon(int icon, String emojiText, Type type) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public int getBigIcon() {
        return bigIcon;
    }

    public void setBigIcon(int bigIcon) {
        this.bigIcon = bigIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }
}
