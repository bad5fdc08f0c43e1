/*
 * Connects NotificationActivity's view fields to views found under source by id, requiring each to
 * exist with the stated type, and clears them again on unbind. The constructor must run before the
 * activity touches its views. unbind may run only once per binding.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and names
    // the field in its message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.foldBtn = Utils.findRequiredViewAsType(source, 2131296823, "field 'foldBtn'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, 2131296655, "field 'detail'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131297254, "field 'name'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.left, "field 'left'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.right, "field 'right'", TextView.class);
    target.doneBtn = Utils.findRequiredViewAsType(source, 2131296670, "field 'doneBtn'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, 2131297047, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.foldBtn = null;
    target.detail = null;
    target.name = null;
    target.left = null;
    target.right = null;
    target.doneBtn = null;
    target.listView = null;
  }
}
