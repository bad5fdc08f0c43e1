/*
 * Binds a report source row holder to its five views, the source name, delete icon, warranty,
 * quoted price and remark, and nulls them on unbind().
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubEnquiryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
   private SubEnquiryDetailAdapter.ViewHolder target;

   @UiThread
   public SubEnquiryDetailAdapter$ViewHolder_ViewBinding(SubEnquiryDetailAdapter.ViewHolder target, View source) {
      this.target = target;
      target.sourceNameTv = Utils.findRequiredViewAsType(source, 2131298184, "field 'sourceNameTv'", TextView.class);
      // The delete icon is the one ImageView; the other four lookups require TextViews.
      target.delIv = Utils.findRequiredViewAsType(source, 2131296961, "field 'delIv'", ImageView.class);
      target.zhibaoTv = Utils.findRequiredViewAsType(source, 2131298241, "field 'zhibaoTv'", TextView.class);
      target.reportPriceTv = Utils.findRequiredViewAsType(source, 2131298136, "field 'reportPriceTv'", TextView.class);
      target.remarkTv = Utils.findRequiredViewAsType(source, 2131298134, "field 'remarkTv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SubEnquiryDetailAdapter.ViewHolder target = this.target;
      // A null target means this binding was already released, so the second unbind() throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Dropping the target first keeps a later call from touching the holder's fields.
         this.target = null;
         target.sourceNameTv = null;
         target.delIv = null;
         target.zhibaoTv = null;
         target.reportPriceTv = null;
         target.remarkTv = null;
      }
   }
}
