/*
 * Binds AddNewTyreActivity's toolbar, list and save views by id and clears them again. The
 * constructor looks each id up in the source view and assigns the view to the activity's field,
 * and unbind nulls those fields.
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

public class AddNewTyreActivity_ViewBinding implements Unbinder {
  private AddNewTyreActivity target;

  @UiThread
  public AddNewTyreActivity_ViewBinding(AddNewTyreActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewTyreActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
    target.save = null;
  }
}
