/*
 * Connects CarDetailActivity's annotated view fields and click handler to the inflated layout. The
 * constructor looks up each required view in source and stores it on the target, and unbind
 * reverses that. unbind may run once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class CarDetailActivity_ViewBinding implements Unbinder {
	private CarDetailActivity target;

	/**
	 * Kept apart from the target's button field so that unbind can still detach the listener after
	 * the target's fields are nulled.
	 */
	private View goPartsPurchaseView;

	@UiThread
	public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
		this.target = target;

		View view;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'ivCarImg'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.btn_go_parts_purchase, "field 'btnGoPartsPurchase' and method 'onViewClicked'");
		target.btnGoPartsPurchase = Utils.castView(view, R.id.btn_go_parts_purchase, "field 'btnGoPartsPurchase'", Button.class);
		goPartsPurchaseView = view;
		// The debouncing listener filters rapid repeated taps before forwarding a tap to
		// onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CarDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.ivCarImg = null;
		target.btnGoPartsPurchase = null;

		goPartsPurchaseView.setOnClickListener(null);
		goPartsPurchaseView = null;
	}
}
