/*
 * Lets the user view and change a customer's credit settings. On start it fetches the customer's
 * limit record and fills the form. Only after that does it attach text watchers, which recompute
 * the available-limit and receivable figures as the user types. The status radio buttons and the
 * bill-type dialog write into the shared fields status and billType, which both the live
 * recalculation and the save path read. The save button checks fixed-limit input and sends an
 * update built from the raw field text and those fields. On a success code it returns RESULT_OK to
 * the caller and closes.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.client.bean.FindCustomerLimitResponseBean;
import com.valvaria.qplandgrafpertz.modules.client.bean.UpdateCustomerLimitRequestBean;
import com.valvaria.qplandgrafpertz.modules.client.bean.UpdateCustomerLimitResponseBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Screen state lives in the fields below; appInfo stays null until the load succeeds, and both the
 * recalculation and the save code check it before use.
 */
public class LedgerSettingActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.open_rb)
    RadioButton openRb;
    @BindView(R.id.close_rb)
    RadioButton closeRb;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.bill_type_tv)
    TextView billTypeTv;
    @BindView(R.id.bill_type_ll)
    LinearLayout billTypeLl;
    @BindView(R.id.limit_ll)
    LinearLayout limitLl;
    @BindView(R.id.limit_et)
    EditText limitEt;
    @BindView(R.id.initReceivable_et)
    EditText initReceivableEt;
    @BindView(R.id.availableLimit_tv)
    TextView availableLimitTv;
    @BindView(R.id.receivableLeft_tv)
    TextView receivableLeftTv;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Read from the intent extra "id" (0 when absent) and sent with both the load request and the
     * update request.
     */
    long customerId;//客户id
    /**
     * Copied from the loaded record and sent back as the request id, so it stays 0 until a load
     * succeeds.
     */
    long customerLimitId;//额度记录id
    /**
     * Holds "0" or "1"; set from the loaded record and then by whichever radio button gets
     * checked, and sent unchanged on save.
     */
    String status = "0";//可用信状态
    String receivableLeft;//消费额度
    /**
     * Empty until the load or the dialog sets "1" or "2"; while empty, the save button skips every
     * check and submits directly.
     */
    String billType = "";//额度类型
    /**
     * Null until a successful load; supplies the consumed amount (getReceivableLeft) that every
     * calculation subtracts or adds.
     */
    FindCustomerLimitResponseBean.DataBean.AppInfoBean appInfo;//额度信息数据

    @Override
    protected int getLayout() {
        return R.layout.activity_ledger_setting;
    }

    @Override
    protected void initEventAndData() {

        setToolBar(toolbar, "挂账设置");

        Intent intent = getIntent();
        customerId = intent.getLongExtra("id", 0);
        //初始化状态和选项
        loadCustomerLimit();

        // Each listener acts only when its own button becomes checked, so status follows the
        // current choice; they also fire when the load calls setChecked, which writes the same
        // value again.
        openRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    status = "1";
                }
            }
        });
        closeRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    status = "0";
                }
            }
        });
    }

    /**
     * Attached only after the form is filled, so it reacts to edits; a change to the limit
     * recomputes the available figure but not the receivable one.
     */
    TextWatcher limitWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String limitStr = s.toString();
            try {
                updateAvailableLimit(limitStr);
            } catch (NumberFormatException e) {
                // Partial input such as "." is not a number yet; the figures update on the next edit.
            }
        }
    };

    /**
     * Editing the initial receivable recomputes the receivable total and, for type "1", also the
     * available figure.
     */
    TextWatcher initReceivableWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String initReceivableNewStr = s.toString();
            try {
                updateReceivableLeft(initReceivableNewStr);
            } catch (NumberFormatException e) {
                // Partial input such as "." is not a number yet; the figures update on the next edit.
            }
        }
    };

    /**
     * Shows limit minus initial receivable minus consumed amount in availableLimitTv. It returns
     * without change on an empty limit, type "2" or no loaded data. Double.valueOf throws
     * NumberFormatException on non-numeric text, which every caller catches.
     */
    void updateAvailableLimit(String limitStr) {

        if (TextUtils.isEmpty(limitStr)) {
            return;
        }
        if ("2".equals(billType)) {
            return;
        }
        if (appInfo == null) {
            return;
        }

        double availableLimitDouble = 0;

        double limitDouble = Double.valueOf(limitStr);
        //获取初始化额度
        String initReceivableStr = initReceivableEt.getText().toString();
        double initReceivableDouble = 0;
        // An empty initial receivable counts as 0.
        if (TextUtils.isEmpty(initReceivableStr)) {
        } else {
            initReceivableDouble = Double.valueOf(initReceivableStr);
        }
        //获取消费额度
        String receivableLeftStr = appInfo.getReceivableLeft();
        double receivableLeftDouble = Double.valueOf(receivableLeftStr);
        // Example: limit 1000, initial 200 and consumed 0 give 800.0; with consumed 300 the next
        // branch gives 1000 - 200 - 300 = 500.0.
        if (receivableLeftDouble == 0) {
            availableLimitDouble = limitDouble - initReceivableDouble;
        } else if (receivableLeftDouble > 0.0) {
            double receivableLeftNewDouble = limitDouble - receivableLeftDouble;
            // With consumed 300, a limit of 250 gives -50, so a toast appears and the displayed
            // figure keeps its previous value.
            if (receivableLeftNewDouble < 0) {
                ToastUtil.showShort(getContext(), "授信额度不能小于消费额度");
                return;
            }
            availableLimitDouble = limitDouble - initReceivableDouble - receivableLeftDouble;
        }
        // A negative consumed amount matches neither branch and displays "0.0"; the double is
        // concatenated, so whole numbers show with ".0".
        availableLimitTv.setText("" + availableLimitDouble);
    }

    /**
     * Recomputes from the typed initial receivable, the limit field and the loaded consumed
     * amount, doing nothing while appInfo is null. For type "1" it also rewrites availableLimitTv,
     * and for any type it shows initial plus consumed in receivableLeftTv.
     */
    void updateReceivableLeft(String initReceivableNewStr) {


        if (appInfo == null) {
            return;
        }
        double initReceivableNewDouble;
        // An empty field counts as 0 here too.
        if (TextUtils.isEmpty(initReceivableNewStr)) {
            initReceivableNewDouble = 0;
        } else {
            initReceivableNewDouble = Double.valueOf(initReceivableNewStr);
        }

        //授信额度
        String limitStr = limitEt.getText().toString();
        double limitDouble = 0.0;
        if (TextUtils.isEmpty(limitStr)) {
        } else {
            limitDouble = Double.valueOf(limitStr);
        }

        //可用额度
        String availableLimitStr = availableLimitTv.getText().toString();
        double availableLimitDouble = 0;
        if (TextUtils.isEmpty(availableLimitStr)) {
        } else if ("不限额".equals(availableLimitStr)) {

        } else {
            availableLimitDouble = Double.valueOf(availableLimitStr);
        }
        //获取消费额度
        String receivableLeftStr = appInfo.getReceivableLeft();
        double receivableLeftDouble = Double.valueOf(receivableLeftStr);
        double newAvailableLimitDouble = 0;
        if ("1".equals(billType)) {
            // Example: limit 1000, initial 250 and consumed 300 show 450.0. This path has no
            // limit-versus-consumed check, so a negative figure can be displayed; the save button
            // rejects it by reading this text.
            newAvailableLimitDouble = limitDouble - initReceivableNewDouble - receivableLeftDouble;

            availableLimitTv.setText("" + newAvailableLimitDouble);
        } else if ("2".equals(billType)) {

        }

        // Example: initial 250 and consumed 300 display 550.0.
        initReceivableNewDouble = initReceivableNewDouble + receivableLeftDouble;
        receivableLeftTv.setText("" + initReceivableNewDouble);

    }

    //Rxjava部分
    private void loadCustomerLimit() {

        // Both onNext and onError call stopLoading, so the indicator clears on either outcome.
        startLoading("");

        Observable<FindCustomerLimitResponseBean> customerLevelListObservable = RetrofitHelper.getBaseApis()
                .findCustomerLimitByCustomerId(customerId);
        // The request runs on an IO thread and results arrive on the main thread, so the observer
        // can update views directly.
        customerLevelListObservable
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())//绑定生命周期
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<FindCustomerLimitResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindCustomerLimitResponseBean responsBean) {
                        stopLoading();
                        if (responsBean != null) {

                            // Only "000000" counts as success; any other code shows the server
                            // message and leaves the form untouched.
                            if ("000000".equals(responsBean.getCode())) {
                                FindCustomerLimitResponseBean.DataBean data = responsBean.getData();
                                FindCustomerLimitResponseBean.DataBean.AppInfoBean appInfo = data.getAppInfo();

                                // Stored before the fields are filled so the watchers, attached at
                                // the end, find data as soon as they fire.
                                LedgerSettingActivity.this.appInfo = appInfo;
                                FindCustomerLimitResponseBean.DataBean.AppInfoBean.CustomerLimitsBean customerLimits = appInfo.getCustomerLimits();

                                customerLimitId = customerLimits.getId();

                                availableLimitTv.setText(appInfo.getAvailableLimit());
                                billType = customerLimits.getBillType();

                                String billTypeStr = "";
                                // setChecked below triggers the radio listeners, which set status
                                // to the same value.
                                status = customerLimits.getStatus();
                                //状态
                                if ("0".equals(status)) {
                                    closeRb.setChecked(true);
                                } else if ("1".equals(status)) {
                                    openRb.setChecked(true);
                                }
                                //额度类型
                                if ("1".equals(billType)) {
                                    // Type "1" shows the limit row; type "2" hides it and
                                    // overwrites the available figure set above with the unlimited
                                    // label; any other value leaves the type label empty.
                                    billTypeStr = "固定额度";
                                    limitLl.setVisibility(View.VISIBLE);
                                } else if ("2".equals(billType)) {//不限额度
                                    billTypeStr = "不限额度";
                                    limitLl.setVisibility(View.GONE);
                                    availableLimitTv.setText("不限额");
                                }
                                billTypeTv.setText(billTypeStr);

                                //授信额度
                                limitEt.setText(customerLimits.getLimit());
                                //初始化额度
                                initReceivableEt.setText(customerLimits.getInitReceivable());

                                //消费额度
                                receivableLeft = appInfo.getReceivableLeft();
                                receivableLeftTv.setText(receivableLeft);

                                String selfDefine = customerLimits.getSelfDefine();
                                // selfDefine "1" locks the initial receivable field and "2"
                                // unlocks it; any other value keeps its current state.
                                if ("1".equals(selfDefine)) {
                                    initReceivableEt.setEnabled(false);
                                } else if ("2".equals(selfDefine)) {
                                    initReceivableEt.setEnabled(true);
                                }

                                //增加监听
                                limitEt.addTextChangedListener(limitWatcher);
                                // Attached only after every setText above, so filling the form
                                // does not trigger recalculation.
                                initReceivableEt.addTextChangedListener(initReceivableWatcher);

                            } else {
                                ToastUtil.show(getContext(), responsBean.getMessage());
                            }


                        } else {
                            // A null response goes through the same toast path as a failed
                            // request.
                            onError(new Throwable("响应数据有误"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopLoading();
                        e.printStackTrace();

                        ToastUtil.show(getContext(), "请求失败请重试");


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Holds the open type dialog so the item handler can dismiss it; cleared after a pick.
     */
    AlertDialog billTypeDialog;

    /** Recomputes both figures after a type change; partial input such as "." changes nothing yet. */
    private void updateFigures(String limitStr, String initReceivableStr) {
        // If the limit text fails to parse, the receivable update is skipped as well.
        try {
            updateAvailableLimit(limitStr);
            updateReceivableLeft(initReceivableStr);
        } catch (NumberFormatException e) {
            // Partial input such as "." is not a number yet.
        }
    }

    /**
     * Offers the two types. Picking one sets billType, shows or hides the limit row and recomputes
     * both figures from the current field text.
     */
    public void showBillTypeDialog(Context context) {
        final String[] items = new String[]{"固定额度", "不限额度"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                final String item = items[i];
                billTypeTv.setText(item);
                String limitStr = limitEt.getText().toString();
                String initReceivableStr = initReceivableEt.getText().toString();
                if ("固定额度".equals(item)) {
                    billType = "1";
                    limitLl.setVisibility(View.VISIBLE);
                    //重新计算额度
                    updateFigures(limitStr, initReceivableStr);
                } else if ("不限额度".equals(item)) {
                    billType = "2";
                    limitLl.setVisibility(View.GONE);
                    //重新计算额度
                    // With type "2", updateAvailableLimit returns at once, so only the receivable
                    // view changes. The label is set afterwards so nothing overwrites it.
                    updateFigures(limitStr, initReceivableStr);
                    //不限额度时可用额度显示为不限额
                    availableLimitTv.setText("不限额");
                }

                billTypeDialog.dismiss();
                billTypeDialog = null;
            }
        });

        // Cancel only closes the dialog; billType and the figures stay as they were.
        builder.setNegativeButton("取消", null);
        billTypeDialog = builder.show();
    }


    @OnClick(R.id.bill_type_ll)
    public void onBillTypeLlClicked() {
        showBillTypeDialog(getContext());
    }

    /**
     * Only type "1" is checked; type "2" and an empty type go straight to building the request.
     * Each failed check shows a toast and returns before anything is sent.
     */
    @OnClick(R.id.tv_add)
    public void onTvAddClicked() {
        if (TextUtils.isEmpty(billType)) {


        } else if ("1".equals(billType)) {//固定额度
            //可用额度 = 授信额度 - 初始化额度 - 消费额度
            String limitStr = limitEt.getText().toString();


            if (TextUtils.isEmpty(limitStr)) {
                ToastUtil.showShort(getContext(), "授信额度不能为空");
                return;
            }
            double limitDouble;

            //初始化额度
            String initReceivableStr = initReceivableEt.getText().toString();
            double initReceivableDouble = 0;
            // Both numbers are parsed in one try, so a bad value in either field stops the save.
            try {
                limitDouble = Double.valueOf(limitStr);
                if (TextUtils.isEmpty(initReceivableStr)) {

                } else {
                    initReceivableDouble = Double.valueOf(initReceivableStr);
                }
            } catch (NumberFormatException e) {
                ToastUtil.showShort(getContext(), "请输入有效数字");
                return;
            }
            if (appInfo == null) {
                // The customer's figures never loaded.
                ToastUtil.showShort(getContext(), "请求失败请重试");
                return;
            }

            double availableLimitDouble = 0;

            //消费额度
            String receivableLeftStr = appInfo.getReceivableLeft();
            double receivableLeftDouble = Double.valueOf(receivableLeftStr);
            // Same rule as updateAvailableLimit: a limit below the consumed amount is rejected,
            // for example limit 250 with consumed 300.
            if (receivableLeftDouble == 0) {
                availableLimitDouble = limitDouble - initReceivableDouble;
            } else if (receivableLeftDouble > 0.0) {
                double receivableLeftNewDouble = limitDouble - receivableLeftDouble;
                if (receivableLeftNewDouble < 0) {
                    ToastUtil.showShort(getContext(), "授信额度不能小于消费额度");
                    return;
                }
                availableLimitDouble = limitDouble - initReceivableDouble - receivableLeftDouble;
            }


            //可用额度
            String availableLimitStr = availableLimitTv.getText().toString();

            // The check that blocks the save reads the figure currently shown, so a negative value
            // such as -50.0 left by updateReceivableLeft stops it, while empty text or the
            // unlimited label passes.
            availableLimitDouble = 0;
            if (TextUtils.isEmpty(availableLimitStr)) {
            } else if ("不限额".equals(availableLimitStr)) {

            } else {
                availableLimitDouble = Double.valueOf(availableLimitStr);
                if (availableLimitDouble < 0) {
                    ToastUtil.showShort(getContext(), "授信额度不能小于消费额度");
                    return;
                }
            }


        } else if ("2".equals(billType)) {//不限额度

        }


        // The request carries the raw text of both fields rather than parsed numbers, plus
        // billType and status.
        UpdateCustomerLimitRequestBean updateCustomerLimitRequestBean = new UpdateCustomerLimitRequestBean();
        updateCustomerLimitRequestBean.setId(customerLimitId);
        updateCustomerLimitRequestBean.setCustomerId(customerId);
        updateCustomerLimitRequestBean.setBillType(billType);
        updateCustomerLimitRequestBean.setLimit(limitEt.getText().toString());
        updateCustomerLimitRequestBean.setInitReceivable(initReceivableEt.getText().toString());
        updateCustomerLimitRequestBean.setStatus(status);

        startLoading("");

        Observable<UpdateCustomerLimitResponseBean> updateCustomerLimitResponseBeanObservable = RetrofitHelper.getBaseApis()
                .updateCustomerLimit(updateCustomerLimitRequestBean);
        updateCustomerLimitResponseBeanObservable
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())//绑定生命周期
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<UpdateCustomerLimitResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpdateCustomerLimitResponseBean responsBean) {
                        stopLoading();
                        if (responsBean != null) {

                            // On success the launching intent is returned with RESULT_OK and the
                            // screen closes, so the caller can react to the change.
                            if ("000000".equals(responsBean.getCode())) {
                                UpdateCustomerLimitResponseBean.DataBean data = responsBean.getData();
                                data.getAppInfo();

                                ToastUtil.show(getContext(), "修改成功");

                                Intent intent = getIntent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                ToastUtil.show(getContext(), responsBean.getMessage());
                            }


                        } else {
                            // A null response is routed to onError so the user sees the same
                            // failure toast.
                            onError(new Throwable("响应数据有误"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopLoading();
                        e.printStackTrace();

                        ToastUtil.show(getContext(), "请求失败请重试");


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
