/*
 * Shows one incoming notification as a full-screen card and lets the user either dismiss it or
 * jump to the screen it concerns. initEventAndData reads the NotificationBean passed under the
 * "message" extra and turns its numeric item type into itemType. From these it fills the title,
 * detail, name, left and right labels, plus the action button's text and background colour.
 * onClick reuses the same itemType and notification: the fold button stores the notification and
 * posts an event, while the done button builds an Intent whose target depends on the type.
 * initEventAndData must therefore run before any click is handled.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hyphenate.easeui.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.modules.bean.NotificationBean;
import com.valvaria.qplandgrafpertz.modules.bean.NotificationEventBean;
import com.valvaria.qplandgrafpertz.modules.order.activity.OrderDetialsActivity;
import com.valvaria.qplandgrafpertz.modules.order.activity.ReturnOrderDetailActivity;

import org.greenrobot.eventbus.EventBus;

public class NotificationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left) TextView left;
    @BindView(R.id.right)TextView right;
    @BindView(butterknife.R.id.title)TextView title;
    @BindView(2131297254) TextView name;
    @BindView(2131296655) TextView detail;
    @BindView(2131296823) TextView foldBtn;
    @BindView(2131296670) TextView doneBtn;
    @BindView(2131297047) ListView listView;
    /**
     * Stays -1 when the notification has no item type. Both switches then take their default
     * branch: default colour, empty button text and an Intent with no target class, so the
     * button opens nothing.
     */
    private int itemType = -1 ;
    /**
     * Set once from the launching Intent and read again in onClick. The early finish on null below
     * stops the card from being filled when it is missing.
     */
    private NotificationBean notification;


    @Override
    protected int getLayout() {
        return 2131492970;
    }

    @Override
    protected void initEventAndData() {
        Window window = getWindow();
        // Makes the status bar translucent so the card's layout can extend beneath it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        listView.setVisibility(View.GONE);
        foldBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);
        // The extra must hold a NotificationBean or be absent. Absent means the screen closes at
        // once, before any view is filled.
        notification = (NotificationBean) getIntent().getSerializableExtra("message");
        if(notification == null) {
            finish();
            return;
        }
        if (notification.getItemType() != null) {
            // The item type must be a decimal integer string, or parseInt throws
            // NumberFormatException. For example, "4" selects the enquiry branch of both switches.
            itemType =  Integer.parseInt(notification.getItemType());
        }
        int color;
        // Concatenating with "" turns a null select id into the text "null" rather than failing.
        name.setText(notification.getSelectId()+"");
        String leftStr = "样品商城客户";
        left.setText(leftStr);
        String btnStr = "";
        // Each case sets the title, detail, button text and a colour resource id. Cases 4 and 7
        // also overwrite the name and left labels set above. Any type not listed here, such as 5
        // or 6, falls to default.
        switch (itemType) {
            case 1:
                title.setText("您有新待发货订单");
                detail.setText(notification.getOrderSn());
                btnStr = "立即发货\n买家已付款，请尽快发货";
                color = 2131100037;
                break;
            case 2:
                title.setText("您有新待确认退货单");
                if(notification.getReturnType() != null) {
                    // Return types 1 and 2 get their own labels. Any other number, e.g. 3, shows
                    // the third label. A missing return type shows the same label as type 1.
                    int type = Integer.parseInt(notification.getReturnType());
                    if (type == 1) {
                        detail.setText("退货退款");
                    } else if (type == 2) {
                        detail.setText("退款");
                    } else {
                        detail.setText("换货");
                    }
                } else {
                    detail.setText("退货退款");
                }
                if(notification.getBuyerId() != null) {
                    left.setText(notification.getBuyerId());
                }
                btnStr = "确认退款\n买家申请退款，请尽快审核";
                color = 2131099836;
                break;
            case 3:
                title.setText("您有新的退货待签收");
                detail.setText(notification.getOrderSn());
                btnStr = "退货签收\n买家退货已发出，收到请签收";
                color = 2131100040;
                break;
            case 4:
                title.setText("您有新询价单");
                // A goods count of 5, for example, is placed between the fixed prefix and suffix.
                detail.setText("共"+notification.getAskForPriceGoodsNum()+"个配件");
                color = R.color.main_color;
                btnStr = "立即报价";
                name.setText(notification.getCarModel());
                left.setText(notification.getSelectId());
                break;
            case 7:
                title.setText(notification.getTitle());
                detail.setText(notification.getText());
                name.setText("报价过高，可能影响您的订单成交");
                left.setText("样品商城_006");
                btnStr = "查看报价";
                color = 2131099836;
                break;
                default:
                    color = 2131099830;
                    break;
        }
        doneBtn.setText(btnStr);
        if(notification.getDate() != null) {
            // The date must have at least 16 characters, or substring throws. A value shaped like
            // yyyy-MM-dd HH:mm:ss is cut to yyyy-MM-dd HH:mm, dropping the seconds.
            right.setText(notification.getDate().substring(0,16));
        }
        // Every switch branch assigns color, so a valid colour resource id always reaches this
        // call. The two-argument getColor resolves it without a theme.
        doneBtn.setBackgroundColor(getResources().getColor(color,null));
    }

    @Override
    public void finish() {
        super.finish();
        // Zero enter and exit animations make the card vanish without a transition. Both button
        // paths call finish, so they close through this override too.
        overridePendingTransition(0,0);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on raw view ids that match the foldBtn and doneBtn bindings.
        switch (v.getId()) {
            case 2131296823:
                // Fold path: the notification is saved as JSON under "lastNotification" before the
                // screen closes. An event carrying true is then posted on the default EventBus for
                // any subscriber.
                SpUtil.putString(this, "lastNotification", new Gson().toJson(notification));
                finish();
                overridePendingTransition(0,0);
                EventBus.getDefault().post(new NotificationEventBean(true));
                break;
            case 2131296670:
                // Done path: the "showFloat" preference is set to false and the card closes. An
                // Intent is then built from the same itemType that chose the layout.
                SpUtil.putBoolean(this, "showFloat",false);
                finish();
                overridePendingTransition(0,0);
                Intent intent = new Intent();

                switch (itemType) {
                    case 1:
                        intent.setClass(this,OrderDetialsActivity.class);
                        intent.putExtra("orderSn", notification.getOrderSn());
                        break;
                    case 2:
                    case 3:
                        intent.setClass(this,ReturnOrderDetailActivity.class);
                        // Both return types open the same detail screen, keyed by the return id.
                        intent.putExtra("orderId", notification.getReturnId());
                        break;
                    case 4:
                        intent.setClass(this, OfferDeitalActivity.class);
                        // Enquiry notifications pass the order serial number as the enquiry id.
                        // OfferDeitalActivity reads it under this key and, with no isPlatform
                        // extra, takes its non-platform request.
                        intent.putExtra("key_enquiry_id", notification.getOrderSn());
                        break;
                    case 7:
                        // Without an ask id no target class is set, so no screen is opened.
                        if(notification.getAskId() != null) {
                            intent.setClass(this, OfferDeitalActivity.class);
                            intent.putExtra("key_enquiry_id", notification.getAskId());
                        }
                        break;
                    default:
                        break;
                }
                // Only a class set by one of the cases gives the Intent a component. Types without
                // a target therefore start nothing.
                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
