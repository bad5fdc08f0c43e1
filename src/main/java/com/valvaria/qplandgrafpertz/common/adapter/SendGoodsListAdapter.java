/*
 * Drives a ListView of order goods in which the quantity to ship on each line can be changed with
 * plus and minus buttons or typed into a text field. getView fills each row from an OrderGoodsBean
 * and attaches click handlers and a TextWatcher tied to that row's position. Every change is
 * reported through numberApi.changeNum, and changeSurplusCount then redraws the remaining-to-ship
 * text from the bean's total_num and goods_num. Typed input is reduced to digits, an emptied field
 * becomes 0, and values above total_num are cut back to it.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.NumberChangeListner;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderGoodsBean;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 发货数量可调节的goodlist
 */
public class SendGoodsListAdapter extends BaseAdapter {

    private List<OrderGoodsBean> list;
    private Context context;
    boolean onlyOnce = false;
    /**
     * Receives each quantity change as a position and a new count. It is called without a null
     * check, so it has to be assigned before any button press or edit.
     */
    public NumberChangeListner numberApi;
    private long currentNum = 0;


    public SendGoodsListAdapter(Context mcontext, List<OrderGoodsBean> list,
                                boolean onlyOnce) {
        this.context = mcontext;
        this.list = list;
        this.onlyOnce = onlyOnce;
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context,
                    R.layout.adapter_allot_goods_list, null);
            holder.plus_btn = (TextView) convertView.findViewById(R.id.plus_btn);
            holder.Name = (TextView) convertView.findViewById(R.id.Name);
            holder.reduce_btn = (TextView) convertView.findViewById(R.id.reduce_btn);
            holder.goodsOE = (TextView) convertView.findViewById(R.id.goods_OE);
            holder.number_et = (EditText) convertView.findViewById(R.id.number_et);
            holder.tv_self_code_oe = (TextView) convertView.findViewById(R.id.tv_self_code_oe);
            holder.rank_tv = (TextView) convertView.findViewById(R.id.rank_tv);
            holder.surplus_tv = (TextView) convertView.findViewById(R.id.surplus_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ViewHolder finalHolder = holder;
        OrderGoodsBean tmsOrderGoodsBean = list.get(position);
        String goods_name = tmsOrderGoodsBean.getGoods_name();
        holder.Name.setText("" + (goods_name));
        String oe = tmsOrderGoodsBean.getOe();
        String oeCode = "OE码：";
        holder.goodsOE.setText(oeCode + (TextUtils.isEmpty(oe) ? "" : oe));
        String orderGoodsCode = tmsOrderGoodsBean.getGood_code();
        orderGoodsCode = "自编码：" + (TextUtils.isEmpty(orderGoodsCode) ? "" : orderGoodsCode);
        holder.tv_self_code_oe.setText(orderGoodsCode);

        // The watcher from the row's previous binding is kept in the EditText's tag. Removing it
        // before setText stops that old watcher from reporting this bean's number against the
        // position it was created for.
        if (holder.number_et.getTag() instanceof TextWatcher) {
            holder.number_et.removeTextChangedListener((TextWatcher) holder.number_et.getTag());
        }
        // This runs before the new watcher is added below, so filling the field does not itself
        // call changeNum.
        holder.number_et.setText("" + tmsOrderGoodsBean.getGoods_num());//发货实际数目
        changeSurplusCount(tmsOrderGoodsBean, holder.surplus_tv);
        holder.rank_tv.setText((position + 1) + "");
        currentNum = tmsOrderGoodsBean.getGoods_num();
        // Captured once per binding as the upper bound the watcher clamps typed values to.
        final long totalNum = list.get(position).getTotal_num();
        holder.plus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read from the bean on each click rather than from the field, so
                // each step starts from what the bean holds at that moment.
                long num = list.get(position).getGoods_num();
                if (num < list.get(position).getTotal_num()) {
                    numberApi.changeNum(position, (int) (num + 1));
                    // Setting the text also fires this row's watcher, which reports the same value
                    // to changeNum a second time.
                    finalHolder.number_et.setText((num + 1) + "");
                    changeSurplusCount(list.get(position), finalHolder.surplus_tv);
                } else {
                    ToastUtil.show(context, "已到达最大发货数");
                }
            }
        });

        holder.reduce_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long num = list.get(position).getGoods_num();
                // A click at 0 only shows a toast, so this button never takes the count below
                // zero.
                if (num > 0) {
                    numberApi.changeNum(position, (int) (num - 1));
                    finalHolder.number_et.setText((num - 1) + "");
                    changeSurplusCount(list.get(position), finalHolder.surplus_tv);
                } else {
                    ToastUtil.show(context, "请输入有效数字");
                }
            }
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field and removes every non-digit, so "1a2" becomes "12". If
                // anything was removed, the cleaned text is written back, which re-enters this
                // watcher with text that now passes unchanged. The cursor is then moved to the end
                // of the new text.
                String editable = finalHolder.number_et.getText().toString();
                String regEx = "[^0-9]";
                Pattern p = Pattern.compile(regEx);
                String str = p.matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    finalHolder.number_et.setText(str);
                    Editable newEditable = finalHolder.number_et.getText();
                    Selection.setSelection(newEditable, str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // An emptied field becomes "0". The value, capped at total_num, is reported and
                // the remainder text is refreshed.
                String result = finalHolder.number_et.getText().toString();
                if (result.length() == 0) {
                    result = "0";
                    finalHolder.number_et.setText(result);
                }
                long value;
                try {
                    value = Long.parseLong(result);
                } catch (NumberFormatException e) {
                    // Only digits are left, so the count is beyond a long: it is capped below.
                    value = Long.MAX_VALUE;
                }
                // Example with total_num 5: typing 8 rewrites the field to "5", and that re-runs
                // the watcher, which reports 5. This call also reports 5. A value within range is
                // reported as typed.
                if (value > totalNum) {
                    finalHolder.number_et.setText(totalNum + "");
                    numberApi.changeNum(position, (int) totalNum);
                    changeSurplusCount(list.get(position), finalHolder.surplus_tv);
                } else {
                    numberApi.changeNum(position, (int) value);
                    changeSurplusCount(list.get(position), finalHolder.surplus_tv);
                }
            }
        };
        holder.number_et.addTextChangedListener(watcher);
        holder.number_et.setTag(watcher);
        return convertView;
    }

    /**
     * Shows how many items remain unsent as total_num minus goods_num, with both cast to int. With
     * a total of 5 and 3 goods the text reads "剩余2件未发"; when the two are equal the text is
     * cleared.
     */
    void changeSurplusCount(OrderGoodsBean bean, TextView tv) {
        int total_num = (int) bean.getTotal_num();
        int goods_num = (int) bean.getGoods_num();
        if (total_num == goods_num) {
            tv.setText("");
        } else {
            tv.setText("剩余" + (total_num - goods_num) + "件未发");
        }
    }

    /**
     * Row views kept in the row's tag; number_et's own tag separately holds the watcher that is
     * currently attached.
     */
    public class ViewHolder {
        TextView plus_btn;
        TextView Name;
        TextView reduce_btn;
        TextView goodsOE;
        EditText number_et;
        TextView tv_self_code_oe;
        TextView rank_tv;
        TextView surplus_tv;
    }

}
