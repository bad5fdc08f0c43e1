/*
 * ButterKnife binding for LoginActivity2. The constructor looks up each required view in source,
 * assigns the annotated fields and wires click listeners that call the matching @OnClick methods.
 * It keeps the clicked views so unbind can detach them. unbind clears the fields and listeners and
 * may be called only once.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class LoginActivity2_ViewBinding implements Unbinder {
  private LoginActivity2 target;

  private View confirmView;

  private View getBackPwdView;

  private View clickView;

  private View registerView;

  @UiThread
  public LoginActivity2_ViewBinding(final LoginActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.de_login_sign, "field 'confirmBtn' and method 'de_login_sign'");
    target.confirmBtn = Utils.castView(view, R.id.de_login_sign, "field 'confirmBtn'", Button.class);
    confirmView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a fast double tap runs de_login_sign once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.de_login_sign();
      }
    });
    target.deLoginName = Utils.findRequiredViewAsType(source, R.id.de_edit_name, "field 'deLoginName'", EditText.class);
    target.deLoginPassword = Utils.findRequiredViewAsType(source, R.id.de_edit_password, "field 'deLoginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_back_pwd, "field 'get_back_pwd' and method 'get_back_pwd'");
    target.get_back_pwd = Utils.castView(view, R.id.get_back_pwd, "field 'get_back_pwd'", TextView.class);
    getBackPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.get_back_pwd();
      }
    });
    // tv_user_protocol and btn_login_register have no field, only a listener, so only their View
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'click'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_register, "method 'btn_login_register'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_login_register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity2 target = this.target;
    // A second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;
    target.deLoginName = null;
    target.deLoginPassword = null;
    target.get_back_pwd = null;

    // Removing the listeners stops the views from keeping a reference to the target activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    getBackPwdView.setOnClickListener(null);
    getBackPwdView = null;
    clickView.setOnClickListener(null);
    clickView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
