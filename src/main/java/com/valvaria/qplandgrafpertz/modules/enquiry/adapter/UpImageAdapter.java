/*
 * Shows a grid of picked images capped at maxNum cells, followed by an add tile while there is
 * room. getItemCount and onBindViewHolder share the layout rule. A position inside imgPaths with a
 * non-null URL shows the image loaded by Glide, plus a delete button unless the page type is
 * DETIALDS. Any other position shows the add button and the count text. Taps on the add, image and
 * delete views pass from the ViewHolder to OnImageActionListener with the adapter position. The
 * caller owns the list and must update it and notify the adapter. Both methods read pageType, so
 * setPageType should be called before binding.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.view.SquareRelativeLayout;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.UpImageBean;
import com.valvaria.qplandgrafpertz.modules.goods.enums.GoodsPageType;

import java.util.List;

public class UpImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnImageActionListener listener;
    private List<UpImageBean> imgPaths;
    private int maxNum;


    /**
     * Defaults to ADD; only DETIALDS changes behaviour here, by hiding the delete buttons and the
     * add tile.
     */
    GoodsPageType pageType = GoodsPageType.ADD;

    public UpImageAdapter(Context context, List<UpImageBean> imgPaths, int maxNum) {
        this.context = context;
        this.imgPaths = imgPaths;
        this.maxNum = maxNum;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_display_photo_content, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void setPageType(GoodsPageType mPageType) {
        pageType = mPageType;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        holder.itemView.setTag(position);
        //图片加载
        ViewHolder viewHolder = (ViewHolder) holder;
        // Positions at or past the list size are the add tile that getItemCount appends; for
        // example, with 2 images and maxNum 9, position 2 is the add tile.
        if (position < imgPaths.size()) {
            String path = imgPaths.get(position).getUrl();
            // An entry with a null URL is drawn as an add tile, not as an empty image.
            if (path != null) {
                viewHolder.ivAddPhoto.setVisibility(View.GONE);
                viewHolder.tvPhotoCount.setVisibility(View.GONE);
                viewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                // The placeholder shows until loading finishes, and DiskCacheStrategy.ALL caches
                // both the original and the transformed image on disk.
                Glide.with(context).load(path).placeholder(R.mipmap.ic_default_bada).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.ivDisPlayItemPhoto);
                // On the DETIALDS page images are read-only, so the delete button is hidden.
                if (pageType == GoodsPageType.DETIALDS) {
                    viewHolder.ivDelete.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelete.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
                viewHolder.ivDelete.setVisibility(View.GONE);
                viewHolder.ivAddPhoto.setVisibility(View.VISIBLE);
                viewHolder.tvPhotoCount.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
            viewHolder.ivDelete.setVisibility(View.GONE);
            viewHolder.ivAddPhoto.setVisibility(View.VISIBLE);
            viewHolder.tvPhotoCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Below the cap, one add cell is counted after the images, except on DETIALDS, where only
        // images count. With maxNum 9: 3 images give 4 cells (3 on DETIALDS), and 0 images give 1
        // cell (0 on DETIALDS).
        if (imgPaths.size() < maxNum) {
            if (pageType == GoodsPageType.DETIALDS) {
                return imgPaths != null && imgPaths.size() != 0 ? imgPaths.size() : 0;
            }
            return imgPaths != null && imgPaths.size() != 0 ? imgPaths.size() + 1 : 1;
        } else { // 否则就不加号
            // At or above the cap no add tile is shown, and images past index maxNum - 1 are not
            // displayed at all.
            return maxNum;
        }
    }


    /**
     * Non-static so its click handlers can read the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /* *
         * 使用 Butterknife 框架进行 事件的绑定*/

        @BindView(R.id.rootView)
        SquareRelativeLayout rootView;
        @BindView(R.id.iv_display_item_photo)
        ImageView ivDisPlayItemPhoto;
        @BindView(R.id.iv_add_photo)
        ImageView ivAddPhoto;
        @BindView(R.id.tv_photo_count)
        TextView tvPhotoCount;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;


        /* *
         *  view 的绑定*/

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once per holder means the fields and click listeners are set before
            // onBindViewHolder first touches them.
            ButterKnife.bind(this, itemView);
        }

        /**
         * A tap on the add tile reports onItemClick with the tile's own position.
         */
        @OnClick(R.id.iv_add_photo)
        public void ivAddPhoto() {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was removed
                // or the data changed before layout, so listeners should check it before indexing
                // the list.
                listener.onItemClick(getAdapterPosition());
            }
        }

        @OnClick(R.id.iv_display_item_photo)
        public void ivDisPlayItemPhoto() {
            if (listener != null) {
                listener.onPhotoClick(getAdapterPosition());
            }
        }


        @OnClick(R.id.iv_delete)
        public void ivDelete() {
            if (listener != null) {
                listener.onDeleteClick(getAdapterPosition());
            }
        }

    }

    /* *
     * 设置监听*/

    public interface OnImageActionListener {
        /**
         * Reports a tapped delete button; the adapter removes nothing itself, so the caller must
         * change imgPaths and notify.
         */
        void onDeleteClick(int position);

        /**
         * Reports a tap on a shown image, which happens only for entries with a non-null URL.
         */
        void onPhotoClick(int position);

        /**
         * Reports a tap on the add tile, including tiles drawn for entries whose URL is null.
         */
        void onItemClick(int position);
    }


    /**
     * With no listener set, all three click handlers do nothing; passing null clears the current
     * listener.
     */
    public void setOnImageActionListener(OnImageActionListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

}
