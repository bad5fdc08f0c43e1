/*
 * Shows send/receive order records as one card per ReceiveSendListBean. Each bind fills the card's
 * order and dispatch text, builds a nested list of a header row followed by the order's goods
 * (rendered by SubReceiveSendAdatper), and shows up to three logistics images that open in
 * EaseShowBigImageActivity when tapped. Whole-card taps go through this adapter's own onClick,
 * which reads the position that onBindViewHolder stored as the view's tag and forwards it to the
 * item listener if one is set.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.order.bean.ReceiveSendListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单信息的界面的adapter
 */
public class SendReceiveAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Used to inflate cards, load images and start the image activity.
     */
    private Context context;
    /**
     * Kept by reference rather than copied; getItemCount reports its current size.
     */
    private List<ReceiveSendListBean> receiveSendList;
    private OrderItemClickListener itemClickListener;


    public SendReceiveAdapter(Context activity, List<ReceiveSendListBean> lst) {
        receiveSendList = lst;
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_send_receive_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter itself is the one click listener shared by every card, and it tells cards
        // apart only by the tag written in onBindViewHolder.
        view.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Rewritten on every bind, so a recycled card reports the row it shows now, not the one it
        // was created for; onClick unboxes this Integer.
        viewHolder.itemView.setTag(position);
        final ViewHolder holder = (ViewHolder) viewHolder;
        ReceiveSendListBean qualityBean = receiveSendList.get(position);
      String sendOrderSn = qualityBean.getSendOrderSn();
        String sendTime = qualityBean.getSendTime();
        // TextUtils.isEmpty treats null and "" alike, so a missing value clears text left from the
        // card's previous row instead of keeping it.
        holder.sendOrderSnTv.setText(TextUtils.isEmpty(sendOrderSn) ? "" : sendOrderSn);
        holder.order_timeTV.setText(TextUtils.isEmpty(sendTime) ? "" : sendTime);
        String consigner = qualityBean.getConsigner();
        String dispatchTime = qualityBean.getDispatchTime();
        String consignerCompany = qualityBean.getConsignerCompany();
        String dispatchOrderSn = qualityBean.getDispatchOrderSn();
        holder.sendPersonTV.setText(TextUtils.isEmpty(consigner) ? "" : consigner);
        holder.deiveTimeTV.setText(TextUtils.isEmpty(dispatchTime) ? "" : dispatchTime);
        holder.deiveCompanyTV.setText(TextUtils.isEmpty(consignerCompany) ? "" : consignerCompany);
        holder.deiveSnTV.setText(TextUtils.isEmpty(dispatchOrderSn) ? "" : dispatchOrderSn);
  // 添加子条目
        List<ReceiveSendListBean.OrderGoodsListBean> OrderGoodsListBean = new ArrayList<>();
        // A blank goods bean sits at index 0 so that index lines up with the nested adapter's
        // header row, which is drawn for position 0 without reading any data. Real goods follow
        // from index 1; for example, an order with two goods gives three entries, with the goods
        // at positions 1 and 2.
        ReceiveSendListBean.OrderGoodsListBean orderGoodsListBean = new ReceiveSendListBean.OrderGoodsListBean();
        OrderGoodsListBean.add(0, orderGoodsListBean);

        List<ReceiveSendListBean.OrderGoodsListBean> orderGoodsList = qualityBean.getOrderGoodsList();
        // A null or empty goods list leaves only the header row.
        if (orderGoodsList != null && orderGoodsList.size() > 0) {
            OrderGoodsListBean.addAll(orderGoodsList);
        }

        // A fresh nested adapter and layout manager are set on each bind, so a recycled card's
        // inner list shows only the current order's goods.
        SubReceiveSendAdatper adapter = new SubReceiveSendAdatper(context, OrderGoodsListBean);
        holder.mRecycleView.setLayoutManager(new LinearLayoutManager(context));
        // A recycled card keeps its decorations, so adding a divider on every bind would stack
        // them; the count check adds it only once.
        if (holder.mRecycleView.getItemDecorationCount() == 0) {
            holder.mRecycleView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        }
        holder.mRecycleView.setAdapter(adapter);

        String logisticsImagePath = qualityBean.getLogisticsImage();
        // The image field holds comma-separated attachment ids, and only the first three are used;
        // for example, "12,34" shows the first two image views and leaves the third hidden.
        final String[] imageList = logisticsImagePath.split(",");
        // All three are hidden first so a recycled card keeps no images from a previous row; the
        // checks below show again only as many as there are ids.
        holder.image_iv1.setVisibility(View.GONE);
        holder.image_iv2.setVisibility(View.GONE);
        holder.image_iv3.setVisibility(View.GONE);


        if (imageList.length > 0) {
            holder.image_iv1.setVisibility(View.VISIBLE);
            // The download address is a fixed prefix plus the attachment id. The placeholder shows
            // until loading finishes, and the same address goes to the image activity as
            // remotepath.
            final String url = "https://mall.example/app/fileController.do?method=download&attachId=" + imageList[0];
            ((RequestBuilder) Glide.with(context).load(url).placeholder(R.mipmap.load_default_img)).into(holder.image_iv1);
            holder.image_iv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, EaseShowBigImageActivity.class);
                    intent.putExtra("remotepath", url);
                    context.startActivity(intent);
                }
            });

        }
        if (imageList.length > 1) {
            final String url= "https://mall.example/app/fileController.do?method=download&attachId=" + imageList[1];
            holder.image_iv2.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(context).load(url).placeholder(R.mipmap.load_default_img)).into(holder.image_iv2);
            holder.image_iv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, EaseShowBigImageActivity.class);
                    intent.putExtra("remotepath", url);
                    context.startActivity(intent);
                }
            });
        }
        if (imageList.length > 2) {
            final String url= "https://mall.example/app/fileController.do?method=download&attachId=" + imageList[2];
            holder.image_iv3.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(context).load(url).placeholder(R.mipmap.load_default_img)).into(holder.image_iv3);
            holder.image_iv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, EaseShowBigImageActivity.class);
                    intent.putExtra("remotepath", url);
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its position.
        return position;
    }

    @Override
    public int getItemCount() {
        // One card per bean in the shared list.
        return receiveSendList.size();
    }


    @Override
    public void onClick(View v) {

        // With no listener set, taps are ignored.
        if (itemClickListener != null) {
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the matching binding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.deive_time_tv)
        TextView deiveTimeTV;
        @BindView(R.id.deive_company_tv)
        TextView deiveCompanyTV;
        @BindView(R.id.deive_order_sn_tv)
        TextView deiveSnTV;
        @BindView(R.id.item_recy)
        RecyclerView mRecycleView;
        @BindView(R.id.send_person_name_tv)
        TextView sendPersonTV;
        @BindView(R.id.sendOrderSnTv)
        TextView sendOrderSnTv;
        @BindView(R.id.order_time)
        TextView order_timeTV;
        @BindView(R.id.order_image_iv1)
        ImageView image_iv1;
        @BindView(R.id.order_image_iv2)
        ImageView image_iv2;
        @BindView(R.id.order_image_iv3)
        ImageView image_iv3;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped card view and the position taken from its tag.
     */
    public interface OrderItemClickListener {
        void onItemClick(View view, int position);
    }


}
