/*
 * Attaches the password-reset activity to its layout. The constructor fills each of the activity's
 * view fields from the source hierarchy and wires the code and submit buttons to its
 * btn_obtain_code and btn_modify_passworld methods. Both clickable views are kept here so that
 * unbind can detach their listeners. unbind nulls every field and may be called only once.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class NewBackPassWordActivity_ViewBinding implements Unbinder {
  private NewBackPassWordActivity target;

  private View codeView;

  private View submitView;

  @UiThread
  public NewBackPassWordActivity_ViewBinding(final NewBackPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_duplicate_password = Utils.findRequiredViewAsType(source, R.id.et_duplicate_password, "field 'et_duplicate_password'", EditText.class);
    // The code button is both a field and a click target, so it is found once, cast into the field
    // and given the listener on that same instance.
    view = Utils.findRequiredView(source, R.id.btn_obtain_code, "field 'btn_obtain_code' and method 'btn_obtain_code'");
    target.btn_obtain_code = Utils.castView(view, R.id.btn_obtain_code, "field 'btn_obtain_code'", Button.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_obtain_code();
      }
    });
    target.rbOnes = Utils.findRequiredViewAsType(source, R.id.rb_ones, "field 'rbOnes'", RadioButton.class);
    target.rbTwos = Utils.findRequiredViewAsType(source, R.id.rb_twos, "field 'rbTwos'", RadioButton.class);
    target.rbThrees = Utils.findRequiredViewAsType(source, R.id.rb_threes, "field 'rbThrees'", RadioButton.class);
    target.radioGroups = Utils.findRequiredViewAsType(source, R.id.radioGroups, "field 'radioGroups'", RadioGroup.class);
    // The submit button has no field in the activity, so this reference exists only so that unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_modify_passworld, "method 'btn_modify_passworld'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_modify_passworld();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBackPassWordActivity target = this.target;
    // Clearing target first makes any later call throw here, rather than failing on released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_phone = null;
    target.et_code = null;
    target.et_password = null;
    target.et_duplicate_password = null;
    target.btn_obtain_code = null;
    target.rbOnes = null;
    target.rbTwos = null;
    target.rbThrees = null;
    target.radioGroups = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // inner click handlers.
    codeView.setOnClickListener(null);
    codeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
