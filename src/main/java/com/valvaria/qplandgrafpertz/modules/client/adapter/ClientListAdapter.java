/*
 * Lists CustomerListBean entries as rows with a picture, title, relation, mobile number and
 * address, and sends row taps to one optional listener. Each bind tags the row with its position
 * for the shared onClick. It also sets a tap on the mobile text that opens the dialer with that
 * number, and loads the first picture from a comma-separated list with Glide.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.modules.client.bean.CustomerListBean;

import java.util.List;

public class ClientListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    List<CustomerListBean> customers;
    private Context context;

    private OnItemClickListener clickListener;

    public ClientListAdapter(Context context, List<CustomerListBean> list) {
        this.context = context;
        this.customers = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493038, parent, false);
        ViewHolder quotationsViewHolder = new ViewHolder(view, this);
        // The whole row goes to this adapter's onClick; the mobile text gets its own listener in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return quotationsViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Read back by onClick; rebinding a recycled view overwrites the old position.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        CustomerListBean customerListBean = customers.get(position);
        viewHolder.customerTitleTv.setText(customerListBean.getCustomerTitle());
        viewHolder.relationTv.setText(customerListBean.getRelation());
        // Final so the dial listener below can capture this row's number.
        final String mobile = customerListBean.getMobile();
        viewHolder.mobileTv.setText(mobile);
        viewHolder.adressNameTv.setText("地址:"+customerListBean.getAddress());
        // Set on every bind, which replaces the listener left from the view's previous row, so the
        // dialer always gets this row's number.
        viewHolder.mobileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+mobile));
                context.startActivity(intent);
            }
        });
        String mPicUrl = "";
        // For "a.jpg,b.jpg", the first element "a.jpg" is passed on. For ",", split drops the
        // trailing empty strings and returns no elements, so the URL stays "".
        String[] split = customerListBean.getMtPicUrl().split(",");
        if (split.length >= 1)
            mPicUrl =ImageLoaderUtil.getReportURL(split[0]);
        Glide.with(context).load(mPicUrl).into(viewHolder.mainIV);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return customers == null ? 0 : customers.size();
    }

    @Override
    public void onClick(View v) {
        // Taps made before setOnItemClickListener is called are dropped.
        if (clickListener != null) {
            int position = (Integer) v.getTag();
            clickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_main_icon)
        ImageView mainIV;
        @BindView(R.id.tv_customer_title)
        TextView customerTitleTv;
        @BindView(R.id.tv_relationship)
        TextView relationTv;
        @BindView(R.id.tv_mobile)
        TextView mobileTv;
        @BindView(R.id.tv_adress_name)
        TextView adressNameTv;

        ViewHolder(View view, ClientListAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
