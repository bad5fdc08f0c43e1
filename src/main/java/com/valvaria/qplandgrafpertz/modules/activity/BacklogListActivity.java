/*
 * Shows one of four paged, filterable lists, chosen by the integer "type" extra: backlog auctions
 * (1), backlog orders (2), original-part purchases (3) and original-part orders (4).
 * initEventAndData builds the status spinner, title, adapter and listeners for that type. Every
 * filter change, refresh, search or return to the screen resets pageNo where needed and calls
 * loadData, which posts to the type's endpoint with the shared filter fields and then replaces or
 * appends rows. The adapter turns each raw map row into the type's bean through a Gson round trip
 * to fill the item view, and tapping an item opens the matching detail screen. Types 1 and 3
 * filter by brand, picked in a brand list screen or typed into search, while types 2 and 4 filter
 * by a creation date range picked in a panel and a wheel dialog.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.utils.DateUtilByGushi;
import com.valvaria.qplandgrafpertz.common.utils.ParamsAddSystemInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.listeners.TextClickListener;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.bean.BacklogBean;
import com.valvaria.qplandgrafpertz.modules.bean.BacklogOrderBean;
import com.valvaria.qplandgrafpertz.modules.bean.BarterBrandBean;
import com.valvaria.qplandgrafpertz.modules.bean.ExportPartBean;
import com.valvaria.qplandgrafpertz.modules.bean.ExportPartOrderBean;
import com.valvaria.qplandgrafpertz.modules.draw_view.EmptyView;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GenericListBean;
import com.valvaria.qplandgrafpertz.modules.order.activity.OrderFiltrateParameterActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class BacklogListActivity extends BaseActivity {
    /**
     * Current page, starting at 1. It is set to 1 before any reload that should replace the list,
     * incremented for load-more, and stepped back by finishLoadFailed when a later page fails.
     */
    private int pageNo = 1;
    /**
     * Screen mode read from the "type" extra; 0 (no extra) leaves the screen unconfigured. It
     * selects the spinner labels, title, endpoint, row layout, bean class and detail target.
     */
    private int activityType;
    /**
     * Raw JSON rows as Gson delivers them. This list backs the adapter, so it is cleared and
     * appended in place rather than replaced.
     */
    private List<LinkedTreeMap<String, Object>> rows = new ArrayList<>();
    /**
     * Filter values sent as form params, where an empty string means no filter. auctionStatus is
     * sent only for type 1, saleStatus for type 3, orderStatus for types 2 and 4, and brand for
     * types 1 and 3.
     */
    private String auctionStatus = "";
    private String saleStatus = "";
    private String orderStatus = "";
    private String brand = "";
    /**
     * Creation date filter in the form "start至end" for types 2 and 4. Being static and public, it
     * is shared by every instance of this activity and outlives this one.
     */
    public static String dateRange = "";
    /**
     * Used to convert each LinkedTreeMap row into a typed bean by serializing it back to JSON and
     * parsing that.
     */
    private Gson gson = new Gson();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.review_status_tv)
    NiceSpinner reviewStatusTv;
    @BindView(R.id.brand_name_tv)
    TextView brandNameTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_view)
    ListView listView;
    /**
     * Created once in setupListAdapter over rows; it must exist before loadData succeeds, because
     * onSuccess notifies it.
     */
    private CommonAdapter<LinkedTreeMap<String, Object>> adapter;
    @BindView(R.id.search_text)
    EditText search_text;

    /**
     * Date filter panel, looked up lazily on the first tap of the filter label. The two text views
     * hold the chosen dates and also carry the tags the picker reads.
     */
    private View datePanel;
    private TextView startDateTv;
    private TextView endDateTv;
    /**
     * Picker most recently built by showDatePicker. The custom layout's buttons dismiss it through
     * this field, so it is assigned right after build.
     */
    private TimePickerView timePicker;

    @Override
    protected int getLayout() {
        return R.layout.activity_barter_backlog_list;
    }

    @Override
    protected void initEventAndData() {
        activityType = getIntent().getIntExtra("type", 0);
        // Without a valid type nothing is configured: no spinner data, title, adapter or listeners
        // are set.
        if (activityType == 0) {
            return;
        }
        // Default labels, used by order modes 2 and 4. Their positions map to the order codes in
        // the listener below.
        List<String> list = new ArrayList<>(Arrays.asList("全部", "待付款", "待付款确认", "待收货", "已完成", "已取消"));
        if (activityType == 1) {
            list = new ArrayList<>(Arrays.asList("全部", "未竞拍", "竞拍中", "已成交", "已流拍", "已取消"));
        } else if (activityType == 3) {
            list = new ArrayList<>(Arrays.asList("全部", "未销售", "销售中", "已销售", "已取消"));

        }
        reviewStatusTv.attachDataSource(list);
        reviewStatusTv.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Converts the spinner position into a filter value. For types 2 and 4 the
                // position indexes list2, so position 3 sends order_status "30" and position 5
                // sends "0". For types 1 and 3, position 0 clears the filter and any other
                // position p sends p-1, so auction position 2 sends "1".
                if (activityType % 2 == 0) {
                    List<String> list2 = new ArrayList<>(Arrays.asList("", "10", "15", "30", "50", "0"));
                    orderStatus = list2.get(position);
                } else if (activityType == 1) {
                    if (position == 0) {
                        auctionStatus = "";
                    } else {
                        auctionStatus = String.valueOf(position - 1);
                    }
                } else {
                    if (position == 0) {
                        saleStatus = "";
                    } else {
                        saleStatus = String.valueOf(position - 1);
                    }
                }
                // Any filter change restarts from the first page, so loadData replaces the rows
                // instead of appending.
                pageNo = 1;
                loadData();
            }
        });
        // Type 3 opens with the third label selected and the matching sale status "1" (position 2
        // minus 1), so the first load shows items currently on sale.
        if (activityType == 3) {
            reviewStatusTv.setSelectedIndex(2);
            saleStatus = "1";
        }
        // Types 2 and 4 reuse brandNameTv as a "筛选" button that opens the date panel; type 3 hides
        // it and shows the search box instead.
        String title = "积压件竞拍";
        if (activityType == 2) {
            title = "积压件订单";
            brandNameTv.setText("筛选");
        } else if (activityType == 3) {
            title = "原厂配件采购";
            brandNameTv.setVisibility(View.GONE);
            search_text.setVisibility(View.VISIBLE);
        } else if (activityType == 4) {
            title = "原厂配件订单";
            brandNameTv.setText("筛选");
        }
        setToolBar(toolbar, title);
        // Must run before any load completes, since onSuccess calls adapter.notifyDataSetChanged.
        setupListAdapter();

        // Pull-down reloads page 1, and pull-up asks for the next page; finishLoadFailed rolls
        // that page back if the request fails.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNo++;
                loadData();
            }
        });
        search_text.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The typed text becomes the brand filter for page 1, and the keyboard is hidden
                // after the request starts. Returning false lets the editor also run its default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    brand = v.getText().toString();
                    pageNo = 1;
                    loadData();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(search_text.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });
        //设置搜索框的 文字变换事件
        search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //清空数据要重新刷新
                if (s.toString().length() == 0) {
                    brand = "";
                    pageNo = 1;
                    loadData();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen returns to the foreground, for example after a
        // detail or brand screen closes, so changes made there appear.
        pageNo = 1;
        loadData();
    }

    void loadData() {
        // The brand list offers a "全部" entry. Picking it stores that label in brand, and it is
        // turned back into an empty filter here before the request.
        if (TextUtils.equals(brand, "全部")) {
            brand = "";
        }
        // Each type sets its own endpoint and params, and the fixed empty params are sent as
        // blanks. For any type other than 1 to 4 the request stays null.
        PostRequest<GenericListBean<LinkedTreeMap<String, Object>>> request = null;
        if (activityType == 1) {
            request = OkGo.post(ApiUrls.barterBacklogListUrl);
            request.params("brand", brand, new boolean[0])
                    .params("auction_status", auctionStatus, new boolean[0])
                    .params("expiration_date", "", new boolean[0]);
        }
        if (activityType == 2) {
            request = OkGo.post(ApiUrls.barterBacklogOrdersListUrl);
            request.params("create_time", dateRange, new boolean[0])
                    .params("order_status", orderStatus, new boolean[0])
                    .params("order_sn", "", new boolean[0])
                    .params("customer_id", "", new boolean[0]);
        }
        if (activityType == 3) {
            request = OkGo.post(ApiUrls.saleExportQueryUrl);
            request.params("create_time", "", new boolean[0])
                    .params("sale_status", saleStatus, new boolean[0])
                    .params("brand", brand, new boolean[0])
                    .params("customer_id", "", new boolean[0])
                    .params("customer_title", "", new boolean[0])
                    .params("verify_status", "", new boolean[0])
                    .params("verify_time", "", new boolean[0]);
        }
        if (activityType == 4) {
            request = OkGo.post(ApiUrls.saleExportOrderQueryUrl);
            request.params("company_id", "", new boolean[0])
                    .params("order_status", orderStatus, new boolean[0])
                    .params("customer_id", "", new boolean[0])
                    .params("create_time", dateRange, new boolean[0])
                    .params("sale_order_sn", "", new boolean[0]);
        }
        // Shared headers and paging are added last for every type; each page holds 10 rows and
        // pageNo is sent as is.
        request.headers(ParamsAddSystemInfo.getHeaders(this))
                .params("pageNo", pageNo, new boolean[0])
                .params("pageSize", "10", new boolean[0])
                .execute(new JsonCallback<GenericListBean<LinkedTreeMap<String, Object>>>() {
                    @Override
                    public void onSuccess(Response<GenericListBean<LinkedTreeMap<String, Object>>> response) {
                        GenericListBean<LinkedTreeMap<String, Object>> result = response.body();
                        if (result.getCode().equals("000000")) {
                            // Page 1 replaces the rows and ends the pull-down animation; later
                            // pages append and end the load-more animation. Example: a refresh
                            // returning 10 rows followed by a load-more with pageNo 2 returning 10
                            // more leaves 20 rows.
                            if (pageNo == 1) {
                                rows.clear();
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadmore();
                            }
                            rows.addAll(result.getData().getRows());
                            adapter.notifyDataSetChanged();
                        } else {
                            // Any code other than "000000" shows the server message and rolls back
                            // paging, the same as a network failure.
                            ToastUtil.show(BacklogListActivity.this, result.getMessage());
                            finishLoadFailed();
                        }
                    }

                    @Override
                    public void onError(Response<GenericListBean<LinkedTreeMap<String, Object>>> response) {
                        ToastUtil.show(BacklogListActivity.this, "网络请求失败");
                        finishLoadFailed();
                    }
                });
    }

    /**
     * Ends whichever animation is running. For a failed later page it also decrements pageNo so
     * the next load-more asks for the same page again; for example, failing page 3 leaves pageNo
     * at 2.
     */
    private void finishLoadFailed() {
        if (pageNo == 1) {
            refreshLayout.finishRefresh();
        } else {
            pageNo--;
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Builds the adapter only once; later calls do nothing while adapter is set. Types 1 and 3
     * share the backlog item layout, while 2 and 4 each have their own.
     */
    void setupListAdapter() {
        if (adapter == null) {
            int layoutId = R.layout.item_barter_backlog;
            if (activityType == 2) {
                layoutId = R.layout.item_barter_backlog_orders;
            }
            if (activityType == 4) {
                layoutId = R.layout.item_export_part_order;
            }
            adapter = new CommonAdapter<LinkedTreeMap<String, Object>>(this, layoutId, rows) {
                @Override
                protected void convert(ViewHolder viewHolder, LinkedTreeMap<String, Object> item, int position) {
                    if (activityType == 1) {
                        BacklogBean bean = gson.fromJson(gson.toJson(item), BacklogBean.class);
                        viewHolder.setText(R.id.status_tv, bean.getAuction_status());
                        viewHolder.setText(R.id.brand_tv, bean.getBrand());
                        RequestBuilder gildeRequest = Glide.with(BacklogListActivity.this).asBitmap();
                        gildeRequest.load(bean.getPictuer_id());
                        ((RequestBuilder) gildeRequest.placeholder(R.drawable.no_photo)).into((ImageView) viewHolder.getView(R.id.image));
                        viewHolder.setText(R.id.title, bean.getAuction_title());
                        viewHolder.setText(R.id.price_tv, bean.getTop_price());
                        viewHolder.setText(R.id.date_tv, "结束时间: " + bean.getExpiration_date());
                        // mutate gives this row's background drawable its own state, so
                        // recolouring one status badge does not recolour other views sharing the
                        // same drawable. The colour starts as shallow red and is then overridden
                        // per code.
                        GradientDrawable myGrad = (GradientDrawable) viewHolder.getView(R.id.status_tv).getBackground().mutate();
                        myGrad.setColor(getResources().getColor(R.color.colorRedShallow, null));
                        // Auction code 0 turns the badge green, 3 and 4 turn it grey, and other
                        // codes keep red. The code must be a numeric string for Integer.valueOf.
                        switch (Integer.valueOf(bean.getAuction_status_code())) {
                            case 0:
                                myGrad.setColor(getResources().getColor(R.color.colorGreen2, null));
                                break;
                            case 3:
                            case 4:
                                myGrad.setColor(getResources().getColor(R.color.colorGary, null));
                                break;
                        }
                    }
                    if (activityType == 2) {
                        BacklogOrderBean bean = gson.fromJson(gson.toJson(item), BacklogOrderBean.class);
                        viewHolder.setText(R.id.order_num_tv, bean.getOrder_sn());
                        viewHolder.setText(R.id.order_brand_tv, bean.getBrand());
                        RequestBuilder gildeRequest = Glide.with(BacklogListActivity.this).asBitmap();
                        gildeRequest.load(bean.getPictuer_id());
                        ((RequestBuilder) gildeRequest.placeholder(R.drawable.no_photo)).into((ImageView) viewHolder.getView(R.id.image));
                        viewHolder.setText(R.id.sub_title_tv, "标题 " + bean.getAuction_title());
                        viewHolder.setText(R.id.create_date_tv, "创建时间 " + bean.getCreate_time());
                        viewHolder.setText(R.id.money_tv, "订单金额：¥" + bean.getOrder_money());
                        String str = "";
                        // Codes 0, 10, 15, 30 and 50 are the same codes the spinner sends for
                        // these orders; any other code leaves the status label blank.
                        switch (Integer.valueOf(bean.getOrder_status())) {
                            case 0:
                                str = "已取消";
                                break;
                            case 10:
                                str = "待付款";
                                break;
                            case 15:
                                str = "待付款确认";
                                break;
                            case 30:
                                str = "待收货";
                                break;
                            case 50:
                                str = "已完成";
                                break;
                        }
                        viewHolder.setText(R.id.review_status_tv, str);
                    }
                    if (activityType == 3) {  //原厂配件采购
                        ExportPartBean bean = gson.fromJson(gson.toJson(item), ExportPartBean.class);
                        viewHolder.setText(R.id.title, bean.getTitle());
                        // Type 3 puts the discount and sale amount in the price line at 14sp and
                        // blanks the secondary price line.
                        viewHolder.setText(R.id.price_tv, "外销折扣" + bean.getPurchase_discount() + "折" + " | " + "外销额 ¥" + bean.getSale_amount());
                        viewHolder.setText(R.id.date_tv, "截止时间 " + bean.getExpiration_date());
                        viewHolder.setText(R.id.sub_price_tv, "");
                        viewHolder.setText(R.id.brand_tv, bean.getBrand());
                        TextView content = (TextView) viewHolder.getView(R.id.price_tv);
                        content.setTextSize(14);
                        RequestBuilder gildeRequest = Glide.with(BacklogListActivity.this).asBitmap();
                        gildeRequest.load(bean.getImage_id());
                        ((RequestBuilder) gildeRequest.placeholder(R.drawable.no_photo)).into((ImageView) viewHolder.getView(R.id.image));

                        String str = "";
                        GradientDrawable myGrad = (GradientDrawable) viewHolder.getView(R.id.status_tv).getBackground().mutate();
                        myGrad.setColor(getResources().getColor(R.color.colorRedShallow, null));
                        // Sale codes 0 to 3 match the spinner positions minus one. Code 0 turns
                        // the badge green, 3 grey, and 1 and 2 keep red; unknown codes show an
                        // empty label.
                        switch (Integer.valueOf(bean.getSale_status())) {
                            case 0:
                                myGrad.setColor(getResources().getColor(R.color.colorGreen2, null));
                                str = "未销售";
                                break;
                            case 1:
                                str = "销售中";
                                break;
                            case 2:
                                str = "已销售";
                                break;
                            case 3:
                                myGrad.setColor(getResources().getColor(R.color.colorGary, null));
                                str = "已取消";
                                break;
                        }

                        viewHolder.setText(R.id.status_tv, str);
                    }

                    if (activityType == 4) {
                        ExportPartOrderBean bean = gson.fromJson(gson.toJson(item), ExportPartOrderBean.class);
                        viewHolder.setText(R.id.order_num_tv, bean.getSale_order_sn());
                        viewHolder.setText(R.id.brand_tv, bean.getBrand());
                        RequestBuilder gildeRequest = Glide.with(BacklogListActivity.this).asBitmap();
                        gildeRequest.load(bean.getImage_id());
                        ((RequestBuilder) gildeRequest.placeholder(R.drawable.no_photo)).into((ImageView) viewHolder.getView(R.id.image));
                        viewHolder.setText(R.id.product_title_tv, bean.getTitle());
                        viewHolder.setText(R.id.buy_date_tv, bean.getCreate_time());
                        viewHolder.setText(R.id.buy_amount_tv, bean.getTotal_amount());
                        viewHolder.setText(R.id.discount_tv, bean.getPurchase_discount() + "折");
                        viewHolder.setText(R.id.money_tv, "实际结算金额：¥" + bean.getComp_order_amount());
                        String str = "";
                        // Uses the same codes as type 2, but code 10 is labelled "未付款" here.
                        switch (Integer.valueOf(bean.getOrder_status())) {
                            case 0:
                                str = "已取消";
                                break;
                            case 10:
                                str = "未付款";
                                break;
                            case 15:
                                str = "待付款确认";
                                break;
                            case 30:
                                str = "待收货";
                                break;
                            case 50:
                                str = "已完成";
                                break;
                        }
                        viewHolder.setText(R.id.review_status_tv, str);
                    }
                }
            };
            listView.setAdapter(adapter);
            // When rows is empty, the list shows this view instead of items.
            listView.setEmptyView(new EmptyView(this));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Types 1 and 3 open AuctionDetailActivity with type 1/2+1=1 or 3/2+1=2. Types
                    // 2 and 4 open BarterDetailActivity with type 2/2=1 or 4/2=2. In each case the
                    // tapped row is converted to its bean to get the id.
                    if (activityType == 1 || activityType == 3) {
                        Intent intent = new Intent(BacklogListActivity.this, AuctionDetailActivity.class);
                        intent.putExtra("type", activityType / 2 + 1);
                        if (activityType == 1) {
                            BacklogBean bean = gson.fromJson(gson.toJson(rows.get(position)), BacklogBean.class);
                            intent.putExtra("id", bean.getId());
                        } else {
                            ExportPartBean bean = gson.fromJson(gson.toJson(rows.get(position)), ExportPartBean.class);
                            intent.putExtra("id", bean.getId());
                        }
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(BacklogListActivity.this, BarterDetailActivity.class);
                        intent.putExtra("type", activityType / 2);
                        if (activityType == 2) {
                            BacklogOrderBean bean = gson.fromJson(gson.toJson(rows.get(position)), BacklogOrderBean.class);
                            intent.putExtra("id", bean.getId());
                        } else {
                            ExportPartOrderBean bean = gson.fromJson(gson.toJson(rows.get(position)), ExportPartOrderBean.class);
                            intent.putExtra("id", bean.getId());
                        }
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the annotated views and the onClick handler after the base class has
        // created the activity.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(value = {R.id.review_status_tv, R.id.brand_name_tv})
    public void onClick(View view) {
        // Only brand_name_tv has a case. For types 1 and 3 it fetches brands; for the others it
        // shows the date panel, building it on first use.
        switch (view.getId()) {
            case R.id.brand_name_tv:
                if (activityType == 1 || activityType == 3) {
                    loadBrands();
                } else {
                    if (datePanel == null) {
                        initDatePanel();
                    } else {
                        datePanel.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    private void loadBrands() {
        // Fetches the brand list with the token params and opens the picker screen on code 1000.
        // Network errors get no feedback.
        GetRequest request = OkGo.get(ApiUrls.barterBrandListUrl);
        request.params(ParamsAddSystemInfo.getToken(this));
        request.execute(new JsonCallback<ApiResult<BarterBrandBean>>() {
            @Override
            public void onSuccess(Response<ApiResult<BarterBrandBean>> response) {
                // This endpoint signals success with the integer 1000, unlike the "000000" string
                // used by the list endpoints.
                if (response.body().getCode2() == 1000) {
                    openBrandList(response.body().getData2());
                } else {
                    ToastUtil.show(BacklogListActivity.this, response.body().getMessage2());
                }
            }

            @Override
            public void onError(Response<ApiResult<BarterBrandBean>> response) {
            }
        });
    }

    /**
     * Envelope for the brand list response, filled by Gson from the fields code, message and data;
     * its getters carry a "2" suffix. As a non-static inner class it is tied to an activity
     * instance.
     */
    public class ApiResult<T> {
        private int code;
        private String message;
        private List<T> data;

        public int getCode2() {
            return code;
        }

        public String getMessage2() {
            return message;
        }

        public List<T> getData2() {
            return data;
        }
    }

    /**
     * Prepends a "全部" entry so the user can clear the brand filter, then passes the list as a
     * Serializable extra; the cast relies on the runtime list being Serializable.
     */
    private void openBrandList(List<BarterBrandBean> result) {
        Intent intent = new Intent(this, BarterBrandListActivity.class);
        BarterBrandBean bean = new BarterBrandBean();
        bean.setBrand_name("全部");
        result.add(0, bean);
        Serializable data = (Serializable) result;
        intent.putExtra("data", data);
        // Request code 1000 is the one checked in onActivityResult.
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a brand pick (result 1001 for request 1000) is applied. The chosen name is shown on
        // the label and becomes the brand filter for a page 1 reload.
        if (requestCode == 1000 && resultCode == 1001) {
            BarterBrandBean selectBean = (BarterBrandBean) data.getSerializableExtra("brandName");
            brand = selectBean.getBrand_name();
            brandNameTv.setText(brand);
            pageNo = 1;
            loadData();
        }
    }

    /**
     * Wires the date panel once, and both date fields open the same picker flow. Reset clears the
     * dates and dateRange and reloads without hiding the panel, submit hides the panel and
     * reloads, and tapping the panel itself only hides it.
     */
    void initDatePanel() {
        datePanel = findViewById(R.id.date_panel);
        datePanel.setVisibility(View.VISIBLE);
        startDateTv = (TextView) datePanel.findViewById(R.id.start_date_tv);
        startDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartDateTvClicked();
            }
        });
        endDateTv = (TextView) datePanel.findViewById(R.id.end_date_tv);
        endDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartDateTvClicked();
            }
        });
        datePanel.findViewById(R.id.reset_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDateTv.setText("");
                endDateTv.setText("");
                dateRange = "";
                pageNo = 1;
                loadData();
            }
        });
        datePanel.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePanel.setVisibility(View.GONE);
                // Joins the two texts with "至", so start S and end E give the filter "S至E". If no
                // dates were picked, the value is only the separator.
                dateRange = startDateTv.getText().toString() + "至" + endDateTv.getText().toString();
                pageNo = 1;
                loadData();
            }
        });
        datePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 当点击切换日期的时候
     * 1：选出起始日期和结束日期
     * 2：出现日期选择面板
     */
    public void onStartDateTvClicked() {
        String value = startDateTv.getText().toString().trim();
        // If no start date has been chosen yet, both views are first filled with the last week so
        // the helper has a range to read.
        if (TextUtils.isEmpty(value)) {
            setDefaultDateRange();
        }
        // The helper receives both text views and supplies the start and end calendars that seed
        // the picker. The callback writes the confirmed range back into the views.
        OrderFiltrateParameterActivity.DateRangeHelper dataPickEngine = new OrderFiltrateParameterActivity.DateRangeHelper().setRangeFromViews(startDateTv, endDateTv);
        Calendar startCalendar = dataPickEngine.getStartCalendar();
        Calendar endCalendar = dataPickEngine.getEndCalendar();

        showDatePicker(startCalendar, endCalendar, new TextClickListener() {
            @Override
            public void onClick(String startTime, String endTime) {
                startDateTv.setText(startTime);
                endDateTv.setText(endTime);
            }
        });
    }

    //设置默认的起始日期
    void setDefaultDateRange() {
        //初始化默认起始日期
        Calendar calendar = Calendar.getInstance();//获得当前时间
        Date endDate = calendar.getTime();//得到当前日期（结束日期）
        // 格式化一下
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The end date is formatted before the calendar is shifted, because the add below changes
        // this same instance.
        String billEndDate = sdf.format(endDate);

        calendar.add(Calendar.DATE, -7);//减7天得到起始日期
        Date startDate = calendar.getTime();
        // 格式化一下
        String billStartDate = sdf.format(startDate);

        // Both views end up as yyyy-MM-dd strings, the same pattern formatDate uses, so default
        // and picked dates look alike.
        startDateTv.setText(billStartDate);
        endDateTv.setText(billEndDate);
    }

    /**
     * 展示时间选择面板
     * 提交的时候回调，回调里把起始时间和结束时间都带过去。
     */
    private void showDatePicker(Calendar startCalendar, Calendar endCalendar,
                                final TextClickListener dateClickListener) {
        // 获得当前日期
        Calendar selectedDate = Calendar.getInstance();
        // Both ends are turned into strings up front because customLayout runs later, when the
        // picker layout is built, and writes them into the views then.
        Date startTimeDate = startCalendar.getTime();
        Date endTimeDate = endCalendar.getTime();
        final String startTimeStr = DateUtilByGushi.dateToString2(startTimeDate);
        final String endTimeStr = DateUtilByGushi.dateToString2(endTimeDate);

        //时间选择器
        final TimePickerBuilder pickerBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The select listener only formats the date. The range itself is written by the
                // change listener and handed on by the submit button.
                formatDate(date);
            }
        });
        //时间选择器 ，自定义布局
        pickerBuilder.setDate(selectedDate);
        pickerBuilder.setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
            @Override
            public void customLayout(final View v) {
                final LinearLayout llStart = v.findViewById(R.id.ly_start);
                final LinearLayout llEnd = v.findViewById(R.id.ly_end);
                // 默认选中起始时间部分bu
                startDateTv.setTag(true);
                startDateTv.setText(startTimeStr);
                endDateTv.setText(endTimeStr);
                startDateTv.setTag(R.id.roch, startCalendar.getTime());
                endDateTv.setTag(R.id.escro, endCalendar.getTime());
                final View leftView = v.findViewById(R.id.left_view);
                final View rightView = v.findViewById(R.id.right_view);
                // 切换起始时间
                final Button btnSubmit = v.findViewById(R.id.btnSubmit);
                final Button btnCancel = v.findViewById(R.id.btnCancel);
                llStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 起始时间部分高亮
                        leftView.setVisibility(View.VISIBLE);
                        // 右侧部分设为透明
                        rightView.setVisibility(View.GONE);
                        startDateTv.setTag(true);
                    }
                });
                // 切换结束时间
                llEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 结束时间部分高亮
                        leftView.setVisibility(View.GONE);
                        rightView.setVisibility(View.VISIBLE);
                        startDateTv.setTag(false);
                    }
                });
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String startTime = startDateTv.getText().toString();
                        String endTime = endDateTv.getText().toString();
                        Date start_Date = (Date) startDateTv.getTag(R.id.roch);
                        Date end_Date = (Date) endDateTv.getTag(R.id.escro);
                        // Submit goes ahead only when the start Date is earlier than the end Date;
                        // equal or later dates show a toast and keep the picker open.
                        if (start_Date.compareTo(end_Date) != -1) {//时间不能相等
                            ToastUtil.showShort(getContext(), "开始日期不能小于结束日期！");
                            return;
                        }
                        if (dateClickListener != null) {
                            dateClickListener.onClick(startTime, endTime);
                        }
                        // After the texts reach the callback, returnData fires the select listener
                        // with the wheel date, and the picker closes.
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.dismiss();
                    }
                });
            }
        });
        pickerBuilder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // Each wheel change goes to the end the boolean tag points at, updating both its
                // text and the Date tag that the submit check reads.
                boolean isChoice = (boolean) startDateTv.getTag();
                if (isChoice) {
                    startDateTv.setText(formatDate(date));
                    startDateTv.setTag(R.id.roch, date);

                } else {
                    endDateTv.setText(formatDate(date));
                    endDateTv.setTag(R.id.escro, date);

                }
            }
        });
        pickerBuilder.setContentTextSize(18);
        // Only the year, month and day wheels are shown; the hour, minute and second labels and
        // offsets are set but not displayed.
        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
        pickerBuilder.setLineSpacingMultiplier(1.2f);
        pickerBuilder.setTextXOffset(0, 0, 0, 40, 0, -40);
        pickerBuilder.isCenterLabel(false);
        pickerBuilder.setDividerColor(0xFF24AD9D);
        timePicker = pickerBuilder.build();
        timePicker.show();
    }

    /**
     * 时间格式化
     */
    private String formatDate(Date date) {
        // Formats as yyyy-MM-dd, the same pattern as setDefaultDateRange, so both paths produce
        // matching strings; the log line records the epoch millis.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
