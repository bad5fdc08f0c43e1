/*
 * Sends shop-ordering requests as form-encoded POSTs through xUtils HttpUtils and reports each
 * answer to the caller's Handler as a Message whose what code names the outcome, so callers see
 * results only in handleMessage. Every request carries the client type, app version and stored
 * client info, and most add identifiers read from SpUtil preferences. The answer is JSON with an
 * integer code, where 1000 means success and the result field is turned by org.json or Gson into
 * an entity placed in msg.obj. buyStep2 and orderModify store the pay serial and total amount in
 * static Constant fields that generateOrder later sends, so one of them must succeed before a
 * payment order is requested. Transport failures become a failure what code with a fixed
 * network-error text.
 */
package com.valvaria.qplandgrafpertz.easeui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.valvaria.qplandgrafpertz.common.entity.BuyStep2Bean;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.easeui.bean.BuyEntity3;
import com.valvaria.qplandgrafpertz.easeui.bean.PayEntity;
import com.valvaria.qplandgrafpertz.easeui.bean.PayTypeEntity;
import com.valvaria.qplandgrafpertz.easeui.bean.ShopCartDetailEntity;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-request state: each method builds its own RequestParams and HttpUtils, and the only
 * state shared between calls lives in the static Constant fields.
 */
public class UQIOnLineDatabaseB {
    /**
     * Single shared instance, created on the first getInstance call and reused afterwards.
     */
    private static UQIOnLineDatabaseB mUQIOnLineDatabase;
    public static UQIOnLineDatabaseB getInstance(){
        if(null == mUQIOnLineDatabase){
            mUQIOnLineDatabase = new UQIOnLineDatabaseB();
        }
        return mUQIOnLineDatabase;
    }

