/*
 * Shows platform enquiries in three tabs, each a PlatformEnquiryFragment created with a status
 * argument and paged by a ViewPager that the TabLayout follows. initEventAndData sets the toolbar
 * and builds the tabs. onActivityResult later does one of two things: it hands filter values from
 * a returning screen to every fragment and jumps to the matching tab, or it asks all three
 * fragments to refresh. The fragments and titles lists are built once, are index-aligned, and are
 * shared by both paths.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.app.Activity;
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
import com.valvaria.qplandgrafpertz.modules.enquiry.fragment.PlatformEnquiryFragment;

import java.util.ArrayList;
import java.util.List;

public class PlatformEnquiryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_tl)
    TabLayout mainTl;
    @BindView(R.id.main_vp)
    ViewPager mainVp;
    /**
     * At each index i, fragments, titles and the status value sent to the fragment all describe
     * the same tab.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    TabLayoutAdater adapter;
    @Override
    protected int getLayout() {
        return R.layout.activity_platform_enquiry;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "平台询价");
        initView();
    }

    private void initView() {
        titles.add("全部");
        titles.add("待报价");
        titles.add("已报价");

        // Status strings parallel to titles: tab 0 sends "0", tab 1 sends "1" and tab 2 sends "2",
        // under the key enquiry_statue.
        List<String> typeList = new ArrayList<>();
        typeList.add("0");
        typeList.add("1");
        typeList.add("2");

        for (int i = 0; i < titles.size(); i++) {
            PlatformEnquiryFragment fragment = new PlatformEnquiryFragment();
            Bundle allBundle = new Bundle();
            allBundle.putString("enquiry_statue", typeList.get(i));
            fragment.setArguments(allBundle);
            fragments.add(fragment);
        }
        adapter = new TabLayoutAdater(getSupportFragmentManager(), fragments, titles);
        mainVp.setAdapter(adapter);
        // There are three pages and the limit is three, so no page ever leaves the retained range.
        // Every fragment keeps its state while the user swipes and stays available for the result
        // handling below.
        mainVp.setOffscreenPageLimit(fragments.size());
        mainTl.setupWithViewPager(mainVp);
        mainVp.setCurrentItem(0);
    }

    /**
     * Casts the first three fragments directly. It therefore relies on all three implementing
     * RefreshListener and on the list holding at least three entries.
     */
    private void refreshAllFragments() {
        ((RefreshListener) fragments.get(0)).refresh();
        ((RefreshListener) fragments.get(1)).refresh();
        ((RefreshListener) fragments.get(2)).refresh();
    }

    /**
     * 回传数据
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 carries filter values back; 1001 only triggers a reload of every tab.
        if (1000 == requestCode) {
            String platfromId;
            int status;
            String customer;
            String carModel;
            String carNum;
            String askStarTime;
            String askEndTime;
            // A cancelled result, or one without an Intent, leaves the tabs unchanged.
            if (Activity.RESULT_OK == resultCode && null != data) {
                platfromId = data.getStringExtra("platfrom_id");
                // A missing status defaults to 0, which selects the first tab below.
                status = data.getIntExtra("status", 0);
                customer = data.getStringExtra("customer");
                carModel = data.getStringExtra("carModel");
                carNum = data.getStringExtra("carNum");
                askStarTime = data.getStringExtra("askStarTime");
                askEndTime = data.getStringExtra("askEndTime");

                Log.w("MineEnquiryActivity",
                        "onActivityResult: status = " + status
                                + " customer = " + customer
                                + " carModel = " + carModel
                                + " carNum = " + carNum
                                + " askStarTime = " + askStarTime
                                + " askEndTime = " + askEndTime);
                // Every fragment gets the same filter values. The instanceof check skips any
                // fragment that does not implement RefreshListener.
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof RefreshListener) {
                        ((RefreshListener) fragment).onDataReady(platfromId, customer, carModel, carNum, askStarTime, askEndTime);
                    }
                }
                // Status is used as a tab index, so status 2 opens the third tab, the one built
                // with "2". ViewPager clamps values outside 0 to 2 to the first or last tab.
                mainVp.setCurrentItem(status);
            }
        } else if (1001 == requestCode) {
            refreshAllFragments();
        }
    }
}
