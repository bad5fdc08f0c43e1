/*
 * Connects GoodsOrderDetailActivity's @BindView fields and its @OnClick method to the views under
 * a given root. The constructor looks up each view by id, casts it to the field's type and assigns
 * it to the target. It then attaches click listeners to the two print views that forward to
 * onViewClicked. unbind reverses all of this and may be called only once per binding.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class GoodsOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private GoodsOrderDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener attached in the constructor; printBarCodeView
   * serves the same purpose.
   */
  private View printNoteView;

  private View printBarCodeView;

  @UiThread
  public GoodsOrderDetailActivity_ViewBinding(final GoodsOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another type. A layout mismatch therefore shows up as soon as the screen binds,
    // rather than as a null later on.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSendFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_send_factory_name, "field 'tvSendFactoryName'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
    target.tvSendMobile = Utils.findRequiredViewAsType(source, R.id.tv_send_mobile, "field 'tvSendMobile'", TextView.class);
    target.tvSendAdress = Utils.findRequiredViewAsType(source, R.id.tv_send_adress, "field 'tvSendAdress'", TextView.class);
    target.tvReceiveFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_receive_factory_name, "field 'tvReceiveFactoryName'", TextView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tvReceiveMobile = Utils.findRequiredViewAsType(source, R.id.tv_receive_mobile, "field 'tvReceiveMobile'", TextView.class);
    target.tvReceiveAdress = Utils.findRequiredViewAsType(source, R.id.tv_receive_adress, "field 'tvReceiveAdress'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvPayby = Utils.findRequiredViewAsType(source, R.id.tv_payby, "field 'tvPayby'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.linName = Utils.findRequiredViewAsType(source, R.id.lin_name, "field 'linName'", TextView.class);
    target.linSnName = Utils.findRequiredViewAsType(source, R.id.lin_sn_name, "field 'linSnName'", TextView.class);
    target.tvGoodAcount = Utils.findRequiredViewAsType(source, R.id.tv_good_acount, "field 'tvGoodAcount'", TextView.class);
    target.tvTransportCharge = Utils.findRequiredViewAsType(source, R.id.tv_transport_charge, "field 'tvTransportCharge'", TextView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    target.rcLogs = Utils.findRequiredViewAsType(source, R.id.rc_logs, "field 'rcLogs'", RecyclerView.class);
    View view;
    // Looked up as a plain View first, so the same instance can be cast for the field, stored for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_print_note, "field 'tvPrintNote' and method 'onViewClicked'");
    target.tvPrintNote = Utils.castView(view, R.id.tv_print_note, "field 'tvPrintNote'", TextView.class);
    printNoteView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly. It then passes
    // the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print_bar_code, "field 'tvPrintBarCode' and method 'onViewClicked'");
    target.tvPrintBarCode = Utils.castView(view, R.id.tv_print_bar_code, "field 'tvPrintBarCode'", TextView.class);
    printBarCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree, so the activity holds
    // none of these views after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvSendFactoryName = null;
    target.tvSendName = null;
    target.tvSendMobile = null;
    target.tvSendAdress = null;
    target.tvReceiveFactoryName = null;
    target.tvReceiveName = null;
    target.tvReceiveMobile = null;
    target.tvReceiveAdress = null;
    target.tvOrderSn = null;
    target.tvPayby = null;
    target.tvPayment = null;
    target.linName = null;
    target.linSnName = null;
    target.tvGoodAcount = null;
    target.tvTransportCharge = null;
    target.tvInsurance = null;
    target.rcLogs = null;
    target.tvPrintNote = null;
    target.tvPrintBarCode = null;

    // The listeners are removed because they hold the target; otherwise a view kept alive
    // elsewhere would keep the activity reachable.
    printNoteView.setOnClickListener(null);
    printNoteView = null;
    printBarCodeView.setOnClickListener(null);
    printBarCodeView = null;
  }
}
