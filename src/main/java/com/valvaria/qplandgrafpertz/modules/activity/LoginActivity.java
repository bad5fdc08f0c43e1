/*
 * Login screen that checks the typed phone number and password, fills a parameter map and passes
 * it with mHandler to TZDataBase.login, then acts on the result messages that come back on
 * mHandler. On success the handler stores the returned user record and the typed credentials in
 * SpUtil preferences, opens MainActivity2 and starts the Hyphenate IM login. That IM login reads
 * the IM user name back from those preferences. The shared CommDatas.isLogining flag blocks a
 * second submit while one is pending. The back key is intercepted for a press-twice-to-exit flow
 * that logs out of IM, clears preferences and exits the application.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.HXHelper;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.TZDataBase;
import com.valvaria.qplandgrafpertz.common.entity.UserInfoEntity;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.CommDatas;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.DataCleanManager;
import com.valvaria.qplandgrafpertz.common.utils.DataUtils;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.db.DemoDBManager;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = LoginActivity.class.getSimpleName();
    private EditText account;
    private EditText password;
    private TextView forget;
    /**
     * Request parameters for TZDataBase.login; the same map is reused and its keys overwritten on
     * each submit.
     */
    private Map<String, String> map = new HashMap<>();
    private Map<String,String>mapim=new HashMap<>();
    /**
     * 1000:登录成功
     * 1001:登录失败，obj 为提示信息
     */
    Handler mHandler = new Handler() {

        // The handler is created with the activity on the main thread, so its cases may show
        // toasts and start activities directly.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000: {
                    mHandler.sendEmptyMessageDelayed(888, 2000);
                    ToastUtil.show(getContext(), "登录成功！");
                    // On success obj carries the parsed UserInfoEntity; Gson turns it back into
                    // JSON so the whole record is stored as one preference string and also handed
                    // to MainActivity2 as the "stentity" extra.
                    UserInfoEntity user_info = (UserInfoEntity) msg.obj;
                    Gson gson = new Gson();
                    String stentity = gson.toJson(user_info);
                    //                    保存返回的user_info 信息，
                    SpUtil.putString(LoginActivity.this, Constant.LOGIN_DATA, stentity);
                    //保存用户名
                    SpUtil.putString(LoginActivity.this, Constant.PHONENUMBER, user_info.getUserAccount());
                    // username and pwd are the trimmed values captured in onClick before the
                    // request, not fields of the response, so the stored credentials are exactly
                    // what the user typed and initEventAndData prefills them next time.
                    SpUtil.putString(LoginActivity.this, Constant.USERNAME, username);
                    SpUtil.putString(LoginActivity.this, Constant.PASSWORD, pwd);
                    SpUtil.putString(LoginActivity.this, Constant.CITYID, user_info.getCityId());
                    SpUtil.putString(LoginActivity.this, Constant.COMPANYID, user_info.getCompanyId());
                    // Appending "" converts the value to text; a null value is stored as the
                    // string "null".
                    SpUtil.putString(LoginActivity.this, Constant.IM_USERNAME, user_info.getImUserName() + "");
                    String storeids = SpUtil.getString(getContext(), Constant.STOREID, "");

                    Intent intent = new Intent(LoginActivity.this, MainActivity2.class);
                    intent.putExtra("stentity", stentity);
                    startActivity(intent);
                    //环信登陆
                    LoginHX();
                    break;
                }
                case 1001:
                    mHandler.sendEmptyMessageDelayed(888, 2000);
                    // On failure obj is the hint text shown to the user.
                    String hint = (String) msg.obj;
                    ToastUtil.show(getContext(), hint);
                    break;
            }
        }
    };
    private TextView version;
    private String username;
    private String pwd;
    private String clientType;
    private String driverId;
    private String releaseChannel;
    private String versionName;
    private String device_token;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        // A caller can pass a "toastMessage" extra to show a one-off notice when this screen
        // opens.
        Intent intent = getIntent();
        if (intent.hasExtra("toastMessage")) {
            String toastMessage = intent.getStringExtra("toastMessage");
            ToastUtil.showShort(getContext(), toastMessage);
        }
        // Resets the shared flags so a login started on an earlier screen cannot leave the button
        // blocked here.
        CommDatas.isLogining = false;
        CommDatas.tipsLater = false;
        init();
        // Prefills from the credentials saved by mHandler's success case, or empty strings when
        // nothing was stored.
        String usersName = SpUtil.getString(this, Constant.USERNAME, "");
        String pwds = SpUtil.getString(this, Constant.PASSWORD, "");
        account.setText(usersName);
        password.setText(pwds);
    }

    private void init() {
        account = (EditText) findViewById(R.id.account);
        password = (EditText) findViewById(R.id.password);
        findViewById(R.id.login_login).setOnClickListener(this);
        forget = (TextView) findViewById(R.id.tv_forget_password);
        forget.setOnClickListener(this);
        version = (TextView) findViewById(R.id.tv_version_code);
        version.setOnClickListener(this);
        //获取版本号
        PackageManager packageManager = getApplicationContext().getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Only the app's own package is queried, with flags 0, because basic fields such as
            // versionName are all that is read.
            packInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        // versionName is shown on screen, later sent as the "version" parameter and saved as
        // Constant.APPVERSION.
        versionName = packInfo.versionName;//获取版本号;
        version.setText(versionName);
    }

    private void LoginHX() {
        //重新登录之后，关闭数据库，并加载群组、会话
        DemoDBManager.getInstance().closeDB();
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        // 设置当前环信用户
        HXHelper.getInstance().setCurrentUserName(SpUtil.getString(this, Constant.IM_USERNAME, ""));
        // The IM login id and HXHelper's current user both come from Constant.IM_USERNAME, so they
        // always match; an empty stored value is passed through unchanged.
        EMClient.getInstance().login(SpUtil.getString(this, Constant.IM_USERNAME, ""), "IM_PASSWORD_PLACEHOLDER", new EMCallBack() {
            @Override
            public void onSuccess() {
                // HXUSERNAME is written only on success, so it records the IM account that
                // actually logged in.
                SpUtil.putString(LoginActivity.this, Constant.HXUSERNAME, SpUtil.getString(LoginActivity.this, Constant.IM_USERNAME, ""));
                Log.e(TAG, "环信登录成功");
            }

            @Override
            public void onProgress(int i, String s) {
            }

            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "环信登录失败！" + s);
                // The toast is posted through runOnUiThread so it is shown on the main thread
                // whichever thread the callback runs on.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(getApplicationContext(), getString(R.string.Login_failed)
                                + getString(R.string.hint_notification_classic), Toast.LENGTH_SHORT)
                                .show();
                    }
                });
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_password:
                ToastUtil.show(this, "忘记密码研发中...");
                break;
            case R.id.login_login:
                // CommDatas.isLogining is set just before the request is sent, so taps while it is
                // true are ignored.
                if (CommDatas.isLogining) {
                    return;
                } else {
                    // Stored in fields so mHandler's success case can save these exact values.
                    username = account.getText().toString().trim();
                    if (TextUtils.isEmpty(username)) {
                        ToastUtil.show(this, "亲，手机号不能为空！");
                        return;
                    }
                    pwd = password.getText().toString().trim();
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtil.show(this, "亲，密码不能为空！");
                        return;
                    }
                    // Without network no request is sent and isLogining stays false, so the user
                    // can tap again.
                    boolean bool = AppInfo.checkInternet(this);
                    if (bool) {
                        CommDatas.isLogining = true;
                        {
                        clientType = "android";
                        TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
                        driverId = tm.getDeviceId();
                        releaseChannel = "蒲公英";
                        map.put("user_name", username);
                        map.put("pwd", pwd);
                        map.put("uuId", device_token);
                        map.put("clientType", clientType);
                        map.put("driverId", driverId);
                        map.put("releaseChannel", releaseChannel);
                        map.put("version", versionName);
                        SpUtil.putString(this, Constant.APPVERSION, versionName);
                        String clientInfo = DataUtils.geCommInfos(this, getPackageName());
                        SpUtil.putString(this, Constant.CLIENTINFO, clientInfo);
                        Log.e("as", "clientInfo==" + versionName);
                        Log.e("as", "clientInfo==" + clientInfo);
                    }

                        Message msg = Message.obtain();
                        msg.what = 666;
                        msg.obj = "登录中...";
                        mHandler.sendMessage(msg);
                        // The result comes back through mHandler: what 1000 with a UserInfoEntity
                        // in obj, or 1001 with a hint string, as the handler's cases read them.
                        TZDataBase.getInstance().login(this, mHandler, map);

                    } else {
                        ToastUtil.show(this, "亲，网络开小差，请检查网路");
                        return;
                    }
                }
                break;
            case R.id.tv_version_code:
                ToastUtil.show(this, "更新版本研发中...");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (CommDatas.tipsLater) {
            CommDatas.tipsLater = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For BACK, super is not called, so the default back handling does not close the screen;
        // exit decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Static, so every instance of this activity shares it; it is true only during the two-second
     * window after a first back press.
     */
    private static boolean isExit = false;
    /**
     * 实现思路：按第一次时，锁Flag,并监听。在2秒内按第二次时，执行
     */

    Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message ends the window; exit posts what 0 with a 2000 ms delay.
            isExit = false;
        }
    };


    private void exit() {
        // Example: a back press at t=0 sets isExit and shows the hint. A second press at t=1.5 s
        // finds it true and logs out. A press at t=2.5 s finds it already reset and starts a new
        // window.
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            //退出环信登陆
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    Log.e(TAG, "环信退出成功");
                    // Preferences are cleared and the app is exited only after the IM logout
                    // succeeds; on error the app stays open.
                    DataCleanManager.cleanSharedPreference(LoginActivity.this);
                    App application = (App) getApplication();
                    application.exitApp();
                }

                @Override
                public void onError(int i, String s) {
                    Log.e(TAG, "环信退出失败");
                }

                @Override
                public void onProgress(int i, String s) {
                    Log.e(TAG, "环信退出失败");
                }
            });
            // These clears run right after logout is requested, without waiting for its callback,
            // so the IM names are empty even when the logout fails.
            SpUtil.putString(this, Constant.IM_USERNAME, "");
            SpUtil.putString(this, Constant.HXUSERNAME, "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared tipsLater flag so it does not outlive this screen.
        CommDatas.tipsLater = false;

    }
}