    /**
     * Requests a unified payment order for the amount and serial left in Constant by buyStep2 or
     * orderModify, and on success posts what 1014 with a PayEntity holding the seven fields of the
     * result object.
     */
    public void generateOrder(final Context aCtx, final Handler mHandler) {
        String httpUrl = "https://mapi.shop.example//payment/unifiedorder";
        RequestParams params = new RequestParams("UTF-8");

        // Concatenating with an empty string sends TOTAL_FEE as its text form whatever its
        // declared type, so the value written by the last successful step2 or orderModify call is
        // what goes out.
        params.addBodyParameter("fee",Constant.TOTAL_FEE+"");
        params.addBodyParameter("paysn", Constant.PAY_SN);
        params.addBodyParameter("client_type", "android");
        // The access token is read from preferences with an empty default, so the field is still
        // sent when no token has been stored.
        params.addBodyParameter("access_token", SpUtil.getString(aCtx, Constant.ACCESSTOKEN, ""));
        params.addBodyParameter("v", AppInfo.getAppVersionName(aCtx,aCtx.getPackageName()));
        params.addBodyParameter("client_info", SpUtil.getString(aCtx,Constant.CLIENTINFO,""));

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String strResult = responseInfo.result;

                try{
                    JSONObject js = new JSONObject(strResult);
                    // getInt and getString throw JSONException when a key is missing or code is
                    // not numeric, which lands in the catch below rather than in the 1502 branch.
                    int code = js.getInt("code");
                    String message = js.getString("message");

                    // 1000 is the only success code. Any other code is posted as 1502 with the
                    // server message.
                    if(code == 1000){
                        String result = js.getString("result");

                        // A result of two characters or fewer, such as {} or an empty string, ends
                        // the callback here without sending any message to the handler.
                        if(result.length()<=2){
                            return;
                        }

                        JSONObject jsonObject = new JSONObject(result);
                        PayEntity payEntity = new PayEntity();

                        // Each getString throws if its key is absent, so all seven keys must be
                        // present; the isEmpty checks only skip the setter for a key whose value
                        // is an empty string, leaving that PayEntity field at its default.
                        String appid = jsonObject.getString("appid");
                        if(!TextUtils.isEmpty(appid)) {
                            payEntity.setAppid(appid);
                        }
                        String noncestr = jsonObject.getString("noncestr");
                        if(!TextUtils.isEmpty(noncestr)) {
                            payEntity.setNoncestr(noncestr);
                        }
                        String pack = jsonObject.getString("package");
                        if(!TextUtils.isEmpty(pack)) {
                            payEntity.setPack(pack);
                        }
                        String partnerid = jsonObject.getString("partnerid");
                        if(!TextUtils.isEmpty(partnerid)) {
                            payEntity.setPartnerid(partnerid);
                        }
                        String prepayid = jsonObject.getString("prepayid");
                        if(!TextUtils.isEmpty(prepayid)) {
                            payEntity.setPrepayid(prepayid);
                        }
                        String timestamp = jsonObject.getString("timestamp");
                        if(!TextUtils.isEmpty(timestamp)) {
                            payEntity.setTimestamp(timestamp);
                        }
                        String sign = jsonObject.getString("sign");
                        if(!TextUtils.isEmpty(sign)) {
                            payEntity.setSign(sign);
                        }

                        // Message.obtain takes a Message from the shared pool; once passed to
                        // sendMessage it belongs to the handler's queue and is not touched again
                        // here.
                        Message msg = Message.obtain();
                        msg.what = 1014;
                        msg.obj = payEntity;
                        mHandler.sendMessage(msg);
                    }else{
                        Message msg = Message.obtain();
                        msg.what = 1502;
                        msg.arg1 = code;
                        msg.obj = message;
                        mHandler.sendMessage(msg);
                    }
                }catch (JSONException e)
                {
                    e.printStackTrace();
                    // The parse-failure message sets no what, so it arrives with what 0 and an
                    // empty string as obj, which differs from every success and failure code used
                    // in this method.
                    Message msg = Message.obtain();
                    msg.obj = "";
                    mHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A network failure also uses 1502 but leaves arg1 at 0, unlike the server-error
                // branch, which puts the server code in arg1.
                Message message = Message.obtain();
                message.what = 1502;
                message.obj = "网络异常，请检查您的网络哦";
                mHandler.sendMessage(message);
            }
        });
    }



    /**
     * Function:提供给客户代购商品的接口
     */
    public void buyStep1(final Context aCtx, final Handler mHandler,String goodsId){
        // Sends one goods_info value to the proxy first step, identifying the sender and target by
        // the chat user and group names from preferences instead of an access token; success posts
        // what 1500 with a ShopCartDetailEntity.
        String httpUrl = "https://mapi.shop.example//buy/proxystep1";
        RequestParams params = new RequestParams("UTF-8");

        params.addBodyParameter("client_type","android");
        params.addBodyParameter("v", AppInfo.getAppVersionName(aCtx,aCtx.getPackageName()));
        params.addBodyParameter("client_info", SpUtil.getString(aCtx, Constant.CLIENTINFO,""));
        params.addBodyParameter("im_type","1");
        params.addBodyParameter("im_username",SpUtil.getString(aCtx,Constant.HXUSERNAME,""));
        params.addBodyParameter("member_im_username",SpUtil.getString(aCtx,Constant.HXGROUPID,""));
        params.addBodyParameter("goods_info",goodsId);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String strResult = responseInfo.result;
                Log.i("afa","strResult:"+strResult);
                try{
                    JSONObject js = new JSONObject(strResult);
                    int code = js.getInt("code");
                    String message = js.getString("message");

                    if(code == 1000){
                        String result = js.getString("result");

                        // Here a result of two characters or fewer does post a message, but with
                        // no what set, so it arrives as what 0 with a text obj, the same shape as
                        // the parse failure below.
                        if(result.length()<=2){
                            Message msg = Message.obtain();
                            msg.obj = "服务器数据为空";
                            mHandler.sendMessage(msg);
                            return ;
                        }

                        Gson gson = new Gson();
                        ShopCartDetailEntity buyEntity = gson.fromJson(result,ShopCartDetailEntity.class);

                        Message msgs = Message.obtain();
                        msgs.what = 1500;
                        msgs.obj = buyEntity;
                        mHandler.sendMessage(msgs);
                    }else if(code == 1401 || code == 1402 || code == 1403
                            || code == 1404 || code == 1407 || code == 1408
                            || code==1600 || code == 1601 || code == 1602
                            || code == 1603 || code == 1604 || code == 1605 || code == 1637){
                        // Only the listed server codes are forwarded with their code and text; for
                        // example, code 1404 posts what 1502, arg1 1404 and the server message as
                        // obj.
                        Message msg = Message.obtain();
                        msg.what = 1502;
                        msg.arg1 = code;
                        msg.obj = message;
                        mHandler.sendMessage(msg);
                    } else {
                        // Any other non-success code posts a bare 1502 with arg1 0 and no obj, so
                        // the server's code and message do not reach the handler.
                        mHandler.sendEmptyMessage(1502);
                    }

                }catch (JSONException e)
                {
                    e.printStackTrace();
                    Message msg = Message.obtain();
                    msg.obj = "请求数据失败";
                    mHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Message message = Message.obtain();
                message.what = 1502;
                message.obj = "网络异常，请检查您的网络哦";
                mHandler.sendMessage(message);
            }
        });
    }


    /**
     * Submits the second proxy step from a map of order fields and, on success, stores the pay
     * serial and payable amount in Constant before posting what 1501 with the BuyStep2Bean.
     */
    public void buyStep2(final Context aCtx, final Handler mHandler, Map<String,String> tmpMap){
        String httpUrl = "https://mapi.shop.example//buy/proxystep2";
        RequestParams params = new RequestParams("UTF-8");
        // Like buyStep1, this request carries no access token; the user is identified by the chat
        // user and group names from preferences.
        params.addBodyParameter("im_type","1");
        params.addBodyParameter("im_username",SpUtil.getString(aCtx,Constant.HXUSERNAME,""));
        params.addBodyParameter("member_im_username",SpUtil.getString(aCtx,Constant.HXGROUPID,""));
        // Every order field comes from tmpMap under a fixed key, and Map.get returns null for any
        // key the caller did not put in the map.
        params.addBodyParameter("goods_info",tmpMap.get("goods_info"));
        params.addBodyParameter("city_id",tmpMap.get("city_id"));
        params.addBodyParameter("address_id",tmpMap.get("address_id"));
        params.addBodyParameter("vat_hash",tmpMap.get("vat_hash"));
        params.addBodyParameter("freight_hash",tmpMap.get("freight_hash"));
        params.addBodyParameter("pay_name",tmpMap.get("pay_name"));
        params.addBodyParameter("payment_type",tmpMap.get("payment_type"));
        params.addBodyParameter("pay_message",tmpMap.get("pay_message"));
        params.addBodyParameter("order_mark",tmpMap.get("order_mark"));
        params.addBodyParameter("order_from",tmpMap.get("order_from"));
        params.addBodyParameter("fcode",tmpMap.get("fcode"));
        params.addBodyParameter("shipping_type",tmpMap.get("shipping_type"));
        params.addBodyParameter("password",tmpMap.get("password"));
        params.addBodyParameter("rcb_pay",tmpMap.get("rcb_pay"));
        params.addBodyParameter("pd_pay",tmpMap.get("pd_pay"));
        params.addBodyParameter("coupon_list",tmpMap.get("coupon_list"));
        params.addBodyParameter("v", AppInfo.getAppVersionName(aCtx,aCtx.getPackageName()));
        params.addBodyParameter("client_type", "android");
        params.addBodyParameter("client_info", SpUtil.getString(aCtx, Constant.CLIENTINFO, ""));

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String strResult = responseInfo.result;

                try{
                    JSONObject json = new JSONObject(strResult);
                    int code = json.getInt("code");
                    String message = json.getString("message");
                    if(code == 1000){

                        String result = json.getString("result");
                        // Only an empty result is rejected here; a result such as {} is still
                        // parsed, and Gson then leaves every BuyStep2Bean field at its default, so
                        // PAY_SN would be set to that default.
                        if(TextUtils.isEmpty(result)){
                            Message msg = Message.obtain();
                            msg.what = 1502;
                            msg.obj = "购买失败了，亲";
                            mHandler.sendMessage(msg);
                            return ;
                        }

                        Gson tmpGson = new Gson();
                        BuyStep2Bean buyStep2Bean = tmpGson.fromJson(result, BuyStep2Bean.class);
                        // These static writes are what generateOrder reads, so the serial and
                        // amount of the latest successful buyStep2 or orderModify call are the
                        // ones a payment order is made for.
                        Constant.PAY_SN = buyStep2Bean.getPay_sn();
                        Constant.TOTAL_FEE=buyStep2Bean.getTotal_order_pay_amount();
                        Message msg = Message.obtain();
                        msg.what = 1501;
                        msg.obj = buyStep2Bean;
                        mHandler.sendMessage(msg);
                    }else if(
                            code == 1636 ||
                                    code == 1619||
                                    code == 1404
                            ){
                        Message msg = Message.obtain();
                        msg.what = 1502;
                        msg.arg1=code;
                        msg.obj = message;

                        mHandler.sendMessage(msg);
                    }else{
                        Message msg = Message.obtain();
                        msg.what = 1502;
                        msg.arg1=code;
                        msg.obj = message;
                        mHandler.sendMessage(msg);
                    }
                }catch (JSONException e){
                    // A parse failure here uses what 1502 with a fixed text and arg1 0, unlike
                    // buyStep1, whose parse failure arrives as what 0.
                    e.printStackTrace();
                    Message msg = Message.obtain();
                    msg.what = 1502;
                    msg.obj = "购买失败了，亲";
                    mHandler.sendMessage(msg);
                }
                }


            @Override
            public void onFailure(HttpException error, String msg) {
                Message message = Message.obtain();
                message.what = 1502;
                message.obj = "网络异常，请检查您的网络哦";
                mHandler.sendMessage(message);
            }
        });
    }


    /**
     * Results use their own codes: 1333 for success and 1334 for empty data, a server error code,
     * an unreadable answer or transport failure.
     */
    public void payType(final Context aCtx, final Handler mHandler, Map<String,String> map){
        // Fetches the payment methods for the store ids and ispay flag taken from the map,
        // authenticated with the access token from preferences.
        String httpUrl = "https://mapi.shop.example//store/paymentlistv2";
        RequestParams params = new RequestParams("UTF-8");

        params.addBodyParameter("storeids",map.get("storeids"));
        params.addBodyParameter("ispay",map.get("ispay"));
        params.addBodyParameter("client_type", "android");
        params.addBodyParameter("access_token", SpUtil.getString(aCtx,Constant.ACCESSTOKEN,""));
        params.addBodyParameter("v", AppInfo.getAppVersionName(aCtx,aCtx.getPackageName()));
        params.addBodyParameter("client_info", SpUtil.getString(aCtx,Constant.CLIENTINFO,""));

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String strResult = responseInfo.result;

                try{
                    JSONObject json = new JSONObject(strResult);
                    int code = json.getInt("code");
                    if(code == 1000){

                        String result = json.getString("result");

                        // Two characters or fewer, such as [], counts as no payment types, and
                        // 1334 is posted with a fixed text instead of an empty list.
                        if(result.length()<=2){
                            Message msg = Message.obtain();
                            msg.what = 1334;
                            msg.obj = "没查到数据哦，亲";
                            mHandler.sendMessage(msg);
                            return ;
                        }

                        // The anonymous TypeToken subclass keeps the generic List<PayTypeEntity>
                        // type at runtime; passing plain List.class would make Gson build maps
                        // instead of PayTypeEntity objects.
                        Type listType = new TypeToken<List<PayTypeEntity>>(){}.getType();

                        Gson gson = new Gson();
                        List<PayTypeEntity> lst = gson.fromJson(result,listType);

                        Message msgs = Message.obtain();
                        msgs.what = 1333;
                        msgs.obj = lst;
                        mHandler.sendMessage(msgs);
                    }else{
                        Message msg = Message.obtain();
                        msg.what = 1334;
                        msg.arg1 = code;
                        // optString returns an empty string when message is absent, so a missing
                        // message does not turn a server error into the parse-failure path, unlike
                        // the getString reads in the other methods.
                        msg.obj = json.optString("message");
                        mHandler.sendMessage(msg);
                    }
                }catch (JSONException e)
                {
                    e.printStackTrace();
                    Message msg = Message.obtain();
                    msg.what = 1334;
                    msg.obj = "没查到数据哦，亲";
                    mHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Message message = Message.obtain();
                message.what = 1334;
                message.obj = "网络异常，请检查您的网络哦";
                mHandler.sendMessage(message);
            }
        });
    }




    /**
     * Changes the payment method and coupon of an existing order given by order_id, and on success
     * refreshes Constant.PAY_SN and TOTAL_FEE from the BuyEntity3 result so a following
     * generateOrder pays the modified amount.
     */
    public void orderModify(final Context aCtx, final Handler mHandler, Map<String,String> tmpMap){
        String httpUrl = "https://mapi.shop.example//order/modify";
        RequestParams params = new RequestParams("UTF-8");

        params.addBodyParameter("client_type","android");
        params.addBodyParameter("access_token",SpUtil.getString(aCtx,Constant.ACCESSTOKEN,""));
        params.addBodyParameter("order_id",tmpMap.get("order_id"));
        params.addBodyParameter("payment_code",tmpMap.get("payment_code"));
        params.addBodyParameter("coupon_code",tmpMap.get("coupon_code"));
        params.addBodyParameter("v",AppInfo.getAppVersionName(aCtx,aCtx.getPackageName()));
        params.addBodyParameter("client_info",SpUtil.getString(aCtx,Constant.CLIENTINFO,""));

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String strResult = responseInfo.result;

                try{
                    JSONObject json = new JSONObject(strResult);
                    int code = json.getInt("code");
                    String message = json.getString("message");

                    if( code== 1000){
                        String result = json.getString("result");

                        // As in buyStep2, only an empty result is rejected before parsing, and it
                        // is reported as what 1502 with a fixed text.
                        if(TextUtils.isEmpty(result)){
                            Message msg = Message.obtain();
                            msg.what = 1502;
                            msg.obj = "购买失败了，亲";
                            mHandler.sendMessage(msg);
                            return ;
                        }
                        Gson tmpGson = new Gson();
                        BuyEntity3 buyEntity3 = tmpGson.fromJson(result, BuyEntity3.class);
                        // pay_sn is read as a public field while the amount comes from a getter;
                        // both replace whatever an earlier buyStep2 call stored.
                        Constant.PAY_SN = buyEntity3.pay_sn;
                        Constant.TOTAL_FEE = buyEntity3.getOrder_amount();
                        // This 1501 carries no obj, unlike the 1501 from buyStep2, which carries a
                        // BuyStep2Bean, so a handler shared by both must check obj for null before
                        // using it.
                        mHandler.sendEmptyMessage(1501);
                    }else{
                        Message msg = Message.obtain();
                        msg.what = 1502;
                        msg.arg1=code;
                        msg.obj = message;
                        mHandler.sendMessage(msg);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    // A parse failure here posts a bare 1502 with arg1 0 and no obj.
                    mHandler.sendEmptyMessage(1502);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A transport failure uses the same 1502 code and fixed text as the other order
                // steps, with arg1 left at 0.
                Message message = Message.obtain();
                message.what = 1502;
                message.obj = "网络异常，请检查您的网络哦";
                mHandler.sendMessage(message);
            }
        });
    }

}
