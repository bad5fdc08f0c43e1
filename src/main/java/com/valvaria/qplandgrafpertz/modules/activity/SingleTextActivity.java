/*
 * Shows a single-choice list for picking either a line or a shift (班次) of an already chosen line,
 * and returns the pick to the caller as an activity result. The intent supplies three values: the
 * customer id for the request, the mode byte show_type (0x6c for lines, 0x62 for shifts) and, in
 * shift mode, the previously chosen Line. initEventAndData builds the title and list before
 * requestLines starts the Retrofit call. This order means the adapter already holds the lines and
 * lineSns lists when handleLineBean refills them in place and notifies it.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.adapter.SingleTextAdapter;
import com.valvaria.qplandgrafpertz.common.entity.Line;
import com.valvaria.qplandgrafpertz.common.entity.LineBean;
import com.valvaria.qplandgrafpertz.common.entity.LineSN;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 单选页面界面
 */
public class SingleTextActivity extends BaseActivity {

    private ListView listView;
    private SingleTextAdapter adapter;
    private Line selectedLine;
    /**
     * The adapter keeps these two list instances, so they are cleared and refilled, never
     * replaced; lines backs line mode and lineSns backs shift mode.
     */
    private List<Line> lines = new ArrayList<>();
    private List<LineSN> lineSns = new ArrayList<>();
    /**
     * Customer id sent with the line query.
     */
    private String receiveId;
    /**
     * Mode that selects the title, the adapter type, how the response is filtered and which list a
     * tap returns; 0x62 is the shift list and 0x6c the line list.
     */
    private byte showType;

    @Override
    protected int getLayout() {
        return R.layout.activity_sinle_text;
    }

    @Override
    protected void initEventAndData() {
        receiveId = getIntent().getStringExtra("receive_id");
        showType = getIntent().getByteExtra("show_type", (byte) 0x78);
        // In shift mode this is the line whose shifts are listed; handleLineBean reads its id, so
        // shift mode needs this extra.
        selectedLine = (Line) getIntent().getSerializableExtra("text_value");
        initTitleBar();
        initListView();
        requestLines();
    }

    private void initTitleBar() {
        LinearLayout commontitleback = (LinearLayout) findViewById(R.id.common_title_back);
        commontitleback.setVisibility(View.VISIBLE);
        commontitleback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView title_name = (TextView) findViewById(R.id.common_tv_back_title);
        if (showType == 0x62) {
            title_name.setText("选择班次");
        } else if (showType == 0x6c) {
            title_name.setText("选择线路");
        }
    }

    private void initListView() {
        listView = (ListView) findViewById(R.id.single_text_list);
        if (showType == 0x62) {
            adapter = new SingleTextAdapter(this, lines, lineSns, SingleTextAdapter.SHOW_TYPE.BUS);
        } else if (showType == 0x6c) {
            adapter = new SingleTextAdapter(this, lines, lineSns, SingleTextAdapter.SHOW_TYPE.LINE);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Returns the tapped entry under text_value together with the same show_type, so
                // one result handler in the caller can tell which kind came back; position i
                // indexes whichever list backs the current mode.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                if (showType == 0x62) {
                    bundle.putSerializable("text_value", (Serializable) lineSns.get(i));
                } else if (showType == 0x6c) {
                    bundle.putSerializable("text_value", (Serializable) lines.get(i));
                }
                intent.putExtras(bundle);
                intent.putExtra("show_type", showType);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void requestLines() {
        // Without a connection no request is made, loading never starts and the list stays empty.
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.line_data_error1);
            return;
        }
        startLoading("");
        // One request returns every line of the customer with its shifts; both modes use it and
        // filter locally.
        Call<LineBean> lineCall = RetrofitHelper.getBaseApis().getLineAndLineSnByCustomerId(receiveId, "");
        lineCall.enqueue(lineCallback);
    }

    private Callback<LineBean> lineCallback = new Callback<LineBean>() {
        @Override
        public void onResponse(Call<LineBean> call, Response<LineBean> response) {
            // Loading is stopped first on every callback path, whatever the outcome.
            stopLoading();
            LineBean lineBean = response.body();
            // Both lists must be present even though line mode only reads getLineList; otherwise
            // only a toast is shown.
            if (lineBean != null && lineBean.getLineList() != null && lineBean.getLineSnList() != null) {
                handleLineBean(lineBean);
            } else {
                ToastUtil.show(SingleTextActivity.this, "请求数据有误");
            }
        }

        @Override
        public void onFailure(Call<LineBean> call, Throwable t) {
            stopLoading();
            ToastUtil.show(SingleTextActivity.this, "网络请求出错！");
        }
    };

    private void handleLineBean(LineBean lineBean) {
        if (showType == 0x62) {
            List<LineBean.LineListBean> lineList = lineBean.getLineList();
            lineSns.clear();
            for (LineBean.LineListBean line : lineList) {
                if (line.getId() == selectedLine.getId()) {
                    List<LineBean.LineListBean.LineSnListBean> lineSnListBean = line.getLineSnList();
                    for (LineBean.LineListBean.LineSnListBean lineSnListBean1 : lineSnListBean) {
                        LineSN lsn = new LineSN();
                        lsn.setId(lineSnListBean1.getId());
                        lsn.setName(lineSnListBean1.getName());
                        lineSns.add(lsn);
                    }
                    break;
                }
            }
        } else if (showType == 0x6c) {
            List<LineBean.LineListBean> lineList = lineBean.getLineList();
            lines.clear();
            for (LineBean.LineListBean line : lineList) {
                Line l = new Line();
                l.setId(line.getId());
                l.setName(line.getName());
                lines.add(l);
            }
        }
        // Needed because the lists were changed in place behind the adapter.
        adapter.notifyDataSetChanged();
    }
}
