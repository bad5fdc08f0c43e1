/*
 * Shows a four-column grid of part categories loaded from the server and reacts when one is
 * picked. initEventAndData reads whether the screen was opened for a result, attaches the adapter
 * to the shared classifyList, and starts loadClassifies, which fills that list in place on the
 * main thread. A tap reads the category at that position from the same list. Only category code 6
 * proceeds, either returning its code and name to the caller or opening the oil filter editor in
 * add mode; any other code just shows a toast.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.goods.adapter.HotClaissfyAdapter;
import com.valvaria.qplandgrafpertz.modules.goods.enums.GoodsPageType;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ClassfiyBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ClassfiyResponseBean;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GoodsClassifyActivity extends BaseActivity {

    private static final String TAG = GoodsClassifyActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_classifies)
    RecyclerView mClassifiRecycleView;


    /**
     * Shared by the adapter and the click handler; loadClassifies changes it in place rather than
     * replacing it, so the adapter keeps seeing the current data.
     */
    ArrayList<ClassfiyBean> classifyList = new ArrayList<>();
    /**
     * Set from the "isforResult" extra and false when that extra is absent; it decides whether a
     * pick returns a result or opens the editor.
     */
    boolean isForResult = false;
    private HotClaissfyAdapter adapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_goods_classify;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar,"易损件");
        isForResult = getIntent().getBooleanExtra("isforResult",false);

        // Four columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
        mClassifiRecycleView.setLayoutManager(gridLayoutManager);

        adapter = new HotClaissfyAdapter(mContext, classifyList);
        mClassifiRecycleView.setAdapter(adapter);
        adapter.setItemClickListener(new HotClaissfyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ClassfiyBean classfiyBean = classifyList.get(position);
                int code = classfiyBean.getCode();
                String name = classfiyBean.getName();
                // Only code 6 is accepted; for example, tapping an item with code 3 leaves the
                // screen open and shows a toast.
                if (code== 6){
                    // When launched for a result, the code and name go back under
                    // "goodsClassifyCode" and "goodsClassifyName" with RESULT_OK, and the screen
                    // closes.
                    if (isForResult){
                        Intent intent =new Intent();
                        intent.putExtra("goodsClassifyCode",code);
                        intent.putExtra("goodsClassifyName",name);
                        setResult(RESULT_OK,intent);
                        finish();
                    }else{
                        // Otherwise the code is passed on as a string, so 6 becomes "6", and this
                        // screen finishes so back navigation skips it.
                        Navigator.openOilFilterEditor(getContext(), name, code+"", GoodsPageType.ADD);
                        finish();
                    }
                }else{
                    ToastUtil.showShort(getContext(),"目前仅仅支持机油滤清器分类");
                }

            }
        });
        // Called after the adapter is attached, so notifyDataSetChanged in the response has an
        // adapter to refresh.
        loadClassifies();
    }

    private void loadClassifies() {
        // Shows the loading indicator; onNext and onError each stop it.
        startLoading("");
        Observable<ClassfiyResponseBean> goodsListCall = RetrofitHelper.getBaseApis().getVulnerablePartType();
        // The request runs on an io thread, is tied to the activity lifecycle through
        // bindToLifecycle, and delivers on the main thread, so the list and adapter are only
        // touched there.
        goodsListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClassfiyResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(ClassfiyResponseBean responseBean) {
                        stopLoading();
                        if (responseBean == null) return;
                        String code = responseBean.getCode();
                        String message = responseBean.getMessage();
                        // Only the code "000000" counts as success; any other code shows the
                        // server's message instead.
                        if (TextUtils.equals(code,"000000")){
                            ClassfiyResponseBean.DataBean data = responseBean.getData();
                            List<ClassfiyBean> list = data.getList();
                            // A null or empty list keeps whatever the grid showed before instead
                            // of clearing it.
                            if (list != null && list.size() > 0){
                                classifyList.clear();
                                classifyList.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                        }else{
                            ToastUtil.showShort(getContext(),message);
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures stop the loader and show a retry toast; the
                        // grid keeps its previous content.
                        stopLoading();
                        e.printStackTrace();
                        ToastUtil.showShort(getContext(),"网络请求失败, 请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
