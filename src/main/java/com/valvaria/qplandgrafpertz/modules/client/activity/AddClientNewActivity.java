/*
 * Presents a customer form that creates a customer, or updates one when the launching intent
 * carries a serialized "client" extra, and submits it through RetrofitHelper. initEventAndData
 * fills the views and the shared customerRequest from that extra. It then starts three network
 * loads: areas handed to BaseDialog for the address picker, a default platform (new customers
 * only), and the payment-code list into paymentCodes. Picker screens are launched with fixed
 * request codes, and onActivityResult routes their answers into views and customerRequest; photos
 * go through camera or gallery, cropping and ImageUploader into imageList. onAddClicked validates,
 * fills customerRequest and calls the update or add endpoint, both reported to
 * addCustomerObserver.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.PlatfomListBean;
import com.valvaria.qplandgrafpertz.common.Bean.payment;
import com.valvaria.qplandgrafpertz.common.dialog.BaseDialog;
import com.valvaria.qplandgrafpertz.common.dialog.bean.AreaIds;
import com.valvaria.qplandgrafpertz.common.dialog.wheel.click.AreaListener;
import com.valvaria.qplandgrafpertz.common.entity.AllCitiesBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.DialogUtils;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.common.utils.ImageUtils;
import com.valvaria.qplandgrafpertz.common.utils.PlatFormUtils;
import com.valvaria.qplandgrafpertz.common.utils.String.StringUtils;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.view.ActionSheetDialog;
import com.valvaria.qplandgrafpertz.modules.activity.CropImageActivity;
import com.valvaria.qplandgrafpertz.modules.bean.AreadBean;
import com.valvaria.qplandgrafpertz.modules.bean.ClientFromBean;
import com.valvaria.qplandgrafpertz.modules.bean.FindCustomerByIdResponseBean;
import com.valvaria.qplandgrafpertz.modules.client.bean.AddCustomerResponseBean;
import com.valvaria.qplandgrafpertz.modules.client.bean.CustomerLevelListBean;
import com.valvaria.qplandgrafpertz.modules.client.bean.CustomerRequestBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.adapter.UpImageAdapter;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.UpImageBean;
import com.valvaria.qplandgrafpertz.modules.upload.ImageUploader;
import com.valvaria.qplandgrafpertz.modules.upload.UploadCallback;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form state lives in two places: the views hold what the user sees, while customerRequest holds
 * values that cannot be read back from text, such as the level id, the line id and the coded
 * payment-days, service and audit-status fields.
 */
public class AddClientNewActivity extends BaseActivity {

