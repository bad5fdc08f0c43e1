/*
 * Builds the home screen from two three-column grids inside a pull-to-refresh layout: a top grid
 * of six statistics fetched from the server and a bottom grid of menu entries built from locally
 * stored menu data. initView2 wires both adapters, fills the menu once, then starts the first
 * statistics request; loadData runs again on each resume, on pull-to-refresh and through
 * refresh(). Both grids share the upgradeChecked flag. Tapped positions map to list screens, and
 * the bottom grid counts its positions from the end of its list.
 */
package com.valvaria.qplandgrafpertz.modules.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.bugly.beta.Beta;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseFragment;
import com.valvaria.qplandgrafpertz.common.Bean.LogCallBean;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.OnRecyclerItemClickListener;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.activity.BacklogListActivity;
import com.valvaria.qplandgrafpertz.modules.activity.OrderListActivity;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.bean.HomepageBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.MineEnquiryActivity;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.PlatformEnquiryActivity;
import com.valvaria.qplandgrafpertz.modules.order.activity.ReturnOrderListActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页
 */
public class HomepageFragment extends BaseFragment {


    @BindView(R.id.rl_center)
    RecyclerView rlCenter;
    @BindView(R.id.cl_bottom)
    RecyclerView clBottom;

    /**
     * Both adapters wrap topItems and bottomItems directly, so those lists are changed in place
     * and the adapter is notified rather than replaced.
     */
    private CommonAdapter<HomeItem> topAdapter;
    private CommonAdapter<HomeItem> bottomAdapter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Cleared and refilled by each successful loadData, holding six entries afterwards in the
     * order of topTitles.
     */
    List<HomeItem> topItems = new ArrayList<>();
    /**
     * Filled once by initMenuData with seven or eight entries; the bottom click handler relies on
     * their order.
     */
    List<HomeItem> bottomItems = new ArrayList<>();

