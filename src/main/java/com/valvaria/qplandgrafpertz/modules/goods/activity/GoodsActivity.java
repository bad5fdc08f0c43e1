/*
 * Shows a paged, filterable list of goods from the server and lets the user change a good's shelf
 * state or delete it. loadGoods builds its request from the search box, the state and
 * classification filters and pageNo, then on the main thread replaces the shared goodsList for
 * page 1 or appends to it for later pages. Search, pull-to-refresh, load-more, the filter popups,
 * the drawer buttons, onResume and an EventBus event each set pageNo before calling loadGoods.
 * Long-press handling lives in ShelfActionMenuListener, which reads goodsList and goodsAdapter and
 * calls back into updateShelfState or deleteGood, whose success callbacks patch the list in place.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.event.GoodsActivityUpdateUiEvent;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.StringUtils;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.goods.adapter.GoodListAdapter;
import com.valvaria.qplandgrafpertz.modules.goods.adapter.ClassfiyCheckAdapter;
import com.valvaria.qplandgrafpertz.modules.goods.adapter.QualityCheckAdapter;
import com.valvaria.qplandgrafpertz.modules.goods.enums.GoodsPageType;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ClassfiyBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ClassfiyResponseBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodListCallBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodsEntity;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.QualityBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.UpDownShelfResponseBean;
import com.valvaria.qplandgrafpertz.modules.upload.callback.ActionCallback;
import com.valvaria.qplandgrafpertz.modules.upload.callback.PairListener;
import com.valvaria.qplandgrafpertz.modules.upload.callback.UrlCallback;
import com.valvaria.qplandgrafpertz.modules.upload.callback.VoidCallback;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener for the clear button registered in initView.
 */
