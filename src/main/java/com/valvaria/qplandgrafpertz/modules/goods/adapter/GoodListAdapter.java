/*
 * Shows a list of GoodsEntity items as goods rows, each with a picture, code, name, quantity,
 * price and a sale-state label. Clicks reach callers in three ways: the whole row goes through the
 * adapter's own onClick and onLongClick, which read the row position from a view tag; the picture
 * calls onGoodsClick; and the state label calls onPutOnSale or onPutOffSale, depending on the
 * state text captured at bind time. Each listener is optional and set through a setter, and while
 * it is null its clicks are ignored.
 */
package com.valvaria.qplandgrafpertz.modules.goods.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodsEntity;

import java.util.List;

public class GoodListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener,View.OnLongClickListener {
    /**
     * Held by reference rather than copied, so callers change it and then notify the adapter. It
     * must not be null, because getItemCount calls size() on it without a check.
     */
    private List<GoodsEntity> goods ;
    private Context context;
    private OnGoodsItemActionListener listener;
    private OnGoodsItemLongClickListener longClickListener;

    public GoodListAdapter(Context mcontext, List<GoodsEntity> list) {
        this.context = mcontext;
        this.goods = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One adapter instance serves as the click and long-click listener for every row. It tells
        // rows apart only by the position tag set in onBindViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_store,parent,false);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled row view reports the position of the
        // item it shows now. It is read back in onClick and onLongClick.
        holder.itemView.setTag(R.id.item_id, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        GoodsEntity goodsEntity = goods.get(position);
        // When the id string holds several entries, only the first is loaded. For example, "12,34"
        // splits into ["12","34"], and only "12" is passed to getReportURL. If loading that URL
        // fails, Glide shows no_picture instead.
        if (!TextUtils.isEmpty(goodsEntity.getPictuerId())){
            String[] attchId = goodsEntity.getPictuerId().split(",");
            String urlurl = ImageLoaderUtil.getReportURL(attchId[0]);
            RequestBuilder<Drawable> urlRequest =
                    Glide.with(context).load(urlurl)
                    .error(R.mipmap.no_picture);
            urlRequest.centerCrop().into(viewHolder.mainView);

        }else {
            // Loading the placeholder even when there is no picture id replaces any image left
            // from the item this recycled view showed before.
            RequestBuilder<Drawable> placeholderRequest = Glide.with(context).load(R.mipmap.no_picture);
            placeholderRequest.centerCrop().into(viewHolder.mainView);
        }
        String goodname = goodsEntity.getGoodname();
        viewHolder.Name.setText(TextUtils.isEmpty(goodname)?"":goodname);
        String goodcode = goodsEntity.getGoodcode();
        viewHolder.SN.setText(TextUtils.isEmpty(goodcode)?"":goodcode);
        int qty = goodsEntity.getQty();
        String qtys = String.valueOf(qty);
        // String.valueOf of an int is never empty, so the quantity is always shown; for example, a
        // quantity of 0 shows "0".
        viewHolder.goodsnumber.setText(TextUtils.isEmpty(qtys)?"":qtys);
        String price = goodsEntity.getPrice();
        // A price of "12.5" is shown as "￥12.5", and an empty or null price shows an empty label.
        viewHolder.price.setText(TextUtils.isEmpty(price)?"":"￥"+price);

        String clzt = goodsEntity.getClzt();
        // Concatenating with "" turns a null state into the text "null".
        viewHolder.goodsState.setText(clzt+"");
        // Only "上架" and "下架" set a color. Any other state leaves the color this recycled view had
        // from its last bind.
        if ("上架".equals(clzt)){
            viewHolder.goodsState.setTextColor(context.getResources().getColor(R.color.label_title));

        }else if("下架".equals(clzt)){
            viewHolder.goodsState.setTextColor(context.getResources().getColor(R.color.color_list_base));
        }
        // The click listener captures clzt and position from this bind and is replaced on the next
        // bind. A state other than the two known strings makes the click do nothing.
        viewHolder.goodsState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    if ("上架".equals(clzt)){
                        listener.onPutOnSale(v,position);
                    }else if("下架".equals(clzt)){
                        listener.onPutOffSale(v,position);
                    }
                }
            }
        });
        // The picture has its own click listener, so a tap on it goes to onGoodsClick and not to
        // the row-level onItemClick.
        viewHolder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onGoodsClick(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * An inner (non-static) holder. ButterKnife.bind in its constructor fills the fields through
     * GoodListAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main_view)
        ImageView mainView;
        @BindView(R.id.SN)
        TextView SN;
        @BindView(R.id.name_tv)
        TextView Name;
        @BindView(R.id.goodsnumber)
        TextView goodsnumber;
        @BindView(R.id.goods_state)
        TextView goodsState;
        @BindView(R.id.price)
        TextView price;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 定义接口,暴露给外层使用
     */
    public interface OnGoodsItemActionListener {
        /**
         * onItemClick comes from the row view, onGoodsClick from the picture, and the two sale
         * callbacks from the state label. All of them receive the bound adapter position.
         */
        void onItemClick(View v, int position);
        void onGoodsClick( View v, int position);
        void onPutOnSale(View v, int position);
        void onPutOffSale(View v, int position);
    }

    @Override
    public void onClick(View v) {
        if (listener!=null){
            // The tag was stored as an Integer under the key R.id.item_id in onBindViewHolder, and
            // the cast unboxes it.
            int position = (int) v.getTag(R.id.item_id);
            listener.onItemClick(v,position);
        }
    }
    @Override
    public boolean onLongClick(View v) {
        if (longClickListener!=null){
            int position = (int) v.getTag(R.id.item_id);
            longClickListener.onItemLongClick(v,position);
        }
        // Returning true consumes the long press even when no listener is set, so a row click does
        // not follow it.
        return true;
    }

    /**
     * Can be replaced at any time. Passing null turns off item, picture and state-label callbacks
     * together.
     */
    public void setOnGoodsItemActionListener(OnGoodsItemActionListener onGoodsItemActionListener){
        this.listener = onGoodsItemActionListener;
    }
    public void setOnGoodsItemLongClickListener(OnGoodsItemLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

    public interface OnGoodsItemLongClickListener {
        void onItemLongClick( View v, int position);
    }

}
