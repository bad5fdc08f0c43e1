/*
 * Shows a fixed two-item list of labels in a RecyclerView and returns the tapped label to the
 * caller. The activity is meant to be started for a result: a row tap puts the chosen string into
 * the launching intent under "area_data", sets RESULT_OK and finishes. initEventAndData fills
 * periodTypes before initView builds the adapter, so the adapter is created over the already
 * filled list.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.modules.client.adapter.SelectedZhangQiAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZhangQiLeiXingActivity extends BaseActivity {

    @BindView(2131297440)
    RecyclerView mRecycleView;
    private SelectedZhangQiAdapter zhangQiAdapter;
    List<String> periodTypes = new ArrayList<>();
    @BindView(2131297832)
    Toolbar toolbar;
    @Override
    protected int getLayout() {
        return 2131493013;
    }

    @Override
    protected void initEventAndData() {
        // Both labels are appended before initView runs, so the adapter sees two rows from the
        // start, in this order.
        setToolBar(toolbar, "账期类型");
        periodTypes.add("单月");
        periodTypes.add("双月");
        initView();
    }
    private void initView() {
        zhangQiAdapter = new SelectedZhangQiAdapter(mContext,periodTypes);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(zhangQiAdapter);
        zhangQiAdapter.setOnItemClickListener(new SelectedZhangQiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position indexes periodTypes directly, so position 0 returns the
                // first label and position 1 the second.
                String areadBean = periodTypes.get(position);
                //把返回数据存在Intent中
                Intent intent = getIntent();
                // The intent that launched this screen is reused as the result, so any extras it
                // already carried go back to the caller along with "area_data".
                intent.putExtra("area_data", areadBean);
                //设置返回数据
                ZhangQiLeiXingActivity.this.setResult(RESULT_OK, intent);
                //关闭Activity
                finish();
            }
        });
    }

}
