/*
 * Shows a list of platforms of the type given by the launching intent and returns the one the user
 * taps. It asks PlatFormUtils for the list, passing the type and a callback, and builds the
 * adapter over the shared platformList. When the callback delivers data, it refills that same list
 * and notifies the adapter. A tap puts the chosen bean into the launching intent under
 * "platfrom_data", sets RESULT_OK and finishes.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.PlatfomListBean;
import com.valvaria.qplandgrafpertz.common.utils.PlatFormUtils;
import com.valvaria.qplandgrafpertz.modules.client.adapter.SelectedPlatFormListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlatFromListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;

    private SelectedPlatFormListAdapter adapter;
    /**
     * Taken from the intent extra "type", defaulting to 1 when absent.
     */
    private int platformType = 1;

    List<PlatfomListBean> platformList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_plat_from_list;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "客户");
        Intent intent = getIntent();
        platformType = intent.getIntExtra("type", 1);
        PlatFormUtils.getPlatformDataForNet(platformType, getContext(), new PlatFormUtils.OnCallListener() {
            @Override
            public void CallBack(List<PlatfomListBean> platformDefList) {
                // The adapter holds this same list object, so it is cleared and refilled in place
                // instead of replaced.
                platformList.clear();
                platformList.addAll(platformDefList);
                adapter.notifyDataSetChanged();
            }
        });
        initView();
    }


    private void initView() {
        adapter = new SelectedPlatFormListAdapter(mContext, platformList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);
        //recyclerview点击事件
        adapter.setOnItemClickListener(new SelectedPlatFormListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes platformList directly, the list the adapter displays.
                PlatfomListBean platfomListBean = platformList.get(position);
                Intent intent = getIntent();
                intent.putExtra("platfrom_data", platfomListBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
