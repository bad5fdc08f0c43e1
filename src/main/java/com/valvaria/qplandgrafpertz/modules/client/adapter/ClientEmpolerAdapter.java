/*
 * Shows a list of Customer staff entries, each row with a name and a mobile number, and reports
 * row taps to one optional listener. onBindViewHolder stores the row position as the row view's
 * tag, and the shared onClick reads it back. Each click therefore reports the position from the
 * view's latest bind, not the one it had when it was created.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.Bean.Customer;

import java.util.List;

public class ClientEmpolerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<Customer> customers;
    private Context context;
    private OnItemClickListener clickListener;
    /**
     * Phone text of the current user; a staff name containing it is shown as userName instead.
     */
    private String userPhone = "";
    private String userName = "";


    public ClientEmpolerAdapter(Context activity, List<Customer> lst, String userPhone, String user) {
        this.customers = lst;
        this.context = activity;
        this.userPhone = userPhone;
        this.userName = user;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This adapter is set as the click listener once, when the row view is created; binding
        // only refreshes the tag that onClick reads.
        View view = LayoutInflater.from(context).inflate(2131493037, parent, false);
        ViewHolder quotationsViewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return quotationsViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The tag is a boxed Integer, which onClick unboxes; a recycled view gets its new position
        // here.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        Customer qualityBean = customers.get(position);
        String name = qualityBean.getStaff_name();
        String phone = qualityBean.getStaff_mobile();
        // For example, with userPhone "555", the staff name "A-555" shows userName, while "B-123"
        // is shown as is.
        if(name.contains(userPhone)){
            viewHolder.platformNameTv.setText(userName);
        }else{
            viewHolder.platformNameTv.setText(name);
        }
        viewHolder.tv_phone_number.setText(phone);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when the list shifts.
        return position;
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    @Override
    public void onClick(View v) {
        // Taps before a listener is set are ignored.
        if (clickListener != null) {
            int position = (Integer) v.getTag();
            clickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_platform_name)
        TextView platformNameTv;
        @BindView(R.id.tv_phone_number)
        TextView tv_phone_number;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
