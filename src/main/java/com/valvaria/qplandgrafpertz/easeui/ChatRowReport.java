/*
 * Renders a quotation chat message; the quotation layout is inflated and its views looked up only
 * when "messageType" in the message's "track" JSON attribute is "newQuotation". onInflatView
 * stores that type, onFindViewById reads it, and onSetUpView reads the attribute again to fill the
 * nickname, brand, car model and a total price count. Messages of other types, or ones HXHelper
 * does not class as picture-text, get no layout from this row.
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
import com.valvaria.qplandgrafpertz.easeui.bean.IMReportBean;

import java.util.List;

import org.json.JSONObject;

/**
 * ClassName ChatRowReport
 * Description 报价
 */
public class ChatRowReport extends EaseChatRow {

    TextView mTextViewDes;
    TextView mTextViewprice;
    TextView mChatTextView;
    TextView mTV;
    ImageView mImageView;
    View view;
    /**
     * Written by onInflatView and onSetUpView; onFindViewById relies on the value from
     * onInflatView to decide whether to look up the quotation views.
     */
    String type = "";

    private TextView nickTv;
    private TextView titleTv;
    private TextView carModelTv;
    private TextView reportAcountTv;
    private TextView partInforTv;
    private Context mContext;

    public ChatRowReport(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        mContext = context;
    }

    @Override
    protected void onInflatView() {
        Log.e(TAG, "onInflatView: ");
        // Inflation happens only for messages HXHelper classes as picture-text; otherwise type is
        // not read here.
        if(HXHelper.getInstance().isPictureTxtMessage(message)){
            try {
                JSONObject jsonObj = message.getJSONObjectAttribute("track");
                type = jsonObj.optString("messageType","");
                Log.e(TAG, "onInflatView: msg==="+jsonObj.toString() );
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            // Only newQuotation inflates a layout here; any other type leaves the row empty.
            if (TextUtils.equals(type,"newQuotation")){
                inflater.inflate(2131493151,this);
            }
        }
    }

    @Override
    protected void onFindViewById() {
        Log.e(TAG, "onFindViewById: ");
        // Generic lookups that run whatever the type; ids missing from the layout give null.
        mTextViewDes =(TextView)findViewById(R.id.tv_send_desc);
        mTextViewprice=(TextView)findViewById(R.id.tv_send_price_new);
        mTV =(TextView)findViewById(R.id.tv_order);
        mImageView=(ImageView)findViewById(R.id.iv_sendPicture_add);
        mChatTextView=(TextView)findViewById(2131297918);
        view = findViewById(R.id.rl_picture_add);

        // Quotation views are looked up only when onInflatView has already set type to
        // newQuotation; otherwise they stay null.
        if (TextUtils.equals(type,"newQuotation")){
            nickTv =(TextView) findViewById(2131298048);
            titleTv = (TextView) findViewById(2131297797);
            carModelTv = (TextView) findViewById(2131296500);
            reportAcountTv = (TextView) findViewById(2131297455);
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
        try {
            jsonMsgType = message.getJSONObjectAttribute("track");
            userInfor = message.getJSONObjectAttribute("userinfo");

            // Updates type from the current track data before the branch below.
            type = jsonMsgType.optString("messageType","");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed read of track ends setup with the views unchanged.
        if (jsonMsgType == null){
            return;
        }

        if (TextUtils.equals(type,"newQuotation")) {
            // The nickname comes from the "userinfo" attribute; if that attribute is absent, the
            // nickname view keeps whatever text it had.
            if (userInfor != null) {
                String nickname = userInfor.optString("nickname", "");
                if (nickTv != null) {
                    nickTv.setText(TextUtils.isEmpty(nickname) ? "" : nickname);
                }
            }
            String truckResult = jsonMsgType.toString();
            Gson gson = new Gson();
            // Gson turns the track object's JSON text into IMReportBean to get brand, model and
            // parts.
            IMReportBean imReportBean = gson.fromJson(truckResult, IMReportBean.class);
            String brand_name = imReportBean.getBrand_name();
            String modelInfo = imReportBean.getModel_info();
            List<IMReportBean.AutopartsBean> autoparts = imReportBean.getAutoparts();
            titleTv.setText(TextUtils.isEmpty(brand_name) ? "" : brand_name);
            carModelTv.setText(TextUtils.isEmpty(modelInfo) ? "" : modelInfo);
            IMReportBean.AutopartsBean autopartsBean;
            int acount = 0;
            // The count shows only when the first part has a name: an empty first name hides it,
            // and with no parts nothing is changed.
            if (autoparts != null && autoparts.size() >= 1) {
                autopartsBean = autoparts.get(0);
                String partName = autopartsBean.getPart_name();
                if (TextUtils.isEmpty(partName)){
                    reportAcountTv.setVisibility(View.GONE);
                }else {
                    reportAcountTv.setVisibility(View.VISIBLE);
                    // An empty, null or unparsable part_num adds 0. For example, "2", "" and "3"
                    // give 5, shown as "共报5个价格".
                    for (int i = 0; i < autoparts.size(); i++) {
                        String partNum = autoparts.get(i).getPart_num();
                        try {
                            acount += Integer.valueOf(TextUtils.isEmpty(partNum) ? "0" : partNum);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    reportAcountTv.setText("共报"+acount+"个价格");
                }
            }
        }

    }

    @Override
    protected void onBubbleClick() {

    }
}
