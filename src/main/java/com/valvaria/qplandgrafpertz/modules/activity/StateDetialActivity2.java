/*
 * Sets up an audit-progress screen: it titles the toolbar filled by
 * StateDetialActivity2_ViewBinding and looks up the VerticalStepView in activity_state_detials2.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.view.VerticalStepView;

public class StateDetialActivity2 extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private VerticalStepView stepView;

    @Override
    protected int getLayout() {
        return R.layout.activity_state_detials2;
    }

    @Override
    protected void initEventAndData() {
        // toolbar and toolbar_title come from the view binding, so they must be bound before this
        // call.
        setToolBar(toolbar,toolbar_title,"审核进度");
        init();
    }

    private void init() {
        stepView = (VerticalStepView) findViewById(R.id.step_view);
    }

}
