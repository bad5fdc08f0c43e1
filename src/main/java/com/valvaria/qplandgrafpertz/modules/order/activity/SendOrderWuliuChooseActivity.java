/*
 * Offers three shipping choices for one order and forwards the order to OutboundShipmentsActivity.
 * The order id from the intent is stored in initEventAndData and must be read before any click.
 * Each button starts the shipping screen with orderType 1, 2 or 3, the id as a string and the
 * incoming "dataSource" extra, then finishes this screen.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;

public class SendOrderWuliuChooseActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)TextView toolbar_title;

    String orderId;

    @Override
    protected int getLayout() {
        return R.layout.activity_wuliu_choose;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, toolbar_title, "出库发货");
        // Stored for the click handler; if the extra is absent the field stays null.
        orderId = getIntent().getStringExtra("orderId");
        String orderRate = getIntent().getStringExtra("orderRate");
    }


    /**
     * The buttons map to orderType 1, 2 and 3 in that order. All other extras are identical; the
     * order ("dataSource") is handed on to the shipping screen, which reads its goods.
     */
    @OnClick({R.id.first_tv, R.id.second_tv, R.id.third_tv})
    public void onViewClicke(View button) {
        Intent intent;
        switch (button.getId()) {
            case R.id.first_tv:
                intent = new Intent(getContext(), OutboundShipmentsActivity.class);
                // String concatenation turns a null id into the text "null" rather than a missing
                // extra.
                intent.putExtra("orderId", "" + orderId);
                intent.putExtra("orderType", 1);
                intent.putExtra("dataSource", getIntent().getSerializableExtra("dataSource"));
                startActivityForResult(intent, 1000);
                // Finishing right after the launch removes this chooser from the back stack, so
                // this activity never receives the request-1000 result.
                finish();
                break;
            case R.id.second_tv:
                intent = new Intent(getContext(), OutboundShipmentsActivity.class);
                intent.putExtra("orderId", "" + orderId);
                intent.putExtra("orderType", 2);
                intent.putExtra("dataSource", getIntent().getSerializableExtra("dataSource"));
                startActivityForResult(intent, 1000);
                finish();
                break;
            case R.id.third_tv:
                intent = new Intent(getContext(), OutboundShipmentsActivity.class);
                intent.putExtra("orderType", 3);
                intent.putExtra("orderId", "" + orderId);
                intent.putExtra("dataSource", getIntent().getSerializableExtra("dataSource"));
                startActivityForResult(intent, 1000);
                finish();
                break;
        }
    }
}
