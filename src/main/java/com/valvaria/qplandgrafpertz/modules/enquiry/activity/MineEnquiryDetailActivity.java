/*
 * Loads one enquiry's details from the server and lists its parts through EnquiryDetailAdapter.
 * The screen lets the user attach camera or gallery photos to a part's sub-item and submit the
 * quoted parts as JSON. The shared reportParts list is the hub: the adapter renders it,
 * onActivityResult and uploadImage3 change it in place, and submit validates and serializes it.
 * Photo capture runs over several callbacks: showPictureDialog saves the clicked positions, asks
 * for permission or launches the picker, onRequestPermissionsResult resumes after a grant, and
 * onActivityResult shrinks and saves the image before uploadImage3 posts it. After a successful
 * submit the screen goes either to the enquiry list or to a chat screen.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hyphenate.chat.EMClient;
import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.UpLoadImageBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ActivityManager;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.BitmapUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.easeui.activity.ChatActivity;
import com.valvaria.qplandgrafpertz.modules.enquiry.adapter.EnquiryDetailAdapter;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.EnquiryDetialsResponseBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.ReportPartBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.ReportPriceResponseBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.ReportSourceBean;
import com.valvaria.qplandgrafpertz.modules.report.bean.EnquiryDataBean;
import com.valvaria.qplandgrafpertz.modules.report.bean.PartNameBean;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineEnquiryDetailActivity extends BaseActivity {
    private static final String TAG = MineEnquiryDetailActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private EnquiryDetailAdapter adapter;

    /**
     * The same instance is handed to the adapter in initEventAndData, so it must be changed in
     * place; assigning a new list here would leave the adapter showing the old one.
     */
    ArrayList<ReportPartBean> reportParts = new ArrayList<>();
    @BindView(R.id.tv_car_model)
    TextView tvModelInfo;

    @BindView(R.id.iv_car)
    ImageView ivCarIcon;
    @BindView(R.id.tv_car_jia_number)
    TextView tvCarJiaNumber;
    @BindView(R.id.store_inform_tv)
    TextView store_informTv;

    @BindView(R.id.ll_enquiry_hint)
    RelativeLayout llEnquiryHint;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_ctime)
    TextView tvCtime;
    @BindView(R.id.tv_enquiry_id)
    TextView tvEnquiryId;
    @BindView(R.id.ll_store_inform)
    LinearLayout llStoreInform;
    @BindView(R.id.rc_enquiry_parts)
    RecyclerView rcEnquiryParts;
    @BindView(R.id.add_part)
    LinearLayout add_part;
    @BindView(R.id.total_part_tv)
    TextView totalPartTv;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.plate_tv)
    TextView plateTv;
    @BindView(R.id.is_invoice_tv)
    TextView isInvoiceTv;
    @BindView(R.id.send_fee_et)
    EditText sendFeeEt;

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_im)
    TextView ImTv;
    /**
     * reportId is sent as a string with the submitted quote; storeId is passed to the merchant
     * details screen when the store row is tapped.
     */
    private int reportId;
    private int storeId;

    /**
     * Read from the intent extra "key_enquiry_id" and used as the key of the detail request in
     * initData.
     */
    private String enquiryId;
    /**
     * submit branches on this: when empty the user goes back to the enquiry list, otherwise the
     * quote is handed to a chat with chatUserId.
     */
    private String chatSource;
    private String chatUserId;
    private String chatUserNick;
    /**
     * Set only when the detail request returns the success code; submit forwards it to
     * ChatActivity.
     */
    private EnquiryDataBean enquiryData;


    /**
     * position indexes reportParts, so it relies on the adapter rows being in the same order as
     * that list. The photo viewer opens only when the part has at least one asking picture; null
     * or empty lists do nothing.
     */
    EnquiryDetailAdapter.OnImageClickListener mOnImageClickListener =
            position -> {
                ReportPartBean reportPartBean = reportParts.get(position);
                List<String> askPics = reportPartBean.getAskPics();
                if (askPics != null && askPics.size() > 0) {
                    Navigator.openSharePhoto(getContext(),
                            askPics);
                }

            };

    /**
     * Receives the part index and the sub-item index and hands both to showPictureDialog.
     */
    EnquiryDetailAdapter.OnSubImageClickListener mOnSubImageClickListener =
            this::showPictureDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_enquiry_detail;
    }

    /**
     * enquiryId must be read before initData runs, because the request is built from it. The
     * adapter and layout manager are set first so that later notifyDataSetChanged calls have a
     * view to refresh.
     */
    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "");
        enquiryId = getIntent().getStringExtra("key_enquiry_id");
        getIntent().getStringExtra("");

        adapter = new EnquiryDetailAdapter(this, reportParts);
        rcEnquiryParts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcEnquiryParts.setAdapter(adapter);
        // Gives the adapter the total-count text view so it can update that view itself.
        adapter.setTotalPartTv(totalPartTv);
        initData();
    }


    /**
     * The camera and gallery results come back later in onActivityResult without any row
     * information, so the row that opened the dialog is kept here. Opening the dialog again
     * overwrites these values, and the last click wins.
     */
    private int clickedPartPosition;
    private int clickedPosition;
    private String imagePath;
    private Uri pickedImageUri;
    /**
     * Holds the output URI handed to the camera app; the result handler reads the image back from
     * the file path, not from this field.
     */
    private Uri cameraImageUri; // 拍照时指定的图片存放地址
    /**
     * Item 0 is the camera and item 1 is the gallery. Each branch first checks its permission. If
     * the permission is missing, it requests both CAMERA and WRITE_EXTERNAL_STORAGE with code 1001
     * or 2000 and leaves onRequestPermissionsResult to finish the action. Otherwise it starts the
     * activity directly with result code 10004 or 10005.
     */
    private void showPictureDialog(int partPosition,int position) {
        // 这里需要将这两项的值保存下来，供后面使用
        this.clickedPartPosition = partPosition;
        this.clickedPosition = position;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("");
        builder.setNegativeButton(""
                , null);
        builder.setItems(new String[]{"", ""}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The 'which' argument contains the index position
                // of the selected item
                switch (which) {
                    case 0:       //点击拍摄
                        String permission = Manifest.permission.CAMERA;
                        Context ctx = getBaseContext();
                        //检测是否有拍照权限
                        int res = ctx.checkCallingOrSelfPermission(permission);
                        if (res != PackageManager.PERMISSION_GRANTED) {
                            //当前app没有此权限，请求权限
                            ActivityCompat.requestPermissions(MineEnquiryDetailActivity.this.getContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);

                        } else {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // 指定图片存放地址
                            File file = new File(Environment.getExternalStorageDirectory(), "image.jpg");
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                cameraImageUri = FileProvider.getUriForFile(MineEnquiryDetailActivity.this.getContext(),
                                        MineEnquiryDetailActivity.this.getContext().getApplicationContext().getPackageName() + ".fileProvider", file);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                            } else {
                                cameraImageUri = Uri.fromFile(file);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                            }
                            // 10004 is the code onActivityResult treats as a finished capture.
                            startActivityForResult(intent, 10004);
                        }

                        break;
                    case 1:                     //点击从现有的图像中获取
                        String permission1 = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                        // The gallery branch only needs storage access, so only
                        // WRITE_EXTERNAL_STORAGE is checked, although both permissions are
                        // requested.
                        int sDres1 = getBaseContext().checkCallingOrSelfPermission(permission1);
                        if (sDres1 != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MineEnquiryDetailActivity.this.getContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2000);
                        } else {
                            Intent local = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            local.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(local, 10005);
                        }
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Finishes the action deferred by showPictureDialog. For 1001, index 0 of grantResults matches
     * CAMERA, the first entry of the requested array. For 2000, index 1 matches
     * WRITE_EXTERNAL_STORAGE. Any other code goes to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1001) {
            //检测结果是有权限的时候
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Same camera launch as the dialog's granted branch, with the same fixed file and
                // result code 10004.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // 指定图片存放地址
                File file = new File(Environment.getExternalStorageDirectory(), "image.jpg");
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    cameraImageUri = FileProvider.getUriForFile(MineEnquiryDetailActivity.this.getContext(),
                            MineEnquiryDetailActivity.this.getContext().getApplicationContext().getPackageName() + ".fileProvider", file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                } else {
                    Uri uri = Uri.fromFile(file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                }
                startActivityForResult(intent, 10004);
            } else {
                //没有拍照权限
                Toast.makeText(this, "请到设置页面开启拍照权限！", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (requestCode == 2000) {
                //检测结果是有权限的时候
                if ((grantResults.length > 0) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    Intent local = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    local.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(local, 10005);
                } else {
                    //没有存储权限
                    ToastUtil.showShort(getContext(), "请到设置开启应用存储权限！");
                }

            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
    /**
     * Returns early with a toast when there is no connection, and no request is made then. The
     * call runs on the io scheduler and is delivered on the main thread, which the adapter refresh
     * needs. bindToLifecycle ties the subscription to this activity's lifecycle.
     */
    private void initData() {
        if (!AppInfo.checkInternet(App.getAppContext())) {
            ToastUtil.show(App.getAppContext(), R.string.no_internet);
            return;
        }
        Observable<EnquiryDetialsResponseBean> newEnquiryListCall =
                RetrofitHelper.getBaseApis().enquiryDetials(enquiryId);
        newEnquiryListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnquiryDetialsResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EnquiryDetialsResponseBean responseBody) {
                        if (responseBody != null) {
                            String code = responseBody.getCode();
                            String message = responseBody.getMessage();
                            // "000000" is the server's success code, also used by submit. Any
                            // other code shows the server's message, and a null body is ignored
                            // without feedback.
                            if ("000000".equals(code)) {
                                enquiryData = responseBody.getData();
                                EnquiryDataBean.AppInfoBean appInfo = enquiryData.getAppInfo();
                                appInfo.getAskForPrice();

                                // Refreshes the list from reportParts, which this branch does not
                                // change.
                                adapter.notifyDataSetChanged();
                            } else {

                                ToastUtil.showShort(getContext(), message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError" + e.getMessage());
                        e.printStackTrace();
                        // Network or parsing failures end here, with a toast instead of a retry.
                        ToastUtil.show(getContext(), "");
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onCompleted");
                    }
                });
    }

    /**
     * Bound to three views; the store row opens merchant details and the submit text runs submit.
     */
    @OnClick({R.id.ll_enquiry_hint, R.id.tv_submit, R.id.ll_store_inform})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_store_inform:
                //商户详情
                Navigator.openMerchantDetails(getContext(), storeId);
                break;
            case R.id.tv_submit:
                //提交报价
                submit();
                break;
        }
    }

    /**
     * Returns false at the first part that breaks a rule. Rule one: partsCode must not be empty.
     * Rule two: each sub-item whose isAsk is "1" must have a non-empty amount. Rule three: a part
     * whose isAdd is non-null must have a non-empty partsName. Example: with two parts, if the
     * second has a sub-item with isAsk "1" and amount "", the method returns false. An empty list
     * passes, but submit never calls it then.
     */
    private boolean checkSubmitAllowed() {
        boolean allowSubmit = true;
        for (int i = 0; i < reportParts.size(); i++) {
            ReportPartBean reportPartBean = reportParts.get(i);
            String partsCode = reportPartBean.getPartsCode();
            if (TextUtils.isEmpty(partsCode)) {
                allowSubmit = false;
                break;
            }
            List<ReportSourceBean> wmsPriceGoodsDetails = reportPartBean.getWmsPriceGoodsDetails();
            // The null check is part of the loop condition, so a part with no sub-items skips this
            // loop.
            for (int j = 0; wmsPriceGoodsDetails != null && j < wmsPriceGoodsDetails.size(); j++) {
                ReportSourceBean reportSourceBean = wmsPriceGoodsDetails.get(j);
                String amount = reportSourceBean.getAmount();
                if(reportSourceBean.getIsAsk().equals("1")){
                    if (TextUtils.isEmpty(amount)) {
                        allowSubmit = false;
                        return allowSubmit;
                    }
                }

            }
            //检测是否有未填写的增删项
            if (reportPartBean.getIsAdd() != null) {
                //获取name的配件名是否填写
                String partsName = reportPartBean.getPartsName();
                if (partsName.length() == 0) {
                    return false;
                }

            }
        }

        return allowSubmit;
    }
    /**
     * Dispatches on the request code. 333 is part selection, 111 adds a sub-item, 222 replaces
     * one, 10004 is a camera capture and 10005 a gallery pick. The first three read "position"
     * from the result, which falls back to 0 when the extra is missing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //配件选择的返回
        if (resultCode == RESULT_OK && requestCode == 333) {
            int position = data.getIntExtra("position", 0);
            PartNameBean partNameBean = (PartNameBean) data.getSerializableExtra("partBean");
            String pic_epc = partNameBean.getPic_epc();
            String oe = partNameBean.getOe();
            String timer_name = partNameBean.getTimer_name();
            ReportPartBean reportPartBean = reportParts.get(position);
            reportPartBean.setPartsStandardName(TextUtils.isEmpty(timer_name) ? "" : timer_name);
            reportPartBean.setPartsCode(TextUtils.isEmpty(oe) ? "" : oe);
            reportPartBean.setPicEpc(pic_epc);
            adapter.notifyDataSetChanged();
        }
        //添加项目选择的返回
        if (resultCode == RESULT_OK && requestCode == 111) {
            ReportSourceBean reportSourceBean = (ReportSourceBean) data.getSerializableExtra("reportSourceBean");
            int position = data.getIntExtra("position", 0);
            if (reportSourceBean != null) {
                List<ReportSourceBean> wmsPriceGoodsDetails = reportParts.get(position).getWmsPriceGoodsDetails();
                if (wmsPriceGoodsDetails == null) {
                    wmsPriceGoodsDetails = new ArrayList<>();
                    wmsPriceGoodsDetails.add(reportSourceBean);
                    reportParts.get(position).setWmsPriceGoodsDetails(wmsPriceGoodsDetails);
                } else {
                    wmsPriceGoodsDetails.add(reportSourceBean);
                }
                adapter.notifyDataSetChanged();
            }
        }
        //替换项目选择的返回
        if (resultCode == RESULT_OK && requestCode == 222) {
            ReportSourceBean reportSourceBean = (ReportSourceBean) data.getSerializableExtra("reportSourceBean");
            int position = data.getIntExtra("position", 0);
            int subPosition = data.getIntExtra("sub_position", 0);
            if (reportSourceBean != null) {
                List<ReportSourceBean> wmsPriceGoodsDetails = reportParts.get(position).getWmsPriceGoodsDetails();
                wmsPriceGoodsDetails.remove(subPosition);
                wmsPriceGoodsDetails.add(subPosition, reportSourceBean);
                adapter.notifyDataSetChanged();
            }
        }
        //拍照
        if (10004 == requestCode) {
            if (RESULT_OK == resultCode) {
                imagePath = Environment.getExternalStorageDirectory() + "/image.jpg";
                int maxHeight = 900;
                int maxWith = 900;
                Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromFile(imagePath,maxWith,maxHeight);
                String picturePath = BitmapUtil.savePicture(getContext(),bitmap,"");
                if(bitmap != null) {
                    // Done only after savePicture has used the bitmap, which frees its pixel
                    // memory before the upload starts.
                    bitmap.recycle();
                }

                uploadImage3(picturePath,this.clickedPartPosition,this.clickedPosition);

            }
            return;
        }
        //从相册选择图片返回
        if (10005 == requestCode) {
            // A picked image comes as a content URI, so it is read through the ContentResolver
            // stream instead of a file path. If the stream cannot be opened, the exception is only
            // logged and no upload happens.
            if (RESULT_OK == resultCode && data != null) {
                pickedImageUri = data.getData();
                String imgPath = pickedImageUri.toString();
                ContentResolver contentResolver = getContentResolver();
                try {
                    InputStream in = contentResolver.openInputStream(pickedImageUri);
                    // 根据URI图像转成ｂｉｔｍａｐ
                    int maxHeight = 900;
                    int maxWith = 900;
                    Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromStream(in,maxWith,maxHeight);
                    String picturePath = BitmapUtil.savePicture(getContext(),bitmap,"");
                    if(bitmap != null) {
                        bitmap.recycle();
                    }
                    uploadImage3(picturePath,this.clickedPartPosition,this.clickedPosition);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Does nothing when the file does not exist. Otherwise it sends the file as a multipart part
     * named "file" and waits for the response. Retrofit's enqueue delivers callbacks on the
     * Android main thread, so the list and adapter can be touched directly.
     */
    private void uploadImage3(String picturePath, int mPartPosition,int mPosition) {
        File file = new File(picturePath);//图片地址
        if (file.exists()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            Call<UpLoadImageBean> call = RetrofitHelper.getBaseApis().uploadImage(body);
            call.enqueue(new Callback<UpLoadImageBean>() {
                @Override
                public void onResponse(Call<UpLoadImageBean> call, Response<UpLoadImageBean> response) {
                    stopLoading();
                    UpLoadImageBean upLoadImageBean = response.body();
                    // The body is null on an HTTP error response, so state stays null and the
                    // success branch is skipped.
                    String state = upLoadImageBean != null ? upLoadImageBean.getState() : null;
                    if (response.body() != null && "SUCCESS".equals(state)) {
                        ToastUtil.show(getContext(), "图片保存成功！");
                        // The server's attachment id is stored as a string in the part's answerPic
                        // list, which is serialized by submit. A part with no list gets a new one
                        // holding just this id.
                        int attachId = upLoadImageBean.getAttachId();
                        //图像上传成功以后，将对应的图片id,放到要提交的报价单的对应的answerPic里面。
                        ReportPartBean reportPartBean = reportParts.get(mPartPosition);
                        List<String> answerPics = reportPartBean.getAnswerPic();
                        if (answerPics != null) {
                            answerPics.add(""+attachId);
                        } else {
                            List<String> tempAnswerPics = new ArrayList<>();
                            tempAnswerPics.add(""+attachId);
                            reportPartBean.setAnswerPic(tempAnswerPics);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<UpLoadImageBean> call, Throwable t) {
                    // A failed upload only stops the loading indicator; the part's picture list is
                    // left unchanged.
                    stopLoading();

                }
            });
        }
    }

    /**
     * Does nothing for an empty list. Otherwise it validates the parts and serializes the whole of
     * reportParts. It checks the connection, then posts the JSON with the report id and the fee
     * text. startLoading comes just before the request, and each end of the stream (onNext,
     * onError, onComplete) calls stopLoading.
     */
    private void submit() {
        if (this.reportParts == null || this.reportParts.size() == 0) return;
        //验证是否可以提交
        boolean allowSubmit = checkSubmitAllowed();
        if (!allowSubmit) {
            ToastUtil.showShort(getContext(), "");
            return;
        }
        // serializeNulls makes null fields appear as JSON null instead of being left out of the
        // payload.
        Gson gson = new GsonBuilder().serializeNulls().create();
        String askPriceGoodsJson = gson.toJson(this.reportParts);

        if (!AppInfo.checkInternet(App.getAppContext())) {
            ToastUtil.show(App.getAppContext(), R.string.no_internet);
            return;
        }
        startLoading("");
        //Json 格式 网络请求
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), askPriceGoodsJson);
        // Sent as typed; an empty field is sent as an empty string.
        String sendFee = sendFeeEt.getText().toString();
        Observable<ReportPriceResponseBean> newEnquiryListCall =
                RetrofitHelper.getBaseApis().submitReportPrice("" + this.reportId, sendFee, "", jsonBody);
        newEnquiryListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReportPriceResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReportPriceResponseBean responseBody) {
                        stopLoading();
                        if (responseBody != null) {
                            String code = responseBody.getCode();
                            String message = responseBody.getMessage();
                            if ("000000".equals(code)) {
                                ToastUtil.showShort(getContext(), "");
                                // Finishes any open MineEnquiryActivity before deciding where to
                                // go, so the list is rebuilt fresh if the user returns to it.
                                ActivityManager.getInstance().finishActivity(MineEnquiryActivity.class);
                                //报价返回是否来自于IM单的报价单。如果是就跳转到聊天界面。其他地方则不需要。
                                if (TextUtils.isEmpty(chatSource)) {
                                    // When there is no chat source, a new enquiry list is opened
                                    // and this screen finishes.
                                    Intent intent = new Intent(getContext(), MineEnquiryActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // The chat partner is compared with the user logged in to the
                                    // Hyphenate IM client. Chatting with oneself only shows a
                                    // toast, and the screen stays open.
                                    String currentUser = EMClient.getInstance().getCurrentUser();
                                    if (chatUserId.equals(currentUser)) {
                                        Toast.makeText(getContext(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                                    } else {
                                        //询价的数据传递到chatActivity页面。
                                        EnquiryDataBean.AppInfoBean appInfo = enquiryData.getAppInfo();
                                        appInfo.getAskForPrice();
                                        // Hands the quote to the chat screen: chatType is 1,
                                        // im_type is "report_price", and enquiryData, loaded by
                                        // initData, is passed as an extra. This screen is not
                                        // finished on this path.
                                        Intent intent = new Intent(getContext(), ChatActivity.class);
                                        intent.putExtra("userId", chatUserId);
                                        intent.putExtra("userNick", chatUserNick);
                                        intent.putExtra("chatType",1);
                                        intent.putExtra("im_type","report_price");
                                        intent.putExtra("",enquiryData);
                                        startActivity(intent);
                                    }
                                }

                            } else {

                                ToastUtil.showShort(getContext(), message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the loading indicator here as well, because onComplete is not
                        // called after an error.
                        stopLoading();
                        Log.e(TAG, "onError" + e.getMessage());
                        e.printStackTrace();
                        ToastUtil.show(getContext(), "");
                    }

                    @Override
                    public void onComplete() {
                        stopLoading();
                        Log.e(TAG, "onCompleted");
                    }
                });
    }

}
