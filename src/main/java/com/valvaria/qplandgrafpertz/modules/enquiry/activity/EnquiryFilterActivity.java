/*
 * Lets the user build enquiry search criteria and hands them back to the calling screen as the
 * activity result. Setup reads whether the caller is a platform view and a stored flag, hides the
 * rows that do not apply, and may fetch the employee list so a salesperson can be picked. Taps on
 * status rows open a list dialog whose choice becomes a code on the shared searchBean. Taps on
 * date rows open a date picker that writes formatted text. The search button copies the remaining
 * text fields into searchBean before returning it.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.bean.EmployeeBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GenericListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EnquiryFilterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.keyword)
    EditText keyword;
    @BindView(R.id.warningStatus)
    TextView warningStatus;
    @BindView(R.id.epcStatus)
    TextView epcStatus;
    @BindView(R.id.serverHandleStatus)
    TextView serverHandleStatus;
    @BindView(R.id.readStatus)
    TextView readStatus;
    @BindView(R.id.startDate_tv)
    TextView startDateTv;
    @BindView(R.id.endDate_tv)
    TextView endDateTv;
    @BindView(R.id.bao_startDate_tv)
    TextView baoStartDateTv;
    @BindView(R.id.bao_endDate_tv)
    TextView baoEndDateTv;
    @BindView(R.id.reset_btn)
    TextView resetBtn;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.saler_ll)
    LinearLayout saler_ll;
    @BindView(R.id.epcStatusLl)
    LinearLayout epcStatusLl;
    @BindView(R.id.serverHandleStatusLl)
    LinearLayout serverHandleStatusLl;
    @BindView(R.id.readStatusLl)
    LinearLayout readStatusLl;

    /**
     * Read once in initEventAndData; when true in platform mode, the salesperson row becomes a
     * selectable list filled by loadEmployees.
     */
    private Boolean showStatus;

    @BindView(R.id.saler)
    TextView saler;

    /**
     * Collects the chosen codes as dialogs close, and reset swaps in a fresh instance. A status
     * field not chosen since then stays null, while choosing 全部 stores an empty string.
     */
    private EnquirySearchBean searchBean = new EnquirySearchBean();

    /**
     * Holds the employee code, not the displayed name, of the chosen salesperson. It is set in
     * showSelectDialog type 4, copied into searchBean on search, and stays empty until a choice is
     * made.
     */
    String salerName = "";

    /**
     * Taken from the intent extra, defaulting to true when absent; it decides which status rows
     * show and which field dialog type 2 writes.
     */
    private boolean isPlatform;

    /**
     * Index-aligned with salerNames: entry i of each describes the same employee, which
     * showSelectDialog type 4 relies on to map a tapped position back to an employee code.
     */
    List<EmployeeBean> employees = new ArrayList<>();
    /**
     * Starts empty, so the salesperson dialog lists nothing until loadEmployees succeeds.
     */
    String[] salerNames = new String[]{};

    @Override
    protected int getLayout() {
        return R.layout.activity_enquiry_filter;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "查询");
        isPlatform = getIntent().getBooleanExtra("isPlatform", true);

        showStatus = SpUtil.getBoolean(BaseActivity.getActivity(), Constant.enquiry_show_status, false);

        // Platform mode hides the read-status row; otherwise the EPC and customer-service rows are
        // hidden, so only one of the two uses of dialog type 2 can be reached.
        if (isPlatform) {
            readStatusLl.setVisibility(View.GONE);

        } else {
            epcStatusLl.setVisibility(View.GONE);
            serverHandleStatusLl.setVisibility(View.GONE);
        }

        warningStatus.setOnClickListener(this);
        epcStatus.setOnClickListener(this);
        serverHandleStatus.setOnClickListener(this);
        startDateTv.setOnClickListener(this);
        endDateTv.setOnClickListener(this);
        baoStartDateTv.setOnClickListener(this);
        baoEndDateTv.setOnClickListener(this);
        readStatus.setOnClickListener(this);
        resetBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        saler.setOnClickListener(this);

        // 根据sp显示销售员
        if (isPlatform) {
            // The placeholder 全部 entry with an empty code goes in first, so it sits at position 0
            // ahead of the fetched rows; choosing it sends an empty salesperson code.
            if (showStatus) {
                EmployeeBean employee = new EmployeeBean();
                employee.setEmployee_code("");
                employee.setEmployee_name("全部");
                employees.add(employee);
                loadEmployees();
            } else {
                // Without the flag the row is read-only and shows the stored nickname as a hint,
                // and salerName stays empty.
                saler.setEnabled(false);
                saler.setCompoundDrawables(null, null, null, null);
                saler.setHint(SpUtil.getString(BaseActivity.getActivity(), Constant.NICKNAME, ""));
            }
        } else {
            saler_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the stored platform id, company id and token. When the response code is 000000, it
     * appends the returned rows after whatever employees already holds and rebuilds salerNames
     * from the whole list. Any other code, or a failed request, leaves both lists as they were.
     */
    void loadEmployees() {
        OkGo.<GenericListBean<EmployeeBean>>post(ApiUrls.EMPLOYEE_LIST_URL)
                .params("platformId", SpUtil.getString(this, Constant.PLATFORMID, ""))
                .params("companyId", SpUtil.getString(this, Constant.COMPANYID, ""))
                .params("token", SpUtil.getString(this, Constant.ACCESSTOKEN, ""))
                .execute(new JsonCallback<GenericListBean<EmployeeBean>>() {

                    @Override
                    public void onError(Response<GenericListBean<EmployeeBean>> response) {

                    }


                    @Override
                    public void onSuccess(Response<GenericListBean<EmployeeBean>> response) {
                        if (TextUtils.equals(response.body().getCode(), "000000")) {
                            employees.addAll(response.body().getRows());
                            List<String> strings = new ArrayList<>();

                            for (int i = 0; i < employees.size(); i++) {
                                strings.add(employees.get(i).getEmployee_name());
                            }

                            salerNames = strings.toArray(new String[strings.size()]);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each status row passes a type number that tells showSelectDialog which searchBean field
        // to fill: 1 warning, 2 EPC or read status, 3 customer-service handling, 4 salesperson.
        switch (v.getId()) {
            case R.id.warningStatus:
                showSelectDialog(new String[]{"全部", "告警", "正常"}, 1, "告警状态");
                break;
            case R.id.epcStatus:
                showSelectDialog(new String[]{"全部", "已匹配", "未匹配"}, 2, "EPC匹配");
                break;
            case R.id.serverHandleStatus:
                showSelectDialog(new String[]{"全部", "无需处理", "待处理", "已处理"}, 3, "客服处理状态");
                break;
            case R.id.readStatus:
                // Read status reuses type 2; showSelectDialog tells it apart from EPC status by
                // isPlatform.
                showSelectDialog(new String[]{"全部", "已读", "未读"}, 2, "是否已读");
                break;
            case R.id.saler:
                showSelectDialog(salerNames, 4, "销售员");
                break;
            case R.id.startDate_tv:
                showDatePicker(startDateTv);
                break;
            case R.id.endDate_tv:
                showDatePicker(endDateTv);
                break;
            case R.id.bao_startDate_tv:
                showDatePicker(baoStartDateTv);
                break;
            case R.id.bao_endDate_tv:
                showDatePicker(baoEndDateTv);
                break;
            case R.id.reset_btn:
                // Replacing the bean clears every status code at once; the row labels are then set
                // back to 全部 and the date texts emptied so the screen matches the fresh bean.
                searchBean = new EnquirySearchBean();
                warningStatus.setText("全部");
                epcStatus.setText("全部");
                serverHandleStatus.setText("全部");
                readStatus.setText("全部");
                startDateTv.setText("");
                endDateTv.setText("");
                baoStartDateTv.setText("");
                baoEndDateTv.setText("");
                break;
            case R.id.search_btn:
                // Text fields are read only at this point, so the bean returned under the data
                // extra combines earlier dialog choices with the current keyword and date texts. A
                // date cleared by reset goes back as an empty string.
                Intent intent = new Intent();
                searchBean.setKeyword(keyword.getText().toString());
                searchBean.setAskStartTime(startDateTv.getText().toString());
                searchBean.setAskEndTime(endDateTv.getText().toString());
                searchBean.setReturnStartTime(baoStartDateTv.getText().toString());
                searchBean.setReturnEndTime(baoEndDateTv.getText().toString());
                searchBean.setSalerCode(salerName);
                intent.putExtra("data", searchBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    // dialog内容选择弹窗
    private void showSelectDialog(String[] contentArr, int type, String title) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(title);
        builder.items(contentArr);
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                String result = contentArr[position];

                switch (type) {
                    case 1:
                        // Example: 告警 stores 1, 正常 falls to the else branch and stores 0, and 全部
                        // stores an empty string.
                        if (TextUtils.equals(result, "全部")) {
                            searchBean.warningStatus = "";
                        } else if (TextUtils.equals(result, "告警")) {
                            searchBean.warningStatus = "1";
                        } else {
                            searchBean.warningStatus = "0";
                        }
                        warningStatus.setText(result);
                        break;
                    case 2:
                        if (isPlatform) {
                            if (TextUtils.equals(result, "全部")) {
                                searchBean.epcStatus = "";
                            } else if (TextUtils.equals(result, "未匹配")) {
                                searchBean.epcStatus = "0";
                            } else {
                                searchBean.epcStatus = "1";
                            }
                            epcStatus.setText(result);
                        } else {
                            if (TextUtils.equals(result, "全部")) {
                                searchBean.readStatus = "";
                            } else if (TextUtils.equals(result, "未读")) {
                                searchBean.readStatus = "1";
                            } else {
                                searchBean.readStatus = "2";
                            }
                            readStatus.setText(result);
                        }
                        break;
                    case 3:
                        if (TextUtils.equals(result, "全部")) {
                            searchBean.serverHandleStatus = "";
                        } else if (TextUtils.equals(result, "无需处理")) {
                            searchBean.serverHandleStatus = "0";
                        } else if (TextUtils.equals(result, "待处理")) {
                            searchBean.serverHandleStatus = "1";
                        } else {
                            searchBean.serverHandleStatus = "2";
                        }
                        serverHandleStatus.setText(result);
                        break;
                    case 4:
                        // position indexes employees directly because salerNames was built from
                        // employees in the same order; position 0 is the 全部 placeholder, whose
                        // code is empty.
                        searchBean.salerCode = employees.get(position).getEmployee_code();
                        salerName = searchBean.salerCode;
                        saler.setText(result);
                        break;
                }
            }
        });

        builder.build().show();
    }

    /**
     * 时间选择器
     */
    public void showDatePicker(TextView textView) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        int year = cal.get(Calendar.YEAR);//获取年月日
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog mDialog = new DatePickerDialog(this, null, year, month, day);
        mDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "完成", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                DatePicker datePicker = mDialog.getDatePicker();
                int year = datePicker.getYear();
                int month = datePicker.getMonth();
                int day = datePicker.getDayOfMonth();
                // DatePicker months run 0 to 11, hence the +1. Month 2 and day 5 become 03 and 05,
                // giving text like year-03-05 00:00 with a fixed midnight time.
                String monthStr = month + 1 + "";
                if (month + 1 < 10) {
                    monthStr = "0" + (month + 1);
                }
                String dayStr = day + "";
                if (day < 10) {
                    dayStr = "0" + day;
                }
                String time = year + "-" + monthStr + "-" + dayStr + " " + "00:00";

                textView.setText(time);
            }
        });

        mDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling only prints a line; the text view keeps its previous value.
                System.out.println("BUTTON_NEGATIVE~~");
            }
        });

        mDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's layout so the handlers above can
        // reach them.
        ButterKnife.bind(this);

    }

    /**
     * Carries the filter back to the caller inside an Intent extra, which is why it is
     * Serializable. The status fields have no setters; the enclosing activity writes them
     * directly, which Java allows for a nested class's private fields.
     */
    public static class EnquirySearchBean implements Serializable {
        private String keyword;
        private String warningStatus;
        private String serverHandleStatus;
        private String epcStatus;
        private String readStatus;
        private String askStartTime;
        private String askEndTime;
        private String returnStartTime;
        private String returnEndTime;
        private String salerCode;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getWarningStatus() {
            return warningStatus;
        }

        public String getServerHandleStatus() {
            return serverHandleStatus;
        }

        public String getEpcStatus() {
            return epcStatus;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public String getAskStartTime() {
            return askStartTime;
        }

        public void setAskStartTime(String askStarTime) {
            this.askStartTime = askStarTime;
        }

        public String getAskEndTime() {
            return askEndTime;
        }

        public void setAskEndTime(String askEndTime) {
            this.askEndTime = askEndTime;
        }

        public String getReturnStartTime() {
            return returnStartTime;
        }

        public void setReturnStartTime(String returnStartTime) {
            this.returnStartTime = returnStartTime;
        }

        public String getReturnEndTime() {
            return returnEndTime;
        }

        public void setReturnEndTime(String returnEndTime) {
            this.returnEndTime = returnEndTime;
        }

        public String getSalerCode() {
            return salerCode;
        }

        /**
         * The value passed in is the employee code held in salerName, not a display name.
         */
        public void setSalerCode(String salerName) {
            this.salerCode = salerName;
        }
    }
}
