/*
 * Connects an EngineOilExtendGoodsDetailsActivity to its views. The constructor looks up each view
 * by id, stores it in the matching activity field, and attaches debounced click handlers that call
 * the activity's method of the same name. The five clickable views are also kept in this object's
 * own fields so unbind can remove their listeners. unbind then nulls every activity field the
 * constructor set. unbind may run only once for each binding.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class EngineOilExtendGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null value here marks the bindings as already released.
   */
  private EngineOilExtendGoodsDetailsActivity target;

  /**
   * These five fields hold the clickable views so unbind can detach their listeners, including the
   * three (rl_car_type, rl_brand, btn_mate) that have no field on the activity.
   */
  private View goodsTypeView;

  private View saveView;

  private View carTypeView;

  private View brandView;

  private View mateView;

  @UiThread
  public EngineOilExtendGoodsDetailsActivity_ViewBinding(EngineOilExtendGoodsDetailsActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the stated class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.tv_goods_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tv_goods_type'", TextView.class);
    target.et_diameter = Utils.findRequiredViewAsType(source, R.id.et_diameter, "field 'et_diameter'", EditText.class);
    target.et_height = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'et_height'", EditText.class);
    target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
    target.et_package_size = Utils.findRequiredViewAsType(source, R.id.et_package_size, "field 'et_package_size'", EditText.class);
    target.et_model = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'et_model'", EditText.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    // Reused for each view that needs a click handler, whether or not it also gets an activity
    // field.
    View view;
    // Looked up as a plain View because it serves two roles: it is cast into the activity's field
    // and it is given a click listener.
    view = Utils.findRequiredView(source, R.id.rl_goods_type, "field 'rl_goods_type' and method 'rl_goods_type'");
    // Throws if the view found under rl_goods_type is not a RelativeLayout.
    target.rl_goods_type = Utils.castView(view, R.id.rl_goods_type, "field 'rl_goods_type'", RelativeLayout.class);
    goodsTypeView = view;
    // DebouncingOnClickListener swallows a click that arrives while an earlier debounced click is
    // still being handled, so a rapid double tap gives a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor argument, not this.target, so the handler would
        // still reach the activity after unbind; this is why unbind also removes the listener.
        target.rl_goods_type();
      }
    });
    target.iv_goods_type = Utils.findRequiredViewAsType(source, R.id.iv_goods_type, "field 'iv_goods_type'", ImageView.class);
    // Each ll_ container and the et_ field inside it are bound separately, so the activity gets
    // both the row container and its input.
    target.ll_seal_outer_diameter = Utils.findRequiredViewAsType(source, R.id.ll_seal_outer_diameter, "field 'll_seal_outer_diameter'", LinearLayout.class);
    target.et_seal_outer_diameter = Utils.findRequiredViewAsType(source, R.id.et_seal_outer_diameter, "field 'et_seal_outer_diameter'", EditText.class);
    target.ll_seal_inner_diameter = Utils.findRequiredViewAsType(source, R.id.ll_seal_inner_diameter, "field 'll_seal_inner_diameter'", LinearLayout.class);
    target.et_seal_inner_diameter = Utils.findRequiredViewAsType(source, R.id.et_seal_inner_diameter, "field 'et_seal_inner_diameter'", EditText.class);
    target.ll_install_size = Utils.findRequiredViewAsType(source, R.id.ll_install_size, "field 'll_install_size'", LinearLayout.class);
    target.et_install_size = Utils.findRequiredViewAsType(source, R.id.et_install_size, "field 'et_install_size'", EditText.class);
    target.tv_goods_code = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tv_goods_code'", TextView.class);
    target.tv_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tv_brand_name'", TextView.class);
    // Like rl_goods_type, btn_save gets both an activity field and a click handler.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'btn_save'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_save();
      }
    });
    // Only a handler is attached here; the activity has no field for rl_car_type, so the view is
    // reachable only through carTypeView.
    view = Utils.findRequiredView(source, R.id.rl_car_type, "method 'rl_car_type'");
    carTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_car_type();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_brand, "method 'rl_brand'");
    brandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_brand();
      }
    });
    // btn_mate is the third view bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_mate, "method 'btn_mate'");
    mateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_mate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineOilExtendGoodsDetailsActivity target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first to mark the binding as released; the local copy is still used below to null
    // the fields.
    this.target = null;

    // Drops the activity's references to each view that has a field; rl_car_type, rl_brand and
    // btn_mate are handled only through their listeners below.
    target.toolbar = null;
    target.tv_goods_type = null;
    target.et_diameter = null;
    target.et_height = null;
    target.et_weight = null;
    target.et_package_size = null;
    target.et_model = null;
    target.tv_car_type = null;
    target.tv_brand = null;
    target.rl_goods_type = null;
    target.iv_goods_type = null;
    target.ll_seal_outer_diameter = null;
    target.et_seal_outer_diameter = null;
    target.ll_seal_inner_diameter = null;
    target.et_seal_inner_diameter = null;
    target.ll_install_size = null;
    target.et_install_size = null;
    target.tv_goods_code = null;
    target.tv_brand_name = null;
    target.btn_save = null;

    // Each listener captures the activity, so removing it stops a view that outlives the activity
    // from keeping the activity reachable.
    goodsTypeView.setOnClickListener(null);
    goodsTypeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    carTypeView.setOnClickListener(null);
    carTypeView = null;
    brandView.setOnClickListener(null);
    brandView = null;
    mateView.setOnClickListener(null);
    mateView = null;
  }
}
