/*
 * Shows the user's VIN search history fetched from a server and lets the user filter, open or
 * delete entries. initEventAndData reads the intent extras, builds the RecyclerView over logList
 * and at once requests the history. The search icon repeats that request with the trimmed input
 * text. A server response replaces logList's contents in place and notifies recordAdapter. Tapping
 * a row opens the car detail screen when the page type is VIN, and a row's delete control asks the
 * server to delete that record before it is removed locally. Both requests send the access token
 * read through SpUtil.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.vinsearch.adapter.VinSearchRecordAdapter;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.CarDataBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.ResponseBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.VinRecordBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.enums.CarFramePageType;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VinHistoryActivity extends BaseActivity {

private static final String TAG = VinHistoryActivity.class.getSimpleName();

@BindView(R.id.toolbar)
Toolbar toolbar;
@BindView(R.id.iv_camera_icon)
ImageView ivCameraIcon;
@BindView(R.id.et_search_input)
EditText etSearchInput;
@BindView(R.id.iv_mic_icon)
ImageView ivMicIcon;
@BindView(R.id.iv_delete_icon)
ImageView ivDeleteIcon;
@BindView(R.id.iv_search_icon)
ImageView ivSearchIcon;
@BindView(R.id.tv_clean)
TextView tvClean;
@BindView(R.id.rc_search_record)
RecyclerView rcSearchRecord;
@BindView(R.id.ll_vin_record)
LinearLayout llVinRecord;
@BindView(R.id.sv_root_view)
ScrollView svRootView;
@BindView(R.id.root_layout)
LinearLayout rootLayout;
private VinSearchRecordAdapter recordAdapter;
private String bootType = "";
/**
 * Plate extra, forwarded unchanged to the detail screen when a row is opened; it is null when the
 * extra is missing.
 */
private String plate;
@NonNull
private CarFramePageType pageType = CarFramePageType.VIN;
/**
 * Backing list handed to recordAdapter in setupRecycler. It is only changed in place (clear,
 * addAll, remove) and never reassigned, so the object the adapter received stays the one the
 * callbacks update.
 */
private List<VinRecordBean.DataBean.VinSearchLogsBean> logList = new ArrayList<>();

TextWatcher searchWatcher = new TextWatcher() {
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
};


@Override
protected int getLayout() {
    return R.layout.activity_vin_history;
}

@Override
protected void initEventAndData() {
    setToolBar(toolbar, "历史记录");
    Intent intent = getIntent();
    bootType = intent.getStringExtra("boot_type");
    if (bootType == null) {
        bootType = "";
    }
    plate = getIntent().getStringExtra("plate");
    // This replaces the VIN default with whatever the sender put under "mPageType"; the item click
    // handler compares it against CarFramePageType.VIN.
    pageType = (CarFramePageType) intent.getSerializableExtra("mPageType");


    // The adapter is created before the first request, so recordAdapter is already set when the
    // response callback uses it.
    setupRecycler();

    // Loads the history once with an empty search term as soon as the screen opens.
    searchRecords("");
    addSearchWatcher();
}

private void addSearchWatcher() {
    etSearchInput.addTextChangedListener(searchWatcher);
}


/**
 * Opens the detail screen for the tapped record and passes its embedded CarDataBean, its VIN and
 * the plate extra. For any page type other than VIN the tap does nothing.
 */
private VinSearchRecordAdapter.OnItemClickListener itemClickListener = new VinSearchRecordAdapter.OnItemClickListener() {
    @Override
    public void onItemClick(View view, int position) {
        VinRecordBean.DataBean.VinSearchLogsBean vinSearchLogsBean = logList.get(position);
        CarDataBean carInfoBean = vinSearchLogsBean.getCarData();
        String vin_code = vinSearchLogsBean.getVin();
        String vehicleId = "" + vinSearchLogsBean.getTid();
        if (pageType == CarFramePageType.VIN) {
            Navigator.openCarDetail(mContext, carInfoBean, vin_code, "", plate);
        }

    }
};

