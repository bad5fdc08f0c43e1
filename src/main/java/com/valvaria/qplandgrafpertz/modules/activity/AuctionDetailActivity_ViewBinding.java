/*
 * Connects AuctionDetailActivity's view fields and its onClick method to the inflated layout. The
 * constructor looks up each id in source, casts it to the field's type and assigns it on the
 * target. The goods image, file name, bid button and right3_3 views also get a listener that
 * forwards clicks to target.onClick. unbind undoes all of this: it nulls the fields, detaches the
 * four listeners, and throws if called a second time.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.webkit.WebView;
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

public class AuctionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses its nullness to detect a repeated call.
   */
  private AuctionDetailActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the target's
   * own fields are cleared.
   */
  private View goodsImageView;

  private View fileNameView;

  private View buyView;

  private View right33View;

  @UiThread
  public AuctionDetailActivity_ViewBinding(final AuctionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are found once, cast into the field, remembered locally, and given a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_goods_imagee, "field 'ivGoodsImagee' and method 'onClick'");
    target.ivGoodsImagee = Utils.castView(view, R.id.iv_goods_imagee, "field 'ivGoodsImagee'", ImageView.class);
    goodsImageView = view;
    // The debouncing listener collapses rapid repeated clicks into one doClick, which passes the
    // clicked view to target.onClick so its switch can branch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.right1 = Utils.findRequiredViewAsType(source, R.id.right1, "field 'right1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.right2 = Utils.findRequiredViewAsType(source, R.id.right2, "field 'right2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.right3 = Utils.findRequiredViewAsType(source, R.id.right3, "field 'right3'", TextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.right4 = Utils.findRequiredViewAsType(source, R.id.right4, "field 'right4'", TextView.class);
    target.startPriceTv = Utils.findRequiredViewAsType(source, R.id.start_price_tv, "field 'startPriceTv'", TextView.class);
    target.raisePriceTv = Utils.findRequiredViewAsType(source, R.id.raise_price_tv, "field 'raisePriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.file_name_tv, "field 'fileNameTv' and method 'onClick'");
    target.fileNameTv = Utils.castView(view, R.id.file_name_tv, "field 'fileNameTv'", TextView.class);
    fileNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line1 stays a plain View, so it needs no type cast.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.titleSummary = Utils.findRequiredViewAsType(source, R.id.title_summary, "field 'titleSummary'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onClick'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.auctionStatusTv = Utils.findRequiredViewAsType(source, R.id.auction_status_tv, "field 'auctionStatusTv'", TextView.class);
    target.auctionView = Utils.findRequiredViewAsType(source, R.id.auctionView, "field 'auctionView'", LinearLayout.class);
    target.startView = Utils.findRequiredViewAsType(source, R.id.startView, "field 'startView'", LinearLayout.class);
    target.warningView = Utils.findRequiredViewAsType(source, R.id.warningView, "field 'warningView'", LinearLayout.class);
    target.view_all_record_tv = Utils.findRequiredViewAsType(source, R.id.view_all_record_tv, "field 'view_all_record_tv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.auction_record = Utils.findRequiredViewAsType(source, R.id.auction_record, "field 'auction_record'", RelativeLayout.class);
    target.buy_record = Utils.findRequiredViewAsType(source, R.id.buy_record, "field 'buy_record'", RelativeLayout.class);
    target.right11 = Utils.findRequiredViewAsType(source, R.id.right1_1, "field 'right11'", TextView.class);
    target.right22 = Utils.findRequiredViewAsType(source, R.id.right2_2, "field 'right22'", TextView.class);
    // right3_3 fills field right33 and also forwards clicks for the export attachment download.
    view = Utils.findRequiredView(source, R.id.right3_3, "field 'right33' and method 'onClick'");
    target.right33 = Utils.castView(view, R.id.right3_3, "field 'right33'", TextView.class);
    right33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is cleared first, so a second unbind hits
    // the null check and throws.
    AuctionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the views.
    target.toolbar = null;
    target.ivGoodsImagee = null;
    target.endTimeTv = null;
    target.title1 = null;
    target.right1 = null;
    target.title2 = null;
    target.right2 = null;
    target.title3 = null;
    target.right3 = null;
    target.title4 = null;
    target.right4 = null;
    target.startPriceTv = null;
    target.raisePriceTv = null;
    target.fileNameTv = null;
    target.line1 = null;
    target.titleSummary = null;
    target.webView = null;
    target.buy = null;
    target.auctionStatusTv = null;
    target.auctionView = null;
    target.startView = null;
    target.warningView = null;
    target.view_all_record_tv = null;
    target.mRecyclerView = null;
    target.auction_record = null;
    target.buy_record = null;
    target.right11 = null;
    target.right22 = null;
    target.right33 = null;

    // Removing the listeners drops each view's reference back to the target, and nulling the
    // fields lets the views be released.
    goodsImageView.setOnClickListener(null);
    goodsImageView = null;
    fileNameView.setOnClickListener(null);
    fileNameView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    right33View.setOnClickListener(null);
    right33View = null;
  }
}
