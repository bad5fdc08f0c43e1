/*
 * Hosts one enquiry statistics fragment across the screen and passes it the period from the
 * launching intent. initEventAndData reads the extras, picks the fragment for tabType and commits
 * it into R.id.container. onStart then hands the period to that fragment. The order matters: the
 * fragment must exist and be attached before its search method runs. The searched flag stops a
 * return from the background from searching again.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.modules.enquiry.fragment.AreaStatisFragment;
import com.valvaria.qplandgrafpertz.modules.enquiry.fragment.ClientStatisFragment;
import com.valvaria.qplandgrafpertz.modules.enquiry.fragment.GoodsStatisFragment;
import com.valvaria.qplandgrafpertz.modules.enquiry.fragment.StaffStatisFragment;

/**
 * Enquiry statistics shown across the screen. "tabType" picks the list, as the statistics server
 * numbers them: 1 goods, 2 staff, 3 area, 4 client. "type" is the period (-1 means the custom range
 * "startTime" to "endTime").
 */
public class LandscapeStaticsActivity extends BaseActivity {

    private Toolbar toolbar;

    private int type;
    private int tabType;
    private String startTime;
    private String endTime;
    private Fragment fragment;
    /**
     * The fragments load nothing by themselves, and their views exist only once the activity has
     * started, so the first search runs in onStart, once.
     */
    private boolean searched;

    @Override
    protected void setOrientation() {
        // Overridden to skip the base class orientation setting
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_landscape_statics;
    }

    @Override
    protected void initEventAndData() {
        // Looked up here: this host has no generated view binding.
        toolbar = findViewById(R.id.toolbar);
        setToolBar(toolbar, "询价统计");
        // If the extras are missing, the period defaults to 1 and the list to goods. startTime and
        // endTime are null when not passed.
        type = getIntent().getIntExtra("type", 1);
        tabType = getIntent().getIntExtra("tabType", 1);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // Any tabType other than 2, 3 or 4, including the default 1, shows the goods list.
        switch (tabType) {
            case 2:
                fragment = new StaffStatisFragment();
                break;
            case 3:
                fragment = new AreaStatisFragment();
                break;
            case 4:
                fragment = new ClientStatisFragment();
                break;
            default:
                fragment = new GoodsStatisFragment();
                break;
        }
        // The commit is queued rather than run at once, which is why the search waits for onStart
        // instead of running here.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (searched) {
            return;
        }
        searched = true;
        // The staff fragment takes the period through applyFilter and the other three through
        // search, all with the same three arguments. A fragment of any other type gets no search.
        if (fragment instanceof StaffStatisFragment) {
            ((StaffStatisFragment) fragment).applyFilter(type, startTime, endTime);
        } else if (fragment instanceof AreaStatisFragment) {
            ((AreaStatisFragment) fragment).search(type, startTime, endTime);
        } else if (fragment instanceof ClientStatisFragment) {
            ((ClientStatisFragment) fragment).search(type, startTime, endTime);
        } else if (fragment instanceof GoodsStatisFragment) {
            ((GoodsStatisFragment) fragment).search(type, startTime, endTime);
        }
    }
}
