/*
 * Connects a goods data row holder to two views found in its row, the name text and a nested
 * RecyclerView, and clears both on unbind().
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GoodsStatisAdatper$ViewHolder_ViewBinding implements Unbinder {
   private GoodsStatisAdatper.ViewHolder target;

   @UiThread
   public GoodsStatisAdatper$ViewHolder_ViewBinding(GoodsStatisAdatper.ViewHolder target, View source) {
      this.target = target;
      target.nameTv = Utils.findRequiredViewAsType(source, 2131298044, "field 'nameTv'", TextView.class);
      // The nested list is looked up as a RecyclerView; the adapter later gives it a layout
      // manager, a divider and an adapter when it binds the row.
      target.mRecycleView = Utils.findRequiredViewAsType(source, 2131297440, "field 'mRecycleView'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      GoodsStatisAdatper.ViewHolder target = this.target;
      if (target == null) {
         // Second unbind() call: the target was already nulled.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.nameTv = null;
         target.mRecycleView = null;
      }
   }
}
