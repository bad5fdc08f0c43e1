/*
 * Renders a goods chat message as an image, name and price taken from the message's "track" JSON
 * attribute, and opens the goods detail screen when the bubble is tapped. onFindViewById looks up
 * the three views, onSetUpView fills them, and onBubbleClick reads the same attribute again to get
 * the id it passes to Navigator.openGoodsDetail. The context given to the constructor is kept for
 * the image loader.
 */
package com.valvaria.qplandgrafpertz.easeui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.valvaria.qplandgrafpertz.navigation.Navigator;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;

import org.json.JSONObject;

public class ChatRowGoods extends EaseChatRow {
    private ImageView goodsImageIV;
    private TextView goodNameTV;
    private TextView goodPriceTV;
    /**
     * Constructor context, kept for the ImageLoaderUtil.load call in onSetUpView.
     */
    private Context mContext;
    public ChatRowGoods(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        this.mContext = context;
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(2131493146,this);
    }

    @Override
    protected void onFindViewById() {
        goodsImageIV = (ImageView) findViewById(2131296970);
        goodNameTV = (TextView) findViewById(R.id.tv_good_name);
        goodPriceTV = (TextView) findViewById(R.id.tv_good_price);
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

        String goodsName = jsonMsgType.optString("goodsName","");
        String goodsPrice = jsonMsgType.optString("goodsPrice","");
        String goodsId = jsonMsgType.optString("id","");
        String imageUrl = jsonMsgType.optString("imgUrl","");

        if (goodNameTV != null) {
            goodNameTV.setText(TextUtils.isEmpty(goodsName) ? "" : goodsName);
            // An empty price shows nothing rather than a bare currency sign; goodsPrice "12.5"
            // shows as "￥12.5".
            goodPriceTV.setText(TextUtils.isEmpty(goodsPrice) ? "" : "￥"+goodsPrice);

            // Hands the image URL, which is an empty string when imgUrl is absent, to
            // ImageLoaderUtil together with a fixed resource id.
            ImageLoaderUtil.load(mContext,goodsImageIV,imageUrl,2131231502);
        }
    }

    /**
     * Reads the "id" key from the message on each tap instead of keeping it from setup, so the id
     * sent comes from the message as it is at click time; a missing id is passed as an empty
     * string.
     */
    @Override
    protected void onBubbleClick() {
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

        String goodsName = jsonMsgType.optString("goodsName","");
        String goodsPrice = jsonMsgType.optString("goodsPrice","");
        String goodsId = jsonMsgType.optString("id","");
        String imageUrl = jsonMsgType.optString("imgUrl","");
        // The activity passed here comes from the base row, not from the context given to the
        // constructor.
        Navigator.openGoodsDetail(activity, goodsId);
    }
}
