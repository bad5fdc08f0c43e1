/*
 * Attaches a staff row holder to the text view in its row and detaches it again; the order is
 * construct once, then call unbind() exactly once.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EnquiryStatisticsAdapter$StaffViewHolder_ViewBinding implements Unbinder {
   private EnquiryStatisticsAdapter$StaffViewHolder target;

   @UiThread
   public EnquiryStatisticsAdapter$StaffViewHolder_ViewBinding(EnquiryStatisticsAdapter$StaffViewHolder target, View source) {
      this.target = target;
      // Writes straight into the holder's package-visible field, so nameTv must stay non-private
      // for this assignment to compile.
      target.nameTv = Utils.findRequiredViewAsType(source, 2131298044, "field 'nameTv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      EnquiryStatisticsAdapter$StaffViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         // After this the holder no longer references the row's text view.
         target.nameTv = null;
      }
   }
}
