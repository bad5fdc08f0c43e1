/*
 * Holds one RecyclerView row and its one text field, nameTv, which the matching binding class
 * fills from the row's view.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

class EnquiryStatisticsAdapter$AreaViewHolder extends RecyclerView.ViewHolder {
   @BindView(2131298044)
   TextView nameTv;

   protected EnquiryStatisticsAdapter$AreaViewHolder(View itemView) {
      super(itemView);
   }
}
