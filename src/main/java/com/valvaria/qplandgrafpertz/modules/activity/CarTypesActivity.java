/*
 * Drives the brand and series steps of choosing a car model. initView registers on EventBus, binds
 * an expandable brand list and a side popup, then requests the brand list. brandListCallback fills
 * firstKeys and brandLists, grouped by key, and expands the groups. Tapping a brand requests its
 * series; seriesCallback fills secondBeans and shows the popup, and a popup item click starts
 * CarListActivity with that series id. When CarListActivity posts SelectedCarTypeFinishEvent, this
 * screen dismisses the popup and finishes, and onDestroy drops the registration.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.TZDataBase;
import com.valvaria.qplandgrafpertz.common.adapter.CarTypeAdapter;
import com.valvaria.qplandgrafpertz.common.adapter.CarTypeFirstAdapter;
import com.valvaria.qplandgrafpertz.common.adapter.CarTypeSecondAdapter;
import com.valvaria.qplandgrafpertz.common.entity.CarSecondBean;
import com.valvaria.qplandgrafpertz.common.entity.CarTypeListsFirstEntity;
import com.valvaria.qplandgrafpertz.common.event.SelectedCarTypeFinishEvent;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.PopupWindowUtils;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.view.MyExpandableListView;
import com.valvaria.qplandgrafpertz.easeui.CarTypeListsEntity;
import com.valvaria.qplandgrafpertz.modules.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车型界面
 *
 */
public class CarTypesActivity extends BaseActivity implements View.OnClickListener {
    private String title = "";

    private MyExpandableListView expandableListView;

    TextView titleView;

    /**
     * Group keys and per-group brand rows stay index-aligned: brandLists.get(i) holds the brands
     * under firstKeys.get(i). firstAdapter holds these lists, so they are refilled in place.
     */
    private List<String> firstKeys = new ArrayList<>();
    private List<List<CarTypeListsFirstEntity.BrandListBean>> brandLists = new ArrayList<>();
    private CarTypeFirstAdapter firstAdapter;

    /**
     * Reads the tapped brand from the adapter and requests its series. The result arrives in
     * seriesCallback, which opens the popup.
     */
    ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

            CarTypeFirstAdapter carTypeFirstAdapter = (CarTypeFirstAdapter) parent.getExpandableListAdapter();
            CarTypeListsFirstEntity.BrandListBean brandListBean = carTypeFirstAdapter.getChild(groupPosition, childPosition);

            // Every branch of seriesCallback stops this dialog before doing anything else.
            startProgressDialog("");
            TZDataBase.getInstance().uqiautocarSeriesinfobybrandid(brandListBean.getId(), seriesCallback);

            return false;
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. Registering comes before the offline return, so
        // the finish event is still received when no data loads.
        EventBus.getDefault().register(this);

        setContentView(R.layout.activity_car_types);
        title = "车型";

