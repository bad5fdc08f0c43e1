/*
 * Renders an enquiry chat message as one line of text read from the message's "track" JSON
 * attribute. onFindViewById looks up the text view, then onSetUpView builds the string from
 * enquirySn, carModel and enquiryTime; updates and bubble clicks do nothing.
 */
package com.valvaria.qplandgrafpertz.easeui;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import org.json.JSONObject;

/**
 * ClassName ChatRowEnquiry
 * Description 询价
 */
public class ChatRowEnquiry extends EaseChatRow {
    /**
     * Set in onFindViewById; onSetUpView skips writing text while it is null.
     */
    private TextView contentTv;
    public ChatRowEnquiry(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(2131493145,this);
    }

    @Override
    protected void onFindViewById() {
        contentTv = (TextView) findViewById(2131296584);
    }

    @Override
    protected void onUpdateView() {

    }

    @Override
    protected void onSetUpView() {
        JSONObject jsonMsgType = null;
        JSONObject userInfor = null;
        try {
            jsonMsgType = message.getJSONObjectAttribute("track");
            userInfor = message.getJSONObjectAttribute("userinfo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String messageType = jsonMsgType.optString("messageType");
        String title = jsonMsgType.optString("title","");
        String description = jsonMsgType.optString("description");

        String carModel = jsonMsgType.optString("carModel","");
        String enquirySn = jsonMsgType.optString("enquirySn","");
        String enquiryTime = jsonMsgType.optString("enquiryTime","");

        // Missing keys become empty strings through the optString defaults, so a track holding
        // only enquirySn "E1" shows "询价单号 : E1   车型 :   询价时间 : ".
        String msg = "询价单号 : " + enquirySn +"   车型 : " + carModel +"  询价时间 : " + enquiryTime;
        if (contentTv != null) {
            contentTv.setText(msg);
        }
    }

    @Override
    protected void onBubbleClick() {

    }
}
