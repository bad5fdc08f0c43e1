/*
 * Shows each ProcessBean as one progress-step row with a light icon, a state label and a time.
 * Every row is inflated from one layout with the inflater built in the constructor.
 * onBindViewHolder chooses the lit or unlit look from the bean's light value and then always sets
 * the label text. The row count is the size of the list passed in.
 */
package com.valvaria.qplandgrafpertz.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ReturnOrderProgessAdapter extends RecyclerView.Adapter<ReturnOrderProgessAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<ProcessBean> processList;

    public ReturnOrderProgessAdapter(Context context, ArrayList<ProcessBean> processList){
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.processList = processList;
    }


    @Override
    public ReturnOrderProgessAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(2131492982, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ReturnOrderProgessAdapter.ViewHolder holder, int position) {

        ProcessBean processBean = processList.get(position);
        String light = processBean.getLight();
        // Only the exact string "yes" counts as lit. Null, "Yes" and "no" all take the else
        // branch; calling equals on the literal keeps a null light from throwing.
        if ("yes".equals(light)) {
            // The lit case sets the icon as the view's background and shows the step's log time.
            holder.imgLight.setBackgroundResource(2131231466);
            holder.tvStateName.setTextColor(context.getResources().getColor(2131099856));
            holder.tvDate.setText(processBean.getLogTime());
        } else {
            // The unlit case sets the image source instead and replaces the time with a single
            // newline, which clears any time left over from a recycled row.
            holder.imgLight.setImageResource(2131231467);
            holder.tvStateName.setTextColor(context.getResources().getColor(2131099851));
            holder.tvDate.setText("\n");
        }
        // The label is set in both branches after the color, so its text always matches the
        // current bean.
        holder.tvStateName.setText(processBean.getLogOrderState());
    }

    @Override
    public int getItemCount() {
        return processList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(2131296924)
        ImageView imgLight;
        @BindView(2131298188)
        TextView tvStateName;
        @BindView(2131297965)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
