/*
 * Holds the single ImageView of a SubSubEnquiryDetailAdapter row; the constructor binds nothing,
 * so showIM stays null until its ViewBinding fills it.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;

class SubSubEnquiryDetailAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.showImage)
    ImageView showIM;


    protected SubSubEnquiryDetailAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
