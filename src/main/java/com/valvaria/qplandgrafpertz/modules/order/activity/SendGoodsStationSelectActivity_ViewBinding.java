/*
 * Looks up the toolbar, its title and the recycler view by id and assigns them to the activity,
 * failing with a message naming the field when one is absent. There are no click bindings.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SendGoodsStationSelectActivity_ViewBinding implements Unbinder {
  private SendGoodsStationSelectActivity target;

  @UiThread
  public SendGoodsStationSelectActivity_ViewBinding(SendGoodsStationSelectActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendGoodsStationSelectActivity target = this.target;
    // unbind can run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of its destroyed layout.
    target.toolbar = null;
    target.toolbar_title = null;
    target.recycleView = null;
  }
}
