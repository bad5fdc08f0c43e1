/*
 * ButterKnife binding for AddNewPartActivity. The constructor finds the toolbar, save button,
 * image row, footer and quality list in the source view and assigns them to the activity's fields.
 * Each lookup fails immediately if its id is missing or has another view type. unbind nulls all
 * five fields and its own target reference, so calling it twice throws IllegalStateException.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class AddNewPartActivity_ViewBinding implements Unbinder {
  private AddNewPartActivity target;

  @UiThread
  public AddNewPartActivity_ViewBinding(AddNewPartActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveTv'", TextView.class);
    target.imageLl = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'imageLl'", LinearLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    // The RecyclerView found here is the one initQualityAndSave later gives a grid layout manager
    // and the quality adapter.
    target.rcQualitySource = Utils.findRequiredViewAsType(source, R.id.rc_quality_source, "field 'rcQualitySource'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewPartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind call hit the check above instead of
    // touching the activity again.
    this.target = null;

    target.toolbar = null;
    target.saveTv = null;
    target.imageLl = null;
    target.footer = null;
    target.rcQualitySource = null;
  }
}