    //从上到下 从左到右
    String[] topTitles = new String[]{"待报价", "待发货", "今日成交订单", "待退货确认", "待签收确认", "今日成交额"};


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage;
    }


    @Override
    protected void initView2() {
        topAdapter = new CommonAdapter<HomeItem>(getActivity(), R.layout.item_homepage, topItems) {
            @Override
            protected void convert(ViewHolder holder, HomeItem homeModel, int position) {
                holder.setText(R.id.tv_tab_title, homeModel.title);
                holder.setText(R.id.tv_tab_order, homeModel.number);

                // The first two tiles (pending quotes and pending shipments) show their number in
                // the main color, the rest in the lighter black.
                if (position == 1 || position == 0) {
                    ((TextView) holder.getView(R.id.tv_tab_order))
                            .setTextColor(getActivity().getResources().getColor(R.color.main_color, null));
                } else {
                    ((TextView) holder.getView(R.id.tv_tab_order))
                            .setTextColor(getActivity().getResources().getColor(R.color.black_light, null));
                }
                // Hides the divider on the last tile of each three-column row: positions 2 and 5
                // give (position + 1) % 3 == 0, while for example position 3 gives 4 % 3 == 1 and
                // keeps it.
                if ((position + 1) % 3 == 0) {
                    holder.getView(R.id.view_divide_x).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.view_divide_x).setVisibility(View.VISIBLE);
                }
            }
        };

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rlCenter.setLayoutManager(gridLayoutManager);
        rlCenter.setAdapter(topAdapter);

        //获取b本地存储的菜单功能数据
        initMenuData();

        bottomAdapter = new CommonAdapter<HomeItem>(getActivity(), R.layout.item_homepage_bottom, bottomItems) {
            @Override
            protected void convert(ViewHolder holder, HomeItem homeModel, int position) {
                holder.setText(R.id.tv_tab_title, homeModel.getTitle());
                ((ImageView) holder.getView(R.id.iv_menu_img)).setBackgroundResource(homeModel.getImage());
            }
        };

        //底部采用九宫格显示
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 3);
        clBottom.setLayoutManager(gridLayoutManager1);
        clBottom.setAdapter(bottomAdapter);

        loadData();

        //点击事件

        rlCenter.addOnItemTouchListener(new OnRecyclerItemClickListener(rlCenter) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // upgradeChecked is shared with the bottom grid's listener, so the upgrade check
                // runs once per fragment instance, on the first tap in either grid.
                if (!upgradeChecked) {
                    Beta.checkUpgrade();
                    upgradeChecked = true;
                }
                Intent intent = new Intent();
                // Only positions 0, 1, 3 and 4 open a screen; taps on today's deal count and deal
                // amount tiles (2 and 5) do nothing beyond the upgrade check.
                switch (position) {
                    case 0:
                        intent.setClass(getContext(), MineEnquiryActivity.class);
                        intent.putExtra("enquiry_statue", 1);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(getContext(), OrderListActivity.class);
                        intent.putExtra("orderString", "待发货");
                        startActivity(intent);
                        break;
                    // Positions 3 and 4 open the same return list, the second one with orderStatus
                    // 1.
                    case 3:
                        intent.setClass(getContext(), ReturnOrderListActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent.setClass(getContext(), ReturnOrderListActivity.class);
                        intent.putExtra("orderStatus", 1);
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });


        //设置底栏点击事件
        clBottom.addOnItemTouchListener(new OnRecyclerItemClickListener(clBottom) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                if (!upgradeChecked) {
                    Beta.checkUpgrade();
                    upgradeChecked = true;
                }
                // Targets are matched by distance from the end of the list so the last six entries
                // keep their screens whether or not the platform entry was removed. With 8 items,
                // position 1 is 8 - 7 and opens the platform screen; with 7 items, 7 - 7 is 0,
                // which the position != 0 guard leaves to the inquiry screen, and position 1
                // equals 7 - 6 and opens the order list.
                int allCount = bottomItems.size();
                Intent intent = new Intent();
                if (position == 0) {
                    intent.setClass(getContext(), MineEnquiryActivity.class);
                }
                if (position != 0 && position == allCount - 7) {
                    intent.setClass(getContext(), PlatformEnquiryActivity.class);
                }
                if (position == allCount - 6) {
                    intent.setClass(getContext(), OrderListActivity.class);
                }
                if (position == allCount - 5) {
                    intent.setClass(getContext(), ReturnOrderListActivity.class);
                }
                // The last four entries all open the backlog list and differ only by the type
                // extra, 1 to 4 in list order.
                if (position == allCount - 4) {
                    intent.putExtra("type", 1);
                    intent.setClass(getActivity(), BacklogListActivity.class);
                }
                if (position == allCount - 3) {
                    intent.putExtra("type", 2);
                    intent.setClass(getActivity(), BacklogListActivity.class);
                }
                if (position == allCount - 2) {
                    intent.putExtra("type", 3);
                    intent.setClass(getActivity(), BacklogListActivity.class);
                }
                if (position == allCount - 1) {
                    intent.putExtra("type", 4);
                    intent.setClass(getActivity(), BacklogListActivity.class);
                }
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Pull-to-refresh reloads only the statistics; the menu grid is not rebuilt.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    /**
     * Set by the first tap in either grid and not reset anywhere in this class.
     */
    boolean upgradeChecked = false;


    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Lets other components reload the statistics through the same request as resume and
     * pull-to-refresh.
     */
    public void refresh(){
        loadData();
    }

    /**
     * One tile of either grid: the top grid uses title and number, the bottom grid title and
     * image. number has no getter; the top adapter reads the field directly.
     */
    class HomeItem {
        private String title;
        private String number;
        private int image;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }
    }


    /**
     * Builds the bottom menu from the JSON stored under homepage_buttons, parsed as a list of menu
     * groups. Titles and images are parallel lists, so each removal hits both at index 1 to keep
     * every title beside its icon.
     */
    private void initMenuData() {
        String string = SpUtil.getString(getActivity(), "homepage_buttons", "");

        Type type = new TypeToken<List<List<LogCallBean.ResultBean.MenuListBean>>>() {
        }.getType();
        List<List<LogCallBean.ResultBean.MenuListBean>> allData = new Gson().fromJson(string, type);


        //没有菜单数据或第一组菜单只有一项时，不显示平台管理
        List<String> titles = new ArrayList<>(Arrays.asList("询价管理", "平台管理", "订单管理", "退货单管理", "积压件竞拍", "积压件订单", "原厂配件采购", "原厂配件订单"));
        List<Integer> images = new ArrayList<>(Arrays.asList(R.mipmap.ic_inquiry_manage, R.mipmap.ic_platform_manage, R.mipmap.ic_order_manage, R.mipmap.ic_return_order_manage,
                R.mipmap.ic_backlog_auction, R.mipmap.ic_backlog_order, R.mipmap.ic_homepage_configure_purchase, R.mipmap.ic_homepage_configure_purchase));
        // The platform entry is dropped when nothing was parsed or the first group has a single
        // entry; a first group of one item leaves seven tiles: inquiry, orders, returns, then the
        // four backlog and parts entries.
        if (allData == null) {
            titles.remove(1);
            images.remove(1);
        } else {
            List<LogCallBean.ResultBean.MenuListBean> listBeans = allData.get(0);
            if (listBeans.size() == 1) {
                titles.remove(1);
                images.remove(1);
            }
        }

        // Appends to bottomItems; initView2 calls this before the bottom adapter is created over
        // the same list, so no notify is needed.
        for (int i = 0; i < titles.size(); i++) {
            HomeItem model = new HomeItem();
            model.setTitle(titles.get(i));
            model.setImage(images.get(i));
            bottomItems.add(model);
        }
    }

    private void loadData() {
        // Sends platformId, companyId and token from local storage, with an empty string for any
        // value not stored.
        PostRequest<HomepageBean> request = OkGo.<HomepageBean>post(ApiUrls.statisticalDataUrl).params("platformId", SpUtil.getString(getActivity(), Constant.PLATFORMID, ""))
                .params("companyId", SpUtil.getString(getActivity(), Constant.COMPANYID, "")).params("token", SpUtil.getString(getActivity(), Constant.ACCESSTOKEN, ""));
        request.execute(new JsonCallback<HomepageBean>() {
            @Override
            public void onSuccess(Response<HomepageBean> response) {
                // Only the 000000 code counts as success; any other code keeps the old tiles and
                // shows a failure toast.
                if (response.body().getCode().equals("000000")) {
                    topItems.clear();
                    HomepageBean.DataBean.IndexTopBean topBean = response.body().getData().getIndexTop();
                    // The order here must match topTitles position by position, since the loop
                    // pairs them by index.
                    List<Number> topNumbers = new ArrayList<>(Arrays.asList(topBean.getToQuote(), topBean.getToSendOrder(), topBean.getOrdersToDay()
                            , topBean.getReturnOfOrderConfirm(), topBean.getReturnOfOrderSign(), topBean.getOrdersMoneyToday()));

                    for (int i = 0; i < topTitles.length; i++) {
                        HomeItem model = new HomeItem();
                        model.setTitle(topTitles[i]);

                        // Each value is shown in its own toString form through string
                        // concatenation.
                        model.setNumber(topNumbers.get(i) + "");
                        topItems.add(model);
                    }
                    if (topAdapter != null) {
                        topAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show(getActivity(), "数据请求失败");
                }
                // finishRefresh runs after success and after failure alike, so the pull-to-refresh
                // indicator stops either way.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Response<HomepageBean> response) {
                ToastUtil.show(getActivity(), "数据请求失败");
                refreshLayout.finishRefresh();
            }
        });
    }


}
