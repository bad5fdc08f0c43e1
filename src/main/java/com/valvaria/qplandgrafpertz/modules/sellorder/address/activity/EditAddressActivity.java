/*
 * Lets the user add a customer delivery address or edit an existing one, then sends it to the
 * server. initEventAndData reads the operation type and customer id from the launching intent and
 * starts loading the area list for the region picker. When editing, it also fills the form and
 * adCode from the passed AddressListBean. Tapping the region text opens a wheel dialog whose
 * district id replaces adCode. Tapping save checks the four text fields, builds a
 * CustomerAddressInfoBean and posts it through addOrUpdateAddress, which closes the screen when
 * the response code matches; operateType, addressBean and adCode carry state from setup to save.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.dialog.BaseDialog;
import com.valvaria.qplandgrafpertz.common.dialog.DialogUtils;
import com.valvaria.qplandgrafpertz.common.dialog.bean.AreaIds;
import com.valvaria.qplandgrafpertz.common.dialog.wheel.click.AreaListener;
import com.valvaria.qplandgrafpertz.common.entity.AllCitiesBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.retrofit.response.JavaHttpResponse;
import com.valvaria.qplandgrafpertz.common.utils.String.StringUtils;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.AddressListBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.CustomerAddressInfoBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditAddressActivity extends BaseActivity {
    /**
     * Read from the "operateType" intent extra; EDIT makes save copy the existing address id into
     * the request, while ADD leaves the id unset.
     */
    public enum OperateType { ADD, EDIT }

    /**
     * Assigned only in EDIT mode, and btn_sava reads its id only in EDIT mode, so it stays null
     * for ADD.
     */
    AddressListBean addressBean;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_xxaddress)
    EditText et_xxaddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.default_switch)
    Switch defaultSwitch;

    @BindView(R.id.ll_morenaddress)
    LinearLayout ll_morenaddress;

    /**
     * District code sent with every save; in ADD mode it stays 0 until the user picks an area,
     * because only the EDIT setup and the picker callback assign it.
     */
    int adCode;

    /**
     * Stays -1 when the intent has no "wmsCustomerId" extra, and is sent as is with the save.
     */
    long wmsCustomerId = -1L;

    @Override
    protected int getLayout() {
        return R.layout.activity_editaddress;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "编辑收货地址");

        Intent intent = getIntent();
        // A missing extra yields null, which matches neither branch below, so the form stays empty
        // and save builds a bean without an id.
        operateType = (OperateType) intent.getSerializableExtra("operateType");
        wmsCustomerId = intent.getLongExtra("wmsCustomerId", -1L);

        if (TextUtils.isEmpty(regionText)) {
            regionText = "1";
        }
        // The response is handed to BaseDialog.preDatas asynchronously, so the request starts as
        // soon as the screen opens, before the user can tap the region text.
        loadAreas();

        if (OperateType.ADD == operateType) {
            btn_save.setText("保存");
        } else if (OperateType.EDIT == operateType) {
            btn_save.setText("保存");

            // adCode is taken from the passed address until another area is picked.
            addressBean = intent.getParcelableExtra("addressBean");
            adCode = addressBean.getAdCode();
            // Values other than 1 and 0 leave the switch in its layout state.
            int defaultAddress = addressBean.getDefaultAddress();
            if (1 == defaultAddress) {
                defaultSwitch.setChecked(true);
            } else if (0 == defaultAddress) {
                defaultSwitch.setChecked(false);
            }

            String true_name = addressBean.getRelation();
            String mob_phone = addressBean.getMobile();
            String area_info = addressBean.getRegion();
            String address = addressBean.getAddress();
            // TextUtils.isEmpty counts null as empty, so a missing bean value shows as a blank
            // field.
            et_name.setText(TextUtils.isEmpty(true_name)?"":true_name);
            et_phone.setText(TextUtils.isEmpty(mob_phone)?"":mob_phone);
            tvAddress.setText(TextUtils.isEmpty(area_info)?"":area_info);
            et_xxaddress.setText(TextUtils.isEmpty(address)?"":address);
        }
    }

    /**
     * The initializer runs at construction, before initEventAndData, which then overwrites the
     * value with the intent extra, possibly null.
     */
    private OperateType operateType = OperateType.ADD;
    /**
     * Snapshots of the form taken on each save tap; only btn_sava reads them.
     */
    private String detailAddress;
    private String receiverName;
    private String receiverPhone;

    private String regionText = "1";

    @OnCheckedChanged(R.id.default_switch)
    public void btn_default() {
    }

    @OnClick({R.id.btn_save})
    public void btn_sava() {
        regionText = tvAddress.getText().toString();
        detailAddress = et_xxaddress.getText().toString();
        receiverName = et_name.getText().toString();
        receiverPhone = et_phone.getText().toString();

        if (StringUtils.isEmpty(regionText)) {
            ToastUtil.show(getContext(), "所在地区不能为空！");
            return;
        }

        if (StringUtils.isEmpty(detailAddress)) {
            ToastUtil.show(getContext(), "详细地址不能为空！");
            return;
        }

        if (StringUtils.isEmpty(receiverName)) {
            ToastUtil.show(getContext(), "接收人不能为空！");
            return;
        }

        if (StringUtils.isEmpty(receiverPhone)) {
            ToastUtil.show(getContext(), "接收电话不能为空！");
            return;
        }

        CustomerAddressInfoBean customerAddressInfoBean = new CustomerAddressInfoBean();
        // Only EDIT copies the existing id; ADD sends the bean with no id set.
        if (OperateType.EDIT == operateType) {
            customerAddressInfoBean.setId(addressBean.getId());
        }

        customerAddressInfoBean.setRelation(receiverName);
        customerAddressInfoBean.setMobile(receiverPhone);
        customerAddressInfoBean.setAddress(detailAddress);
        customerAddressInfoBean.setWmsCustomerId(wmsCustomerId);
        // The region text is checked above but not sent; only adCode identifies the area.
        customerAddressInfoBean.setAdCode(adCode);

        boolean checked = defaultSwitch.isChecked();
        // The switch is sent as the string "1" or "0", the same values initEventAndData maps back
        // onto the switch.
        int defaultAddressInt = checked ? 1 : 0;
        customerAddressInfoBean.setDefaultAddress(String.valueOf(defaultAddressInt));

        addOrUpdateAddress(customerAddressInfoBean);
    }

    /**
     * The request runs on the io scheduler and its result arrives on the main thread;
     * bindToLifecycle ties the subscription to this activity's lifecycle.
     */
    void addOrUpdateAddress(CustomerAddressInfoBean customerAddressInfoBean) {

        Observable<JavaHttpResponse<Object>> addOrUpdateCustomerAddressObservable = RetrofitHelper.getBaseApis().addOrUpdateCustomerAddress(customerAddressInfoBean);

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
                        // Only this exact code closes the screen; any other code shows the
                        // server's message and keeps the form open for another try.
                        if ("000000".equals(code)) {
                            finish();
                        } else {
                            ToastUtil.showShort(getContext(), javaHttpResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures end here; the form stays open behind a
                        // generic toast.
                        e.printStackTrace();
                        ToastUtil.showShort(getContext(), "请求失败, 请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both location permissions are requested only while fine location is not granted. Request
     * code 100 is not handled in this class. The region is picked in the area wheel dialog.
     */
    @OnClick({R.id.tv_address})
    public void tv_address() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            String[] perms = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            ActivityCompat.requestPermissions(getContext(), perms, 100);
        }
        // 选择省市区：所在地区显示名称，adCode取区县的编码
        DialogUtils.getInstance(this, R.style.Dialog).dialogArea(new AreaListener() {
            @Override
            public void area(AreaIds province, AreaIds city, AreaIds district) {
                // Names are joined with no separator, e.g. province "A", city "B" and district "C"
                // display as "ABC".
                tvAddress.setText(province.getName() + city.getName() + district.getName());
                // Integer.parseInt throws NumberFormatException if the district id is not a plain
                // decimal integer.
                adCode = Integer.parseInt(district.getId());
            }
        });
    }

    /**
     * 加载地区数据，供选择所在地区
     */
    private void loadAreas() {
        // A Retrofit Call with enqueue is used instead of Rx here, so on Android the callbacks
        // come on the main thread and are not bound to the lifecycle.
        RetrofitHelper.getBaseApis().allAreas().enqueue(new Callback<AllCitiesBean>() {
            @Override
            public void onResponse(Call<AllCitiesBean> call, Response<AllCitiesBean> response) {
                AllCitiesBean areaBean = response.body();
                // A null body, as after a non-2xx response, or any other code shows the data error
                // toast and skips preDatas.
                if (areaBean != null && "000000".equals(areaBean.getCode())) {
                    BaseDialog.preDatas(areaBean.getResultList(), 1);
                } else {
                    ToastUtil.show(getContext(), "请城市求数据有误");
                }
            }

            @Override
            public void onFailure(Call<AllCitiesBean> call, Throwable t) {
                ToastUtil.show(getContext(), "网络请求失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
