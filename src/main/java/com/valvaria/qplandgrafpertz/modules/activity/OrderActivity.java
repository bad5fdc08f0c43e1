/*
 * Shows the user's orders between a start and an end date, loaded from the server ten at a time
 * into one shared orders list. init wires the views and listeners and sets both dates to today,
 * and then loadOrders sends a request whose reply arrives in orderCallback. pageNo is shared
 * state: search and pull-down reset it to 1, pull-up raises it, and a failed or rejected load
 * lowers a raised value again. A Handler, which is also handed to OrderAdapter, can take order
 * lists and toast texts as messages and applies the same page-1-replaces, later-pages-append rule.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.TZDataBase;
import com.valvaria.qplandgrafpertz.common.adapter.OrderAdapter;
import com.valvaria.qplandgrafpertz.common.entity.OrderEntity;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * The text of these views is sent unchanged as begin and end, so it must stay in the
     * yyyy-MM-dd form that init and the date picker write.
     */
    private TextView startDateView, endDateView;
    /**
     * Today's date, formatted once in init.
     */
    private String currentDate;
    private PullToRefreshListView orderListView;
    private OrderAdapter orderAdapter;
    /**
     * The most recent list received through message 1004.
     */
    private List<OrderEntity> fetchedOrders;
    /**
     * OrderAdapter is given this handler. Message 1004 carries a List<OrderEntity> in obj, and
     * 1005 carries a String to show as a toast. Both cases first post 888 back to this same
     * handler.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String stemp;
            switch (msg.what) {
                case 1004:
                    handler.sendEmptyMessage(888);
                    // The cast needs obj to be a List; any other object throws ClassCastException
                    // here.
                    fetchedOrders = (List<OrderEntity>) msg.obj;
                    //刷新列表
                    if (pageNo == 1) {
                        if (orders == null) {
                            orders = new ArrayList<OrderEntity>();
                        } else {
                            orders.clear();
                        }
                        orders.addAll(fetchedOrders);
                        // On page 1 a new adapter is built over the same orders list and replaces
                        // the one on the view.
                        orderAdapter = new OrderAdapter(OrderActivity.this, handler, orders);
                        orderListView.setAdapter(orderAdapter);
                    } else {
                        // Later pages append, and the existing adapter is told to redraw.
                        orders.addAll(fetchedOrders);
                        orderAdapter.notifyDataSetChanged();
                    }
                    break;
                case 1005:
                    handler.sendEmptyMessage(888);
                    stemp = (String) msg.obj;
                    ToastUtil.show(getContext(), stemp);
                    break;
            }
        }
    };
    /**
     * The page asked for by the next load. It starts at 1, and pull-up raises it.
     */
    private int pageNo = 1;
    /**
     * The only backing list for every adapter built here. The callback and the handler both change
     * it in place, so the adapter shows the change once notifyDataSetChanged runs.
     */
    private ArrayList<OrderEntity> orders = new ArrayList<OrderEntity>();

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, toolbar_title, "订单");
        // init must come first, because loadOrders reads the date views and the callback uses the
        // list view and adapter that init creates.
        init();
        loadOrders();
    }

    //获取订单列表
    private void loadOrders() {
        // Joining with "" turns the view's CharSequence into a String. Right after init, both
        // values are today's date.
        String bedate = "" + startDateView.getText();
        String endate = "" + endDateView.getText();

        Map<String, String> map = new HashMap<String, String>();
        // Uses an empty string if no user name was saved.
        map.put("userName", SpUtil.getString(this, Constant.USERNAME, ""));
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "10");
        map.put("begin", bedate);
        map.put("end", endate);
        // "all" asks for orders of every status.
        map.put("orderStatus", "all");
        // The indicator stays up until one of orderCallback's methods calls stopLoading.
        startLoading("加载中。。。");

        // The request runs asynchronously, and its reply arrives in orderCallback.
        TZDataBase.getInstance().getOrderList(this, orderCallback, map);

    }

    /**
     * Handles the reply to loadOrders. Only code "000000" changes the list. Other codes, a failed
     * request and unparsable JSON each end with a toast, and the first two also take back a raised
     * page.
     */
    RequestCallBack orderCallback = new RequestCallBack<String>() {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {

            stopLoading();
            // Ends the pull animation whether or not the reply holds usable data.
            orderListView.onRefreshComplete();
            String result = responseInfo.result;
            try {
                JSONObject json = new JSONObject(result);
                String code = json.optString("code");
                if (TextUtils.equals(code, "000000")) {
                    String strResult = json.optString("result");
                    // A result of two characters or fewer, such as "[]", means nothing was found.
                    // The list and pageNo stay as they are.
                    if (strResult.length() <= 2) {
                        ToastUtil.show(getContext(), "没查到数据哦，亲");
                        return;
                    }
                    // The TypeToken keeps the element type, which Java would otherwise erase, so
                    // Gson can build OrderEntity objects from the JSON array.
                    Type listType = new TypeToken<List<OrderEntity>>() {
                    }.getType();
                    Gson gson = new Gson();
                    List<OrderEntity> lst = gson.fromJson(strResult, listType);
                    //刷新列表
                    if (pageNo == 1) {
                        // Clearing first makes a new search or pull-down show only the fresh rows.
                        orders.clear();
                        orders.addAll(lst);
                        orderAdapter.notifyDataSetChanged();
                    } else {
                        orders.addAll(lst);
                        orderAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Taking back a raised page makes the next pull-up ask for the same page. For
                    // example, if page 3 fails, pageNo drops to 2 and the next pull-up asks for 3
                    // again.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ToastUtil.show(getContext(), "获取数据失败！");
                }
            } catch (JSONException e) {
                // Reached when the reply or its result is not valid JSON.
                orderListView.onRefreshComplete();
                e.printStackTrace();
                ToastUtil.show(getContext(), "没查到数据哦，亲");
            }
        }

        @Override
        public void onFailure(HttpException e, String s) {
            stopLoading();
            orderListView.onRefreshComplete();
            // Uses the same rollback as a rejected code, so a failed load-more can be retried.
            if (pageNo > 1) {
                pageNo--;
            }
            ToastUtil.show(getContext(), "获取数据失败！");
        }
    };

    /**
     * Binds the date views and the search button, sets both dates to today, and sets up the
     * pull-to-refresh list with its adapter, item click and refresh listeners.
     */
    @SuppressLint("SimpleDateFormat")
    private void init() {

        findViewById(R.id.order_search).setOnClickListener(this);
        startDateView = (TextView) findViewById(R.id.startDate);
        startDateView.setOnClickListener(this);
        endDateView = (TextView) findViewById(R.id.endDate);
        endDateView.setOnClickListener(this);
        Date dNow = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dNow);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Start and end are both today, so the first load asks only for today's orders.
        currentDate = formatter.format(dNow);
        startDateView.setText(currentDate);
        endDateView.setText(currentDate);
        orderListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next page.
        orderListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The adapter wraps orders itself, so later in-place changes show up without building a
        // new adapter.
        orderAdapter = new OrderAdapter(this, handler, orders);
        orderListView.setAdapter(orderAdapter);
        orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one because PullToRefreshListView puts its refresh header at position
                // 0.
                OrderEntity orderEntity = orders.get(position - 1);
                String orderId = orderEntity.getOrder_sn();
                // The details screen is opened with the order's order_sn value.
                Navigator.openOrderDetails(getContext(), orderId);
            }
        });
        orderListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The label is built from the current time and shown as the last-updated text.
                String label = DateUtils.formatDateTime(getApplication(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                // Page 1 makes the callback replace the list instead of appending to it.
                pageNo = 1;
                loadOrders();

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getApplication(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                // The page is raised before loading, and the failure paths in orderCallback lower
                // it again.
                pageNo += 1;
                loadOrders();

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 1 and 2 tell showDatePicker which view the chosen date fills.
            case R.id.startDate:
                showDatePicker(1);
                break;
            case R.id.endDate:
                showDatePicker(2);
                break;
            case R.id.order_search://搜索订单
                // Search starts again from page 1, so the list is replaced by the new range.
                pageNo = 1;
                loadOrders();
                break;
            default:
                break;
        }
    }

    // type 1 sets the start date, any other value the end date
    private void showDatePicker(final int type) {
        // The dialog always opens on today's date, not on the date the view currently shows.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String month;
                // monthOfYear counts from zero, so one is added before padding. Month index 2
                // becomes "03", and day 5 becomes "05".
                if ((monthOfYear + 1) < 10) {
                    month = "0" + (monthOfYear + 1);
                } else {
                    month = (monthOfYear + 1) + "";
                }
                String day = dayOfMonth < 10 ? ("0" + dayOfMonth) : (dayOfMonth + "");
                String text = year + "-" + month + "-" + day;
                // Picking a date only updates the view; nothing reloads until search is tapped.
                if (type == 1) {
                    startDateView.setText(text);
                } else {
                    endDateView.setText(text);
                }
            }
        }, year, monthOfYear, dayOfMonth);
        DatePicker datePicker = dialog.getDatePicker();
        dialog.show();
    }

}
