/*
 * Hosts a three-tab list of return orders, each tab an AllOrderFragment built with a fixed status
 * code, and sends keyword and date-range filters to whichever tab is showing. The search field
 * drives a button that either applies the keyword or opens the date panel. The panel's date fields
 * open a wheel picker whose custom layout switches between editing the start and end dates, with
 * the start view's tag as the mode flag. Three static strings carry the receiver, order number and
 * date range into new fragments' arguments, so their values outlive this screen. setupTabs must
 * run before any listener reads fragments or mainVp.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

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
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.adapter.TabLayoutAdater;
import com.valvaria.qplandgrafpertz.common.utils.DateUtilByGushi;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.listeners.TextClickListener;
import com.valvaria.qplandgrafpertz.modules.order.fragment.AllOrderFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnOrderListActivity extends BaseActivity {
    private static final String TAG = ReturnOrderListActivity.class.getSimpleName();
    /**
     * Static, so the value stays in the process across instances; setupTabs copies it into every
     * new tab's arguments.
     */
    public static String receivePersion = "";
    /**
     * Rewritten on every edit of the search field and read by setupTabs, so a later instance
     * starts its tabs with the last text typed here.
     */
    public static String orderSn = "";
    /**
     * Holds "start至end" after the panel's search button, or an empty string after the reset
     * button; fragments receive it under "times".
     */
    public static String searchDateRange = "";
    TabLayoutAdater pagerAdapter;
    private View filterView;
    private TextView startDateView;
    private TextView endDateView;
    /**
     * Replaced on each showDatePicker call; the submit and cancel handlers in the picker layout
     * reach the picker through this field.
     */
    private TimePickerView timePicker;
    @BindView(R.id.searchText)
    EditText searchText;

    @Override
    protected int getLayout() {
        return R.layout.return_order_list_act_layout;
    }

    @Override
    protected void initEventAndData() {
        // Index of the tab to show first, 0 when the extra is absent; it must be set before
        // setupTabs reads it.
        initialTab = getIntent().getIntExtra("orderStatus",0);
        setupTabs();

        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A keyword is applied only while the field has focus and holds text; otherwise
                // the button shows the date panel.
                if (searchText.isFocused() && searchText.getText().toString().length()>0){
                    ((AllOrderFragment) fragments.get(mainVp.getCurrentItem())).setKeyword(searchText.getText().toString());
                }else {
                    filterView.setVisibility(View.VISIBLE);
                }
            }
        });

        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action applies the text even when it is empty; returning
                // true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((AllOrderFragment) fragments.get(mainVp.getCurrentItem())).setKeyword(searchText.getText().toString());
                    return true;
                }
                return false;
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the field becomes empty, the button gets its filter caption back and the
                // current tab's keyword is cleared, so its list stops filtering by text.
                if (searchText.getText().toString().length()>0){
                    search_btn.setText("搜索");
                }else {
                    search_btn.setText("筛选");
                    ((AllOrderFragment) fragments.get(mainVp.getCurrentItem())).setKeyword("");
                }
                orderSn = searchText.getText().toString();
            }
        });
        initFilterView();
        // Registered after every view the subscriber could touch is set up; onDestroy unregisters
        // it before the activity goes.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any RefreshEvent from the detail screen closes this list rather than reloading it.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ReturnOrderDetailActivity.RefreshEvent message) {
        finish();
    }

    /**
     * Wires the date panel. Both date fields open the same range picker; the reset button clears
     * the range and pushes an empty time filter; the search button hides the panel and applies the
     * range; a tap on the panel itself only hides it.
     */
    void initFilterView(){
        filterView = findViewById(R.id.filterContainer);
        startDateView = filterView.findViewById(R.id.startDateTv);
        startDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartDateTvClicked();
            }
        });
        endDateView = filterView.findViewById(R.id.endDateTv);
        endDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end field opens the same picker as the start field; which date gets edited
                // is chosen inside the picker.
                onStartDateTvClicked();
            }
        });
        filterView.findViewById(R.id.rightBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDateView.setText("");
                endDateView.setText("");
               searchDateRange = "";
               ((AllOrderFragment) fragments.get(mainVp.getCurrentItem())).setCreateTime(searchDateRange);
            }
        });
        filterView.findViewById(R.id.searchBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterView.setVisibility(View.GONE);
                // Joins the two texts with "至"; when both fields are blank the filter sent is just
                // "至".
                searchDateRange = startDateView.getText().toString()+"至"+endDateView.getText().toString();
                ((AllOrderFragment) fragments.get(mainVp.getCurrentItem())).setCreateTime(searchDateRange);
            }
        });
        filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterView.setVisibility(View.GONE);
            }
        });

    }
    /**
     * Opens the range picker prefilled from the two fields. A blank start field is first filled
     * with the default last-seven-days range, so the helper reads a filled range. On submit the
     * listener writes the chosen texts back to the fields.
     */
    public void onStartDateTvClicked() {
        String date = startDateView.getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            setDefaultDateRange();
        }
        final OrderFiltrateParameterActivity.DateRangeHelper dataPickEngine = new OrderFiltrateParameterActivity.DateRangeHelper()
                .setRangeFromViews(startDateView, endDateView);
        Calendar startCalendar = dataPickEngine.getStartCalendar();
        Calendar endCalendar = dataPickEngine.getEndCalendar();

        showDatePicker(startCalendar, endCalendar, new TextClickListener() {
            @Override
            public void onClick(String startTime, String endTime) {
                startDateView.setText(startTime);
                endDateView.setText(endTime);
            }
        });

    }

    /**
     * Set default date
     */
    void setDefaultDateRange() {
        // End is today and start is seven days earlier, both as yyyy-MM-dd. Calendar.add carries
        // across month and year borders, so a day early in a month gives a start date in the
        // previous month.
        Calendar calendar = Calendar.getInstance();

        //得到当前日期对象
        java.util.Date resultDate = calendar.getTime(); //获取Date类型的日期
        //格式化日期类型
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String endDateStr = sdf.format(resultDate);   //转string

        //设置向前算一周
        calendar.add(Calendar.DATE, -7);
        java.util.Date lastDate = calendar.getTime();   //结果
        String startDateStr  = sdf.format(lastDate);  //转string

        startDateView.setText(startDateStr);
        endDateView.setText(endDateStr);

    }

    /**
     * Builds a date-only wheel picker over a custom layout with start and end tabs. The start
     * view's tag (true means editing start) decides which field each wheel change updates. Submit
     * compares the Date objects stored under the R.id.startDate and R.id.endDate tags, but passes
     * the field texts to the listener.
     */
    private void showDatePicker(final Calendar startCalendar, final Calendar endCalendar,final TextClickListener dateClickListener) {
        // The wheels open on today, not on the range passed in.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Date startTimeDate = startCalendar.getTime();
        Date endTimeDate = endCalendar.getTime();
        // The initial field texts come from dateToString2, while later wheel changes are formatted
        // by formatDate as yyyy-MM-dd.
        final String startTimeStr = DateUtilByGushi.dateToString2(startTimeDate);
        final String endTimeStr = DateUtilByGushi.dateToString2(endTimeDate);
        //时间选择器
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // This select callback only logs the date; the chosen range leaves through the
                // submit button's listener.
                String time = formatDate(date);
                Log.e(TAG, time);
            }
        });

        pickerBuilder.setDate(selectedDate);
        pickerBuilder.setLayoutRes(R.layout.custompickertime, new CustomListener() {
            @Override
            public void customLayout(View v) {
                LinearLayout llStart = v.findViewById(R.id.ll_start);
                LinearLayout llEnd = v.findViewById(R.id.ll_end);
                // Each time the layout is set up, editing starts on the start date, and the fields
                // and Date tags are reset to the passed range.
                startDateView.setTag(true);
                startDateView.setText(startTimeStr);
                endDateView.setText(endTimeStr);
                startDateView.setTag(R.id.startDate, startCalendar.getTime());
                endDateView.setTag(R.id.endDate, endCalendar.getTime());
                final View leftView = v.findViewById(R.id.left_view);
                final View rightView = v.findViewById(R.id.rigth_line);
                Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
                Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
                llStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        leftView.setVisibility(View.VISIBLE);
                        rightView.setVisibility(View.GONE);
                        // The visible underline marks the active side, and the tag flips the mode
                        // that onTimeSelectChanged reads.
                        startDateView.setTag(true);
                    }
                });
                llEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        leftView.setVisibility(View.GONE);
                        rightView.setVisibility(View.VISIBLE);
                        startDateView.setTag(false);
                    }
                });
                //监听确定选择按钮
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String startTime = startDateView.getText().toString();
                        String endTime = endDateView.getText().toString();
                        Date start_Date = (Date) startDateView.getTag(R.id.startDate);
                        Date end_Date = (Date) endDateView.getTag(R.id.endDate);
                        // compareTo returns -1 only when start is earlier than end, so an equal or
                        // later start shows a toast and keeps the picker open; a start and end on
                        // the same day give 0 and are refused.
                        if (start_Date.compareTo(end_Date) != -1) {
                            ToastUtil.showShort(getContext(), "开始日期不能小于结束日期！");
                            return;
                        }
                        if (dateClickListener != null) {
                            dateClickListener.onClick(startTime, endTime);
                        }
                        // returnData passes the wheel's date to the builder's select callback,
                        // which here only logs it, before the picker is dismissed.
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });

                //监听取消按钮
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.dismiss();
                    }
                });
            }
        });
        pickerBuilder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i(TAG, "onTimeSelectChanged");
                // The cast unboxes the Boolean tag set in customLayout, so that tag must exist
                // before the first wheel change.
                boolean isChoice = (boolean) startDateView.getTag();
                if (isChoice) {
                    startDateView.setText(formatDate(date));
                    startDateView.setTag(R.id.startDate, date);
                } else {
                    endDateView.setText(formatDate(date));
                    endDateView.setTag(R.id.endDate, date);
                }
            }
        });
        pickerBuilder.setContentTextSize(18);
        // Only the year, month and day wheels are shown; the last three labels and offsets belong
        // to hidden wheels.
        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
        pickerBuilder.setLineSpacingMultiplier(1.2f);
        pickerBuilder.setTextXOffset(0, 0, 0, 40, 0, -40);
        pickerBuilder.isCenterLabel(false);
        pickerBuilder.setDividerColor(0xFF24AD9D);
        // Overwrites the previous picker reference, which this layout's submit and cancel handlers
        // read.
        timePicker=pickerBuilder.build();
        timePicker.show();
    }

    /**
     * Formats with the default time zone in the same yyyy-MM-dd pattern as the default range.
     */
    private String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    int initialTab = 0;
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    void setupTabs(){
        // Titles and status codes are paired by index, so both arrays must stay the same length;
        // each code goes to its fragment as a string under "order_statue".
        String[] tab = {"待退货确认","待签收","全部"};
        String[] orderStatuses = {"12",  "20", "0"};
        // Cleared so that a second call rebuilds both lists rather than appending to them.
        titles.clear();
        fragments.clear();
        for (int i = 0; i < tab.length; i++) {
            String title = tab[i];
            String orderStatue = orderStatuses[i];
            AllOrderFragment tabFragframent = new AllOrderFragment();
            Bundle tafBundle = new Bundle();
            tafBundle.putString("receivePersion",receivePersion);
            tafBundle.putString("order_statue",orderStatue);
            // Every tab is marked as a return list; only the status code differs between tabs.
            tafBundle.putBoolean("isReturn",true);
            tafBundle.putString("orderSn",orderSn);
            tafBundle.putString("times",searchDateRange);
            tabFragframent.setArguments(tafBundle);
            titles.add(title);
            fragments.add(tabFragframent);
        }
        pagerAdapter = new TabLayoutAdater(getSupportFragmentManager(), fragments, titles);
        mainVp.setAdapter(pagerAdapter);
        // The limit equals the tab count, so every page stays attached once it has been created.
        mainVp.setOffscreenPageLimit(fragments.size());
        mainTl.setupWithViewPager(mainVp);
        // ViewPager clamps an initialTab outside 0 to 2 to the nearest valid page.
        mainVp.setCurrentItem(initialTab);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The back control only finishes the activity.
     */
    @OnClick(R.id.back_fl)
    public void onViewClicked() {
        finish();
    }

    @BindView(R.id.tab_layout)
    TabLayout mainTl;

    @BindView(R.id.viewpager)
    ViewPager mainVp;

    @BindView(R.id.search_btn)
    TextView search_btn;
}
