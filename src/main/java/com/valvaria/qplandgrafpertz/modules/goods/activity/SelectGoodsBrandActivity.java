/*
 * Lets the user pick a brand for the goods type passed in the launch intent and returns the picked
 * brand name as the activity result. initEventAndData reads that type, sets up the adapter over
 * brandList and the tap handler, then calls loadBrands. loadBrands requests the brand list on an
 * IO thread and handles the response on the main thread. A success response refills brandList in
 * place, and a tap returns the string at that position.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.goods.adapter.GoodsBrandAdapter;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodBrandResponseBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *品牌
 */
public class SelectGoodsBrandActivity extends BaseActivity{
    private static final String TAG = SelectGoodsBrandActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;

    private GoodsBrandAdapter brandAdapter;
    /**
     * Refilled in place on success, and the tap handler indexes into it by adapter position.
     */
    private List<String> brandList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_brand;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar,"品牌");
        // getStringExtra returns null when the caller did not set "goodsType", and that null is
        // passed to the request unchanged.
        String  goodsType = getIntent().getStringExtra("goodsType");

        brandAdapter = new GoodsBrandAdapter(mContext,brandList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(brandAdapter);
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));
        brandAdapter.setOnBrandItemClickListener(new GoodsBrandAdapter.OnBrandItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String  brandName = brandList.get(position);

                Intent intent = new Intent();
                // Only the brand name is returned. The caller reads it under the key "品牌名称".
                intent.putExtra("品牌名称",brandName);

                setResult(RESULT_OK,intent);
                finish();
            }
        });
        // Called after the adapter and listener are in place, so a response can always notify the
        // adapter.
        loadBrands(goodsType);
    }

    private void loadBrands(String  goodsType) {
        // The goods type filters the brand list that the server returns.
        Observable<GoodBrandResponseBean> goodsListCall = RetrofitHelper.getBaseApis().getGoodsBrandList(goodsType);
        goodsListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodBrandResponseBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(GoodBrandResponseBean classfiyResponseBean) {
                        if(classfiyResponseBean !=null ){
                            String  code = classfiyResponseBean.getCode();
                            String  message = classfiyResponseBean.getMessage();
                            // Any code other than "000000" shows the server message as a toast and
                            // keeps the current rows.
                            if(TextUtils.equals(code, "000000")){
                                GoodBrandResponseBean.DataBean data = classfiyResponseBean.getData();
                                GoodBrandResponseBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                                // The brand names sit two levels deep in the response, under data
                                // and then appInfo.
                                List<String> list = appInfo.getBrandList();
                                // A null or empty list leaves the previous brands in place,
                                // although the adapter is still notified afterwards.
                                if(list !=null &&list.size()>0){
                                    brandList.clear();
                                    brandList.addAll(list);

                                }

                                brandAdapter.notifyDataSetChanged();

                            }else{
                                ToastUtil.showShort( getContext(),message);
                            }
                        }  }
                    @Override
                    public void onError(Throwable e) {
                        // The error is printed and logged but not shown to the user, so the list
                        // keeps its earlier contents.
                        e.printStackTrace();
                        Log.e(TAG,"onError" + e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        Log.e(TAG,"onCompleted");
                    }
                });

    }

}
