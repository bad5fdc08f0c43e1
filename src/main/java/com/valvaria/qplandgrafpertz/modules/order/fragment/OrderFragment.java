/*
 * Shows orders as one tab per order-state entry from the server, each tab an AllOrderFragment in a
 * ViewPager, with a keyword search box and a date-range filter panel that push their values into
 * the page currently shown. initView2 starts the tab request and wires the listeners. loadOrders
 * rebuilds fragments and tabTitles together, so index i of each list describes the same page. The
 * search, filter and tab listeners cast the current page to AllOrderFragment and call setKeyword,
 * setCreateTime or refresh on it. onActivityResult reloads the tabs with the filter values
 * returned by another screen.
 */
package com.valvaria.qplandgrafpertz.modules.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.listeners.TextClickListener;
import com.valvaria.qplandgrafpertz.base.BaseFragment;
import com.valvaria.qplandgrafpertz.common.adapter.TabLayoutAdater;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.DateUtilByGushi;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.order.activity.OrderFiltrateParameterActivity;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderTableBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderTableListResponseBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderFragment extends BaseFragment {
    private static final String TAG = OrderFragment.class.getSimpleName();

    @BindView(R.id.main_tl)
    TabLayout mainTl;
    @BindView(R.id.main_vp)
    ViewPager mainVp;
    @BindView(R.id.searchText)
    EditText searchText;
    @BindView(R.id.search_btn)
    TextView search_btn;

    /**
     * Parallel lists, kept the same length by loadOrders; the adapter and selectTab rely on
     * tabTitles.get(i) naming fragments.get(i).
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();

    TabLayoutAdater tabAdapter;
    /**
     * Stays 0 in this class, so each load opens on the first tab unless the "orderString" argument
     * names another.
     */
    private int initialTab = 0;


    public static OrderFragment newInstance() {
        OrderFragment fragment = new OrderFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView2() {

        //初始化分页名称
        platformId = SpUtil.getString(getContext(), Constant.PLATFORMID, "");
        // The tabs are built only when this request answers, so fragments stays empty until then;
        // the listeners below skip their call on the current page while it is empty.
        loadOrders(platformId, dateRange, receivePerson, searchKeyword);

        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty keyword is applied only while the field has focus; with text present
                // but no focus, the filter panel opens instead.
                if (searchText.isFocused() && searchText.getText().toString().length() > 0){
                    if (fragments.size() != 0) {
                        ((AllOrderFragment) fragments.get(mainVp.getCurrentItem())).setKeyword(searchText.getText().toString());
                    }
                } else {
                    filterPanel.setVisibility(View.VISIBLE);
                }
            }
        });

        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, even before any tabs exist; other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){

                    if (fragments.size() != 0) {
                        ((AllOrderFragment) fragments.get(mainVp.getCurrentItem())).setKeyword(searchText.getText().toString());
                    }

                    return true;
                }

                return false;
            }

        });

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the button label in step with the click rule above: "搜索" when there is
                // text to search, "筛选" when an empty field means the button opens filters.
                if (searchText.getText().toString().length() > 0){
                    search_btn.setText("搜索");
                } else {
                    search_btn.setText("筛选");

                    //全文搜索关键字为0时
                    if(fragments.size() != 0){
                        ((AllOrderFragment)fragments.get(mainVp.getCurrentItem())).setKeyword("");
                    }
                }
                // Kept in the static field so the latest keyword outlives this listener.
                searchKeyword = searchText.getText().toString();
            }
        });

        initFilterPanel();

        // Selecting a tab reloads that page; the tab strip only exists after loadOrders has filled
        // fragments, so the lookup has a page to cast.
        mainTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                AllOrderFragment orderFragment = (AllOrderFragment) fragments.get(mainVp.getCurrentItem());
                orderFragment.refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 时间搜索
     */
    private View filterPanel;
    /**
     * Both date fields are shown inside filterPanel and also hold the picker's working values as
     * tags.
     */
    private TextView startDateText;
    private TextView endDateText;


    /**
     *
     * 日期搜索
     */
    private TimePickerView pickerDialog;

    /**
     * Needs the fragment's root view, because the panel is looked up through getView() rather than
     * bound by ButterKnife.
     */
    void initFilterPanel() {
        filterPanel = getView().findViewById(R.id.filter_panel);
        startDateText = filterPanel.findViewById(R.id.start_time);
        startDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both date fields open the same picker; which date the wheel edits is chosen
                // inside the picker.
                showDatePicker();
            }
        });

        endDateText = filterPanel.findViewById(R.id.end_time);
        endDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        filterPanel.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the range and pushes the empty value at once, but leaves the panel
                // open.
                startDateText.setText("");
                endDateText.setText("");
                dateRange = "";

                if (fragments.size() != 0) {
                    ((AllOrderFragment)fragments.get(mainVp.getCurrentItem())).setCreateTime(dateRange);
                }
            }
        });

        filterPanel.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                filterPanel.setVisibility(View.GONE);
                String start = startDateText.getText().toString();
                String end = endDateText.getText().toString();
                // The range is joined as "start至end"; with both fields empty it becomes just "至",
                // which is still sent to the current page.
                dateRange = start + "至" + end;

                if (fragments.size() != 0) {
                    ((AllOrderFragment)fragments.get(mainVp.getCurrentItem())).setCreateTime(dateRange);
                }

            }
        });

        // Clicks on the panel's own background close it; its buttons and date fields handle their
        // own clicks.
        filterPanel.setOnClickListener(new View.OnClickListener() {//点击外部 默认收起设置面板
            @Override
            public void onClick(View v) {
                filterPanel.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Fills both fields when the start field is blank, builds start and end calendars from the two
     * text views, then opens the picker; a confirmed choice is written back into the fields.
     */
    public void showDatePicker() {
        // 默认日期设置为最近一周
        String date = startDateText.getText().toString().trim();
        if (TextUtils.isEmpty(date)){
            setDefaultDateRange();
        }
        OrderFiltrateParameterActivity.DateRangeHelper dataPickEngine = new OrderFiltrateParameterActivity.DateRangeHelper().setRangeFromViews(startDateText, endDateText);

        Calendar startCalendar = dataPickEngine.getStartCalendar();
        Calendar endCalendar = dataPickEngine.getEndCalendar();

        showDateRangePicker(startCalendar, endCalendar, new TextClickListener() {
            @Override
            public void onClick(String time1, String time2) {
                startDateText.setText(time1);
                endDateText.setText(time2);
            }
        });
    }

    /**
     * End is today and start is seven days earlier, both as yyyy-MM-dd. The end string is
     * formatted before calendar.add moves the same Calendar back, so the subtraction cannot change
     * it.
     */
    void setDefaultDateRange(){
        Calendar calendar = Calendar.getInstance();
        Date resultDate = calendar.getTime(); // 结束时间
        SimpleDateFormat sdf=new SimpleDateFormat ("yyyy-MM-dd");

        String endDateStr = sdf.format(resultDate);

        calendar.add(Calendar.DATE, -7); // 开始时间
        Date startDate = calendar.getTime();

        String startDateStr = sdf.format(startDate);

        startDateText.setText(startDateStr);
        endDateText.setText(endDateStr);
    }

    /**
     * Opens a year-month-day wheel with a custom layout holding start and end tabs. The tag on
     * startDateText with no key records which end the wheel edits (true means start). The keyed
     * tags hold the chosen Date objects that the submit check compares.
     */
    private void showDateRangePicker(Calendar startCalendar, Calendar endCalendar, TextClickListener dateClickListener) {
        Calendar selectedDate = Calendar.getInstance();
        Date startTimeDate = startCalendar.getTime();
        Date endTimeDate = endCalendar.getTime();
        final String startTimeStr = DateUtilByGushi.dateToString2(startTimeDate);
        final String endTimeStr = DateUtilByGushi.dateToString2(endTimeDate);

        TimePickerBuilder pickerBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // Only logs the date; the fields are updated by the change listener below and the
                // submit button.
                String time = formatDate(date);
                Log.e(TAG, time);
            }
        });

        // The wheel opens on the current date, not on the range being edited.
        pickerBuilder.setDate(selectedDate);
        pickerBuilder.setLayoutRes(R.layout.pickerview_date_period, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final LinearLayout llStart = (LinearLayout) v.findViewById(R.id.ll_start);
                final LinearLayout llEnd = (LinearLayout) v.findViewById(R.id.ll_end);

                // Each time the layout is built, editing starts on the start date and the fields
                // are reset to the passed-in calendars.
                startDateText.setTag(true);
                startDateText.setText(startTimeStr);
                endDateText.setText(endTimeStr);
                startDateText.setTag(R.id.tv_start_date, startCalendar.getTime());
                endDateText.setTag(R.id.tv_end_date, endCalendar.getTime());
                final View leftView = v.findViewById(R.id.left_view);
                final View rightView = v.findViewById(R.id.right_view);
                Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
                Button btnCancel = (Button) v.findViewById(R.id.btnCancel);

                llStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        leftView.setVisibility(View.VISIBLE);
                        rightView.setVisibility(View.GONE);
                        // Later wheel moves now go to the start field.
                        startDateText.setTag(true);
                    }
                });

                llEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        leftView.setVisibility(View.GONE);
                        rightView.setVisibility(View.VISIBLE);
                        // Later wheel moves now go to the end field.
                        startDateText.setTag(false);
                    }
                });

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String startTime = startDateText.getText().toString();
                        String endTime = endDateText.getText().toString();

                        // 开始时间必须早于结束时间
                        Date start_Date = (Date) startDateText.getTag(R.id.tv_start_date);
                        Date end_Date = (Date) endDateText.getTag(R.id.tv_end_date);

                        // Date.compareTo returns -1, 0 or 1, so only a start strictly earlier than
                        // the end is accepted; the same day on both ends gives 0 and shows the
                        // toast.
                        int comparedValue = start_Date.compareTo(end_Date);

                        if (comparedValue != -1) {
                            ToastUtil.showShort(getContext(),"开始日期不能小于结束日期！");
                        } else {
                            if (dateClickListener != null){
                            dateClickListener.onClick(startTime, endTime);}
                            // Closes the dialog only after the accepted dates have been handed to
                            // the listener.
                            pickerDialog.returnData();
                            pickerDialog.dismiss();
                        }
                    }

                });

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerDialog.dismiss();
                    }
                });
            }
        });

        pickerBuilder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {//选中日期后改变文本
                Log.i(TAG, "onTimeSelectChanged");

                // Reads the mode flag set when the layout is built or a tab is clicked, and writes
                // the moved date as both display text and Date tag, so submit compares the value
                // shown.
                boolean isChoice = (boolean) startDateText.getTag();
                if (isChoice) {
                    startDateText.setText(formatDate(date));

                    startDateText.setTag(R.id.tv_start_date, date);
                } else {
                    endDateText.setText(formatDate(date));

                    endDateText.setTag(R.id.tv_end_date, date);
                }
            }
        });

        pickerBuilder.setContentTextSize(18);
        // The six flags are year, month, day, hour, minute, second; only the first three wheels
        // are shown.
        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});// 只显示年、月、日
        pickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");// 设置对应单位
        pickerBuilder.setLineSpacingMultiplier(1.2f);
        pickerBuilder.setTextXOffset(0, 0, 0, 40, 0, -40);
        pickerBuilder.isCenterLabel(false);
        pickerBuilder.setDividerColor(0xff24ad9d);
        pickerDialog = pickerBuilder.build();
        pickerDialog.show();
    }

    /**
     * Formats as yyyy-MM-dd, the same pattern setDefaultDateRange uses.
     */
    private String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    String platformId;

    /**
     * Static, so one value is shared by every instance. initView2 passes all three to the first
     * load; searchKeyword is written by afterTextChanged and dateRange by the filter panel
     * buttons.
     */
    public static String receivePerson = "";
    public static String searchKeyword = "";
    public static String dateRange = "";

    /**
     * 刷新第1个子界面
     */
    public void refreshFirstFragment(){
        // Does nothing before the tabs exist; a first page that is not an AllOrderFragment is
        // skipped.
        if (fragments.size()>0) {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof AllOrderFragment) {
                AllOrderFragment orderFragment = (AllOrderFragment) fragment;
                orderFragment.refresh();
            }
        }
    }

    /**
     * 刷新所有的子界面
     */
    public void refreshAllFragments(){
        if (fragments.size() > 0) {
            // Each page is refreshed in tab order; pages of other types are skipped.
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof AllOrderFragment) {
                    AllOrderFragment orderFragment = (AllOrderFragment) fragment;
                    orderFragment.refresh();
                }
            }
        }
    }

    /**
     * 通过名字来定位界面
     */
    public void selectTab(String currentPageName) {
        // The first title that equals the name wins; with no match the current page stays.
        // currentPageName must not be null, or equals throws.
        for (int i = 0; i < tabTitles.size(); i++) {
            if (currentPageName.equals(tabTitles.get(i))) {
                mainVp.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK and RESULT_CANCELED both return the pager to the first page.
        if (1000 == requestCode) {
            // Only RESULT_OK with a non-null Intent saves the returned filters and reloads.
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {

                    mainVp.setCurrentItem(0);

                    String receivePersion = data.getStringExtra("receivePersion");
                    String orderSn = data.getStringExtra("orderSn");
                    String times = data.getStringExtra("times");

                    // The returned filters are also saved in SpUtil under these keys.
                    SpUtil.putString(getContext(), "receivePersion", receivePersion);
                    SpUtil.putString(getContext(), "orderSn", orderSn);
                    SpUtil.putString(getContext(), "times", times);


                    String platfromId = data.getStringExtra("platfrom_id");
                    SpUtil.putString(getContext(), "platfromId", platfromId);
                    SpUtil.putString(getContext(), "platfromName", data.getStringExtra("platfrom_name"));
                    // The returned platform becomes this fragment's platform, so later loads use
                    // it.
                    this.platformId = platfromId;
                    loadOrders(platfromId, times, receivePersion, orderSn);
                }
            } else if (resultCode == Activity.RESULT_CANCELED){
                mainVp.setCurrentItem(0);
            }
        }
    }

    /**
     * 网络 Url 加载数据 导航 解析处理
     */
    private void loadOrders(String platformId, String times, String receivePersion, String orderSn) {
        // platformId must parse as a long, or Long.valueOf throws NumberFormatException; this
        // happens before the network check.
        Long platfromIdLg = Long.valueOf(platformId);
        // With no connection, only a toast is shown and the current tabs stay as they are.
        if (!AppInfo.checkInternet(App.getAppContext())) {
            ToastUtil.show(App.getAppContext(), R.string.neterror);
            return;
        }
        Observable<OrderTableListResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis().getOrderStateList(platfromIdLg);
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the views below may be changed; bindToLifecycle ties the stream to this fragment's
        // lifecycle.
        newEnquiryListCall.subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderTableListResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OrderTableListResponseBean newEnquiryListRequestBean) {
                if (newEnquiryListRequestBean != null) {
                    String code = newEnquiryListRequestBean.getCode();
                    String message = newEnquiryListRequestBean.getMessage();
                    // Only code "000000" counts as success; any other code shows the server's
                    // message and keeps the current tabs.
                    if ("000000".equals(code)) {
                        OrderTableListResponseBean.DataBeanX dataBean = newEnquiryListRequestBean.getData();
                        List<OrderTableBean> flowsetList = dataBean.getFlowsetList();
                        // A null list leaves the existing tabs untouched.
                        if (flowsetList != null) {
                            // 确保每次加载数据时都清空
                            tabTitles.clear();
                            fragments.clear();

                            for (int i = 0; i < flowsetList.size(); i++) {

                                // 表格数据
                                OrderTableBean tableBean = flowsetList.get(i);
                                String tableName = tableBean.getName();
                                String status = tableBean.getStatus();

                                // One page per list entry, each given the same filters plus its
                                // own status under "order_statue".
                                AllOrderFragment allFragment = new AllOrderFragment();

                                Bundle allBundle = new Bundle();
                                allBundle.putString("receivePersion", receivePersion);
                                allBundle.putString("order_statue", status);
                                allBundle.putString("orderSn", orderSn);
                                allBundle.putString("times", times);

                                allFragment.setArguments(allBundle);
                                tabTitles.add(tableName);
                                fragments.add(allFragment);
                            }

                            tabAdapter = new TabLayoutAdater(getChildFragmentManager(), fragments, tabTitles);
                            mainVp.setAdapter(tabAdapter);
                            // The offscreen limit equals the page count, so every page is kept
                            // alive and the casts on the current item find an existing fragment.
                            mainVp.setOffscreenPageLimit(fragments.size());
                            // The tab titles come from the adapter built from tabTitles.
                            mainTl.setupWithViewPager(mainVp);
                            mainVp.setCurrentItem(initialTab);

                            //通过Bundle传进来的String定位界面
                            if (null != getArguments() && !TextUtils.isEmpty(getArguments().getString("orderString"))) {
                                // A page name passed in the "orderString" argument overrides
                                // initialTab after the pager is built.
                                selectTab(getArguments().getString("orderString"));
                            }
                        }
                    } else {
                        ToastUtil.showShort(getContext(), message);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError" + e.getMessage());
                e.printStackTrace();
                // Any request failure ends with this generic retry toast.
                ToastUtil.show(getContext(), "请求失败请重试");
            }

            @Override
            public void onComplete() {
                Log.e(TAG, "onCompleted");
            }
        });
    }

    @OnClick(R.id.to_finish)
    public void onViewClicked() {
        // Bound by ButterKnife to the to_finish view; it closes the whole host activity, not just
        // this fragment.
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the visible page on every resume, but only once tabs exist and the pager is
        // bound.
        if (fragments != null && fragments.size() > 0 && mainVp != null){
            AllOrderFragment orderFragment = (AllOrderFragment) fragments.get(mainVp.getCurrentItem());
            if(orderFragment != null){
                orderFragment.refresh();
            }
        }
    }
}
