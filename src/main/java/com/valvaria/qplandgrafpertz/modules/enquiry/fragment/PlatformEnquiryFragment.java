/*
 * Shows a paged list of platform enquiries, filtered by a status passed in the fragment arguments,
 * fetched with OkGo and drawn by a CommonAdapter over the shared enquiryList. Pull-to-refresh
 * resets to page 1 and load-more advances pageNo; each skips while loadingMore is set, and failed
 * pages roll pageNo back. Each bound row colours its status badge and wires phone-call taps. Rows
 * awaiting a quote also run a per-second Rx countdown whose Disposable is stored on the item view
 * so the next bind can cancel it. Tapping a row opens OfferDeitalActivity for that enquiry.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseFragment;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.OnRecyclerItemClickListener;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.activity.OfferDeitalActivity;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GenericEntity;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.PlatformEnquiryListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * fragment for platform
 */

public class PlatformEnquiryFragment extends BaseFragment {


    @BindView(R.id.rc_enquiry)
    RecyclerView rcEnquiry;

    /**
     * Both views are set by the generated binding and set back to null on unbind, which is why
     * finishRefreshing checks refreshLayout before use.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page index sent as pageNo. Load-more raises it before the request, and both
     * callbacks lower it again when a page after the first fails, so that page can be asked for
     * again.
     */
    int pageNo = 1;
    /**
     * True while a refresh or load-more request is in flight, and cleared by both callbacks. The
     * first load started from initView2 does not set it.
     */
    private boolean loadingMore = false;

    //1:待报价     2:已报价    3:已过期    4:已成交  5:已关闭
    private String enquiryStatus;
    private Timer timer;

    private TimerTask timerTask;
    /**
     * Expiration time of the most recently bound pending row. Each bind of a status-1 row
     * overwrites it, and calculateRemainingTime reads it through the handler.
     */
    private String expirationTime;
    /**
     * Parser for the server's "yyyy-MM-dd HH:mm:ss" times. It is assigned only while a pending row
     * is bound, and calculateRemainingTime depends on that having happened first.
     */
    private SimpleDateFormat dateFormat;
    private CommonAdapter<PlatformEnquiryListBean.RowsBean> adapter;

