/*
 * Renders the picture-text chat message kinds, choosing a layout by the "messageType" string in
 * the message's "track" JSON attribute: "newEnquiry" and "newQuotation" each get their own layout,
 * and any other type gets a received or sent layout chosen by message direction. onInflatView
 * reads the type into the type field, and onFindViewById then uses it to pick which views to look
 * up, so inflation must run before view lookup. onSetUpView reads the attribute again, refreshes
 * type, and fills the enquiry or quotation views; other types get no content from this method.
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
import com.valvaria.qplandgrafpertz.easeui.bean.IMEnquiryBean;
import com.valvaria.qplandgrafpertz.easeui.bean.IMReportBean;

import java.util.List;

import org.json.JSONObject;

/**
 * ClassName ChatRowPictureText
 */
public class ChatRowPictureText extends EaseChatRow {

    public static final String MESSAGE_TYPE_SEND_ORDER = "sendOrder";

    TextView mTextViewDes;
    TextView mTextViewprice;
    TextView mChatTextView;
    TextView mTV;
    ImageView mImageView;
    View view;
    /**
     * Shared across the lifecycle methods: written in onInflatView and onSetUpView, read in
     * onFindViewById and onSetUpView. While empty it matches neither named branch.
     */
    String type = "";
    Context aCtx;
    BaseAdapter mAdapter;

    private TextView nickTv;
    private TextView titleTv;
    private TextView carModelTv;
    private TextView partInforTv;
    private TextView reportAcountTv;
    private TextView contentTv;
    private TextView goodNameTV;
    private TextView goodPriceTV;
    private ImageView goodsImageIV;
    private TextView orderContentTv;


    public ChatRowPictureText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        aCtx = context;
        mAdapter = adapter;
    }

    @Override
    protected void onInflatView() {
        Log.e(TAG, "onInflatView: ");
        // Nothing is inflated unless HXHelper classes the message as picture-text; in that case
        // type also stays unchanged.
        if(HXHelper.getInstance().isPictureTxtMessage(message)){
            try {
                JSONObject jsonObj = message.getJSONObjectAttribute("track");
                type = jsonObj.optString("messageType","");
                Log.e(TAG, "onInflatView: msg==="+jsonObj.toString() );
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            if (TextUtils.equals(type,"newEnquiry")){
                inflater.inflate(2131493147,this);
            }else if (TextUtils.equals(type,"newQuotation")){
                inflater.inflate(2131493151,this);
            }else {
                // Received messages get the received layout; every other direction gets the sent
                // layout.
                inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.em_row_recieved_picture_new : R.layout.em_row_sent_picture_new, this);
            }
        }

    }

    @Override
    protected void onFindViewById() {
        Log.e(TAG, "onFindViewById: ");
        // These lookups run whatever the type; an id missing from the inflated layout yields null.
        mTextViewDes =(TextView)findViewById(R.id.tv_send_desc);
        mTextViewprice=(TextView)findViewById(R.id.tv_send_price_new);
        mTV  = (TextView)findViewById(R.id.tv_order);
        mImageView =(ImageView)findViewById(R.id.iv_sendPicture_add);
        mChatTextView = (TextView)findViewById(2131297918);
        view = findViewById(R.id.rl_picture_add);

        // Only the views of the chosen layout are looked up, so the fields for the other type stay
        // null; newQuotation also looks up the nickname and price-count views.
        if(TextUtils.equals(type,"newEnquiry")){
            titleTv = (TextView) findViewById(2131297797);
            carModelTv = (TextView) findViewById(2131296500);
            partInforTv = (TextView) findViewById(2131297329);
        }else if (TextUtils.equals(type,"newQuotation")){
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

             // Refreshes type from the message so the branches below follow the current track
             // data.
             type = jsonMsgType.optString("messageType","");

            Log.e(TAG, "onSetUpView: type"+type+"     jsonMsgType===="+jsonMsgType.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ends setup when the track attribute could not be read, leaving every view as it was.
        if (jsonMsgType == null){
            return;
        }

        if (TextUtils.equals(type,"newEnquiry")){
            // Enquiry data is parsed through IMEnquiryBean's own factory, while the quotation
            // branch below uses Gson directly.
            IMEnquiryBean entity = IMEnquiryBean.getEntityFromJSONObject(jsonMsgType);

            String brand_name = entity.getBrand_name();
            String model_info = entity.getModel_info();
            List<IMEnquiryBean.PartsInfoBean> parts_info = entity.getParts_info();
            if (titleTv != null) {
                titleTv.setText(TextUtils.isEmpty(brand_name) ? "" : brand_name);
            }
            carModelTv.setText(TextUtils.isEmpty(model_info) ? "" : model_info);
            IMEnquiryBean.PartsInfoBean partsInfoBean;
            int acount = 0;
            // The first part's name decides the summary: an empty name hides it, otherwise it
            // shows that name with the total count. With no parts the view is left untouched.
            if (parts_info != null && parts_info.size() >= 1) {
                partsInfoBean = parts_info.get(0);
                String partName = partsInfoBean.getPart_name();
                if (TextUtils.isEmpty(partName)){
                    partInforTv.setVisibility(View.GONE);
                }else {
                    partInforTv.setVisibility(View.VISIBLE);
                    // Sums all parts. A null num counts as 1, and any other value is parsed as an
                    // integer; a value that does not parse adds nothing. For example, nums "2",
                    // null and "3" give 6, shown as "<first name>等6件商品".
                    for (int i = 0; i < parts_info.size(); i++) {
                        String num = parts_info.get(i).getNum();
                        if (num == null) {
                            acount++;
                        } else {
                            try {
                                acount += Integer.valueOf(num);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    partInforTv.setText(partName+ "等"+acount+"件商品");
                }
            }
        }else if (TextUtils.equals(type,"newQuotation")){
            // The nickname comes from the separate "userinfo" attribute and is skipped when that
            // attribute is absent.
            if (userInfor != null) {
                String nickname = userInfor.optString("nickname", "");
                if (nickTv != null) {
                    nickTv.setText(TextUtils.isEmpty(nickname) ? "" : nickname);
                }
            }
            String truckResult = jsonMsgType.toString();
            Gson gson = new Gson();
            // Turns the track object's JSON text into IMReportBean with Gson to get brand, model
            // and parts.
            IMReportBean imReportBean = gson.fromJson(truckResult, IMReportBean.class);
            String brand_name = imReportBean.getBrand_name();
            String modelInfo = imReportBean.getModel_info();
            List<IMReportBean.AutopartsBean> autoparts = imReportBean.getAutoparts();
            titleTv.setText(TextUtils.isEmpty(brand_name) ? "" : brand_name);
            carModelTv.setText(TextUtils.isEmpty(modelInfo) ? "" : modelInfo);
            IMReportBean.AutopartsBean autopartsBean;
            int acount = 0;
            if (autoparts != null && autoparts.size() >= 1) {
                autopartsBean = autoparts.get(0);
                String partName = autopartsBean.getPart_name();
                if (TextUtils.isEmpty(partName)){
                    reportAcountTv.setVisibility(View.GONE);
                }else {
                    reportAcountTv.setVisibility(View.VISIBLE);
                    // An empty or null part_num counts as 0; part_num values "2", "" and "4" give
                    // 6, shown as "共报6个价格".
                    for (int i = 0; i < autoparts.size(); i++) {
                        String partNum = autoparts.get(i).getPart_num();
                        acount += Integer.valueOf(TextUtils.isEmpty(partNum) ? "0" : partNum);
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
