/*
 * Wraps the app's HTTP calls to the shop back end. Each method builds an xUtils RequestParams
 * form, sends it with a fresh HttpUtils, and reports back in one of two ways. Handler-based
 * methods parse the JSON reply themselves and send an android.os.Message: one what value carries a
 * Gson-built entity or list, and a paired value carries display text or an empty string, so
 * callers must switch on these codes. Callback-based methods hand the caller's RequestCallBack
 * straight to xUtils and leave parsing to the caller. Shared state is the lazily created instance,
 * values kept in SpUtil preferences, the CommDatas.isLogining flag and contacts saved through
 * HXHelper.
 */
package com.valvaria.qplandgrafpertz.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeui.domain.EaseUser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.HXHelper;
import com.valvaria.qplandgrafpertz.common.entity.CheckUpdateEntity;
import com.valvaria.qplandgrafpertz.common.entity.CumDressEntity;
import com.valvaria.qplandgrafpertz.common.entity.CustomberGradleEntity;
import com.valvaria.qplandgrafpertz.common.entity.CustomberListEntity;
import com.valvaria.qplandgrafpertz.common.entity.GoodsDetialEntity;
import com.valvaria.qplandgrafpertz.common.entity.IMInfosBean;
import com.valvaria.qplandgrafpertz.common.entity.OrderDetialsEntity;
import com.valvaria.qplandgrafpertz.common.entity.TransitionDetialsEntity;
import com.valvaria.qplandgrafpertz.common.entity.TransitionorderEntity;
import com.valvaria.qplandgrafpertz.common.entity.UserInfoEntity;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.CommDatas;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodsEntity;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-request state. Every method makes its own RequestParams and HttpUtils, so each
 * reply reaches only the Handler or callback passed with that call.
 */
public class TZDataBase {
    /**
     * The one shared instance. It is created by the first getInstance call and never cleared in
     * this class.
     */
    private static TZDataBase mUQIOnLineDatabase;

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static TZDataBase getInstance() {
        if (mUQIOnLineDatabase == null)
            mUQIOnLineDatabase = new TZDataBase();
        return mUQIOnLineDatabase;
    }

