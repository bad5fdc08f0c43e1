/*
 * Connects SellOrderActivity's order form views to its fields and routes their clicks to the
 * activity's handler methods. The constructor finds each view by id and assigns the activity
 * fields. Views that are also click sources are found once, cast for the field, and given a
 * debouncing listener, and they are kept in this class's own fields. unbind clears the activity
 * fields and then detaches and drops every stored listener view, in that order. unbind can succeed
 * only once, because it nulls target first.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SellOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private SellOrderActivity target;

  /**
   * The View fields from here down exist only so unbind can detach the listener each one received.
   */
  private View rlClientView;

  private View tvScanView;

  private View tvAddGoodView;

  private View llRagularBusView;

  private View tvSubmitView;

  private View llSelectClientDefultView;

  private View rlPaymentView;

  private View receiveTimeLlView;

  @UiThread
  public SellOrderActivity_ViewBinding(final SellOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source,2131297832,"field 'mToolbar'", Toolbar.class);
    // Unlike the other lookups, this one passes the R constant instead of a literal id; both are
    // plain int ids at run time.
    target.tvShopName = Utils.findRequiredViewAsType(source,R.id.tv_shop_name,"field 'tvShopName'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source,2131297926,"field 'tvClientName'", TextView.class);
    target.tvClientMobile = Utils.findRequiredViewAsType(source,2131297925,"field 'tvClientMobile'", TextView.class);
    target.tvClientAdress = Utils.findRequiredViewAsType(source,2131297924,"field 'tvClientAdress'", TextView.class);
    view = Utils.findRequiredView(source,2131297505,"field 'rlClient' and method 'onViewClicked'");
    // castView checks that the view already found has the field's type, so a single lookup serves
    // both the field and the listener.
    target.rlClient = Utils.castView(view,2131297505,"field 'rlClient'", RelativeLayout.class);
    rlClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The client row calls the no-argument onViewClicked. The scan and add-goods views call
        // the one-argument form and pass the clicked view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source,2131298145,"field 'tvScan' and method 'onViewClicked'");
    target.tvScan = Utils.castView(view,2131298145,"field 'tvScan'", TextView.class);
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // tvScan and tvAddGood share onViewClicked(View), and the handler tells them apart by the
        // view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,2131297870,"field 'tvAddGood' and method 'onViewClicked'");
    target.tvAddGood = Utils.castView(view,2131297870,"field 'tvAddGood'", TextView.class);
    tvAddGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source,2131297440,"field 'mRecycleView'", RecyclerView.class);
    // etGoodTotalMoney and etSuiMoney are requested as TextView, while etCarriage and etYouhui are
    // requested as EditText; each requested class must match the layout's view or the lookup
    // throws.
    target.etGoodTotalMoney = Utils.findRequiredViewAsType(source,2131296768,"field 'etGoodTotalMoney'", TextView.class);
    target.etCarriage = Utils.findRequiredViewAsType(source,2131296759,"field 'etCarriage'", EditText.class);
    target.etYouhui = Utils.findRequiredViewAsType(source,2131296795,"field 'etYouhui'", EditText.class);
    target.etSuiMoney = Utils.findRequiredViewAsType(source,2131296790,"field 'etSuiMoney'", TextView.class);
    target.orderTotalMoneyTv = Utils.findRequiredViewAsType(source,2131298073,"field 'orderTotalMoneyTv'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source,2131298095,"field 'tvPayment'", TextView.class);
    target.LLshuifei = Utils.findRequiredViewAsType(source,2131297144,"field 'LLshuifei'", LinearLayout.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source,2131298024,"field 'tvInvoice'", TextView.class);
    // The llRagularBus row is both a field and the trigger for oninvoiceClicked.
    view = Utils.findRequiredView(source,2131297127,"field 'llRagularBus' and method 'oninvoiceClicked'");
    target.llRagularBus = Utils.castView(view,2131297127,"field 'llRagularBus'", LinearLayout.class);
    llRagularBusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oninvoiceClicked();
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source,2131296782,"field 'etRemark'", EditText.class);
    // tvSubmit sends its clicks to onSubmitClicked; the debouncing listener stops a fast double
    // tap from calling it twice.
    view = Utils.findRequiredView(source,2131297853,"field 'tvSubmit' and method 'onSubmitClicked'");
    target.tvSubmit = Utils.castView(view,2131297853,"field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    target.tvAvailablebal = Utils.findRequiredViewAsType(source,2131297882,"field 'tvAvailablebal'", TextView.class);
    // llSelectClientDefult is both a field and the trigger for onclientDefultlicked.
    view = Utils.findRequiredView(source,2131297136,"field 'llSelectClientDefult' and method 'onclientDefultlicked'");
    target.llSelectClientDefult = Utils.castView(view,2131297136,"field 'llSelectClientDefult'", LinearLayout.class);
    llSelectClientDefultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclientDefultlicked();
      }
    });
    target.receiveTimeTv = Utils.findRequiredViewAsType(source,2131297431,"field 'receiveTimeTv'", TextView.class);
    // rlPayment is both a field and the trigger for onPaymentClicked.
    view = Utils.findRequiredView(source,2131297531,"field 'rlPayment' and method 'onPaymentClicked'");
    target.rlPayment = Utils.castView(view,2131297531,"field 'rlPayment'", RelativeLayout.class);
    rlPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPaymentClicked();
      }
    });
    // This view has only a click handler; the activity keeps no field for it, which is why nothing
    // for it is nulled on the target in unbind.
    view = Utils.findRequiredView(source,2131297430,"method 'onReceiveTimeLlClicked'");
    receiveTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReceiveTimeLlClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellOrderActivity target = this.target;
    // A second unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned on the activity is nulled, so the activity no longer
    // holds the view hierarchy.
    target.mToolbar = null;
    target.tvShopName = null;
    target.tvClientName = null;
    target.tvClientMobile = null;
    target.tvClientAdress = null;
    target.rlClient = null;
    target.tvScan = null;
    target.tvAddGood = null;
    target.mRecycleView = null;
    target.etGoodTotalMoney = null;
    target.etCarriage = null;
    target.etYouhui = null;
    target.etSuiMoney = null;
    target.orderTotalMoneyTv = null;
    target.tvPayment = null;
    target.LLshuifei = null;
    target.tvInvoice = null;
    target.llRagularBus = null;
    target.etRemark = null;
    target.tvSubmit = null;
    target.tvAvailablebal = null;
    target.llSelectClientDefult = null;
    target.receiveTimeTv = null;
    target.rlPayment = null;

    // Listeners are detached from the stored views because each anonymous listener captures the
    // activity.
    rlClientView.setOnClickListener(null);
    rlClientView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    tvAddGoodView.setOnClickListener(null);
    tvAddGoodView = null;
    llRagularBusView.setOnClickListener(null);
    llRagularBusView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llSelectClientDefultView.setOnClickListener(null);
    llSelectClientDefultView = null;
    rlPaymentView.setOnClickListener(null);
    rlPaymentView = null;
    receiveTimeLlView.setOnClickListener(null);
    receiveTimeLlView = null;
  }
}
