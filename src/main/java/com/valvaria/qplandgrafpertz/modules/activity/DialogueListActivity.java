/*
 * Shows a deprecated conversation-list screen: a pull-to-refresh list with a keyword box, a search
 * button and a clear button. Pulling down resets pageNo to 1 and pulling up increments it, and
 * each pull runs RefreshTask to end the refresh animation. onHandlerThread reads results from the
 * base activity's handler. 1008 carries a GoodsEntity page that either replaces or extends
 * goodsCache, depending on pageNo, and 1009 carries an error text and undoes a page advance.
 * pageNo ties the pull handlers, the search button and the result handler together.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.adapter.GoodsListAdapter;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.BaseActivity;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodsEntity;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DialogueListActivity extends BaseActivity implements
        View.OnClickListener {
    private PullToRefreshListView pullListView;
    private GoodsListAdapter goodsAdapter;
    private List<GoodsEntity> goodsList;
    /**
     * The adapter's backing list is created once and then cleared or appended to, so the adapter
     * keeps pointing at the same list.
     */
    private ArrayList<GoodsEntity> goodsCache;
    /**
     * Pages are 1-based; 1 means the next 1008 result replaces the list.
     */
    private int pageNo = 1;
    private EditText keywordEdit;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dialogue_list);
        initViews();
    }

    private void initViews() {
        LinearLayout title_back = (LinearLayout) findViewById(R.id.common_title_back);
        title_back.setVisibility(View.VISIBLE);
        title_back.setOnClickListener(this);
        ((TextView) findViewById(R.id.common_text_middle)).setText("会话列表");
        keywordEdit = (EditText) findViewById(R.id.et_hyk_search_keyword);
        findViewById(R.id.ll_hyk_list_search).setOnClickListener(this);
        findViewById(R.id.ib_hyk_keyword_clear).setOnClickListener(this);
        pullListView = (PullToRefreshListView) findViewById(R.id.prlv_hyk_search_result);
        // BOTH enables pulling from the top and from the bottom, which calls onPullDownToRefresh and
        // onPullUpToRefresh below.
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getApplication(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Pull-down restarts paging at page 1.
                pageNo = 1;
                // RefreshTask only sleeps for 2 seconds and then calls onRefreshComplete(); it fetches
                // nothing.
                new RefreshTask().execute();
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getApplication(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Pull-up advances to the next page; a 1009 failure moves it back.
                pageNo++;
                new RefreshTask().execute();
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.ll_hyk_list_search:
                // The search button only resets paging when the keyword is not empty; it leaves
                // the text and the list unchanged.
                if (!TextUtils.isEmpty(keywordEdit.getText())) {
                    pageNo = 1;
                }
                break;
            case R.id.ib_hyk_keyword_clear:
                // Clearing the keyword does not reset pageNo or the list.
                keywordEdit.setText("");
                break;
            default:
                break;
        }
    }

    private class RefreshTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Interruption is ignored; the task returns after the sleep or earlier, and
                // onPostExecute still runs.
                Thread.sleep(2000);
            } catch (InterruptedException e) {

            }

            return null;
        }

        // 根据AsyncTask的原理，onPostExecute里的result的值就是doInBackground()的返回值
        @Override
        protected void onPostExecute(Void result) {
            // 调用PullToRefreshListView自带的onRefreshComplete()
            pullListView.onRefreshComplete();
        }
    }

    @Override
    protected void onHandlerThread(Message msg) {
        // The base class handles the message first, then this switch handles this screen's own
        // codes.
        super.onHandlerThread(msg);
        switch (msg.what) {
            case 1008:
                mHandler.sendEmptyMessage(888);
                goodsList = (List<GoodsEntity>) msg.obj;
                // Page 1 rebuilds the cache and sets a new adapter, and later pages append and
                // notify. The append branch needs goodsCache and goodsAdapter from an earlier
                // page-1 result, otherwise it throws NullPointerException.
                if (pageNo == 1) {
                    if (goodsCache == null) {
                        goodsCache = new ArrayList<GoodsEntity>();
                    } else {
                        goodsCache.clear();
                    }
                    goodsCache.addAll(goodsList);
                    goodsAdapter = new GoodsListAdapter(this,
                            goodsCache);
                    pullListView.setAdapter(goodsAdapter);
                } else {
                    goodsCache.addAll(goodsList);
                    goodsAdapter.notifyDataSetChanged();
                }
                break;
            case 1009:
                mHandler.sendEmptyMessage(888);
                // The counter never drops below 1: a failed pull-up from page 2 to 3 returns it to
                // 2, while a failure on page 1 leaves it at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                String stemp = (String) msg.obj;
                ToastUtil.show(this,stemp);
                break;
            default:
                break;
        }
    }

}
