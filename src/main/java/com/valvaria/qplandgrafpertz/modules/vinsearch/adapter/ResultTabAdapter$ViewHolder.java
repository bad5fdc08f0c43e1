/*
 * Holds the frame-number text view and the enclosing LinearLayout of one result tab row;
 * ResultTabAdapter$ViewHolder_ViewBinding fills these fields, not the constructor.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;

class ResultTabAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_car_frame_num) TextView tv_car_frame_num;
    @BindView(R.id.ll_result_tab) LinearLayout ll_result_tab;

    protected ResultTabAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
