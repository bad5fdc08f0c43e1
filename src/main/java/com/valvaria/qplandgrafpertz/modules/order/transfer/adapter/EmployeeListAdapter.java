/*
 * Shows one row per employee, with name, mobile number and line name, from a list shared by
 * reference with the caller. A single adapter instance is the click listener for every row. It
 * stores the row's position in the item view's tag during binding and reads it back in onClick,
 * then passes it to the OnItemClickListener. The ViewHolder gets its TextViews through
 * ButterKnife.
 */
package com.valvaria.qplandgrafpertz.modules.order.transfer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.ListEmployeeDataBean;

import java.util.ArrayList;
import java.util.List;

public class EmployeeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private EmployeeListAdapter.OnItemClickListener clickListener;
    /**
     * The constructor replaces this empty list with the caller's list, so later changes the caller
     * makes appear after a notify call.
     */
    List<ListEmployeeDataBean.ListEmployeeBean> employees = new ArrayList<>();

    public EmployeeListAdapter(Context context, List<ListEmployeeDataBean.ListEmployeeBean> list) {
        this.context = context;
        this.employees = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_employee_info, parent, false);
        EmployeeListAdapter.ViewHolder viewHolder = new ViewHolder(itemView, this);
        // The listener is set once per inflated row, but the position tag is rewritten on every
        // bind, so a recycled row reports its current position.
        itemView.setOnClickListener(this);
        return viewHolder;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is read back from the tag in onClick
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        final ListEmployeeDataBean.ListEmployeeBean employeeBean = this.employees.get(position);

        viewHolder.nameTv.setText(employeeBean.getEmployee_name());

        String mobile = employeeBean.getEmployee_mobile();
        viewHolder.mobileTv.setText(mobile);

        viewHolder.lineNameTv.setText(employeeBean.getLineName());
    }


    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return null == employees ? 0 : employees.size();
    }

    @Override
    public void onClick(View v) {
        // Without a listener, row clicks are ignored.
        if (clickListener != null) {
            // Unboxes the Integer stored in onBindViewHolder; the value is the position from the
            // most recent bind of this row.
            int position = (int) v.getTag();
            clickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(EmployeeListAdapter.OnItemClickListener listener) {
        clickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.mobileTv)
        TextView mobileTv;
        @BindView(R.id.lineNameTv)
        TextView lineNameTv;


        ViewHolder(View view, EmployeeListAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
