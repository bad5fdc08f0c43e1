/*
 * Lets the user pick goods and quantities for an order. initEventAndData seeds the shop car from
 * the caller's list, wires up the category, goods and shop car lists, then starts loading the
 * categories and page 1 of the goods. Category taps, the search key, pull-to-refresh and load-more
 * each set goodsType, keyword or pageNo and then call loadGoods. loadGoods keeps one goods request
 * in flight and gives a page back when it is not loaded. Listed goods that are in the car are the
 * car's own beans, so a quantity change in either list needs refreshShopCar plus a redraw of the
 * other.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.common.view.CircleView;
import com.valvaria.qplandgrafpertz.common.view.RecyclerViewEmptySupport;
import com.valvaria.qplandgrafpertz.modules.goods.enums.GoodsPageType;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ClassfiyBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ClassfiyResponseBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.adapter.SelectedGoodClassifyAdapter;
import com.valvaria.qplandgrafpertz.modules.sellorder.adapter.SelectedGoodListAdapter;
import com.valvaria.qplandgrafpertz.modules.sellorder.adapter.SelectedGoodShopCarAdapter;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.SelectGoodClassifyBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.SelectedGoodListResponseBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.SelectedGoodsListBean;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品：goods by category (findGoodsList), with a keyword search, a quantity on each row and a
 * shop car of the goods whose quantity is above 0. The shop car goes back to the caller as the
 * "goodListData" extra (RESULT_OK). It starts from the "gooodData" list and the "keyword" extra.
 * When nothing is found, a new goods can be added (category, then editor); it joins the shop car.
 */
public class SelectedGoodsActivity extends BaseActivity {

