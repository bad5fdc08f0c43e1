/*
 * Connects ReturnGoodsDetailActivity's view fields to views under source by id, and wires the
 * llLogs row's click to its onViewClicked method. unbind reverses both: it nulls every field and
 * removes the click listener. Lookups are required and type-checked, so a missing id or a wrong
 * view class stops binding with an error.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class ReturnGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind. unbind uses it to refuse a second call.
     */
    private ReturnGoodsDetailActivity activity;

    /**
     * The llLogs view is held here as well as in the activity field. unbind nulls that field first
     * and still needs this reference to detach the listener.
     */
    private View llLogsView;

    /**
     * target is final because the anonymous click listener below captures it. The order of lookups
     * does not affect the outcome, since each one looks up a separate view.
     */
    @UiThread
    public ReturnGoodsDetailActivity_ViewBinding(final ReturnGoodsDetailActivity target, View source) {
        activity = target;
        // Reused only for llLogs, which needs a plain lookup first so the same view can be cast,
        // stored and given a listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
        target.textOrder = Utils.findRequiredViewAsType(source, R.id.textOrder, "field 'textOrder'", TextView.class);
        target.tvReturnState = Utils.findRequiredViewAsType(source, R.id.tv_return_state, "field 'tvReturnState'", TextView.class);
        target.tvCurrentProgress = Utils.findRequiredViewAsType(source, R.id.tv_current_progress, "field 'tvCurrentProgress'", TextView.class);
        target.logisticsPhoneTv = Utils.findRequiredViewAsType(source, R.id.logistics_phone, "field 'logisticsPhoneTv'", TextView.class);
        target.sendOrder = Utils.findRequiredViewAsType(source, R.id.send_order, "field 'sendOrder'", TextView.class);
        target.tv_cancel_order = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tv_cancel_order'", TextView.class);
        target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
        target.cotanct_people = Utils.findRequiredViewAsType(source, R.id.cotanct_people, "field 'cotanct_people'", TextView.class);
        target.cotanct_phone = Utils.findRequiredViewAsType(source, R.id.cotanct_phone, "field 'cotanct_phone'", TextView.class);
        target.goods_info = Utils.findRequiredViewAsType(source, R.id.goods_info, "field 'goods_info'", TextView.class);
        target.mGoodsRecycleView = Utils.findRequiredViewAsType(source, R.id.goodsRecycleView, "field 'mGoodsRecycleView'", RecyclerView.class);
        target.wuliutype = Utils.findRequiredViewAsType(source, R.id.wuliutype, "field 'wuliutype'", RelativeLayout.class);
        target.wuliu_type_tv = Utils.findRequiredViewAsType(source, R.id.wuliu_type_tv, "field 'wuliu_type_tv'", TextView.class);
        target.wuliu_name = Utils.findRequiredViewAsType(source, R.id.wuliu_name, "field 'wuliu_name'", RelativeLayout.class);
        target.wuliu_name_tv = Utils.findRequiredViewAsType(source, R.id.wuliu_name_tv, "field 'wuliu_name_tv'", TextView.class);
        target.reason_title_tv = Utils.findRequiredViewAsType(source, R.id.reason_title_tv, "field 'reason_title_tv'", TextView.class);
        target.order_count_tv = Utils.findRequiredViewAsType(source, R.id.order_count_tv, "field 'order_count_tv'", TextView.class);
        target.order_count_tv2 = Utils.findRequiredViewAsType(source, R.id.order_count_tv2, "field 'order_count_tv2'", TextView.class);
        target.saveNameTv = Utils.findRequiredViewAsType(source, R.id.saveNameTv, "field 'saveNameTv'", TextView.class);
        target.savePhoneTv = Utils.findRequiredViewAsType(source, R.id.savePhoneTv, "field 'savePhoneTv'", TextView.class);
        target.image_iv1 = Utils.findRequiredViewAsType(source, R.id.image_iv1, "field 'image_iv1'", ImageView.class);
        target.image_iv2 = Utils.findRequiredViewAsType(source, R.id.image_iv2, "field 'image_iv2'", ImageView.class);
        target.image_iv3 = Utils.findRequiredViewAsType(source, R.id.image_iv3, "field 'image_iv3'", ImageView.class);
        target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
        target.deleteImageView4 = Utils.findRequiredViewAsType(source, R.id.deleteImageView4, "field 'deleteImageView4'", TextView.class);
        target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
        target.deleteImageView5 = Utils.findRequiredViewAsType(source, R.id.deleteImageView5, "field 'deleteImageView5'", TextView.class);
        target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
        target.deleteImageView6 = Utils.findRequiredViewAsType(source, R.id.deleteImageView6, "field 'deleteImageView6'", TextView.class);
        target.tishi111 = Utils.findRequiredViewAsType(source, R.id.tishi111, "field 'tishi111'", TextView.class);
        target.tv_remark_title_tv = Utils.findRequiredViewAsType(source, R.id.tv_remark_title_tv, "field 'tv_remark_title_tv'", TextView.class);
        // The description names both the field and the method, so the error for a missing view
        // says which of the two depends on it.
        view = Utils.findRequiredView(source, R.id.llLogs, "field 'llLogs' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout before assigning it. A different
        // class fails here with the field name in the message.
        target.llLogs = Utils.castView(view, R.id.llLogs, "field 'llLogs'", LinearLayout.class);
        llLogsView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap opens StateDetialActivity2 once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Bound after llLogs, but like the others it is a required, type-checked lookup with no
        // listener.
        target.wuliuback = Utils.findRequiredViewAsType(source, R.id.wuliuback, "field 'wuliuback'", LinearLayout.class);
    }

    /**
     * Releases everything the constructor set up. A second call throws instead of silently doing
     * nothing.
     */
    @CallSuper
    @Override
    public void unbind() {
        ReturnGoodsDetailActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later unbind call hits the exception above.
        activity = null;

        // Each field is nulled so the activity stops referencing the views in the layout it was
        // bound to.
        target.toolbar = null;
        target.toolbar_title = null;
        target.mRecycleView = null;
        target.textOrder = null;
        target.tvReturnState = null;
        target.tvCurrentProgress = null;
        target.logisticsPhoneTv = null;
        target.sendOrder = null;
        target.tv_cancel_order = null;
        target.shop_name = null;
        target.cotanct_people = null;
        target.cotanct_phone = null;
        target.goods_info = null;
        target.mGoodsRecycleView = null;
        target.wuliutype = null;
        target.wuliu_type_tv = null;
        target.wuliu_name = null;
        target.wuliu_name_tv = null;
        target.reason_title_tv = null;
        target.order_count_tv = null;
        target.order_count_tv2 = null;
        target.saveNameTv = null;
        target.savePhoneTv = null;
        target.image_iv1 = null;
        target.image_iv2 = null;
        target.image_iv3 = null;
        target.imageView4 = null;
        target.deleteImageView4 = null;
        target.imageView5 = null;
        target.deleteImageView5 = null;
        target.imageView6 = null;
        target.deleteImageView6 = null;
        target.tishi111 = null;
        target.tv_remark_title_tv = null;
        target.llLogs = null;
        target.wuliuback = null;

        // Detaching the listener drops its captured reference to target, so the view no longer
        // holds the activity.
        llLogsView.setOnClickListener(null);
        llLogsView = null;
    }
}
