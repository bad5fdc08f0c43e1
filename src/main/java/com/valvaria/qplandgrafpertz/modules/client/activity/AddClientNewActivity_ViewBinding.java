/*
 * Binds the add-client screen's views to fields of AddClientNewActivity, wires twelve click
 * targets to its handler methods, and undoes both on unbind. The constructor looks up each view in
 * the given source and stores it on the activity, attaches a debounced click listener to it, or
 * does both. Each clicked view is also kept in a private field here. This lets unbind, which must
 * come after the constructor and only once, detach that listener and drop the references to both
 * the activity and the view.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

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

import com.google.android.material.textfield.TextInputLayout;
import com.valvaria.qplandgrafpertz.R;

public class AddClientNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddClientNewActivity target;

  /**
   * Each View field like this one holds a view that was given a click listener, kept only so
   * unbind can remove that listener later.
   */
  private View llPlatfromView;

  private View tvAddView;

  private View llCustomerStatusView;

  private View llAddressView;

  private View levelLlView;

  private View taxesLlView;

  private View customFromView;

  private View paymentAreaView;

  private View zhifuFangshiView;

  private View llServiceView;

  private View llMoRenZhiFuView;

  private View adressView;

  /**
   * Must run on the UI thread with source being the activity's inflated layout. Every lookup is
   * required, so a layout that lacks one of these ids, or holds the wrong widget type under one,
   * makes construction fail with an IllegalStateException whose message names the field or method.
   */
  @UiThread
  public AddClientNewActivity_ViewBinding(AddClientNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step; the quoted description is
    // used only to build the error message.
    target.customAreaTv = Utils.findRequiredViewAsType(source, R.id.custom_area_tv, "field 'customAreaTv'", TextView.class);
    target.customFromTv = Utils.findRequiredViewAsType(source, R.id.custom_from_tv, "field 'customFromTv'", TextView.class);
    target.payment_tv = Utils.findRequiredViewAsType(source, R.id.payment_area_tv, "field 'payment_tv'", TextView.class);
    target.zhifufangshi = Utils.findRequiredViewAsType(source, R.id.zhifufangshi, "field 'zhifufangshi'", TextView.class);
    target.morenzhifu_Tv = Utils.findRequiredViewAsType(source, R.id.morenzhifu_tv, "field 'morenzhifu_Tv'", TextView.class);
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'serviceTv'", TextView.class);
    target.customer_statusTv = Utils.findRequiredViewAsType(source, R.id.customer_status_tv, "field 'customer_statusTv'", TextView.class);
    target.platfromTv = Utils.findRequiredViewAsType(source, R.id.platfrom_tv, "field 'platfromTv'", TextView.class);
    // A view that both fills a field and takes a click is found once untyped, then cast into the
    // field, and that same instance gets the listener.
    View view = Utils.findRequiredView(source, R.id.ll_platfrom, "field 'llPlatfrom' and method 'onViClicked'");
    target.llPlatfrom = Utils.castView(view, R.id.ll_platfrom, "field 'llPlatfrom'", LinearLayout.class);
    llPlatfromView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick, so a quick double
    // tap normally reaches onViClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view p0 is dropped.
        target.onViClicked();
      }
    });
    target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwd_layout, "field 'pwdLayout'", TextInputLayout.class);
    // Same pattern for the add button: the tvAdd field is set, then taps go to onAddClicked.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onAddClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_status, "field 'll_customer_status' and method 'onll_customer_statusClicked'");
    target.ll_customer_status = Utils.castView(view, R.id.ll_customer_status, "field 'll_customer_status'", LinearLayout.class);
    llCustomerStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_customer_statusClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etClientName = Utils.findRequiredViewAsType(source, R.id.et_client_name, "field 'etClientName'", EditText.class);
    target.et_gongwei_ = Utils.findRequiredViewAsType(source, R.id.et_gongwei_, "field 'et_gongwei_'", EditText.class);
    target.et_yewuzhuguan = Utils.findRequiredViewAsType(source, R.id.et_yewuzhuguan, "field 'et_yewuzhuguan'", EditText.class);
    target.etConnectName = Utils.findRequiredViewAsType(source, R.id.et_connect_name, "field 'etConnectName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.et_erp_no = Utils.findRequiredViewAsType(source, R.id.et_erp_no, "field 'et_erp_no'", EditText.class);
    target.et_logistics_company = Utils.findRequiredViewAsType(source, R.id.et_logistics_company, "field 'et_logistics_company'", EditText.class);
    // Taps on the address row go to onViewClicked, which is a different handler from
    // onAdressViewClicked, bound near the end.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.passWordEt = Utils.findRequiredViewAsType(source, R.id.pass_word_et, "field 'passWordEt'", EditText.class);
    target.receiveTelEt1 = Utils.findRequiredViewAsType(source, R.id.receive_tel_et1, "field 'receiveTelEt1'", EditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    target.receiveTelEt2 = Utils.findRequiredViewAsType(source, R.id.receive_tel_et2, "field 'receiveTelEt2'", EditText.class);
    target.levelNameTv = Utils.findRequiredViewAsType(source, R.id.level_name_tv, "field 'levelNameTv'", TextView.class);
    // The field and the handler share the name levelLl; the field is set first, then the listener
    // calls the method of the same name.
    view = Utils.findRequiredView(source, R.id.level_ll, "field 'levelLl' and method 'levelLl'");
    target.levelLl = Utils.castView(view, R.id.level_ll, "field 'levelLl'", LinearLayout.class);
    levelLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.levelLl();
      }
    });
    target.taxesTv = Utils.findRequiredViewAsType(source, R.id.taxes_tv, "field 'taxesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.taxes_ll, "field 'taxesLl' and method 'onTaxesLlClicked'");
    target.taxesLl = Utils.castView(view, R.id.taxes_ll, "field 'taxesLl'", LinearLayout.class);
    taxesLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaxesLlClicked();
      }
    });
    target.recyUploadImg = Utils.findRequiredViewAsType(source, R.id.recy_upload_img, "field 'recyUploadImg'", RecyclerView.class);
    // Views bound from here on carry a handler only, with no activity field assigned, so each is
    // reachable afterwards only through the private field kept here for unbind. This one is looked
    // up by a numeric id literal instead of an R.id constant, so the lookup depends on that
    // literal still matching an id in the layout.
    view = Utils.findRequiredView(source, 2131297081, "method 'onCustomFromViewClicked'");
    customFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomFromViewClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131297120, "method 'onpayment_areaClicked'");
    paymentAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onpayment_areaClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131297165, "method 'onzhifufangshiClicked'");
    zhifuFangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onzhifufangshiClicked();
      }
    });
    // llService and llMoRenZhiFu use R.id constants but, like the three views before them, set no
    // activity field.
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onll_serviceClicked'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_serviceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mo_ren_zhi_fu, "method 'onll_mo_ren_zhi_fuClicked'");
    llMoRenZhiFuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_mo_ren_zhi_fuClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131297080, "method 'onAdressViewClicked'");
    adressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdressViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and clears it before touching anything else, so a second unbind finds null and
    // throws instead of clearing fields twice.
    AddClientNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, 32 in all, so the activity stops
    // referencing views from a layout it no longer shows.
    target.customAreaTv = null;
    target.customFromTv = null;
    target.payment_tv = null;
    target.zhifufangshi = null;
    target.morenzhifu_Tv = null;
    target.serviceTv = null;
    target.customer_statusTv = null;
    target.platfromTv = null;
    target.llPlatfrom = null;
    target.pwdLayout = null;
    target.tvAdd = null;
    target.ll_customer_status = null;
    target.toolbar = null;
    target.etClientName = null;
    target.et_gongwei_ = null;
    target.et_yewuzhuguan = null;
    target.etConnectName = null;
    target.etMobile = null;
    target.et_erp_no = null;
    target.et_logistics_company = null;
    target.llAddress = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.passWordEt = null;
    target.receiveTelEt1 = null;
    target.remarkEt = null;
    target.receiveTelEt2 = null;
    target.levelNameTv = null;
    target.levelLl = null;
    target.taxesTv = null;
    target.taxesLl = null;
    target.recyUploadImg = null;

    // Each anonymous listener captures target, so removing the listeners lets the views let go of
    // the activity. These fields are dereferenced without null checks, which relies on the
    // constructor having completed.
    llPlatfromView.setOnClickListener(null);
    llPlatfromView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llCustomerStatusView.setOnClickListener(null);
    llCustomerStatusView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    levelLlView.setOnClickListener(null);
    levelLlView = null;
    taxesLlView.setOnClickListener(null);
    taxesLlView = null;
    customFromView.setOnClickListener(null);
    customFromView = null;
    paymentAreaView.setOnClickListener(null);
    paymentAreaView = null;
    zhifuFangshiView.setOnClickListener(null);
    zhifuFangshiView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llMoRenZhiFuView.setOnClickListener(null);
    llMoRenZhiFuView = null;
    adressView.setOnClickListener(null);
    adressView = null;
  }
}
