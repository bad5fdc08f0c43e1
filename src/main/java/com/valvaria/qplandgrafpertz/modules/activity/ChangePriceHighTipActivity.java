/*
 * Shows a three-row form for handling a price alarm on the record whose id arrives in the "keyId"
 * intent extra, and posts the result to saveQuoteAnomalInfoUrl. Row 0 picks the alarm state and
 * row 1 holds the reason. Row 2 depends on isNormal: it is a free-text "显示备注" in the alarm variant
 * and a "协调类型" picker in the normal variant. The adapter reports arrow taps to onArrowClick, whose
 * dialogs fill rows and swap row 2 when the state flips. The confirm button runs submitChange,
 * which reads the rows by index, validates them and sends the request.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.utils.ParamsAddSystemInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GenericModel;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.order.adapter.InputItemAdapter;
import com.valvaria.qplandgrafpertz.modules.order.bean.InputModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the adapter's arrow listener so taps on arrow rows come back to onArrowClick with the
 * row position.
 */
public class ChangePriceHighTipActivity extends BaseActivity implements InputItemAdapter.ArrowClickListener{


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.listView)
    ListView listView;

    private InputItemAdapter adapter;
    /**
     * Rows in display order, shared with the adapter; code throughout relies on there being
     * exactly three rows, with index 2 replaced when the state changes.
     */
    private List<InputModel> inputModels;
    /**
     * Sent as the "id" parameter of the save request.
     */
    private String recordId;
    /**
     * Tracks which variant row 2 currently is; it starts from the "isNormal" extra (false if
     * absent) and is flipped only in onArrowClick.
     */
    private boolean isNormal;
    @Override
    protected int getLayout() {
        return R.layout.activity_changepricetip;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar,"客服处理");

        recordId = getIntent().getStringExtra("keyId");
        isNormal = getIntent().getBooleanExtra("isNormal",false);
        // Titles and placeholders are paired by index; both variants have three entries, so the
        // loop below always builds three rows.
        String[] titles = {"*告警状态","*原因备注","*显示备注"};
        String[] placeholds = {"请选择","请输入","请输入"};
        if (isNormal) {
            titles = new String[]{"*告警状态","*原因备注","*协调类型"};
            placeholds = new String[]{"请选择","请输入","请选择"};
        }

        inputModels = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            InputModel model = new InputModel();
            model.setTitle(titles[i]);
            model.setPlaceholder(placeholds[i]);
            // Row 0 is a picker whose detail is preset to match isNormal, so submitChange sends a
            // consistent flag even if the user never opens the dialog: isNormal true gives "正常"
            // and flag "0".
            if (i == 0) {
                model.setAsLabel(true);
                model.setShowArrow(true);

                if (isNormal) {
                    model.setDetail("正常");
                } else {
                    model.setDetail("告警");
                }
            }

            // Only the normal variant turns row 2 into a picker; in the alarm variant it keeps the
            // InputModel defaults and is typed in.
            if (isNormal && i == 2) {
                model.setAsLabel(true);
                model.setShowArrow(true);
            }
            inputModels.add(model);
        }
        adapter = new InputItemAdapter(this,inputModels);
        // Registered before the adapter is attached, so every arrow tap reaches onArrowClick.
        adapter.setOnArrowClickListener(this);
        listView.setAdapter(adapter);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitChange();
            }
        });

    }

    /**
     * Reads the rows by position, validates them in order (reason first, then row 2), and stops
     * with a toast at the first failure without sending anything.
     */
    private void submitChange() {
        String quoteAnomalFlag = "";
        // Any row 0 detail other than "正常" is sent as flag "1", including an empty one.
        if (TextUtils.equals(inputModels.get(0).getDetail(),"正常")) {
            quoteAnomalFlag = "0";
        } else {
            quoteAnomalFlag = "1";
        }
        String quoteAnomalReason = inputModels.get(1).getDetail();
        if (TextUtils.isEmpty(quoteAnomalReason)) {
            ToastUtil.show(this,"请输入原因备注");
            return;
        }
        // Both start empty so that the field the current variant does not use is still sent, as an
        // empty string.
        String quoteAnomalCoordinateType = "";
        String quoteAnomalResult = "";
        if (isNormal) {
            // A selection is required. Anything but "无问题" is sent as "0".
            if (TextUtils.isEmpty(inputModels.get(2).getDetail())) {
                ToastUtil.show(this,"请选择协调类型");
                return;
            }
            if (TextUtils.equals(inputModels.get(2).getDetail(),"无问题")) {
                quoteAnomalCoordinateType = "1";
            } else {
                quoteAnomalCoordinateType = "0";
            }
        } else {
            // In the alarm variant row 2 is the remark text itself and is sent unchanged.
            quoteAnomalResult = inputModels.get(2).getDetail();
            if (TextUtils.isEmpty(quoteAnomalResult)) {
                ToastUtil.show(this,"请输入供应商显示备注");
                return;
            }
        }

        PostRequest request = (PostRequest) OkGo.<GenericModel<HashMap>>post(ApiUrls.saveQuoteAnomalInfoUrl)
                .params("id", recordId)
                .params("quoteAnomalFlag", quoteAnomalFlag)
                .params("quoteAnomalReason", quoteAnomalReason)
                .params("quoteAnomalCoordinateType", quoteAnomalCoordinateType)
                .params("quoteAnomalResult", quoteAnomalResult);
        // Headers from ParamsAddSystemInfo are attached to the request before it is executed.
        request.headers(ParamsAddSystemInfo.getHeaders(this));
        request.execute(new JsonCallback<GenericModel<HashMap>>() {
            @Override
            public void onSuccess(Response<GenericModel<HashMap>> response) {
                // Only the code "000000" counts as success; the screen then returns result code
                // 3234 with an empty intent and closes, and any other code shows the server's
                // message.
                if (TextUtils.equals(response.body().getCode(), "000000")) {
                    ToastUtil.show(ChangePriceHighTipActivity.this,"修改成功");
                    ChangePriceHighTipActivity.this.setResult(3234,new Intent());
                    ChangePriceHighTipActivity.this.finish();
                } else {
                    ToastUtil.show(ChangePriceHighTipActivity.this,response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<GenericModel<HashMap>> response) {
                // A failed request leaves the form as it was, so the user can tap confirm again.
                ToastUtil.show(ChangePriceHighTipActivity.this,"网络连接失败");
            }
        });

    }

    /**
     * Position 0 opens the state dialog; every other position opens the coordination dialog, whose
     * choice is always written to row 2.
     */
    @Override
    public void onArrowClick(int position) {
        if (position == 0) {
            final String[] contentArray = {"告警","正常"};
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.items(contentArray);
            builder.itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                    // This position is the dialog index and hides the row position: 0 is "告警" and
                    // 1 is "正常".
                    inputModels.get(0).setDetail(contentArray[position]);

                    // The third row is only replaced when the alarm state actually changes
                    if (position == 0) {
                        if (isNormal) {
                            isNormal = false;
                            // remove(2) followed by add puts the new row back at index 2 because
                            // the list holds exactly three rows; the old row's text is discarded,
                            // so switching "正常" to "告警" leaves an empty "显示备注" row.
                            inputModels.remove(2);
                            InputModel model = new InputModel();
                            model.setTitle("*显示备注");
                            model.setPlaceholder("请输入");
                            inputModels.add(model);
                        }

                    } else {
                        if (!isNormal) {
                            isNormal = true;
                            inputModels.remove(2);
                            InputModel model = new InputModel();
                            model.setTitle("*协调类型");
                            model.setPlaceholder("请选择");
                            model.setAsLabel(true);
                            model.setShowArrow(true);
                            inputModels.add(model);
                        }

                    }
                    // The ListView only redraws the changed rows after this notification.
                    adapter.notifyDataSetChanged();

                }
            });
            builder.build().show();
        } else {
            final String[] contentArray = {"客服协调","无问题"};
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.items(contentArray);
            builder.itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                    // Stores the chosen label; submitChange then sends "1" for "无问题" and "0" for
                    // "客服协调".
                    inputModels.get(2).setDetail(contentArray[position]);
                    adapter.notifyDataSetChanged();
                }
            });
            builder.build().show();
        }

    }

    /**
     * Writes a detail into a row by index with no range check, so position must be 0 to 2.
     */
    public void setItemDetail(int position, String detail) {
        inputModels.get(position).setDetail(detail);
    }
}
