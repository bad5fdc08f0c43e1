/*
 * Binds the single name TextView of a QualityFromAdapter.ViewHolder, and on unbind releases that
 * reference.
 */
package com.valvaria.qplandgrafpertz.modules.goods.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class QualityFromAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QualityFromAdapter.ViewHolder target;

  @UiThread
  public QualityFromAdapter$ViewHolder_ViewBinding(QualityFromAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if name_tv is absent or is not a TextView.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityFromAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.nameTv = null;
  }
}
