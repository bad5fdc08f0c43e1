/*
 * Lets the user pick a customer source from a fixed list of nine options and hands the choice back
 * to the caller. initEventAndData sets the toolbar title, builds the RecyclerView around
 * clientFromList, then fills that list. Tapping a row puts the chosen ClientFromBean into the
 * launching intent under "client_from_data". The activity then finishes with RESULT_OK.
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
import com.valvaria.qplandgrafpertz.modules.bean.ClientFromBean;
import com.valvaria.qplandgrafpertz.modules.client.adapter.SelectedClientFromAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClientFromActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_department)
    RecyclerView mRecycleView;
    private SelectedClientFromAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_client_from;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "客户来源");
        getIntent();
        // initView must come first. loadClientFromData calls adapter.notifyDataSetChanged, and the
        // adapter would still be null if the order were swapped.
        initView();
        loadClientFromData();
    }

    private void initView() {
        // The adapter is given the same list object that loadClientFromData refills. Clearing,
        // adding and then notifying therefore updates the rows without creating a new adapter.
        adapter = new SelectedClientFromAdapter(mContext, clientFromList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectedClientFromAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position indexes clientFromList directly, so row 0 returns the "无"
                // (none) entry.
                ClientFromBean clientFromBean = clientFromList.get(position);
                Intent intent = getIntent();
                intent.putExtra("client_from_data", clientFromBean);
                // The launching intent is reused, so the caller's own
                // extras come back with the result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Created when the field is initialised, before initEventAndData runs, so initView never hands
     * the adapter a null list.
     */
    List<ClientFromBean> clientFromList = new ArrayList<>();

    public void loadClientFromData() {
        // Clearing first means a repeated call yields the same nine rows rather than duplicates.
        clientFromList.clear();
        clientFromList.add(new ClientFromBean("无"));
        clientFromList.add(new ClientFromBean("客户介绍"));
        clientFromList.add(new ClientFromBean("陌生拜访"));
        clientFromList.add(new ClientFromBean("网络广告"));
        clientFromList.add(new ClientFromBean("线下广告"));
        clientFromList.add(new ClientFromBean("电话咨询"));
        clientFromList.add(new ClientFromBean("展会论坛"));
        clientFromList.add(new ClientFromBean("公司资源"));
        clientFromList.add(new ClientFromBean("其他"));


        adapter.notifyDataSetChanged();
    }

}
