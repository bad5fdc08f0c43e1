/*
 * Filter form that collects an enquiry status, a customer name, a car model, a car number, a date
 * range and a platform, and hands them back to the caller as a result intent. The dates start as
 * the last seven days and are changed through DatePickerDialog, with each end bounding the other.
 * The status comes from a single-choice dialog, and the platform comes from a separate list screen
 * opened for a result. Query packs every value into the result and finishes; reset restores the
 * text fields and the default dates.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.PlatfomListBean;
import com.valvaria.qplandgrafpertz.common.utils.DateUtilByGushi;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EnquiryFiltrateParameterActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_time_of_start_date)
    TextView startDateTv;
    @BindView(R.id.tv_time_of_end_date)
    TextView endDateTv;
    @BindView(R.id.select_status)
    TextView statusTv;
    @BindView(R.id.edit_carOwnerName)
    EditText customerEt;
    @BindView(R.id.edit_carModel)
    EditText carModelEt;
    @BindView(R.id.edit_carNumber)
    EditText carNumEt;

    @BindView(R.id.tv_list_of_platform)
    TextView PlatformTv;

    /**
     * Id of the platform chosen in the list screen; it stays null until one is returned.
     */
    private String platformId;

    public static final String TAG = EnquiryFiltrateParameterActivity.class.getSimpleName();

    /**
     * Index into statusOptions; this index, not the label, goes back as the "status" extra, so 0
     * means the first option.
     */
    int selectedStatus = 0;
    AlertDialog statusDialog;
    final String[] statusOptions = new String[]{"全部", "待报价", "已报价", "已过期", "已成交"};

    /**
     * Records the tapped option, shows its label and closes the dialog built by showStatusDialog,
     * so that dialog must exist before any choice arrives.
     */
    DialogInterface.OnClickListener statusListener =  new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            selectedStatus = i;
            String item=statusOptions[i];
            statusTv.setText(item);
            statusDialog.dismiss();
            statusDialog=null;
        }
    };
    @Override
    protected int getLayout() {
        return R.layout.activity_enquiry_filtrate_parameter;
    }

    @Override
    protected void initEventAndData() {

        setToolBar(toolbar, "查询");

        setDefaultDates();
    }

    /**
     * The end date is today and the start is seven days earlier, both as yyyy-MM-dd; the calendar
     * is moved back only after the end string is taken, so this order matters.
     */
    void setDefaultDates() {
        //今天
        Calendar calendar = Calendar.getInstance();
        Date resultDate = calendar.getTime(); //结果
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String endDateStr = sdf.format(resultDate);
        //七天前
        calendar.add(Calendar.DATE, -7);
        resultDate = calendar.getTime(); //结果
        String startDateStr = sdf.format(resultDate);

        startDateTv.setText(startDateStr);
        endDateTv.setText(endDateStr);
    }

    /**
     * min and max are epoch milliseconds that bound the picker, and null leaves that side open.
     * Only the positive button writes back to textView, so cancel or back keeps the old date.
     */
    public void showDatePicker(final TextView textView, Date initDate, Long min, Long max) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(initDate);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Log.w(TAG, "pickDate:  year = " + year + " month = " + month + " day = " + day);
        // No date-set listener is passed; the chosen date is read from the picker when the
        // positive button is pressed.
        final DatePickerDialog mDialog = new DatePickerDialog(this, null, year, month, day);
        DatePicker datePicker = mDialog.getDatePicker();
        if (min != null)
            datePicker.setMinDate(min);

        if (max != null)
            datePicker.setMaxDate(max);

        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                DatePicker datePicker = mDialog.getDatePicker();
                int year = datePicker.getYear();
                int month = datePicker.getMonth();
                int day = datePicker.getDayOfMonth();
                // DatePicker months run 0 to 11, hence the + 1; the parts are not zero padded, so
                // month index 2 and day 5 give "-3-5", where the defaults use "-03-05".
                String dateStr = year + "-" + (month + 1) + "-" + day;
                textView.setText(dateStr);
            }
        });

        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                System.out.println("BUTTON_NEGATIVE~~");
            }
        });

        mDialog.show();
    }

    @OnClick(R.id.tv_time_of_start_date)
    public void onStartDateTvClicked(TextView view) {
        String dateStr = view.getText().toString();
        Date date = DateUtilByGushi.strToDate2(dateStr);

        dateStr = endDateTv.getText().toString();
        Date endDate = DateUtilByGushi.strToDate2(dateStr);
        // The latest allowed start is one day before the current end date, which keeps the start
        // strictly earlier than the end.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        calendar.add(Calendar.DATE, -1);
        long maxTimeInMillis = calendar.getTimeInMillis();

        showDatePicker(view, date, null, maxTimeInMillis);
    }

    @OnClick(R.id.tv_time_of_end_date)
    public void onEndDateTvClicked(TextView view) {
        String dateStr = view.getText().toString();
        Date date = DateUtilByGushi.strToDate2(dateStr);

        dateStr = startDateTv.getText().toString();
        Date startDate = DateUtilByGushi.strToDate2(dateStr);
        // The earliest allowed end is one day after the current start date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.add(Calendar.DATE, 1);
        long minTimeInMillis = calendar.getTimeInMillis();

        showDatePicker(view, date, minTimeInMillis, null);
    }

    @OnClick(R.id.select_status)
    public void onStatusTvClicked(TextView view) {

        showStatusDialog(getContext());
    }

    public void showStatusDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Preselects the last chosen status; the built dialog is kept so statusListener can
        // dismiss it.
        builder.setSingleChoiceItems(statusOptions, selectedStatus, statusListener);
        builder.setNegativeButton("取消", null);
        statusDialog=builder.show();
    }

    @OnClick(R.id.tv_list_of_platform)
    public void onViewsClicked() {
        // Request code 100 must match the check in onActivityResult.
        Navigator.openPlatformListForResult(getContext(), 1, 100);
    }

    @OnClick(R.id.btn_query)
    public void onQueryBtnClicked() {
        Intent intent = new Intent();
        // platformId is null here when no platform was picked; the date strings are passed exactly
        // as shown, in whichever format produced them.
        intent.putExtra("status", selectedStatus);
        intent.putExtra("customer", customerEt.getText().toString());
        intent.putExtra("carModel", carModelEt.getText().toString());
        intent.putExtra("carNum", carNumEt.getText().toString());
        intent.putExtra("askStarTime", startDateTv.getText().toString());
        intent.putExtra("askEndTime", endDateTv.getText().toString());
        intent.putExtra("platfrom_id", platformId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btn_reset)
    public void onResetBtnClicked() {
        // Status and platform are left alone, so their last choices stay.
        customerEt.setText("");
        carModelEt.setText("");
        carNumEt.setText("");
        setDefaultDates();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed, because a cancelled platform list comes back without data.
        if (100 == requestCode && RESULT_OK == resultCode) {
            // The bean is read under the key "platfrom_data"; its name is shown, or blank when
            // empty, while its id is kept for the query.
            PlatfomListBean bean = (PlatfomListBean) data.getSerializableExtra("platfrom_data");
            String name = bean.getName();
            platformId = bean.getId();
            PlatformTv.setText(TextUtils.isEmpty(name) ? "" : name);
        }
    }
}
