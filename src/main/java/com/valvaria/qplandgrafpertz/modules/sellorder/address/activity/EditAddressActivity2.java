/*
 * Lets the user add a third-party express company record (company name, contact phone, contact
 * person and default flag) or edit one, and sends it to the server. initEventAndData fills the
 * form from a ThirdExpressListItem passed as the "xxx" extra when there is one. btn_sava then
 * checks the fields and calls addWmsThirdExpress when no item was passed, or editWmsThirdExpress
 * with the item's id otherwise. Whether expressItem is set, not the operateType extra, decides
 * between add and edit.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.retrofit.response.JavaHttpResponse;
import com.valvaria.qplandgrafpertz.common.utils.String.StringUtils;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.ThirdExpressBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EditAddressActivity2 extends BaseActivity {
    public enum OperateType { ADD, EDIT }

    /**
     * Null means add; it is set only from the intent, so whether it is present decides which
     * endpoint btn_sava calls.
     */
    ThirdExpressBean.ThirdExpressData.ThirdExpressListItem expressItem;


    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_xxaddress)
    EditText et_xxaddress;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.default_switch)
    Switch defaultSwitch;

    @BindView(R.id.ll_morenaddress)
    LinearLayout ll_morenaddress;

    public EditAddressActivity2() {
        OperateType type = OperateType.ADD;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_editaddress2;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "物流公司");

        Intent intent = getIntent();
        OperateType operateType1 = (OperateType) intent.getSerializableExtra("operateType");
         // A missing extra leaves expressItem null, so the form starts empty and save adds a new
         // record.
         expressItem = (ThirdExpressBean.ThirdExpressData.ThirdExpressListItem) intent.getSerializableExtra("xxx");


            btn_save.setText("保存");
            if (expressItem!=null){
                // Only "1" turns the switch on, so any other value, including "0", leaves it off;
                // calling equals on the flag means a null flag throws NullPointerException.
                defaultSwitch.setChecked(expressItem.getIs_default().equals("1"));


            // The shared layout's et_name, et_phone and et_xxaddress hold company name, phone and
            // contact person; btn_sava reads them back in the same mapping.
            et_name.setText(TextUtils.isEmpty(expressItem.getExpress_name())?"":expressItem.getExpress_name());
            et_phone.setText(TextUtils.isEmpty(expressItem.getPhone())?"":expressItem.getPhone());
            et_xxaddress.setText(TextUtils.isEmpty(expressItem.getContract_people())?"":expressItem.getContract_people());

            //是默认物流 禁用开关
            if (expressItem.getIs_default().equals("1")){
                // A disabled switch stays checked, so saving this item always sends 1 as the
                // default flag.
                defaultSwitch.setEnabled(false);
            }
        }
    }


    @OnCheckedChanged(R.id.default_switch)
    public void btn_default() {
    }

    /**
     * Snapshots taken on each save tap; only btn_sava uses them.
     */
    private String contactPerson;
    private String companyName;
    private String contactPhone;

    @OnClick({R.id.btn_save})
    public void btn_sava() {
        contactPerson = et_xxaddress.getText().toString();
        companyName = et_name.getText().toString();
        contactPhone = et_phone.getText().toString();

        if (StringUtils.isEmpty(contactPerson)) {
            ToastUtil.show(getContext(), "联系人没有填写");
            return;
        }

        if (StringUtils.isEmpty(companyName)) {
            ToastUtil.show(getContext(), "物流公司没有填写");
            return;
        }

        if (StringUtils.isEmpty(contactPhone)) {
            ToastUtil.show(getContext(), "联系人电话没有填写");
            return;
        }

        if (expressItem == null) {
            // Arguments go in the order company, phone, contact person, flag; the flag is 1 when
            // the switch is on, else 0.
            Observable<JavaHttpResponse<Object>> addOrUpdateCustomerAddressObservable = RetrofitHelper.getBaseApis().addWmsThirdExpress(companyName,contactPhone,contactPerson,defaultSwitch.isChecked()?1:0);

            // The request runs on io, the result comes on the main thread, and the subscription is
            // bound to the activity's lifecycle.
            addOrUpdateCustomerAddressObservable.subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<JavaHttpResponse<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(JavaHttpResponse<Object> javaHttpResponse) {
                            String code = javaHttpResponse.getCode();
                            // Only this exact code closes the screen; other codes show the server
                            // message and keep the form open.
                            if ("000000".equals(code)) {
                                finish();
                            } else {
                                ToastUtil.showShort(getContext(), javaHttpResponse.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and parsing failures leave the form open behind a generic
                            // toast.
                            e.printStackTrace();
                            ToastUtil.showShort(getContext(), "请求失败, 请重试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else {
            // Same arguments as the add call, followed by the passed item's id.
            Observable<JavaHttpResponse<Object>> addOrUpdateCustomerAddressObservable = RetrofitHelper.getBaseApis().editWmsThirdExpress(companyName,contactPhone,contactPerson,defaultSwitch.isChecked()?1:0,expressItem.getId());

            addOrUpdateCustomerAddressObservable.subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<JavaHttpResponse<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(JavaHttpResponse<Object> javaHttpResponse) {
                            String code = javaHttpResponse.getCode();
                            // Same handling as the add branch: the matching code finishes,
                            // anything else shows the server message.
                            if ("000000".equals(code)) {
                                finish();
                            } else {
                                ToastUtil.showShort(getContext(), javaHttpResponse.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            ToastUtil.showShort(getContext(), "请求失败, 请重试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