    /**
     * 获取客户等级列表
     *
     * @param aCtx
     * @param mHandler
     */
    public void getWmsGoodsById(final Context aCtx, final Handler mHandler) {
        // Despite the method name, this overload asks the customer controller for the member level
        // list. It differs from the goodId overload below only in its parameter list. The
        // operation is chosen by the method body field, as in getCustomeList, AddCustomber and
        // getCustomeAdress.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/WmsCustomerAppController.do";

        // The UTF-8 charset governs how non-ASCII field values are encoded in the request body.
        RequestParams params = new RequestParams("UTF-8");
        // The company id is read from SpUtil under Constant.COMPANYID rather than passed in, so
        // the caller has no way to override it per request.
        params.addBodyParameter("companyId", SpUtil.getString(aCtx, Constant.COMPANYID, ""));
        params.addBodyParameter("method", "getMemberTypeList");

        HttpUtils httpUtils = new HttpUtils();
        // send returns at once and the callback runs later. This method therefore yields nothing
        // synchronously, and the Handler is the only way the result comes back.
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException error, String detail) {
                        // Network failure, an empty result, a rejected code and a JSON error all
                        // share what 1030 here. The handler can tell them apart only by the text
                        // placed in obj.
                        Message msg = Message.obtain();
                        msg.what = 1030;
                        msg.obj = "网络异常，请检查您的网络哦";
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        try {
                            JSONObject json = new JSONObject(result);
                            // getInt throws JSONException when code is absent or cannot be read as
                            // a number. That exception lands in the catch below, which also
                            // reports 1030 with the no-data text.
                            int code = json.getInt("code");
                            // This controller signals success with an integer code of 0, unlike
                            // the text 000000 checked by login and most other methods.
                            if (code == 0) {
                                String strResult = json.getString("result");
                                // A result of two characters or fewer, such as the empty array []
                                // or an empty string, is treated as no data. The handler therefore
                                // never receives an empty list under 1031.
                                if (strResult.length() <= 2) {
                                    Message msg = Message.obtain();
                                    msg.what = 1030;
                                    msg.obj = "没查到数据哦，亲";
                                    mHandler.sendMessage(msg);
                                    return;
                                }
                                // The anonymous TypeToken subclass keeps the generic
                                // List<CustomberGradleEntity> type at runtime, so Gson builds
                                // typed elements rather than generic maps.
                                Type listType = new TypeToken<List<CustomberGradleEntity>>() {
                                }.getType();

                                Gson gson = new Gson();
                                List<CustomberGradleEntity> entity = gson.fromJson(strResult, listType);
                                Message msg = Message.obtain();
                                // what 1031 carries the parsed list in obj, and the handler must
                                // cast it back to List<CustomberGradleEntity>.
                                msg.what = 1031;
                                msg.obj = entity;
                                mHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.what = 1030;
                                msg.obj = "没查到数据哦，亲";
                                mHandler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Message msg = Message.obtain();
                            msg.what = 1030;
                            msg.obj = "没查到数据哦，亲";
                            mHandler.sendMessage(msg);
                        }

                    }
                });
    }

    /**
     * 获取省，市，区的信息
     *
     * @param aCtx
     * @param mHandler
     */
    public void getCitys(final Context aCtx, final Handler mHandler) {
        // Requests the full province, city and district data in one call. send is called without a
        // params object, so no body fields are posted.
        String httpUrl = "https://api.shop.example/uplus//interface/basicData/allAreas.do";

        RequestParams params = new RequestParams("UTF-8");

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl,
                new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException error, String detail) {
                        Message msg = Message.obtain();
                        msg.what = 1020;
                        msg.obj = "网络异常，请检查您的网络哦";
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        try {
                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");
                            if (code == 0) {
                                // Only the resultList field is checked for emptiness. A value of
                                // two characters or fewer, e.g. [], yields 1020 with the no-data
                                // text.
                                String strResult = json.getString("resultList");
                                if (strResult.length() <= 2) {
                                    Message msg = Message.obtain();
                                    msg.what = 1020;
                                    msg.obj = "没查到数据哦，亲";
                                    mHandler.sendMessage(msg);
                                    return;
                                }
                                // Unlike the other handler methods, 1021 carries the whole
                                // response text, code and resultList included, not a parsed
                                // object. The handler must parse it itself.
                                Message msg = Message.obtain();
                                msg.what = 1021;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.what = 1020;
                                msg.obj = "没查到数据哦，亲";
                                mHandler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON, or has no integer code or no resultList,
                            // ends here as 1020, the same what used for network failure.
                            e.printStackTrace();
                            Message msg = Message.obtain();
                            msg.what = 1020;
                            msg.obj = "没查到数据哦，亲";
                            mHandler.sendMessage(msg);
                        }

                    }
                });
    }

    /**
     * 登录
     *
     * @param aCtx
     * @param mHandler
     * @param map
     */
    public void login(final Context aCtx, final Handler mHandler, Map<String, String> map) {
        // The map keys differ from the posted names: user_name and pwd are sent as userName and
        // password. The other five fields keep their names.
        RequestParams params = new RequestParams("UTF-8");
        // Declares a URL-encoded form body. The customer level, area, car and chat lookups leave
        // the content type unset.
        params.setContentType("application/x-www-form-urlencoded");
        params.addBodyParameter("userName", map.get("user_name"));
        params.addBodyParameter("password", map.get("pwd"));//password
        params.addBodyParameter("uuId", map.get("uuId"));//uuId
        params.addBodyParameter("clientType", map.get("clientType"));//clientType
        params.addBodyParameter("driverId", map.get("driverId"));
        params.addBodyParameter("releaseChannel", map.get("releaseChannel"));
        params.addBodyParameter("version", map.get("version"));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST,
                "https://api.shop.example/uplus//interface/wms/user/login.do", params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        Log.e("TAG", "login——result==" + result);
                        try {
                            // The login-in-progress flag is cleared before any parsing, so
                            // success, a rejected login and a JSON error all release it. onFailure
                            // clears it as well, leaving no finished request with the flag still
                            // set.
                            CommDatas.isLogining = false;
                            JSONObject json = new JSONObject(result);
                            // code and message are read with getString, so a reply missing either
                            // key throws and is reported as 1001 with the retry text.
                            String code = json.getString("code");
                            String message = json.getString("message");
                            // Success here means the code text equals 000000. Any other code
                            // forwards the server's own message under 1001.
                            if (TextUtils.equals(code, "000000")) {
                                String strResult = json.getString("result");
                                // A result of two characters or fewer, such as {} or an empty
                                // string, counts as a failed login even though the code said
                                // success.
                                if (strResult.length() <= 2) {
                                    Message msg = Message.obtain();
                                    msg.what = 1001;
                                    msg.obj = "登录失败，请稍后重试！";
                                    mHandler.sendMessage(msg);
                                    return;
                                }
                                Gson gson = new Gson();
                                // The result is read twice. Gson maps it to UserInfoEntity for the
                                // handler, while a separate JSONObject pulls five fields into
                                // SpUtil preferences.
                                UserInfoEntity lst = gson.fromJson(strResult, UserInfoEntity.class);
                                JSONObject jsonObject = new JSONObject(json.getString("result"));
                                // The five getString calls run in order before 1000 is sent. If
                                // one key is missing it throws, the user gets 1001 instead, and
                                // any keys already written stay stored. For example, a reply
                                // without rolesCode still leaves companyName, userAccount and
                                // storeId saved.
                                SpUtil.putString(aCtx, Constant.COMPANYNAME, jsonObject.getString("companyName"));
                                SpUtil.putString(aCtx, Constant.USERACCOUNT, jsonObject.getString("userAccount"));
                                SpUtil.putString(aCtx, Constant.STOREID, jsonObject.getString("storeId"));
                                SpUtil.putString(aCtx, Constant.RolesCode, jsonObject.getString("rolesCode"));
                                SpUtil.putString(aCtx, Constant.COMPANY_ID, jsonObject.getString("companyId"));
                                Message msg = Message.obtain();
                                msg.what = 1000;
                                // 1000 carries the UserInfoEntity. Every failure path uses 1001
                                // with text in obj.
                                msg.obj = lst;
                                mHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.obj = message;
                                msg.what = 1001;
                                mHandler.sendMessage(msg);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            Message msg = Message.obtain();
                            msg.obj = "登录失败，请稍后重试";
                            msg.what = 1001;
                            mHandler.sendMessage(msg);
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // The flag is cleared on the network-failure path too, before the handler
                        // is told.
                        CommDatas.isLogining = false;
                        Message msg2 = Message.obtain();
                        msg2.obj = "网络异常，请稍后重试！";
                        msg2.what = 1001;
                        mHandler.sendMessage(msg2);
                    }
                });
    }

    /**
     * 修改密码
     *
     * @param aCtx
     * @param mHandler
     * @param map
     */
    public void changepwd(Context aCtx, final Handler mHandler, Map<String, String> map) {
        // Posts the user name with the old and new passwords, read from the map keys userName,
        // oldpasswd and newpasswd.
        RequestParams params = new RequestParams("UTF-8");
        params.setContentType("application/x-www-form-urlencoded");

        params.addBodyParameter("userName", map.get("userName"));
        params.addBodyParameter("oldPassword", map.get("oldpasswd"));
        params.addBodyParameter("newPassword", map.get("newpasswd"));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST,
                "https://api.shop.example/uplus//interface/wms/user/updatePassword.do", params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        try {
                            JSONObject json = new JSONObject(result);
                            String code = json.getString("code");
                            String message = json.getString("message");
                            if (TextUtils.equals(code, "000000")) {
                                // The value is discarded. Reading it means a success reply without
                                // a result key throws and ends as 3001 rather than 3000.
                                json.getString("result");
                                // Success sends an empty 3000 with no obj, so the handler gets no
                                // data beyond the what code.
                                mHandler.sendEmptyMessage(3000);
                            } else {
                                // A rejected change forwards the server's message text under 3001.
                                Message msg = Message.obtain();
                                msg.obj = message;
                                msg.what = 3001;
                                mHandler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Message msg = Message.obtain();
                            msg.obj = "修改密码失败！";
                            msg.what = 3001;
                            mHandler.sendMessage(msg);
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Message msg2 = Message.obtain();
                        // arg1 is set to 1 only on this path, which lets the handler tell a
                        // network failure from a rejected change. Messages taken from
                        // Message.obtain start with arg1 at 0, so the other 3001 messages carry 0.
                        msg2.arg1 = 1;
                        msg2.obj = "网络异常，请检查您的网络哦";
                        msg2.what = 3001;
                        mHandler.sendMessage(msg2);
                    }
                });
    }

    /**
     * 获取转派单列表
     *
     * @param aCtx
     * @param mHandler
     * @param map
     */
    public void getDispatchList(final Context aCtx, final Handler mHandler, Map<String, String> map) {
        // Paged list of dispatched orders filtered by source, date range and search text, all
        // taken from the map.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/sudaOrder/getDispatchList.do";

        RequestParams params = new RequestParams("UTF-8");
        params.setContentType("application/x-www-form-urlencoded");

        // Each value is joined to an empty string, so a key missing from the map is posted as the
        // four-letter text null rather than being omitted.
        params.addBodyParameter("userName", "" + map.get("userName"));
        params.addBodyParameter("pageNo", "" + map.get("pageNo"));
        params.addBodyParameter("pageSize", "" + map.get("pageSize"));
        params.addBodyParameter("orderSource", "" + map.get("orderSource"));
        params.addBodyParameter("begin", "" + map.get("begin"));
        params.addBodyParameter("end", "" + map.get("end"));
        params.addBodyParameter("searchValue", "" + map.get("searchValue"));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        try {
                            JSONObject json = new JSONObject(result);
                            // optString returns an empty string for a missing code instead of
                            // throwing. Such a reply takes the 1003 branch.
                            if (TextUtils.equals(json.optString("code"), "000000")) {
                                String strResult = json.optString("result");
                                if (result.length() <= 2) {
                                    Message msg = Message.obtain();
                                    msg.what = 1003;
                                    msg.obj = "";
                                    mHandler.sendMessage(msg);
                                    return;
                                }
                                Type listType = new TypeToken<List<TransitionorderEntity>>() {
                                }.getType();
                                Gson gson = new Gson();
                                List<TransitionorderEntity> lst = gson.fromJson(strResult, listType);
                                // 1002 carries List<TransitionorderEntity>. 1003 carries an empty
                                // string for a rejected reply and the network text only when the
                                // request itself fails.
                                Message msg = Message.obtain();
                                msg.what = 1002;
                                msg.obj = lst;
                                mHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.what = 1003;
                                msg.obj = "";
                                mHandler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Message message = Message.obtain();
                        message.what = 1003;
                        message.obj = "网络异常，请检查您的网络哦";
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 获取订单列表
     *
     * @param aCtx
     * @param requestCallBack
     * @param map
     */
    public void getOrderList(final Context aCtx, final RequestCallBack requestCallBack, Map<String, String> map) {
        // Parsing is left entirely to the caller: the RequestCallBack is handed straight to xUtils
        // and receives the raw reply.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/uqiOrderInfo/orderList.do";

        RequestParams params = new RequestParams("UTF-8");
        params.setContentType("application/x-www-form-urlencoded");

        // As in getDispatchList, missing map keys are posted as the text null because each value
        // is joined to an empty string.
        params.addBodyParameter("userName", "" + map.get("userName"));
        params.addBodyParameter("pageNo", "" + map.get("pageNo"));
        params.addBodyParameter("pageSize", "" + map.get("pageSize"));
        params.addBodyParameter("begin", "" + map.get("begin"));
        params.addBodyParameter("end", "" + map.get("end"));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl,
                params, requestCallBack);
    }

    /**
     * 获取订单详情
     *
     * @param aCtx
     * @param mHandler
     * @param orderId
     */
    public void getOrderInfo(final Context aCtx, final Handler mHandler, String orderId) {
        // Detail for one order, keyed by the orderId passed in. Replies follow the getDispatchList
        // shape, using codes 1006 and 1007.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/uqiOrderInfo/orderInfo.do";

        RequestParams params = new RequestParams("UTF-8");
        params.setContentType("application/x-www-form-urlencoded");

        params.addBodyParameter("orderId", orderId);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        try {
                            JSONObject json = new JSONObject(result);
                            if (TextUtils.equals(json.optString("code"), "000000")) {
                                String strResult = json.optString("result");
                                if (result.length() <= 2) {
                                    Message msg = Message.obtain();
                                    msg.what = 1007;
                                    msg.obj = "";
                                    mHandler.sendMessage(msg);
                                    return;
                                }
                                // The token resolves to the plain OrderDetialsEntity type, so Gson
                                // builds one object here, not a list.
                                Type listType = new TypeToken<OrderDetialsEntity>() {
                                }.getType();
                                Gson gson = new Gson();
                                OrderDetialsEntity enty = gson.fromJson(strResult, listType);
                                Message msg = Message.obtain();
                                msg.what = 1006;
                                // 1006 carries one OrderDetialsEntity. 1007 carries an empty
                                // string, or the network text on request failure.
                                msg.obj = enty;
                                mHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.what = 1007;
                                msg.obj = "";
                                mHandler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Message message = Message.obtain();
                        message.what = 1007;
                        message.obj = "网络异常，请检查您的网络哦";
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 查询商品
     *
     * @param aCtx
     * @param mHandler
     * @param map      "companyId": (String) companyId,
     *                 "condition": (String) keywords,
     *                 "pageSize": (String) pageSize,
     *                 "pageNo": (String) pageNo
     */
    public void getGoodsList(final Context aCtx, final Handler mHandler, Map<String, String> map) {
        // Searches goods by company and keyword one page at a time. pageNo and pageSize are posted
        // as text and not checked here.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/wmsGoods/queryWmsGoods.do";

        RequestParams params = new RequestParams("UTF-8");
        params.setContentType("application/x-www-form-urlencoded");

        // The map keys match the javadoc list above. Missing keys become the text null through the
        // empty-string join.
        params.addBodyParameter("companyId", "" + map.get("companyId"));
        params.addBodyParameter("condition", "" + map.get("condition"));
        params.addBodyParameter("pageSize", "" + map.get("pageSize"));
        params.addBodyParameter("pageNo", "" + map.get("pageNo"));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        try {
                            JSONObject json = new JSONObject(result);
                            if (TextUtils.equals(json.optString("code"), "000000")) {
                                String strResult = json.optString("result");
                                if (result.length() <= 2) {
                                    Message msg = Message.obtain();
                                    msg.what = 1009;
                                    msg.obj = "";
                                    mHandler.sendMessage(msg);
                                    return;
                                }
                                Type listType = new TypeToken<List<GoodsEntity>>() {
                                }.getType();
                                Gson gson = new Gson();
                                List<GoodsEntity> lst = gson.fromJson(strResult, listType);
                                Message msg = Message.obtain();
                                // 1008 carries List<GoodsEntity>, whose element type comes from
                                // the goodsOilFilter bean package rather than common.entity.
                                msg.what = 1008;
                                msg.obj = lst;
                                mHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                // A rejected code yields 1009 with empty text, so only the network
                                // path gives the handler a message to show.
                                msg.what = 1009;
                                msg.obj = "";
                                mHandler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Message message = Message.obtain();
                        message.what = 1009;
                        message.obj = "网络异常，请检查您的网络哦";
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 查询商品
     *
     * @param aCtx
     * @param params
     */
    public void getGoodsList2(final Context aCtx, RequestParams params, RequestCallBack resultCallBack) {
        // Same endpoint as getGoodsList, but the caller builds the params, including charset and
        // content type, and parses the reply in its own callback.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/wmsGoods/queryWmsGoods.do";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, resultCallBack);
    }

    /**
     * 查询商品详情
     *
     * @param aCtx
     * @param mHandler
     * @param goodId   商品ID
     */
    public void getWmsGoodsById(final Context aCtx, final Handler mHandler, String goodId) {
        // Detail lookup for one good, posting goodId exactly as given. Replies use 1010 and 1011.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/wmsGoods/getWmsGoodsById.do";

        RequestParams params = new RequestParams("UTF-8");
        params.setContentType("application/x-www-form-urlencoded");

        params.addBodyParameter("goodId", goodId);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        Log.e("TAG", "商品详情接口=result=" + result);
                        try {
                            JSONObject json = new JSONObject(result);
                            if (TextUtils.equals(json.optString("code"), "000000")) {
                                String strResult = json.optString("result");
                                if (result.length() <= 2) {
                                    Message msg = Message.obtain();
                                    msg.what = 1011;
                                    msg.obj = "沒有查询到数据";
                                    mHandler.sendMessage(msg);
                                    return;
                                }
                                Gson gson = new Gson();
                                // Gson maps the result straight to GoodsDetialEntity. No TypeToken
                                // is needed because the class is not generic.
                                GoodsDetialEntity enty = gson.fromJson(strResult, GoodsDetialEntity.class);
                                Message msg = Message.obtain();
                                // 1010 carries the GoodsDetialEntity for the handler to cast back.
                                msg.what = 1010;
                                msg.obj = enty;
                                mHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.what = 1011;
                                // A rejected code sends 1011 with empty text, unlike the network
                                // path, which supplies a message.
                                msg.obj = "";
                                mHandler.sendMessage(msg);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Message message = Message.obtain();
                        message.what = 1011;
                        message.obj = "网络异常，请检查您的网络哦";
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 查询客户
     *
     * @param aCtx
     * @param mHandler
     * @param map      method companyId pageNo pageSize condition
     */
    public void getCustomeList(final Context aCtx, final Handler mHandler, Map<String, String> map, String method) {
        // Paged customer search on the customer controller. The operation name is read from the
        // map under method, so the caller picks which query runs.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/WmsCustomerAppController.do";

        RequestParams params = new RequestParams("UTF-8");
        params.setContentType("application/x-www-form-urlencoded");

        // method, companyId, pageNo and pageSize are posted as the raw map values. Only condition
        // is joined to an empty string, so only it becomes the text null when missing.
        params.addBodyParameter("method", map.get("method"));
        params.addBodyParameter("companyId", map.get("companyId"));
        params.addBodyParameter("pageNo", map.get("pageNo"));
        params.addBodyParameter("pageSize", map.get("pageSize"));
        params.addBodyParameter("condition", "" + map.get("condition"));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Message message = Message.obtain();
                        message.what = 1040;
                        message.obj = "网络异常，请检查您的网络哦";
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        try {
                            JSONObject json = new JSONObject(result);

                            // Success on this path is an integer code of 0, although AddCustomber
                            // on the same controller checks for the text 000000.
                            int code = json.getInt("code");
                            if (code == 0) {
                                String strResult = json.getString("result");
                                // A result such as [] gives 1040 with the no-data text, the same
                                // what used for network and parse failures.
                                if (strResult.length() <= 2) {
                                    Message msg = Message.obtain();
                                    msg.what = 1040;
                                    msg.obj = "没查到数据哦，亲";
                                    mHandler.sendMessage(msg);
                                    return;
                                }
                                Type listType = new TypeToken<List<CustomberListEntity>>() {
                                }.getType();

                                Gson gson = new Gson();
                                List<CustomberListEntity> entity = gson.fromJson(strResult, listType);
                                Message msg = Message.obtain();
                                // 1041 carries List<CustomberListEntity>.
                                msg.what = 1041;
                                msg.obj = entity;
                                mHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.what = 1040;
                                msg.obj = "没查到数据哦，亲";
                                mHandler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Message msg = Message.obtain();
                            msg.what = 1040;
                            msg.obj = "没查到数据哦，亲";
                            mHandler.sendMessage(msg);
                        }

                    }
                });
    }

    /**
     * 添加客户
     *
     * @param aCtx
     * @param mHandler
     * @param map      "customer_title" => "客户名称"，
     *                 "relation" => "客户联系人"，
     *                 "mobile" => "手机号码1",
     *                 "areaId" => "客户地址",
     *                 "address" => "客户详细地址",
     *                 "mobile_1" => "手机号码2",
     *                 "mobile_2" => "手机号码3",
     *                 "type" => "客户类型ID",
     *                 "member_type_id" => "客户等级",
     *                 "companyId" => "公司ID",
     *                 longitude 经度
     *                 latitude 纬度
     */
    public void AddCustomber(final Context aCtx, final Handler mHandler, Map<String, String> map) {
        // Posts the customer record as a URL-encoded form on the customer controller. The
        // operation again comes from the map's method key, and the field names match the javadoc
        // list.
        RequestParams params = new RequestParams("UTF-8");
        params.setContentType("application/x-www-form-urlencoded");
        params.addBodyParameter("method", map.get("method"));
        params.addBodyParameter("customer_title", map.get("customer_title"));
        params.addBodyParameter("relation", map.get("relation"));//relation
        params.addBodyParameter("mobile", map.get("mobile"));
        params.addBodyParameter("mobile_1", map.get("mobile_1"));
        params.addBodyParameter("mobile_2", map.get("mobile_2"));
        params.addBodyParameter("areaId", map.get("areaId"));
        params.addBodyParameter("address", map.get("address"));
        params.addBodyParameter("type", map.get("type"));
        params.addBodyParameter("member_type_id", map.get("member_type_id"));
        params.addBodyParameter("companyId", map.get("companyId"));
        // Longitude and latitude are taken from the map as text. No range or format check is made
        // here.
        params.addBodyParameter("longitude", map.get("longitude"));
        params.addBodyParameter("latitude", map.get("latitude"));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST,
                "https://api.shop.example/uplus//interface/wms/WmsCustomerAppController.do", params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        try {
                            JSONObject json = new JSONObject(result);
                            String code = json.getString("code");
                            String message = json.getString("message");
                            // Success is judged by the text 000000 alone. The result field is
                            // never read, and 1051 carries a fixed confirmation text instead of
                            // data.
                            if (TextUtils.equals(code, "000000")) {
                                Message msg = Message.obtain();
                                msg.obj = "添加客户成功";
                                msg.what = 1051;
                                mHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                // A rejected add forwards the server's message under 1050, the
                                // same what used for JSON and network failures.
                                msg.obj = message;
                                msg.what = 1050;
                                mHandler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Message msg = Message.obtain();
                            msg.obj = "添加客户失败！";
                            msg.what = 1050;
                            mHandler.sendMessage(msg);
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg2) {
                        Message msg = Message.obtain();
                        msg.obj = "网络异常，请检查您的网络哦";
                        msg.what = 1050;
                        mHandler.sendMessage(msg);
                    }
                });
    }

    /**
     * 查询用户地址
     *
     * @param aCtx
     * @param mHandler
     * @param wmsCustomerId
     */
    public void getCustomeAdress(final Context aCtx, final Handler mHandler, String wmsCustomerId) {
        // Fixes the operation to getAddress and sends only the customer id. Replies follow
        // getCustomeList's integer-code pattern, using 1060 and 1061.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/WmsCustomerAppController.do";

        RequestParams params = new RequestParams("UTF-8");
        params.setContentType("application/x-www-form-urlencoded");
        params.addBodyParameter("method", "getAddress");
        params.addBodyParameter("wmsCustomerId", wmsCustomerId);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Message message = Message.obtain();
                        message.what = 1060;
                        message.obj = "网络异常，请检查您的网络哦";
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        try {
                            JSONObject json = new JSONObject(result);

                            int code = json.getInt("code");
                            if (code == 0) {
                                String strResult = json.getString("result");
                                // A result of two characters or fewer, e.g. [], reports 1060 with
                                // the no-data text rather than an empty list.
                                if (strResult.length() <= 2) {
                                    Message msg = Message.obtain();
                                    msg.what = 1060;
                                    msg.obj = "没查到数据哦，亲";
                                    mHandler.sendMessage(msg);
                                    return;
                                }
                                Type listType = new TypeToken<List<CumDressEntity>>() {
                                }.getType();

                                Gson gson = new Gson();
                                List<CumDressEntity> entity = gson.fromJson(strResult, listType);
                                Message msg = Message.obtain();
                                // 1061 carries List<CumDressEntity> for the handler to cast back.
                                msg.what = 1061;
                                msg.obj = entity;
                                mHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.what = 1060;
                                msg.obj = "没查到数据哦，亲";
                                mHandler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Message msg = Message.obtain();
                            msg.what = 1060;
                            msg.obj = "没查到数据哦，亲";
                            mHandler.sendMessage(msg);
                        }

                    }
                });
    }

    /**
     * 获取转派单详情
     *
     * @param aCtx
     * @param mHandler
     * @param map      id, orderSourceValue
     */
    public void TransitionDetials(final Context aCtx, final Handler mHandler, Map<String, String> map) {
        // Detail for one dispatched order, keyed by id and orderSourceValue from the map. Codes
        // 1062 and 1063 follow the getOrderInfo pattern.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/sudaOrder/getDispatchInfo.do";

        RequestParams params = new RequestParams("UTF-8");
        params.setContentType("application/x-www-form-urlencoded");

        params.addBodyParameter("id", map.get("id"));
        params.addBodyParameter("orderSourceValue", map.get("orderSourceValue"));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl,
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        try {
                            JSONObject json = new JSONObject(result);
                            if (TextUtils.equals(json.optString("code"), "000000")) {
                                String strResult = json.optString("result");
                                if (result.length() <= 2) {
                                    Message msg = Message.obtain();
                                    msg.what = 1063;
                                    msg.obj = "";
                                    mHandler.sendMessage(msg);
                                    return;
                                }
                                // As in getOrderInfo, the token names a plain class, so one
                                // TransitionDetialsEntity is built.
                                Type listType = new TypeToken<TransitionDetialsEntity>() {
                                }.getType();
                                Gson gson = new Gson();
                                TransitionDetialsEntity enty = gson.fromJson(strResult, listType);
                                Message msg = Message.obtain();
                                msg.what = 1062;
                                // 1062 carries the TransitionDetialsEntity. 1063 carries empty
                                // text or the network message.
                                msg.obj = enty;
                                mHandler.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.what = 1063;
                                msg.obj = "";
                                mHandler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Message message = Message.obtain();
                        message.what = 1063;
                        message.obj = "网络异常，请检查您的网络哦";
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 检查版本
     *
     * @param aCtx
     * @param mHandler
     */
    public void checkVersion(final Context aCtx, final Handler mHandler) {
        // Version check on the app-info controller. Unlike the other handler methods, it maps the
        // whole reply with Gson instead of reading code and result through JSONObject.
        String httpUrl = "https://api.shop.example/uplus//interface/AppInfoController.do";

        RequestParams params = new RequestParams("UTF-8");
        params.setContentType("application/x-www-form-urlencoded");

        // method, type and name are the same fixed values on every check. Only version varies with
        // the installed build.
        params.addBodyParameter("method", "checkUpdate");
        params.addBodyParameter("type", "1");
        params.addBodyParameter("name", "DDT");
        // The installed version name has every dot removed before sending, e.g. 2.1.0 is posted as
        // 210.
        params.addBodyParameter("version", AppInfo.getAppVersionName(aCtx, aCtx.getPackageName()).replace(".", ""));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST,
                httpUrl, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        // An empty body, or text that Gson cannot parse, counts as failure here.
                        if (TextUtils.isEmpty(result)) {
                            Message message = Message.obtain();
                            message.what = 8001;
                            message.obj = "获取数据失败！";
                            mHandler.sendMessage(message);
                        } else {
                            Gson gson = new Gson();
                            CheckUpdateEntity checkUpdateEntity;
                            try {
                                // The whole body, not a result field, is mapped to
                                // CheckUpdateEntity. No code is checked before 8000 is sent.
                                checkUpdateEntity = gson.fromJson(result, CheckUpdateEntity.class);
                            } catch (JsonParseException e) {
                                e.printStackTrace();
                                Message message = Message.obtain();
                                message.what = 8001;
                                message.obj = "获取数据失败！";
                                mHandler.sendMessage(message);
                                return;
                            }
                            Message msg = Message.obtain();
                            msg.what = 8000;
                            // 8000 carries the CheckUpdateEntity. Every failure, the empty body
                            // included, uses 8001 with text in obj.
                            msg.obj = checkUpdateEntity;
                            mHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Message message = Message.obtain();
                        message.what = 8001;
                        message.obj = "网络异常，请检查您的网络哦";
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 上传图片
     *
     * @param params
     * @param callBack
     * @return
     */
    public HttpHandler upDatePicture(RequestParams params, RequestCallBack callBack) {
        // The URL is the base path, LandAPI.upImage and the stored user name joined with no
        // separator added here. The Context comes from App.getInstance rather than from a
        // parameter.
        String httpUrl = "https://api.shop.example/uplus/" + LandAPI.upImage
                + SpUtil.getString(App.getInstance().getApplicationContext(), Constant.USERNAME, "");
        HttpUtils httpUtils = new HttpUtils();
        // Only the upload sets timeouts: 30000 ms each for connecting and for socket reads. Every
        // other request keeps the HttpUtils defaults.
        httpUtils.configTimeout(30000);
        httpUtils.configSoTimeout(30000);
        HttpHandler httpHandler = httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl,
                params, callBack);
        // The HttpHandler returned by send is passed back, so the caller keeps a handle on the
        // running upload, for instance to cancel it.
        return httpHandler;
    }

    /**
     * 获取商品分类
     *
     * @param params
     * @param callBack
     */
    public void getGoodsSorts(RequestParams params, RequestCallBack callBack) {
        // Fetches child categories for a parent. This call is sent with GET, as are
        // searchGoodsSorts and quarryCarstyleByCode, while the other catalogue calls use POST.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/wmsGoods/findCategoryByParentId.do";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, httpUrl, params, callBack);
    }


    /**
     * 搜索商品分类
     *
     * @param params
     * @param callBack
     */
    public void searchGoodsSorts(RequestParams params, RequestCallBack callBack) {
        // Category search by name. The caller's params and callback pass through untouched, and
        // the reply is not parsed here.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/wmsGoods/queryCategoryTreeByName.do";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, httpUrl, params, callBack);
    }


    /**
     * 获取商品品牌
     *
     * @param params
     * @param callBack
     */
    public void getGoodsBrand(RequestParams params, RequestCallBack callBack) {
        // Brand list by POST. Both the params and the reply parsing belong to the caller.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/wmsGoods/queryBrand.do";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, callBack);
    }

    /**
     * 获取商品品质
     *
     * @param params
     * @param callBack
     */
    public void getGoodsQA(RequestParams params, RequestCallBack callBack) {
        // Fetches the quality options from a domain-values endpoint. The request contents are
        // entirely the caller's.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/wmsGoods/findAllDomainValues.do";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, callBack);
    }

    /**
     * 添加商品
     *
     * @param params
     * @param callBack
     */
    public void AddGood(RequestParams params, RequestCallBack callBack) {
        // Submits a new good. The caller builds the whole form and handles the reply in its
        // callback.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/wmsGoods/addgoods.do";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, callBack);
    }

    /**
     * 根据车型名称获取品牌
     *
     * @param params
     * @param callBack
     */
    public void quarryCarstyleByCode(RequestParams params, RequestCallBack callBack) {
        // Brand lookup by car model name, sent with GET. The caller supplies the model name inside
        // params.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/wmsGoods/getBrandByCarModelName.do";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, httpUrl, params, callBack);
    }

    /**
     * 根据首字母获取品牌列表
     *
     * @param first    首字母
     * @param callBack
     */
    public void uqiautocarBrandList(String first, RequestCallBack callBack) {
        // This and the next two car lookups build their own UTF-8 params from plain strings but
        // still leave reply parsing to the callback: brand by initial, series by brand_id, then
        // the model list.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/wmsGoods/getBrandByBrandInitial.do";

        RequestParams params = new RequestParams("UTF-8");
        // The initial is posted as given. No case change or length check is made here.
        params.addBodyParameter("first", first);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, callBack);
    }

    /**
     * 根据品牌id获取车系信息
     *
     * @param brand_id
     * @param callBack
     */
    public void uqiautocarSeriesinfobybrandid(String brand_id, RequestCallBack callBack) {
        // Posts brand_id as given. The series data comes back through the callback unparsed.
        String httpUrl = "https://api.shop.example/uplus//interface/wms/wmsGoods/getSeriesId.do";

        RequestParams params = new RequestParams("UTF-8");
        params.addBodyParameter("brand_id", brand_id);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, callBack);
    }


    /**
     * 获取车型信息
     *
     * @param series_id
     * @param brand_id
     * @param style_year
     * @param engine_size
     * @param callBack
     */
    public void uqiautocarGetmodellist(String series_id, String brand_id, String style_year, String engine_size, RequestCallBack callBack) {
        String httpUrl = "https://api.shop.example/uplus//interface/wms/wmsGoods/getCarType.do";

        RequestParams params = new RequestParams("UTF-8");
        // All four fields are posted as given. This method does no filtering or validation of its
        // own.
        params.addBodyParameter("series_id", series_id);
        params.addBodyParameter("brand_id", brand_id);
        params.addBodyParameter("style_year", style_year);
        params.addBodyParameter("engine_size", engine_size);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, callBack);
    }

    /**
     * 根据环信用户名查询客户信息
     *
     * @param aCtx
     * @param im_username
     */
    public void getIMInfor(Context aCtx, String im_username) {
        // Looks up customer details for chat user names and saves a contact through HXHelper
        // instead of replying to a caller. The operation is a query parameter on the URL, while
        // the names travel in the body.
        String httpUrl = "https://api.shop.example/uplus//interface/imMessage.do?method=customerInfo";

        RequestParams params = new RequestParams("UTF-8");
        // imUserNames may hold several names joined by commas, as described for
        // getIMMemberByUserName below.
        params.addBodyParameter("imUserNames", im_username);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String detail) {
                Message.obtain();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String result = responseInfo.result;
                    JSONObject json = new JSONObject(result);
                    String code = json.getString("code");
                    json.getString("message");
                    // Success is the text 000000. A result of two characters or fewer, such as [],
                    // ends the call with nothing saved.
                    if ("000000".equals(code)) {
                        String strResult = json.getString("result");
                        if (strResult.length() <= 2) {
                            return;
                        }
                        Type listType = new TypeToken<List<IMInfosBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        List<IMInfosBean> lst = gson.fromJson(strResult, listType);
                        EaseUser easeUser = new EaseUser("");
                        for (int i = 0; i < lst.size(); i++) {
                            IMInfosBean member = lst.get(i);
                            easeUser = new EaseUser(member.getImUserName());
                            // The nickname is the customer title in square brackets followed by
                            // the relation, e.g. title Shop and relation Manager give
                            // [Shop]Manager.
                            easeUser.setNickname("[" + member.getCustomerTitle() + "]" + member.getRelation());
                        }
                        HXHelper.getInstance().saveContact(easeUser);
                    }
                } catch (JSONException e) {

                }
            }
        });
    }

    /**
     * 根据环信用户信息，查询联系人信息
     *
     * @param aCtx
     * @param im_usernames (客户的环信用户名,如果查询多个客户信息,可输入多个,用逗号分开)
     */
    public void getIMMemberByUserName(Context aCtx, final Handler mHandler, final String im_usernames) {
        // Sends the same request as getIMInfor, but the reply goes to the handler: 1300 carries an
        // IMInfosBean, and 1301 carries the no-data text after a JSON error.
        String httpUrl = "https://api.shop.example/uplus//interface/imMessage.do?method=customerInfo";

        RequestParams params = new RequestParams("UTF-8");
        // Several customers can be requested at once by passing their user names joined with
        // commas.
        params.addBodyParameter("imUserNames", im_usernames);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, httpUrl, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String detail) {
                Message.obtain();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String result = responseInfo.result;
                    JSONObject json = new JSONObject(result);
                    String code = json.getString("code");
                    json.getString("message");
                    // A rejected code, or a result of two characters or fewer, sends no message.
                    // The handler hears back only on success or a JSON error.
                    if ("000000".equals(code)) {
                        String strResult = json.getString("result");
                        if (strResult.length() <= 2) {
                            return;
                        }
                        Type listType = new TypeToken<List<IMInfosBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        List<IMInfosBean> lst = gson.fromJson(strResult, listType);
                        if (lst != null) {
                            // Only the first entry reaches the handler, even when several
                            // comma-separated names were queried.
                            IMInfosBean imInfosBean = lst.get(0);
                            Message msg = Message.obtain();
                            msg.what = 1300;
                            msg.obj = imInfosBean;
                            mHandler.sendMessage(msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not JSON, or lacks code, message or result, is reported as
                    // 1301 with the no-data text.
                    Message msg = Message.obtain();
                    msg.what = 1301;
                    msg.obj = "没查到数据哦，亲";
                    mHandler.sendMessage(msg);
                }
            }
        });
    }
}
