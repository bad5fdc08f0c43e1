/*
 * Lets the user pick one of two fixed service-type strings and returns the choice to the caller.
 * initEventAndData fills items before initView hands the list to the adapter. A row click puts the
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
import com.valvaria.qplandgrafpertz.modules.client.adapter.SelectedFuWuLeiXingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择服务类型
 */

public class FuWuLeiXing extends BaseActivity {

    private SelectedFuWuLeiXingAdapter adapter;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    List<String> items = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_fu_wu_lei_xing;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "服务类型");

        // The order of these adds sets the row positions that the click handler indexes; for
        // example, position 1 returns the second string.
        items.add("正常配送");
        items.add("远途配送");
        initView();
    }


    private void initView() {
        adapter = new SelectedFuWuLeiXingAdapter(mContext, items);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SelectedFuWuLeiXingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                String areadBean = items.get(position);
                // Reuses the incoming Intent, so the caller's own extras come back together with
                // "area_data".
                Intent intent = getIntent();
                intent.putExtra("area_data", areadBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
