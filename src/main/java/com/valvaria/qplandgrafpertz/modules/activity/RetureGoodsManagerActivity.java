/*
 * Shows the returns-management screen as five swipeable tabs, each holding its own
 * RutureGoodsFragment. initTitles must run before createFragments, because one fragment is made
 * per title. The two lists are then handed together to TabLayoutAdater, so index i pairs a tab
 * title with a page.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.adapter.TabLayoutAdater;
import com.valvaria.qplandgrafpertz.modules.fragment.RutureGoodsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 退货管理
 */
public class RetureGoodsManagerActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.mainTl)
    TabLayout mainTl;

    @BindView(R.id.mainVp)
    ViewPager mainVp;

    TabLayoutAdater pagerAdapter;





    /**
     * Parallel lists: they must stay the same length, or tabs and pages fall out of step.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_return_goods_manager;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, toolbar_title, "退货管理");
        initTitles();
        //创建需要的Fragment
        createFragments();
        pagerAdapter = new TabLayoutAdater(getSupportFragmentManager(), fragments, titles);
        mainVp.setAdapter(pagerAdapter);
        // The limit equals the page count, so the ViewPager keeps every tab's fragment alive and
        // does not recreate it when the user swipes away.
        mainVp.setOffscreenPageLimit(fragments.size());
        mainTl.setupWithViewPager(mainVp);

    }

    private void createFragments() {

        // No arguments are passed, so the five instances are set up identically here; only their
        // position tells them apart.
        for (int i = 0; i < titles.size(); i++) {

            RutureGoodsFragment fragment01 = new RutureGoodsFragment();
            fragments.add(fragment01);

        }
    }


    private void initTitles() {
        titles.add("全部");
        titles.add("待审核");
        titles.add("待签收");
        titles.add("待退款");
        titles.add("已完成");
    }



}
