/*
 * Connects CustomerAddressAdministrationActivity to its layout. The constructor fills the
 * activity's list, toolbar and swipe layout fields by view id, then sends taps on the add button
 * to btn_addAdress. unbind clears those fields and the click listener, and it may run only once.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class CustomerAddressAdministrationActivity_ViewBinding implements Unbinder {
  private CustomerAddressAdministrationActivity target;

  private View addAddressView;

  @UiThread
  public CustomerAddressAdministrationActivity_ViewBinding(
      final CustomerAddressAdministrationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field given here.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.ryv_orderlist, "field 'mRecycleView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_can_cle_res, "method 'btn_addAdress'");
    addAddressView = view;
    // The debouncing listener drops repeated rapid taps, so the address editor opens only once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_addAdress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAddressAdministrationActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mToolbar = null;
    target.swipeRefresh = null;

    // Removing the listener releases the button's hold on the activity, which the listener
    // captured.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
