/*
 * Login screen that checks the typed user name and password and calls the login endpoint through
 * RetrofitHelper. On a "000000" response it stores the token, the user record and the first
 * platform's data account in SpUtil preferences, then opens MainActivity2. The request runs on an
 * io thread and its result is handled on the main thread. The loading indicator shown before the
 * call is hidden by onError or onComplete. The Hyphenate IM login follows only when the response's
 * im_status is "1", and it reads the IM user name just saved. The ButterKnife binding class
 * injects the views and click handlers.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tencent.bugly.beta.Beta;
import com.valvaria.qplandgrafpertz.HXHelper;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.LogCallBean;
import com.valvaria.qplandgrafpertz.common.Bean.PlatfomListBean;
import com.valvaria.qplandgrafpertz.common.Bean.RegisterEntryBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.ForgetPassWordParameterCallBack;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.utils.UserRegisterAgent;
import com.valvaria.qplandgrafpertz.db.DemoDBManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity2 extends BaseActivity {
    private static final String TAG = LoginActivity2.class.getSimpleName();
    @BindView(R.id.de_login_sign)
    Button confirmBtn;
    @BindView(R.id.de_edit_name)
    EditText deLoginName;
    @BindView(R.id.de_edit_password)
    EditText deLoginPassword;
    @BindView(R.id.get_back_pwd)
    TextView get_back_pwd;
    private String userName;
    private String passWord;
    private Map<String, String> map = new HashMap<>();

    /**
     * Opens WebViewActivity2 with a fixed statement page passed as the "url" extra.
     */
    @OnClick(R.id.tv_user_protocol)
    void click() {
        //协议
        Intent intent = new Intent();
        intent.setClass(this, WebViewActivity2.class);
        intent.putExtra("url", "https://downloads.example/app_statement/");
        startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_2;
    }

    @Override
    protected void initEventAndData() {
        //设置默认密码
        String userName = SpUtil.getString(getContext(), Constant.USERNAME, "");
        String passWord = SpUtil.getString(getContext(), Constant.PASSWORD, "");

        deLoginName.setText(userName);
        deLoginPassword.setText(passWord);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick(R.id.get_back_pwd)
    public void get_back_pwd() {
        // Registers a callback with UserRegisterAgent, passes identityType 2 and starts
        // NewBackPassWordActivity; the RegisterEntryBean given to the callback is forwarded to
        // onRegisterResult.
        UserRegisterAgent.getInstance(getContext()).register(new ForgetPassWordParameterCallBack() {
            @Override
            public void paramCallBack(RegisterEntryBean bean) {
                onRegisterResult(bean);
            }
        }).withInteger("identityType", 2)
                .startActivity(NewBackPassWordActivity.class);
    }

    private void onRegisterResult(RegisterEntryBean bean){

    }


    @OnClick(R.id.btn_login_register)
    public void btn_login_register() {
    }


    @OnClick(R.id.de_login_sign)
    public void de_login_sign() {
        //检查更新
        Beta.checkUpgrade();


        userName = deLoginName.getText().toString().trim();
        passWord = deLoginPassword.getText().toString().trim();


        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showShort(getContext(), "用户名不能为空！");
            // The empty field is shaken through shakeAnimation with 3 cycles.
            deLoginName.startAnimation(shakeAnimation(3));
            return;
        }

        if (TextUtils.isEmpty(passWord)) {
            ToastUtil.showShort(getContext(), "用户密码不能为空！");
            deLoginPassword.startAnimation(shakeAnimation(3));
            return;
        }

        String clientType = "android";
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // driverId is always sent as an empty string.
        String driverId = "";
        PackageManager packageManager = getApplicationContext().getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        String versionName = packInfo.versionName;//获取版本号
        String releaseChannel = "蒲公英";

        // Shown before subscribing; it is hidden again only in onError or onComplete.
        startLoading("");
        // The push token comes from the "device_token" preference, or is empty if none was stored.
        final String device_token = SpUtil.getString(getContext(), "device_token", "");
        Observable<LogCallBean> login = RetrofitHelper.getBaseApis().login(userName, passWord, device_token, clientType, driverId, releaseChannel, versionName);
        // The request runs on Schedulers.io and the callbacks on the main thread, so onNext may
        // show toasts and start activities.
        login.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LogCallBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(LogCallBean bean) {
                        Log.e(TAG, "onNext" + bean.getMessage());
                        if (bean != null) {
                            String code = bean.getCode();
                            // Only "000000" counts as success; any other code shows the server's
                            // message.
                            if ("000000".equals(code)) {
                                String token = bean.getToken();
                                LogCallBean.ResultBean result = bean.getResult();
                                List<PlatfomListBean> platformDefs = bean.getResult().getPlatformDefs();
                                // A non-null list is saved as JSON even when it is empty, for
                                // example "[]", before the check below stops the login.
                                if (platformDefs != null) {

                                    Gson gson = new Gson();
                                    String platform_data = gson.toJson(platformDefs);
                                    SpUtil.putString(getContext(), Constant.PLATFORM_DATA, platform_data);
                                }
                                //判断平台数据是否为零
                                if (platformDefs == null || platformDefs.size() <= 0) {
                                    Toast toast = Toast.makeText(LoginActivity2.this, "此账号暂无查到相关平台", Toast.LENGTH_SHORT);
                                    toast.show();
                                    return;
                                }
                                //取第一个平台的数据账号
                                PlatfomListBean platfomListBeans = platformDefs.get(0);
                                SpUtil.putString(getContext(), Constant.datausername, platfomListBeans.getData2_username());
                                SpUtil.putString(getContext(), Constant.datapassword, platfomListBeans.getData2_password());

                                SpUtil.putString(getContext(), Constant.ACCESSTOKEN, token);
                                SpUtil.putString(getContext(), Constant.PHONENUMBER, result.getUserAccount());
                                SpUtil.putString(getContext(), Constant.COMPANYNAME, result.getCompanyName());
                                //保存用户名
                                SpUtil.putString(getContext(), Constant.USERNAME, userName);
                                SpUtil.putString(getContext(), Constant.PASSWORD, passWord);
                                // Appending "" turns each id into its text form for putString.
                                SpUtil.putString(getContext(), Constant.CITYID, result.getCityId() + "");
                                SpUtil.putString(getContext(), Constant.COMPANYID, result.getCompanyId() + "");

                                //补充保存平台ID
                                int platformId = result.getPlatformId();
                                SpUtil.putString(getContext(), Constant.PLATFORMID, platformId + "");

                                SpUtil.putString(getContext(), Constant.IM_USERNAME, result.getImUserName() + "");
                                SpUtil.putString(getContext(), Constant.STOREID, result.getStoreId() + "");
                                // The menu list is stored as JSON under "homepage_buttons".
                                SpUtil.putString(getContext(), "homepage_buttons", new Gson().toJson(result.getMenuList()));
                                Intent intent = new Intent(getContext(), MainActivity2.class);
                                startActivity(intent);
                                SpUtil.putBoolean(getContext(), Constant.ISLOGIN, true);
                                // im_status is both stored and checked below; LoginHX needs
                                // Constant.IM_USERNAME, which was written earlier in this method.
                                SpUtil.putString(getContext(), "im_status", result.getImStatus());
                                //根据im_status 的状态判断是否进入im集成
                                if (TextUtils.equals(result.getImStatus(), "1")) {
                                    //环信登陆
                                    LoginHX();
                                }

                            } else {
                                ToastUtil.show(getContext(), bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the loading indicator here because onComplete is not called after
                        // onError.
                        stopLoading();
                        Log.e(TAG, "onError" + e.getMessage());
                        e.printStackTrace();
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                        stopLoading();
                        Log.e(TAG, "onCompleted");
                    }
                });

    }

    private void LoginHX() {
        //重新登录之后，关闭数据库，并加载群组、会话
        DemoDBManager.getInstance().closeDB();
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        // 设置当前环信用户
        HXHelper.getInstance().setCurrentUserName(SpUtil.getString(this, Constant.IM_USERNAME, ""));
        // The login id is read from the preference just saved in de_login_sign; a failure is only
        // logged, and the user sees no message.
        EMClient.getInstance().login(SpUtil.getString(this, Constant.IM_USERNAME, ""), "IM_PASSWORD_PLACEHOLDER", new EMCallBack() {
            @Override
            public void onSuccess() {
                // HXUSERNAME is set only after a successful IM login.
                SpUtil.putString(getContext(), Constant.HXUSERNAME, SpUtil.getString(getContext(), Constant.IM_USERNAME, ""));
                Log.e(TAG, "环信登录成功");
            }

            @Override
            public void onProgress(int i, String s) {
            }

            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "环信登录失败！" + s);

            }

        });
    }


    /**
     * CycleInterpolator makes the offset follow sin(2π·counts·t). With counts=3 over 500 ms the
     * view swings through three full cycles of about 167 ms each, between +10 and −10 px.
     */
    public Animation shakeAnimation(int counts) {

        // The X offset goes from 0 to 10 px and Y stays 0; the interpolator turns this into a
        // back-and-forth shake.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(500);
        return translateAnimation;
    }

}
