/*
 * Lists the stations passed in the "stations" extra, marking the one whose id came in "id", and
 * returns the tapped row's position to the caller with result code 100. Without a stations extra
 * no adapter or layout manager is set, so the list shows nothing.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.modules.order.adapter.ZhandianAdatper;
import com.valvaria.qplandgrafpertz.modules.order.bean.SendOrderInfoBean;

import java.util.List;

public class SendGoodsStationSelectActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    protected int getLayout() {
        return R.layout.zhandian_select_lay;
    }

    private List<SendOrderInfoBean.DataBean.OrderBean.Station> stations;
    private ZhandianAdatper stationAdapter;
    private String selectedId;

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, toolbar_title, "智达站点");

        // Unchecked cast, so the extra must be a Serializable list of Station.
        stations = (List<SendOrderInfoBean.DataBean.OrderBean.Station>)getIntent().getSerializableExtra("stations");
        selectedId = getIntent().getStringExtra("id");
        if (stations != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
//设置divider
            itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_line_style));
//添加设置
            recycleView.addItemDecoration(itemDecoration);
            recycleView.setLayoutManager(layoutManager);
            recycleView.setItemAnimator(new DefaultItemAnimator());
            // The adapter is built on the same list that was passed in, so a returned position
            // indexes that list.
            stationAdapter = new ZhandianAdatper(this, this.stations,selectedId);
            recycleView.setAdapter(stationAdapter);
            stationAdapter.setItemClickListener(new ZhandianAdatper.StationItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent();
                    // The position goes back under the key "positon", spelled as written, which
                    // the caller must read.
                    intent.putExtra("positon", position);
                    // The result code is 100, not RESULT_OK, so a caller checking RESULT_OK will
                    // not see this result.
                    setResult(100, intent);
                    finish();
                }
            });
        }

    }
}
