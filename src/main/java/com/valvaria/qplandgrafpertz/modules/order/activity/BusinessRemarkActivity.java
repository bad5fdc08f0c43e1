/*
 * Shows the business remarks passed in by the caller as a vertical list with dividers. The caller
 * must put a serializable ArrayList of remark beans under the business_data extra.
 * initEventAndData copies that list into the remarks field and then builds the list view, whose
 * adapter shares the same field.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.modules.order.adapter.BusinessRemarkAdapter;
import com.valvaria.qplandgrafpertz.modules.order.bean.BusinessRemarksBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessRemarkActivity extends BaseActivity {
    private final static String TAG = BusinessRemarkActivity.class.getSimpleName();
    @BindView(R.id.mtoolbar)
    Toolbar toolbar;
    @BindView(R.id.remarkRecyclerView)
    RecyclerView mRecycleView;
    private BusinessRemarkAdapter adapter;
    List<BusinessRemarksBean> remarks = new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.activity_business_remark;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "业务备注");
        // Without that extra the list is null and the addAll below throws; a different runtime
        // list type fails the cast.
        List<BusinessRemarksBean> list = (ArrayList<BusinessRemarksBean>) getIntent().getSerializableExtra("business_data");
        remarks.addAll(list);
        initView();
    }
    private void initView() {
        // The adapter gets the activity's own list, which is already filled at this point.
        adapter = new BusinessRemarkAdapter(mContext, remarks);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        //添加分割线
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);
    }

}