public class GoodsActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = GoodsActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.llAllState)
    LinearLayout llAllState;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.llBrand)
    LinearLayout llBrand;
    @BindView(R.id.ll_classify)
    LinearLayout ll_classify;
    @BindView(R.id.llclassify_name)
    TextView classfiyTv;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.rv_good)
    RecyclerView goodReclyView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drawer_content)
    LinearLayout drawerContent;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_resest)
    TextView tvResest;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private EditText searchEditText;
    /**
     * Sent as clztStatus, and left out of the request when null or empty. The state popup sets it
     * to the tapped option's key ("1" to "5"), the drawer's up and down buttons set "0" and "1",
     * and reset clears it.
     */
    private String stateFilter;
    /**
     * Classification code sent as goodType when not empty; it is set only from the classify popup.
     */
    private String classifyFilter;
    /**
     * 1-based page requested by loadGoods: every search or filter change resets it to 1, load-more
     * adds 1, and a failed load steps it back by one.
     */
    private int pageNo = 1;

    /**
     * Package-private so ShelfActionMenuListener and the shelf and delete handlers can reach the
     * adapter and the list; the adapter is built over this same list instance, so every change to
     * the list must be followed by a notify call.
     */
    GoodListAdapter goodsAdapter;
    ArrayList<GoodsEntity> goodsList = new ArrayList<>();
    /**
     * Classification options filled by loadClassify and passed by reference to the classify popup,
     * which also keeps the check flag on each entry.
     */
    List<ClassfiyBean> classifyList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_main;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "商品列表");
        // Holds the index of the last selected row in the state popup; it must be set before
        // showStateFilter runs, because that method unboxes this tag to an int and a null tag
        // would throw. 0 preselects the first option.
        llAllState.setTag(R.id.llAllState, 0);
        loadClassify();
        // initView must run before loadGoods, which reads searchEditText and notifies
        // goodsAdapter, both created in initView.
        initView();
        loadGoods();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 with the current filters each time the screen returns to the
        // foreground.
        pageNo = 1;
        loadGoods();
    }

    private void loadClassify() {
        Observable<ClassfiyResponseBean> goodsListCall = RetrofitHelper.getUdateApis().getClassifyData();

        goodsListCall.subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClassfiyResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ClassfiyResponseBean baseResponse) {
                        if (baseResponse != null) {
                            String code = baseResponse.getCode();
                            String message = baseResponse.getMessage();
                            // Only the code "000000" counts as success; a null or empty list keeps
                            // the options loaded earlier instead of clearing them.
                            if (TextUtils.equals(code, "000000")) {
                                ClassfiyResponseBean.DataBean data = baseResponse.getData();
                                List<ClassfiyBean> list = data.getList();
                                if (list != null && list.size() > 0) {
                                    classifyList.clear();
                                    classifyList.addAll(list);
                                }
                            } else {
                                // Any other code shows the server's message and leaves
                                // classifyList unchanged.
                                ToastUtil.showShort(getContext(), message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops any refresh or load-more indicator whether the call fails or
                        // completes.
                        finishRefresh();
                        Log.e(TAG, "onError" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        finishRefresh();
                        Log.e(TAG, "onCompleted");
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action_filter slides out the drawer with the up, down, reset and confirm buttons;
        // action_add_pro opens the goods classification screen.
        switch (item.getItemId()) {
            case R.id.action_filter:
                mDrawerLayout.openDrawer(drawerContent);
                return true;
            case R.id.action_add_pro:
                Navigator.openGoodsClassify(getContext());
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Set only by pull-to-refresh and load-more, so a second gesture can't start a parallel
     * request for another page; loadGoods clears it in onNext and onError. Other callers of
     * loadGoods neither check nor set it.
     */
    private boolean loading = false;

    private void initView() {
        searchEditText = findViewById(R.id.edit_query);
        searchEditText.setHint("请输入查询条件");
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search key restarts from page 1 with the new condition; returning false lets
                // the default editor action handling still run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNo = 1;
                    loadGoods();
                }
                return false;
            }
        });
        // The clear button is dispatched through this activity's onClick.
        findViewById(R.id.tv_clear).setOnClickListener(this);

        goodReclyView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
        goodReclyView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        goodsAdapter = new GoodListAdapter(getContext(), goodsList);
        goodReclyView.setAdapter(goodsAdapter);
        goodsAdapter.setOnGoodsItemActionListener(new GoodListAdapter.OnGoodsItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                GoodsEntity goodsEntity = goodsList.get(position);
                String goodId = goodsEntity.getId();
                // Only goods of type "6" open the editor in detail mode; tapping any other type
                // only shows a toast.
                if (goodsEntity.getGood_type().equals("6")) {
                    Navigator.openOilFilterEditorForGoods(getContext(), goodId, GoodsPageType.DETIALDS);
                } else {
                    ToastUtil.showShort(getContext(), "暂不支持");
                }
            }

            @Override
            public void onGoodsClick(View view, int position) {
                GoodsEntity goodsEntity = goodsList.get(position);
                if (TextUtils.isEmpty(goodsEntity.getPictuerId())) {
                    ToastUtil.showShort(getContext(), "暂无图片");
                } else {
                    // pictuerId holds comma-separated picture ids; each is turned into a URL, so
                    // "a,b" gives two URLs opened together in the photo viewer.
                    String[] picture = goodsEntity.getPictuerId().split(",");
                    List<String> mUrlList = new ArrayList<>();
                    for (int i = 0; i < picture.length; i++) {
                        String reportURL = ImageLoaderUtil.getReportURL(picture[i]);
                        mUrlList.add(reportURL);
                    }
                    Navigator.openSharePhoto(getContext(), mUrlList);
                }
            }

            @Override
            public void onPutOnSale(View view, int position) {

            }

            @Override
            public void onPutOffSale(View view, int position) {

            }
        });

        // Long-press opens the up/down/delete dialog through ShelfActionMenuListener.
        goodsAdapter.setOnGoodsItemLongClickListener(new ShelfActionMenuListener(this));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ignored while a refresh or load-more request is still in flight.
                if (!loading) {
                    pageNo = 1;
                    loading = true;
                    loadGoods();
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!loading) {
                    // Asks for the next page; if that request fails, onError steps pageNo back so
                    // the next load-more asks for the same page again.
                    pageNo += 1;
                    loading = true;
                    loadGoods();
                }
            }
        });
    }

    /**
     * Ends both the refresh and load-more indicators and re-enables load-more; skipped when the
     * layout field is null.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.setLoadmoreFinished(false);
            refreshLayout.finishLoadmore();
        }
    }

    private void loadGoods() {
        // Appending "" turns the Editable into a String, so an empty box sends an empty condition.
        String condition = searchEditText.getText() + "";
        String companyId = SpUtil.getString(this, Constant.COMPANYID, "");

        HashMap<String, String> goodListhMap = new HashMap<>();
        goodListhMap.put("companyId", companyId);
        goodListhMap.put("condition", "" + condition);
        // Page size is fixed at 10 and isOverstocked is always sent as "0".
        goodListhMap.put("pageSize", "" + 10);
        goodListhMap.put("pageNo", "" + pageNo);
        goodListhMap.put("isOverstocked", "0");
        // Each optional filter is added only when it is not empty.
        if (!StringUtils.isEmpty(stateFilter)) {
            goodListhMap.put("clztStatus", stateFilter);
        }
        if (!StringUtils.isEmpty(classifyFilter)) {
            goodListhMap.put("goodType", classifyFilter);
        }
        Observable<GoodListCallBean> goodsListCall = RetrofitHelper.getBaseApis().goodsList(goodListhMap);

        // Runs the request on the io scheduler and delivers results on the main thread so the
        // callbacks can touch views; bindToLifecycle ends the subscription with the activity's
        // lifecycle.
        goodsListCall.subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodListCallBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GoodListCallBean baseResponse) {
                        // Clears the flag and stops the indicators before looking at the response,
                        // so a null or error-coded response still ends the gesture.
                        loading = false;
                        finishRefresh();
                        if (baseResponse != null) {

                            String code = baseResponse.getCode();
                            String message = baseResponse.getMessage();
                            if (TextUtils.equals(code, "000000")) {
                                List<GoodsEntity> resultList = baseResponse.getResult();
                                if (resultList == null || resultList.size() == 0) {
                                    // Empty page 1 clears the list so rows from earlier filters
                                    // vanish; an empty later page keeps the existing rows and only
                                    // tells the user there is no more data.
                                    if (pageNo == 1) {
                                        goodsList.clear();
                                        goodsAdapter.notifyDataSetChanged();
                                        Toast.makeText(GoodsActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(GoodsActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Page 1 replaces the list and later pages append, e.g. page 1
                                    // with 10 rows followed by page 2 with 10 rows leaves 20 rows.
                                    if (pageNo == 1) {
                                        goodsList.clear();
                                    }
                                    goodsList.addAll(resultList);
                                    goodsAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-success code only shows the server message; the current
                                // rows stay.
                                ToastUtil.showShort(getContext(), message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        finishRefresh();
                        // Undoes the load-more increment, e.g. a failed page 3 leaves pageNo at 2;
                        // on page 1 nothing is changed.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        Log.e(TAG, "onError" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        finishRefresh();
                        Log.e(TAG, "onCompleted");
                    }


                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                finish();
                break;
            // Clearing the search box does not reload; the old results stay until the next search
            // or refresh.
            case R.id.tv_clear:
                searchEditText.setText("");
                break;
        }
    }

    /**
     * Delivered on the main thread whenever a GoodsActivityUpdateUiEvent is posted; reloads page 1
     * with the current search text and filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsActivityUpdateUiEvent(GoodsActivityUpdateUiEvent goodsActivityUpdateUiEvent) {
        pageNo = 1;
        loadGoods();
    }

    @OnClick({R.id.tv_up, R.id.tv_down, R.id.tv_resest, R.id.tv_confirm})
    public void onViewClick(View view) {
        // Up and down set stateFilter to "0" and "1" and reload; reset clears the search text and
        // stateFilter but keeps classifyFilter; confirm does nothing but fall through to closing
        // the drawer.
        switch (view.getId()) {
            case R.id.tv_up:
                stateFilter = "0";
                pageNo = 1;
                loadGoods();
                break;
            case R.id.tv_down:
                stateFilter = "1";
                pageNo = 1;
                loadGoods();
                break;
            case R.id.tv_resest:
                searchEditText.setText("");
                stateFilter = null;
                pageNo = 1;
                loadGoods();
                break;
            case R.id.tv_confirm:
                break;
        }
        // Every button in the drawer closes it after its action.
        mDrawerLayout.closeDrawers();
    }

    @OnClick({R.id.llAllState, R.id.llBrand, R.id.ll_classify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAllState:
                // The popup reports the option label, shown in stateTv, and its key, used as
                // stateFilter.
                showStateFilter(llAllState, new PairListener() {
                    @Override
                    public void onSelected(String key, String value) {
                        stateFilter = value;
                        stateTv.setText(key);
                        pageNo = 1;
                        loadGoods();
                    }
                });
                break;
            case R.id.llBrand:
                break;
            case R.id.ll_classify:
                // Passes the shared classifyList, so the popup shows whatever loadClassify has
                // stored so far.
                showClassifyFilter(ll_classify, classifyList, new UrlCallback() {
                    @Override
                    public void onResult(String name, String code) {
                        classifyFilter = code;
                        classfiyTv.setText(name);
                        pageNo = 1;
                        loadGoods();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the five state options on each call, checks the row remembered in llAllState's tag
     * and shows them in a dropdown under the anchor view. A tap writes the tapped index back into
     * the tag, reports the label and key to the listener and dismisses the popup.
     */
    private void showStateFilter(View view, PairListener mGoodStateFilterCallBack) {
        List<QualityBean> mQualityList = new ArrayList<>();
        mQualityList.add(new QualityBean("所有", "1", false));
        mQualityList.add(new QualityBean("现货", "2", false));
        mQualityList.add(new QualityBean("缺货", "3", false));
        mQualityList.add(new QualityBean("已上架", "4", false));
        mQualityList.add(new QualityBean("已下架", "5", false));
        //获取上次选择色位置
        int lastCheckPosition = (int) llAllState.getTag(R.id.llAllState);
        // The stored index must lie in 0 to 4 to match the five options built above.
        mQualityList.get(lastCheckPosition).setCheck(true);

        // 外部的PopupWindow
        View popView = getContext().getLayoutInflater().inflate(R.layout.pop_layout, null, false);

        // The focusable flag lets the popup take focus, so the back key or a touch outside it
        // dismisses it.
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams params = getContext().getWindow().getAttributes();

        popupWindow.showAsDropDown(view, 0, 5);
        getContext().getWindow().setAttributes(params);
        // The root's listener only sees touches that no child view handles, so list rows still get
        // their item clicks.
        popView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 点击外部popueWindow消失
                popupWindow.dismiss();
                return false;
            }
        });
        popView.setFocusable(true);

        ListView qualityListView = popView.findViewById(R.id.lv_pop);

        QualityCheckAdapter qualityListAdapter = new QualityCheckAdapter(getContext(), mQualityList);
        qualityListView.setAdapter(qualityListAdapter);
        qualityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Source_name is the label passed as the key and Source_key the value used as the
                // filter.
                String serarchkey = mQualityList.get(i).getSource_name();
                String serachValue = mQualityList.get(i).getSource_key();
                // Saved before notifying, so the next popup opens with this row checked.
                llAllState.setTag(R.id.llAllState, i);
                if (mGoodStateFilterCallBack != null) {
                    mGoodStateFilterCallBack.onSelected(serarchkey, serachValue);
                }
                popupWindow.dismiss();
            }
        });


    }

    /**
     * Shows the classification options under the anchor view. It keeps no index tag; the current
     * choice is kept through the check flags on the shared ClassfiyBean objects, which persist
     * between popups.
     */
    private void showClassifyFilter(View view, List<ClassfiyBean> mClassfiyList, UrlCallback mClassfiyFilterCallBack) {
        // 外部的PopupWindow
        View popView = getContext().getLayoutInflater().inflate(R.layout.pop_layout, null, false);

        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams params = getContext().getWindow().getAttributes();

        popupWindow.showAsDropDown(view, 0, 5);
        getContext().getWindow().setAttributes(params);
        popView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 点击外部popueWindow消失
                popupWindow.dismiss();
                return false;
            }
        });
        popView.setFocusable(true);

        ListView qualityListView = popView.findViewById(R.id.lv_pop);

        ClassfiyCheckAdapter classfiyListAdapter = new ClassfiyCheckAdapter(getContext(), mClassfiyList);
        qualityListView.setAdapter(classfiyListAdapter);
        qualityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String classfiyName = mClassfiyList.get(i).getName();
                // Appending "" turns the code into a String whatever type getCode returns.
                String classfiyValue = mClassfiyList.get(i).getCode() + "";
                // Leaves exactly one entry checked, the tapped one, so the list carries the
                // current choice into the next popup.
                for (int j = 0; j < mClassfiyList.size(); j++) {
                    if (j == i) {
                        mClassfiyList.get(j).setCheck(true);
                    } else {
                        mClassfiyList.get(j).setCheck(false);
                    }
                }
                if (mClassfiyFilterCallBack != null) {
                    mClassfiyFilterCallBack.onResult(classfiyName, classfiyValue);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sends the new shelf state for one good. The callback runs only when the server answers with
     * code "000000", so the local row changes only after a confirmed update; other codes show the
     * server message and a network error is only logged.
     */
    void updateShelfState(String goodId, String state, ActionCallback callBack) {
        Observable<UpDownShelfResponseBean> goodsListCall = RetrofitHelper.getBaseApis().updateGoodsClzt(goodId, state);

        goodsListCall.subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpDownShelfResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UpDownShelfResponseBean baseResponse) {
                        if (baseResponse != null) {
                            String code = baseResponse.getCode();
                            String message = baseResponse.getMessage();
                            if (TextUtils.equals(code, "000000")) {
                                UpDownShelfResponseBean.DataBean data = baseResponse.getData();
                                data.getAppInfo();
                                if (callBack != null) {
                                    callBack.call();
                                }
                            } else {
                                ToastUtil.showShort(getContext(), message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishRefresh();
                        Log.e(TAG, "onError" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        finishRefresh();
                        Log.e(TAG, "onCompleted");
                    }
                });
    }

    /**
     * Same flow as updateShelfState for deleting one good; the callback that removes the row runs
     * only on code "000000".
     */
    void deleteGood(String goodId, VoidCallback callBack) {
        Observable<UpDownShelfResponseBean> goodsListCall = RetrofitHelper.getBaseApis().deleteGoodById(goodId);

        goodsListCall.subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpDownShelfResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UpDownShelfResponseBean baseResponse) {
                        if (baseResponse != null) {
                            String code = baseResponse.getCode();
                            String message = baseResponse.getMessage();
                            if (TextUtils.equals(code, "000000")) {
                                UpDownShelfResponseBean.DataBean data = baseResponse.getData();
                                data.getAppInfo();
                                if (callBack != null) {
                                    callBack.call();
                                }
                            } else {
                                ToastUtil.showShort(getContext(), message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishRefresh();
                        Log.e(TAG, "onError" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        finishRefresh();
                        Log.e(TAG, "onCompleted");
                    }
                });
    }
}
