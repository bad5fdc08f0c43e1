/*
 * Renders a chat row for messages whose "track" JSON attribute has messageType "shopOrder",
 * showing the order's description and order number in a title view. The shared type field links
 * the steps: onInflatView reads messageType from "track" and inflates only for "shopOrder", and
 * onFindViewById looks up titleTv only for that same type. onSetUpView then reads "track" again,
 * maps it with Gson onto ShopOrderBean and fills the title. A message without a "track" object
 * leaves the row unfilled.
 */
package com.valvaria.qplandgrafpertz.easeui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;
import com.valvaria.qplandgrafpertz.HXHelper;
import com.valvaria.qplandgrafpertz.modules.report.bean.ShopOrderBean;

import org.json.JSONObject;

public class ChatRowShopOrder extends EaseChatRow {

    private TextView titleTv;
    /**
     * Message type read from the "track" attribute; it stays "" when the attribute is missing or
     * unreadable, which keeps every shopOrder branch off.
     */
    String type = "";
    TextView mTextViewDes;
    TextView mTextViewprice;
    TextView mTV;
    TextView mChatTextView;
    ImageView mImageView;
    View view;
    private Context mContext;

    public ChatRowShopOrder(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        mContext = context;
    }

    @Override
    protected void onInflatView() {
        Log.e(TAG, "onInflatView: ");
        // Only messages that the helper reports as picture-text messages are checked; for any
        // other message nothing is inflated here.
        if (HXHelper.getInstance().isPictureTxtMessage(message)) {
            try {
                JSONObject jsonObj = message.getJSONObjectAttribute("track");
                type = jsonObj.optString("messageType", "");
                Log.e(TAG, "onInflatView: msg===" + jsonObj.toString());
            } catch (HyphenateException e1) {
                e1.printStackTrace();
            }
            if (TextUtils.equals(type, "shopOrder")) {
                inflater.inflate(2131493149, this);
            }
        }
    }

    @Override
    protected void onFindViewById() {
        Log.e(TAG, "onFindViewById: ");
        mTextViewDes = (TextView) findViewById(R.id.tv_send_desc);
        mTextViewprice = (TextView) findViewById(R.id.tv_send_price_new);
        mTV = (TextView) findViewById(R.id.tv_order);
        mImageView = (ImageView) findViewById(R.id.iv_sendPicture_add);
        mChatTextView = (TextView) findViewById(R.id.percentage);
        view = findViewById(R.id.rl_picture_add);
        // titleTv is only looked up for order messages, so it stays null for any other type; this
        // relies on type having been set in onInflatView first.
        if (TextUtils.equals(type, "shopOrder")) {
            titleTv = ((TextView) findViewById(R.id.title_tv));
        }
    }

    @Override
    protected void onUpdateView() {
        Log.e(TAG, "onUpdateView: ");
    }

    @Override
    protected void onSetUpView() {
        Log.e(TAG, "onSetUpView: ");
        JSONObject jsonMsgType = null;
        JSONObject userInfor = null;
        // Both attributes are read again here, so type reflects the current message before the
        // branch below.
        try {
            jsonMsgType = message.getJSONObjectAttribute("track");
            userInfor = message.getJSONObjectAttribute("userinfo");
            type = jsonMsgType.optString("messageType", "");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Without a track object there is nothing to map onto the bean, so setup stops here.
        if (jsonMsgType == null) {
            return;
        }

        if (TextUtils.equals(type, "shopOrder")) {
            if (userInfor != null) {
                userInfor.optString("nickname", "");
            }
            // The whole track object is mapped onto ShopOrderBean, so its JSON keys must match
            // that bean's fields.
            String truckResult = jsonMsgType.toString();
            Gson gson = new Gson();
            ShopOrderBean shopOrderBean = gson.fromJson(truckResult, ShopOrderBean.class);
            String description = shopOrderBean.getDescription();
            String orderSn = shopOrderBean.getOrderSn();
            // Example: description "Tyre change" and orderSn "A123" give "Tyre change   单号：A123",
            // with three spaces before the label.
            titleTv.setText(description + "   单号：" + orderSn);
        }
    }

    @Override
    protected void onBubbleClick() {

    }
}
