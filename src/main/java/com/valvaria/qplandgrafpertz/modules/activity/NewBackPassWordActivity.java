/*
 * Lets a user reset a forgotten password by phone. One button asks the server to send a
 * verification code and starts a sixty-second countdown that locks that button. Another button
 * checks the four inputs locally before posting the phone, the code and both passwords. The
 * identity type starts from an intent extra and then follows the radio group. The countdown timer
 * is created in initEventAndData and cancelled by the toolbar back arrow and in onDestroy, so it
 * must exist before either of those runs.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.BackPassWorldBean;
import com.valvaria.qplandgrafpertz.common.Bean.ObtainResetSendCodeBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewBackPassWordActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.et_duplicate_password)
    EditText et_duplicate_password;

    @BindView(R.id.btn_obtain_code)
    Button btn_obtain_code;

    @BindView(R.id.rb_ones)
    RadioButton rbOnes;
    @BindView(R.id.rb_twos)
    RadioButton rbTwos;
    @BindView(R.id.rb_threes)
    RadioButton rbThrees;
    @BindView(R.id.radioGroups)
    RadioGroup radioGroups;

    /**
     * Holds 1, 2 or 3 after a radio choice. An intent extra outside that range is stored as is and
     * leaves no button checked until the user picks one.
     */
    private int identityType = 1;

    @Override
    protected int getLayout() {
        return R.layout.new_activity_back_passworld;
    }

    @Override
    protected void initEventAndData() {

        setToolBar(toolbar, "找回密码");

        Intent intent = getIntent();
        if (intent.hasExtra("identityType")){
            identityType = intent.getIntExtra("identityType",1);
            switch(identityType){

                case 1:
                     // The group is checked before its change listener is attached, so this preset
                     // does not fire the listener. identityType already holds the extra's value.
                     radioGroups.check(R.id.rb_ones);
                    break;
                case 2:
                    radioGroups.check(R.id.rb_twos);
                    break;
                case 3:
                    radioGroups.check(R.id.rb_threes);
                    break;
            }
        }

        // Counts down sixty seconds in one-second steps. Because the timer is created here,
        // onDestroy and the back-arrow handler depend on this method having run.
        codeTimer = new SendCodeTimer(60 * 1000, 1000);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                finish();
                // finish only schedules the close, so this cancel still runs right away and stops
                // the countdown from updating the button.
                codeTimer.cancel();
            }
        });

        radioGroups.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch(checkedId){

                    case R.id.rb_ones:
                        identityType = 1;
                        break;
                    case R.id.rb_twos:
                        identityType = 2;
                        break;
                    case R.id.rb_threes:
                        identityType = 3;
                        break;

                }
            }
        });

        initSubviews();
    }

    private void initSubviews() {

    }

    @OnClick(R.id.btn_modify_passworld)
    public void btn_modify_passworld(){
        // All four inputs are trimmed, so surrounding spaces are neither sent nor counted toward
        // the length rule.
        String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        String passworld = et_password.getText().toString().trim();
        String duplicate_passworld = et_duplicate_password.getText().toString().trim();

        // The checks stop at the first empty field, in the order phone, code, password, repeat,
        // and each has its own toast.
        if (TextUtils.isEmpty(phone)){
            ToastUtil.showShort(getContext(), "请输入手机号");
            return;

        }else if (TextUtils.isEmpty(code)){
            ToastUtil.showShort(getContext(), "请输入验证码");
            return;

        }else if (TextUtils.isEmpty(passworld)){
            ToastUtil.showShort(getContext(), "请输入密码");
            return;

        }else if (TextUtils.isEmpty(duplicate_passworld)){
            ToastUtil.showShort(getContext(), "请输入重复密码");
            return;
        }

        // Length is checked before equality. Entering "abc12" twice gives the length message,
        // while "abc123" and "abc124" pass this check and fail the match check below.
        if (passworld.length() < 6 || duplicate_passworld.length() < 6){
            ToastUtil.showShort(getContext(), "密码长度不得小于6位");
            return;
        }

        if (!passworld.equals(duplicate_passworld)){
            ToastUtil.showShort(getContext(), "两次输入的密码不一致！");
            return;
        }

        PostRequest<BackPassWorldBean> postRequest = OkGo.post("https://usercenter.service.example/usercenter/company/retrievePassWord");

        // Both password fields are sent to the server along with a fixed type of 2.
        postRequest.params("mobile", phone).params("verifyCode", code)
                .params("newPassWord", passworld)
                .params("affirmPassWord", duplicate_passworld)
                .params("type", 2)
                .execute(new JsonCallback<BackPassWorldBean>() {
                    @Override
                    public void onSuccess(Response<BackPassWorldBean> response) {

                        // Success closes the screen. Failure keeps the inputs so the user can
                        // retry.
                        ToastUtil.showShort(getContext(), "修改成功");
                        finish();

                    }

                    @Override
                    public void onError(Response<BackPassWorldBean> response) {

                        ToastUtil.showShort(getContext(), "请求失败, 请重试");

                    }
                });

    }

    @OnClick(R.id.btn_obtain_code)
    public void btn_obtain_code(){
        String phone = et_phone.getText().toString().trim();
        // Only the phone field is required to request a code, and its format is not checked here.
        if (TextUtils.isEmpty(phone)){
            ToastUtil.showShort(getContext(), "请输入手机号");
            return;
        }

        requestVerifyCode(phone);
    }

    private void requestVerifyCode(String phone) {

        Observable<ObtainResetSendCodeBean> addCarObservable = RetrofitHelper.getUserBaseApi()
                .getRegistersendcode(phone, "2");
        // The request runs on the IO scheduler and is tied to the activity lifecycle, so results
        // that arrive after the screen goes away are dropped. It is observed on the main thread
        // because the handlers start the timer and show toasts.
        addCarObservable.subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObtainResetSendCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ObtainResetSendCodeBean obtainResetSendCodeBean) {

                        if (obtainResetSendCodeBean == null) {
                            return;
                        }
                        String code = obtainResetSendCodeBean.getCode();
                        String message = obtainResetSendCodeBean.getMessage();
                        // The countdown starts on any matching code, before the result's own code
                        // is read. The success toast appears only when that inner code is
                        // non-empty.
                        if ("000000".equals(code)) {

                            codeTimer.start();

                            ObtainResetSendCodeBean.ResultBean result = obtainResetSendCodeBean.getResult();
                            String code1 = result.getCode();
                            if (!TextUtils.isEmpty(code1)) {

                                ToastUtil.show(getContext(), "发送验证码成功");
                            }
                        } else {

                            // Any other code shows the server's message text as is.
                            ToastUtil.show(getContext(), message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        ToastUtil.show(getContext(), "请求失败, 请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Declared here but assigned in initEventAndData. The back-arrow handler, the code request and
     * onDestroy all share it.
     */
    private SendCodeTimer codeTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        codeTimer.cancel();

    }

    /**
     * 计时器
     * 获取验证码后的倒计时
     */
    public class SendCodeTimer extends CountDownTimer {
        public SendCodeTimer(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the minute is up, restores the original label and re-enables the button.
            btn_obtain_code.setText("获取验证码");
            btn_obtain_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled again on every tick. The label shows whole seconds rounded
            // down, so 42500 ms left reads as 42s.
            btn_obtain_code.setClickable(false);
            btn_obtain_code.setText(millisUntilFinished / 1000 + "s后重新发送");
        }
    }
}