private VinSearchRecordAdapter.OnDeleteClickListener deleteClickListener = new VinSearchRecordAdapter.OnDeleteClickListener() {
    @Override
    public void onDeleteClick(View view, int position) {
        // Skips the request when no records are loaded.
        if (logList.size() > 0) {
            int id = logList.get(position).getId();
            Log.d(TAG, "mDelItemClick id= " + id);
            // The record's server id is sent. The row with that id is removed locally after the
            // server confirms.
            deleteRecord(id, position);
        }
    }
};

private void setupRecycler() {
    recordAdapter = new VinSearchRecordAdapter(this, logList);
    recordAdapter.setOnItemClickListener(itemClickListener);
    recordAdapter.setOnDeleteClickListener(deleteClickListener);
    rcSearchRecord.setLayoutManager(new LinearLayoutManager(mContext));
    rcSearchRecord.setAdapter(recordAdapter);
}

/**
 * Fetches the history matching search and replaces logList with it. A loading indicator shows
 * until either callback fires. A 401 status, a null body or a code other than "000000" leaves the
 * current list untouched without any message, while a transport failure shows a toast.
 */
private void searchRecords(String search) {
    startLoading("");
    String accesToken = SpUtil.getString(this, Constant.access_token, "");
    Call<VinRecordBean> call = RetrofitHelper.getUdateApis().getSearchRecond(accesToken, search);
    call.enqueue(new Callback<VinRecordBean>() {
        @Override
        public void onResponse(Call<VinRecordBean> call, Response<VinRecordBean> response) {
            stopLoading();
            if (response.code() != 401) {
                VinRecordBean body = response.body();
                if (body == null) {
                    return;
                }
                if (!body.getCode().equals("000000")) {
                    return;
                }
                VinRecordBean.DataBean data = body.getData();
                List<VinRecordBean.DataBean.VinSearchLogsBean> vinSearchLogs = data.getVinSearchLogs();
                // Clearing before addAll makes the response replace the rows shown rather than
                // append to them. For example, three old rows and two returned rows leave two.
                logList.clear();
                logList.addAll(vinSearchLogs);
                recordAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<VinRecordBean> call, Throwable t) {
            stopLoading();
            ToastUtil.show(getContext(), "网络请求失败");
        }
    });
}

/**
 * Only empties the search box; it does not reload the list or touch any record.
 */
@OnClick(R.id.iv_delete_icon)
public void onDeleteClicked() {
    etSearchInput.setText("");
}

@OnClick(R.id.iv_search_icon)
public void onSearchClicked() {
    // Trimming sends input such as "  ABC  " as "ABC", and input of only spaces sends an empty
    // term.
    String search = etSearchInput.getText().toString().trim();
    searchRecords(search);
}

/**
 * Asks the server to delete the record with server id id. No loading indicator is shown. A 401 or
 * a non-"000000" response is ignored silently, and a transport failure shows a toast.
 */
private void deleteRecord(final int id, final int position) {
    String accesToken = SpUtil.getString(this, Constant.access_token, "");
    Call<ResponseBean> call1 = RetrofitHelper.getUdateApis().delVinRecord(accesToken, id);
    call1.enqueue(new Callback<ResponseBean>() {
        @Override
        public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
            if (response.code() != 401) {
                ResponseBean body = response.body();
                if (body != null && body.getCode().equals("000000")) {
                    Log.d(TAG, "doRecordDel del success");
                    // The row is looked up by its server id, since the list may have changed
                    // between the request and this response.
                    for (int i = 0; i < logList.size(); i++) {
                        if (logList.get(i).getId() == id) {
                            logList.remove(i);
                            recordAdapter.notifyDataSetChanged();
                            // The loop stops at the first row whose id matches. If that row is
                            // already gone, nothing is removed.
                            break;
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBean> call, Throwable t) {
            ToastUtil.showShort(mContext, "删除记录失败");
        }
    });
}
}
