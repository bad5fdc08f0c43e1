/*
 * Binds TransitionDetialsActivity's toolbar, toolbar_title and shopListview fields to views found
 * under the given source view, and unbind sets all three to null again.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class TransitionDetialsActivity_ViewBinding implements Unbinder {
  private TransitionDetialsActivity target;

  @UiThread
  public TransitionDetialsActivity_ViewBinding(TransitionDetialsActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, naming the field in
    // the message, so the activity never receives a null here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.shopListview = Utils.findRequiredViewAsType(source, R.id.shop_listview, "field 'shopListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransitionDetialsActivity target = this.target;
    // unbind works only once: target is cleared on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.shopListview = null;
  }
}
