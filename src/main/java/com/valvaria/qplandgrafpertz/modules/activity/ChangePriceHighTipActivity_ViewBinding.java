/*
 * Binds the ChangePriceHighTipActivity views by id into the activity's toolbar, listView and
 * confirm fields, and releases them again. Each lookup requires the view to exist with the given
 * type. unbind clears the fields and the stored target, so it works only once.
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

public class ChangePriceHighTipActivity_ViewBinding implements Unbinder {
  private ChangePriceHighTipActivity boundTarget;

  @UiThread
  public ChangePriceHighTipActivity_ViewBinding(ChangePriceHighTipActivity target, View source) {
    this.boundTarget = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePriceHighTipActivity target = boundTarget;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.toolbar = null;
    target.listView = null;
    target.confirm = null;
  }
}
