/*
 * Wires the activity's annotated fields to views found by id in the inflated layout. Nine of those
 * views also get debouncing click listeners that forward to onViewClicked. The constructor does
 * all the lookups at once and throws if a required view is missing or has the wrong type. unbind
 * reverses the work: it clears the fields and the listeners and can run only once.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

/**
 * One instance serves one activity. The listener-bearing views are kept so that unbind can detach
 * their listeners.
 */
public class CreateGoodsOrderActivity_ViewBinding implements Unbinder {
  /**
   * A non-null target means the bindings are live. unbind sets it to null to mark them cleared.
   */
  private CreateGoodsOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener later. The same holds for the eight view
   * fields below.
   */
  private View sendAddressNodeView;

  private View receiveAddressNodeView;

  private View paybyView;

  private View paymentView;

  private View lineView;

  private View ragularBusView;

  private View numView;

  private View submitView;

  private View logisticsView;

  @UiThread
  public CreateGoodsOrderActivity_ViewBinding(final CreateGoodsOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvSendFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_send_factoryName, "field 'tvSendFactoryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_send_address_node, "field 'ivSendAddressNode' and method 'onViewClicked'");
    target.ivSendAddressNode = Utils.castView(view, R.id.iv_send_address_node, "field 'ivSendAddressNode'", ImageView.class);
    sendAddressNodeView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap does not open two pickers or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields that have no click handling are bound with a single typed lookup.
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
    target.tvSendMobile = Utils.findRequiredViewAsType(source, R.id.tv_send_mobile, "field 'tvSendMobile'", TextView.class);
    target.tvSendAdress = Utils.findRequiredViewAsType(source, R.id.tv_send_adress, "field 'tvSendAdress'", TextView.class);
    target.tvReceiveFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_receive_factoryName, "field 'tvReceiveFactoryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_receive_address_node, "field 'ivReceiveAddressNode' and method 'onViewClicked'");
    target.ivReceiveAddressNode = Utils.castView(view, R.id.iv_receive_address_node, "field 'ivReceiveAddressNode'", ImageView.class);
    receiveAddressNodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tvReceiveMobile = Utils.findRequiredViewAsType(source, R.id.tv_receive_mobile, "field 'tvReceiveMobile'", TextView.class);
    target.tvReceiveAdress = Utils.findRequiredViewAsType(source, R.id.tv_receive_adress, "field 'tvReceiveAdress'", TextView.class);
    target.tvPayby = Utils.findRequiredViewAsType(source, R.id.tv_payby, "field 'tvPayby'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_payby, "field 'llPayby' and method 'onViewClicked'");
    target.llPayby = Utils.castView(view, R.id.ll_payby, "field 'llPayby'", LinearLayout.class);
    paybyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The payment and count inputs get click listeners too, so that tapping them runs the cursor
    // move in onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_payment, "field 'etPayment' and method 'onViewClicked'");
    target.etPayment = Utils.castView(view, R.id.et_payment, "field 'etPayment'", EditText.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_line, "field 'llLine' and method 'onViewClicked'");
    target.llLine = Utils.castView(view, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    lineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRagularBus = Utils.findRequiredViewAsType(source, R.id.tv_ragular_bus, "field 'tvRagularBus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ragular_bus, "field 'llRagularBus' and method 'onViewClicked'");
    target.llRagularBus = Utils.castView(view, R.id.ll_ragular_bus, "field 'llRagularBus'", LinearLayout.class);
    ragularBusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_num, "field 'etNum' and method 'onViewClicked'");
    target.etNum = Utils.castView(view, R.id.et_num, "field 'etNum'", EditText.class);
    numView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These inputs and labels are bound only for reading or display.
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.etFreight = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'etFreight'", EditText.class);
    target.etInsurance = Utils.findRequiredViewAsType(source, R.id.et_insurance, "field 'etInsurance'", EditText.class);
    target.tvSelectpackage = Utils.findRequiredViewAsType(source, R.id.tv_selectpackage, "field 'tvSelectpackage'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.llPackage = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'llPackage'", LinearLayout.class);
    target.etTotalPay = Utils.findRequiredViewAsType(source, R.id.et_total_pay, "field 'etTotalPay'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The submit button goes through the same debounced path as the pickers.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    // The logistics row is the first step, because both party pickers check for the station it
    // sets.
    view = Utils.findRequiredView(source, R.id.ll_logistics, "field 'llLogistics' and method 'onViewClicked'");
    target.llLogistics = Utils.castView(view, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once per binding. Subclasses overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateGoodsOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every field reference so the activity no longer points at views from this layout.
    target.mToolbar = null;
    target.toolbarTitle = null;
    target.tvSendFactoryName = null;
    target.ivSendAddressNode = null;
    target.tvSendName = null;
    target.tvSendMobile = null;
    target.tvSendAdress = null;
    target.tvReceiveFactoryName = null;
    target.ivReceiveAddressNode = null;
    target.tvReceiveName = null;
    target.tvReceiveMobile = null;
    target.tvReceiveAdress = null;
    target.tvPayby = null;
    target.llPayby = null;
    target.etPayment = null;
    target.tvLine = null;
    target.llLine = null;
    target.tvRagularBus = null;
    target.llRagularBus = null;
    target.etNum = null;
    target.llNum = null;
    target.etFreight = null;
    target.etInsurance = null;
    target.tvSelectpackage = null;
    target.tvBalance = null;
    target.llPackage = null;
    target.etTotalPay = null;
    target.etRemark = null;
    target.tvSubmit = null;
    target.tvLogistics = null;
    target.llLogistics = null;

    // Detaches each listener before dropping the view. Otherwise a late click would call
    // onViewClicked on an activity whose fields are now null.
    sendAddressNodeView.setOnClickListener(null);
    sendAddressNodeView = null;
    receiveAddressNodeView.setOnClickListener(null);
    receiveAddressNodeView = null;
    paybyView.setOnClickListener(null);
    paybyView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    lineView.setOnClickListener(null);
    lineView = null;
    ragularBusView.setOnClickListener(null);
    ragularBusView = null;
    numView.setOnClickListener(null);
    numView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;
  }
}
