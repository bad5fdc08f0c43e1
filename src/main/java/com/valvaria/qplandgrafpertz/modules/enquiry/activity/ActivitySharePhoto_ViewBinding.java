/*
 * Binds ActivitySharePhoto's pager and two label fields to views in the given source view, and
 * clears them again on unbind.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class ActivitySharePhoto_ViewBinding implements Unbinder {
  private ActivitySharePhoto target;

  @UiThread
  public ActivitySharePhoto_ViewBinding(ActivitySharePhoto target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or has another view
    // type, so the layout must hold all three views.
    target.vp_photos = Utils.findRequiredViewAsType(source, R.id.vp_photos, "field 'vp_photos'", ViewPager.class);
    target.tv_photo_index = Utils.findRequiredViewAsType(source, R.id.tv_photo_index, "field 'tv_photo_index'", TextView.class);
    target.tv_photo_count = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tv_photo_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySharePhoto target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_photos = null;
    target.tv_photo_index = null;
    target.tv_photo_count = null;
  }
}
