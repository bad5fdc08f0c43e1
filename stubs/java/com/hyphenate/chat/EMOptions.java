package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat; it needs its native library and
 * Hyphenate's servers, neither of which runs here). This stand-in keeps the conversations of each
 * user who logs in, in memory, in this process.
 * EMOptions: the settings given to EMClient.init.
 */
public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private boolean autoAcceptGroupInvitation = true;
    private boolean requireAck = true;
    private boolean requireDeliveryAck;
    private boolean autoLogin = true;
    private String appKey;

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public boolean isAutoAcceptGroupInvitation() {
        return autoAcceptGroupInvitation;
    }

    public void setAutoAcceptGroupInvitation(boolean value) {
        autoAcceptGroupInvitation = value;
    }

    public boolean getRequireAck() {
        return requireAck;
    }

    public void setRequireAck(boolean value) {
        requireAck = value;
    }

    public boolean getRequireDeliveryAck() {
        return requireDeliveryAck;
    }

    public void setRequireDeliveryAck(boolean value) {
        requireDeliveryAck = value;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean value) {
        autoLogin = value;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
