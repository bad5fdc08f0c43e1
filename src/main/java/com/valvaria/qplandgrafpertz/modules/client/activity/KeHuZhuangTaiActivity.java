/*
 * Lets the user pick one of three fixed customer-status strings and returns it to the caller.
 * initEventAndData fills items before initView gives the list to the adapter. A row click puts the
 * chosen text under the "area_data" extra of the launching Intent, sets RESULT_OK and finishes.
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
import com.valvaria.qplandgrafpertz.modules.client.adapter.SelectedKeHuZhuangTaiAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择客户状态
 */

public class KeHuZhuangTaiActivity extends BaseActivity {

    private SelectedKeHuZhuangTaiAdapter adapter;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    List<String> items = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_ke_hu_zhuang_tai;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "客户状态");

        // The order of these adds sets the row positions used by the click handler; for example,
        // position 2 returns the third string.
        items.add("待审核");
        items.add("审核通过");
        items.add("审核不通过");
        initView();
    }


    private void initView() {
        adapter = new SelectedKeHuZhuangTaiAdapter(mContext, items);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SelectedKeHuZhuangTaiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                String areadBean = items.get(position);
                // The result reuses the incoming Intent, so the caller's extras are returned with
                // "area_data" added or overwritten.
                Intent intent = getIntent();
                intent.putExtra("area_data", areadBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
