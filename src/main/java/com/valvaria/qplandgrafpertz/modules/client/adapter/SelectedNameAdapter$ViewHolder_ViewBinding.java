/*
 * Binds the name field of SelectedNameAdapter.ViewHolder when the holder's constructor calls
 * ButterKnife.bind. unbind nulls the field and throws if run twice.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

/**
 * Finds the name view of a pick-list row. The lookup throws if the id is missing or the view is not
 * a TextView.
 */
public class SelectedNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedNameAdapter.ViewHolder target;

  @UiThread
  public SelectedNameAdapter$ViewHolder_ViewBinding(SelectedNameAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row layout uses the tv_platform_name id for every kind of name, not only platforms.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedNameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
