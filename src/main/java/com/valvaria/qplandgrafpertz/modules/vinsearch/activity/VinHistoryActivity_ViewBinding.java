/*
 * Connects VinHistoryActivity's annotated fields and its two click handlers to the inflated
 * layout. The constructor looks up every required view in source and casts it to the field's type.
 * It then attaches debouncing listeners that forward taps on the delete and search icons to
 * onDeleteClicked and onSearchClicked. unbind nulls all eleven fields and detaches both listeners.
 * It can run once; a second call throws IllegalStateException.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class VinHistoryActivity_ViewBinding implements Unbinder {
	private VinHistoryActivity target;

	/**
	 * The two clickable views are kept here so that unbind can clear their listeners after the
	 * target fields have been nulled.
	 */
	private View deleteIconView;
	private View searchIconView;

	@UiThread
	public VinHistoryActivity_ViewBinding(final VinHistoryActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is missing from source or the view has another type, and
		// the quoted description names the field in that error.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.ivCameraIcon = Utils.findRequiredViewAsType(source, R.id.iv_camera_icon, "field 'ivCameraIcon'", ImageView.class);
		target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
		target.ivMicIcon = Utils.findRequiredViewAsType(source, R.id.iv_mic_icon, "field 'ivMicIcon'", ImageView.class);
		// Clickable views are fetched with findRequiredView first, so the same View can be stored
		// in the field and also given the listener.
		view = Utils.findRequiredView(source, R.id.iv_delete_icon, "field 'ivDeleteIcon' and method 'onDeleteClicked'");
		target.ivDeleteIcon = Utils.castView(view, R.id.iv_delete_icon, "field 'ivDeleteIcon'", ImageView.class);
		deleteIconView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDeleteClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_search_icon, "field 'ivSearchIcon' and method 'onSearchClicked'");
		target.ivSearchIcon = Utils.castView(view, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
		searchIconView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSearchClicked();
			}
		});
		target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
		target.rcSearchRecord = Utils.findRequiredViewAsType(source, R.id.rc_search_record, "field 'rcSearchRecord'", RecyclerView.class);
		target.llVinRecord = Utils.findRequiredViewAsType(source, R.id.ll_vin_record, "field 'llVinRecord'", LinearLayout.class);
		target.svRootView = Utils.findRequiredViewAsType(source, R.id.sv_root_view, "field 'svRootView'", ScrollView.class);
		target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		VinHistoryActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind call hit the exception above.
		this.target = null;

		target.toolbar = null;
		target.ivCameraIcon = null;
		target.etSearchInput = null;
		target.ivMicIcon = null;
		target.ivDeleteIcon = null;
		target.ivSearchIcon = null;
		target.tvClean = null;
		target.rcSearchRecord = null;
		target.llVinRecord = null;
		target.svRootView = null;
		target.rootLayout = null;

		// Removing the listeners keeps the anonymous listeners, which capture target, from holding
		// a reference to the activity.
		deleteIconView.setOnClickListener(null);
		deleteIconView = null;
		searchIconView.setOnClickListener(null);
		searchIconView = null;
	}
}
