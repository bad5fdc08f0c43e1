/*
 * Provides a password change screen. Three inputs are checked for emptiness and for new and
 * confirmed values matching, and then the old and new passwords plus the stored user name go to
 * TZDataBase.changepwd together with this activity's Handler. Results come back as messages: what
 * 3000 closes the screen with a toast, and 3001 shows the error text carried in msg.obj.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.TZDataBase;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.view.ContainsEmojiEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 修改密码界面
 */

public class ChangePwdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These inputs are looked up in init with findViewById rather than bound, so init must run
     * before onClick reads them.
     */
    private ContainsEmojiEditText oldPwdInput;
    private ContainsEmojiEditText newPwdInput;
    private ContainsEmojiEditText confirmPwdInput;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    protected int getLayout() {
        return R.layout.changepwd_activity;
    }

    /**
     * Created with no Looper argument, so it delivers messages on the looper of the thread that
     * constructs the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3000:
                    finish();
                    ToastUtil.show(getContext(), "\u5bc6\u7801\u4fee\u6539\u6210\u529f");
                    break;
                case 3001:
                    // The 3001 message must carry a String in obj, or this cast throws.
                    String err = (String) msg.obj;
                    ToastUtil.show(getContext(), err);

                    break;

            }
        }
    };

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, toolbar_title, "\u4fee\u6539\u5bc6\u7801");
        init();
    }

    private void init() {
        oldPwdInput = (ContainsEmojiEditText) findViewById(R.id.oldPwdInput);
        newPwdInput = (ContainsEmojiEditText) findViewById(R.id.newPwdInput);
        confirmPwdInput = (ContainsEmojiEditText) findViewById(R.id.confirmPwdInput);

        findViewById(R.id.btnConfirmChange).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.head_back:

                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });


                // The back case closes the screen at once.
                finish();
                break;

            case R.id.btnConfirmChange:
                // The old password is kept as typed, while the new and confirmed values are
                // trimmed.
                String oldpwd = oldPwdInput.getText().toString();
                String newpwd = newPwdInput.getText().toString().trim();
                String confirmpwd = confirmPwdInput.getText().toString().trim();

                if (TextUtils.isEmpty(oldpwd)) {
                    ToastUtil.show(this, R.string.old_pwd_can_not_be_empty);
                    return;
                }

                if (TextUtils.isEmpty(newpwd)) {
                    ToastUtil.show(this, R.string.input_new_passwd);
                    return;
                }

                if (TextUtils.isEmpty(confirmpwd)) {
                    ToastUtil.show(this, R.string.confirm_new_pwd_empty);
                    return;
                }

                // Compared after trimming, so "pass1 " and "pass1" count as equal and "pass1" is
                // sent.
                if (!TextUtils.equals(newpwd, confirmpwd)) {
                    ToastUtil.show(this, R.string.new_confirm_pwd_diff);
                    return;
                }

                Map<String, String> map = new HashMap<>();
                map.put("oldpasswd", oldpwd);
                map.put("newpasswd", newpwd);

                // The user name comes from shared preferences under Constant.USERNAME, with ""
                // when nothing is stored.
                map.put("userName", SpUtil.getString(this, Constant.USERNAME, ""));
                // The outcome arrives later through handler, not as a return value.
                TZDataBase.getInstance().changepwd(this, handler, map); // 密码修改


                break;
        }
    }

}