    /**
     * Request codes for the two steps of the add flow. onActivityResult tells the steps apart by
     * them, so the two must differ.
     */
    private static final int REQUEST_GOODS_CLASSIFY = 300;
    private static final int REQUEST_NEW_GOODS = 301;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_price)
    TextView totalPriceTv;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.shopcar_nu)
    CircleView shopCarNumTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_car_layout)
    LinearLayout llCarLayout;
    @BindView(R.id.gray_back_view)
    View grayView;
    @BindView(R.id.good_reclyView)
    RecyclerViewEmptySupport goodReclyView;
    @BindView(R.id.layout_no_data_good)
    LinearLayout layoutNoDataView;
    @BindView(R.id.good_classify_recycleView)
    RecyclerView goodClassifyReclyView;
    @BindView(R.id.shopcar_recycle_view)
    RecyclerView shopCarReclyView;
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;

    /**
     * The category "全部" (code "") comes first, then those of getVulnerablePartType.
     */
    private List<SelectGoodClassifyBean> classifyList = new ArrayList<>();
    /**
     * The goods of the current category and keyword, page by page.
     */
    private List<SelectedGoodsListBean> goodsList = new ArrayList<>();
    /**
     * The shop car. A goods that is also listed is the same object in both lists, so a quantity
     * changed in either place shows in the other.
     */
    private ArrayList<SelectedGoodsListBean> shopCarList = new ArrayList<>();

    private SelectedGoodClassifyAdapter classifyAdapter;
    private SelectedGoodListAdapter goodListAdapter;
    private SelectedGoodShopCarAdapter shopCarAdapter;

    /**
     * 1-based page for loadGoods, read again when the reply arrives. A load-more raises it before
     * loading, and every path that fails to load that page lowers it again.
     */
    private int pageNo = 1;
    /**
     * Rows asked for per page. It is also the last-page test: a shorter reply turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Never null: it is set from the extra, with null turned into "", or from the trimmed search
     * box.
     */
    private String keyword = "";
    /**
     * Code of the checked category; "" is 全部, the start value.
     */
    private String goodsType = "";
    /**
     * True from sending a goods request until its onNext or onError; loadGoods reads it to drop or
     * cancel an overlapping load.
     */
    private boolean loading = false;
    /**
     * The latest goods request, stored in onSubscribe; it is used only to cancel that request when
     * a page-1 load replaces it.
     */
    private Disposable goodsDisposable;

    @Override
    protected int getLayout() {
        return R.layout.activity_selected_goods;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "选择商品");

        Intent intent = getIntent();
        // Unchecked cast: the extra must be an ArrayList, and a missing extra gives null and an
        // empty car. These beans are not the objects of any later reply, so loadGoods puts them in
        // place of matching rows by id.
        ArrayList<SelectedGoodsListBean> chosen = (ArrayList<SelectedGoodsListBean>) intent.getSerializableExtra("gooodData");
        if (chosen != null) {
            shopCarList.addAll(chosen);
        }
        String key = intent.getStringExtra("keyword");
        keyword = TextUtils.isEmpty(key) ? "" : key;
        et_name.setText(keyword);

        //分类
        classifyList.add(new SelectGoodClassifyBean("", "全部"));
        // 全部 starts checked, which matches the first load's goodsType of "".
        classifyList.get(0).setCheck(true);
        classifyAdapter = new SelectedGoodClassifyAdapter(this, classifyList);
        goodClassifyReclyView.setLayoutManager(new LinearLayoutManager(getContext()));
        goodClassifyReclyView.setAdapter(classifyAdapter);
        classifyAdapter.setItemClickListener(new SelectedGoodListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single choice: only the tapped row ends up checked, and then page 1 of the new
                // category is loaded with the current keyword.
                for (int i = 0; i < classifyList.size(); i++) {
                    classifyList.get(i).setCheck(i == position);
                }
                classifyAdapter.notifyDataSetChanged();
                goodsType = classifyList.get(position).getCode();
                // Going back to page 1 makes loadGoods cancel a load still running for the old
                // category, and makes the reply replace the list instead of adding to it.
                pageNo = 1;
                loadGoods();
            }
        });

        //商品列表
        goodListAdapter = new SelectedGoodListAdapter(getContext(), goodsList);
        goodReclyView.setLayoutManager(new LinearLayoutManager(getContext()));
        goodReclyView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        goodReclyView.setAdapter(goodListAdapter);
        goodReclyView.setEmptyView(layoutNoDataView);
        goodListAdapter.setAmountChangeListener(new SelectedGoodListAdapter.OnAmountChangeListener() {
            @Override
            public void onAmountChange2(View view, int position) {
                // Reads the quantity the row now holds; this listener only keeps the car's
                // membership in step with that quantity.
                SelectedGoodsListBean goods = goodsList.get(position);
                if (goods.getGoods_num() > 0) {
                    // Adds only when no car entry has this id, so raising a quantity again never
                    // adds a duplicate. A listed goods already in the car is the car's own bean,
                    // so its new quantity is already there.
                    if (indexInShopCar(goods.getId()) < 0) {
                        shopCarList.add(goods);
                    }
                } else {
                    // A quantity of zero or below takes the goods out; an id that is not in the
                    // car is ignored.
                    removeFromShopCar(goods.getId());
                }
                refreshShopCar();
            }
        });

        //购物车
        shopCarAdapter = new SelectedGoodShopCarAdapter(getContext(), shopCarList);
        shopCarReclyView.setLayoutManager(new LinearLayoutManager(getContext()));
        shopCarReclyView.setAdapter(shopCarAdapter);
        shopCarAdapter.setActionListener(new SelectedGoodShopCarAdapter.ShopCarActionListener() {
            @Override
            public void onAmountChange3(View view, SelectedGoodsListBean entity) {
                // A quantity lowered to 0 in the car removes that entry.
                if (entity.getGoods_num() <= 0) {
                    removeFromShopCar(entity.getId());
                }
                refreshShopCar();
                // The goods list may hold the same bean, so it is redrawn to show the new
                // quantity.
                goodListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDelete(View view, int position) {
                // Removes by position, so the adapter's position must be an index into shopCarList
                // itself.
                SelectedGoodsListBean entity = shopCarList.remove(position);
                // Zeroed so that a listed row holding this same bean stops showing a quantity once
                // the goods is out of the car.
                entity.setGoods_num(0);
                refreshShopCar();
                goodListAdapter.notifyDataSetChanged();
            }
        });
        // Draws the count and total of the goods passed in before anything has loaded.
        refreshShopCar();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1, so it replaces the list and cancels a running
                // load.
                pageNo = 1;
                loadGoods();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before loading. loadGoods lowers it again if this page is not fetched, so
                // the next load-more asks for the same page.
                pageNo++;
                loadGoods();
            }
        });

        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {   //点击搜索按钮
                    // Trimmed, so a box of spaces searches like an empty keyword.
                    keyword = et_name.getText().toString().trim();
                    pageNo = 1;
                    loadGoods();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        // Both requests go out together. The goods load uses goodsType "" and does not wait for
        // the categories.
        loadClassifies();
        loadGoods();
    }

    /**
     * Linear search by id, returning the first match or -1. TextUtils.equals counts two null ids
     * as equal.
     */
    private int indexInShopCar(String goodsId) {
        for (int i = 0; i < shopCarList.size(); i++) {
            if (TextUtils.equals(shopCarList.get(i).getId(), goodsId)) {
                return i;
            }
        }
        return -1;
    }

    private void removeFromShopCar(String goodsId) {
        int index = indexInShopCar(goodsId);
        if (index >= 0) {
            shopCarList.remove(index);
        }
    }

    /**
     * Redraws the shop car and writes its count and its total (price × goods_num) to the bar.
     */
    private void refreshShopCar() {
        shopCarAdapter.notifyDataSetChanged();
        // BigDecimal keeps the decimal prices exact, so no binary rounding creeps in before the
        // final rounding.
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (int i = 0; i < shopCarList.size(); i++) {
            SelectedGoodsListBean goods = shopCarList.get(i);
            // count sums quantities, not entries: goods with quantities 3 and 2 show 5 on the
            // badge.
            count += goods.getGoods_num();
            String price = goods.getPrice();
            // A goods with no price adds to the count but nothing to the total. For example, price
            // "12.5" with quantity 3 adds 37.5.
            if (!TextUtils.isEmpty(price)) {
                total = total.add(new BigDecimal(price).multiply(new BigDecimal(goods.getGoods_num())));
            }
        }
        // Rounds half-up to two places, so 37.505 shows as ￥37.51; toPlainString keeps large or
        // tiny values out of exponent form.
        totalPriceTv.setText("￥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        shopCarNumTv.setText(String.valueOf(count));
        shopCarNumTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // An emptied car also closes its panel, while a car that still has goods keeps whatever
        // visibility it had.
        if (shopCarList.isEmpty()) {
            showShopCar(false);
        }
    }

    private void showShopCar(boolean show) {
        // The panel and the gray backdrop are always shown and hidden together.
        llCarLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        grayView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 分类列表
     */
    private void loadClassifies() {
        // Appends the server categories after 全部 as they arrive. On failure only 全部 remains, and
        // the error is just printed.
        RetrofitHelper.getBaseApis().getVulnerablePartType()
                .subscribeOn(Schedulers.io())
                .compose(this.<ClassfiyResponseBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClassfiyResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ClassfiyResponseBean responseBean) {
                        if (responseBean == null) return;
                        if (TextUtils.equals(responseBean.getCode(), "000000")) {
                            // Assumes data is present whenever the code is "000000"; a null list
                            // adds nothing.
                            List<ClassfiyBean> list = responseBean.getData().getList();
                            if (list != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    ClassfiyBean classfiyBean = list.get(i);
                                    // Adding "" turns the code into text, and that text becomes
                                    // goodsType when this row is tapped.
                                    classifyList.add(new SelectGoodClassifyBean(classfiyBean.getCode() + "", classfiyBean.getName()));
                                }
                                classifyAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.showShort(getContext(), responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads page pageNo of the goods of goodsType and keyword. Page 1 replaces the list.
     */
    private void loadGoods() {
        // Offline: ends any spinner and gives back a page that a load-more took, so the next try
        // asks for the same page.
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.no_internet_tip);
            endRefreshing();
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        if (loading) {
            // Besides a load-more, a page-1 call also returns here while goodsDisposable is still
            // null, as there is nothing to cancel yet. Example: page 1 is loading and the user
            // loads more, so pageNo goes to 2 and back to 1.
            if (pageNo > 1 || goodsDisposable == null) {
                // A load-more during a load sends nothing, so its page is taken back.
                if (pageNo > 1) {
                    pageNo--;
                }
                return;
            }
            // Page 1 is a new category or keyword: the running request is dropped.
            goodsDisposable.dispose();
            // A disposed request never reaches onNext or onError, so its loading dialog is closed
            // here before a new one opens.
            stopLoading();
        }
        // Set before subscribing, so a call that arrives during this request sees it.
        loading = true;
        startLoading("");
        // keyword and goodsType are read now, so later changes to them don't alter this request;
        // pageNo, however, is read again in onNext when the reply arrives.
        RetrofitHelper.getBaseApis().getSelectedGoodsList(pageNo + "", pageSize + "", keyword, goodsType)
                .subscribeOn(Schedulers.io())
                .compose(this.<SelectedGoodListResponseBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectedGoodListResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that a later page-1 load can cancel this request.
                        goodsDisposable = d;
                    }

                    @Override
                    public void onNext(SelectedGoodListResponseBean responseBean) {
                        // Cleared first, so the next load is free even when the reply is null or
                        // carries an error code.
                        loading = false;
                        stopLoading();
                        endRefreshing();
                        if (responseBean == null) return;
                        if (TextUtils.equals(responseBean.getCode(), "000000")) {
                            List<SelectedGoodsListBean> list = responseBean.getData().getAppInfo().getGoodsList();
                            // Cleared only on success, so a failed first page leaves the old rows
                            // showing.
                            if (pageNo == 1) {
                                goodsList.clear();
                            }
                            // A null list adds nothing and still counts as the last page. With
                            // pageSize 10, a reply of 7 rows ends load-more, but a full page of 10
                            // keeps it on, so exactly 20 goods take a third, empty request to end
                            // it.
                            if (list != null) {
                                // A goods already in the shop car is listed as the shop car's own
                                // object, so it shows the chosen quantity.
                                for (int i = 0; i < list.size(); i++) {
                                    SelectedGoodsListBean goods = list.get(i);
                                    int index = indexInShopCar(goods.getId());
                                    // Example: the car holds id "7" with quantity 3 and the reply
                                    // lists "7" with 0. The car's bean is added, so the row shows
                                    // 3 and edits reach the car.
                                    goodsList.add(index >= 0 ? shopCarList.get(index) : goods);
                                }
                            }
                            // A short page is the last one.
                            refreshLayout.setLoadmoreFinished(list == null || list.size() < pageSize);
                            goodListAdapter.notifyDataSetChanged();
                        } else {
                            // A rejected load-more gives its page back.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.showShort(getContext(), responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same cleanup as in onNext, so neither the loading state nor the
                        // spinners stay stuck after a failure.
                        loading = false;
                        stopLoading();
                        endRefreshing();
                        // A failed load-more gives its page back; a failed page 1 keeps the old
                        // rows.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        e.printStackTrace();
                        ToastUtil.showShort(getContext(), "网络请求失败, 请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void endRefreshing() {
        // Ends both spinners, since a load may have come from either gesture; the null check
        // guards against a layout that is not bound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * rl_shop_car opens or closes the shop car; the gray background and tv_conti close it;
     * tv_shopcar_clear empties it; tv_confirm and tv_finish hand it back to the caller.
     */
    @OnClick({R.id.gray_back_view, R.id.rl_shop_car, R.id.tv_confirm, R.id.tv_conti, R.id.tv_finish, R.id.tv_shopcar_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shop_car:
                // Toggle: it closes the panel when open, and opens it only when the car has goods,
                // so an empty panel is never shown.
                showShopCar(llCarLayout.getVisibility() != View.VISIBLE && !shopCarList.isEmpty());
                break;
            case R.id.gray_back_view:
            case R.id.tv_conti:
                showShopCar(false);
                break;
            case R.id.tv_shopcar_clear:
                // Each bean is zeroed before the clear, because the goods list may hold the same
                // objects and would otherwise keep showing their old quantities.
                for (int i = 0; i < shopCarList.size(); i++) {
                    shopCarList.get(i).setGoods_num(0);
                }
                shopCarList.clear();
                // With the car now empty, this also closes the panel.
                refreshShopCar();
                goodListAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_confirm:
            case R.id.tv_finish:
                Intent intent = new Intent();
                // Hands back the car list itself, added goods included, with each bean's current
                // quantity.
                intent.putExtra("goodListData", shopCarList);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 没有找到商品时新增商品：先选分类，再到商品编辑页，新商品数量为1加入购物车
     */
    @OnClick(R.id.tv_add)
    public void onEmptyViewClicked(View view) {
        // First step of the add flow; its result arrives in onActivityResult under
        // REQUEST_GOODS_CLASSIFY.
        Navigator.openGoodsClassifyForResult(getContext(), true, REQUEST_GOODS_CLASSIFY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result ends the flow at either step and leaves the car unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_GOODS_CLASSIFY) {
            // A missing code reads as 0, and the code goes on to the editor as text.
            int classifyCode = data.getIntExtra("goodsClassifyCode", 0);
            String classifyName = data.getStringExtra("goodsClassifyName");
            // Second step; the editor's result comes back under REQUEST_NEW_GOODS.
            Navigator.openOilFilterEditorForResult(getContext(), true, classifyName, classifyCode + "", GoodsPageType.ADD, REQUEST_NEW_GOODS);
        } else if (requestCode == REQUEST_NEW_GOODS) {
            // The new goods goes into the car only, not into goodsList. If a later reply lists the
            // same id, loadGoods shows this bean for it.
            SelectedGoodsListBean newGoods = (SelectedGoodsListBean) data.getSerializableExtra("newGooodData");
            if (newGoods != null) {
                shopCarList.add(newGoods);
                // Updates the count and total to include the added goods.
                refreshShopCar();
            }
        }
    }
}
