/*
 * Binds a GoodsActivity's view fields to views found under a layout root, wires click listeners on
 * seven of them, and undoes all of it in unbind. The constructor looks up each view by id and
 * assigns it to the activity's field. For each clickable view it also keeps a private reference,
 * so unbind can still detach the listener after the activity's fields are nulled. Clicks on the
 * four bottom text views go to the activity's onViewClick, and clicks on the three filter rows go
 * to onViewClicked. The constructor runs once before unbind, and unbind may run only once.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvaria.qplandgrafpertz.R;

public class GoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the binding as already released and makes a second unbind
   * throw.
   */
  private GoodsActivity target;

  /**
   * Holds the clickable view apart from target.tvUp, so unbind can still reach it after the target
   * field has been nulled; the six holder fields below serve the same purpose.
   */
  private View tvUpView;

  private View tvDownView;

  private View tvResetView;

  private View tvConfirmView;

  private View llAllStateView;

  private View llBrandView;

  private View llClassifyView;

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted description goes into that error, so a layout mismatch surfaces at bind time
    // rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", LinearLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // A view that also gets a listener is found untyped first and kept in a local, then cast, so
    // the same reference feeds the activity field, the holder field and setOnClickListener.
    View view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClick'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and passes the rest to doClick, which
    // hands the clicked view to the activity so a single handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClick'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resest, "field 'tvResest' and method 'onViewClick'");
    target.tvResest = Utils.castView(view, R.id.tv_resest, "field 'tvResest'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here the three filter rows route to onViewClicked instead of onViewClick.
    view = Utils.findRequiredView(source, R.id.llAllState, "field 'llAllState' and method 'onViewClicked'");
    target.llAllState = Utils.castView(view, R.id.llAllState, "field 'llAllState'", LinearLayout.class);
    llAllStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so it needs no holder field and unbind only nulls it.
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBrand, "field 'llBrand' and method 'onViewClicked'");
    target.llBrand = Utils.castView(view, R.id.llBrand, "field 'llBrand'", LinearLayout.class);
    llBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_classify, "field 'll_classify' and method 'onViewClicked'");
    target.ll_classify = Utils.castView(view, R.id.ll_classify, "field 'll_classify'", LinearLayout.class);
    llClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classfiyTv = Utils.findRequiredViewAsType(source, R.id.llclassify_name, "field 'classfiyTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.goodReclyView = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'goodReclyView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the activity's fields can still be
    // nulled below.
    GoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; removing the listeners below relies on the holder
    // fields, not on these.
    target.mToolbar = null;
    target.drawerContent = null;
    target.mDrawerLayout = null;
    target.tvUp = null;
    target.tvDown = null;
    target.tvResest = null;
    target.tvConfirm = null;
    target.llAllState = null;
    target.stateTv = null;
    target.llBrand = null;
    target.ll_classify = null;
    target.classfiyTv = null;
    target.refreshLayout = null;
    target.goodReclyView = null;

    // Detaches each listener, because the anonymous listeners capture target and would otherwise
    // keep the activity reachable through its views.
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llAllStateView.setOnClickListener(null);
    llAllStateView = null;
    llBrandView.setOnClickListener(null);
    llBrandView = null;
    llClassifyView.setOnClickListener(null);
    llClassifyView = null;
  }
}
