/*
 * Shows ThirdExpressListItem rows using CustomerAddressAdapter's layout and holder. The returnMode
 * flag, fixed in the constructor, decides which item fields fill the name, phone and address text
 * views. Click listeners are attached once per holder and report the holder's live position. Each
 * bind sets the visibility of the default mark, edit and delete explicitly in both branches, so a
 * row's look comes only from its own bind. In return mode the whole-row tap still reaches
 * onItemClick.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.adapter.CustomerAddressAdapter.ViewHolder;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.ThirdExpressBean;

import java.util.List;

/**
 * Logistics companies (name, phone, contact person, a "默认" mark on the default one), or, in return
 * mode, the company's return addresses (contact, phone, area and address), which are only picked:
 * their rows hide edit and delete. Taps go to the ThirdExpressActionListener. The rows are
 * CustomerAddressAdapter's, with its layout and holder.
 */
public class CustomerAddressAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Keeps the caller's list object, so later changes to it show up once the adapter is notified.
     */
    private List<ThirdExpressBean.ThirdExpressData.ThirdExpressListItem> expressList;
    /**
     * true lists company return addresses instead of logistics companies.
     */
    private boolean returnMode;
    /**
     * Stays null until setListener is called. While it is null, taps are ignored.
     */
    private ThirdExpressActionListener listener;

    public CustomerAddressAdapter2(Context context, List<ThirdExpressBean.ThirdExpressData.ThirdExpressListItem> expressList, boolean returnMode) {
        this.context = context;
        this.expressList = expressList;
        this.returnMode = returnMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_customer_address, parent, false);
        // This is CustomerAddressAdapter's holder, so its ButterKnife binding supplies editTv and
        // delTv here as well.
        final ViewHolder viewHolder = new ViewHolder(view);
        // Each listener asks the holder for its current position, so rows keep working after
        // removals above them.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position can be RecyclerView.NO_POSITION (-1) while a row is being
                    // removed. It is passed on unchecked.
                    listener.onItemClick(v, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // In return mode edit and delete are GONE and receive no taps, so only
                    // logistics rows ever reach the edit and delete callbacks.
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
        ThirdExpressBean.ThirdExpressData.ThirdExpressListItem item = expressList.get(position);
        // returnMode is only set in the constructor, so every row of one adapter takes the same
        // branch.
        if (returnMode) {
            viewHolder.nameTv.setText(text(item.getContact_name()));
            viewHolder.mobileTv.setText(text(item.getContact_phone()));
            // For example, area "X" and address "Y" give "X Y". A null area gives " Y".
            viewHolder.addressTv.setText(text(item.getArea_name()) + " " + text(item.getContact_address()));
            // Return addresses carry no default flag here, so the mark is always hidden.
            viewHolder.defaultTv.setVisibility(View.GONE);
            viewHolder.editTv.setVisibility(View.GONE);
            viewHolder.delTv.setVisibility(View.GONE);
        } else {
            viewHolder.nameTv.setText(text(item.getExpress_name()));
            viewHolder.mobileTv.setText(text(item.getPhone()));
            // The contact person goes into the address line after the contact label. A null
            // contract_people leaves only the label.
            viewHolder.addressTv.setText("联系人：" + text(item.getContract_people()));
            // is_default is a string, so it is compared with "1". A null value hides the mark
            // without throwing, because the literal is the receiver.
            viewHolder.defaultTv.setVisibility("1".equals(item.getIs_default()) ? View.VISIBLE : View.GONE);
            // Both controls are made visible again explicitly, so the row never depends on the
            // visibility a reused holder had before.
            viewHolder.editTv.setVisibility(View.VISIBLE);
            viewHolder.delTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns "" for null or empty input, which keeps "null" out of the concatenated text.
     */
    private static String text(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    @Override
    public int getItemCount() {
        // A null list throws here.
        return expressList.size();
    }

    public void setListener(ThirdExpressActionListener listener) {
        this.listener = listener;
    }

    /**
     * Positions are the holder's adapter position at the moment of the tap.
     */
    public interface ThirdExpressActionListener {
        /** 点击条目：选中物流 */
        void onItemClick(View view, int position);

        /** 删除物流 */
        void onDeleteClick(View view, int position);

        /** 编辑物流 */
        void onEditClick(View view, int position);
    }
}
