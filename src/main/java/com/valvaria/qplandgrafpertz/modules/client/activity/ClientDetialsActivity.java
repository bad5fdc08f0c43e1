/*
 * Shows one merchant's detail screen, titled "商户详情". initEventAndData first reads the customer
 * name from the launching intent, then runs init, then requestCustomerDetail. init sets up a
 * collapsing toolbar whose navigation icon goes back and looks up four text views.
 * requestCustomerDetail then assembles the query parameters. This order means the name is already
 * stored when the parameters are built.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ClientDetialsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Looked up by id in init; nothing else in this class assigns them.
     */
    private TextView firstTextView;
    private TextView secondTextView;
    private TextView thirdTextView;
    private TextView fourthTextView;
    /**
     * Taken from the intent extra keyed "CustomberName", spelled that way; it is null when the
     * caller did not supply that extra.
     */
    private String customerName;
    /**
     * Paging values that go into the request map as strings. With these defaults the query asks
     * for page 1 with 10 rows.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    protected int getLayout() {
        return R.layout.activity_client_d;
    }

    @Override
    protected void initEventAndData() {
        // The name must be read before requestCustomerDetail runs, because that method copies it
        // into the "condition" parameter.
        customerName = getIntent().getStringExtra("CustomberName");
        init();
        requestCustomerDetail();

    }



    private void init() {

        CollapsingToolbarLayout collToolBar = (CollapsingToolbarLayout) findViewById(R.id.collToolBar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar has to be installed as the support action bar first. Otherwise
        // getSupportActionBar would not return this toolbar and the up arrow would not appear on
        // it.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //显示导航图标
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        //设置标题和折叠后标题的颜色
        collToolBar.setTitle("商户详情");
        collToolBar.setCollapsedTitleTextColor(Color.WHITE);

        //设置导航图标的点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegating to onBackPressed makes the toolbar's up icon behave exactly like the
                // system back key.
                onBackPressed();
            }
        });


        firstTextView = findViewById(R.id.id_first_textview);
        secondTextView = findViewById(R.id.id_second_textview);
        thirdTextView = findViewById(R.id.id_third_textview);
        fourthTextView = findViewById(R.id.id_fourth_textview);

    }

    /**
     * 组装详情请求参数
     */


    private void requestCustomerDetail() {
        // When offline, a toast is shown and the method returns before any parameter is built.
        if (!AppInfo.checkInternet(ClientDetialsActivity.this)) {
            ToastUtil.show(ClientDetialsActivity.this, R.string.network_error);
            return;
        }

        Map<String, String> map = new HashMap<>();
        // The company id comes from shared preferences and falls back to an empty string if none
        // was stored.
        map.put("companyId", SpUtil.getString(ClientDetialsActivity.this, Constant.COMPANYID, ""));
        map.put("pageNo", "" + pageNo);
        map.put("method", "findWmsCustomer");
        map.put("pageSize", "" + pageSize);
        // String concatenation turns a missing name into the text "null", not an empty value.
        map.put("condition", "" + customerName);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds annotated members of this activity. This class declares none and looks
        // its views up by hand in init.
        ButterKnife.bind(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A click on the view with id back_imb closes the screen without setting a result.
            case R.id.back_imb:
                finish();
                break;
        }
    }




}
