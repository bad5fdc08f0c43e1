/*
 * Shows the detail page of one return order. It builds two fixed lists, five progress entries and
 * five empty goods entries, before any adapter is created. The progress entries go into a
 * horizontally scrolling RecyclerView and the goods entries into a vertical one. Tapping the
 * llLogs row opens StateDetialActivity2 with an empty intent. Of the many bound views, only the
 * toolbar, its title, the two RecyclerViews and llLogs are used here.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.view.RecyclerViewDivider;
import com.valvaria.qplandgrafpertz.modules.adapter.ProcessBean;
import com.valvaria.qplandgrafpertz.modules.adapter.ReturnGoodsDetailAdaper;
import com.valvaria.qplandgrafpertz.modules.adapter.ReturnOrderProgessAdapter;
import com.valvaria.qplandgrafpertz.modules.bean.RetureGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class ReturnGoodsDetailActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.textOrder)
    TextView textOrder;
    @BindView(R.id.tv_return_state)
    TextView tvReturnState;
    @BindView(R.id.tv_current_progress)
    TextView tvCurrentProgress;
    @BindView(R.id.logistics_phone)
    TextView logisticsPhoneTv;
    @BindView(R.id.send_order)
    TextView sendOrder;
    @BindView(R.id.tv_cancel_order)
    TextView tv_cancel_order;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.cotanct_people)
    TextView cotanct_people;
    @BindView(R.id.cotanct_phone)
    TextView cotanct_phone;
    @BindView(R.id.goods_info)
    TextView goods_info;
    @BindView(R.id.goodsRecycleView)
    RecyclerView mGoodsRecycleView;
    @BindView(R.id.wuliutype)
    RelativeLayout wuliutype;
    @BindView(R.id.wuliu_type_tv)
    TextView wuliu_type_tv;
    @BindView(R.id.wuliu_name)
    RelativeLayout wuliu_name;
    @BindView(R.id.wuliu_name_tv)
    TextView wuliu_name_tv;
    @BindView(R.id.reason_title_tv)
    TextView reason_title_tv;
    @BindView(R.id.order_count_tv)
    TextView order_count_tv;
    @BindView(R.id.order_count_tv2)
    TextView order_count_tv2;
    @BindView(R.id.saveNameTv)
    TextView saveNameTv;
    @BindView(R.id.savePhoneTv)
    TextView savePhoneTv;
    @BindView(R.id.image_iv1)
    ImageView image_iv1;
    @BindView(R.id.image_iv2)
    ImageView image_iv2;
    @BindView(R.id.image_iv3)
    ImageView image_iv3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.deleteImageView4)
    TextView deleteImageView4;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.deleteImageView5)
    TextView deleteImageView5;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.deleteImageView6)
    TextView deleteImageView6;
    @BindView(R.id.tishi111)
    TextView tishi111;
    @BindView(R.id.tv_remark_title_tv)
    TextView tv_remark_title_tv;
    @BindView(R.id.llLogs)
    LinearLayout llLogs;
    @BindView(R.id.wuliuback)
    LinearLayout wuliuback;
    /**
     * Adapters and the divider are created in setupRecyclerViews and kept as fields.
     */
    private ReturnOrderProgessAdapter progressAdapter;
    private ReturnGoodsDetailAdaper goodsAdapter;
    private RecyclerViewDivider divider;
    /**
     * A fixed order number, passed to the goods adapter as its third argument.
     */
    private String orderNumber = "12322434343";
    /**
     * Both lists are filled in initEventAndData and then handed to the adapters when they are
     * constructed.
     */
    private ArrayList<ProcessBean> processList = new ArrayList<>();
    List<RetureGoodsListBean> goodsList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_return_goods_detail;
    }

    /**
     * The lists must be filled before setupRecyclerViews, so that each adapter starts with its
     * five entries.
     */
    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, toolbar_title, "退货单详情");
        // Every progress entry gets the same light flag "yes", the same time string and the same
        // state text.
        for (int i = 0; i < 5; i++) {
            ProcessBean processBean = new ProcessBean();
            processBean.setLight("yes");
            processBean.setLogTime("2019-11-12 18:30:20");
            processBean.setLogOrderState("测试");
            processList.add(processBean);
        }
        // Goods entries are default-constructed; none of their fields is set here.
        for (int i = 0; i < 5; i++) {
            RetureGoodsListBean processBean = new RetureGoodsListBean();
            goodsList.add(processBean);
        }
        setupRecyclerViews();
    }

    /**
     * Both lists use a LinearLayoutManager and a divider built with the same arguments. The
     * progress list scrolls horizontally and the goods list vertically.
     */
    private void setupRecyclerViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        // Arguments are the context, an orientation, a size of 4 and the gray_e1e1e1 color. The
        // divider is also kept in a field.
        divider = new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, 4, getResources().getColor(R.color.gray_e1e1e1));
        mRecycleView.addItemDecoration(divider);
        progressAdapter = new ReturnOrderProgessAdapter(this, processList);
        mRecycleView.setAdapter(progressAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mGoodsRecycleView.setLayoutManager(linearLayoutManager2);
        RecyclerViewDivider recyclerViewDivider2 = new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, 4, getResources().getColor(R.color.gray_e1e1e1));
        mGoodsRecycleView.addItemDecoration(recyclerViewDivider2);
        // The goods adapter also receives orderNumber, besides the list.
        goodsAdapter = new ReturnGoodsDetailAdaper(this, goodsList, orderNumber);
        mGoodsRecycleView.setAdapter(goodsAdapter);
    }


    /**
     * Click wiring comes from the binding class, which calls this method through a debouncing
     * listener. Only the target activity is set in the intent.
     */
    @OnClick(R.id.llLogs)
    public void onViewClicked() {
        Intent intent=new Intent(this, StateDetialActivity2.class);
        startActivity(intent);
    }
}
