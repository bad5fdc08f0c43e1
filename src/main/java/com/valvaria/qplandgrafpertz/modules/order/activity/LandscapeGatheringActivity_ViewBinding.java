/*
 * Binds the views of a LandscapeGatheringActivity layout to that activity's fields, and clears
 * them again on unbind. The constructor looks up each required view under source by id and stores
 * it on the target. unbind drops the target reference first and then nulls every field, so each of
 * the two must run once, in that order.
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

import com.hyphenate.easeui.R;

public class LandscapeGatheringActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private LandscapeGatheringActivity target;

  @UiThread
  public LandscapeGatheringActivity_ViewBinding(LandscapeGatheringActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, 2131297832, "field 'toolbar'", Toolbar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, 2131297440, "field 'mRecycleView'", RecyclerView.class);
    // Unlike its neighbours, this id is a constant from the imported R class rather than a
    // literal, so it resolves against that class's resources.
    target.tvOrder_sn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrder_sn'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, 2131298068, "field 'tvOrderMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, 2131298088, "field 'tvPayMoney'", TextView.class);
    target.tvRecMoney = Utils.findRequiredViewAsType(source, 2131298123, "field 'tvRecMoney'", TextView.class);
    target.tvNoRecMoney = Utils.findRequiredViewAsType(source, 2131298050, "field 'tvNoRecMoney'", TextView.class);
    target.tvYouhuiMoney = Utils.findRequiredViewAsType(source, 2131298237, "field 'tvYouhuiMoney'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, 2131298238, "field 'tvYunfei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandscapeGatheringActivity target = this.target;
    // A second unbind finds null here and throws instead of silently clearing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.mRecycleView = null;
    target.tvOrder_sn = null;
    target.tvOrderMoney = null;
    target.tvPayMoney = null;
    target.tvRecMoney = null;
    target.tvNoRecMoney = null;
    target.tvYouhuiMoney = null;
    target.tvYunfei = null;
  }
}
