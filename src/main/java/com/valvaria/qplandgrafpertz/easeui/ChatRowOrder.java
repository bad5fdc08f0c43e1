/*
 * Renders an order chat message as a single text line built from the message's "track" JSON
 * attribute, and opens the order details screen on tap. onSetUpView formats order number, amount
 * and time into the text view found in onFindViewById. onBubbleClick reads the same attribute
 * again and passes the order number to Navigator.openOrderDetails.
 */
package com.valvaria.qplandgrafpertz.easeui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import org.json.JSONObject;

public class ChatRowOrder extends EaseChatRow {
    /**
     * Constructor context; onBubbleClick casts it to Activity, so the row must be built with an
     * Activity context or a tap throws ClassCastException.
     */
    private Context mContext;
    private TextView orderContentTv;
    public ChatRowOrder(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        mContext = context;
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(2131493148,this);
    }

    @Override
    protected void onFindViewById() {
        orderContentTv = (TextView) findViewById(2131297301);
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

        String orderAmount = jsonMsgType.optString("orderAmount","");
        String orderTime = jsonMsgType.optString("orderTime","");
        String orderSn = jsonMsgType.optString("orderSn","");
        String orderId = jsonMsgType.optString("orderId","");
        // Absent keys give empty strings; orderSn "S9" and orderAmount "100" with no orderTime
        // give "订单单号 : S9  订单金额 : 100 下单时间 : ".
        String msg = "订单单号 : "+orderSn+"  订单金额 : "+orderAmount+" 下单时间 : " + orderTime;

        if (orderContentTv != null) {
            orderContentTv.setText(msg);
        }
    }

    @Override
    protected void onBubbleClick() {
        Log.e(TAG, "onBubbleClick: ");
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

        String orderAmount = jsonMsgType.optString("orderAmount","");
        String orderTime = jsonMsgType.optString("orderTime","");
        String orderSn = jsonMsgType.optString("orderSn","");
        String orderId = jsonMsgType.optString("orderId","");
        // Navigation is keyed by orderSn, not orderId; an absent orderSn is passed as an empty
        // string.
        Navigator.openOrderDetails((Activity) mContext,orderSn);
    }
}
