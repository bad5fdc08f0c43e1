/*
 * Shows one order's goods as a nested list whose row 0 is a fixed header and whose later rows are
 * goods rows. getItemViewType maps position 0 to type 0 and every other position to type 1.
 * onCreateViewHolder inflates the header or the goods layout by that type, and onBindViewHolder
 * fills text only for goods rows. The caller must therefore supply a list whose index 0 is a
 * placeholder, as SendReceiveAdapter does.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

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
import com.valvaria.qplandgrafpertz.modules.order.bean.ReceiveSendListBean;

import java.util.ArrayList;
import java.util.List;

public class SubReceiveSendAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the constructor argument and kept by reference; its size includes the header
     * placeholder.
     */
    private List<ReceiveSendListBean.OrderGoodsListBean> goodsList = new ArrayList<>();
    private Context context;

    public SubReceiveSendAdatper(Context mContext, List<ReceiveSendListBean.OrderGoodsListBean> mlist) {
        this.context = mContext;
        this.goodsList = mlist;
    }

    @Override
    public int getItemViewType(int position) {

        // Only the first position is a header; for example, a list of three entries gives types 0,
        // 1, 1.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type here is the value returned by getItemViewType for the position being
        // created.
        if (i == 0) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.receive_enquiry_header, viewGroup, false));
        } else {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.receive_enquiry_item, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The header row has no data to bind, so its placeholder entry at index 0 is never read.
        int itemViewType = getItemViewType(i);
        if (itemViewType != 0) {
          final ViewHolder holder = (ViewHolder) viewHolder;
            // Position i indexes the list directly, because the header occupies index 0 of the
            // list as well as of the display.
            ReceiveSendListBean.OrderGoodsListBean enquiryBean = goodsList.get(i);
            String goods_name = enquiryBean.getGoods_name();
            // Only oe is turned from null or empty into an empty string; the other fields are
            // concatenated as they are, so a null shows as the text "null".
            String oe = TextUtils.isEmpty(enquiryBean.getOe()) ? "" : enquiryBean.getOe();
            String good_code = enquiryBean.getGood_code();
            Object goods_unit = enquiryBean.getGoods_unit();
            String sign_time = enquiryBean.getSign_time();
            String remark = enquiryBean.getRemark();
          int goods_num = enquiryBean.getGoods_num();
          // Concatenation prints the double with Java's default form, so 12 shows as "12.0" and
          // 12.5 as "12.5".
          double goods_total_price = enquiryBean.getGoods_total_price();

          holder.NameTv.setText(""+goods_name);
          holder.OETV.setText(""+oe);
          holder.goodCodeTV.setText(""+good_code);
          holder.goodsNumTV.setText(""+goods_num);
          holder.goodsUnitTV.setText(""+goods_unit);
          holder.goodsTotalPriceTV.setText(""+goods_total_price);
          holder.signTimeTV.setText(""+sign_time);
           holder.remarkTV.setText(""+remark);

        }

    }

    @Override
    public int getItemCount() {
        // Counts the header placeholder as a row.
        return goodsList.size();
    }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    TextView NameTv;
    @BindView(R.id.OE_tv)
    TextView OETV;
    @BindView(R.id.good_code_tv)
    TextView goodCodeTV;
    @BindView(R.id.goods_num_tv)
    TextView goodsNumTV;
    @BindView(R.id.goods_unit_tv)
    TextView goodsUnitTV;
    @BindView(R.id.goods_total_price_tv)
    TextView goodsTotalPriceTV;
    @BindView(R.id.sign_time_tv)
    TextView signTimeTV;
    @BindView(R.id.remark_tv)
    TextView remarkTV;


    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

    /**
     * Header rows hold no bound fields; the header layout is static.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
