/*
 * Shows the finance remarks passed in by the caller as a vertical list with dividers. The caller
 * must put a serializable ArrayList of remark beans under the finance_data extra. initEventAndData
 * copies that list into the remarks field and then builds the list view, whose adapter shares the
 * same field.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.modules.order.adapter.FinanceRemarkAdapter;
import com.valvaria.qplandgrafpertz.modules.order.bean.FinanceRemarksBean;

import java.util.ArrayList;
import java.util.List;

public class FinanceRemarkActivity extends BaseActivity {
    private final static String TAG = FinanceRemarkActivity.class.getSimpleName();
    @BindView(R.id.mtoolbar)
    Toolbar toolbar;
    @BindView(R.id.remarkRecyclerView)
    RecyclerView mRecycleView;
    private FinanceRemarkAdapter adapter;
    List<FinanceRemarksBean> remarks = new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.activity_finance_remark;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "财务备注");
        // A missing extra leaves the list null, so the addAll below throws; another runtime list
        // type fails the cast.
        List<FinanceRemarksBean> list = (ArrayList<FinanceRemarksBean>) getIntent().getSerializableExtra("finance_data");
        remarks.addAll(list);
        initView();
    }
    private void initView() {
        // The adapter gets the activity's own list, which is already filled at this point.
        adapter = new FinanceRemarkAdapter(mContext, remarks);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        //添加分割线
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);
    }

}
