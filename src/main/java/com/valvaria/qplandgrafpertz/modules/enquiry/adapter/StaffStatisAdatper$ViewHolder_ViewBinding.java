/*
 * Links a staff statistics row holder to its four text views, employee name, answer count, average
 * time and order money, and clears all four on unbind().
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StaffStatisAdatper$ViewHolder_ViewBinding implements Unbinder {
   private StaffStatisAdatper.ViewHolder target;

   @UiThread
   public StaffStatisAdatper$ViewHolder_ViewBinding(StaffStatisAdatper.ViewHolder target, View source) {
      this.target = target;
      // Each lookup is required, so the row layout must contain all four ids as TextViews or
      // binding fails here.
      target.employeeNameTv = Utils.findRequiredViewAsType(source, 2131297979, "field 'employeeNameTv'", TextView.class);
      target.answerSumTv = Utils.findRequiredViewAsType(source, 2131297878, "field 'answerSumTv'", TextView.class);
      target.avgTimeTv = Utils.findRequiredViewAsType(source, 2131297883, "field 'avgTimeTv'", TextView.class);
      target.orderMoneyTv = Utils.findRequiredViewAsType(source, 2131298061, "field 'orderMoneyTv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      StaffStatisAdatper.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Target is cleared before the fields, so a repeat unbind() throws instead of clearing
         // again.
         this.target = null;
         target.employeeNameTv = null;
         target.answerSumTv = null;
         target.avgTimeTv = null;
         target.orderMoneyTv = null;
      }
   }
}
