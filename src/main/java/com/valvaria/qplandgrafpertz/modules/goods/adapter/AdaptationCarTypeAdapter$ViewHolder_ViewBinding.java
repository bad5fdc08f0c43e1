/*
 * Looks up the three views of an AdaptationCarTypeAdapter$ViewHolder in the row view and stores
 * them in its fields, and clears those fields again on unbind. The constructor must run before the
 * fields are used, and unbind may be called only once per instance.
 */
package com.valvaria.qplandgrafpertz.modules.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class AdaptationCarTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks this binding as cleared.
   */
  private AdaptationCarTypeAdapter$ViewHolder target;

  @UiThread
  public AdaptationCarTypeAdapter$ViewHolder_ViewBinding(AdaptationCarTypeAdapter$ViewHolder target, View source) {
    this.target = target;

    target.my_image = Utils.findRequiredViewAsType(source, R.id.my_image, "field 'my_image'", ImageView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdaptationCarTypeAdapter$ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clear the reference first so that the binding no longer holds the holder, then null out the
    // holder's view fields.
    this.target = null;

    target.my_image = null;
    target.tv_car_type = null;
    target.ll_item = null;
  }
}
