/*
 * Lets the user choose a quality source from a server list and returns the chosen source's name
 * and ID as the activity result. initEventAndData sets up the adapter over sourceList and the tap
 * handler, then calls loadSources. loadSources first checks for a network connection, then fetches
 * the sources on an IO thread and handles the reply on the main thread. A success reply refills
 * sourceList in place, and a tap reads the row at that position, sets the result and finishes.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.goods.adapter.QualityFromAdapter;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.EasyDamageSourceResponseBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.SouceBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品品质来源
 */
public class SelectQAFromActivity extends BaseActivity {
    private static final String TAG = GoodsSortsActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;

    private QualityFromAdapter qualityFromAdapter;

    /**
     * Refilled in place rather than replaced. The tap handler reads the chosen row from it by
     * position.
     */
    List<SouceBean> sourceList = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_quality_from;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "品质来源");

        qualityFromAdapter = new QualityFromAdapter(mContext, sourceList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(qualityFromAdapter);
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));

        qualityFromAdapter.setItemClickListener(new QualityFromAdapter.QualityItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SouceBean souceBean = sourceList.get(position);
                String name = souceBean.getPzName();
                // Both the name and the ID are strings from the bean, so the caller reads each
                // with getStringExtra.
                String value = souceBean.getPzId();
                Intent intent = new Intent();
                intent.putExtra("品质来源名称", name);
                intent.putExtra("品质来源编码", value);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        loadSources();
    }

    private void loadSources() {

        // With no connection the method shows a toast and returns before any request is made,
        // leaving the list empty on first load.
        if (!AppInfo.checkInternet(App.getAppContext())) {
            ToastUtil.show(App.getAppContext(), R.string.prompt_no_internet_connection);
            return;
        }

        Observable<EasyDamageSourceResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis().getEasyDamageSourceFrom();

        newEnquiryListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<EasyDamageSourceResponseBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(EasyDamageSourceResponseBean sourceResponseBean) {

                if (sourceResponseBean != null) {

                    String code = sourceResponseBean.getCode();
                    String message = sourceResponseBean.getMessage();
                    // Comparing from the literal is null-safe, so a response without a code falls
                    // to the else branch and its message is toasted.
                    if ("000000".equals(code)) {
                        EasyDamageSourceResponseBean.DataBean dataBean = sourceResponseBean.getData();
                        // In this response getAppInfo returns the source list directly, unlike the
                        // brand response, where the list sits one level deeper.
                        List<SouceBean> quality = dataBean.getAppInfo();

                        // A null or empty list keeps the earlier rows, but the adapter is notified
                        // either way.
                        if (quality != null && quality.size() > 0) {
                            sourceList.clear();
                            sourceList.addAll(quality);
                        }
                        qualityFromAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showShort( getContext(),message);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError" + e.getMessage());
                e.printStackTrace();
                // Unlike the category and brand screens, a failed request also tells the user to
                // retry, while the list keeps its previous contents.
                ToastUtil.show( getContext(),"请求失败请重试");

            }

            @Override
            public void onComplete() {
                Log.e(TAG, "onCompleted");
            }
        });

    }
}
