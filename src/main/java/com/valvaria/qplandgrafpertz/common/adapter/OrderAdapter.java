/*
 * Binds a list of OrderEntity records to the rows of a ListView, one row per entry. getView reuses
 * a recycled row when the list supplies one and finds its TextViews through the ViewHolder kept in
 * that row's tag; otherwise it inflates adapter_orderitem and stores a new holder. It then fills
 * the row from the entity at that position: order number, a paid or unpaid label, a payment-method
 * label derived from the payment code, buyer name, amount, address and creation time. getCount
 * reads the list's current size on each call.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.OrderEntity;

import java.util.List;

public class OrderAdapter extends BaseAdapter {

    private List<OrderEntity> list;
    private Context context;
    private Handler mHandler;

    public OrderAdapter(Context mcontext, Handler mHandler, List<OrderEntity> list) {
        this.context = mcontext;
        this.mHandler = mHandler;
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a freshly inflated row pays for the eight findViewById lookups; the holder saved in
        // the tag lets later rebinds skip them.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context,
                    R.layout.adapter_orderitem, null);
            holder.SN = (TextView) convertView.findViewById(R.id.sn);
            holder.status = (TextView) convertView.findViewById(R.id.order_status);
            holder.PayMode = (TextView) convertView.findViewById(R.id.PayMode);
            holder.receiveName = (TextView) convertView.findViewById(R.id.receive_name);
            holder.signStatusValue = (TextView) convertView.findViewById(R.id.sign_status_value);
            holder.collectionPayment = (TextView) convertView.findViewById(R.id.collection_payment);
            holder.receiveadress = (TextView) convertView.findViewById(R.id.receive_adress);
            holder.entryTime = (TextView) convertView.findViewById(R.id.entry_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The texts below are written on every call, because a reused row still carries the text
        // of the entity it showed last.
        final OrderEntity deliverEntity = list.get(position);
        holder.SN.setText("" + deliverEntity.getOrder_sn());
      // A bill_state of exactly "10" marks the order unpaid ("未支付"), and any other value counts as
      // paid ("已支付"). Both the status view and the sign-status view get the same label.
      if(deliverEntity.getBill_state().equals("10")){
          holder.status.setText("未支付");
          holder.signStatusValue.setText("未支付");
      }else {
          holder.status.setText("已支付");
          holder.signStatusValue.setText("已支付");
      }
        // 支付方式
        String mode = deliverEntity.getPayment_code();
        // A null or empty payment code blanks the label. Each known code maps to a fixed Chinese
        // label, for example "offline" to cash on delivery and "blanknote" to on account. The code
        // "微信" is shown as itself.
        if(TextUtils.isEmpty(mode)){
            holder.PayMode.setText("");
        }else {
            if("offline".equals(mode)){
                holder.PayMode.setText("货到付款");
            }else if("alipay".equals(mode)){
                holder.PayMode.setText("支付宝");
            }else if("tenpay".equals(mode)){
                holder.PayMode.setText("财付通");
            }else if("chinabank".equals(mode)){
                holder.PayMode.setText("网银在线");
            }else if("predeposit".equals(mode)){
                holder.PayMode.setText("站内余额支付");
            }else if("ximu".equals(mode)){
                holder.PayMode.setText("优享贷");
            }else if("微信".equals(mode)){
                holder.PayMode.setText("微信");
            }else if("blanknote".equals(mode)){
                holder.PayMode.setText("挂账");
            }
        }
        // Prefixing "" turns each value, including the numeric amount, into text before setText.
        holder.receiveName.setText("" + deliverEntity.getBuyer_name());
        holder.collectionPayment.setText(""+ deliverEntity.getOrder_money());
        holder.receiveadress.setText("" + deliverEntity.getBuyer_address());
        holder.entryTime.setText("" + deliverEntity.getCreate_time());

        return convertView;
    }

    /**
     * Holds one row's views so that a recycled row needs no new lookups; an instance lives in the
     * row's tag.
     */
    public class ViewHolder {
        TextView SN;
        TextView status;
        TextView PayMode;
        TextView receiveName;
        TextView collectionPayment;
        TextView receiveadress;
        TextView entryTime;
        TextView signStatusValue;
    }

}
