/*
 * Shows the user's enquiries as six tabs, each a list fragment given a status string from "0" to
 * "5", with the tab the intent asks for opened first. Tab titles and fragments are kept in two
 * index-aligned lists, so position i of the pager, its title and its status string all match.
 * Results from launched screens come back through onActivityResult: request 1000 passes filter
 * values to every tab and switches tab, and request 1001 refreshes all tabs.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.adapter.TabLayoutAdater;
import com.valvaria.qplandgrafpertz.modules.callback2.RefreshListener;
import com.valvaria.qplandgrafpertz.modules.enquiry.fragment.MineEnquiryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的询价
 * <p>
 * (全部询价,待报价询价,已报价询价,已过期询价,已成交询价,已关闭询价)
 */

public class MineEnquiryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_tl)
    TabLayout mainTl;
    @BindView(R.id.main_vp)
    ViewPager mainVp;

    TabLayoutAdater adapter;


    /**
     * Tab index opened at start-up, read from the intent's "enquiry_statue" int extra, defaulting
     * to 0 (the first tab).
     */
    private int enquiryStatus = 0;


    /**
     * Filled once in initView; refreshAllFragments and onActivityResult reach the tabs by position
     * in this list, so its order must stay in step with titles.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_enquiry_main; //询价
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "我的询价");

        // Must be read before initView, which uses it as the starting page; an extra of 3 opens
        // the fourth tab, whose fragment received "3".
        this.enquiryStatus = getIntent().getIntExtra("enquiry_statue", 0);
        initView();
    }

    private void initView() {
        MineEnquiryFragment allEnquiryFragment = new MineEnquiryFragment(); //全部
        Bundle bundle = new Bundle();
        // The status goes to the fragment as a String argument, unlike the int extra the activity
        // itself reads.
        bundle.putString("enquiry_statue", "0");
        allEnquiryFragment.setArguments(bundle);

        MineEnquiryFragment waitEnquiryFragment = new MineEnquiryFragment(); //待报价
        Bundle waitBundle = new Bundle();
        waitBundle.putString("enquiry_statue", "1");
        waitEnquiryFragment.setArguments(waitBundle);


        MineEnquiryFragment finishEnquiryFragment = new MineEnquiryFragment(); //已报价
        Bundle finishBundle = new Bundle();
        finishBundle.putString("enquiry_statue", "2");
        finishEnquiryFragment.setArguments(finishBundle);

        MineEnquiryFragment overdueEnquiryFragment = new MineEnquiryFragment(); //已过期
        Bundle overdueBundle = new Bundle();
        overdueBundle.putString("enquiry_statue", "3");
        overdueEnquiryFragment.setArguments(overdueBundle);

        MineEnquiryFragment chengJiaoEnquiryFragment = new MineEnquiryFragment(); //已成交
        Bundle chengJiaoBundle = new Bundle();
        chengJiaoBundle.putString("enquiry_statue", "4");
        chengJiaoEnquiryFragment.setArguments(chengJiaoBundle);

        MineEnquiryFragment guanbiFragment = new MineEnquiryFragment(); //已关闭
        Bundle guanbiBundle = new Bundle();
        guanbiBundle.putString("enquiry_statue", "5");
        guanbiFragment.setArguments(guanbiBundle);

        // Titles are added in the same order as fragments below; the adapter pairs them by
        // position.
        titles.add("全部");
        titles.add("待报价");
        titles.add("已报价");
        titles.add("已过期");
        titles.add("已成交");
        titles.add("已关闭");

        fragments.add(allEnquiryFragment);
        fragments.add(waitEnquiryFragment);
        fragments.add(finishEnquiryFragment);
        fragments.add(overdueEnquiryFragment);
        fragments.add(chengJiaoEnquiryFragment);
        fragments.add(guanbiFragment);
        adapter = new TabLayoutAdater(getSupportFragmentManager(), fragments, titles);
        mainVp.setAdapter(adapter);
        // A limit equal to the page count keeps every page attached while swiping, so all six
        // fragments stay alive for the refresh calls below.
        mainVp.setOffscreenPageLimit(fragments.size());
        // Called after setAdapter so the tabs are built from the adapter's titles.
        mainTl.setupWithViewPager(mainVp);
        mainVp.setCurrentItem(enquiryStatus);

    }


    /**
     * Each of the six entries is cast without an instanceof check, so every fragment in the list
     * must implement RefreshListener or a ClassCastException is thrown.
     */
    private void refreshAllFragments() {
        ((RefreshListener) fragments.get(0)).refresh();
        ((RefreshListener) fragments.get(1)).refresh();
        ((RefreshListener) fragments.get(2)).refresh();
        ((RefreshListener) fragments.get(3)).refresh();
        ((RefreshListener) fragments.get(4)).refresh();
        ((RefreshListener) fragments.get(5)).refresh();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter result is used only on RESULT_OK with non-null data; a cancelled result
        // leaves the tabs unchanged.
        if (1000 == requestCode) {
            if (RESULT_OK == resultCode) {
                if (data != null) {
                    String platfrom_id = data.getStringExtra("platfrom_id");
                    int status = data.getIntExtra("status", 0);
                    String customer = data.getStringExtra("customer");
                    String carModel = data.getStringExtra("carModel");
                    String carNum = data.getStringExtra("carNum");
                    String askStarTime = data.getStringExtra("askStarTime");
                    String askEndTime = data.getStringExtra("askEndTime");

                    Log.w("MineEnquiryActivity", "onActivityResult: status = " + status + " customer = " + customer + " carModel = " + carModel + " carNum = " + carNum + " askStarTime = " + askStarTime + " askEndTime = " + askEndTime);

                    // Every tab gets the same filter values, so switching tabs keeps the filter;
                    // entries that are not RefreshListener are skipped.
                    for (int i = 0; i < fragments.size(); i++) {
                        Fragment fragment = fragments.get(i);
                        if (fragment instanceof RefreshListener) {
                            ((RefreshListener) fragment).onDataReady(platfrom_id, customer, carModel, carNum, askStarTime, askEndTime);
                        }
                    }
                    // With no "status" extra this falls back to 0 and shows the first tab.
                    mainVp.setCurrentItem(status);
                }
            }
        } else if (1001 == requestCode) {
            // Request 1001 reloads all tabs whatever the result code or data.
            refreshAllFragments();
        }
    }


}
