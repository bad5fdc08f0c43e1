/*
 * Lets the user pick a brand and hands it back to the launching screen as a "brand_name" extra on
 * the original intent with RESULT_OK. On start it requests the full brand list with a null
 * keyword. bindBrandData then fills an expandable list grouped by letter, with a side letter bar
 * that jumps to a group. A keyword typed and submitted in the edit box requests matches, which
 * appear in a RecyclerView that replaces the grouped view. The clear button switches back to the
 * grouped view. Both the search rows and the grouped children end the activity the same way.
 */
package com.valvaria.qplandgrafpertz.modules.report.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.view.SideBar;
import com.valvaria.qplandgrafpertz.modules.report.adapter.BrandAdapter;
import com.valvaria.qplandgrafpertz.modules.report.adapter.BrandGroupAdapter;
import com.valvaria.qplandgrafpertz.modules.report.bean.AllBrandBean;
import com.valvaria.qplandgrafpertz.modules.report.bean.BrandResposeBean;
import com.valvaria.qplandgrafpertz.modules.report.bean.ReportBrandBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HotPartBrandActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mExListView)
    ExpandableListView mExListView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sideBar)
    SideBar sideBar;

    @BindView(R.id.search_recycle_view)
    RecyclerView searchRecycleView;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.im_dele)
    ImageView imDele;

    /**
     * Log tag used by the request callbacks.
     */
    private static final String TAG = HotPartBrandActivity.class.getSimpleName();

    private BrandAdapter searchAdapter;
    /**
     * Backing list handed to searchAdapter at construction; the response handler refills this same
     * instance in place and then calls notifyDataSetChanged, so it must not be reassigned.
     */
    List<ReportBrandBean> searchResults = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_hot_part_brand_list;
    }

    private BrandGroupAdapter brandExpandAdapter;
    /**
     * The side bar listener treats index i of this list as group i of the expandable list, so it
     * must stay aligned with brandGroups.
     */
    List<String> letterList = new ArrayList<>();
    List<AllBrandBean> brandGroups = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "品牌搜索");
        initView();
        // A null keyword sends searchBrands down the full-list path, which builds the grouped view
        // through bindBrandData.
        searchBrands(null);
    }

    private void initView() {
        searchRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        searchAdapter = new BrandAdapter(getContext(), searchResults);
        searchRecycleView.setAdapter(searchAdapter);
        searchRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        searchAdapter.setOnItemClickListener(new BrandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes searchResults, the same list the adapter displays, so it
                // matches the row that was tapped.
                ReportBrandBean brand = searchResults.get(position);
                String brand_name = brand.getName();
                // Reuses the launching intent, so any extras the caller sent come back together
                // with brand_name.
                Intent intent = getIntent();
                intent.putExtra("brand_name", brand_name);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        etName.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Covers both the soft keyboard's search action and a hardware Enter key; event is
                // null for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String mEditText = etName.getText().toString().trim();
                    // The text is trimmed first, so whitespace-only input also gets the toast, and
                    // returning true consumes the action without sending a request.
                    if (TextUtils.isEmpty(mEditText)) {
                        Toast.makeText(getContext(), "不能为空和空格", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    searchBrands(mEditText);
                }
                return false;
            }
        });

        imDele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etName.setText("");
                // A null keyword hides the result list and shows the grouped view again;
                // searchResults itself is left unchanged.
                showSearchResult(null);
            }
        });

    }

    /**
     * 展示搜索的结果
     * @param keyWord  搜索关键字
     */
    private void showSearchResult(String keyWord) {
        // Null or empty means grouped mode, where frameLayout is shown; any other keyword shows
        // the search result list instead.
        if (TextUtils.isEmpty(keyWord)) {
            searchRecycleView.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
        } else {
            searchRecycleView.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 查询品牌列表
     * @param keyWord  搜索关键字
     */
    private void searchBrands(final String keyWord) {
        // Without a network connection only a toast is shown and no request is made.
        if (AppInfo.checkInternet(App.getAppContext())) {
            // keyWord is passed through as is, including null for the initial full-list load.
            Observable<BrandResposeBean> newEnquiryListCall = RetrofitHelper.getBaseApis().findBrandList(keyWord);
            newEnquiryListCall
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BrandResposeBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BrandResposeBean sourceResponseBean) {
                            if (sourceResponseBean != null) {
                                String code = sourceResponseBean.getCode();
                                // Any other code, or a null response, is ignored without feedback
                                // and no view changes.
                                if ("000000".equals(code)) {
                                    BrandResposeBean.DataBean data = sourceResponseBean.getData();
                                    BrandResposeBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                                    if (appInfo != null) {
                                        //品牌
                                        List<AllBrandBean> allBrand = appInfo.getAllBrand();
                                        List<String> allLetter = appInfo.getAllLetter();
                                        // With no keyword the grouped data is rebuilt, and
                                        // searchBrand is not read; with a keyword only searchBrand
                                        // is used and allBrand and allLetter are ignored.
                                        if(TextUtils.isEmpty(keyWord)){
                                            bindBrandData(allBrand, allLetter);
                                        }else{
                                            List<ReportBrandBean> searchBrand = appInfo.getSearchBrand();
                                            // An empty match still falls through, clearing the
                                            // list and showing the now-empty result view after the
                                            // toast.
                                            if(searchBrand == null || searchBrand.size() == 0){
                                                ToastUtil.showShort(getContext(),"没有匹配到数据！");
                                            }
                                            searchResults.clear();
                                            if (searchBrand != null) {
                                                searchResults.addAll(searchBrand);
                                            }
                                            searchAdapter.notifyDataSetChanged();
                                        }
                                    }else {
                                        // With no appInfo the results are cleared, but the early
                                        // return skips showSearchResult, so the visible view stays
                                        // as it was.
                                        searchResults.clear();
                                        searchAdapter.notifyDataSetChanged();
                                        return;
                                    }
                                    // Runs only after a successful response, so a failed search
                                    // keeps the current view.
                                    showSearchResult(keyWord);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the views and lists are left untouched; the user only
                            // sees a retry toast.
                            Log.e(TAG, "onError" + e.getMessage());
                            e.printStackTrace();
                            ToastUtil.show(getContext(), "请求失败请重试");
                        }

                        @Override
                        public void onComplete() {
                            Log.e(TAG, "onCompleted");
                        }
                    });
        } else {
            ToastUtil.show(App.getAppContext(), R.string.check_internet);
        }
    }

    /**
     * Copies the response into the shared fields and builds a new adapter on every call, so the
     * adapter, the side bar and brandClickListener all read the same lists.
     */
    private void bindBrandData(List<AllBrandBean> brands, List<String> letters) {
        if(letterList != null){
            letterList.clear();
            letterList.addAll(letters);
        }
        if(brandGroups != null){
            brandGroups.clear();
            brandGroups.addAll(brands);
        }
        mExListView.setGroupIndicator(null);
        mExListView.setFocusable(false);
        mExListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning true consumes group clicks, so groups cannot collapse; together with
                // the expand loop below, every letter group stays open.
                return true;
            }
        });

        sideBar.setTextView(dialog);
        brandExpandAdapter = new BrandGroupAdapter(getContext(), letterList, brandGroups);
        brandExpandAdapter.setChildItemClickListener(brandClickListener);
        mExListView.setAdapter(brandExpandAdapter);
        // Read before any group is expanded, so the flat item count equals the group count; it is
        // read once, so expanding inside the loop does not move the bound.
        int groupCount = mExListView.getCount();
        for (int i = 0; i < groupCount; i++) {
            mExListView.expandGroup(i);
        }
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                dialog.setText(s);
                //该字母出现的位置
                for (int i = 0; i < letterList.size(); i++) {
                    String value = letterList.get(i);
                    if (TextUtils.equals(s, value)) {
                        // Index i in letterList is used directly as the group position, which
                        // relies on both lists sharing the same order.
                        mExListView.setSelectedGroup(i);
                        final int finalI = i;
                        new Runnable() {
                            @Override
                            public void run() {
                                mExListView.smoothScrollToPosition(finalI);
                            }
                        };
                    }
                }
            }
        });
    }

    //点击品牌回调
    BrandGroupAdapter.OnChildBrandClickListener brandClickListener = new BrandGroupAdapter.OnChildBrandClickListener() {
        @Override
        public void onChildBrandClick(ReportBrandBean brand, int groupPosition, int childPosition) {
            // Looks the brand up by position in brandGroups instead of using the brand argument;
            // this works because the adapter was built from this same list.
            AllBrandBean allBrandBean = brandGroups.get(groupPosition);
            ReportBrandBean reportBrandBean = allBrandBean.getBrands().get(childPosition);
            String brand_name = reportBrandBean.getName();
            // Returns the result the same way as a search-row click, so the caller handles both
            // paths alike.
            Intent intent = getIntent();
            intent.putExtra("brand_name", brand_name);
            setResult(RESULT_OK, intent);
            finish();
        }
    };
}
