/*
 * Hosts the order screen: on setup it places a fresh OrderFragment into the layout's container
 * using replace, so any fragment already in that container is swapped out rather than stacked.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import androidx.fragment.app.FragmentTransaction;

import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragment;

/**
 * 订单
 */
public class OrderActivity extends BaseActivity {
  @Override protected int getLayout() {
    return 2131492972;
  }

  @Override protected void initEventAndData() {
    OrderFragment mMainFragment = OrderFragment.newInstance();
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(2131297180, mMainFragment);
    transaction.commit();
  }
}
