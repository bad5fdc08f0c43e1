/*
 * Shows the company's area lines in a list and returns the one the user taps to the caller.
 * initEventAndData sets up the toolbar, the adapter and its click handler before loadAreas fetches
 * the lines, so the adapter exists when results arrive and are shown. A tap puts the chosen
 * AreadBean into the result intent under "area_data", sets RESULT_OK and closes the screen.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.content.Intent;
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
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.bean.AreaDataResponseBean;
import com.valvaria.qplandgrafpertz.modules.bean.AreadBean;
import com.valvaria.qplandgrafpertz.modules.client.adapter.SelectedAreaAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 专线区域列表
 */
public class ClientAreaActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private SelectedAreaAdapter selectedAreaAdapter;
    private static  final  String  TAG=ClientAreaActivity.class.getSimpleName();

    /**
     * Handed to SelectedAreaAdapter in initView; loadAreas fills this same list and then notifies
     * the adapter, and item clicks index into it.
     */
    List<AreadBean> areaList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_order_location;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "区域专线");
        getIntent().getIntExtra("type", 1);
        initView();
        loadAreas();
    }

    private void initView() {
        selectedAreaAdapter = new SelectedAreaAdapter(mContext, areaList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(selectedAreaAdapter);
        //子项的点击监听
        selectedAreaAdapter.setOnItemClickListener(new SelectedAreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes areaList directly, so it relies on the adapter listing items in
                // the same order as this list.
                AreadBean areadBean = areaList.get(position);
                // Reuses the launching intent as the result, so any extras the caller sent come
                // back along with area_data.
                Intent intent = getIntent();
                intent.putExtra("area_data",areadBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    public void loadAreas() {
        // Without connectivity only a toast is shown and no request is made, so the list stays
        // empty.
        if (!AppInfo.checkInternet(mContext)) {
            ToastUtil.show(mContext, R.string.common_internet_disconnect);
            return;
        }
        RetrofitHelper
                .getBaseApis().findAreadListByCompanyId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AreaDataResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG,"onSubscribe");
                    }

                    @Override
                    public void onNext(AreaDataResponseBean responsBean) {
                        if(responsBean!=null){
                            // "000000" marks success; any other code shows the server's message
                            // and leaves the list unchanged.
                            if ("000000".equals(responsBean.getCode())){
                                AreaDataResponseBean.DataBean data = responsBean.getData();
                                AreaDataResponseBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                                List<AreadBean> companyLineList = appInfo.getCompanyLineList();
                                if(companyLineList !=null){
                                    // Appends rather than replaces; a null line list adds nothing
                                    // and skips the refresh.
                                    areaList.addAll(companyLineList);
                                    selectedAreaAdapter.notifyDataSetChanged();
                                }

                            }else{
                                ToastUtil.show(mContext, responsBean.getMessage());
                            }
                        }else{
                            // A null response is routed through onError, so the user sees the same
                            // failure toast as for a network error.
                            onError(new Throwable("响应数据有误"));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prints the stack trace and shows a retry toast; nothing reloads
                        // automatically.
                        e.printStackTrace();
                        ToastUtil.show(mContext,"请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG,"onComplete");
                    }
                });
    }
}
