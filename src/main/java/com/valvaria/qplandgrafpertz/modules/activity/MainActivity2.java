/*
 * Hosts the home, message and find fragments in a ViewPager and keeps the bottom tabs in step with
 * it both ways: a tab click sets the page, and a page change recolors the tabs. It registers with
 * EventBus during setup and unregisters on destroy, so an order event can refresh the home
 * fragment while this screen exists.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.base.PagerFragmentAdapter;
import com.valvaria.qplandgrafpertz.modules.bean.CreatOrderEvent;
import com.valvaria.qplandgrafpertz.modules.fragment.FindFragment;
import com.valvaria.qplandgrafpertz.modules.fragment.HomepageFragment;
import com.valvaria.qplandgrafpertz.modules.fragment.MessageFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页: the home, message and find tabs in a ViewPager, with a bottom bar; "我的" opens
 * MineActivity.
 */
public class MainActivity2 extends BaseActivity implements View.OnClickListener {

    private ViewPager vpHome;
    private TextView[] tabs;
    /**
     * Kept as a field so the order event can reach the home fragment directly.
     */
    private HomepageFragment homepageFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);

        homepageFragment = new HomepageFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(homepageFragment);
        fragments.add(new MessageFragment());
        fragments.add(new FindFragment());

        vpHome = (ViewPager) findViewById(R.id.vp_home);
        // With three pages the limit is 2, so every fragment stays alive and keeps its state while
        // tabs are switched.
        vpHome.setOffscreenPageLimit(fragments.size() - 1);
        vpHome.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments));
        vpHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });

        // The order must match the fragment list, index 0 home, 1 message and 2 find, because
        // selectTab colors the tabs by page index. The find tab's text is the first child of its
        // layout.
        tabs = new TextView[]{(TextView) findViewById(R.id.main_title), (TextView) findViewById(R.id.txv_message),
                (TextView) ((ViewGroup) findViewById(R.id.ll_find)).getChildAt(0)};
        findViewById(R.id.main_title).setOnClickListener(this);
        findViewById(R.id.txv_message).setOnClickListener(this);
        findViewById(R.id.ll_find).setOnClickListener(this);
        findViewById(R.id.ll_mine).setOnClickListener(this);
        // The pager reports no page change for the initial page, so the first tab is colored here.
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_title:
                vpHome.setCurrentItem(0);
                break;
            case R.id.txv_message:
                vpHome.setCurrentItem(1);
                break;
            case R.id.ll_find:
                vpHome.setCurrentItem(2);
                break;
            // The mine button opens another screen and leaves the pager on its current page.
            case R.id.ll_mine:
                startActivity(new Intent(this, MineActivity.class));
                break;
        }
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab gets the main color: position 1, for example, colors the message tab
            // and resets the other two.
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.main_color : R.color.black_light, null));
        }
    }

    /**
     * 新建或变更订单后刷新首页的统计
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreatOrderEvent(CreatOrderEvent event) {
        // Skips the refresh while the fragment is not attached to the pager.
        if (homepageFragment.isAdded()) {
            homepageFragment.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
