/*
 * Shows one editable row per GoodLevelsBean, with level name, discount, price, reference-price
 * label, can-order switch and minimum order count. It writes the user's edits straight back into
 * the bean: the price through a TextWatcher, the minimum order through a second TextWatcher, and
 * the switch through a checked-change listener. Before filling the widgets on a bind, it removes
 * the previous watchers and switch listener, so a recycled row does not write the new values into
 * the bean it showed before. The page type given at construction decides whether the inputs can be
 * edited at all.
 */
package com.valvaria.qplandgrafpertz.modules.goods.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.goods.enums.GoodsPageType;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodLevelsBean;

import java.util.List;

public class GoodsPriceTacticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * May be null, giving 0 rows. The beans are changed in place as the user types, so the caller
     * reads the edited values from this same list.
     */
    List<GoodLevelsBean> levels;

    private OnPriceTacticItemClickListener listener;
    /**
     * Fixed for the adapter's lifetime. DETIALDS locks every input on every row.
     */
    private final GoodsPageType pageType;


    public GoodsPriceTacticsAdapter(GoodsPageType state,Context context, List<GoodLevelsBean> levels) {
        this.pageType = state;
        this.context = context;
        this.levels = levels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_price_tactics, parent,false);
        ViewHolder holder = new ViewHolder(view, this);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        final GoodLevelsBean goodLevelsBean = levels.get(position);
        String levelName = goodLevelsBean.getLevelName();
        // A discount of 15 is shown as "15%". String.valueOf never returns an empty string, so a
        // discount of 0 shows "0%" through the same branch.
        int discount = goodLevelsBean.getDiscount();
        String discounts = String.valueOf(discount);
        double price = goodLevelsBean.getPrice();

        // A double is formatted the standard Java way, so a price of 12 is shown as "12.0".
        String prices = String.valueOf(price);
        String allowBuyFlag = goodLevelsBean.getAllowBuyFlag();
        String minBuy = goodLevelsBean.getMinBuy();
        viewHolder.nameTv.setText(TextUtils.isEmpty(levelName) ? "" : levelName);
        viewHolder.tvAddPrice.setText(TextUtils.isEmpty(discounts) ? "0%" : (String.valueOf(discounts+"%")));
        // The old watcher still points at the bean this view showed before. It has to be removed
        // before setText, or that bean's price would be overwritten with this row's price.
        if (viewHolder.priceWatcher != null) {
            viewHolder.etPrice.removeTextChangedListener(viewHolder.priceWatcher);
        }
        viewHolder.etPrice.setText(TextUtils.isEmpty(prices) ? "" : prices);
        int refer_field = goodLevelsBean.getReferField();

        // A reference field of 1 shows "成本价" and 2 shows "销售价". Any other value keeps the label
        // from the view's previous bind.
        if (refer_field ==1){
            viewHolder.priceNameTV.setText("成本价");
        }else if(refer_field ==2){
            viewHolder.priceNameTV.setText("销售价");
        }

        // Clear the listener before setChecked so the old listener does not write this row's flag
        // into the previous bean.
        viewHolder.switchCanOrder.setOnCheckedChangeListener(null);
        // allowBuyFlag must be non-null, because equals is called on it. Any value other than "1"
        // or "0" leaves the switch in its previous state.
        if (allowBuyFlag.equals("1")){
            viewHolder.switchCanOrder.setChecked(true);
        }else if (allowBuyFlag.equals("0")){
            viewHolder.switchCanOrder.setChecked(false);
        }
        if (viewHolder.minBuyWatcher != null) {
            viewHolder.etStartOrderNum.removeTextChangedListener(viewHolder.minBuyWatcher);
        }
        // An empty or null minimum order is shown as "0". The bean keeps its own value until the
        // user edits the field, because the new watcher is added only later.
        viewHolder.etStartOrderNum.setText(TextUtils.isEmpty(minBuy) ? "0" : minBuy);
        // On this page type every input is locked, whatever the bean's change type is.
        if (pageType==GoodsPageType.DETIALDS){
            viewHolder.etPrice.setEnabled(false);
            viewHolder.etStartOrderNum.setEnabled(false);
            viewHolder.switchCanOrder.setClickable(false);
        }else {
            // Change type 1 locks only the price, and 2 unlocks everything. Any other value keeps
            // the enabled states from this view's previous bind.
            int changeType = goodLevelsBean.getChangeType();
            if (changeType==1){
                viewHolder.etPrice.setEnabled(false);
                viewHolder.etStartOrderNum.setEnabled(true);
                viewHolder.switchCanOrder.setClickable(true);
            }else if (changeType==2){
                viewHolder.etPrice.setEnabled(true);
                viewHolder.etStartOrderNum.setEnabled(true);
                viewHolder.switchCanOrder.setClickable(true);
            }
        }
        // A new watcher is made on each bind and captures this bind's bean. It is kept on the
        // holder so the next bind can remove it.
        viewHolder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Each keystroke parses the whole text. For example, typing "1", "12.", "12.5"
                    // sets 1.0, 12.0 and 12.5, while "" or "-" throws and leaves the price
                    // unchanged.
                    goodLevelsBean.setPrice(Double.valueOf(s.toString()));
                } catch (NumberFormatException e) {
                    // empty or incomplete number while typing: keep the last valid price
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.etPrice.addTextChangedListener(viewHolder.priceWatcher);

        viewHolder.minBuyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The raw text is stored without parsing, so an empty field stores "" and any text
                // typed is kept as-is.
                goodLevelsBean.setMinBuy(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.etStartOrderNum.addTextChangedListener(viewHolder.minBuyWatcher);
        // Added only after setChecked, so just user toggles write the flag: "1" when on and "0"
        // when off.
        viewHolder.switchCanOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    goodLevelsBean.setAllowBuyFlag("1");
                }else {
                    goodLevelsBean.setAllowBuyFlag("0");
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return levels == null ? 0 : levels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.tv_add_price)
        TextView tvAddPrice;
        @BindView(R.id.price_name)
        TextView priceNameTV;
        @BindView(R.id.et_price)
        EditText etPrice;
        @BindView(R.id.switch_can_order)
        Switch switchCanOrder;
        @BindView(R.id.et_start_order_num)
        EditText etStartOrderNum;
        /**
         * Watchers from the last bind, or null before the first bind. onBindViewHolder uses them
         * to detach the old listeners from a recycled view.
         */
        TextWatcher priceWatcher;
        TextWatcher minBuyWatcher;

        ViewHolder(View view, GoodsPriceTacticsAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Reads back the position stored as the plain view tag in onBindViewHolder.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    /**
     * 定义接口,暴露给外层使用
     */
    public interface OnPriceTacticItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnPriceTacticItemClickListener(OnPriceTacticItemClickListener ItemListener) {
        this.listener = ItemListener;
    }
}
