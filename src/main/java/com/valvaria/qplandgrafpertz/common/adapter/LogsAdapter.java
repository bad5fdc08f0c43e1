/*
 * RecyclerView adapter that shows one log name per row. The adapter and this file's ViewHolder
 * work together: onCreateViewHolder inflates item_logs_layout and wraps it in the ViewHolder,
 * whose constructor binds nameTV through ButterKnife, and onBindViewHolder writes the string at
 * that position.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;

import java.util.List;

public class LogsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> list;

    /**
     * The given context is used only to get a LayoutInflater for rows.
     */
    public LogsAdapter(Context applicationContext, List<String> list) {
        context = applicationContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the RecyclerView's layout params
        // without attaching the view, which RecyclerView does itself.
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_logs_layout,parent,false);

        ViewHolder viewHolder = new ViewHolder(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        String logName = list.get(position);
        viewHolder.nameTV.setText(logName);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView nameTV;

        ViewHolder(View view) {
            super(view);
            // Binding must happen here, before onBindViewHolder reads nameTV.
            ButterKnife.bind(this,view);
        }
    }
}
