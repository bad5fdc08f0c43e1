/*
 * Lists staff statistics in a RecyclerView, with a header row at position 0 and a data row at
 * every other position. getItemViewType selects the header or row layout in onCreateViewHolder,
 * and onBindViewHolder writes a bean's name, answer count, average time and order money into the
 * row's four text views. getItemCount uses the list size, so the bean at index 0 is covered by the
 * header.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.modules.enquiry.bean.StaffDataBean;

import java.util.ArrayList;
import java.util.List;

public class StaffStatisAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private List<StaffDataBean> staffList;
   private Context context;

   /**
    * Stores the caller's list directly; it must not be null, since getItemCount calls size() on
    * it.
    */
   public StaffStatisAdatper(Context mContext, List<StaffDataBean> mlist) {
      this.staffList = new ArrayList<>();
      this.context = mContext;
      this.staffList = mlist;
   }

   // Position 0 is the header row.
   @Override
   public int getItemViewType(int position) {
      return position != 0 ? 1 : 0;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Type 0 inflates the header layout; any other type gets the data row layout.
      return viewType == 0 ? new StaffStatisAdatper.StaffHeaderViewHolder(LayoutInflater.from(this.context).inflate(2131493364, parent, false)) : new StaffStatisAdatper.ViewHolder(LayoutInflater.from(this.context).inflate(2131493363, parent, false));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      int itemViewType = this.getItemViewType(position);
      if (itemViewType != 0) {
         StaffStatisAdatper.ViewHolder viewHolder = (StaffStatisAdatper.ViewHolder) holder;
         // Bean index equals row position, so for a list of two beans only bean 1 appears.
         StaffDataBean staffBean = this.staffList.get(position);
         String employeeName = staffBean.getEmployeeName();
         String answerSum = staffBean.getAnswerSum();
         double avgTime = staffBean.getAvgTime();
         double orderMoney = staffBean.getOrderMoney();
         StringBuilder text = new StringBuilder();
         // Appending the empty string first does not change the text; a null name shows as "null".
         text.append("");
         text.append(employeeName);
         viewHolder.employeeNameTv.setText(text.toString());
         TextView textView = viewHolder.answerSumTv;
         text = new StringBuilder();
         text.append("");
         text.append(answerSum);
         textView.setText(text.toString());
         textView = viewHolder.avgTimeTv;
         text = new StringBuilder();
         text.append("");
         // A double appends in Double.toString form: 2.5 gives "2.5", 3 gives "3.0", and 12000000
         // gives "1.2E7".
         text.append(avgTime);
         textView.setText(text.toString());
         textView = viewHolder.orderMoneyTv;
         text = new StringBuilder();
         text.append("");
         text.append(orderMoney);
         textView.setText(text.toString());
      }

   }

   @Override
   public int getItemCount() {
      return this.staffList.size();
   }

   static class StaffHeaderViewHolder extends RecyclerView.ViewHolder {
      StaffHeaderViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }

   static class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(2131297878)
      TextView answerSumTv;
      @BindView(2131297883)
      TextView avgTimeTv;
      @BindView(2131297979)
      TextView employeeNameTv;
      @BindView(2131298061)
      TextView orderMoneyTv;

      ViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
