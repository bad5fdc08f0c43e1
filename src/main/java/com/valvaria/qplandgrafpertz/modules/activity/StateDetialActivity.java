/*
 * Shows a status history as a vertical step list built from JSON passed in the intent. The flag
 * extra picks the source: "1" reads logs as order log entries (message and log time), "2" reads
 * logs as transition log entries (operation message and time), and "3" reads moneylogs as money
 * audit entries (status and audit time). Each entry becomes one two-line step text. populateSteps
 * hands the texts, colours and icons to the VerticalStepView that init looks up, so init must run
 * first.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.entity.OrderDetialsEntity;
import com.valvaria.qplandgrafpertz.common.entity.TransitionDetialsEntity;
import com.valvaria.qplandgrafpertz.common.view.VerticalStepView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StateDetialActivity extends BaseActivity {

    /**
     * Filled by StateDetialActivity_ViewBinding, which assigns both fields by view id.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;


    private VerticalStepView stepView;
    /**
     * Set from the intent and must be non-null, because populateSteps calls equals on it.
     */
    private String flag;

    @Override
    protected int getLayout() {
        return R.layout.activity_state_detials;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar,toolbar_title,"状态详情");
        init();
        populateSteps();
    }

    private void init() {
        stepView = (VerticalStepView) findViewById(R.id.step_view);
    }

    private void populateSteps() {
        Intent intent = getIntent();
        String temps = intent.getStringExtra("logs");
        String moneyBeans = intent.getStringExtra("moneylogs");
        flag = intent.getStringExtra("flag");
        List<String> mlist = new ArrayList<>();
        // The three checks are separate ifs on distinct values, so at most one runs; any other
        // flag leaves mlist empty.
        if (flag.equals("1")) {
            Type listType = new TypeToken<List<OrderDetialsEntity.LogsBean>>() {
            }.getType();
            Gson gson = new Gson();
            // Gson returns null for a null or empty JSON string, so the caller must pass logs for
            // flags 1 and 2.
            List<OrderDetialsEntity.LogsBean> logs = gson.fromJson(temps, listType);
            for (int i = 0; i < logs.size(); i++) {
                mlist.add(logs.get(i).getMsg() + "\n" + logs.get(i).getLogTime());
            }
        }
        if (flag.equals("2")) {
            Type listType = new TypeToken<List<TransitionDetialsEntity.LogsBean>>() {
            }.getType();
            Gson gson = new Gson();
            List<TransitionDetialsEntity.LogsBean> logs = gson.fromJson(temps, listType);
            for (int i = 0; i < logs.size(); i++) {
                mlist.add(logs.get(i).getOptMsg() + "\n" + logs.get(i).getTime());
            }
        }
        if (flag.equals("3")) {
            Type listType = new TypeToken<List<TransitionDetialsEntity.MoneyBean>>() {
            }.getType();
            Gson gson = new Gson();
            List<TransitionDetialsEntity.MoneyBean> moneys = gson.fromJson(moneyBeans, listType);
            for (int i = 0; i < moneys.size(); i++) {
                mlist.add(moneys.get(i).getAudit_status() + "\n" + moneys.get(i).getAudit_time());
            }
        }


        // The completing position counts three back from the number of steps, e.g. 5 steps give
        // position 2; reverseDraw(true) is set alongside it.
        stepView
                .setStepsViewIndicatorComplectingPosition(mlist.size() - 3)
                .reverseDraw(true)
                .setStepViewTexts(mlist)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, android.R.color.holo_red_dark))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.uncompleted_line_color))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, android.R.color.black))//设置StepsView已完成文字的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.uncompleted_text_color))//设置StepsView未完成文字的颜色
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.complted))//设置StepsViewIndicator CompleteIcon
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.default_icon))//设置StepsViewIndicator DefaultIcon
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.attention));//设置StepsViewIndicator AttentionIcon
    }
}