    /**
     * Backing list handed to the adapter by reference: loadData edits it in place and then
     * notifies, and row clicks index into it by adapter position.
     */
    private List<PlatformEnquiryListBean.RowsBean> enquiryList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enquiry;
    }

    @Override
    protected void initView2() {

        // Status filter read from the "enquiry_statue" argument, falling back to "0", and sent
        // unchanged as the status query parameter. getArguments() must be non-null here.
        enquiryStatus = getArguments().getString("enquiry_statue", "0");

        rcEnquiry.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new CommonAdapter<PlatformEnquiryListBean.RowsBean>(getActivity(), R.layout.item_offer_list, enquiryList) {

            // getColor(int, Theme) below needs API 23, which is why convert carries this
            // annotation.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            protected void convert(ViewHolder holder, final PlatformEnquiryListBean.RowsBean rowsBean, int position) {
                holder.setText(R.id.tv_car_style, rowsBean.getCar_model());
                TextView statusTV = holder.getView(R.id.tv_status);
                final String status = rowsBean.getStatus();
                // mutate() gives this badge its own drawable state, so setting the stroke here
                // does not recolour other rows that share the same background resource.
                final GradientDrawable drawable = (GradientDrawable) statusTV.getBackground().mutate();
                // Maps status codes 1 to 5 to the labels listed at enquiryStatus. Any other code
                // leaves the text, colour and stroke as the recycled view last had them.
                if ("1".equals(status)) {
                    statusTV.setText("待报价");
                    statusTV.setTextColor(Color.RED);
                    drawable.setStroke(2, getActivity().getResources().getColor(R.color.colorPrimary, null));
                } else if ("2".equals(status)) {
                    statusTV.setText("已报价");
                    statusTV.setTextColor(Color.GREEN);
                    drawable.setStroke(2, getActivity().getResources().getColor(R.color.green, null));
                } else if ("3".equals(status)) {
                    statusTV.setText("已过期");
                    statusTV.setTextColor(Color.GRAY);
                    drawable.setStroke(2, getActivity().getResources().getColor(R.color.light_grey, null));
                } else if ("4".equals(status)) {
                    statusTV.setText("已成交");
                    statusTV.setTextColor(Color.BLUE);
                    drawable.setStroke(2, getActivity().getResources().getColor(R.color.blue2, null));
                } else if ("5".equals(status)) {
                    statusTV.setText("已关闭");
                    statusTV.setTextColor(Color.GRAY);
                    drawable.setStroke(2, getActivity().getResources().getColor(R.color.light_grey, null));
                }

                holder.setText(R.id.tv_date, rowsBean.getAsk_time());

                // Customer number and title share one line, separated by two spaces; the company
                // line below follows the same pattern.
                holder.setText(R.id.tv_phone_master, rowsBean.getCustomer_mobile() + "  " + rowsBean.getCustomer_title());
                RelativeLayout layout2 = holder.getView(R.id.rea_teacherphone);


                holder.setText(R.id.tv_phone, rowsBean.getCompany_mobile() + "  " + rowsBean.getCompanyName());

                // A return time is shown only for quoted rows (status 2). Every other status gets
                // the placeholder text.
                if (rowsBean.getStatus().equals("2")) {
                    holder.setText(R.id.tv_return_time, rowsBean.getReturn_time());
                } else {
                    holder.setText(R.id.tv_return_time, "无");
                }
                // The customer and company phone rows each dial their own number through
                // callPhone.
                holder.getView(R.id.rea_masterphone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callPhone(rowsBean.getCustomer_mobile());
                    }
                });
                holder.getView(R.id.rea_teacherphone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        callPhone(rowsBean.getCompany_mobile());
                    }
                });

                // The anomaly marker is hidden when the flag is null or "0" and shown for any
                // other value.
                if (rowsBean.getQuote_anomal_flag() == null || TextUtils.equals(rowsBean.getQuote_anomal_flag(), "0")) {
                    holder.getView(R.id.tv_no_property).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_no_property).setVisibility(View.VISIBLE);
                }
                // Processing label: hidden for null or "0", the pending text for "1", and the
                // handled text for any other value.
                if (rowsBean.getQuote_anomal_state() == null || TextUtils.equals(rowsBean.getQuote_anomal_state(), "0")) {
                    holder.getView(R.id.tv_processing_status).setVisibility(View.GONE);
                } else if (TextUtils.equals(rowsBean.getQuote_anomal_state(), "1")) {
                    holder.getView(R.id.tv_processing_status).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_processing_status, "待处理");
                } else {
                    holder.getView(R.id.tv_processing_status).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_processing_status, "已处理");
                }

                // A recycled holder may still be running the countdown of the row it showed
                // before. Disposing the Disposable saved under R.id.rx_next stops that stream from
                // writing another row's time into this view.
                Object oldDisposable = holder.itemView.getTag(R.id.rx_next);
                if (oldDisposable instanceof Disposable) {
                    ((Disposable) oldDisposable).dispose();
                }
                // Only rows awaiting a quote (status 1) get a countdown.
                if (status.equals("1")) {
                    expirationTime = rowsBean.getExpiration_time();
                    dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    long residueTime = 0;

                    try {
                        // Milliseconds left until expiry. A parse failure leaves the value at 0,
                        // which leads to the "quote soon" text below.
                        residueTime = dateFormat.parse(rowsBean.getExpiration_time()).getTime() - new Date(System.currentTimeMillis()).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // For a future expiry, an interval emits tick 0 at once and then one tick per
                    // second. The stream is bound to the host activity's lifecycle, so the host
                    // must be an RxAppCompatActivity for the cast. Each tick becomes a label that
                    // is delivered on the main thread.
                    if (residueTime > 0) {
                        long count = residueTime;
                        //循环时间差
                        Observable<String> stringObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                .compose(((RxAppCompatActivity) getActivity()).<Long>bindToLifecycle())
                                .take(count + 1)
                                .map(new Function<Long, String>() {
                                    @Override
                                    public String apply(Long aLong) throws Exception {
                                        // Remaining milliseconds after aLong ticks, split into
                                        // whole hours, minutes and seconds. Example: count
                                        // 5,000,000 at tick 0 gives hour 1, minute 83 − 60 = 23
                                        // and s 5000 − 3600 − 1380 = 20, shown as 1时23分20秒.
                                        long second = count - aLong * 1000;
                                        long hour = second / (60 * 60 * 1000);
                                        long minute = (second / (60 * 1000)) - (hour * 60);
                                        long s = (second / 1000) - (hour * 60 * 60) - (minute * 60);
                                        String result = null;
                                        // Under 4 hours shows a live countdown, dropping the hour
                                        // part when it is 0. Four hours or more shows the fixed
                                        // expiry time. Once every part is 0 or less, it shows the
                                        // waiting message.
                                        if (hour > 0 || minute > 0 || s > 0) {
                                            if (hour < 4) {
                                                if (hour == 0) {
                                                    result = "剩余时间" + " " + minute + "分" + s + "秒";
                                                } else {
                                                    result = "剩余时间" + " " + hour + "时" + minute + "分" + s + "秒";
                                                }
                                            } else {
                                                result = rowsBean.getExpiration_time() + "前报价";
                                            }
                                        } else {
                                            result = "尽快报价,买家等待中";
                                        }

                                        return result;
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                    }
                                })
                                .subscribeOn(Schedulers.io());

                        stringObservable.subscribe(new Observer<String>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Saving the Disposable on the item view lets the next bind of
                                // this holder cancel the stream (see the check before the status
                                // test).
                                holder.itemView.setTag(R.id.rx_next, d);
                            }

                            @Override
                            public void onNext(String s) {
                                // Each tick overwrites the countdown text of whichever row this
                                // holder currently shows.
                                holder.setText(R.id.tv_remaining_time, s);

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

                        holder.itemView.setTag(R.id.tag_observer_tv_time, stringObservable);
                    } else {
                        // An expiry already passed, or a time that could not be parsed, shows the
                        // waiting message with no stream.
                        holder.setText(R.id.tv_remaining_time, "尽快报价,买家等待中");
                    }


                } else {
                    // Non-pending rows clear the countdown text so a recycled view does not keep a
                    // previous row's time.
                    holder.setText(R.id.tv_remaining_time, "");
                }
            }

        };
        rcEnquiry.setAdapter(adapter);
        rcEnquiry.addOnItemTouchListener(new OnRecyclerItemClickListener(rcEnquiry) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // Passes the platform flag, plus the status and id of the row at the tapped
                // position, to the detail screen.
                Intent intent = new Intent();
                intent.setClass(getActivity(), OfferDeitalActivity.class);
                intent.putExtra("isPlatform", true);
                intent.putExtra("status", enquiryList.get(position).getStatus());
                intent.putExtra("key_enquiry_id", enquiryList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Skipped while another request runs. Otherwise the page is advanced before
                // loading, and loadData's callbacks undo that on failure.
                if (!loadingMore) {
                    pageNo++;
                    loadingMore = true;
                    loadData();
                }
            }
        });

        // First page load; the refresh and load-more listeners drive every later request.
        loadData();

    }

    /**
     * Requests page pageNo, 10 rows at a time, for the saved platform id and enquiryStatus, with
     * platform, company and token headers read from SpUtil. The platformId query value defaults to
     * "0", but the header defaults to an empty string.
     */
    private void loadData() {
        String platformId = SpUtil.getString(getActivity(), Constant.PLATFORMID, "0");
        showProgressDialog("");
        HttpHeaders headers = new HttpHeaders();
        GetRequest request = OkGo.get(ApiUrls.askForPriceByPlatformUrl);
        request.params("platformId", platformId);
        request.params("pageSize", "10");
        request.params("pageNo", pageNo);
        request.params("status", enquiryStatus);
        request.headers("platformId", SpUtil.getString(getActivity(), Constant.PLATFORMID, ""));
        request.headers("companyId", SpUtil.getString(getActivity(), Constant.COMPANYID, ""));
        request.headers("token", SpUtil.getString(getActivity(), Constant.ACCESSTOKEN, ""));
        request.execute(new JsonCallback<GenericEntity<PlatformEnquiryListBean>>() {
            @Override
            public void onSuccess(Response<GenericEntity<PlatformEnquiryListBean>> response) {
                // Dialog, refresh animation and loadingMore are all reset before the body is
                // examined, even when the body is null.
                dismissProgressDialog();
                finishRefreshing();
                loadingMore = false;
                if (response != null && response.body() != null) {

                    int code = response.body().getCode();
                    String message = response.body().getMessage();
                    if (code == 0) {
                        PlatformEnquiryListBean data = response.body().getData();
                        List<PlatformEnquiryListBean.RowsBean> rows = data.getRows();
                        // Page 1 replaces the list and later pages append. A null rows list leaves
                        // the list as it is, which is empty if this was page 1.
                        if (pageNo == 1) {
                            enquiryList.clear();
                        }
                        if (rows != null) {
                            enquiryList.addAll(rows);
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        // A non-zero code undoes the page bump so the same page is asked for
                        // again, and the server's message is shown.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtil.showShort(getContext(), message);
                    }
                }

            }

            @Override
            public void onError(Response<GenericEntity<PlatformEnquiryListBean>> response) {
                finishRefreshing();
                dismissProgressDialog();
                loadingMore = false;
                // Network or parse failure: the page bump is undone and a generic retry message is
                // shown.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtil.show(getContext(), "请求失败请重试");
            }

        });
    }

    private void finishRefreshing() {

        // Callbacks may arrive after unbind has nulled the view. setLoadmoreFinished(false) keeps
        // load-more available for the next pull.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.setLoadmoreFinished(false);
            refreshLayout.finishLoadmore();
        }
    }

    private void refreshData() {
        // Resets to page 1 and takes the lock. A refresh started while a request is running is
        // dropped.
        if (!loadingMore) {
            pageNo = 1;
            loadingMore = true;
            loadData();
        }
    }

    public void callPhone(String phoneNum) {
        // With CALL_PHONE granted, ACTION_CALL places the call to the tel: URI directly. Otherwise
        // only the permission is requested, with request code 1, and this invocation does not
        // dial.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            startActivity(intent);
        } else {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }


    /**
     * Hours, minutes and seconds split out of a millisecond difference by calculateRemainingTime.
     */
    class CountdownTime {
        long hours;
        long minutes;
        long seconds;

        public long getHours() {
            return hours;
        }

        public void setHours(long hours) {
            this.hours = hours;
        }

        public long getMinutes() {
            return minutes;
        }

        public void setMinutes(long minutes) {
            this.minutes = minutes;
        }

        public long getSeconds() {
            return seconds;
        }

        public void setSeconds(long seconds) {
            this.seconds = seconds;
        }
    }

    public PlatformEnquiryFragment() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    TextView tv_remaining_time = (TextView) msg.obj;
                    String remainingStr;
                    CountdownTime bean = calculateRemainingTime(expirationTime);
                    if (bean.hours <= 0 && bean.minutes <= 0 && bean.seconds <= 0) {
                        tv_remaining_time.setText("尽快报价,买家等待中");
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                            timerTask = null;
                        }
                        return;
                    }
                    if (bean.hours < 4) {
                        remainingStr = "剩余时间" + " " + bean.getHours() + "时" + bean.getMinutes() + "分" + bean.getSeconds() + "秒";
                        if (bean.hours == 0) {
                            remainingStr = "剩余时间" + " " + bean.getMinutes() + "分" + bean.getSeconds() + "秒";
                        }
                    } else {
                        remainingStr = expirationTime + "前报价";
                    }
                    tv_remaining_time.setText(remainingStr);
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * 计算目前距离过期时间
     */

    private CountdownTime calculateRemainingTime(String originTime) {
        // Formatting the current time and parsing it back drops the milliseconds, so the
        // difference to originTime is in whole seconds. Example: 7,265,000 ms gives hour 2, minute
        // 121 − 120 = 1 and s 7265 − 7200 − 60 = 5.
        Date curDate = new Date(System.currentTimeMillis());
        String curFultime = dateFormat.format(curDate);
        Date curFulDate = null;
        try {
            curFulDate = dateFormat.parse(curFultime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date originTimeDate = null;
        try {
            originTimeDate = dateFormat.parse(originTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long second = originTimeDate.getTime() - curFulDate.getTime();
        long hour = second / (60 * 60 * 1000);
        long minute = (second / (60 * 1000)) - (hour * 60);
        long s = (second / 1000) - (hour * 60 * 60) - (minute * 60);

        CountdownTime bean = new CountdownTime();
        bean.setHours(hour);
        bean.setMinutes(minute);
        bean.setSeconds(s);


        return bean;
    }


}
