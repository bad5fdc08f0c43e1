/*
 * Shows a splash image fading in, then routes the user. With no stored login it opens
 * LoginActivity2; otherwise it logs in again with the username and password saved in SpUtil. A
 * successful login (code "000000") with at least one platform stores the token, account, company,
 * city, platform, store and menu data and opens MainActivity2. When the IM status is "1", it also
 * logs the IM client in through EMClient. An error code, an empty platform list or a request error
 * each leads back to the login screen, and all of this starts only when the fade ends.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.valvaria.qplandgrafpertz.HXHelper;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.LogCallBean;
import com.valvaria.qplandgrafpertz.common.Bean.PlatfomListBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.db.DemoDBManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SplashActivity extends BaseActivity {

    private static final String TAG = SplashActivity.class.getSimpleName();
    private ImageView splashImage;

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {
        splashImage = (ImageView) findViewById(R.id.splashimage);
        // The redirect is driven by the animation's end callback, so this call is what starts the
        // whole startup flow.
        startFadeAnimation(splashImage);
    }

    /**
     * 淡入动画，结束后跳转
     */
    private void startFadeAnimation(ImageView imageView) {
        // Fades from 20% to full opacity over 500 ms; the listener below, not a timer, decides
        // when the splash ends.
        AlphaAnimation alpha = new AlphaAnimation(0.2f, 1.0f);
        alpha.setDuration(500);
        alpha.setRepeatMode(Animation.REVERSE);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.e(TAG, "onAnimationEnd执行跳转主页的流程 ");
                // ISLOGIN is written true by de_login_sign after a successful login; while it is
                // false the saved credentials are not used.
                boolean isLogin = SpUtil.getBoolean(getContext(),
                        Constant.ISLOGIN, false);
                if (!isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity2.class);
                    startActivity(intent);
                    finish();

                } else {
                    //自动登录
                    de_login_sign();

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // With a null view the animation never starts, so onAnimationEnd never runs and no
        // navigation happens.
        if (imageView != null) {
            imageView.startAnimation(alpha);
        }
    }


    /**
     * Logs in again with the saved username and password, the stored device_token, the client
     * type, an empty driver id, a release channel and the app's versionName read from
     * PackageManager.
     */
    public void de_login_sign() {
        String loginName = SpUtil.getString(getContext(), Constant.USERNAME, "");
        String loginPassWord = SpUtil.getString(getContext(), Constant.PASSWORD, "");
        String clientType = "android";
        TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        String driverId = "";
//获取版本号
        // 获取packagemanager的实例
        PackageManager packageManager = getApplicationContext().getPackageManager();
        // 获取当前应用的包信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = packInfo.versionName;
        //release渠道
        String releaseChannel = "蒲公英";
        //获取设备唯一标识
        String device_token = SpUtil.getString(getContext(), "device_token", "");
        Observable<LogCallBean> login_sign = RetrofitHelper.getBaseApis().login(loginName, loginPassWord, device_token, clientType, driverId, releaseChannel, versionName);
        // Runs the request on the io scheduler and delivers results on the main thread, where the
        // SpUtil writes and activity starts happen; bindToLifecycle ties the subscription to this
        // activity.
        login_sign.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LogCallBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }


                    @Override
                    public void onNext(LogCallBean logCallBean) {
                        Log.e(TAG, "onNext" + logCallBean.getMessage());
                        if (logCallBean != null) {
                            String code = logCallBean.getCode();
                            // Only "000000" counts as success; any other code shows the server
                            // message and returns to login.
                            if ("000000".equals(code)) {
                                String token = logCallBean.getToken();
                                LogCallBean.ResultBean result = logCallBean.getResult();
                                List<PlatfomListBean> platformDefs = logCallBean.getResult().getPlatformDefs();
                                // The platform list is stored as JSON under PLATFORM_DATA whenever
                                // it is non-null, so an empty list is still saved before the check
                                // below sends the user to login.
                                if (platformDefs!=null){
                                    String platform_data = new Gson().toJson(platformDefs);
                                    SpUtil.putString(getContext(), Constant.PLATFORM_DATA, platform_data);
                                }
                                // With no platforms a toast is shown and the login screen is opened.
                                if (platformDefs == null || platformDefs.size() == 0) {
                                    Toast toast = Toast.makeText(getContext(), "此账号暂无查到相关平台", Toast.LENGTH_SHORT);
                                    toast.show();
                                    startActivity(new Intent(getContext(), LoginActivity2.class));
                                    finish();
                                    return;
                                }
                                // Only the first platform's data2 username and password are
                                // stored; any further platforms exist only inside PLATFORM_DATA.
                                PlatfomListBean platfomListBean = platformDefs.get(0);
                                SpUtil.putString(getContext(), Constant.datausername, platfomListBean.getData2_username());
                                SpUtil.putString(getContext(), Constant.datapassword, platfomListBean.getData2_password());
                                SpUtil.putString(getContext(), Constant.ACCESSTOKEN, token);
                                SpUtil.putString(getContext(), Constant.PHONENUMBER, result.getUserAccount());
                                SpUtil.putString(getContext(), Constant.COMPANYNAME, result.getCompanyName());
                                // Numeric ids are stored as strings by concatenating an empty
                                // string, e.g. a city id of 12 becomes "12".
                                SpUtil.putString(getContext(), Constant.CITYID, result.getCityId() + "");
                                SpUtil.putString(getContext(), Constant.COMPANYID, result.getCompanyId() + "");
                                int platformId = result.getPlatformId();
                                SpUtil.putString(getContext(), Constant.PLATFORMID, platformId + "");
                                SpUtil.putString(getContext(), Constant.IM_USERNAME, result.getImUserName() + "");
                                SpUtil.putString(getContext(), Constant.STOREID, result.getStoreId() + "");
                                // The menu list is stored as JSON under homepage_buttons.
                                SpUtil.putString(getContext(), "homepage_buttons", new Gson().toJson(result.getMenuList()));
                                Intent intent = new Intent(getContext(), MainActivity2.class);
                                startActivity(intent);
                                finish();
                                // These writes follow finish(), which only schedules closing, so
                                // they still run; ISLOGIN true makes the next splash take the
                                // automatic login path again.
                                SpUtil.putBoolean(getContext(), Constant.ISLOGIN, true);
                                SpUtil.putString(getContext(), "im_status", result.getImStatus());
                                // TextUtils.equals accepts a null status, which simply skips the
                                // IM login.
                                if (TextUtils.equals(result.getImStatus(), "1")) {
                                    //登录环信
                                    LoginHX();
                                }
                            } else {
                                ToastUtil.show(getContext(), logCallBean.getMessage());
                                Intent intent = new Intent(getContext(), LoginActivity2.class);
                                startActivity(intent);
                                finish();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any request or parsing error falls back to the login screen without a
                        // message to the user.
                        Log.e(TAG, "onError" + throwable.getMessage());
                        throwable.printStackTrace();
                        Intent intent = new Intent(getContext(), LoginActivity2.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onCompleted");
                    }
                });
    }

    //登录环信
    private void LoginHX() {

        //关闭数据库
        DemoDBManager.getInstance().closeDB();
        //加载群组列表
        EMClient.getInstance().groupManager().loadAllGroups();
        //加载会话列表
        EMClient.getInstance().chatManager().loadAllConversations();
        // By this point the local DemoDBManager database is closed and groups and conversations
        // are loaded into EMClient; HXHelper gets the IM user name that de_login_sign saved before
        // the login call uses it.
        HXHelper.getInstance().setCurrentUserName(SpUtil.getString(SplashActivity.this, Constant.IM_USERNAME, ""));
        // Runs asynchronously after MainActivity2 has been started, so an IM login failure is only
        // logged and does not change navigation.
        EMClient.getInstance().login(SpUtil.getString(SplashActivity.this, Constant.IM_USERNAME, ""), "<im-password>", new EMCallBack() { //回调
            @Override
            public void onSuccess() {
                // HXUSERNAME is written only on success, copied from IM_USERNAME.
                SpUtil.putString(getContext(), Constant.HXUSERNAME, SpUtil.getString(getContext(), Constant.IM_USERNAME, ""));
                Log.e(TAG, "环信登录成功");

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "环信登录失败！" + message);
            }
        });
    }
}
