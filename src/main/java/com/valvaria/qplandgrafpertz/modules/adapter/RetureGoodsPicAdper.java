/*
 * Shows a list of picture URL strings as image rows in a RecyclerView. Each row is inflated using
 * the parent for layout parameters but is not attached to it. ButterKnife binds the row's
 * ImageView. onBindViewHolder hands the URL at that position to ImageLoaderUtil.load. The row
 * count is the size of the URL list, which is held by reference.
 */
package com.valvaria.qplandgrafpertz.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;

import java.util.List;

public class RetureGoodsPicAdper extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    private List<String> picUrls;

    /**
     * The inflater is created once from the given context, and every onCreateViewHolder call
     * reuses it.
     */
    public RetureGoodsPicAdper(Context context, List<String> picUrls){
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.picUrls = picUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(2131493328, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String picUrl = picUrls.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The context, target view, URL and a fixed drawable id are passed on; fetching and
        // showing the image is left to ImageLoaderUtil.
        ImageLoaderUtil.load(context,viewHolder.pic,picUrl,2131231049);
    }

    @Override
    public int getItemCount() {
        return picUrls.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(2131297353)
        ImageView pic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
