/*
 * Lists third-party delivery orders (orderSource "3") in a pull-to-refresh list, filtered by a
 * date range and a search text and fetched 10 rows per page. loadData builds the query from the
 * two date views, the search view and pageNo, then hands the query and this activity's handler to
 * TZDataBase.getDispatchList. The reply comes back as message 1002 with a list of
 * TransitionorderEntity, or as 1003 with an error text. The shared pageNo decides whether a reply
 * replaces or extends orderList: searches and pull-down set it to 1, pull-up advances it, and a
 * failure steps it back. Pull gestures go through DelayedRefreshTask, which waits two seconds,
 * loads, then ends the refresh animation; picking a date only rewrites the date view, so a new
 * query needs the search button or a pull.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.TZDataBase;
import com.valvaria.qplandgrafpertz.common.adapter.AutoTransitionAdapter;
import com.valvaria.qplandgrafpertz.common.entity.TransitionorderEntity;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 第三方配送
 */
public class ThirdPartDeliveryActivity extends BaseActivity  implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Both date views hold yyyy-MM-dd text, and loadData sends that text unchanged as the begin
     * and end query values.
     */
    private TextView startDateView;
    private TextView endDateView;
    private TextView searchView;
    /**
     * Formatted once in init and used only to preset both date views, so the first query covers
     * the current day alone.
     */
    private String today;
    /**
     * The rows of the most recent 1002 reply, before they are copied into orderList.
     */
    private List<TransitionorderEntity> orders;
    private PullToRefreshListView listView;
    /**
     * Replaced with a new instance on every page-1 reply; later pages reuse it and only call
     * notifyDataSetChanged.
     */
    private AutoTransitionAdapter adapter;
    /**
     * Rows accumulated across pages and shown by the adapter, which holds this same list so
     * appends become visible after a notify; stays null until the first successful reply.
     */
    private ArrayList<TransitionorderEntity> orderList;
    @Override
    protected int getLayout() {
        return R.layout.activity_thirdpartdelivery;
    }

    /**
     * init must run before loadData, because loadData reads the date and search views that init
     * looks up.
     */
    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, toolbar_title, "第三方配送");
        init();
        loadData();
    }

    /**
     * Looks up the views, registers this activity as click listener, presets both dates and
     * enables pulling in both directions.
     */
    private void init(){
        startDateView = findViewById(R.id.transition_start_date);
        startDateView.setOnClickListener(this);
        endDateView = findViewById(R.id.transition_end_date);
        endDateView.setOnClickListener(this);
        Date dNow = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dNow);
        // The same yyyy-MM-dd shape that showDatePicker writes, so begin and end always reach the
        // server in one format.
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
        today = sdf.format(dNow);
        startDateView.setText(today);
        endDateView.setText(today);
        searchView = findViewById(R.id.transition_search);
        findViewById(R.id.transition_clear_edit).setOnClickListener(this);
        findViewById(R.id.transition_clear_edit_click).setOnClickListener(this);
        findViewById(R.id.transition_btn).setOnClickListener(this);
        listView = findViewById(R.id.transition_order_list);
        // BOTH lets a pull-down reload page 1 and a pull-up fetch the next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Current date and time in abbreviated form, shown as the list's last-updated
                // label.
                String label = DateUtils.formatDateTime(
                        getApplication(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // 更新显示的label
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Resetting to page 1 makes the handler replace orderList instead of appending to
                // it.
                pageNo = 1;
                // 开始执行异步任务，通知系列更新
                new DelayedRefreshTask().execute();
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(
                        getApplication(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // The page is advanced before the request. If the request fails, case 1003 steps
                // it back, so the next pull-up asks for the same page again. With no list yet (the
                // first load failed) it asks for page 1.
                if (orderList == null) {
                    pageNo = 1;
                } else {
                    pageNo ++;
                }
                // 开始执行异步任务，通知系列更新
                new DelayedRefreshTask().execute();
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }
        });
    }

    /**
     * Created without a Looper, so it is tied to the thread that builds the activity, the main
     * thread, and every reply is handled there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1002: //第三方配送列表加载成功
                    // Posts 888 back to this same handler, the counterpart of the 666 that
                    // loadData sends before the request.
                    handler.sendEmptyMessage(888);
                    // An empty list on page 1 clears the shown rows; on a later page it leaves
                    // them as they are. A null obj would make addAll throw.
                    orders = (List<TransitionorderEntity>) msg.obj;
                    // Page 1, or any page arriving before orderList exists, starts a new list and
                    // creates a new adapter. Later pages append to the same list and only notify.
                    if (pageNo == 1 || orderList == null){
                        if (orderList == null){
                            orderList = new ArrayList<>();
                        } else {
                            orderList.clear();
                        }
                        orderList.addAll(orders);
                        adapter = new AutoTransitionAdapter(ThirdPartDeliveryActivity.this, handler, orderList);
                        listView.setAdapter(adapter);
                    } else {
                        // Existing rows stay in place and the new page is added after them.
                        orderList.addAll(orders);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1003: //加载失败
                    // The floor keeps pageNo at 1 or above: a failed page 1 stays 1, while a
                    // failed pull-up from 3 to 4 returns to 3.
                    if (pageNo > 1){
                        pageNo --;
                    }
                    // The error reply carries its message as a String, shown as a toast; orderList
                    // is left unchanged.
                    String stemp = (String) msg.obj;
                    ToastUtil.show(getContext(), stemp);
                    break;
            }
        }
    };

    /**
     * Shared by loadData, the handler, the pull listeners and onClick; it must equal the page a
     * reply belongs to for the replace-or-append choice to be right.
     */
    private int pageNo = 1;
    /**
     * Fixed at 10 rows per request and sent with every query.
     */
    private int pageSize = 10;
    /**
     * Without a network connection it shows a toast and returns, so no request is sent and no
     * reply message follows.
     */
    private void loadData() {
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.network_error);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userName", SpUtil.getString(this, Constant.USERNAME, ""));//用户名
        map.put("pageNo",pageNo+"");//分页当前页数
        map.put("pageSize",pageSize+"");//每页显示数
        map.put("orderSource","3");
        // Appending "" turns the CharSequence of each view into a String; an empty search field
        // sends an empty searchValue.
        map.put("begin",startDateView.getText() + "");//开始时间（注：默认当天）
        map.put("end",endDateView.getText() + "");//截止时间
        map.put("searchValue",searchView.getText() + "");//全局搜索值
        // 666 goes to this activity's own handler before the request starts.
        handler.sendEmptyMessage(666);
        // getDispatchList gets the handler and answers with 1002 or 1003.
        TZDataBase.getInstance().getDispatchList(this, handler, map);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.transition_start_date:
                //开始的
                showDatePicker(1);
                break;
            case R.id.transition_end_date:
                //结束的
                showDatePicker(2);
                break;
            case R.id.transition_btn:
                // A search always restarts at page 1, so the handler replaces the list.
                pageNo = 1;
                loadData();
                break;
            // Reloads page 1 with the current field contents, just like the search button.
            case R.id.transition_clear_edit_click:
                pageNo = 1;
                loadData();
                break;
            case R.id.transition_clear_edit:
                // Only empties the field; the next search or pull then sends an empty searchValue.
                searchView.setText("");
                break;
        }
    }

    /**
     * 显示日期选择器
     */
    private void showDatePicker(final int type) {
        // The picker always opens at the current date, not at the date already shown; type 1 edits
        // the start date and any other value the end date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(ThirdPartDeliveryActivity.this, DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, hence the +1, and month and day are
                        // padded to two digits: month index 2 and day 5 give "-03-05".
                        String month = "";
                        if (monthOfYear + 1 < 10) {
                            month = "0"+(monthOfYear + 1);
                        } else {
                            month = (monthOfYear + 1)+"";
                        }
                        String day = "";
                        if (dayOfMonth < 10) {
                            day = "0"+dayOfMonth;
                        } else {
                            day = dayOfMonth+"";
                        }
                        String text = year + "-" + month + "-" + day;
                        if (type == 1){
                            startDateView.setText(text);
                        } else {
                            endDateView.setText(text);
                        }
                    }
                }, year, monthOfYear, dayOfMonth);
        dialog.show();
    }

    /**
     * doInBackground sleeps 2000 ms off the main thread and then calls loadData; onPostExecute
     * runs on the main thread and hides the refresh indicator.
     */
    private class DelayedRefreshTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // If the sleep is interrupted, loadData is skipped, but onPostExecute still ends
                // the refresh.
                Thread.sleep(2000);
                loadData();
            } catch (InterruptedException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            listView.onRefreshComplete();
        }
    }
}
