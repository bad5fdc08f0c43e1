package com.hyphenate.easeui.domain;

/**
 * Stand-in for the old EaseUI module's contact (the module's source is not in this project): an
 * IM user name with the nickname and avatar shown for it (null until set).
 */
public class EaseUser {
    private final String username;
    private String nickname;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
