/*
 * Lets the user look up a part by its OE text and send a chosen part back to the calling screen.
 * initEventAndData reads the caller's position, tid and optional preset OE from the Intent, makes
 * a submitted query call searchParts, and attaches a PartsNameAdapter over the shared partNames
 * list. searchParts fills that list with the single part the server returns. Tapping that row, or
 * pressing the confirm view with any non-blank query, finishes the screen with RESULT_OK and an
 * Intent carrying "partBean" and the original "position".
 */
package com.valvaria.qplandgrafpertz.modules.report.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.report.adapter.PartsNameAdapter;
import com.valvaria.qplandgrafpertz.modules.report.bean.PartNameBean;
import com.valvaria.qplandgrafpertz.modules.report.bean.PartsNameResponseBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 根据名称搜索配件
 *
 */
public class SearchByOEActivity extends BaseActivity {

    /**
     * Intent key under which a caller may pass an OE string to prefill the search box; it is
     * public and static but not final.
     */
    public static String EXTRA_PART_OE = "part_oe";
    private static final String TAG = SearchByOEActivity.class.getSimpleName();

    @BindView(R.id.sv_search_part_by_name)
    SearchView svSearchByName;
    @BindView(R.id.rc_parts_result)
    RecyclerView rcPartsResult;

    /**
     * Created in initEventAndData and bound to partNames, so changes to that list show only after
     * notifyDataSetChanged.
     */
    PartsNameAdapter partsAdapter;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Backing list shared with partsAdapter; after a successful search it holds one element, and
     * the item click listener indexes into it.
     */
    List<PartNameBean> partNames = new ArrayList<>();
    private String partOe;
    /**
     * Row index handed in by the caller under "position" (0 when absent), echoed back unchanged in
     * every result Intent.
     */
    private int position;
    /**
     * Read from the "tid" extra; searchParts refuses to send a request when it is null or empty.
     */
    String tid;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_accessory_by_title;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getContext().getIntent();
        position = intent.getIntExtra("position",0);
        tid = intent.getStringExtra("tid");
        partOe = intent.getStringExtra(EXTRA_PART_OE);
        // Prefills the box without submitting, so no search runs until the user submits.
        if (!TextUtils.isEmpty(partOe)) {
            svSearchByName.setQuery(partOe, false);
        }
        Log.d(TAG, "initEventAndData ");

        svSearchByName.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                Log.d(TAG, "onQueryTextSubmit  query= " + s);
                searchParts(s,tid);
                // Returning false lets the SearchView also perform its default submit action; the
                // search itself has already been started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone never searches; only a submit does.
                return false;
            }
        });

        rcPartsResult.setLayoutManager(new LinearLayoutManager(this));
        partsAdapter = new PartsNameAdapter(this, partNames);
        partsAdapter.setOnItemClickListener(itemClickListener);
        rcPartsResult.setAdapter(partsAdapter);
    }

    private void searchParts(final String oe,String tid) {
        // Without a tid no request is sent; the user only sees a short toast.
        if (tid == null || TextUtils.isEmpty(tid)){
            ToastUtil.showShort(getContext(),"参数不全，无法搜索");
            return;
        }
        // The indicator started here is stopped first thing in both onResponse and onFailure, so
        // every outcome of the request clears it.
        startLoading("");
        Call<PartsNameResponseBean> call = RetrofitHelper.getBaseApis().searchPartsByName(oe,tid);
        call.enqueue(new Callback<PartsNameResponseBean>() {
            @Override
            public void onResponse(Call<PartsNameResponseBean> call, Response<PartsNameResponseBean> response) {
                stopLoading();
                // A null body, as Retrofit gives for a non-successful HTTP status, is ignored
                // without any message.
                if(response.body()!=null){

                    String code = response.body().getCode();
                    String message = response.body().getMessage();
                    // Only the code "000000" counts as success; any other code shows the server's
                    // message as a toast.
                    if ("000000".equals(code)) {
                        PartsNameResponseBean.DataBean data = response.body().getData();
                        PartNameBean partNameBean = data.getAppInfo();
                        // The searched text is stored on the returned bean, so both the row and
                        // the result Intent carry the OE the user typed.
                        partNameBean.setOe(oe);
                        //只显示返回的一条数据
                        partNames.clear();
                        partNames.add(partNameBean);
                        partsAdapter.notifyDataSetChanged();
                    }else{
                        ToastUtil.showShort(getContext(), message);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartsNameResponseBean> call, Throwable t) {
                stopLoading();
            }
        });
    }

    /**
     * Returns the tapped search result, taken from partNames at the tapped index, as "partBean"
     * along with the caller's row position.
     */
    private PartsNameAdapter.OnItemClickListener itemClickListener = new PartsNameAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            Intent intent = new Intent();
            PartNameBean partNameBean = partNames.get(position);
            intent.putExtra("partBean",partNameBean);
            // Qualified with SearchByOEActivity.this because the callback's own position parameter
            // shadows the field; the parameter picks the list item, the field goes back to the
            // caller.
            intent.putExtra("position", SearchByOEActivity.this.position);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    };

    /**
     * Lets the user return an OE without searching: the result is a new bean holding only the
     * typed text.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        String partOE = svSearchByName.getQuery().toString();

        // Whitespace-only text counts as empty because it is trimmed before the check, but the
        // bean sent back keeps the untrimmed text.
        if (!TextUtils.isEmpty(partOE.trim()) && !"".equals(partOE)) {
            Intent intent = new Intent();
            PartNameBean partNameBean = new PartNameBean();
            partNameBean.setOe(partOE);
            intent.putExtra("partBean",partNameBean);
            intent.putExtra("position",position);
            setResult(Activity.RESULT_OK,intent);
            finish();
        } else {
            ToastUtil.showShort(getContext(), "内容不能为空！");
        }
    }
}
