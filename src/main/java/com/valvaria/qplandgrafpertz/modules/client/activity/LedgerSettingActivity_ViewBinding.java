/*
 * Connects LedgerSettingActivity's view fields to the views in its layout and sends clicks on the
 * bill-type row and the add button to the activity's handlers. The constructor looks up each id in
 * the source view and casts it to the field's type, failing when an id is missing or has another
 * type. It keeps the two clickable views so unbind can detach their listeners. unbind clears every
 * field and may run only once per binding.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class LedgerSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private LedgerSettingActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View billTypeLlView;

  private View tvAddView;

  @UiThread
  public LedgerSettingActivity_ViewBinding(final LedgerSettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.openRb = Utils.findRequiredViewAsType(source, R.id.open_rb, "field 'openRb'", RadioButton.class);
    target.closeRb = Utils.findRequiredViewAsType(source, R.id.close_rb, "field 'closeRb'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.billTypeTv = Utils.findRequiredViewAsType(source, R.id.bill_type_tv, "field 'billTypeTv'", TextView.class);
    // Looked up once and then cast, because the same view both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.bill_type_ll, "field 'billTypeLl' and method 'onBillTypeLlClicked'");
    target.billTypeLl = Utils.castView(view, R.id.bill_type_ll, "field 'billTypeLl'", LinearLayout.class);
    billTypeLlView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBillTypeLlClicked();
      }
    });
    target.limitLl = Utils.findRequiredViewAsType(source, R.id.limit_ll, "field 'limitLl'", LinearLayout.class);
    target.limitEt = Utils.findRequiredViewAsType(source, R.id.limit_et, "field 'limitEt'", EditText.class);
    target.initReceivableEt = Utils.findRequiredViewAsType(source, R.id.initReceivable_et, "field 'initReceivableEt'", EditText.class);
    target.availableLimitTv = Utils.findRequiredViewAsType(source, R.id.availableLimit_tv, "field 'availableLimitTv'", TextView.class);
    target.receivableLeftTv = Utils.findRequiredViewAsType(source, R.id.receivableLeft_tv, "field 'receivableLeftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onTvAddClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAddClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LedgerSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.openRb = null;
    target.closeRb = null;
    target.radioGroup = null;
    target.billTypeTv = null;
    target.billTypeLl = null;
    target.limitLl = null;
    target.limitEt = null;
    target.initReceivableEt = null;
    target.availableLimitTv = null;
    target.receivableLeftTv = null;
    target.tvAdd = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    billTypeLlView.setOnClickListener(null);
    billTypeLlView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
