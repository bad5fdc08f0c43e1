/*
 * Lists the brands for a goods type and returns the tapped one to the caller. initEventAndData
 * reads goodsType, builds the list adapter over brands, then starts the request; the list fills
 * when the response arrives. A tap finishes with RESULT_OK and the brand name in the "goodsType"
 * extra, which RelevantBrandActivity reads under request code 1000.
 */
package com.valvaria.qplandgrafpertz.modules.goods.relevantbrand.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.entity.FindBrandAboutGoodTypeResposeBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.listeners.ItemClickListener;
import com.valvaria.qplandgrafpertz.modules.goods.relevantbrand.adapter.SelectBrandAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectBrandActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.brand_rv)
    RecyclerView brandRv;
    ArrayList<String> brands = new ArrayList<>();
    SelectBrandAdapter brandAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_brand;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "选择品牌");
        // The default is 1 when the extra is absent.
        int goodsType = getIntent().getIntExtra("goodsType", 1);
        // initViews must run before loadBrands so brandAdapter exists when onNext notifies it.
        initViews();
        loadBrands(goodsType);
    }

    void initViews() {
        brandAdapter = new SelectBrandAdapter(getContext(), brands);
        // name is the tapped row's brand string; it is returned as the result and the picker
        // closes.
        brandAdapter.setOnItemClickListener(new ItemClickListener<String>() {
            @Override
            public void onItemClick(View view, int position, String name) {
                Intent intent = new Intent();
                intent.putExtra("goodsType", name);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        brandRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        brandRv.setAdapter(brandAdapter);
    }

    /**
     * Requests the brands for goodsType on the io scheduler and handles the reply on the main
     * thread, bound to the activity lifecycle. stopLoading runs on every ending path.
     */
    void loadBrands(int goodsType) {
        startLoading("");
        Observable<FindBrandAboutGoodTypeResposeBean> customerInfoObservable =
                RetrofitHelper.getBaseApis().findBrandAboutGoodType(goodsType);
        customerInfoObservable
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindBrandAboutGoodTypeResposeBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindBrandAboutGoodTypeResposeBean findBrandAboutGoodTypeResposeBean) {
                        stopLoading();
                        if (findBrandAboutGoodTypeResposeBean != null) {
                            String code = findBrandAboutGoodTypeResposeBean.getCode();
                            // Any other code shows the server's message instead. A null response
                            // is ignored.
                            if ("000000".equals(code)) {
                                FindBrandAboutGoodTypeResposeBean.DataBean data = findBrandAboutGoodTypeResposeBean.getData();
                                FindBrandAboutGoodTypeResposeBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                                List<String> brandList = appInfo.getBrandList();
                                // A null brandList keeps the current rows. Otherwise the list is
                                // refilled in place so the adapter, which holds the same list
                                // object, sees the new brands.
                                if (brandList != null) {
                                    brands.clear();
                                    brands.addAll(brandList);
                                    brandAdapter.notifyDataSetChanged();
                                }

                            } else {
                                ToastUtil.show(getContext(), findBrandAboutGoodTypeResposeBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopLoading();
                        e.printStackTrace();
                        // The list stays as it was after a failed request.
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                        stopLoading();
                    }
                });
    }
}
