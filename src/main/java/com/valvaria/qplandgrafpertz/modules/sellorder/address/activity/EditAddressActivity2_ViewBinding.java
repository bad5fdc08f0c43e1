/*
 * Binds EditAddressActivity2's views and handlers in the ButterKnife pattern. The constructor
 * looks up each view by id in the source view and assigns it to the activity's package-visible
 * fields. It also attaches listeners that call btn_sava on a click and btn_default on any check
 * change. unbind clears those fields and listeners and may run only once per binding.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class EditAddressActivity2_ViewBinding implements Unbinder {
  private EditAddressActivity2 target;

  /**
   * Kept so unbind can detach the listeners attached here; the save button and the switch are the
   * only views given listeners.
   */
  private View saveView;
  private View switchView;

  @UiThread
  public EditAddressActivity2_ViewBinding(EditAddressActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_xxaddress = Utils.findRequiredViewAsType(source, R.id.et_xxaddress, "field 'et_xxaddress'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'btn_sava'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset, so a quick double tap reaches btn_sava once.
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
        // The new checked state p1 is dropped, since btn_default takes no arguments.
        target.btn_default();
      }
    });
    target.ll_morenaddress = Utils.findRequiredViewAsType(source, R.id.ll_morenaddress, "field 'll_morenaddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity2 target = this.target;
    // A second unbind throws, because target is set to null below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_xxaddress = null;
    target.btn_save = null;
    target.defaultSwitch = null;
    target.ll_morenaddress = null;

    // The listeners are removed so these views stop calling back into the activity.
    saveView.setOnClickListener(null);
    saveView = null;
    ((CompoundButton) switchView).setOnCheckedChangeListener(null);
    switchView = null;
  }
}
