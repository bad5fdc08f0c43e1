/*
 * Finish screen for adding a goods item, with two choices. tv_add opens the goods classification
 * screen and closes this one. tv_back_list and the toolbar's navigation button both close
 * OilFilterEditOrShowActivity through ActivityManager and then this activity.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.utils.ActivityManager;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

public class NewAddGoodsFinishActivity extends BaseActivity {


    @Override
    protected int getLayout() {
        return 2131492968;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar,"新增商品");
        // Replaces the toolbar's default back action so that going back also closes
        // OilFilterEditOrShowActivity, exactly as tv_back_list does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.getInstance().finishActivity(OilFilterEditOrShowActivity.class);
                finish();
            }
        });
    }

    @OnClick(R.id.tv_add)
    public void tv_add(){
        Navigator.openGoodsClassify(getContext());
        // Closing here means going back from the classification screen skips this finish screen.
        finish();
    }

    @OnClick(R.id.tv_back_list)
    public void tv_back_list(){
        ActivityManager.getInstance().finishActivity(OilFilterEditOrShowActivity.class);
        finish();
    }

    @BindView(R.id.tool_bar)
    Toolbar toolbar;
}
