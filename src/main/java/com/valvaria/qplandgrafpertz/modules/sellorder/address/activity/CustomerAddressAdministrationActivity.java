/*
 * Shows one customer's delivery addresses in a pull-to-refresh list and lets the user pick,
 * delete, edit or add one. The customer id comes from the launching Intent. Every resume and every
 * pull-down calls loadAddresses, which replaces the contents of addressList in place; the adapter
 * renders that same list instance. Taps arrive through itemListener. A pick returns the address as
 * the activity result and closes the screen. A delete first records the row in selectedPosition
 * and then calls deleteAddress. Edit and add open the address editor, and when the editor closes
 * this screen resumes and reloads the list from the server.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.retrofit.response.JavaHttpResponse;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.adapter.CustomerAddressAdapter;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.AddressListBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.GetAddressAndAvailableBalBean;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @des $ 客户管理收货地址
 */

public class CustomerAddressAdministrationActivity extends BaseActivity {

    @BindView(R.id.ryv_orderlist)
    RecyclerView mRecycleView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    public enum PULL_TYPE { PULL_UP, PULL_DOWN, NORMAL
    }

    private PULL_TYPE refreshType;

    private CustomerAddressAdapter adapter;

    /**
     * Row index of the delete in flight. onDeleteClick sets it and the success callback reads it
     * to know which row to drop. It is -1 until a delete is tapped.
     */
    int selectedPosition = -1;
    /**
     * Customer whose addresses are listed and edited. It is -1 when the launching Intent has no
     * wmsCustomerId extra, and that -1 is then sent to the server as is.
     */
    long customerId = -1;

    /**
     * Handed to the adapter by reference, so it is only changed in place (clear, addAll, remove)
     * and each change is followed by a notify call. Assigning a new list would leave the adapter
     * showing the old one.
     */
    List<AddressListBean> addressList = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayout() {
        return 2131492965;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "客户管理收货地址");

        customerId = getIntent().getLongExtra("wmsCustomerId", -1);

        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

//UI样式控制
        layoutManager = new LinearLayoutManager(getContext());
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        // The adapter must exist before loadAddresses runs from onResume, because the load
        // callbacks notify it.
        adapter = new CustomerAddressAdapter(getContext(),addressList);
        mRecycleView.setAdapter(adapter);
        adapter.setListener(itemListener);
        swipeRefresh.setOnRefreshListener(refreshListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume also picks up changes made in the address editor after it
        // closes.
        loadAddresses();
    }

    //删除地址
    private void deleteAddress(int address_id){
        // With no connection a toast is shown and nothing else happens. startLoading is never
        // reached, so no stopLoading is owed.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.show(getContext(), 2131755390);
            return;
        }
        startLoading("");
        Observable<JavaHttpResponse<Object>> deleteCustomerAddressObservable = RetrofitHelper.getBaseApis().deleteCustomerAddress(address_id);
        // The request runs on an IO thread and its results arrive on the main thread, which the
        // callbacks need because they change the list and the adapter.
        deleteCustomerAddressObservable
                .subscribeOn(Schedulers.io())
                .compose(this.<JavaHttpResponse<Object>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JavaHttpResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(JavaHttpResponse<Object> bean) {
                        stopLoading();
                        String code = bean.getCode();
                        // Only the code "000000" counts as success. Any other code leaves the list
                        // as it was and asks the user to retry.
                        if ("000000".equals(code)) {

                            // Removes just the tapped row and animates it out. For example, with
                            // three addresses and the middle one deleted, selectedPosition is 1,
                            // the list shrinks to two, and row 1 slides away.
                            addressList.remove(selectedPosition);
                            adapter.notifyItemRemoved(selectedPosition);

                        } else {
                            ToastUtil.showShort(getContext(),"请求失败, 请重试");
                        }
                    }

                    // A failed request only hides the loading indicator, and the row stays in the
                    // list.
                    @Override
                    public void onError(Throwable e) {
                        stopLoading();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }


    CustomerAddressAdapter.AddressActionListener itemListener = new CustomerAddressAdapter.AddressActionListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The adapter's position indexes addressList directly, because that list is what the
            // adapter displays.
            AddressListBean addressListBean = addressList.get(position);

            Intent intent = new Intent();
            intent.putExtra("addressBean", addressListBean);
            // The chosen address goes back to the caller as the "addressBean" extra with
            // RESULT_OK, so the bean has to remain a type that an Intent extra accepts.
            setResult(Activity.RESULT_OK,intent);
            finish();
        }

