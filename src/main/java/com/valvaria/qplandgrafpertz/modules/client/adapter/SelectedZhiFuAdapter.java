/*
 * Shows payment codes as rows of a name and a check box, and keeps the ticked ones in the public
 * selectedCode string. onBindViewHolder ticks a row when its value appears among the
 * comma-separated entries of selectedCode. onClick rebuilds that string from every row with the
 * tapped one flipped, redraws the list and then tells the optional listener. The row position
 * reaches onClick through the view tag set at bind time.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.Bean.payment;

import java.util.List;

/**
 * Rows of payment methods with a check box each. A tap toggles the row, and selectedCode always
 * holds the values of the ticked rows joined by commas in list order ("" when none is ticked).
 */
public class SelectedZhiFuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, not copied, so getItemCount and onClick always see the list's current
     * contents; a change to it needs a notify call from its owner.
     */
    private List<payment.Result.Payment_code> paymentCodes;
    private Context context;
    private OnItemClickListener clickListener;
    /**
     * The ticked codes, comma-joined. It starts as the codes handed in, so rows whose value is one
     * of them start ticked.
     */
    public String selectedCode;

    public SelectedZhiFuAdapter(Context activity, List<payment.Result.Payment_code> lst, String paymentCode) {
        this.paymentCodes = lst;
        this.context = activity;
        // A null code string becomes "", so isSelected always has a string to split. "".split(",")
        // yields one empty entry, which matches no row because isSelected rejects rows with empty
        // values before comparing.
        this.selectedCode = paymentCode == null ? "" : paymentCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_selected_check, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // This adapter is the single click listener for every row; the tag set in onBindViewHolder
        // tells the rows apart.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rewritten on every bind because a recycled view can move to another position; onClick
        // casts the tag back to int.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        payment.Result.Payment_code code = paymentCodes.get(position);
        String name = code.getValueMeaning();
        viewHolder.nameTv.setText(TextUtils.isEmpty(name) ? "" : name);
        viewHolder.checkBox.setChecked(isSelected(code));
    }

    private boolean isSelected(payment.Result.Payment_code code) {
        if (TextUtils.isEmpty(code.getValue())) {
            return false;
        }
        // Entries are trimmed, so "1, 2" ticks the values "1" and "2". The row's own value is
        // compared untrimmed and case-sensitive.
        for (String selected : selectedCode.split(",")) {
            if (selected.trim().equals(code.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return paymentCodes.size();
    }

    @Override
    public void onClick(View v) {
        // Example: with values A, B, C and selectedCode "A,C", a tap on row 1 gives "A,B,C". A
        // later tap on row 0 then gives "B,C".
        int position = (int) v.getTag();
        // Rebuilds the joined codes in list order with the tapped row flipped.
        String codes = "";
        for (int i = 0; i < paymentCodes.size(); i++) {
            payment.Result.Payment_code code = paymentCodes.get(i);
            boolean selected = isSelected(code);
            if (i == position) {
                selected = !selected;
            }
            if (selected) {
                codes = codes.length() == 0 ? code.getValue() : codes + "," + code.getValue();
            }
        }
        selectedCode = codes;
        // Every row is redrawn because each row's check state is read from the rebuilt string.
        notifyDataSetChanged();
        // The listener runs after selectedCode has changed, so it can read the new value.
        if (clickListener != null) {
            clickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_platform_name)
        TextView nameTv;
        @BindView(R.id.checkbox)
        CheckBox checkBox;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
