/*
 * Shared RecyclerView adapter for single-choice pick lists. Subclasses supply only nameOf, and
 * this class inflates item_selected_name rows, binds each row's text and reports taps. One
 * listener, the adapter itself, is set on each row view when it is created. Every bind stores the
 * current position in the view's tag and onClick reads it back, so a recycled row reports its
 * latest position. Taps before setOnItemClickListener are ignored.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;

import java.util.List;

/**
 * Rows of a pick list, each showing one name that the subclass takes from its item. A tap reports
 * the row's position to the listener.
 */
public abstract class SelectedNameAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The caller's list, held by reference; getItemCount reads its current size.
     */
    private List<T> items;
    private Context context;
    private OnItemClickListener clickListener;

    protected SelectedNameAdapter(Context activity, List<T> lst) {
        this.items = lst;
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_selected_name, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // onClick reads the position from the tag that each bind sets.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rewritten on every bind. Without it a recycled row would report the position it first
        // showed.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        String name = nameOf(items.get(position));
        // A null or empty name shows as "".
        viewHolder.nameTv.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    /** The name that the item's row shows. */
    protected abstract String nameOf(T item);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The tag is the boxed Integer set in onBindViewHolder, unboxed by the cast.
            int position = (int) v.getTag();
            clickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * nameTv is filled by ButterKnife.bind through SelectedNameAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_platform_name)
        TextView nameTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
