/*
 * RecyclerView adapter that shows a customer's delivery addresses, one item_customer_address row
 * per AddressListBean. onCreateViewHolder inflates a row, binds its views through the ButterKnife
 * holder and attaches the three click listeners once per holder. onBindViewHolder then only writes
 * text and the default mark for the current position. The listener can be set at any time, because
 * it is read when a tap happens and not when the row is created.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.adapter;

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
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.AddressListBean;

import java.util.List;

/**
 * Delivery addresses of one customer: contact, mobile, region with the detail address, and a
 * "默认" mark on the default one. Row, edit and delete taps go to the AddressActionListener.
 */
public class CustomerAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Keeps the caller's list object itself, so getItemCount and onBindViewHolder always read its
     * current contents. A null list makes getItemCount throw.
     */
    private List<AddressListBean> addressList;
    /**
     * Stays null until setListener is called. While it is null, every tap is ignored.
     */
    private AddressActionListener listener;

    public CustomerAddressAdapter(Context context, List<AddressListBean> addressList) {
        this.context = context;
        this.addressList = addressList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent to get its layout params, but does not attach, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_customer_address, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // Each listener asks the holder for its current position, so rows keep working after
        // removals above them.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) for a row that
                    // is being removed. The listener receives that value as is.
                    listener.onItemClick(v, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditClick(v, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.delTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(v, viewHolder.getAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // RecyclerView passes positions below getItemCount, so this get stays in range as long as
        // the list only changes together with adapter notifications.
        AddressListBean item = addressList.get(position);
        // The relation field is the text shown as the contact name.
        viewHolder.nameTv.setText(text(item.getRelation()));
        viewHolder.mobileTv.setText(text(item.getMobile()));
        // Empty parts become "" rather than "null". For example, region "A" with a null address
        // gives "A " with a trailing space, and two empty parts give a single space.
        viewHolder.addressTv.setText(text(item.getRegion()) + " " + text(item.getAddress()));
        // Only the value 1 shows the mark; 0 or any other value hides it. Both outcomes are set on
        // every bind because recycled holders keep the visibility from their previous row.
        viewHolder.defaultTv.setVisibility(1 == item.getDefaultAddress() ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns "" for both null and empty input, and the string itself otherwise.
     */
    private static String text(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public void setListener(AddressActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each position passed to these callbacks is the holder's adapter position at the moment of
     * the tap.
     */
    public interface AddressActionListener {
        /** 点击条目：选中地址 */
        void onItemClick(View view, int position);

        /** 删除地址 */
        void onDeleteClick(View view, int position);

        /** 编辑地址 */
        void onEditClick(View view, int position);
    }

    /**
     * Shared with CustomerAddressAdapter2. The fields are package-private so that the generated
     * binding class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.tv_mobile)
        TextView mobileTv;
        @BindView(R.id.tv_address)
        TextView addressTv;
        @BindView(R.id.tv_default)
        TextView defaultTv;
        @BindView(R.id.tv_edit)
        TextView editTv;
        @BindView(R.id.tv_del)
        TextView delTv;

        ViewHolder(View view) {
            super(view);
            // Binding must finish before onCreateViewHolder touches editTv and delTv. Otherwise
            // they are still null.
            ButterKnife.bind(this, view);
        }
    }
}
