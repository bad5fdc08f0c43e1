/*
 * Binds the two views of a HotClaissfyAdapter.GoodsViewHolder by id and releases them again. The
 * constructor fills nameTV and mainIv from the given root view, and unbind nulls both fields so
 * the holder stops referring to them.
 */
package com.valvaria.qplandgrafpertz.modules.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class HotClaissfyAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  private HotClaissfyAdapter.GoodsViewHolder target;

  @UiThread
  public HotClaissfyAdapter$GoodsViewHolder_ViewBinding(HotClaissfyAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is of another class; the quoted text
    // names the field in that error.
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTV'", TextView.class);
    target.mainIv = Utils.findRequiredViewAsType(source, R.id.main_iv, "field 'mainIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotClaissfyAdapter.GoodsViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.nameTV = null;
    target.mainIv = null;
  }
}