        @Override
        public void onDeleteClick(View view, int position) {
            selectedPosition = position;
            AddressListBean addressListBean = addressList.get(position);
            int is_default = addressListBean.getDefaultAddress();
            int address_id = addressListBean.getId();
            // An address with getDefaultAddress() equal to 1 is refused with a toast. Any other
            // value is deleted at once, with no confirmation step.
            if(1==is_default){
                ToastUtil.showShort(getContext(),"默认地址不能删除！");
            }else{
                deleteAddress(address_id);
            }
        }

        @Override
        public void onEditClick(View view, int position) {
            AddressListBean addressListBean = addressList.get(position);
            // Opens the editor in EDIT mode for this address with request code 2001. The edited
            // data shows up through the reload in onResume.
            Navigator.openEditAddressForResult(getContext(), EditAddressActivity.OperateType.EDIT, customerId, addressListBean, 2001);
        }
    };
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshType = PULL_TYPE.PULL_DOWN;
            // The swipe spinner is hidden at once, and loadAddresses shows its own loading
            // indicator instead.
            swipeRefresh.setRefreshing(false);
            loadAddresses();
        }
    };

    /**
     * Fetches the customer's addresses together with the available balance in one call, and copies
     * only the address list out of the reply.
     */
    private void loadAddresses() {
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.show(getContext(), 2131755390);
            return;
        }
        startLoading("");
        Observable<JavaHttpResponse<GetAddressAndAvailableBalBean>> addressAndAvailableBalAboutCustomerObservable = RetrofitHelper.getBaseApis().getAddressAndAvailableBalAboutCustomer(customerId);
        addressAndAvailableBalAboutCustomerObservable
                .subscribeOn(Schedulers.io())
                .compose(this.<JavaHttpResponse<GetAddressAndAvailableBalBean>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JavaHttpResponse<GetAddressAndAvailableBalBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(JavaHttpResponse<GetAddressAndAvailableBalBean> bean) {
                        // Both indicators are cleared before the body is checked, so they go away
                        // even for a null or failed reply.
                        swipeRefresh.setRefreshing(false);
                        stopLoading();
                        if(bean!=null) {
                            String code = bean.getCode();

                            // On any code other than "000000" the list keeps its previous rows and
                            // no message is shown.
                            if ("000000".equals(code)) {
                                GetAddressAndAvailableBalBean getAddressAndAvailableBalBean = bean.getData();
                                GetAddressAndAvailableBalBean.AppInfoBean appInfoBean = getAddressAndAvailableBalBean.getAppInfo();

                                List<AddressListBean> addressListBeanList = appInfoBean.getAddressList();

                                // Clearing and then adding all rows replaces the contents while
                                // keeping the list instance the adapter holds.
                                addressList.clear();
                                addressList.addAll(addressListBeanList);
                                adapter.notifyDataSetChanged();

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefresh.setRefreshing(false);
                        e.printStackTrace();
                        stopLoading();
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    @OnClick(R.id.btn_can_cle_res)
    public void btn_addAdress(){
        // Opens the editor in ADD mode with no address and request code 2002. The new address
        // appears through the reload in onResume.
        Navigator.openEditAddressForResult(getContext(), EditAddressActivity.OperateType.ADD, customerId, null, 2002);
    }

}
