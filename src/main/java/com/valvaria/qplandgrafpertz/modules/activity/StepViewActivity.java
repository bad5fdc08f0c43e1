/*
 * Shows an order status history as a vertical step list, like the flag "1" case of
 * StateDetialActivity. It differs in three ways: it uses the modules.BaseActivity base, its own
 * title bar, and white completed lines and text. initView sets the layout, wires the back button
 * and finds the step view, and only then does setupSteps parse the logs JSON extra. onClick
 * finishes the activity when the back button is tapped.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.OrderDetialsEntity;
import com.valvaria.qplandgrafpertz.common.view.VerticalStepView;
import com.valvaria.qplandgrafpertz.modules.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StepViewActivity extends BaseActivity implements View.OnClickListener {
    private VerticalStepView stepView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before initViews, since findViewById searches it.
        setContentView(R.layout.activity_state_detials);
        initViews();
        setupSteps();
    }

    private void initViews() {
        LinearLayout common_title_back = (LinearLayout) findViewById(R.id.common_title_back);
        common_title_back.setVisibility(View.VISIBLE);
        // This activity is the click listener; onClick tells the back container apart by its view
        // id.
        common_title_back.setOnClickListener(this);
        TextView commontitlebackin = (TextView) findViewById(R.id.common_tv_back_title);
        commontitlebackin.setText("状态详情");

        stepView = (VerticalStepView) findViewById(R.id.step_view);
    }

    private void setupSteps() {
        String temps = getIntent().getStringExtra("logs");

        Gson gson = new Gson();
        Type listType = new TypeToken<List<OrderDetialsEntity.LogsBean>>() {
        }.getType();
        // Expects logs to hold a JSON array; Gson gives null for a missing extra, so the caller
        // must pass it.
        List<OrderDetialsEntity.LogsBean> logs = gson.fromJson(temps, listType);
        List<String> mlist = new ArrayList<>();
        for (int i = 0; i < logs.size(); i++) {
            // Each step text is the message and its log time on two lines, e.g. "Paid" at "10:00"
            // becomes "Paid\n10:00".
            mlist.add(logs.get(i).getMsg() + "\n" + logs.get(i).getLogTime());
        }
        // As in StateDetialActivity, the completing position is the step count minus three, e.g. 4
        // steps give 1.
        stepView
                .setStepsViewIndicatorComplectingPosition(mlist.size() - 3)
                .reverseDraw(true)
                .setStepViewTexts(mlist)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, android.R.color.white))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.qian))
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, android.R.color.white))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.qian))
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.complted1))
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.default_icon1))
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.attention));
    }

    @Override
    public void onClick(View view) {
        // Only the back container is handled; clicks from other ids do nothing.
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
        }
    }
}
