/*
 * Shows an order's log entries in a RecyclerView, choosing one source at start-up: a return log
 * list passed in, a barter log list passed in and converted, or a network fetch by order number.
 * Only the fetch is asynchronous; the other two fill the adapter before the first layout and
 * return early. Fetched logs go into the same logs list the adapter was built on, so they appear
 * once notifyDataSetChanged runs.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.order.adapter.PartTimeLineAdapter;
import com.valvaria.qplandgrafpertz.modules.order.bean.ReturnDetailModel;
import com.valvaria.qplandgrafpertz.modules.order.bean.TimeLineBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Log timeline of one order. A return order passes its logs under "dataSource", a backlog or
 * OEM-part order (BarterDetailActivity) its log under "auctionOrderlog" or "exportOrderlog";
 * otherwise the logs of the "orderSn" extra are loaded (findLogsByOrderSn).
 */
public class TimeLineActivity extends BaseActivity {
    private static final String TAG = TimeLineActivity.class.getSimpleName();

    private Toolbar toolbar;
    private RecyclerView timeLineView;
    private PartTimeLineAdapter adapter;
    /**
     * Backs the adapter for the barter and network paths; it is only filled in place and never
     * reassigned, so this field and the adapter's list stay the same object.
     */
    private List<TimeLineBean.DataBean.AppInfoBean.LogsBean> logs = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_time_line;
    }

    @Override
    protected void initEventAndData() {
        toolbar = findViewById(R.id.toolbar);
        timeLineView = findViewById(R.id.rlTimeline);
        setToolBar(toolbar, "订单日志");
        String orderSn = getIntent().getStringExtra("orderSn");
        List<ReturnDetailModel.LogsBean.BodyBean> returnLogs =
                (List<ReturnDetailModel.LogsBean.BodyBean>) getIntent().getSerializableExtra("dataSource");

        // Set before any branch so that all three paths have a layout manager.
        timeLineView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Return logs take priority: when dataSource is present, the other extras and orderSn are
        // ignored.
        if (returnLogs != null) {
            adapter = new PartTimeLineAdapter(getContext(), returnLogs, true);
            timeLineView.setAdapter(adapter);
            return;
        }
        adapter = new PartTimeLineAdapter(getContext(), logs);
        timeLineView.setAdapter(adapter);
        // When auctionOrderlog is absent, the exportOrderlog key is read instead; when neither is
        // present the cast yields null and the fetch runs.
        List<Object> barterLogs = (List<Object>) getIntent().getSerializableExtra(
                getIntent().hasExtra("auctionOrderlog") ? "auctionOrderlog" : "exportOrderlog");
        if (barterLogs != null) {
            Gson gson = new Gson();
            for (Object log : barterLogs) {
                // Each entry is turned into JSON and back, so whatever element type the sender
                // used becomes a LogsBean by matching field names; keys with no matching field are
                // dropped.
                logs.add(gson.fromJson(gson.toJson(log), TimeLineBean.DataBean.AppInfoBean.LogsBean.class));
            }
            return;
        }
        // orderSn can be null here when the extra was not passed, and it goes into the request
        // unchanged.
        loadTimeLine(orderSn);
    }

    /**
     * Shows the spinner and fetches the logs for orderSn; the rows are replaced only by a success
     * reply that carries a log list.
     */
    private void loadTimeLine(String orderSn) {
        startLoading("");
        Observable<TimeLineBean> timeLineCall = RetrofitHelper.getBaseApis().getTimeLineBean(orderSn);
        // The request runs on an io thread and the observer on the main thread, so logs and the
        // adapter are only touched on the UI thread.
        timeLineCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TimeLineBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TimeLineBean timeLineBean) {
                        // The spinner is stopped in onNext, onError and onComplete, so it ends
                        // whatever the outcome.
                        stopLoading();
                        // A null reply does nothing beyond stopping the spinner.
                        if (timeLineBean != null) {
                            // "000000" is the success code; any other code shows the server's
                            // message and leaves the rows as they were.
                            if ("000000".equals(timeLineBean.getCode())) {
                                TimeLineBean.DataBean data = timeLineBean.getData();
                                // A success reply without logs keeps the old rows rather than
                                // clearing them, but the adapter is still refreshed.
                                if (data != null && data.getAppInfo() != null && data.getAppInfo().getLogs() != null) {
                                    logs.clear();
                                    logs.addAll(data.getAppInfo().getLogs());
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showShort(getContext(), timeLineBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request keeps the current rows, logs the error message and
                        // shows a generic retry toast.
                        stopLoading();
                        Log.e(TAG, "onError" + e.getMessage());
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                        stopLoading();
                    }
                });
    }
}
