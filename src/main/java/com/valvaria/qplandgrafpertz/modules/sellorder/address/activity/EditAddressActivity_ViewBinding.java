/*
 * Binds EditAddressActivity's views and handlers in the ButterKnife pattern. The constructor finds
 * each view by id in the source view and stores it in the activity's package-visible fields. It
 * routes clicks on the region text to tv_address, clicks on save to btn_sava, and any switch
 * change to btn_default. unbind clears the fields and listeners and may run only once per binding.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * The three views that get listeners, kept so unbind can detach exactly those.
   */
  private View addressView;
  private View saveView;
  private View switchView;

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_xxaddress = Utils.findRequiredViewAsType(source, R.id.et_xxaddress, "field 'et_xxaddress'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'tv_address'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset, so a quick double tap opens the area dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_address();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'btn_sava'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveView = view;
    // The same debouncing keeps a double tap on save from reaching btn_sava twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_sava();
      }
    });
    view = Utils.findRequiredView(source, R.id.default_switch, "field 'defaultSwitch' and method 'btn_default'");
    target.defaultSwitch = Utils.castView(view, R.id.default_switch, "field 'defaultSwitch'", Switch.class);
    switchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The new checked state p1 is dropped; save reads the switch directly with isChecked
        // instead.
        target.btn_default();
      }
    });
    target.ll_morenaddress = Utils.findRequiredViewAsType(source, R.id.ll_morenaddress, "field 'll_morenaddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws, because target is set to null below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_xxaddress = null;
    target.tvAddress = null;
    target.btn_save = null;
    target.defaultSwitch = null;
    target.ll_morenaddress = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // back into the activity.
    addressView.setOnClickListener(null);
    addressView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    ((CompoundButton) switchView).setOnCheckedChangeListener(null);
    switchView = null;
  }
}
