/*
 * Sends two POST requests to the mobile API through one lazily created shared instance and reports
 * the outcome to the caller's Handler as Message codes instead of return values, so callers must
 * wait for the Handler. Both requests add the same client fields: a fixed client type plus an
 * access token, app version and client info read from SharedPreferences through SpUtil. One call
 * looks up instant-messaging members by user name and hands back the first match. The other
 * downloads a page of group chat history, turns the entries into Hyphenate EMMessage objects and
 * imports the text messages into the local chat store.
 */
package com.valvaria.qplandgrafpertz.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.valvaria.qplandgrafpertz.HXHelper;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.easeui.HXMessageEntity;
import com.valvaria.qplandgrafpertz.easeui.IMInfosEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UQIDatabase {

    /**
     * Created on the first getInstance call and then returned by every later call.
     */
    private static UQIDatabase mUQIOnLineDatabase = null;

    public static UQIDatabase getInstance() {
        if (mUQIOnLineDatabase == null) {
            mUQIOnLineDatabase = new UQIDatabase();
        }
        return mUQIOnLineDatabase;
    }

    /**
     * Reports through the Handler: what 1300 with the first IMInfosEntity.Members object when code
     * is 1000 and result holds data; what 1301 with a text for the user on network failure, an
     * empty result or JSON that cannot be read. Any other code sends no message, so the caller
     * hears nothing.
     */
    public void getIMMemberByUserName(Context aCtx, final Handler mHandler, String im_usernames) {

        // Joins a host literal with the same text as UQiAPI.ROOT_UQI to the getIMMember path.
        String httpUrl = "https://mapi.shop.example/" + UQiAPI.getIMMember;

        // The UTF-8 charset applies to the form body built from the parameters below.
        RequestParams params = new RequestParams("UTF-8");
        HttpUtils httpUtils = new HttpUtils();

        params.addBodyParameter("im_usernames", im_usernames);
        // client_type is fixed; the other three values come from SharedPreferences and are sent as
        // empty strings when unset.
        params.addBodyParameter("client_type", "s_android");
        params.addBodyParameter("access_token", SpUtil.getString(aCtx, Constant.ACCESSTOKEN, ""));
        params.addBodyParameter("v", SpUtil.getString(aCtx, Constant.APPVERSION, ""));
        params.addBodyParameter("client_info", SpUtil.getString(aCtx, Constant.CLIENTINFO, ""));

        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // Message.obtain takes a message from the shared pool; obj carries a text telling
                // the user to check the network.
                Message msg = Message.obtain();
                msg.what = 1301;
                msg.obj = "网络异常，请检查您的网络哦";
                mHandler.sendMessage(msg);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String result = responseInfo.result;
                    JSONObject json = new JSONObject(result);
                    // Both reads throw JSONException when their key is missing, which leads to the
                    // catch below and a 1301 report.
                    int code = json.getInt("code");
                    json.getString("message");

                    if (code == 1000) {
                        String strResult = json.getString("result");
                        // A result of two characters or fewer, such as "[]", counts as no data and
                        // is reported as 1301.
                        if (strResult.length() <= 2) {
                            Message msg = Message.obtain();
                            msg.what = 1301;
                            msg.obj = "没查到数据哦，亲";
                            mHandler.sendMessage(msg);
                            return;
                        } else {
                            Type listType = new TypeToken<List<IMInfosEntity.Members>>() {
                            }.getType();
                            Gson gson = new Gson();
                            List<IMInfosEntity.Members> lst = gson.fromJson(strResult, listType);
                            if (lst != null) {
                                // Only the first member is reported, even when im_usernames names
                                // several users.
                                IMInfosEntity.Members member = lst.get(0);
                                Message msg = Message.obtain();
                                msg.what = 1300;
                                msg.obj = member;
                                mHandler.sendMessage(msg);
                            }
                        }
                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Message msg = Message.obtain();
                    msg.what = 1301;
                    msg.obj = "没查到数据哦，亲";
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Posts the stored group id and the page number, then signals 3000 after importing the page,
     * or 3001 on network failure, an empty body, a code other than 1000, a result of at most two
     * characters, or JSON that cannot be read.
     */
    public void getIMChatRecords(Context aCtx, final Handler mHandler, int page) {

        String httpUrl = "https://mapi.shop.example/" + UQiAPI.getIMChatRecords;

        RequestParams params = new RequestParams("UTF-8");
        HttpUtils httpUtils = new HttpUtils();

        params.addBodyParameter("groupId", SpUtil.getString(aCtx, Constant.HXGROUPID, ""));
        // Appending an empty string turns the int into its decimal text, so 2 is sent as "2".
        params.addBodyParameter("page", page + "");

        params.addBodyParameter("client_type", "s_android");
        params.addBodyParameter("access_token", SpUtil.getString(aCtx, Constant.ACCESSTOKEN, ""));
        params.addBodyParameter("v", SpUtil.getString(aCtx, Constant.APPVERSION, ""));
        params.addBodyParameter("client_info", SpUtil.getString(aCtx, Constant.CLIENTINFO, ""));

        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                // Network failure sends a bare 3001 with no obj, unlike the member lookup, which
                // attaches a text.
                mHandler.sendEmptyMessage(3001);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String res = responseInfo.result;
                // An empty or null body is reported before any JSON parsing is tried.
                if(TextUtils.isEmpty(res)){
                    mHandler.sendEmptyMessage(3001);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(res);
                    // optInt gives 0 for a missing or non-numeric code, so such a reply goes to
                    // the 3001 branch instead of throwing.
                    int code = json.optInt("code");
                    if (code == 1000) {
                        String strResult = json.getString("result");

                        if (strResult.length() <= 2) {
                            mHandler.sendEmptyMessage(3001);
                            return;
                        } else {
                            Type listType = new TypeToken<List<HXMessageEntity>>() {
                            }.getType();
                            Gson gson = new Gson();
                            List<HXMessageEntity> list = gson.fromJson(strResult, listType);
                            List<EMMessage> listEmMessages = new ArrayList<EMMessage>();
                            for (int i = 0; i < list.size(); i++) {
                                HXMessageEntity.HXMessage entity = list.get(i).getMsg_json();
                                // The type is read from the first body of each entry and picks the
                                // branch below.
                                String type = entity.getPayload().getBodies().get(0).getType();
                                if (TextUtils.equals(type, "txt")) {
                                    // createSendMessage is used for every entry; the direction is
                                    // corrected afterwards from the sender.
                                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
                                    String msg = entity.getPayload().getBodies().get(0).getMsg();
                                    EMTextMessageBody body = new EMTextMessageBody(msg);
                                    message.addBody(body);
                                    message.setChatType(EMMessage.ChatType.GroupChat);
                                    message.setFrom(entity.getFrom());
                                    message.setTo(entity.getTo());
                                    // The server's message id is copied onto the local message.
                                    message.setMsgId(entity.getMsg_id());

                                    String from = entity.getFrom();
                                    // A sender equal to the stored Hyphenate user name marks the
                                    // message as sent by this user; any other sender marks it as
                                    // received.
                                    if (TextUtils.equals(from, SpUtil.getString(aCtx, Constant.HXUSERNAME, ""))) {
                                        message.setDirection(EMMessage.Direct.SEND);
                                    } else {
                                        message.setDirection(EMMessage.Direct.RECEIVE);
                                    }

                                    // The timestamp is multiplied by 1000, so 1500000000 becomes
                                    // 1500000000000; the long literal makes the product a long,
                                    // which prevents int overflow.
                                    message.setMsgTime(entity.getTimestamp() * 1000L);

                                    //商品消息
                                    HXMessageEntity.Track track = entity.getPayload().getExt().getTrack();
                                    // A goods track in the message extension is copied field by
                                    // field into a map, with its category stored under
                                    // messageType. HXHelper then builds the JSON attribute from
                                    // that map, and the message gets no track attribute when that
                                    // call returns null.
                                    if (track != null) {
                                        String messageType = track.getCategory();
                                        String desc = track.getDesc();
                                        String goodsid = track.getGoodsid();
                                        String id = track.getId();
                                        String img_url = track.getImg_url();
                                        String storeid = track.getStoreid();
                                        String supplierType = track.getSupplierType();
                                        String title = track.getTitle();
                                        String supplierid = track.getSupplierid();
                                        Map<String, String> map = new HashMap<>();
                                        map.put("messageType", messageType);
                                        map.put("desc", desc);
                                        map.put("goodsid", goodsid);
                                        map.put("id", id);
                                        map.put("img_url", img_url);
                                        map.put("storeid", storeid);
                                        map.put("supplierType", supplierType);
                                        map.put("title", title);
                                        map.put("supplierid", supplierid);
                                        JSONObject jsonMsgType = HXHelper.getMessageExtFromPicture(map);

                                        if (jsonMsgType != null) {
                                            message.setAttribute("track", jsonMsgType);
                                        }
                                    }
                                    listEmMessages.add(message);
                                } else if (TextUtils.equals(type, "img")) {
                                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
                                    String filename = entity.getPayload().getBodies().get(0).getFilename();
                                    String secret = entity.getPayload().getBodies().get(0).getSecret();
                                    String url = entity.getPayload().getBodies().get(0).getUrl();
                                    int file_length = entity.getPayload().getBodies().get(0).getFile_length();
                                    String size = entity.getPayload().getBodies().get(0).getSize().toString();
                                    String msg = "bodies:[{filename:" + filename + ", secret:" + secret + ",url:" + url + ",type:" + type + ",file_length:" + file_length + ",size:" + size + "}]";
                                    EMTextMessageBody body = new EMTextMessageBody(msg);
                                    message.addBody(body);
                                    message.setChatType(EMMessage.ChatType.GroupChat);
                                    message.setFrom(entity.getFrom());
                                    message.setTo(entity.getTo());
                                    message.setMsgId(entity.getMsg_id());
                                    message.setMsgTime(entity.getTimestamp() * 1000L);
                                } else if (TextUtils.equals(type, "audio")) {
                                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VOICE);
                                    String filename = entity.getPayload().getBodies().get(0).getFilename();
                                    String secret = entity.getPayload().getBodies().get(0).getSecret();
                                    String url = entity.getPayload().getBodies().get(0).getUrl();
                                    int file_length = entity.getPayload().getBodies().get(0).getFile_length();
                                    int length = entity.getPayload().getBodies().get(0).getLength();
                                    String msg = "bodies: [{filename:" + filename + ",secret:" + secret + ",url:" + url + ",type:" + type + ",file_length:" + file_length + ",length:" + length +"}]";
                                    EMTextMessageBody body = new EMTextMessageBody(msg);
                                    message.addBody(body);
                                    message.setChatType(EMMessage.ChatType.GroupChat);
                                    message.setFrom(entity.getFrom());
                                    message.setTo(entity.getTo());
                                    message.setMsgId(entity.getMsg_id());
                                    message.setMsgTime(entity.getTimestamp() * 1000L);
                                } else if (TextUtils.equals(type, "loc")) {

                                } else if (TextUtils.equals(type, "video")) {

                                } else if (TextUtils.equals(type, "file")) {

                                }
                            }
                            // The whole page is imported in one call after the loop, and 3000 is
                            // sent only after this import returns.
                            EMClient.getInstance().chatManager().importMessages(listEmMessages);
                            mHandler.sendEmptyMessage(3000);
                        }
                    } else {
                        mHandler.sendEmptyMessage(3001);
                        return;
                    }
                } catch (JSONException e) {
                    // Any JSONException comes from a step before the import, so this path sends
                    // 3001 and imports nothing.
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(3001);
                }
            }
        });
    }

}
