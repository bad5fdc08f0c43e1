/*
 * Shows a paged list of notices with pull-to-refresh and load-more, and opens NoticeDetailActivity
 * for a tapped notice. The page field, the notices list and the adapter are shared by the refresh
 * listener and loadNotices. The listener moves page, loadNotices asks the server for that page of
 * ten, and its callback clears the list for page 1, appends the rows and redraws. Each row shows
 * the title, the notice body with tags stripped, the creation time and a read or unread label.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.NoticeListBean;
import com.valvaria.qplandgrafpertz.common.utils.ParamsAddSystemInfo;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GenericEntity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NoticeListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the 1-based number of the page most recently requested. Load-more raises it, refresh
     * resets it, and a failed load-more lowers it back.
     */
    int page = 1;
    private CommonAdapter<NoticeListBean.NoticeListDetail> adapter;
    List<NoticeListBean.NoticeListDetail> notices = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "公告列表");

        adapter = new CommonAdapter<NoticeListBean.NoticeListDetail>(this, R.layout.item_notice_list, notices) {
            @Override
            protected void convert(ViewHolder viewHolder, NoticeListBean.NoticeListDetail item, int position) {
                viewHolder.setText(R.id.title,item.getTitle());
                viewHolder.setText(R.id.content,stripHtml(item.getContent()));
                viewHolder.setText(R.id.time,item.getCreate_time());
                // Only the string "1" counts as read; any other value, null included, shows the
                // unread label in the main colour.
                if(TextUtils.equals(item.getIs_read(), "1")){
                    viewHolder.setText(R.id.read,"已读");
                    viewHolder.setTextColorRes(R.id.read,R.color.colorB2);
                }else {
                    viewHolder.setText(R.id.read,"未读");
                    viewHolder.setTextColorRes(R.id.read,R.color.main_color);
                }
            }
        };
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        // Loads page 1 once on open; later loads come only from the refresh layout.
        loadNotices();

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page ++;
                loadNotices();
            }

            @Override
            public void onRefresh( RefreshLayout refreshlayout) {
                 page = 1;
                 // The list is emptied when page 1 returns, so the first page is not appended
                 // twice.
                loadNotices();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(NoticeListActivity.this,NoticeDetailActivity.class);
                intent.putExtra("id",notices.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 把<br/>换成换行，再去掉其余的HTML标签
     */
    private  String stripHtml(String htmlStr) {
        // Only the exact text <br/>, in any letter case, becomes a newline; <br> or <br /> fall to
        // the next step and are dropped. For example, "a<BR/>b<p>c</p>" becomes "a", a newline,
        // then "bc".
        Pattern p_enter = Pattern.compile("<br/>", Pattern.CASE_INSENSITIVE);
        Matcher m_enter = p_enter.matcher(htmlStr);
        htmlStr = m_enter.replaceAll("\n");

        // Removes every run from < to the next >; entities such as &amp; stay as written.
        String regEx = "<[^>]+>";
        Pattern p_html = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll("");
        return htmlStr;
    }

    private void loadNotices() {
        // Captured so the callback acts on the page this request asked for, even if a refresh or
        // another load-more has changed page meanwhile.
        final int requestedPage = page;
        PostRequest<GenericEntity<NoticeListBean>> request = OkGo.post(ApiUrls.NOTICE_LIST);
        request.headers(ParamsAddSystemInfo.getHeaders(this));
        request.params("pageNo",page, new boolean[0]);
        request.params("pageSize",10, new boolean[0]);
        request.execute(new JsonCallback<GenericEntity<NoticeListBean>>() {
            @Override
            public void onSuccess(Response<GenericEntity<NoticeListBean>> response) {
                if(response.body().getCode() == 0){
                    if(requestedPage == 1){
                        notices.clear();
                    }
                    notices.addAll(response.body().getData().getRows());
                }
                // The adapter is redrawn and both spinners are stopped whatever the code, so a
                // non-zero reply still ends the refresh or load-more animation.
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onError(Response<GenericEntity<NoticeListBean>> response) {
                // Rolls page back only if this was a load-more and page has not moved since. For
                // example, page 3 failing while page is still 3 sets it to 2, so the next
                // load-more asks for 3 again; a refresh in between, which set page to 1, is left
                // alone.
                if(requestedPage > 1 && page == requestedPage){
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }
        });
    }
}
