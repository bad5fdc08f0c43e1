/*
 * Binds a timeline row holder's time, remark and top-line text views and its dot image view to
 * views in its layout, and clears them on unbind.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class PartTimeLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Unbind clears this, so a second unbind throws rather than silently repeating.
   */
  private PartTimeLineAdapter.ViewHolder target;

  @UiThread
  public PartTimeLineAdapter$ViewHolder_ViewBinding(PartTimeLineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'tvTopLine'", TextView.class);
    // Unlike the other three, tvDot must be an ImageView; a missing id or a wrong view type makes
    // the lookup throw.
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tvDot, "field 'tvDot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartTimeLineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_remark = null;
    target.tvTopLine = null;
    target.tvDot = null;
  }
}
