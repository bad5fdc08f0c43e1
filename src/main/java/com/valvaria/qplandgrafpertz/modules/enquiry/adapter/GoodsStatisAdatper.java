/*
 * Shows goods statistics as a RecyclerView list whose position 0 is a header and whose other
 * positions are data rows. onCreateViewHolder picks the layout and holder by getItemViewType, and
 * onBindViewHolder fills a data row with the part code and name and attaches a nested list of that
 * part's qualities through SubGoodsStatisAdatper. Row count is the size of the given list, so list
 * element 0 sits under the header and is never shown.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GoodsDataBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsStatisAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private List<GoodsDataBean> goodsList;
   private Context context;

   /**
    * Keeps the caller's list reference itself, not a copy; a null list makes getItemCount throw.
    */
   public GoodsStatisAdatper(Context mContext, List<GoodsDataBean> mlist) {
      this.goodsList = new ArrayList<>();
      this.context = mContext;
      this.goodsList = mlist;
   }

   // Position 0 is the header row.
   @Override
   public int getItemViewType(int position) {
      return position != 0 ? 1 : 0;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Both layouts are inflated without attaching to parent, leaving that to RecyclerView.
      return viewType == 0 ? new GoodsStatisAdatper.GoodsHeaderViewHolder(LayoutInflater.from(this.context).inflate(2131493183, parent, false)) : new GoodsStatisAdatper.ViewHolder(LayoutInflater.from(this.context).inflate(2131493182, parent, false));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      int itemViewType = this.getItemViewType(position);
      if (itemViewType != 0) {
         GoodsStatisAdatper.ViewHolder viewHolder = (GoodsStatisAdatper.ViewHolder) holder;
         // Data comes from the same index as the row, so with three beans the rows show beans 1
         // and 2 below the header.
         GoodsDataBean goodsBean = this.goodsList.get(position);
         String partsName = goodsBean.getPartsName();
         String partsCode = goodsBean.getPartsCode();
         List<GoodsDataBean.QualitysBean> qualitys = goodsBean.getQualitys();
         // Code above name on two lines; a null value prints as "null".
         viewHolder.nameTv.setText(partsCode + "\n" + partsName);
         if (qualitys != null) {
            SubGoodsStatisAdatper adapter = new SubGoodsStatisAdatper(this.context, qualitys);
            viewHolder.mRecycleView.setLayoutManager(new LinearLayoutManager(this.context));
            // Recycled holders keep their decorations, so the divider is added only when none
            // exists, which keeps dividers from stacking up on reuse.
            if (viewHolder.mRecycleView.getItemDecorationCount() == 0) {
               viewHolder.mRecycleView.addItemDecoration(new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL));
            }
            viewHolder.mRecycleView.setAdapter(adapter);
         }
      }

   }

   @Override
   public int getItemCount() {
      return this.goodsList.size();
   }

   static class GoodsHeaderViewHolder extends RecyclerView.ViewHolder {
      GoodsHeaderViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }

   static class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(2131297440)
      RecyclerView mRecycleView;
      @BindView(2131298044)
      TextView nameTv;

      ViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
