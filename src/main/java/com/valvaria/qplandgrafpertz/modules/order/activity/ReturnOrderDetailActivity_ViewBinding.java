/*
 * Connects the return-order detail screen's views to the fields of a ReturnOrderDetailActivity.
 * The constructor resolves each field from the root view by resource id and checks it against the
 * class given. unbind first detaches the target and then nulls each field it set, so no view
 * outlives the screen through this object. The fields fall into groups: status and order text, the
 * goods list and totals, the log area, logistics details, the three images and the receiver
 * address. The activity must not use these fields after unbind.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.view.ListViewForScrollView;

public class ReturnOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private ReturnOrderDetailActivity target;

  /**
   * Any missing id or view of the wrong class makes the constructor throw, and the activity ends
   * up without any of these fields set.
   */
  @UiThread
  public ReturnOrderDetailActivity_ViewBinding(ReturnOrderDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    // tvOrdrCopy and tvOrderSN are separate views, one bound to tv_ordr_copy and one to
    // tv_order_s_n.
    target.tvOrdrCopy = Utils.findRequiredViewAsType(source, R.id.tv_ordr_copy, "field 'tvOrdrCopy'", TextView.class);
    target.tvOrderSN = Utils.findRequiredViewAsType(source, R.id.tv_order_s_n, "field 'tvOrderSN'", TextView.class);
    target.tvOrderCustomer = Utils.findRequiredViewAsType(source, R.id.tv_order_customer, "field 'tvOrderCustomer'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvOrderContact = Utils.findRequiredViewAsType(source, R.id.tv_order_contact, "field 'tvOrderContact'", TextView.class);
    target.tvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tvOrdertime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    // Bound as ListViewForScrollView, so the view at R.id.listView in the layout must be that
    // class.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.llLogs = Utils.findRequiredViewAsType(source, R.id.ll_logs, "field 'llLogs'", LinearLayout.class);
    // Although named like a text view, tvLogs is looked up as a LinearLayout, so the view with id
    // tv_logs must be a LinearLayout or a subclass of it.
    target.tvLogs = Utils.findRequiredViewAsType(source, R.id.tv_logs, "field 'tvLogs'", LinearLayout.class);
    target.ensureBtn = Utils.findRequiredViewAsType(source, R.id.ensure_btn, "field 'ensureBtn'", TextView.class);
    target.status_lin = Utils.findRequiredViewAsType(source, R.id.status_lin, "field 'status_lin'", LinearLayout.class);
    // The next five views, from tvWuliuName to tvSendTime, hold the logistics name, its order
    // number, a copy control, the sender and the send time.
    target.tvWuliuName = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_name, "field 'tvWuliuName'", TextView.class);
    target.tvWuliuOrder = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_order, "field 'tvWuliuOrder'", TextView.class);
    target.tvCopySn = Utils.findRequiredViewAsType(source, R.id.tv_copy_sn, "field 'tvCopySn'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_sendTime, "field 'tvSendTime'", TextView.class);
    // A container view; the logistics fields above are looked up from source directly, not from
    // inside this view.
    target.returnOrderWuliuInfo = Utils.findRequiredViewAsType(source, R.id.return_order_wuliu_info, "field 'returnOrderWuliuInfo'", LinearLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
    target.tvCopyReturnSn = Utils.findRequiredViewAsType(source, R.id.tv_copy_return_sn, "field 'tvCopyReturnSn'", TextView.class);
    // Three image slots are bound one by one, so changing the number of images means changing both
    // the constructor and unbind.
    target.imageIv1 = Utils.findRequiredViewAsType(source, R.id.image_iv1, "field 'imageIv1'", ImageView.class);
    target.imageIv2 = Utils.findRequiredViewAsType(source, R.id.image_iv2, "field 'imageIv2'", ImageView.class);
    target.imageIv3 = Utils.findRequiredViewAsType(source, R.id.image_iv3, "field 'imageIv3'", ImageView.class);
    // A second money field next to tvAllMoney; each has its own id, so both must exist in the
    // layout.
    target.actallTvAllMoney = Utils.findRequiredViewAsType(source, R.id.actallTvAllMoney, "field 'actallTvAllMoney'", TextView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiver_name, "field 'receiverName'", TextView.class);
    target.receiverAddress = Utils.findRequiredViewAsType(source, R.id.receiver_address, "field 'receiverAddress'", TextView.class);
    // The receiver name and address text views are looked up the same way, separately from this
    // container.
    target.returnOrderAddressInfo = Utils.findRequiredViewAsType(source, R.id.return_order_address_info, "field 'returnOrderAddressInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderDetailActivity target = this.target;
    // Throws on a repeated unbind rather than clearing an already released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound; any field added to the constructor
    // also needs a matching line here.
    target.toolbar = null;
    target.statusTv = null;
    target.tvOrdrCopy = null;
    target.tvOrderSN = null;
    target.tvOrderCustomer = null;
    target.tvInvoice = null;
    target.tvOrderContact = null;
    target.tvOrdertime = null;
    target.tvOrderStatus = null;
    target.tvOrderRemark = null;
    target.listView = null;
    target.tvAllMoney = null;
    target.llLogs = null;
    target.tvLogs = null;
    target.ensureBtn = null;
    target.status_lin = null;
    target.tvWuliuName = null;
    target.tvWuliuOrder = null;
    target.tvCopySn = null;
    target.tvSender = null;
    target.tvSendTime = null;
    target.returnOrderWuliuInfo = null;
    target.topView = null;
    target.tvCopyReturnSn = null;
    target.imageIv1 = null;
    target.imageIv2 = null;
    target.imageIv3 = null;
    target.actallTvAllMoney = null;
    target.receiverName = null;
    target.receiverAddress = null;
    target.returnOrderAddressInfo = null;
  }
}
