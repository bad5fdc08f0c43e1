/*
 * Shows a list of goods categories fetched from the server and hands the tapped category back to
 * the calling screen as an activity result. initEventAndData sets up the toolbar, the adapter over
 * sortList and the tap handler, and only then starts loadClassifyList. That request runs on an IO
 * thread and delivers its response on the main thread. A success response refills sortList in
 * place and notifies the adapter. A tap reads the row from sortList by position, puts its name and
 * code in the result intent, and closes the screen.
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
import com.valvaria.qplandgrafpertz.modules.goods.adapter.GoodsSortAdapter;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ClassfiyBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ClassfiyResponseBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类
 */


public class GoodsSortsActivity extends BaseActivity {
    private static final String TAG = GoodsSortsActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;

    private GoodsSortAdapter sortAdapter;

    /**
     * Handed to the adapter and refilled in place rather than replaced. The tap handler reads rows
     * from it by adapter position.
     */
    List<ClassfiyBean> sortList = new ArrayList<>();



    @Override
    protected int getLayout() {
        return R.layout.activity_goods_sorts;
    }


    @Override
    protected void initEventAndData() {
        setToolBar( toolbar, "新增商品");

        sortAdapter = new GoodsSortAdapter(mContext, sortList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(sortAdapter);

        sortAdapter.setOnSortItemClickListener(new GoodsSortAdapter.OnSortItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                 ClassfiyBean classfiyBean = sortList.get(position);
                String name = classfiyBean.getName();
                int code = classfiyBean.getCode();
                Intent intent = new Intent();
                intent.putExtra("分类名称", name);
                // The int code is sent as a string, so 12 becomes "12" and the caller must read it
                // with getStringExtra.
                intent.putExtra("分类编码", code + "");
                // The result is set before finish so the caller receives it when this screen
                // closes.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Loading starts after the adapter is attached, so the response always has an adapter to
        // notify.
        loadClassifyList();
    }

    private void loadClassifyList() {
        Observable<ClassfiyResponseBean> goodsListCall = RetrofitHelper.getUdateApis().getClassifyData();

        // The request runs on the IO scheduler and callbacks arrive on the main thread, which is
        // required because onNext changes sortList and calls notifyDataSetChanged.
        goodsListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ClassfiyResponseBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ClassfiyResponseBean classfiyResponseBean) {

                if (classfiyResponseBean != null) {

                    String code = classfiyResponseBean.getCode();
                    String message = classfiyResponseBean.getMessage();
                    // "000000" is the only code treated as success. Any other code shows the
                    // server message and leaves the current list unchanged.
                    if (TextUtils.equals(code, "000000")) {
                        ClassfiyResponseBean.DataBean data = classfiyResponseBean.getData();
                        List<ClassfiyBean> list = data.getList();
                        // A null or empty list keeps whatever rows were already shown, although
                        // the adapter is still notified.
                        if (list != null && list.size() > 0) {
                            sortList.clear();
                            sortList.addAll(list);
                        }
                        sortAdapter.notifyDataSetChanged();

                    } else {
                        ToastUtil.showShort( getContext(),message);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, so the list stays as it was and the user sees no
                // message.
                Log.e(TAG, "onError" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.e(TAG, "onCompleted");
            }
        });

    }
}
