/*
 * Lists SouceBean entries in a RecyclerView by the text from getPzName. The adapter itself is the
 * click listener for every row. onBindViewHolder records the row's position in the row's tag, and
 * onClick forwards that position to the optional QualityItemClickListener. A null list counts as
 * zero rows.
 */
package com.valvaria.qplandgrafpertz.modules.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.SouceBean;

import java.util.List;

public class QualityFromAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    private Context context;
    List<SouceBean> sources;
    public QualityFromAdapter(Context context,List<SouceBean> list){
        this.context = context;
        sources = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493318,parent,false);
        ViewHolder viewHolder = new ViewHolder(view,this);
        // One shared listener, this adapter, serves every row; rows are told apart only by the tag
        // set in onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Refreshed on each bind so that onClick reports the row's current position and not the
        // one a recycled view held before.
        holder.itemView.setTag(position);
        ViewHolder holder_ = (ViewHolder)holder;
        String name = sources.get(position).getPzName();
        holder_.nameTv.setText(name);

    }

    @Override
    public int getItemCount() {
        // A null list yields zero, so the RecyclerView shows no rows.
        return sources == null ? 0 : sources.size();
    }



    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set.
        if (itemClickListener != null) {
            // the tag holds the adapter position set in onBindViewHolder
            int position = (Integer) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;

        ViewHolder(View view, QualityFromAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    // define interface
    public interface QualityItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Set through setItemClickListener; while it is null, clicks are not forwarded.
     */
    private QualityItemClickListener itemClickListener;

    public void setItemClickListener(QualityItemClickListener mListener) {
        this.itemClickListener = mListener;
    }


}
