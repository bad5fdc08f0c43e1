/*
 * Shows a goods item's price tiers for one sales platform, lets the user switch platform through a
 * dropdown popup, and in add or update mode returns the tier list to the caller. initEventAndData
 * reads the goods id, prices and page type from the intent, attaches the adapter to the shared
 * goodLevels list, and fetches the platform list. When that list arrives, the first platform is
 * selected and loadPriceTactics fetches its tiers. Choosing a platform in the popup updates
 * platformName and platformId and loads again. Submit shows only outside DETIALDS mode and sends
 * goodLevels back.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.PlatfomListBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.PlatFormUtils;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.client.adapter.PlatFormCheckAdapter;
import com.valvaria.qplandgrafpertz.modules.callback.ResultListener;
import com.valvaria.qplandgrafpertz.modules.goods.adapter.GoodsPriceTacticsAdapter;
import com.valvaria.qplandgrafpertz.modules.goods.enums.GoodsPageType;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodLevelsBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodPriceTacticsResponseBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsPriceTacticsActivity extends BaseActivity {

    private static final String TAG = GoodsPriceTacticsActivity.class.getSimpleName();

    @BindView(R.id.fold_img)
    ImageView foldImg;
    @BindView(R.id.rl_select_platform)
    RelativeLayout rlSelectPlatform;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.platformName)
    TextView platformName;
    @BindView(R.id.main_img)
    ImageView mainImg;
    private GoodsPriceTacticsAdapter adapter;
    /**
     * Replaced in initEventAndData by the "mPageType" extra; onCreateOptionsMenu and onViewClicked
     * branch on it.
     */
    private GoodsPageType pageType = GoodsPageType.DETIALDS;
    /**
     * Shared with the adapter, replaced in place by loadPriceTactics, and returned as the result
     * on submit.
     */
    List<GoodLevelsBean> goodLevels = new ArrayList<>();
    /**
     * Filled from the platform request; each entry's check flag marks the platform selected in the
     * popup, and the popup changes those flags directly.
     */
    List<PlatfomListBean> platformList = new ArrayList<>();

    /**
     * Set from the first platform on load and from the popup afterwards; sent with every tiers
     * request.
     */
    private String platformId; // 平台id
    private String goodsId; // 商品id

    private String price; // 当前售价
    private String inPrice; // 当前采购价

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_pricetactics;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        // A missing string extra stays null here until loadPriceTactics turns it into "".
        goodsId = intent.getStringExtra("goodId");
        price = intent.getStringExtra("price");
        inPrice = intent.getStringExtra("inprice");
        pageType = (GoodsPageType) intent.getSerializableExtra("mPageType");
        setToolBar(toolbar,"价格策略");
        // The adapter also receives pageType, so its rows can differ by mode.
        adapter = new GoodsPriceTacticsAdapter(pageType, mContext, goodLevels);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(adapter);
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        adapter.setOnPriceTacticItemClickListener(new GoodsPriceTacticsAdapter.OnPriceTacticItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                GoodLevelsBean goodLevelsBean = goodLevels.get(position);
            }
        });
        // Tiers are fetched only inside this callback because the request needs a platform id;
        // with an empty platform list no tiers request is made and the list stays empty.
        PlatFormUtils.getPlatformDataForNet(1, getContext(), new PlatFormUtils.OnCallListener() {
            @Override
            public void CallBack(List<PlatfomListBean> platformDefList) {
                platformList.clear();
                platformList.addAll(platformDefList);
                if (platformList != null && platformList.size() >= 1){
                    // The first platform is preselected and flagged as checked, so the popup opens
                    // with it marked.
                    PlatfomListBean platfomListBean = platformList.get(0);
                    platfomListBean.setCheck(true);
                    String name = platfomListBean.getName();
                    platformId = platfomListBean.getId();
                    platformName.setText(name);
                    loadPriceTactics(platformId,goodsId,price,inPrice);
                }
            }
        });
    }


    /**
     * Sends the platform id, goods id and the two prices to the price tactics endpoint and, on
     * success, replaces goodLevels with the returned tiers. Null or empty arguments are sent as
     * "", so for example a null goodsId goes out as "". Called on the initial load and after every
     * popup choice; each call starts the loading indicator, and onNext or onError stops it.
     */
    private void loadPriceTactics(String platformId, String goodsId, String price, String inprice) {
        if (TextUtils.isEmpty(platformId)) platformId = "";
        if (TextUtils.isEmpty(goodsId)) goodsId = "";
        if (TextUtils.isEmpty(price)) price = "";
        if (TextUtils.isEmpty(inprice)) inprice = "";
        startLoading("");
        Observable<GoodPriceTacticsResponseBean> goodsListCall = RetrofitHelper.getBaseApis().getPriceTacticsData(platformId, goodsId, price, inprice);
        // Runs the request on an io thread, binds it to the activity lifecycle, and delivers on
        // the main thread, where goodLevels and the adapter are touched.
        goodsListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodPriceTacticsResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(GoodPriceTacticsResponseBean responseBean) {
                        stopLoading();

                        if (responseBean == null) return;
                        String code = responseBean.getCode();
                        String message = responseBean.getMessage();
                        // Only "000000" counts as success; any other code shows the server's
                        // message.
                        if (TextUtils.equals(code, "000000")) {
                            GoodPriceTacticsResponseBean.DataBean data = responseBean.getData();
                            GoodPriceTacticsResponseBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                            List<GoodLevelsBean> goodLevels1 = appInfo.getGoodLevels();
                            // When the response has no tiers, the previous platform's tiers stay
                            // in goodLevels; the adapter is refreshed either way.
                            if (goodLevels1 != null && goodLevels1.size() > 0) {
                                goodLevels.clear();
                                goodLevels.addAll(goodLevels1);
                            }
                            adapter.notifyDataSetChanged();

                        } else {
                            ToastUtil.showShort(getContext(), message);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        stopLoading();
                        throwable.printStackTrace();
                        Log.e(TAG, "onError" + throwable.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onCompleted");
                    }
                });

    }

    // region MENU

    MenuItem menuItem;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menusubmit, menu);
        menuItem = menu.findItem(R.id.item_submit);
        // In DETIALDS mode both the menu submit item and the bottom submit bar are hidden; every
        // other page type shows both.
        if (pageType == GoodsPageType.DETIALDS) {
            menuItem.setVisible(false);
            llSubmit.setVisibility(View.GONE);
        } else {
            menuItem.setVisible(true);
            llSubmit.setVisibility(View.VISIBLE);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The submit menu item is consumed here with no further action; every other item goes to
        // the base class.
        if (item.getItemId() != R.id.item_submit) {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    // endregion
    @OnClick(R.id.ll_submit)
    public void onViewClicked() {
        // ADD and UPDATE both return the current goodLevels under "customerLevelData" with
        // RESULT_OK and close the screen; other page types do nothing.
        switch (pageType){
            case ADD:

                Intent intent = new Intent();
                // The list goes in as a Serializable extra, so every GoodLevelsBean it holds must
                // serialize as well.
                intent.putExtra("customerLevelData", (Serializable) goodLevels);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case UPDATE:
                Intent intent1 = new Intent();
                intent1.putExtra("customerLevelData", (Serializable) goodLevels);
                setResult(RESULT_OK, intent1);
                finish();
                break;
            default:
                break;

        }
    }

    @OnClick({R.id.rl_select_platform})
    public void onViewssClicked() {
        // The chosen name is shown and its id becomes platformId before the tiers reload; reset
        // passes "" as the id, so the next request goes out with an empty platform id.
        showPlatformPopup(rlSelectPlatform, new ResultListener() {
            @Override
            public void onResult(String platformName1, String platformId1) {
                platformName.setText(platformName1);
                platformId = platformId1;
                loadPriceTactics(platformId,goodsId,price,inPrice);
            }
        });
    }

    /**
     * Inflates the platform filter popup under v and reports the choice through the callback.
     * Tapping a row checks only that platform, reset clears all checks and reports the
     * all-platforms label with an empty id, and OK reports the checked platform's name and id. The
     * popup's adapter works on platformList itself, so check flags set here persist between
     * openings.
     */
    private void showPlatformPopup(View v, ResultListener mClientPltaFormFilterCallBackk) {

        View popView1 = getContext().getLayoutInflater().inflate(R.layout.pop_platform_filter, null,
                false);
        // Passing true makes the popup focusable, so it takes input while it is shown.
        PopupWindow popupWindow1 = new PopupWindow(popView1, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams params = getContext()
                .getWindow().getAttributes();

        // Shown 5 pixels below the anchor with no horizontal offset.
        popupWindow1.showAsDropDown(v, 0, 5);
        getContext().getWindow().setAttributes(params);
        // Touches that reach the popup's root view without being handled by a child dismiss it;
        // returning false leaves the event unconsumed.
        popView1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow1.dismiss();
                return false;
            }

        });
        popView1.setFocusable(true);
        ListView qualityListView = (ListView) popView1
                .findViewById(R.id.lv_quality_list);
        TextView tv_reset = (TextView) popView1
                .findViewById(R.id.tv_reset);
        TextView tv_ok = (TextView) popView1
                .findViewById(R.id.tv_ok);
        PlatFormCheckAdapter qualityListAdapter = new PlatFormCheckAdapter(
                getContext(), platformList);
        qualityListView.setAdapter(qualityListAdapter);
        qualityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                // Clears every flag first, so isCheck below always reads false and the tapped row
                // ends up as the only checked one; tapping an already checked row keeps it checked
                // rather than toggling it off.
                for (int i = 0; i < platformList.size(); i++) {
                    PlatfomListBean platfomListBean = platformList.get(i);
                    platfomListBean.setCheck(false);
                }
                PlatfomListBean platfomListBean = platformList.get(position);
                boolean check = platfomListBean.isCheck();
                platfomListBean.setCheck(!check);
                qualityListAdapter.notifyDataSetChanged();
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < platformList.size(); i++) {
                    PlatfomListBean platfomListBean = platformList.get(i);
                    platfomListBean.setCheck(false);
                }
                // These locals shadow the fields; the empty id and the all-platforms label reach
                // the activity only through the callback.
                String platformId = "";
                String platformName = "所有平台";
                qualityListAdapter.notifyDataSetChanged();
                if (mClientPltaFormFilterCallBackk != null) {
                    mClientPltaFormFilterCallBackk.onResult(platformName, platformId);
                }

                popupWindow1.dismiss();

            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String platformId = "";
                String platformName = "";
                // Concatenates the id and name of each checked row. Row taps leave at most one row
                // checked, so this yields that one platform, for example id "12" and its name, or
                // two empty strings when none is checked.
                for (int i = 0; i < platformList.size(); i++) {
                    PlatfomListBean platfomListBean = platformList.get(i);
                    boolean check = platfomListBean.isCheck();
                    if (check) {
                        platformId += platfomListBean.getId();
                        platformName += platfomListBean.getName();
                    }
                }
                if (mClientPltaFormFilterCallBackk != null) {
                    mClientPltaFormFilterCallBackk.onResult(platformName, platformId);
                }
                // Dismisses after the callback, so the activity has already reloaded or updated
                // before the popup closes.
                popupWindow1.dismiss();
            }
        });

    }


}
