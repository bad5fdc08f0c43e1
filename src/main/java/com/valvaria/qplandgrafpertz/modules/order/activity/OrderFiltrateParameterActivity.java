/*
 * Lets the user set order search filters (customer, order number, a date range and a required
 * platform) and returns them to the calling activity as extras on a RESULT_OK intent. On start it
 * restores the previous filters from SpUtil, and when no range is stored it fills in a default
 * range of the last seven days. Tapping the date text opens a year-month-day wheel dialog with
 * start and end tabs. The wheel edits whichever side the start view's plain tag marks, and submit
 * writes "start至end" back to the text. The platform comes from a list screen using request code
 * 100 and is held in platformId, which gates the query.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.PlatfomListBean;
import com.valvaria.qplandgrafpertz.common.utils.DateUtilByGushi;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.listeners.TextClickListener;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OrderFiltrateParameterActivity extends BaseActivity {

    public static final String TAG = OrderFiltrateParameterActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.customer_et)
    EditText customerEt;
    @BindView(R.id.ordrNum_et)
    EditText ordrNumEt;
    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.platform_tv)
    TextView PlatformTv;
    /**
     * Null means no platform has been chosen, and onQueryBtnClicked refuses to return until
     * onActivityResult or the restored preferences set it.
     */
    private String platformId;
    /**
     * These picker header views are reassigned each time showDateRangePicker builds a dialog. The
     * plain tag of pickerStartTv is a Boolean that selects which side the wheel edits, and the
     * keyed tags tag_start and tag_end hold each side's Date.
     */
    private TextView pickerStartTv;
    private TextView pickerEndTv;
    /**
     * The submit and cancel listeners read this field at click time, so they act on the most
     * recently built dialog.
     */
    private TimePickerView datePicker;


    @Override
    protected int getLayout() {
        return R.layout.activity_order_filtrate_parameter;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "订单搜索");
        // The back arrow ends the screen with RESULT_CANCELED and an empty intent, so the caller
        // gets no new filters.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });
        customerEt.setText(SpUtil.getString(getContext(),"receivePersion",""));
        ordrNumEt.setText(SpUtil.getString(getContext(),"orderSn",""));
        startDateTv.setText(SpUtil.getString(getContext(),"times",""));
        // An empty stored id means no platform, so the stored name is removed as well and no name
        // can be shown without an id.
        if (SpUtil.getString(getContext(),"platfromId","").length()==0){
            platformId=null;
            SpUtil.remove(getContext(),"platfromName");
        }else {
            platformId=SpUtil.getString(getContext(),"platfromId","");
            PlatformTv.setText(SpUtil.getString(getContext(),"platfromName",""));
        }
        // The seven-day default is shown only when no range was stored; a stored range is left as
        // restored.
        if (SpUtil.getString(getContext(),"times","").length()==0){
            setDefaultDateRange();
        }

    }


    /**
     * Writes "start至end" with both ends in yyyy-MM-dd. The end is today and the start is seven
     * days earlier, so the range spans eight calendar days counting both ends, and the start falls
     * on the same weekday as today.
     */
    void setDefaultDateRange(){
        final Calendar calendar = Calendar.getInstance();
        Date resultDate = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String endDateStr = sdf.format(resultDate);

        // The end string is formatted before the calendar is moved back, because add changes this
        // same Calendar instance.
        calendar.add(Calendar.DATE, -7);
        Date startDate = calendar.getTime();
        String startDateStr = sdf.format(startDate);
        startDateTv.setText(startDateStr + "至" + endDateStr);
    }

    @OnClick(R.id.start_date_tv)
    public void onStartDateTvClicked() {
        // After a reset the text is empty, so the default range is written first. setRangeFromText
        // needs text that contains the separator to find two parts.
        String date = startDateTv.getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            setDefaultDateRange();
        }
        DateRangeHelper dataPickEngine = new DateRangeHelper()
                .setRangeFromText(startDateTv);
        Calendar startCalendar = dataPickEngine.getStartCalendar();
        Calendar endCalendar = dataPickEngine.getEndCalendar();

        showDateRangePicker(startCalendar, endCalendar, new TextClickListener() {
            @Override
            public void onClick(String startDate, String endDate) {
                final String time = startDate + "至" + endDate;
                startDateTv.setText(time);
            }
        });
    }


    /**
     * Builds and shows a fresh dialog on each call. The header shows startCalendar and endCalendar
     * as text, but the wheels open on the current time from selectedDate. Moving the wheels
     * rewrites whichever side is active, and only submit passes both texts to dateClickListener.
     */
    private void showDateRangePicker(Calendar startCalendar, Calendar endCalendar, final TextClickListener dateClickListener) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        final Date startTimeDate = startCalendar.getTime();
        Date endTimeDate = endCalendar.getTime();

        final String startTimeStr = DateUtilByGushi.dateToString2(startTimeDate);
        final String endTimeStr = DateUtilByGushi.dateToString2(endTimeDate);


        TimePickerBuilder pickerBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // This callback only logs the date. The range reaches the caller through the
                // submit button's call to dateClickListener.
                String time = formatDate(date);
                Log.e(TAG, time);
            }
        });
        pickerBuilder.setDate(selectedDate);
        pickerBuilder.setLayoutRes(R.layout.pickerview_custom_range_lunar_shichen_time,
                new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout llStart = (LinearLayout) v.findViewById(R.id.ll_start);
                        LinearLayout llEnd = (LinearLayout) v.findViewById(R.id.ll_end);
                        pickerStartTv = (TextView) v.findViewById(R.id.tv_start);
                        // The start side is active when the dialog opens, which matches leftView
                        // being the marker that a tap on llStart shows.
                        pickerStartTv.setTag(true);
                        pickerStartTv.setText(startTimeStr);
                        pickerEndTv = (TextView) v.findViewById(R.id.tv_end);
                        pickerEndTv.setText(endTimeStr);
                        // Submit compares these Date tags, not the texts. They start from the
                        // calendars passed in and are refreshed together with the text in
                        // onTimeSelectChanged.
                        pickerStartTv.setTag(R.id.tag_start, startCalendar.getTime());
                        pickerEndTv.setTag(R.id.tag_end, endCalendar.getTime());
                        final View leftView = v.findViewById(R.id.left);
                        final View rightView = v.findViewById(R.id.right);
                        Button btnSubmit = (Button) v.findViewById(R.id.btn_submit);
                        Button btnCancel = (Button) v.findViewById(R.id.btn_cancel);
                        llStart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                leftView.setVisibility(View.VISIBLE);
                                rightView.setVisibility(View.GONE);
                                pickerStartTv.setTag(true);
                            }
                        });
                        llEnd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                leftView.setVisibility(View.GONE);
                                rightView.setVisibility(View.VISIBLE);
                                pickerStartTv.setTag(false);
                            }
                        });
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String startTime = pickerStartTv.getText().toString();
                                String endTime = pickerEndTv.getText().toString();
                                Date start_Date = (Date) pickerStartTv.getTag(R.id.tag_start);
                                Date end_Date = (Date) pickerEndTv.getTag(R.id.tag_end);
                                // Date.compareTo returns -1 only when the start is strictly
                                // earlier than the end. An equal or later start shows a toast and
                                // leaves the dialog open without calling the listener.
                                int result = start_Date.compareTo(end_Date);
                                if (result != -1) {
                                    ToastUtil.showShort(getContext(),"开始日期不能小于结束日期！");
                                    return;
                                }
                                if (dateClickListener != null)
                                    dateClickListener.onClick(startTime, endTime);
                                // returnData passes the wheel date to the OnTimeSelectListener
                                // above, which only logs it; the dialog is then closed.
                                datePicker.returnData();
                                datePicker.dismiss();
                            }
                        });
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                datePicker.dismiss();
                            }
                        });
                    }
                });
        pickerBuilder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i(TAG, "onTimeSelectChanged");
                // The cast relies on customLayout having already set the Boolean tag, which
                // happens when the dialog's layout is built.
                boolean isChoice = (boolean) pickerStartTv.getTag();
                if (isChoice) {
                    pickerStartTv.setText(formatDate(date));
                    pickerStartTv.setTag(R.id.tag_start, date);
                } else {
                    pickerEndTv.setText(formatDate(date));
                    pickerEndTv.setTag(R.id.tag_end, date);
                }

            }
        });


        pickerBuilder.setContentTextSize(18);
        // Only the year, month and day wheels are shown. The hour, minute and second labels are
        // set below, but their wheels stay hidden.
        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
        pickerBuilder.setLineSpacingMultiplier(1.2f);
        pickerBuilder.setTextXOffset(0, 0, 0, 40, 0, -40);
        pickerBuilder.isCenterLabel(false);
        pickerBuilder.setDividerColor(0xFF24AD9D);

        datePicker = pickerBuilder.build();
        datePicker.show();
    }

    /**
     * Uses the same yyyy-MM-dd pattern as setDefaultDateRange, so text from the picker and the
     * default range have one format.
     */
    private String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Turns displayed date text into start and end Calendars through DateUtilByGushi. Each setter
     * fills both fields and returns this for chaining, and the getters return null until a setter
     * has run.
     */
    public static class DateRangeHelper {
        private Calendar startCalendar;
        private Calendar endCalendar;

        public Calendar getStartCalendar() {
            return startCalendar;
        }

        public Calendar getEndCalendar() {
            return endCalendar;
        }

        public DateRangeHelper setRangeFromText(TextView dateTv) {
            final String dateString = dateTv.getText().toString();
            // The text must have the form "start至end". Without the separator, dateArr has one
            // element and reading index 1 throws ArrayIndexOutOfBoundsException.
            String[] dateArr = dateString.split("至");
            //日期范围
            String startDateStr = dateArr[0];
            String endDateStr = dateArr[1];
            Date startDate = DateUtilByGushi.strToDate2(startDateStr);
            Date endDate = DateUtilByGushi.strToDate2(endDateStr);
            startCalendar = DateUtilByGushi.toCalendar(startDate);
            endCalendar = DateUtilByGushi.toCalendar(endDate);
            return this;
        }

        /**
         * Does the same conversion as setRangeFromText, but reads each end from its own view, so
         * no separator is involved.
         */
        public DateRangeHelper setRangeFromViews(TextView dateTv, TextView endDateTV) {
            final String startDateStr = dateTv.getText().toString();
            final String endDateStr = endDateTV.getText().toString();
            Date startDate = DateUtilByGushi.strToDate2(startDateStr);
            Date endDate = DateUtilByGushi.strToDate2(endDateStr);
            startCalendar = DateUtilByGushi.toCalendar(startDate);
            endCalendar = DateUtilByGushi.toCalendar(endDate);
            return this;
        }
    }


    @OnClick(R.id.reset_btn)
    public void onResetBtnClicked() {
        // Clears the screen and overwrites every stored filter key with an empty string. The next
        // launch therefore restores nothing and falls back to the default range.
        customerEt.setText("");//客户
        ordrNumEt.setText("");//订单号
        startDateTv.setText("");//时间
        SpUtil.putString(getContext(),"times","");
        SpUtil.putString(getContext(),"orderSn","");
        SpUtil.putString(getContext(),"receivePersion","");
        SpUtil.putString(getContext(),"platfromId","");
        SpUtil.putString(getContext(),"platfromName","");
        // With platformId null, the query button is blocked until a platform is picked again.
        platformId=null;
        PlatformTv.setText("");//平台
    }

    @OnClick(R.id.query_btn)
    public void onQueryBtnClicked() {
        // Customer, order number and date are sent trimmed and may be empty; only the platform is
        // required.
        final String customer = customerEt.getText().toString().trim();
        final String orderNum = ordrNumEt.getText().toString().trim();
        final String date = startDateTv.getText().toString().trim();
        if (platformId==null){
            Toast toast = Toast.makeText(this, "请选择平台", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }

        final Intent intent = new Intent();
        intent.putExtra("receivePersion", customer);//客户
        intent.putExtra("orderSn", orderNum);//订单号
        intent.putExtra("times", date);//日期
        // These extras use the keys platfrom_name and platfrom_id, which differ from the
        // preference keys read in initEventAndData.
        intent.putExtra("platfrom_name", PlatformTv.getText().toString());//平台名称
        intent.putExtra("platfrom_id", platformId);//平台ID
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.platform_tv)
    public void onViewsClicked() {
        // Request code 100 must match the check in onActivityResult.
        Navigator.openPlatformListForResult(getContext(),1,100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the current platform unchanged. On
        // RESULT_OK the platfrom_data extra is read as a PlatfomListBean.
        if (100 == (requestCode) && RESULT_OK == resultCode) {
            PlatfomListBean platfomListBean = (PlatfomListBean) data.getSerializableExtra("platfrom_data");
            final String platform_name = platfomListBean.getName();
            platformId = platfomListBean.getId();
            // A null or empty name shows blank text, while platformId still takes the bean's id.
            PlatformTv.setText(TextUtils.isEmpty(platform_name) ? "" : platform_name);
        }
    }
}
