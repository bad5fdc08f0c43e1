package com.valvaria.qplandgrafpertz.modules.report.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

/**
 * Fills title from the row view. The id comes from the app's R, the same class the holder's
 * annotation uses.
 */
public class QualitySourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QualitySourceAdapter.ViewHolder target;

  @UiThread
  public QualitySourceAdapter$ViewHolder_ViewBinding(QualitySourceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualitySourceAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