        setupViews();

        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.network_err);
            return ;
        }

        mHandler.sendEmptyMessage(1);

        //加载车型信息
        startProgressDialog("");
        // The progress dialog opened just above is stopped in both the success and failure paths
        // of brandListCallback.
        TZDataBase.getInstance().uqiautocarBrandList("", brandListCallback);
    }

    private void setupViews() {
        findViewById(R.id.title_left).setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.title_name);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);

        expandableListView = (MyExpandableListView) findViewById(R.id.elv);
        // A null group indicator removes the default expand arrow; the groups are expanded in code
        // instead.
        expandableListView.setGroupIndicator(null);
        expandableListView.setFocusable(false);

        firstAdapter = new CarTypeFirstAdapter(getContext(), firstKeys, brandLists);
        expandableListView.setAdapter(firstAdapter);
        expandableListView.setOnChildClickListener(childClickListener);

        // The popup and its adapter are built once here and reused; each series response only
        // refills secondBeans.
        setupPopupWindow();
    }

    PopupWindow popupWindow;
    LinearLayout popupContainer;
    private void setupPopupWindow() {
        popupWindow = new PopupWindow(getContext());

        View view = getContext().getLayoutInflater().inflate(R.layout.activity_car_types_popup, null);

        popupContainer = (LinearLayout) view.findViewById(R.id.popup_container);

        // The popup takes three quarters of the screen width and the full height; for example, a
        // 1080 px wide screen gives 810 px.
        popupWindow.setWidth(AppInfo.getScreenWidth(getContext()) * 3 / 4);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Because it is focusable, has a background drawable and accepts outside touches, the
        // popup takes key input and closes on a tap outside it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getContext().getResources().getDrawable(R.color.none_transparent));
        popupWindow.setOutsideTouchable(true);

        TextView titleName = (TextView) view.findViewById(R.id.title_name);
        titleName.setVisibility(View.VISIBLE);
        titleName.setText("车型");

        ListView mListView = (ListView) view.findViewById(R.id.popup_lv);
        popupAdapter = new CarTypeSecondAdapter(getContext(), secondBeans);
        mListView.setAdapter(popupAdapter);
        mListView.setOnItemClickListener(popupItemClickListener);

        popupWindow.setContentView(view);

        PopupWindowUtils.setPopupWindowTouchModal(popupWindow, false);
    }


    List<CarSecondBean> secondBeans = new ArrayList<>();
    private CarTypeSecondAdapter popupAdapter;
    /**
     * Opens CarListActivity for the tapped series, passing its id as the "id" extra that
     * CarListActivity reads in initView. NO_HISTORY keeps the model list off the back stack once
     * the user leaves it.
     */
    AdapterView.OnItemClickListener popupItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String MSG = "onItemClick()";
            CarSecondBean carSecondBean = ((CarTypeSecondAdapter) parent.getAdapter()).getItem(position);

            String id2 = carSecondBean.getId();
            Log.i("CarTypesActivity", MSG + " id2 = " + id2);

            Intent intent = new Intent(getContext(), CarListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", id2);
            getContext().startActivity(intent);
            CarTypesActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    };



    /**
     * Starts the slide-in animation on the content, then shows the window anchored to titleView's
     * window with Gravity.TOP and an x offset of 800 dp converted to pixels. Finally it refreshes
     * the list.
     */
    void showPopup() {
        popupContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_left_in));
        popupWindow.showAtLocation(titleView, Gravity.TOP, AppInfo.dip2px(getContext(), 800.0F), 0);
        popupWindow.update();
        popupAdapter.notifyDataSetChanged();
    }



    /**
     * The isShowing check makes this a no-op when the popup is already closed.
     */
    void dismissPopup() {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_left) {
            onBackPressed();
        }
    }

    /**
     * Unlike seriesCallback, this reads the payload under "result" and fetches "code" with
     * getString, so a missing code throws and is caught. A non-success code is dropped without a
     * toast.
     */
    RequestCallBack brandListCallback = new RequestCallBack<String>() {

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            stopProgressDialog();
            try {
                String result = responseInfo.result;

                JSONObject jsonObject = new JSONObject(result);

                String code = jsonObject.getString("code");
                String message = jsonObject.getString("message");
                if ("000000".equals(code)) {
                    String strResult = jsonObject.getString("result");
                    // A payload of two characters or fewer, such as "{}", counts as no data.
                    if (strResult.length() <= 2) {
                        ToastUtil.showShort(getContext(), "没查到数据哦，亲");
                    } else {
                        Gson gson = new Gson();
                        CarTypeListsFirstEntity firstEntity = gson.fromJson(strResult, CarTypeListsFirstEntity.class);
                        List<String> first_key = firstEntity.getFirst_key();
                        List<List<CarTypeListsFirstEntity.BrandListBean>> brand_list = firstEntity.getBrand_list();

                        // Both lists must be present; otherwise the current brand data stays as it
                        // was.
                        if (first_key != null && brand_list != null) {
                            firstKeys.clear();
                            firstKeys.addAll(first_key);
                            brandLists.clear();
                            brandLists.addAll(brand_list);

                            firstAdapter.notifyDataSetChanged();

                            // Expands groups by index up to the view's current item count, so
                            // brands show without tapping a key.
                            int groupCount = expandableListView.getCount();
                            for (int i = 0; i < groupCount; i++) {
                                expandableListView.expandGroup(i);
                            }
                        }
                    }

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


    RequestCallBack seriesCallback = new RequestCallBack<String>() {

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            stopProgressDialog();
            try {
                String result = responseInfo.result;

                JSONObject jsonObject = new JSONObject(result);

                String code = jsonObject.optString("code");
                String message = jsonObject.getString("message");
                if ("000000".equals(code)) {
                    String strResult = jsonObject.getString("body");

                    // An empty body shows a toast and does not open the popup.
                    if (strResult.length() <= 2) {
                        ToastUtil.showShort(getContext(), "没查到数据哦，亲");
                    } else {
                        Type listType = new TypeToken<List<CarSecondBean>>(){}.getType();

                        Gson gson = new Gson();
                        List<CarSecondBean> carSecondBeanList = gson.fromJson(strResult, listType);
                        // When the parsed list is null or empty, secondBeans keeps its old rows,
                        // and showPopup below still runs.
                        if (carSecondBeanList != null && carSecondBeanList.size() > 0) {
                            secondBeans.clear();
                            secondBeans.addAll(carSecondBeanList);
                            popupAdapter.notifyDataSetChanged();
                        }

                        showPopup();
                    }
                } else {
                    // Non-success codes show the server's own message text.
                    ToastUtil.showShort(getContext(), message);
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

    /**
     * Handles two message codes. 1331 carries a CarTypeListsEntity and swaps in a CarTypeAdapter
     * over it, then expands the groups. 3002 finishes this screen only when its payload string is
     * "carTypes".
     */
    @Override
    protected void onHandlerThread(Message msg) {
        super.onHandlerThread(msg);

        int what = msg.what;

        switch (what) {
            case 1331:
                mHandler.sendEmptyMessage(2);

                CarTypeListsEntity lstList = (CarTypeListsEntity) msg.obj;

                CarTypeAdapter adapter = new CarTypeAdapter(CarTypesActivity.this, lstList);
                expandableListView.setAdapter(adapter);

                int groupCount = expandableListView.getCount();
                for (int i = 0; i < groupCount; i++) {
                    expandableListView.expandGroup(i);
                }
                break;

            case 3002:
                String tmp = (String) msg.obj;

                if ("carTypes".equals(tmp)) {
                    finish();
                }
                break;
        }
    }

    /**
     * Runs on the main thread because it touches the popup window and finishes the activity;
     * CarListActivity's confirm button posts this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedCarTypeFinishEvent(SelectedCarTypeFinishEvent selectedCarTypeFinishEvent) {
        // The popup is dismissed first so its window is not left showing over a finishing
        // activity.
        dismissPopup();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Kept registered while the model list covers this screen, so its finish event closes it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
