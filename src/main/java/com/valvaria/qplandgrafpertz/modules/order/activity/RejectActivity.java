/*
 * Collects a rejection reason for an order and submits it to the server. initEventAndData reads
 * the order id from the launching intent and sets up the toolbar and hint. The menu's confirm item
 * checks that the reason is not empty and then calls submitReject. submitReject sends the id, the
 * action finance_audit_reject and the reason on an IO thread, and the shared observer handles the
 * reply on the main thread. On success the observer returns RESULT_OK, closes the screen and posts
 * a CreatOrderEvent so the order list can refresh.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.bean.CreatOrderEvent;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.AddGoodResponseBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class RejectActivity extends BaseActivity {
    private final static String TAG = RejectActivity.class.getSimpleName();
    /**
     * Set once in initEventAndData and read only when the request is built.
     */
    private String orderId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @Override
    protected int getLayout() {
        return R.layout.activity_reject;
    }

    @Override
    protected void initEventAndData() {
        // getStringExtra gives null when the caller put no orderId extra.
        orderId = getIntent().getStringExtra("orderId");
        setToolBar(toolbar, "驳回原因");
        etRemark.setHint("输入驳回原因");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The inflated menu must contain the report_sure item that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.report_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.report_sure:
                // Only a zero-length reason is refused; a reason of a single space has length 1
                // and is submitted.
                if (etRemark.getText().toString().length() == 0) {
                    ToastUtil.showShort(getContext(),"请输入驳回原因");
                } else {
                    submitReject();
                }
                // The click counts as handled whether or not the request was sent.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    //提交订单驳回
    private void submitReject() {

        Observable<AddGoodResponseBean> newEnquiryListCall;
        // Concatenating with an empty string turns a null orderId into the text null rather than
        // throwing.
        newEnquiryListCall = RetrofitHelper
                .getBaseApis().getOrderCommandActionForNet(""+orderId, "finance_audit_reject", etRemark.getText().toString());

        // The request runs on the IO scheduler, and results come back on the main thread because
        // the observer shows toasts and finishes the activity.
        newEnquiryListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     *http观察者
     */
    Observer<AddGoodResponseBean> observer = new Observer<AddGoodResponseBean>(){

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(AddGoodResponseBean enquiryDetialsResponseBean) {
            // Loading is stopped before the body is checked, so a null body leaves no spinner but
            // shows no message either.
            stopLoading();
            if (enquiryDetialsResponseBean != null) {
                String s = enquiryDetialsResponseBean.getCode();
                String msg = enquiryDetialsResponseBean.getMessage();

                // Only a code equal to the string 000000 counts as success; calling equals on the
                // literal also handles a null code without an exception.
                if ("000000".equals(s)) {
                    ToastUtil.showShort(getContext(), msg);
                    // The launching intent itself is handed back as result data, so the caller
                    // gets its own extras, including orderId, back.
                    Intent view = getIntent();

                    setResult(RESULT_OK,view);
                    finish();


                    /**
                     * 发送eventbus通知订单列表
                     */
                    EventBus.getDefault().post(new CreatOrderEvent("这是EventBus发送的消息到主页显示订单列表",2));

                } else {
                    ToastUtil.showShort(getContext(), msg);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // On failure no result is set and the screen stays open, so the user can edit the
            // reason and confirm again.
            stopLoading();
            Log.e(TAG, "onError" + e.getMessage());
            e.printStackTrace();
            ToastUtil.show(getContext(), "请求失败请重试");
        }

        @Override
        public void onComplete() {
            // Loading is stopped again on completion because completion also follows a successful
            // onNext.
            stopLoading();
            Log.e(TAG, "onCompleted");
        }
    };

}
