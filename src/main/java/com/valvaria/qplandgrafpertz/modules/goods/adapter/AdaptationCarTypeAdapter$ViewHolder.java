/*
 * Declares a RecyclerView holder for one car-type row, with an image, a type label and the row
 * container. Its constructor only passes the view to the superclass, so the three fields stay null
 * until AdaptationCarTypeAdapter$ViewHolder_ViewBinding fills them.
 */
package com.valvaria.qplandgrafpertz.modules.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;

class AdaptationCarTypeAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.my_image)
    ImageView my_image;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.ll_item)
    LinearLayout ll_item;
    protected AdaptationCarTypeAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
