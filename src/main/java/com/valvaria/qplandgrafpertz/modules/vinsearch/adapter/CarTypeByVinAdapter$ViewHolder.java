/*
 * Holds the four views of one row (a car image, brand and type titles and a detail text) for a
 * RecyclerView list; CarTypeByVinAdapter$ViewHolder_ViewBinding fills them in.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;

class CarTypeByVinAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_car) ImageView ivCar;
    @BindView(R.id.tv_title_brand) TextView tvTitleBrand;
    @BindView(R.id.tv_title_type) TextView tvTitleType;

    @BindView(R.id.tv_car_detail)
    TextView tvCarDetail;

    /**
     * The constructor binds nothing, so all four fields stay null until a binding object is built
     * for this holder.
     */
    protected CarTypeByVinAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
