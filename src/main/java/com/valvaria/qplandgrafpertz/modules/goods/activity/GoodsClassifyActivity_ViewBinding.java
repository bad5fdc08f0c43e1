/*
 * Binds GoodsClassifyActivity's toolbar and category RecyclerView from a layout root and clears
 * both in unbind. Each lookup throws if its id is missing or the view has the wrong type, and
 * unbind throws on a second call because the first call nulls target.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class GoodsClassifyActivity_ViewBinding implements Unbinder {
  private GoodsClassifyActivity target;

  @UiThread
  public GoodsClassifyActivity_ViewBinding(GoodsClassifyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mClassifiRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_classifies, "field 'mClassifiRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target before nulling the field, so both views can still be cleared below.
    GoodsClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mClassifiRecycleView = null;
  }
}