    private static final String logTag = AddClientNewActivity.class.getSimpleName();
    @BindView(R.id.iv_add)
    TextView tvAdd;
    @BindView(R.id.et_client_name)
    EditText etClientName;
    @BindView(R.id.et_gongwei_)
    EditText et_gongwei_;
    @BindView(R.id.et_erp_no)
    EditText et_erp_no;
    @BindView(R.id.et_yewuzhuguan)
    EditText et_yewuzhuguan;
    @BindView(R.id.et_logistics_company)
    EditText et_logistics_company;
    @BindView(R.id.level_ll)
    LinearLayout levelLl;
    @BindView(R.id.level_name_tv)
    TextView levelNameTv;
    @BindView(R.id.custom_from_tv)
    TextView customFromTv;
    @BindView(R.id.taxes_ll)
    LinearLayout taxesLl;
    @BindView(R.id.taxes_tv)
    TextView taxesTv;
    @BindView(R.id.custom_area_tv)
    TextView customAreaTv;
    @BindView(R.id.et_connect_name)
    EditText etConnectName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.remark_et)
    EditText remarkEt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_platfrom)
    LinearLayout llPlatfrom;
    @BindView(R.id.platfrom_tv)
    TextView platfromTv;
    @BindView(R.id.receive_tel_et1)
    EditText receiveTelEt1;
    @BindView(R.id.receive_tel_et2)
    EditText receiveTelEt2;
    @BindView(R.id.password_et)
    EditText passWordEt;
    @BindView(R.id.pwd_layout)
    TextInputLayout pwdLayout;
    @BindView(R.id.payment_tv)
    TextView payment_tv;
    @BindView(R.id.service_tv)
    TextView serviceTv;
    @BindView(R.id.customer_status_tv)
    TextView customer_statusTv;
    @BindView(R.id.ll_customer_status)
    LinearLayout ll_customer_status;


    /**
     * Request body shared by every picker callback and by onAddClicked; values set by pickers
     * persist until submit, and in edit mode they are seeded from clientInfo, so pickers the user
     * never touches still send the stored values.
     */
    private CustomerRequestBean customerRequest = new CustomerRequestBean();

    UpImageAdapter imageAdapter;
    @BindView(R.id.recy_upload_img)
    RecyclerView recyUploadImg;
    /**
     * 拍照的照片存储位置
     */
    Uri photoUri;
    /**
     * Non-null only in edit mode; it decides the toolbar title, whether the status row shows,
     * where the platform comes from, whether a password is required and whether submit calls
     * update or add.
     */
    private FindCustomerByIdResponseBean.DataBean.AppInfoBean clientInfo;
    /**
     * Stays empty until a platform is chosen, loaded as the default, or taken from clientInfo;
     * both level selection and submission refuse to proceed while it is empty.
     */
    private String platformId;
    /**
     * Backing list for the upload grid; each entry's id is what gets sent at submit, joined with
     * commas, as the picture id.
     */
    List<UpImageBean> imageList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_add_client_new;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "新增客户");

        // getSerializableExtra returns null when no "client" extra was passed, which is how add
        // mode is told apart from edit mode.
        clientInfo = (FindCustomerByIdResponseBean.DataBean.AppInfoBean) getIntent().getSerializableExtra("client");
        if (clientInfo != null) {
            setToolBar(toolbar, "更新客户资料");
        }
        //加载地区信息
        loadAreas();

        // Must run before the edit branch below, because that branch adds stored pictures to
        // imageList and calls imageAdapter.notifyDataSetChanged.
        setupImageList();
        if (clientInfo == null) {
            // The audit status row is only offered when editing an existing customer.
            ll_customer_status.setVisibility(View.GONE);
        } else {

            etClientName.setText(clientInfo.getCustomerTitle());                //客户店铺名称
            et_gongwei_.setText(clientInfo.getWork_station_amount());           //工位数
            et_erp_no.setText(clientInfo.getErp_customer_code());               //ERP编码
            et_yewuzhuguan.setText(clientInfo.getBusiness_executive());         //业务主管
            et_logistics_company.setText(clientInfo.getTransportCompany());     //物流公司
            tvAddress.setText(clientInfo.getArea());                            //客户地址
            etAddress.setText(clientInfo.getAddress());                         //详细地址
            customFromTv.setText(clientInfo.getSource());                       //客户来源
            levelNameTv.setText(clientInfo.getLevelName());                     //客户级别
            customerRequest.setLevelName(clientInfo.getLevelName());
            customerRequest.setLevelId(clientInfo.getLevelId());

            customAreaTv.setText(TextUtils.isEmpty(clientInfo.getLineName()) ? "" : clientInfo.getLineName());//送货路线
            // The stored line id string is parsed and cast to int only when a line name is
            // present; with no line name the id is set to 0 whatever getLineId holds.
            customerRequest.setCompany_line_id(TextUtils.isEmpty(clientInfo.getLineName()) ? 0 : (int) Long.parseLong(clientInfo.getLineId()));
            // Days type "1" shows "单月" and every other value shows "双月"; the raw code is copied
            // into customerRequest so it is resent unchanged if the picker is not used.
            if (clientInfo.getPaymentDaysType().equals("1")) {
                payment_tv.setText("单月");
            } else {
                payment_tv.setText("双月");
            }
            customerRequest.setPaymentDaysType(clientInfo.getPaymentDaysType());
            zhifufangshi.setText(clientInfo.getPayment_name());
            customerRequest.setPayment_code(clientInfo.getPayment_code());

            morenzhifu_Tv.setText(clientInfo.getDefault_payment_name());
            customerRequest.setDefault_payment_code(clientInfo.getDefault_payment_code());
            //选择默认支付
            paymentCode = clientInfo.getPayment_code();
            // paymentIndex becomes the position of the stored default code in the filtered list of
            // paymentCodes values that also appear in the comma-separated paymentCode, kept in
            // paymentCodes order. For example, values A,B,C with paymentCode "C,A" and default "C"
            // give the list [A, C] and paymentIndex 1. If nothing matches, paymentIndex keeps its
            // previous value.
            if (clientInfo.getDefault_payment_code().length() > 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < paymentCodes.size(); i++) {
                    payment.Result.Payment_code valueObjBean = paymentCodes.get(i);
                    if (Arrays.asList(paymentCode.split(",")).contains(valueObjBean.getValue())) {
                        list.add(valueObjBean.getValue());
                    }
                }
                for (int i = 0; i < list.size(); i++) {
                    String module1 = list.get(i);
                    if (module1.equals(clientInfo.getDefault_payment_code())) {
                        paymentIndex = i;
                    }
                }
            } else {
                paymentIndex = -1;
            }
            // Service type "1" shows "正常配送"; every other value shows "远途配送".
            if (clientInfo.getService_type().equals("1")) {
                serviceTv.setText("正常配送");
            } else {
                serviceTv.setText("远途配送");
            }
            customerRequest.setService_type(clientInfo.getService_type());
            taxesTv.setText(clientInfo.getIf_taxes());
            customerRequest.setIf_taxes(clientInfo.getIf_taxes());

            etConnectName.setText(clientInfo.getRelation());                    //联系人
            etMobile.setText(clientInfo.getMobile());                           //联系人电话
            receiveTelEt1.setText(clientInfo.getMobile1());                     //联系人电话1
            receiveTelEt2.setText(clientInfo.getMobile2());                     //联系人电话2
            remarkEt.setText(clientInfo.getRemark());                           //备注
            // Only "0", "1" and "2" set a label; any other status leaves the text as it was,
            // though the raw value is still copied into customerRequest.
            if (clientInfo.getAudit_status().equals("0")) {                     //客户状态
                customer_statusTv.setText("待审核");
            } else if (clientInfo.getAudit_status().equals("1")) {
                customer_statusTv.setText("审核通过");
            } else if (clientInfo.getAudit_status().equals("2")) {
                customer_statusTv.setText("审核不通过");
            }
            customerRequest.setAudit_status(clientInfo.getAudit_status());

            // The stored picture field is a comma-separated id list. Each id is kept as the bean
            // id, which is sent back on submit, and is also turned into a display URL via
            // ImageLoaderUtil.getReportURL; for example "a,b" yields two grid entries.
            String url = clientInfo.getMtPicUrl();
            if (!TextUtils.isEmpty(url)) {
                String[] urls = url.split(",");
                for (int i = 0; i < urls.length; i++) {
                    String id = urls[i];
                    String url2 = ImageLoaderUtil.getReportURL(urls[i]);
                    UpImageBean imgBean = new UpImageBean();
                    imgBean.setUrl(url2);
                    imgBean.setId(id);
                    imageList.add(imgBean);
                }
                imageAdapter.notifyDataSetChanged();
            }


        }

        /**获取平台 **/
        initPlatform();

        //获取上传付款方式
        loadPaymentCodes();

    }

    /**
     * Fetches the options stored under the key "payment_code" and appends them to paymentCodes,
     * which the payment pickers and onAddClicked filter against paymentCode. Without a connection
     * it shows a toast and returns before starting the loader, leaving paymentCodes unchanged.
     * Results are appended, not replaced.
     */
    private void loadPaymentCodes() {
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.no_internet_tip);
            return;
        }
        startLoading("");
        Observable<payment> clientList = RetrofitHelper.getBaseApis().findPayment_code("payment_code");
        // The request runs on the io scheduler, is bound to the activity lifecycle by
        // bindToLifecycle, and delivers on the main thread so the callbacks can touch views and
        // show toasts.
        clientList
                .subscribeOn(Schedulers.io())
                .compose(this.<payment>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<payment>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(logTag, "onSubscribe");
                    }

                    @Override
                    public void onNext(payment responsBean) {
                        stopLoading();
                        if (responsBean != null) {
                            // Only the code "000000" adds results; any other code shows the server
                            // message and leaves paymentCodes as it was.
                            if ("000000".equals(responsBean.getCode())) {
                                paymentCodes.addAll(responsBean.getResult().getPayment_code());

                            } else {
                                ToastUtil.show(getContext(), responsBean.getMessage());
                            }
                        } else {
                            // A null body is routed through onError so the user sees the same
                            // failure toast as a network error.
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
                        Log.d(logTag, "onComplete");
                    }
                });
    }

    /**
     * Binds imageList to a four-column grid and wires the adapter's item, photo and delete
     * callbacks, each of which indexes into imageList.
     */
    private void setupImageList() {

        imageAdapter = new UpImageAdapter(mContext, imageList, 3);
        recyUploadImg.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyUploadImg.setAdapter(imageAdapter);

        imageAdapter.setOnImageActionListener(new UpImageAdapter.OnImageActionListener() {
            @Override
            public void onItemClick(int subPosition) {
                // Opens the camera or gallery sheet; a successfully uploaded photo is appended at
                // the end of imageList in onActivityResult.
                showPhotoSheet(subPosition);

            }

            @Override
            public void onPhotoClick(int position) {
                UpImageBean imageBean = imageList.get(position);
                String id = imageBean.getId();
                List<String> mUrlList = new ArrayList<>();
                // The preview URL is rebuilt from the id rather than taken from the bean's url,
                // and only this one image is passed to the viewer.
                String url = ImageLoaderUtil.getReportURL(id);
                mUrlList.add(url);
                Navigator.openSharePhoto(getContext(), mUrlList);
            }

            @Override
            public void onDeleteClick(int position) {
                // Removing the entry also removes its id from what onAddClicked will send as the
                // picture list.
                imageList.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 加载地区请求
     */
    private void loadAreas() {
        // The area request is asynchronous; areaCallback stops the loader on both success and
        // failure.
        this.startLoading("正在玩命加载中");
        Call<AllCitiesBean> areasCall = RetrofitHelper.getBaseApis().allAreas();
        areasCall.enqueue(areaCallback);
    }

    private Callback<AllCitiesBean> areaCallback = new Callback<AllCitiesBean>() {
        @Override
        public void onResponse(Call<AllCitiesBean> call, Response<AllCitiesBean> response) {
            stopLoading();
            // Retrofit gives a null body for non-2xx responses, so those end in the error toast
            // along with non-"000000" codes; only a successful response fills BaseDialog via
            // preDatas.
            AllCitiesBean areaBean = response.body();
            if (areaBean != null && "000000".equals(areaBean.getCode())) {
                BaseDialog.preDatas(areaBean.getResultList(), 1);
            } else {
                ToastUtil.show(AddClientNewActivity.this, "请城市求数据有误");
            }
        }

        @Override
        public void onFailure(Call<AllCitiesBean> call, Throwable t) {
            stopLoading();
            ToastUtil.show(AddClientNewActivity.this, "网络请求失败");
        }
    };

    @OnClick(R.id.level_ll)
    public void levelLl() {
        // The level list is opened for platformId, so a platform must be chosen first; the answer
        // comes back as request 400.
        if (TextUtils.isEmpty(platformId)) {
            ToastUtil.showShort(getContext(), "请先选择平台");
            return;
        }
        Navigator.openClientLevelForResult(getContext(), platformId, 400);
    }


    /**
     * Dispatches on the request code each launcher used: 100 platform, 10 camera, 20 gallery, the
     * cropper's code, 300 line, 5000 payment days, 6000 payment methods, 7000 service, 8000 audit
     * status, 200 source and 400 level, while 500 is ignored. Pickers return their choice in
     * serializable extras. Most branches show the label and also store a derived code in
     * customerRequest.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String MSG = "onActivityResult()";
        super.onActivityResult(requestCode, resultCode, data);
        if (100 == requestCode) {
            if (RESULT_OK == resultCode) {
                PlatfomListBean clientLevel = (PlatfomListBean) data.getSerializableExtra("platfrom_data");
                String levelName = clientLevel.getName();
                platformId = clientLevel.getId();
                platfromTv.setText(TextUtils.isEmpty(levelName) ? "" : levelName);

            }

        } else if (10 == requestCode) {//拍照
            if (RESULT_OK == resultCode) {
                // The camera wrote to photoUri, which was set before launch, so the crop reads
                // that file rather than anything in data.
                startCrop(photoUri);
            }

            //相册
        } else if (20 == requestCode) {
            // Gallery results are gated on data being non-null rather than on resultCode.
            if (data != null) {
                Uri img = data.getData();
                startCrop(img);

            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is read before resultCode is checked because both the success and
            // the error branch use it.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // The cropped content URI is converted to a file path for ImageUploader; on
                // success the returned id and URL become a new grid entry appended to imageList.
                final String resultUri = ImageUtils.getPath(this, result.getUri());

                // 上传图片
                ImageUploader.upload(resultUri, new UploadCallback() {
                    @Override
                    public void onSuccess(String imageId, String imgUrl) {
                        UpImageBean imageInfo = new UpImageBean();
                        imageInfo.setUrl(imgUrl);
                        imageInfo.setId(imageId);
                        imageList.add(imageInfo);
                        imageAdapter.notifyDataSetChanged();
                        ToastUtil.showShort(getContext(), "上传成功！");
                    }

                    @Override
                    public void onFailure() {
                        ToastUtil.showShort(getContext(), "上传失败！");
                    }
                });
                // Logged right after the upload is started, so it reports the crop, not the upload
                // outcome.
                Log.e(logTag, MSG + "裁剪图片成功！" + result.getOriginalUri());


            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Log.e(logTag, MSG + "失败！Cropping failed: " + result.getError());
                Toast.makeText(this, "裁剪图片失败！", Toast.LENGTH_SHORT).show();
            }


        } else if (300 == requestCode) {
            if (RESULT_OK == resultCode) {
                AreadBean clientFrom = (AreadBean) data.getSerializableExtra("area_data");
                String fromName = clientFrom.getLine_name();
                int line_id = clientFrom.getId();
                customAreaTv.setText("" + fromName);
                // The line id from the picker replaces the one seeded from clientInfo; only the
                // label goes into the view.
                customerRequest.setCompany_line_id(line_id);
            }
        } else if (5000 == requestCode) {
            if (RESULT_OK == resultCode) {
                String fromName = (String) data.getSerializableExtra("area_data");
                payment_tv.setText("" + fromName);
                // Only the exact label "单月" maps to "1"; any other returned label is stored as
                // "2".
                if (fromName.equals("单月")) {
                    customerRequest.setPaymentDaysType("1");
                } else {
                    customerRequest.setPaymentDaysType("2");
                }
            }
        } else if (6000 == requestCode) {           //支付方式
            if (RESULT_OK == resultCode) {
                // paymentCode is replaced by the picker's comma-joined codes. Names are collected
                // in paymentCodes order for the values that are among those codes.
                paymentCode = (String) data.getSerializableExtra("area_data");

                // Worked example: paymentCodes values A,B with meanings X,Y and a picker result
                // "B,A" give fromName "X,Y", because the loop walks paymentCodes, not the picker's
                // order.
                String fromName = "";
                for (int i = 0; i < paymentCodes.size(); i++) {
                    payment.Result.Payment_code valueObjBean = paymentCodes.get(i);
                    if (Arrays.asList(paymentCode.split(",")).contains(valueObjBean.getValue())) {
                        if (fromName.length() == 0) {
                            fromName = valueObjBean.getValueMeaning();
                        } else {
                            fromName = fromName + "," + valueObjBean.getValueMeaning();
                        }
                    }
                }

                zhifufangshi.setText(fromName + "");
                // Changing the method set clears the default payment on screen and in
                // customerRequest and resets paymentIndex, since the old index pointed into the
                // previous filtered list.
                morenzhifu_Tv.setText("");
                customerRequest.setDefault_payment_code("");
                paymentIndex = -1;
            }
        } else if (7000 == requestCode) {
            if (RESULT_OK == resultCode) {
                String fromName = (String) data.getSerializableExtra("area_data");
                serviceTv.setText("" + fromName);
                // Only "正常配送" maps to "1"; any other label is stored as "2".
                if (fromName.equals("正常配送")) {
                    customerRequest.setService_type("1");
                } else {
                    customerRequest.setService_type("2");
                }
            }
        } else if (8000 == requestCode) {
            if (RESULT_OK == resultCode) {
                String fromName = (String) data.getSerializableExtra("area_data");
                customer_statusTv.setText("" + fromName);
                // "待审核" maps to "0" and "审核通过" to "1"; any other label is stored as "2".
                if (fromName.equals("待审核")) {
                    customerRequest.setAudit_status("0");
                } else if (fromName.equals("审核通过")) {
                    customerRequest.setAudit_status("1");
                } else {
                    customerRequest.setAudit_status("2");
                }
            }
        } else if (200 == requestCode) {
            if (RESULT_OK == resultCode) {
                ClientFromBean clientFrom = (ClientFromBean) data.getSerializableExtra("client_from_data");
                String fromName = clientFrom.getName();
                // The source is only written to the view; onAddClicked reads it back from
                // customFromTv when submitting.
                customFromTv.setText("" + fromName);
            }
        } else if (500 == requestCode) {
            // 线路选择结果不处理
        } else if (400 == requestCode) {
            if (RESULT_OK == resultCode) {
                // Level name and id go straight into customerRequest; at submit the view text is
                // only checked for emptiness.
                CustomerLevelListBean clientLevel = (CustomerLevelListBean) data.getSerializableExtra("client_Lelvel_data");
                String levelName = clientLevel.getLevelName();
                int levelId = clientLevel.getLevelId();
                customerRequest.setLevelName(levelName);
                customerRequest.setLevelId(levelId);
                levelNameTv.setText("" + levelName);
            }
        }

    }

    /**
     * Opens the cropper with guidelines and a fixed aspect ratio inside CropImageActivity; its
     * result returns under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCrop(Uri imgUri) {
        CropImage.ActivityBuilder crop = CropImage.activity(imgUri);
        crop.setGuidelines(CropImageView.Guidelines.ON);
        crop.setFixAspectRatio(true);
        crop.start(this, CropImageActivity.class);
    }

    /**
     * 照片选取弹出框
     */

    private void showPhotoSheet(int updatItem) {


        // Both choices come back through onActivityResult, as requests 10 and 20, and both end in
        // startCrop.
        ActionSheetDialog dialog = new ActionSheetDialog(AddClientNewActivity.this);
        dialog.builder()
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Back,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The permission is checked here, and pressing 确定 on the prompt
                                // requests it while the form stays open with what was typed.
                                String Permission = "android.permission.CAMERA";
                                // checkCallingOrSelfPermission on the base context reports whether
                                // this app holds the CAMERA permission.
                                int res = getBaseContext().checkCallingOrSelfPermission(Permission);
                                if (res != PackageManager.PERMISSION_GRANTED) {

                                    AlertDialog.Builder builderT = DialogUtils.getAlertDialog(AddClientNewActivity.this, true);
                                    builderT.setTitle("提示")
                                            .setMessage("相机功能好像有问题哦~您可以去设置里检查是否开启相机权限！")
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialogInterface, int whitch) {
                                                    //申请相机权限
                                                    ActivityCompat.requestPermissions(AddClientNewActivity.this, new String[]{Manifest.permission.CAMERA}, 10);
                                                }
                                            }).create();
                                    builderT.show();
                                } else {

                                    // The capture intent gets photoUri as EXTRA_OUTPUT, so the
                                    // full image lands in the fixed file "image.jpg" under
                                    // external storage, replacing any earlier capture with the
                                    // same name.
                                    Intent intentPhotograph = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                                            "image.jpg"));//获取了缓存图片路径，便于照相之后，将图片设置到内存中。
                                    intentPhotograph.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                    startActivityForResult(intentPhotograph, 10);
                                }
                            }
                        }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Back,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // setDataAndType keeps the same gallery URI and adds an image MIME type;
                        // the pick returns under request 20.
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, 20);
                    }
                }).show();
    }

    /**
     * 点击客户来源
     */
    @OnClick(R.id.custom_from_view)
    public void onCustomFromViewClicked() {
        // The chosen source comes back as request 200.
        Navigator.openClientFromForResult(getContext(), 200);
    }

    /**
     * Comma-separated codes of the chosen payment methods; seeded from clientInfo in edit mode,
     * replaced by the request 6000 result, and used everywhere as the filter over paymentCodes.
     */
    String paymentCode = "";

    @OnClick(R.id.payment_area)
    public void onpayment_areaClicked() {
        // Opens the payment-days picker, whose answer is handled as request 5000.
        Intent intent = new Intent(this, ZhangQiLeiXingActivity.class);
        startActivityForResult(intent, 5000);
    }


    @OnClick(R.id.ll_zhifufangshi)
    public void onzhifufangshiClicked() {
        // The picker receives the full option list and the current code string so it can show the
        // existing selection; its answer is request 6000.
        Intent intent2 = new Intent(this, ZhiFuFangShiActivity.class);
        intent2.putExtra("payment", (Serializable) paymentCodes);
        intent2.putExtra("paymentcode", paymentCode);
        startActivityForResult(intent2, 6000);
    }

    @OnClick(R.id.ll_customer_status)
    public void onll_customer_statusClicked() {
        // Opens the audit status picker; the chosen label comes back as request 8000.
        Intent intent3 = new Intent(this, KeHuZhuangTaiActivity.class);
        startActivityForResult(intent3, 8000);
    }

    @OnClick(R.id.service_ll)
    public void onll_serviceClicked() {
        // Opens the service type picker; the chosen label comes back as request 7000.
        Intent intent3 = new Intent(this, FuWuLeiXing.class);
        startActivityForResult(intent3, 7000);
    }


    /**
     * Position within the filtered list of chosen payment codes, in paymentCodes order, or -1 for
     * no default; onAddClicked turns it back into a code.
     */
    int paymentIndex = -1;

    @BindView(R.id.zhifufangshi)
    TextView zhifufangshi;
    @BindView(R.id.morenzhifu_Tv)
    TextView morenzhifu_Tv;
    /**
     * Options from loadPaymentCodes; their order matters because every filtered list and index
     * derived from paymentCode follows it.
     */
    private List<payment.Result.Payment_code> paymentCodes = new ArrayList<>();

    @OnClick(R.id.ll_mo_ren_zhi_fu)
    public void onll_mo_ren_zhi_fuClicked() {

        // Builds the labels of the chosen methods in paymentCodes order, the same order
        // onAddClicked uses to turn paymentIndex back into a code.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < paymentCodes.size(); i++) {
            payment.Result.Payment_code valueObjBean = paymentCodes.get(i);
            if (Arrays.asList(paymentCode.split(",")).contains(valueObjBean.getValue())) {
                list.add(valueObjBean.getValueMeaning());
            }
        }


        final String[] mList = list.toArray(new String[list.size()]);
        androidx.appcompat.app.AlertDialog.Builder sinChosDia = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        sinChosDia.setSingleChoiceItems(mList, paymentIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The index is stored as soon as an item is tapped, so it persists even if the
                // dialog is then cancelled; "确定" only updates the label.
                paymentIndex = which;
            }
        });
        sinChosDia.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the label is shown here; the default code itself is resolved from
                // paymentIndex when the form is submitted.
                if (paymentIndex != -1) {
                    String text = mList[paymentIndex];
                    morenzhifu_Tv.setText(text);
                }
            }
        });

        sinChosDia.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        sinChosDia.create().show();

    }

    /**
     * 选择区域
     */
    @OnClick(R.id.ll_custom_area)
    public void onAdressViewClicked() {
        // The chosen line comes back as request 300, read from the "area_data" extra as an
        // AreadBean.
        Navigator.openClientAreaForResult(getContext(), 300);
    }

    /**
     * 选择平台
     */
    @OnClick(R.id.ll_platfrom)
    public void onViClicked() {
        // The chosen platform comes back as request 100 and sets platformId.
        Navigator.openPlatformListForResult(getContext(), 0, 100);
    }

    /**
     * 初始化平台选择
     */
    private void initPlatform() {
        // Edit mode takes the platform from clientInfo; add mode fetches the list and preselects
        // its first entry, and an empty list leaves platformId unset, so submit will refuse.
        if (clientInfo != null) {
            // Appending "" turns the platform id into a string whatever type the getter returns.
            platformId = clientInfo.getPlatformId() + "";
            platfromTv.setText(clientInfo.getPlatformName());
        } else {
            PlatFormUtils.getPlatformDataForNet(1, getContext(), new PlatFormUtils.OnCallListener() {
                @Override
                public void CallBack(List<PlatfomListBean> platformDefList) {
                    //设置默认平台
                    if (platformDefList.size() > 0) {
                        //设置平台ID
                        PlatfomListBean clientFrom = platformDefList.get(0);
                        platformId = clientFrom.getId();
                        platfromTv.setText(TextUtils.isEmpty(clientFrom.getName()) ? "" : clientFrom.getName());

                    }
                }
            });

        }
    }

    @OnClick(R.id.ll_address)
    public void onViewClicked() {
        /** 申请地址权限 **/
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Location permission is requested when fine location is missing, but the area dialog
            // below opens without waiting for the answer.
            String[] stringArray = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            ActivityCompat.requestPermissions(getContext(), stringArray, 100);
        }
        // 选择省市区：地区数据由loadAreas预先放入BaseDialog
        com.valvaria.qplandgrafpertz.common.dialog.DialogUtils.getInstance(this, R.style.Dialog).dialogArea(new AreaListener() {
            @Override
            public void area(AreaIds province, AreaIds city, AreaIds district) {
                // The three names are joined without separators, so province P, city C and
                // district D give "PCD"; this text is what onAddClicked sends as the area.
                tvAddress.setText(province.getName() + city.getName() + district.getName());
            }
        });
    }

    /**
     * 选择是否开发票
     */
    @OnClick(R.id.taxes_ll)
    public void onTaxesLlClicked() {
        showTaxesDialog();

    }

    /**
     * 弹出开发票选择框
     */
    int taxesIndex = -1;

    /**
     * Offers two labels; the chosen label itself, not an index, goes into taxesTv and is sent as
     * if_taxes. taxesIndex starts at -1 even in edit mode, so the dialog opens with nothing
     * checked.
     */
    private void showTaxesDialog() {
        final String[] mList = new String[]{"不开发票", "需要发票"};
        androidx.appcompat.app.AlertDialog.Builder sinChosDia = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        sinChosDia.setSingleChoiceItems(mList, taxesIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stored on tap, so a cancelled dialog still keeps this choice for the next time
                // it opens.
                taxesIndex = which;
            }
        });
        sinChosDia.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (taxesIndex != -1) {
                    String text = mList[taxesIndex];
                    taxesTv.setText(text);

                }
            }
        });

        sinChosDia.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        sinChosDia.create().show();
    }

    /**
     * Validates platform, shop name, area, detail address, level, invoice choice, contact, phone
     * and, for new customers only, password, in that order, stopping at the first gap with a
     * toast. Values copied into customerRequest before the gap stay set for the next attempt. It
     * then builds the payment and picture fields and calls update or add.
     */
    @OnClick(R.id.iv_add)
    public void onAddClicked() {

        if (StringUtils.isEmpty(platformId)) {
            ToastUtil.show(this, "请选择平台");
            return;
        } else {
            customerRequest.setPlatform_id(platformId);
        }

        // Joins image ids with commas and no trailing comma: ids 7 and 9 give "7,9", and an empty
        // list gives "".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < imageList.size(); i++) {
            UpImageBean imageBean = imageList.get(i);
            String imageIdT = imageBean.getId();
            sb.append(imageIdT);
            if (i != imageList.size() - 1) {
                sb.append(",");
            }
        }
        String imageIds = sb.toString();
        customerRequest.setPictureId(imageIds);

        customerRequest.setTransportCompany(et_logistics_company.getText().toString().trim());

        //1.1.1 店铺名称
        String customerTitle = etClientName.getText().toString().trim();
        if (StringUtils.isEmpty(customerTitle)) {
            ToastUtil.show(this, "请输入客户店铺名称");
            return;
        }
        customerRequest.setCustomerTitle(customerTitle);

        //1.1.2 选择的地址
        String address = tvAddress.getText().toString().trim();
        if (StringUtils.isEmpty(address)) {
            ToastUtil.show(this, "请选择地址");
            return;
        }
        customerRequest.setArea(address);

        //1.1.3 详细的地址
        String addressDetail = etAddress.getText().toString().trim();
        if (StringUtils.isEmpty(addressDetail)) {
            ToastUtil.show(this, "请输入详细地址");
            return;
        }
        customerRequest.setAddress(addressDetail);

        //1.1.4  客户来源
        String custom_from = customFromTv.getText().toString()
                .trim();
        customerRequest.setSource(custom_from);

        customerRequest.setBusiness_executive(et_yewuzhuguan.getText().toString().trim());

        customerRequest.setErp_customer_codee(et_erp_no.getText().toString().trim());

        //1.2.工位数
        customerRequest.setWork_station_amount(et_gongwei_.getText().toString().trim());

        //1.2.1 客户级别
        String customLelvel = levelNameTv.getText().toString().trim();
        // Only the label is checked; the level id was already put into customerRequest by the
        // picker or the edit seeding.
        if (StringUtils.isEmpty(customLelvel)) {
            ToastUtil.show(this, "请选择客户级别");
            return;
        }

        //1.2.2 送货路线
        String customArea = customAreaTv
                .getText().toString().trim();
        //1.2.3 是否开发票
        String if_taxes = taxesTv.getText().toString().trim();
        if (TextUtils.isEmpty(if_taxes)) {
            ToastUtil.show(this, "请选择是否开发票");
            return;
        }
        customerRequest.setIf_taxes(if_taxes);


        //1.2.4 联系人
        String contract_name = etConnectName.getText().toString().trim();
        if (StringUtils.isEmpty(contract_name)) {
            ToastUtil.show(this, "请输入联系人");
            return;
        }
        customerRequest.setRelation(contract_name);

        //1.2.5 联系电话
        String contract_tel = etMobile.getText().toString().trim();
        if (StringUtils.isEmpty(contract_tel)) {
            ToastUtil.show(this, "请输入电话");
            return;
        }
        customerRequest.setMobile(contract_tel);

        String tel1 = receiveTelEt1.getText().toString();
        customerRequest.setMobile1(tel1);
        String tel2 = receiveTelEt2.getText().toString();
        customerRequest.setMobile2(tel2);

        String remark = remarkEt.getText().toString();

        String password = passWordEt.getText().toString().trim();
        // In edit mode an empty password is accepted and still set on the request.
        if (clientInfo == null && StringUtils.isEmpty(password)) {
            ToastUtil.show(this, "请输入密码");
            return;
        }
        customerRequest.setPwd(password);
        String textValue = null;
        // Rebuilds payment_code in paymentCodes order, keeping only codes present in paymentCodes:
        // values A,B,C with paymentCode "C,A" give "A,C". If none match, textValue stays null and
        // null is set.
        for (int i = 0; i < paymentCodes.size(); i++) {
            payment.Result.Payment_code valueObjBean = paymentCodes.get(i);
            if (Arrays.asList(paymentCode.split(",")).contains(valueObjBean.getValue())) {
                if (textValue == null) {
                    textValue = valueObjBean.getValue();
                } else {
                    textValue = textValue + "," + valueObjBean.getValue();
                }
            }
        }
        customerRequest.setPayment_code(textValue);
        // Maps paymentIndex back to a code over the same filtered order the default dialog showed;
        // for example index 1 over [A, C] sends C. With -1 the default code keeps what was set
        // earlier, either the edit seed or the "" set after a method change.
        if (paymentIndex != -1) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < paymentCodes.size(); i++) {
                payment.Result.Payment_code valueObjBean = paymentCodes.get(i);
                if (Arrays.asList(paymentCode.split(",")).contains(valueObjBean.getValue())) {

                    list.add(valueObjBean.getValue());
                }
            }
            customerRequest.setDefault_payment_code(list.get(paymentIndex));

        }
        customerRequest.setRemark(remark);

        if (clientInfo != null) {
            //更新
            customerRequest.setId(clientInfo.getId() + "");
            updateCustomer();

        } else {
            addCustomer2();
        }
    }

    /**
     * Sends customerRequest to the update endpoint; the result goes to addCustomerObserver like an
     * add.
     */
    private void updateCustomer() {
        AddClientNewActivity.this.startLoading("正在玩命加载中");
        Observable<AddCustomerResponseBean> addCustomerObservable = RetrofitHelper.getBaseApis().updataCustomer(customerRequest);
        addCustomerObservable
                .subscribeOn(Schedulers.io())
                .compose(AddClientNewActivity.this.<AddCustomerResponseBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addCustomerObserver);
    }

    /**
     * Sends customerRequest to the add endpoint; only the endpoint differs from updateCustomer.
     */
    private void addCustomer2() {
        AddClientNewActivity.this.startLoading("正在玩命加载中");
        Observable<AddCustomerResponseBean> addCustomerObservable = RetrofitHelper.getBaseApis().addCustomer(customerRequest);
        addCustomerObservable
                .subscribeOn(Schedulers.io())
                .compose(AddClientNewActivity.this.<AddCustomerResponseBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addCustomerObserver);
    }

    /**
     * Shared by add and update. On "000000" it shows the server message, returns RESULT_OK with
     * the original launch intent to the caller and finishes; any other code or a null body leaves
     * the form open with a toast.
     */
    Observer<AddCustomerResponseBean> addCustomerObserver = new Observer<AddCustomerResponseBean>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(AddCustomerResponseBean responseBean) {
            AddClientNewActivity.this.stopLoading();
            if (responseBean != null) {
                String code = responseBean.getCode();
                if ("000000".equals(code)) {
                    ToastUtil.show(AddClientNewActivity.this, responseBean.getMessage());

                    Intent intent = getIntent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show(AddClientNewActivity.this, responseBean.getMessage());
                }
            } else {
                ToastUtil.show(AddClientNewActivity.this, "请数据有误");
            }

        }

        @Override
        public void onError(Throwable e) {
            // Network or parse failures stop the loader and keep the form open with everything the
            // user entered.
            AddClientNewActivity.this.stopLoading();
            e.printStackTrace();
            ToastUtil.show(AddClientNewActivity.this, "网络请求失败");
        }

        @Override
        public void onComplete() {


        }
    };

}
