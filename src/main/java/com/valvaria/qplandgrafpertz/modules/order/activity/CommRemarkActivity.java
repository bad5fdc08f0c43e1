/*
 * Lets the user type a reason and cancel an order with it. initEventAndData reads the order id
 * from the orderId intent extra. The commit item of the options menu calls cancelOrder2, which
 * passes the id and the text to the cancelOrder call of the base API on an IO thread and handles
 * the reply on the main thread. On success the screen returns RESULT_OK to its caller, closes, and
 * posts an order event on the default EventBus.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.bean.CreatOrderEvent;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.SourceResponseBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class CommRemarkActivity extends BaseActivity {
    private static final String TAG = CommRemarkActivity.class.getSimpleName();

    @BindView(R.id.mtoolbar)
    Toolbar toolbar;
    /**
     * Bound to the etPrice view of this layout and used here for the cancel reason.
     */
    @BindView(R.id.etPrice)
    EditText etRemark;
    private String orderId;

    @Override
    protected int getLayout() {
        return R.layout.activity_comm_remark;
    }

    @Override
    protected void initEventAndData() {
        // Null when the caller passes no orderId; it is passed unchecked to the cancel call.
        orderId = getIntent().getStringExtra("orderId");
        setToolBar(toolbar, "取消原因");
        etRemark.setHint("输入取消原因");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cancel_remark, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the commit item is handled here; every other item goes to the base class.
        if (item.getItemId()==R.id.item_commit_remark) {
            cancelOrder2();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void cancelOrder2() {
        // The text is sent as typed, even when it is empty.
        final String content = etRemark.getText().toString();
        // Without a connection a toast is shown, and neither the request nor the loading state
        // starts.
        if (!AppInfo.checkInternet(App.getAppContext())) {
            ToastUtil.show(App.getAppContext(), R.string.error_net_txt);
            return;
        }
        startLoading("");
        Observable<SourceResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis()
                .cancelOrder(orderId, content);
        // bindToLifecycle ties the request to the activity lifecycle, so the subscription ends
        // with the screen.
        newEnquiryListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SourceResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(SourceResponseBean newsPaperBean) {
                        stopLoading();
                        if (newsPaperBean != null) {
                            String code = newsPaperBean.getCode();
                            String msg = newsPaperBean.getMessage();
                            // Only the code 000000 counts as success; any other code just shows
                            // the server message and keeps the screen open.
                            if ("000000".equals(code)) {
                                ToastUtil.showShort(getContext(), msg);
                                Intent intent = getIntent();
                                // Hands the starting intent back unchanged together with
                                // RESULT_OK.
                                setResult(RESULT_OK, intent);
                                finish();
                                // The event is posted after finish, which does not stop this
                                // method, so it is still sent.
                                EventBus.getDefault().post(new CreatOrderEvent("这是EventBus发送的消息到主页显示订单列表", 1));
                            } else {
                                ToastUtil.showShort(getContext(), msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(TAG, "onError" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A failure hides the loading state and shows a retry toast; the screen
                        // stays open.
                        stopLoading();
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                        stopLoading();
                        Log.e(TAG, "onCompleted");
                    }
                });
    }
}
