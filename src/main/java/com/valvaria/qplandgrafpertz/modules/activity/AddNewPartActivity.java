/*
 * Collects a new part from the user and returns it to the caller in the "bean" result extra as an
 * EnquiryPartBean. The part has a name, an OE code, an optional standard name and the chosen
 * quality sources. initData fetches the quality choices over Retrofit. Only a non-empty reply
 * makes initQualityAndSave build the quality grid and attach the save handler, so until then the
 * save button has no click handler. The arrow beside the OE field opens SearchByNameActivity under
 * request 1008, and its result fills the standard name and starts an OkGo lookup for a part image.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.EnquiryPartBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GenericEntity;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.QualityBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.SourceResponseBean;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.report.adapter.QualitySourceAdapter;
import com.valvaria.qplandgrafpertz.modules.report.bean.PartNameBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Function: 新增配件
 */
public class AddNewPartActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView saveTv;
    /**
     * Enquiry id from the "tid" launch extra. It is only forwarded to the OE search screen.
     */
    private String enquiryTid;
    private String brandName;
    @BindView(R.id.ll_image)
    LinearLayout imageLl;
    private ImageView partImageView;
    /**
     * Stays null until the image lookup succeeds, and it may become empty. Whatever it holds is
     * passed as "remotepath" when the image is tapped.
     */
    private String imageUrl;
    private EditText partNameEt;
    private EditText partCodeEt;
    private EditText partStdNameEt;
    @BindView(R.id.footer)
    RelativeLayout footer;
    @BindView(R.id.rc_quality_source)
    RecyclerView rcQualitySource;
    /**
     * Shared by the grid adapter and the save handler. Item taps flip isCheck on these objects in
     * place, and save reads those flags.
     */
    List<QualityBean> qualityList = new ArrayList<>();
    private QualitySourceAdapter qualityAdapter;
    /**
     * Becomes true only after an OE search returns a result with a standard name; from then on,
     * saving requires a non-empty standard name.
     */
    private boolean stdNameEnabled;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_new_part;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "新增配件");
        //获取传递过来的tid
        enquiryTid = getIntent().getStringExtra("tid");


        brandName = getIntent().getStringExtra("brandName");
        // The three rows reuse one row layout, so each title and EditText is found inside its own
        // row container rather than through a unique id.
        RelativeLayout tv_part_name=findViewById(R.id.tv_part_name);
        RelativeLayout tv_part_code=findViewById(R.id.tv_part_code);
        RelativeLayout tv_part_std_name=findViewById(R.id.tv_part_std_name);
        TextView title0=tv_part_name.findViewById(R.id.tv_title);
        partNameEt=tv_part_name.findViewById(R.id.et_input);
        TextView title1=tv_part_code.findViewById(R.id.tv_title);
        partCodeEt=tv_part_code.findViewById(R.id.et_input);
        TextView title2=tv_part_std_name.findViewById(R.id.tv_title);
        partStdNameEt=tv_part_std_name.findViewById(R.id.et_input);
        title0.setText("配件名称*");
        title1.setText("配件OE*");
        title2.setText("标准名称");
        partNameEt.setHint("请输入配件名称");
        partCodeEt.setHint("请输入OE号（非中文）");
        partStdNameEt.setHint("请输入标准名称（非必填）");
        partCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself and strips every character that is not an ASCII letter or
                // digit, for example "ab-12 c" becomes "ab12c". setText fires this watcher again.
                // That second pass finds nothing left to strip, so it stops. The cursor is moved
                // to the end because setText would otherwise reset it.
                String editable = partCodeEt.getText().toString();
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                String str = p.matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    partCodeEt.setText(str);
                    //设置新的光标所在位置
                    partCodeEt.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        footer.setVisibility(View.GONE);
        // The standard name row starts hidden. Its text is only filled in from the OE search
        // result in onActivityResult.
        tv_part_std_name.setVisibility(View.GONE);
        ImageView arrowRight=tv_part_code.findViewById(R.id.ic_arrow_right);
        arrowRight.setVisibility(View.VISIBLE);
        arrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AddNewPartActivity.this, SearchByNameActivity.class);
                intent.putExtra("isSearchByOe", true);
                intent.putExtra("tid", enquiryTid);
                intent.putExtra("brandName", brandName);
                String detailString = partCodeEt.getText().toString();
                // The current OE code is the search term. An empty code shows a toast and starts
                // no search; otherwise the code goes out as "partName" and the result comes back
                // under request 1008.
                if (TextUtils.isEmpty(detailString)) {
                    ToastUtil.show(AddNewPartActivity.this, "请输入OE号");
                    return;
                }
                intent.putExtra("partName", detailString);
                startActivityForResult(intent, 1008);
            }
        });
        // Zero width with weight 1 makes the image take the row's free width. The end margin is
        // given in pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        layoutParams.setMarginEnd(20);
        partImageView = new ImageView(this);
        partImageView.setLayoutParams(layoutParams);
        partImageView.setBackground(getDrawable(R.drawable.default_app_accessories));
        imageLl.addView(partImageView);
        partImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddNewPartActivity.this, EaseShowBigImageActivity.class);
                intent.putExtra("remotepath", imageUrl);
                startActivity(intent);
            }
        });
        initData();
    }

    /**
     * Runs only from initData, after qualityList has been filled. It wires the grid adapter to
     * that same list and installs the save handler.
     */
    private void initQualityAndSave() {
        qualityAdapter = new QualitySourceAdapter(mContext, qualityList);
        qualityAdapter.setOnItemClickListener(new QualitySourceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the tapped quality's checked flag. notifyDataSetChanged then redraws the
                // whole grid.
                boolean state_check = !qualityList.get(position).isCheck();
                qualityList.get(position).setCheck(state_check);
                qualityList.get(position).getValue();
                qualityAdapter.notifyDataSetChanged();
            }
        });
        // The quality options are laid out three per row.
        rcQualitySource.setLayoutManager(new GridLayoutManager(mContext, 3));
        rcQualitySource.setAdapter(qualityAdapter);
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and the first failure shows a toast and returns: part name,
                // then OE code, then the standard name only when stdNameEnabled is set, then a
                // non-empty quality list.
                String detailString = partNameEt.getText().toString();
                if (TextUtils.isEmpty(detailString)) {
                    ToastUtil.show(AddNewPartActivity.this, "请输入配件名称");
                    return;
                }
                String detailString1 = partCodeEt.getText().toString();
                if (TextUtils.isEmpty(detailString1)) {
                    ToastUtil.show(AddNewPartActivity.this, "请输入OE号");
                    return;
                }
                String detailString2="";
                if (stdNameEnabled) {
                     detailString2 = partStdNameEt.getText().toString();
                    if (TextUtils.isEmpty(detailString2)) {
                        ToastUtil.show(AddNewPartActivity.this, "请输入配件标准名称");
                        return;
                    }
                }

                if (qualityList.size() == 0) {
                    ToastUtil.show(AddNewPartActivity.this, "请添加品质");
                    return;
                }
                Intent intent = new Intent();
                EnquiryPartBean enquiryPartBean = new EnquiryPartBean();
                enquiryPartBean.setPartsName(detailString);
                // An empty standard name falls back to the part name, for example name "brake pad"
                // with no standard name sends "brake pad" for both.
                enquiryPartBean.setPartsStandardName(TextUtils.isEmpty(detailString2)?detailString:detailString2);
                enquiryPartBean.setPartsCode(detailString1);
                enquiryPartBean.setPartsNum(1);
                enquiryPartBean.setAnswerPics(new ArrayList<>());
                List<EnquiryPartBean.PartQualityBean> partQualityBeanList = new ArrayList<>();
                // Only checked qualities become detail entries. Each copies the quality's value
                // and meaning, with isAsk 0, empty brand, amount and warranty, and a fixed remark.
                for (int i = 0; i < qualityList.size(); i++) {
                    QualityBean qualityBean = qualityList.get(i);
                    if (qualityBean.isCheck()) {
                        EnquiryPartBean.PartQualityBean bean = new EnquiryPartBean.PartQualityBean();
                        bean.setIsAsk(0);
                        bean.setBrandName("");
                        bean.setQualityValue(qualityBean.getValue());
                        bean.setQualityFrom(qualityBean.getValueMeaning());
                        bean.setAmount("");
                        bean.setWarranty("");
                        bean.setRemark("现货");
                        partQualityBeanList.add(bean);
                    }
                }
                enquiryPartBean.setWmsPriceGoodsDetails(partQualityBeanList);
                intent.putExtra("bean", enquiryPartBean);
                // The caller reads the part from the "bean" extra.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the OE search is handled, and it expects a "bean" extra holding a
        // PartNameBean, as SearchByNameActivity returns it.
        if (1008 == requestCode && resultCode == RESULT_OK) {
            // The "bean" extra is cast straight to PartNameBean, so a missing or differently typed
            // extra would fail here.
            PartNameBean listBean = (PartNameBean) data.getSerializableExtra("bean");
            String stdName = listBean.getTimer_name();
            // The flag is recomputed for every search result. A later result with no standard name
            // turns the save requirement off again and clears the field.
            stdNameEnabled=!TextUtils.isEmpty(stdName);
            if (TextUtils.isEmpty(stdName)) stdName = "";
            partStdNameEt.setText(stdName);
            loadPartImage(listBean);
        }
    }

    private void loadPartImage(PartNameBean listBean) {
        // Without both an EPC picture name and a prefix there is nothing to look up. The default
        // picture is shown and no request is sent.
        if (TextUtils.isEmpty(listBean.getPic_epc()) || TextUtils.isEmpty(listBean.getPrefix())) {
            partImageView.setBackground(getDrawable(R.drawable.default_app_accessories));
            return;
        }
        OkGo.<GenericEntity<Map<String, String>>>post(ApiUrls.carPartByEpcImageUrl)
                .params("prefix", listBean.getPrefix())
                .params("imageName", listBean.getPic_epc())

                .execute(new JsonCallback<GenericEntity<Map<String, String>>>() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    public void onSuccess(Response<GenericEntity<Map<String, String>>> response) {
                        // 1000 is the success code. The image URL comes from the "imgUrl" key of
                        // the result map and falls back to "" when that key is absent.
                        // getOrDefault needs API 24, which the RequiresApi annotation marks. Glide
                        // shows the default drawable while loading.
                        if (response.body().getCode() == 1000) {
                            imageUrl = response.body().getResult().getOrDefault("imgUrl", "");
                            Glide.with(AddNewPartActivity.this).load(imageUrl)
                                    .placeholder(R.drawable.default_app_accessories).into(partImageView);
                        } else {
                            partImageView.setBackground(getDrawable(R.drawable.default_app_accessories));
                        }

                    }

                    @Override
                    public void onError(Response<GenericEntity<Map<String, String>>> response) {
                        // A failed request leaves the default picture as the image background.
                        partImageView.setBackground(getDrawable(R.drawable.default_app_accessories));
                    }
                });
    }

    private void initData() {
        // When offline the method only shows a toast. qualityList stays empty and the save button
        // stays without a handler.
        if (!AppInfo.checkInternet(App.getAppContext())) {
            ToastUtil.show(App.getAppContext(), R.string.network_exception_tip2);
            return;
        }

        Observable<SourceResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis().getSourceFrom();
        // The request runs on the io scheduler and is composed with the base class's
        // bindToLifecycle. Results are delivered on the main thread, where the views and
        // qualityList are touched.
        newEnquiryListCall.subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(bindToLifecycle()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<SourceResponseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SourceResponseBean sourceResponseBean) {
                        if (sourceResponseBean != null) {
                            String code = sourceResponseBean.getCode();
                            String message = sourceResponseBean.getMessage();
                            // Only code "000000" is acted on. Other codes and errors are ignored
                            // without feedback. A success with an empty quality list shows the
                            // server message instead of building the grid.
                            if ("000000".equals(code)) {
                                SourceResponseBean.DataBean data = sourceResponseBean.getData();
                                SourceResponseBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                                List<QualityBean> quality = appInfo.getQuality();
                                if (quality != null && quality.size() > 0) {
                                    qualityList.clear();
                                    qualityList.addAll(quality);
                                    initQualityAndSave();
                                } else {
                                    ToastUtil.showShort(getContext(), message);
                                }
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through AddNewPartActivity_ViewBinding once super.onCreate
        // has returned.
        ButterKnife.bind(this);
    }
}
