/*
 * Fills PartsNameAdapter.ViewHolder's OE text, name text and picture view from a row view, and
 * fails if any of the three is missing or of the wrong type. unbind clears all three fields. A
 * second call throws IllegalStateException, since the first one sets target to null.
 */
package com.valvaria.qplandgrafpertz.modules.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class PartsNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartsNameAdapter.ViewHolder target;

  @UiThread
  public PartsNameAdapter$ViewHolder_ViewBinding(PartsNameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOE = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOE'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mainIv = Utils.findRequiredViewAsType(source, R.id.main_iv, "field 'mainIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsNameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOE = null;
    target.tvName = null;
    target.mainIv = null;
  }
}
