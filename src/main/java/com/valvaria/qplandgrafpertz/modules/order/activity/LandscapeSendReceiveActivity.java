/*
 * Lists the shipping and sign-off records of one order. initEventAndData reads the order number
 * from the intent, sets up the list with an adapter over receiveSendList, then requests the
 * records once. Results are appended to that same list and the adapter is told to redraw. The
 * request runs on the IO scheduler and its callbacks run on the main thread, where views are
 * touched.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.order.adapter.SendReceiveAdapter;
import com.valvaria.qplandgrafpertz.modules.order.bean.DeliveryReceiptRecordResponseBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.ReceiveSendListBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LandscapeSendReceiveActivity extends BaseActivity {
  private static final String LOG_TAG = LandscapeSendReceiveActivity.class.getSimpleName();
  @BindView(2131297832)
  Toolbar toolbar;
  @BindView(2131297440)
  RecyclerView mRecycleView;

  /**
   * Shared with the adapter, which draws from this same object; the response handler only appends
   * to it.
   */
  List<ReceiveSendListBean> receiveSendList = new ArrayList<>();
  private String orderSn;
  private SendReceiveAdapter adapter;

  @Override protected void setOrientation() {

  }

  @Override protected int getLayout() {
    return 2131492953;
  }

  @Override protected void initEventAndData() {
    setToolBar(toolbar, "发货签收记录");
    // Null if the intent has no "orderSn" extra; it is sent to the request unchanged.
    orderSn = getIntent().getStringExtra("orderSn");

    // initView runs first so that the adapter exists before the response can call
    // notifyDataSetChanged on it.
    initView();
    loadReceiveSendRecords();
  }

  private void initView() {
    adapter = new SendReceiveAdapter(getContext(), receiveSendList);
    mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

    mRecycleView.setAdapter(adapter);
  }

  private void loadReceiveSendRecords() {
    // When offline, only a toast is shown and no request is sent, so the list stays empty.
    boolean internet = AppInfo.checkInternet(App.getAppContext());
    if (!internet) {
      ToastUtil.show(App.getAppContext(), 2131755390);
      return;
    }
    startLoading("");
    Observable<DeliveryReceiptRecordResponseBean> dxLogin =
        RetrofitHelper.getBaseApis().getDeliveryReceiptRecord(orderSn);
    // subscribeOn keeps the call off the main thread, and observeOn brings the callbacks back to
    // it for the loading indicator, toasts and adapter.
    dxLogin.subscribeOn(Schedulers.io())
        .compose(this.<DeliveryReceiptRecordResponseBean>bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<DeliveryReceiptRecordResponseBean>() {
          @Override
          public void onSubscribe(Disposable disposable) {

          }

          @Override
          public void onNext(DeliveryReceiptRecordResponseBean areaStatisBean) {
            // Loading stops before any check, so it ends even for a null body or a failure code.
            stopLoading();
            if (areaStatisBean != null) {
              String code = areaStatisBean.getCode();
              String message = areaStatisBean.getMessage();
              // Only the code string "000000" counts as success; any other code shows the server
              // message as a toast.
              if ("000000".equals(code)) {
                DeliveryReceiptRecordResponseBean.DataBean data = areaStatisBean.getData();
                DeliveryReceiptRecordResponseBean.DataBean.AppInfoBean appInfo =
                    data.getAppInfo();
                List<ReceiveSendListBean> stList = appInfo.getStList();
                if (stList != null) {
                  receiveSendList.addAll(stList);
                }
                adapter.notifyDataSetChanged();
              } else {
                ToastUtil.showShort(getContext(), message);
              }
            }
          }

          @Override
          public void onError(Throwable throwable) {
            // Errors also end loading and show a retry prompt as a toast; nothing retries
            // automatically.
            stopLoading();
            Log.e(LOG_TAG, "onError" + throwable.getMessage());
            throwable.printStackTrace();
            ToastUtil.show(getContext(), "请求失败请重试");
          }

          @Override
          public void onComplete() {
            Log.e(LOG_TAG, "onCompleted");
          }
        });
  }
}
