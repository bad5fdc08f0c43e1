/*
 * Lets the user look up a part by typed name or, when the "isSearchByOe" extra is true, by a
 * letters-and-digits-only code, and returns the chosen part to the caller as the "bean" extra with
 * RESULT_OK. initEventAndData reads the extras and wires the listeners, and if a "partName" extra
 * is present it fills the box and searches at once. searchByName sends the text with tid over
 * Retrofit and replaces the shared partNames list with the single entry returned, which the
 * adapter shows. Tapping that entry returns it through returnPart; tapping ensure_title calls
 * confirm, which builds a new bean from the typed text instead.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.report.adapter.PartsNameAdapter;
import com.valvaria.qplandgrafpertz.modules.report.bean.PartNameBean;
import com.valvaria.qplandgrafpertz.modules.report.bean.PartsNameResponseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 手输报价
 */
public class SearchByNameActivity extends BaseActivity {
    private static final String TAG = SearchByNameActivity.class.getSimpleName();
    @BindView(R.id.sv_search_by_name)
    EditText svSearchByName;
    @BindView(R.id.rc_parts_result)
    RecyclerView rcPartsResult;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.ensure_title)
    TextView ensure_title;

    PartsNameAdapter adapter;
    List<PartNameBean> partNames = new ArrayList<>();
    private boolean searchByOe;
    String tid;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_by_name;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getContext().getIntent();
        // Defaults to false, so without the extra the screen searches by name and the input filter
        // below stays off.
        searchByOe = intent.getBooleanExtra("isSearchByOe", false);
        // May be null; its emptiness is passed to the adapter below, and it is sent with every
        // search and returned by confirm.
        tid = intent.getStringExtra("tid");
        String partName = intent.getStringExtra("partName");
        String brandName = intent.getStringExtra("brandName");
        if (!TextUtils.isEmpty(partName)) {
            svSearchByName.setText(partName);
            ensure_title.setText("直接使用\"" + partName + "\"报价");
            searchByName(partName);
        }

        svSearchByName.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN half of an Enter press searches, so one press sends one
                // request instead of two. Returning false leaves the key to the EditText's own
                // handling.
                if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String partName = svSearchByName.getText().toString();
                    searchByName(partName);
                }
                return false;
            }
        });
        rcPartsResult.setLayoutManager(new LinearLayoutManager(this));
        // The third argument is true when no "tid" extra was given.
        adapter = new PartsNameAdapter(this, partNames, TextUtils.isEmpty(tid));
        adapter.setOnItemClickListener(itemClickListener);
        rcPartsResult.setAdapter(adapter);
        svSearchByName.setFocusable(true);
        svSearchByName.setFocusableInTouchMode(true);
        svSearchByName.requestFocus();
        ensure_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        if (searchByOe) {
            svSearchByName.setHint("请输入原厂零件号(非中文)");
        }
        svSearchByName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In code mode every character outside a-z, A-Z and 0-9 is removed, e.g. "ab-12 c"
                // becomes "ab12c". setText fires this watcher again, but the second pass finds the
                // text already filtered, so the equality check stops the loop. setSelection keeps
                // the cursor at the end.
                if (searchByOe) {
                    String newValue = String.valueOf(svSearchByName.getText());
                    String regEx = "[^a-zA-Z0-9]";
                    Pattern p = Pattern.compile(regEx);
                    newValue = p.matcher(newValue).replaceAll("").trim();
                    if (!String.valueOf(svSearchByName.getText()).equals(newValue)) {
                        svSearchByName.setText(newValue);
                        svSearchByName.setSelection(newValue.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title echoes the trimmed text, e.g. " abc " gives "直接使用"abc"报价". The
                // emptiness test uses the untrimmed length.
                if (s.toString().length() != 0) {
                    ensure_title.setText("直接使用\"" + s.toString().trim() + "\"报价");
                } else {
                    ensure_title.setText("请输入关键字进行报价");
                }
            }
        });
    }

    private void searchByName(String partName) {
        startLoading("");
        Call<PartsNameResponseBean> call = RetrofitHelper.getBaseApis().searchPartsByName(partName, tid);
        call.enqueue(new Callback<PartsNameResponseBean>() {
            @Override
            public void onResponse(Call<PartsNameResponseBean> call, Response<PartsNameResponseBean> response) {
                stopLoading();
                // A null body hides the loader and shows nothing else. Only the code "000000"
                // reaches the list; any other code is shown as a toast with the server's message.
                if (response.body() != null) {
                    String code = response.body().getCode();
                    String message = response.body().getMessage();
                    if ("000000".equals(code)) {
                        PartsNameResponseBean.DataBean dataBean = response.body().getData();
                        PartNameBean appInfo = dataBean.getAppInfo();
                        // The list is cleared and gets exactly one entry, so the results never
                        // hold more than the latest reply's appInfo.
                        partNames.clear();
                        partNames.add(appInfo);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showShort(getContext(), message);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartsNameResponseBean> call, Throwable throwable) {
                // A failed request only hides the loader; the list and the input keep their
                // current state.
                stopLoading();
            }
        });
    }

    private PartsNameAdapter.OnItemClickListener itemClickListener = new PartsNameAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int pos) {
            returnPart(partNames.get(pos));
        }
    };

    /**
     * Ends the screen with the tapped result, without tid. confirm, by contrast, also returns tid.
     */
    private void returnPart(PartNameBean part) {
        Intent intent = new Intent();
        intent.putExtra("bean", part);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Bound to tv_confirm by the view binding, so that view starts a fresh search with the box's
     * current text.
     */
    @OnClick({R.id.tv_confirm})
    public void onViewClicked() {
        String partName = svSearchByName.getText().toString();
        searchByName(partName);
    }

    /**
     * 手输零件
     */
    void confirm() {
        String timer_name = svSearchByName.getText().toString();
        // Text made only of spaces is rejected with a toast. Accepted text is stored untrimmed.
        if (!TextUtils.isEmpty(timer_name.trim()) && !"".equals(timer_name)) {
            Intent intent = new Intent();
            PartNameBean bean = new PartNameBean();
            // In code mode the text fills partCode; otherwise it fills timer_name. The other field
            // is left unset.
            if (searchByOe) {
                bean.setPartCode(timer_name);
            } else {
                bean.setTimer_name(timer_name);
            }
            intent.putExtra("bean", bean);
            intent.putExtra("tid", tid);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            ToastUtil.showShort(getContext(), "内容不能为空！");
        }
    }
}
