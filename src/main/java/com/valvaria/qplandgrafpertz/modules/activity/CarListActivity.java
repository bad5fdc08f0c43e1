/*
 * Shows the models of one car series as a checkable list and hands the checked ones back by event.
 * The series is named by the id passed in the launching intent. initView reads the id, binds views
 * through setupViews and, when the network check passes, sends one model-list request. Its
 * callback refills carProductList and refreshes the CarAdapter that wraps it. Tapping a row flips
 * its checked flag in place, and the two spinners only change the filter strings and redraw. The
 * confirm button gathers the checked rows, posts them in a SelectedCarTypeMessageEvent, then posts
 * SelectedCarTypeFinishEvent and finishes.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.TZDataBase;
import com.valvaria.qplandgrafpertz.common.adapter.CarAdapter;
import com.valvaria.qplandgrafpertz.common.entity.CarThirdBean;
import com.valvaria.qplandgrafpertz.common.event.SelectedCarTypeFinishEvent;
import com.valvaria.qplandgrafpertz.common.event.SelectedCarTypeMessageEvent;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.CommDatas;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CarListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Series id read from the intent extra "id", which CarTypesActivity's popup item click sets;
     * empty until initView runs.
     */
    private String carId = "";
    private Spinner firstSpinner, secondSpinner;
    private ListView listView;
    private LinearLayout confirmLayout;
    /**
     * Filter values indexed by spinner position, where position 0 stands for no filter.
     */
    private List<String> firstFilterValues, secondFilterValues;
    /**
     * Last non-zero position chosen in each spinner; choosing position 0 clears the filter string
     * but leaves these unchanged.
     */
    private int firstSelectedPosition, secondSelectedPosition;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_car_list);
        // The window fills the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // getExtras() is used without a null check, so this screen must be started with an extras
        // bundle holding "id".
        carId = getIntent().getExtras().getString("id");

        CommDatas.isLogining = true;

        // Views and carAdapter must exist before the request is sent, because modelListCallback
        // calls notifyDataSetChanged on carAdapter.
        setupViews();

        // Offline, no request is sent and the list stays empty; online, both filters are still
        // their initial values when the request goes out.
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.network_err);
            return ;
        }

        //加载产品信息
        TZDataBase.getInstance().uqiautocarGetmodellist(carId, "", firstFilter, secondFilter, modelListCallback);
    }


    private void setupViews() {
        TextView titleName = (TextView) findViewById(R.id.title_name);
        titleName.setVisibility(View.VISIBLE);
        titleName.setText("车型");

        findViewById(R.id.title_left).setOnClickListener(this);

        confirmLayout = (LinearLayout) findViewById(R.id.title_right_layout);
        confirmLayout.setVisibility(View.VISIBLE);
        confirmLayout.setOnClickListener(this);
        TextView rightText = (TextView) findViewById(R.id.title_right);
        rightText.setText("确定");

        listView = (ListView) findViewById(R.id.lv);
        // The adapter wraps carProductList itself, so the callback clears and refills that same
        // list rather than assigning a new one.
        carAdapter = new CarAdapter(getContext(), carProductList);
        listView.setAdapter(carAdapter);
        listView.setOnItemClickListener(itemClickListener);

        // The sort bar and its labels are hidden, leaving the two spinners as the only filter
        // controls.
        findViewById(R.id.sort_layout).setVisibility(View.GONE);
        findViewById(R.id.model_sort_tv).setVisibility(View.GONE);
        findViewById(R.id.power_sort_tv).setVisibility(View.GONE);
        findViewById(R.id.price_sort_tv).setVisibility(View.GONE);
        findViewById(R.id.support_sort_tv).setVisibility(View.GONE);

        firstSpinner = (Spinner) findViewById(R.id.firstSpinner);
        secondSpinner = (Spinner) findViewById(R.id.secondSpinner);
        firstSpinner.setVisibility(View.VISIBLE);
        secondSpinner.setVisibility(View.VISIBLE);
        firstSpinner.setOnItemSelectedListener(firstSpinnerListener);
        secondSpinner.setOnItemSelectedListener(secondSpinnerListener);
    }

    /**
     * Selection state lives in the beans themselves: a tap flips the flag, and onClick later reads
     * the flags back.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CarThirdBean.CarProductListBean carProductListBean = carProductList.get(position);
            boolean checked = carProductListBean.isChecked();
            carProductListBean.setChecked(!checked);
            carAdapter.notifyDataSetChanged();
        }
    };


    private String secondFilter = "";
    private String firstFilter = "";
    private CarAdapter carAdapter;
    /**
     * Offline, the selection is ignored and firstFilter keeps its old value; otherwise position 0
     * clears it and a later position stores both the index and the value at that index.
     */
    AdapterView.OnItemSelectedListener firstSpinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!AppInfo.checkInternet(CarListActivity.this)) {
                ToastUtil.show(CarListActivity.this, R.string.network_err);
                return ;
            }
            if (position > 0) {
                firstSelectedPosition = position;
                firstFilter = firstFilterValues.get(position);
            }
            else {
                firstFilter = "";
            }
            carAdapter.notifyDataSetChanged();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * Mirrors the first spinner's listener, for secondFilter and secondSelectedPosition.
     */
    AdapterView.OnItemSelectedListener secondSpinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!AppInfo.checkInternet(CarListActivity.this)) {
                ToastUtil.show(CarListActivity.this, R.string.network_err);
                return ;
            }
            if (position > 0) {
                secondSelectedPosition = position;
                secondFilter = secondFilterValues.get(position);
            } else {
                secondFilter = "";
            }
            carAdapter.notifyDataSetChanged();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Backing list shared with carAdapter; only modelListCallback replaces its contents.
     */
    private List<CarThirdBean.CarProductListBean> carProductList = new ArrayList<>();
    RequestCallBack modelListCallback = new RequestCallBack<String>() {

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            // The dialog is stopped before parsing, so it closes on every path, including a JSON
            // error.
            stopProgressDialog();
            try {
                String result = responseInfo.result;

                JSONObject jsonObject = new JSONObject(result);

                // optString gives an empty string when "code" is missing, which fails the check
                // and shows the retry toast; a missing "message" throws and is caught below.
                String code = jsonObject.optString("code");
                String message = jsonObject.getString("message");
                if ("000000".equals(code)) {
                    String strResult = jsonObject.getString("body");

                    // A body of two characters or fewer, such as "[]", counts as no data: a toast
                    // is shown and the current list is kept.
                    if (strResult.length() <= 2) {
                        ToastUtil.showShort(getContext(), "没查到数据哦，亲");
                    } else {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<CarThirdBean.CarProductListBean>>(){}.getType();
                        List<CarThirdBean.CarProductListBean> carTypeLists = gson.fromJson(strResult, listType);
                        // A null or empty parse result also leaves the existing list and the check
                        // marks as they were.
                        if (carTypeLists != null && carTypeLists.size() > 0) {
                            carProductList.clear();
                            carProductList.addAll(carTypeLists);
                            carAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtil.showShort(getContext(), "请求失败, 请重试");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(HttpException e, String s) {
            stopProgressDialog();
            ToastUtil.show(getContext(), "网络异常，请检查您的网络哦！");
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left: {
                onBackPressed();
            } break;
            // Checked items are collected in list order; with none checked, an empty list is still
            // posted.
            case R.id.title_right_layout: {

                SelectedCarTypeMessageEvent selectedCarTypeMessageEvent = new SelectedCarTypeMessageEvent();

                List<CarThirdBean.CarProductListBean> selectedCarTypeLists = new ArrayList<>();
                for (CarThirdBean.CarProductListBean carProductBean: carProductList) {
                    if (carProductBean.isChecked()) {
                        selectedCarTypeLists.add(carProductBean);
                    }
                }
                selectedCarTypeMessageEvent.setSelectedCarTypeLists(selectedCarTypeLists);


                // The selection event goes out before the finish event, so subscribers get the
                // models while CarTypesActivity is still open. The finish event then makes that
                // screen dismiss its popup and close.
                EventBus.getDefault().post(selectedCarTypeMessageEvent);

                SelectedCarTypeFinishEvent selectedCarTypeFinishEvent = new SelectedCarTypeFinishEvent();
                EventBus.getDefault().post(selectedCarTypeFinishEvent);

                finish();
            } break;
        }
    }
}
