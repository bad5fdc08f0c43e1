/*
 * Runs the screen for entering or editing one part quote. Callers pass a quote bean, a mode ("add"
 * or "update"), list positions and the current quote list as intent extras. initEventAndData reads
 * these, builds a three-column grid of quality choices and loads those choices from the server.
 * The user picks one quality and fills in price, brand, warranty and remark; the remark can also
 * be dictated through the speech dialog. Save copies the inputs into the bean and returns it with
 * RESULT_OK. In update mode the quality is locked and the fields start from the bean; in add mode,
 * qualities already quoted in the passed list are hidden.
 */
package com.valvaria.qplandgrafpertz.modules.report.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.JsonParser;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.EnquiryPartBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.QualityBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.SourceResponseBean;
import com.valvaria.qplandgrafpertz.modules.report.adapter.QualitySourceAdapter;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RemarkActivity extends BaseActivity {
    private static final String TAG = RemarkActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rc_quality_source)
    RecyclerView rcQualitySource;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.iv_mic_icon)
    ImageView ivMicIcon;
    @BindView(R.id.et_report_price)
    EditText etReportPrice;
    @BindView(R.id.et_brand_name)
    EditText etBrandName;
    @BindView(R.id.et_zhibao)
    EditText etZhibao;
    @BindView(R.id.tv_select_zhibao)
    TextView tvSelectZhibao;
    @BindView(R.id.LL_brand_name)
    LinearLayout LLBrandName;

    private QualitySourceAdapter qualityAdapter;
    /**
     * Shared with qualityAdapter, which is built over this same list. Every change here must be
     * followed by notifyDataSetChanged to refresh the grid. At most one entry is meant to carry
     * the check flag; the click handler and the update preselection both keep it that way.
     */
    List<QualityBean> qualityList = new ArrayList<>();

    /**
     * The quote being edited, taken from the intent. Save creates an empty one if it is null, then
     * fills it from the inputs before returning it.
     */
    private EnquiryPartBean.PartQualityBean reportSourceBean;
    /**
     * Overwritten by the "type" extra. The code compares it with "add" and "update" to choose
     * between locking or freeing the quality, prefilling or filtering the grid, and shaping the
     * result bundle.
     */
    private String type = "add";


    /**
     * position and subPosition are only echoed back in the result bundle so the caller can tell
     * which row the returned quote belongs to.
     */
    private int position;
    private int subPosition;
    /**
     * The caller's existing quotes. In add mode it is used only to drop qualities that already
     * have a quote.
     */
    private List<EnquiryPartBean.PartQualityBean> dataSource;


    @Override
    protected int getLayout() {
        return R.layout.activity_remark;
    }

    @Override
    protected void initEventAndData() {

        setToolBar(toolbar, "配件报价");

        // Extras are read before the adapter is built and before initData runs, because the click
        // handler and the response handling both read type and reportSourceBean.
        reportSourceBean = (EnquiryPartBean.PartQualityBean) getIntent().getSerializableExtra("reportSourceBean");
        type = getIntent().getStringExtra("type");//["add", "update"]
        position = getIntent().getIntExtra("position", 0);
        subPosition = getIntent().getIntExtra("sub_position", 0);

        dataSource = (List<EnquiryPartBean.PartQualityBean>) getIntent().getSerializableExtra("dataSource");

        qualityAdapter = new QualitySourceAdapter(mContext, qualityList);
        qualityAdapter.setOnItemClickListener(new QualitySourceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In update mode a quote's quality stays fixed; only its other fields can change.
                if (type.equals("update")) {//若是修改报价来源操作
                    ToastUtil.showShort(getContext(), "询价品质不可更改！");
                    return;
                }

                // Single selection: clear every flag, then set only the tapped one.
                for (QualityBean qualityBean : qualityList) {//全部置false
                    qualityBean.setCheck(false);
                }

                qualityList.get(position).setCheck(true);//设置选中的item
                String dataValue = qualityList.get(position).getValue();
                // The brand row follows the newly chosen quality's value.
                updateBrandNameVisibility(dataValue);

                qualityAdapter.notifyDataSetChanged();

            }
        });

        rcQualitySource.setLayoutManager(new GridLayoutManager(mContext, 3));

        rcQualitySource.setAdapter(qualityAdapter);

        initView();
        initData();

        // Update mode prefills every input from the bean. Add mode only presets the remark to
        // "现货".
        if (type.equals("update")) {
            fillReportFields();
        } else {
            etRemark.setText("现货");
        }
        // 请勿在“=”与appid之间添加任务空字符或者转义符
        SpeechUtility.createUtility(this, "appid=YOUR_APP_ID");

    }

    /**
     * Copies the bean's amount, brand, warranty and remark into the inputs. A null or empty value
     * becomes "", except the remark, which falls back to "现货". Focus then moves to the price
     * field.
     */
    private void fillReportFields() {
        if (reportSourceBean.getAmount() == null) {
            etReportPrice.setText("");
        } else {
            // Concatenating with "" gives the amount's text form for the field.
            etReportPrice.setText(reportSourceBean.getAmount() + "");
        }

        String brandName = reportSourceBean.getBrandName();
        etBrandName.setText(TextUtils.isEmpty(brandName) ? "" : brandName);

        String zhibaoDate = reportSourceBean.getWarranty();
        etZhibao.setText(TextUtils.isEmpty(zhibaoDate) ? "" : zhibaoDate);

        String remark = reportSourceBean.getRemark();
        etRemark.setText(TextUtils.isEmpty(remark) ? "现货" : remark);

        etReportPrice.requestFocus();

    }


    private void initView() {
        etZhibao.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // count is the number of characters inserted, so 0 means the edit only deleted
                // text. For example, one backspace gives count 0 and resets the tag stored under
                // key R.id.et_zhibao to "".
                if (count == 0) {
                    etZhibao.setTag(R.id.et_zhibao, "");
                    Log.e(TAG, "count==" + count);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Loads the quality choices. With no connection it shows a toast and returns, leaving the grid
     * empty, so save will then stop at the quality check. The request runs on the io scheduler,
     * delivers on the main thread and is bound to the activity lifecycle.
     */
    private void initData() {

        if (!AppInfo.checkInternet(App.getAppContext())) {
            ToastUtil.show(App.getAppContext(), R.string.internet_error);
            return;
        }
        Observable<SourceResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis().getSourceFrom();
        newEnquiryListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SourceResponseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SourceResponseBean response) {
                        if (response != null) {

                            String code = response.getCode();
                            String message = response.getMessage();
                            //返回000000，表示调用接口成功
                            if ("000000".equals(code)) {

                                SourceResponseBean.DataBean data = response.getData();
                                SourceResponseBean.DataBean.AppInfoBean appInfoBean = data.getAppInfo();

                                List<QualityBean> qualityList1 = appInfoBean.getQuality();

                                // A null or empty quality list leaves the current list unchanged,
                                // but the adapter is still notified.
                                if (qualityList1 != null && qualityList1.size() > 0) {

                                    qualityList.clear();
                                    qualityList.addAll(qualityList1);

                                    // Not add mode: preselects the first entry whose valueMeaning
                                    // equals the bean's qualityFrom or qualityValue, sets the
                                    // brand row from that entry's value, and stops at the first
                                    // match.
                                    if (!type.equals("add")) {
                                        String dataFrom = reportSourceBean.getQualityFrom();
                                        String dataValue = reportSourceBean.getQualityValue();
                                        for (int i = 0; i < qualityList.size(); i++) {
                                            String valueMeaning = qualityList.get(i).getValueMeaning();
                                            if (dataFrom.equals(valueMeaning) || dataValue.equals(valueMeaning)) {
                                                qualityList.get(i).setCheck(true);
                                                String dataValue1 = qualityList.get(i).getValue();

                                                updateBrandNameVisibility(dataValue1);
                                                break;
                                            }

                                        }

                                    } else {
                                        // Add mode: removes every quality whose valueMeaning
                                        // equals the qualityFrom of any existing quote. This
                                        // filtering runs only when there are more qualities than
                                        // existing quotes.
                                        if (qualityList.size() > dataSource.size()) {
                                            for (int i = 0; i < qualityList.size(); i++) {
                                                for (int j = 0; j < dataSource.size(); j++) {
                                                    if (TextUtils.equals(dataSource.get(j).getQualityFrom(), qualityList.get(i).getValueMeaning())) {
                                                        // Decrementing i offsets the shift caused by remove.
                                                        // For example, in [A, B, C] with B matching at i =
                                                        // 1, i drops to 0, the loop raises it to 1, and C,
                                                        // now at index 1, is still checked.
                                                        qualityList.remove(i--);
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }

                                qualityAdapter.notifyDataSetChanged();

                            } else {
                                ToastUtil.showShort(getContext(), message);
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError" + e.getMessage());
                        e.printStackTrace();
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onCompleted");
                    }
                });
    }

    /**
     * Shows the brand row only when the value is exactly "2". A null, empty or any other value
     * hides it.
     */
    private void updateBrandNameVisibility(String dataValue) {
        if (!TextUtils.isEmpty(dataValue)) {
            if ("2".equals(dataValue)) {
                LLBrandName.setVisibility(View.VISIBLE);
            } else
                LLBrandName.setVisibility(View.GONE);
        } else
            LLBrandName.setVisibility(View.GONE);
    }


    @OnClick(R.id.iv_mic_icon)
    public void onMicClicked() {

        // The speech dialog opens only after RECORD_AUDIO is granted. A refusal shows a toast and
        // nothing else.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean atrue) throws Exception {
                        if (atrue) {
                            //1.创建RecognizerDialog对象
                            RecognizerDialog mDialog = new RecognizerDialog(RemarkActivity.this, null);
                            //2.设置accent、language等参数
                            mDialog.setParameter("domain", "iat");
                            mDialog.setParameter("language", "zh_cn");
                            mDialog.setParameter("accent", "mandarin ");
                            //3.设置回调接口
                            mDialog.setListener(new VoiceResultListener());
                            // Clearing before show keeps fragments from an earlier dictation out
                            // of the new remark.
                            snResultMap.clear();

                            //4.显示dialog，接收语音输入
                            mDialog.show();

                        } else {
                            Toast.makeText(getContext(), "被拒绝", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @OnClick(R.id.tv_select_zhibao)
    public void onViewwClicked() {
        // Passing -1 preselects no choice. A pick overwrites the warranty field, which stays
        // editable by hand.
        String mWarrantys[] = new String[]{"1年/2万公里", "2年/6万公里", "无售后", "包装车"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(mWarrantys, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String check_zhibao = mWarrantys[which];
                etZhibao.setText(TextUtils.isEmpty(check_zhibao) ? "" : check_zhibao);

                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();


    }

    @OnClick(R.id.tv_select_remark)
    public void onRemarkClicked() {
        final String[] mRemarks = new String[]{"现货", "1天内发货", "2天内发货", "3天以上发货", "缺货"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(mRemarks, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String check_remark = mRemarks[which];

                // Choosing "缺货" here only warns. The price is actually emptied in onViewClicked
                // when the remark is "缺货".
                if (TextUtils.equals(check_remark, "缺货")) {
                    ToastUtil.show(RemarkActivity.this, "选择缺货报价价格将置空");
                }

                etRemark.setText(TextUtils.isEmpty(check_remark) ? "" : check_remark);

                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();


    }

    @OnClick(R.id.tv_select_brand_name)
    public void onBrandNameClicked() {
        // 10006 is the request code that onActivityResult checks before it reads the returned
        // brand.
        Navigator.openHotPartBrand(getContext(), 10006);
    }

    /**
     * Validates and returns the quote. The order is: quality selected, then price present unless
     * the remark is "缺货", then copy the fields. For example, remark "缺货" with price "120" passes
     * validation, stores "120", and then overwrites the amount with "".
     */
    @OnClick(R.id.btn_save)
    public void onViewClicked() {

        if (reportSourceBean == null) {
            reportSourceBean = new EnquiryPartBean.PartQualityBean();
        }

        // applySelectedQuality writes qualityFrom and qualityValue into reportSourceBean, so the
        // bean must exist before this call, which is why the null check comes first.
        boolean isQualitySelect = applySelectedQuality();

        if (!isQualitySelect) {
            ToastUtil.showShort(getContext(), "请选择配件品质");
            return;
        }

        String remark = etRemark.getText().toString().trim();

        String reportPrice = etReportPrice.getText().toString().trim();

        if (TextUtils.isEmpty(reportPrice) && !TextUtils.equals(remark, "缺货")) {
            ToastUtil.showShort(getContext(), "报价不能为空！");
            return;
        }
        reportSourceBean.setAmount(reportPrice);

        String brandName = etBrandName.getText().toString().trim();
        reportSourceBean.setBrandName(TextUtils.isEmpty(brandName) ? "" : brandName);

        String zhibaoDate = etZhibao.getText().toString().trim();
        reportSourceBean.setWarranty(zhibaoDate);

        reportSourceBean.setRemark(remark);
        if (TextUtils.equals(remark, "缺货")) {
            reportSourceBean.setAmount("");
        }


        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // An add result carries only position and sets isAsk to 0. An update result carries
        // position and sub_position and leaves isAsk as it was.
        if (type.equals("add")) {
            bundle.putInt("position", position);
            reportSourceBean.setIsAsk(0);
        } else {
            bundle.putInt("position", position);
            bundle.putInt("sub_position", subPosition);

        }

        bundle.putSerializable("reportSourceBean", reportSourceBean);

        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String MG = "onActivityResult()";
        Log.i(TAG, MG + "resultCode = " + resultCode);

        // Only the brand picker result is handled, and data is read only after RESULT_OK.
        if (10006 == requestCode && RESULT_OK == resultCode) {
            String brandName = data.getStringExtra("brand_name");
            etBrandName.setText(TextUtils.isEmpty(brandName) ? "" : brandName);

        }

    }

    /**
     * 检测选择 品质规则
     */
    private boolean applySelectedQuality() {
        // Stops at the first checked entry and copies its valueMeaning and value into the bean.
        // Returns false, leaving the bean untouched, when the list is empty or nothing is checked.
        boolean atrue = false;
        if (qualityList.size() > 0) {
            for (int i = 0; i < qualityList.size(); i++) {
                Boolean checkQuality = qualityList.get(i).isCheck();
                if (checkQuality) {
                    String valueMeaning = qualityList.get(i).getValueMeaning();
                    String value = qualityList.get(i).getValue();
                    reportSourceBean.setQualityFrom(valueMeaning);//品质来源名称
                    reportSourceBean.setQualityValue(value);
                    atrue = true;
                    return atrue;
                }
            }
        }
        return atrue;
    }

    /**
     * Recognition results keyed by sn. LinkedHashMap keeps arrival order, so the joined text reads
     * in sequence. The map is cleared each time the speech dialog opens, because sn restarts with
     * each dictation.
     */
    private HashMap<String, String> snResultMap = new LinkedHashMap<String, String>();

    /**
     * Receives dictation results. Each result is parsed to text and stored under its sn, so a
     * later result with the same sn replaces the earlier one. The remark is rebuilt from all
     * stored fragments in arrival order; for example, sn "1" → "ab" and sn "2" → "cd" give "abcd".
     */
    class VoiceResultListener implements RecognizerDialogListener {

        public void onError(SpeechError error) {
            error.getPlainDescription(true);
        }

        public void onResult(RecognizerResult results, boolean isLast) {

            String text = JsonParser.parseIatResult(results.getResultString());

            String sn = null;
            // 读取json结果中的sn字段
            try {
                JSONObject resultJson = new JSONObject(results.getResultString());
                // optString yields "" when sn is absent. If parsing throws, sn stays null and the
                // text is stored under a null key.
                sn = resultJson.optString("sn");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            snResultMap.put(sn, text);

            StringBuffer resultBuffer = new StringBuffer();

            for (String key : snResultMap.keySet()) {
                resultBuffer.append(snResultMap.get(key));
            }
            // Replaces the whole remark field, including any text typed before dictation.
            etRemark.setText(resultBuffer.toString());
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the speech utility created in initEventAndData, if one exists.
        if (null != SpeechUtility.getUtility()) {
            SpeechUtility.getUtility().destroy();
        }
    }
}
