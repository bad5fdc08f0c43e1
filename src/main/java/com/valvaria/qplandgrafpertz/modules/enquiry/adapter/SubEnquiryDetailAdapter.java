/*
 * Lists report sources in a RecyclerView, one row per bean, showing source, warranty, remark and
 * amount with a delete icon. onBindViewHolder decides the icon's visibility and the source text's
 * end drawable from the bean's ask flag and the adapter's history flag, and wires row and delete
 * clicks to listeners set through the two setters. Listeners are read at click time, so they can
 * be set before or after rows are bound.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.modules.enquiry.bean.ReportSourceBean;

import java.util.List;

public class SubEnquiryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * When true, every bound row hides the delete icon whatever its ask flag.
    */
   boolean history = false;
   private Context context;
   private List<ReportSourceBean> reportList;
   private OnItemClickListener itemClickListener;
   private OnDeleteClickListener deleteClickListener;

   public SubEnquiryDetailAdapter(Context context, List<ReportSourceBean> list) {
      this.context = context;
      this.reportList = list;
   }

   /**
    * Takes effect only for rows bound afterwards; rows already shown change once they are rebound.
    */
   public void setHistory(boolean isHistory) {
      this.history = isHistory;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      final View view = LayoutInflater.from(this.context).inflate(2131493367, parent, false);
      return new SubEnquiryDetailAdapter.ViewHolder(view, this);
   }

   @Override
   public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      // The position is kept as the row view's tag, boxed as an Integer.
      holder.itemView.setTag(position);
      SubEnquiryDetailAdapter.ViewHolder viewHolder = (SubEnquiryDetailAdapter.ViewHolder) holder;
      ReportSourceBean bean = this.reportList.get(position);
      String remark = bean.getRemark();
      String qualityFrom = bean.getQualityFrom();
      String warrantyName = bean.getWarranty();
      String amount = bean.getAmount();
      TextView textView = viewHolder.sourceNameTv;
      // TextUtils.isEmpty is true for null too, so null and empty values both display as blank.
      if (TextUtils.isEmpty(qualityFrom)) {
         qualityFrom = "";
      }

      textView.setText(qualityFrom);
      textView = viewHolder.zhibaoTv;
      if (TextUtils.isEmpty(warrantyName)) {
         warrantyName = "";
      }

      textView.setText(warrantyName);
      textView = viewHolder.remarkTv;
      if (TextUtils.isEmpty(remark)) {
         remark = "";
      }

      textView.setText(remark);
      textView = viewHolder.reportPriceTv;
      if (TextUtils.isEmpty(amount)) {
         amount = "";
      }

      textView.setText(amount);
      // Items already asked can't be deleted.
      if (bean.getIsAsk().equals("1")) {
         viewHolder.delIv.setVisibility(View.GONE);
         viewHolder.sourceNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, this.context.getResources().getDrawable(2131231340), null);
      } else {
         viewHolder.delIv.setVisibility(View.VISIBLE);
         viewHolder.sourceNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, this.context.getResources().getDrawable(2131231341), null);
      }

      // This check runs after the ask branch, which may have made the icon visible, so history
      // mode always wins.
      if (this.history) {
         viewHolder.delIv.setVisibility(View.GONE);
      }

      // position is captured at bind time, so both callbacks report the index this holder had when
      // last bound.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // No listener set means the click is ignored.
            if (SubEnquiryDetailAdapter.this.itemClickListener != null) {
               SubEnquiryDetailAdapter.this.itemClickListener.onItemClick(v, position);
            }

         }
      });
      viewHolder.delIv.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (SubEnquiryDetailAdapter.this.deleteClickListener != null) {
               SubEnquiryDetailAdapter.this.deleteClickListener.onDeleteClick(v, position);
            }

         }
      });
   }

   @Override
   public int getItemCount() {
      List<ReportSourceBean> list = this.reportList;
      // A null list gives zero rows rather than an error.
      return list == null ? 0 : list.size();
   }

   public void setOnItemClickListener(OnItemClickListener listener) {
      this.itemClickListener = listener;
   }

   public void setOnDeleteClickListener(OnDeleteClickListener listener) {
      this.deleteClickListener = listener;
   }

   public interface OnDeleteClickListener {
      void onDeleteClick(View view, int position);
   }

   public interface OnItemClickListener {
      void onItemClick(View view, int position);
   }

   static class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(2131296961)
      ImageView delIv;
      @BindView(2131298134)
      TextView remarkTv;
      @BindView(2131298136)
      TextView reportPriceTv;
      @BindView(2131298184)
      TextView sourceNameTv;
      @BindView(2131298241)
      TextView zhibaoTv;

      ViewHolder(View view, SubEnquiryDetailAdapter adapter) {
         super(view);
         // ButterKnife fills the five annotated fields from the row view here.
         ButterKnife.bind(this, view);
      }
   }
}
