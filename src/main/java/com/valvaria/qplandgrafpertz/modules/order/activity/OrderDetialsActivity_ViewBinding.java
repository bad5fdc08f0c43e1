/*
 * Connects the order details layout to OrderDetialsActivity: each view is looked up by id and
 * stored on the activity, and clickable ones get a debouncing listener that forwards to one of
 * four handlers. The copy, logs and send-copy views share onViewClicked, and the action views from
 * tvFsh to tvXgdd all share onViewClicke. The goods total and business remarks each have their own
 * handler. A shared handler can tell views apart only by the View it receives. Every clickable
 * view is also kept in a private field here, because unbind needs it to remove the listener after
 * the activity's own fields are nulled.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderDetialsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means unbind already ran.
   */
  private OrderDetialsActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener after the matching activity
   * field has been nulled.
   */
  private View orderCopyView;
  private View goodTotalsView;
  private View logsView;
  private View sendCopyView;
  private View businessRemarksView;
  private View fshView;
  private View bhView;
  private View qxddView;
  private View zdView;
  private View shtgView;
  private View zzView;
  private View fhView;
  private View xgddView;

  @UiThread
  public OrderDetialsActivity_ViewBinding(OrderDetialsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found with findRequiredView, then cast to the field's
    // type. The same object then feeds the activity field, the private field and the listener.
    View view;
    // The description string names both the field and the method; ButterKnife puts it in the
    // exception it throws when the id is missing from source.
    view = Utils.findRequiredView(source, 2131298079, "field 'tvOrderCopy' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a layout change that swaps the
    // widget type fails here at bind time.
    target.tvOrderCopy = Utils.castView(view, 2131298079, "field 'tvOrderCopy'", TextView.class);
    orderCopyView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, which stops a double tap
    // from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which looks up and casts in one step. They
    // keep no extra reference, since they have no listener to remove.
    target.tvOrderSN = Utils.findRequiredViewAsType(source, 2131298063, "field 'tvOrderSN'", TextView.class);
    target.tvOrdertime = Utils.findRequiredViewAsType(source, 2131298078, "field 'tvOrdertime'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, 2131298214, "field 'tvTotalMoney'", TextView.class);
    target.shopListview = Utils.findRequiredViewAsType(source, 2131297636, "field 'shopListview'", ListView.class);
    target.tvPeisongTel = Utils.findRequiredViewAsType(source, 2131298098, "field 'tvPeisongTel'", TextView.class);
    target.tvOrdernumber = Utils.findRequiredViewAsType(source, 2131298075, "field 'tvOrdernumber'", TextView.class);
    target.tvTransationdate = Utils.findRequiredViewAsType(source, 2131298221, "field 'tvTransationdate'", TextView.class);
    target.tvYouhuiMoney = Utils.findRequiredViewAsType(source, 2131298237, "field 'tvYouhuiMoney'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, 2131298024, "field 'tvInvoice'", TextView.class);
    // The goods total is clickable and routes to its own handler, onMoreGoodClicked, not to the
    // shared onViewClicked.
    view = Utils.findRequiredView(source, 2131296845, "field 'good_totalsTV' and method 'onMoreGoodClicked'");
    target.good_totalsTV = Utils.castView(view, 2131296845, "field 'good_totalsTV'", TextView.class);
    goodTotalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreGoodClicked(p0);
      }
    });
    target.good_total_moneyTV = Utils.findRequiredViewAsType(source, 2131298002, "field 'good_total_moneyTV'", TextView.class);
    target.logsTV = Utils.findRequiredViewAsType(source, 2131298034, "field 'logsTV'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297832, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, 2131297834, "field 'toolbar_title'", TextView.class);
    // llLogs is cast to LinearLayout, and onViewClicked receives the row itself as its argument.
    view = Utils.findRequiredView(source, 2131297106, "field 'llLogs' and method 'onViewClicked'");
    target.llLogs = Utils.castView(view, 2131297106, "field 'llLogs'", LinearLayout.class);
    logsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298159, "field 'tvSendCopy' and method 'onViewClicked'");
    target.tvSendCopy = Utils.castView(view, 2131298159, "field 'tvSendCopy'", TextView.class);
    sendCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Business remarks get their own handler, onBusinessRemarksClicked.
    view = Utils.findRequiredView(source, 2131297068, "field 'llBusinessRemarks' and method 'onBusinessRemarksClicked'");
    target.llBusinessRemarks = Utils.castView(view, 2131297068, "field 'llBusinessRemarks'", LinearLayout.class);
    businessRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBusinessRemarksClicked(p0);
      }
    });
    // bottom_mask takes no listener, so it has no private field and unbind only nulls it on the
    // activity.
    target.bottom_mask = Utils.findRequiredViewAsType(source, 2131296436, "field 'bottom_mask'", LinearLayout.class);
    // From here on, each action view forwards to onViewClicke, a handler separate from
    // onViewClicked; the handler sees which view was tapped only through its argument.
    view = Utils.findRequiredView(source, 2131297992, "field 'tvFsh' and method 'onViewClicke'");
    target.tvFsh = Utils.castView(view, 2131297992, "field 'tvFsh'", TextView.class);
    fshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicke(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297890, "field 'tvBh' and method 'onViewClicke'");
    target.tvBh = Utils.castView(view, 2131297890, "field 'tvBh'", TextView.class);
    bhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicke(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298121, "field 'tvQxdd' and method 'onViewClicke'");
    target.tvQxdd = Utils.castView(view, 2131298121, "field 'tvQxdd'", TextView.class);
    qxddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicke(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298239, "field 'tvZd' and method 'onViewClicke'");
    target.tvZd = Utils.castView(view, 2131298239, "field 'tvZd'", TextView.class);
    zdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicke(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298181, "field 'tvShtg' and method 'onViewClicke'");
    target.tvShtg = Utils.castView(view, 2131298181, "field 'tvShtg'", TextView.class);
    shtgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicke(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298243, "field 'tvZz' and method 'onViewClicke'");
    target.tvZz = Utils.castView(view, 2131298243, "field 'tvZz'", TextView.class);
    zzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicke(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297987, "field 'tvFh' and method 'onViewClicke'");
    target.tvFh = Utils.castView(view, 2131297987, "field 'tvFh'", TextView.class);
    fhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicke(p0);
      }
    });
    // The last action view; any view added after it needs a matching private field and a cleanup
    // line in unbind.
    view = Utils.findRequiredView(source, 2131298234, "field 'tvXgdd' and method 'onViewClicke'");
    target.tvXgdd = Utils.castView(view, 2131298234, "field 'tvXgdd'", TextView.class);
    xgddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicke(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetialsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Because target is nulled before the fields are cleared, a repeated unbind hits the check
    // above rather than a null dereference.
    this.target = null;

    // The activity fields are cleared first. The listener cleanup below uses this object's own
    // copies, so it still works after these are null.
    target.tvOrderCopy = null;
    target.tvOrderSN = null;
    target.tvOrdertime = null;
    target.tvTotalMoney = null;
    target.shopListview = null;
    target.tvPeisongTel = null;
    target.tvOrdernumber = null;
    target.tvTransationdate = null;
    target.tvYouhuiMoney = null;
    target.tvInvoice = null;
    target.good_totalsTV = null;
    target.good_total_moneyTV = null;
    target.logsTV = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.llLogs = null;
    target.tvSendCopy = null;
    target.llBusinessRemarks = null;
    target.bottom_mask = null;
    target.tvFsh = null;
    target.tvBh = null;
    target.tvQxdd = null;
    target.tvZd = null;
    target.tvShtg = null;
    target.tvZz = null;
    target.tvFh = null;
    target.tvXgdd = null;

    // Removing each listener stops a late click from calling into an activity whose fields are now
    // null; the private references are then dropped as well.
    orderCopyView.setOnClickListener(null);
    orderCopyView = null;
    goodTotalsView.setOnClickListener(null);
    goodTotalsView = null;
    logsView.setOnClickListener(null);
    logsView = null;
    sendCopyView.setOnClickListener(null);
    sendCopyView = null;
    businessRemarksView.setOnClickListener(null);
    businessRemarksView = null;
    fshView.setOnClickListener(null);
    fshView = null;
    bhView.setOnClickListener(null);
    bhView = null;
    qxddView.setOnClickListener(null);
    qxddView = null;
    zdView.setOnClickListener(null);
    zdView = null;
    shtgView.setOnClickListener(null);
    shtgView = null;
    zzView.setOnClickListener(null);
    zzView = null;
    fhView.setOnClickListener(null);
    fhView = null;
    xgddView.setOnClickListener(null);
    xgddView = null;
  }
}
