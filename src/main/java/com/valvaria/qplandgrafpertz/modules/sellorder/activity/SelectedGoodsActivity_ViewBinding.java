/*
 * Connects the views of SelectedGoodsActivity to its fields and click handlers, and later removes
 * those links. The constructor finds each view in the source hierarchy by id and writes typed
 * references straight into the activity's fields. It also attaches debouncing listeners that
 * forward clicks to the activity, and keeps every view that has a listener so unbind can detach
 * it. unbind is meant to run once, after the constructor, and a second call throws.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvaria.qplandgrafpertz.common.view.CircleView;
import com.valvaria.qplandgrafpertz.common.view.RecyclerViewEmptySupport;

public class SelectedGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SelectedGoodsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other View fields below serve
   * the same purpose.
   */
  private View grayClickView;

  private View emptyClickView;

  /**
   * clickView1 to clickView5 have no matching field in the activity, and each forwards its clicks
   * to onViewClicked.
   */
  private View clickView1;

  private View clickView2;

  private View clickView3;

  private View clickView4;

  private View clickView5;

  @UiThread
  public SelectedGoodsActivity_ViewBinding(final SelectedGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view has this id or the view is not of the requested
    // class; the quoted text names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source,2131297832,"field 'mToolbar'", Toolbar.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source,2131298110,"field 'totalPriceTv'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source,2131296775,"field 'et_name'", EditText.class);
    target.shopCarNumTv = Utils.findRequiredViewAsType(source,2131297640,"field 'shopCarNumTv'", CircleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source,2131297445,"field 'refreshLayout'", SmartRefreshLayout.class);
    target.llCarLayout = Utils.findRequiredViewAsType(source,2131297074,"field 'llCarLayout'", LinearLayout.class);
    // grayView is both a field and a click source, so the untyped findRequiredView result is
    // stored as-is and also kept for unbind.
    view = Utils.findRequiredView(source,2131296852,"field 'grayView' and method 'onViewClicked'");
    target.grayView = view;
    grayClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released on the main thread, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can tell apart the six views that share
        // it: the gray view and clickView1 to clickView5.
        target.onViewClicked(v);
      }
    });
    target.goodReclyView = Utils.findRequiredViewAsType(source,2131296844,"field 'goodReclyView'", RecyclerViewEmptySupport.class);
    target.layoutNoDataView = Utils.findRequiredViewAsType(source,2131297022,"field 'layoutNoDataView'", LinearLayout.class);
    target.goodClassifyReclyView = Utils.findRequiredViewAsType(source,2131296842,"field 'goodClassifyReclyView'", RecyclerView.class);
    target.shopCarReclyView = Utils.findRequiredViewAsType(source,2131297641,"field 'shopCarReclyView'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source,2131296288,"field 'mTabLayout'", TabLayout.class);
    // This view is looked up only for its click handler, so the activity receives no reference to
    // it.
    view = Utils.findRequiredView(source,2131297868,"method 'onEmptyViewClicked'");
    emptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmptyViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,2131297551,"method 'onViewClicked'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,2131297933,"method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,2131297946,"method 'onViewClicked'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,2131297991,"method 'onViewClicked'");
    clickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,2131298178,"method 'onViewClicked'");
    clickView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedGoodsActivity target = this.target;
    // The null check makes a second unbind fail with an exception instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else means any later unbind call fails the check above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy even if the
    // activity object is still held elsewhere.
    target.mToolbar = null;
    target.totalPriceTv = null;
    target.et_name = null;
    target.shopCarNumTv = null;
    target.refreshLayout = null;
    target.llCarLayout = null;
    target.grayView = null;
    target.goodReclyView = null;
    target.layoutNoDataView = null;
    target.goodClassifyReclyView = null;
    target.shopCarReclyView = null;
    target.mTabLayout = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // hold the activity through the captured target.
    grayClickView.setOnClickListener(null);
    grayClickView = null;
    emptyClickView.setOnClickListener(null);
    emptyClickView = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
  }
}
