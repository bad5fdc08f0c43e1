/*
 * Lists goods for the saved company with isOverstocked set to "1", ten per page, filtered by the
 * text in the search box. Search and pull-down reset pageNo to 1, and pull-up raises it.
 * goodsCallback then replaces or extends the shared goods list shown by goodsAdapter, and lowers a
 * raised page after a failed or rejected load. A GoodsActivityUpdateUiEvent posted on EventBus
 * also reloads page 1, from registration in initEventAndData until onDestroy.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.TZDataBase;
import com.valvaria.qplandgrafpertz.common.adapter.GoodsListAdapter;
import com.valvaria.qplandgrafpertz.common.event.GoodsActivityUpdateUiEvent;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodsEntity;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OverStockGoodsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    private EditText searchEdit;
    private PullToRefreshListView goodsListView;

    /**
     * The page asked for by the next load. Pull-up raises it, and search, pull-down and update
     * events reset it to 1.
     */
    private int pageNo = 1;
    /**
     * The backing list of goodsAdapter. It is changed only in place, so the adapter keeps pointing
     * at the right data.
     */
    private ArrayList<GoodsEntity> goods = new ArrayList<GoodsEntity>();
    /**
     * Built with the same goods list, so in-place changes show once notifyDataSetChanged runs.
     */
    private GoodsListAdapter goodsAdapter = new GoodsListAdapter(this, goods);

    @Override
    protected int getLayout() {
        return R.layout.activity_over_stock_goods_activity;
    }

    @Override
    protected void initEventAndData() {
        // Registered before the first load and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        setToolBar(toolbar, toolbar_title, "积压件商品列表");

        // init must run first, because loadGoods reads searchEdit.
        init();
        loadGoods();
    }

    private void init() {

        searchEdit = (EditText) findViewById(R.id.search_edit);
        searchEdit.setHint("请输入查询条件");

        findViewById(R.id.search_img).setOnClickListener(this);
        findViewById(R.id.clear_img).setOnClickListener(this);

        goodsListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        goodsListView.setAdapter(goodsAdapter);
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next page.
        goodsListView.setMode(PullToRefreshBase.Mode.BOTH);
        goodsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Subtracts one because PullToRefreshListView puts its refresh header at position
                // 0.
                GoodsEntity goodsEntity = goods.get(i - 1);
                String id = goodsEntity.getId();
                Navigator.openGoodsDetail(getContext(), id);
            }
        });
        goodsListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getApplication(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                // Page 1 makes the callback clear the list before adding the result.
                pageNo = 1;
                loadGoods();

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getApplication(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                // The page is raised before loading, and the failure paths in goodsCallback lower
                // it again.
                pageNo += 1;
                loadGoods();

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }
        });
    }


    private void loadGoods() {

        // An empty search box sends an empty condition.
        String condition = searchEdit.getText() + "";
        RequestParams params = new RequestParams("UTF-8");
        params.setContentType("application/x-www-form-urlencoded");
        // Uses an empty string if no company id was saved.
        params.addBodyParameter("companyId", SpUtil.getString(this, Constant.COMPANYID, ""));
        params.addBodyParameter("condition", condition + "");
        params.addBodyParameter("pageSize", "10");
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("isOverstocked", "1");
        // The request runs asynchronously, and its reply arrives in goodsCallback.
        TZDataBase.getInstance().getGoodsList2(this, params, goodsCallback);
    }

    /**
     * Only code "000000" changes the list; other codes end silently and take back a load-more's
     * page. A result of two characters or fewer, such as "[]", shows "暂无数据" and leaves the list
     * unchanged.
     */
    RequestCallBack goodsCallback = new RequestCallBack<String>() {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            // Ends the pull animation whether or not the reply holds usable data.
            goodsListView.onRefreshComplete();
            String result = responseInfo.result;
            try {
                JSONObject json = new JSONObject(result);
                String code = json.optString("code");
                if (TextUtils.equals(code, "000000")) {
                    String strResult = json.optString("result");
                    if (strResult.length() <= 2) {
                        Toast.makeText(OverStockGoodsActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Type listType = new TypeToken<List<GoodsEntity>>() {
                    }.getType();
                    Gson gson = new Gson();
                    List<GoodsEntity> lst = gson.fromJson(strResult, listType);
                    //刷新列表
                    if (pageNo == 1) {
                        goods.clear();
                    }
                    goods.addAll(lst);
                    goodsAdapter.notifyDataSetChanged();


                } else if (pageNo > 1) {
                    pageNo--;
                }
            } catch (JSONException e) {
                // Reached when the reply or its result is not valid JSON. The parser's message is
                // shown as the toast.
                e.printStackTrace();
                ToastUtil.show(getContext(), e.getMessage());
            }
        }

        @Override
        public void onFailure(HttpException e, String s) {
            goodsListView.onRefreshComplete();
            // Taking back a raised page makes the next pull-up ask for it again. For example, if
            // page 2 fails, pageNo returns to 1.
            if (pageNo > 1) {
                pageNo--;
            }
            ToastUtil.show(getContext(), "网络异常，请检查您的网络哦");
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_img://搜索
                // A search always restarts at page 1, so the list is replaced.
                pageNo = 1;
                loadGoods();
                break;
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.clear_img://清除搜索框
                // Clearing the box does not reload; the current results stay until the next
                // search.
                searchEdit.setText("");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsActivityUpdateUiEvent(GoodsActivityUpdateUiEvent goodsActivityUpdateUiEvent) {
        // Reloads from page 1 on the main thread, using the current search text.
        pageNo = 1;
        loadGoods();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
