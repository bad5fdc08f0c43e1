/*
 * Lets the user pick a payment code from a list supplied by the caller and returns the choice. The
 * "payment" extra must hold a collection of payment code entries, and "paymentcode" holds the
 * currently selected code. Both are passed to SelectedZhiFuAdapter. Row clicks do nothing in this
 * class. Pressing tv_add returns whatever the adapter's selectedCode holds at that moment, under
 * "area_data" with RESULT_OK, and closes the screen.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.payment;
import com.valvaria.qplandgrafpertz.modules.client.adapter.SelectedZhiFuAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ZhiFuFangShiActivity extends BaseActivity {

    @BindView(2131297440)
    RecyclerView mRecycleView;
    private SelectedZhiFuAdapter adapter;
    List<payment.Result.Payment_code> paymentList = new ArrayList<>();
    @BindView(2131297832)
    Toolbar toolbar;
    @BindView(2131297868)
    TextView tv_add;
    String paymentCode = "";
    @Override
    protected int getLayout() {
        return 2131493015;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "支付方式");
        // The extra is cast unchecked. If it is missing, addAll receives null and throws, so
        // callers must always supply "payment".
        paymentList.addAll((Collection<payment.Result.Payment_code>) getIntent().getSerializableExtra("payment"));
        // A missing "paymentcode" extra leaves null here, which is handed to the adapter as the
        // initial code.
        paymentCode= (String) getIntent().getSerializableExtra("paymentcode");
        initView();
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //把返回数据存在Intent中
                Intent intent = getIntent();
                // selectedCode is read at click time, so it reflects the last selection made in
                // the list. The launching intent is reused, so its original extras go back too.
                intent.putExtra("area_data", adapter.selectedCode);
                //设置返回数据
                ZhiFuFangShiActivity.this.setResult(RESULT_OK, intent);
                //关闭Activity
                finish();
            }
        });

    }
    private void initView() {
        adapter = new SelectedZhiFuAdapter(mContext,paymentList,paymentCode);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectedZhiFuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

}
