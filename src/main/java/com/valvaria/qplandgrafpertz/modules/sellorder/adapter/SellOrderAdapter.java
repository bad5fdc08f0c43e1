/*
 * Lists the goods of a sales order in a RecyclerView and lets the user change each item's
 * quantity, price and remark. Quantity and remark edits are written straight back into the shared
 * list of beans, and price edits are written back when a price listener is set. setTaxInfo picks
 * which bean price is shown and how the other price is derived from it with the tax rate. Item
 * clicks, deletes and quantity changes go to a GoodsActionListener, and price edits go to a
 * separate PriceChangeListener. Because rows are recycled, each bind first detaches the watchers
 * left by the previous item before setting text, then attaches new ones tied to the current bean
 * and position.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.common.view.AmountView;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.SelectedGoodsListBean;

import java.util.List;

public class SellOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = SellOrderAdapter.class.getSimpleName();

    private List<SelectedGoodsListBean> goodsList;
    private Context context;
    private SellOrderAdapter.GoodsActionListener itemListener;
    /**
     * "1" shows and edits the tax-inclusive price from getPrice, and "2", the default, shows the
     * sell price. Any other value fills neither, and an edit then only notifies the price
     * listener.
     */
    private String taxFlag = "2";
    /**
     * A fraction, not a percent. With 0.25, entering 100 under flag "1" stores price "100.0" and
     * sell price "75.0"; under "2" it stores sell price "100" and price "125.0".
     */
    private double taxRate = 0;
    private PriceChangeListener priceListener;

    public SellOrderAdapter(Context mContext, List<SelectedGoodsListBean> mList) {
        this.goodsList = mList;
        this.context = mContext;
    }

    /**
     * The display choice is made at bind time, while bound price watchers read both fields when
     * text changes. New values therefore apply to later edits at once, but to shown prices only
     * after a rebind.
     */
    public void setTaxInfo(String iftaxes, double taxes) {
        this.taxFlag = iftaxes;
        this.taxRate = taxes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View inflate = LayoutInflater.from(context).inflate(R.layout.item_selected_good, parent, false);
        // There is one listener per row view. It reads the position from the tag set at each bind,
        // so it stays correct after the view is recycled.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    int position = (int) v.getTag();
                    itemListener.onItemClick(v, position);
                }
            }
        });
        GoodsViewHolder viewHolder = new GoodsViewHolder(inflate);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Plain tag, read back as the position by the click listener set in onCreateViewHolder.
        holder.itemView.setTag(position);
        final GoodsViewHolder topViewHolder = (GoodsViewHolder) holder;
        final SelectedGoodsListBean entity = goodsList.get(position);

        // Only the first id of a comma-separated list is shown; empty values and failed loads show
        // the default image.
        if (!TextUtils.isEmpty(entity.getPictuerId())) {
            String[] picture = entity.getPictuerId().split(",");
            String attachId = picture[0];
            String url = ImageLoaderUtil.getReportURL(attachId);
            Glide.with(context).load(url).error(R.drawable.img_default_carsource).centerCrop().into(topViewHolder.mainIv);
        } else {
            Glide.with(context).load(R.drawable.img_default_carsource).centerCrop().into(topViewHolder.mainIv);
        }
        //配件名称
        String goodname = entity.getGoodname();
        topViewHolder.nameTV.setText(TextUtils.isEmpty(goodname) ? "" : goodname);
        //oe码
        String oembm = entity.getOembm();
        topViewHolder.oETV.setText(TextUtils.isEmpty(oembm) ? "" : oembm);
        //商品码
        String product_number = entity.getProduct_number();
        topViewHolder.productCodeTV.setText(TextUtils.isEmpty(product_number) ? "" : product_number);
        //商家编码
        String goodcode = entity.getGoodcode();
        topViewHolder.selfCodeTV.setText(TextUtils.isEmpty(goodcode) ? "" : goodcode);
        // Removed before setText, so filling the field for this item does not run the previous
        // item's watcher, which would write this text into the old bean and fire onPriceChanged.
        topViewHolder.priceET.removeTextChangedListener(topViewHolder.priceWatcher);
        // 销售价
        if ("1".equals(taxFlag)) { // 含税价
            String price = entity.getPrice();
            topViewHolder.priceET.setText(TextUtils.isEmpty(price) ? "" : price);
        } else if ("2".equals(taxFlag)) {
            String price = entity.getSellPrice();
            topViewHolder.priceET.setText(TextUtils.isEmpty(price) ? "" : price);
        }
//         无税:含税 - 含税 * 税点
//         含税:无税 + 无税 * 税点
        topViewHolder.priceET.setEnabled(false);
        // Captures this bind's entity and position, and is stored on the holder so the next bind
        // can remove it.
        topViewHolder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing is written back unless a price listener is set. Empty text counts as 0.
                // Non-numeric text such as "." is ignored until it parses.
                if (null != priceListener) {
                    if ("1".equals(taxFlag)) {
                        String priceStr = s.toString();
                        Double price;
                        try {
                            price = TextUtils.isEmpty(priceStr) ? 0 : Double.valueOf(priceStr);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        entity.setPrice("" + price);
                        // The sell price is derived as price × (1 − taxRate).
                        entity.setSellPrice("" + (price * (1 - taxRate)));
                    } else if ("2".equals(taxFlag)) {
                        String priceStr = s.toString();
                        Double price;
                        try {
                            price = TextUtils.isEmpty(priceStr) ? 0 : Double.valueOf(priceStr);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Keeps the text exactly as typed, so empty text stores "" here while the
                        // price becomes "0.0".
                        entity.setSellPrice(s.toString());
                        entity.setPrice("" + (price * (1 + taxRate)));
                    }
                    // The view argument is null here; only the position identifies the row.
                    priceListener.onPriceChanged(null, position);
                }
            }
        };
        topViewHolder.priceET.addTextChangedListener(topViewHolder.priceWatcher);

        //库存
        int qty = entity.getQty();
        String valueOf = String.valueOf(qty);
        // Stock on hand, which is also used below as the quantity limit.
        topViewHolder.inventoryTv.setText(valueOf);

        // 删除
        topViewHolder.delTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onDelete(v, position);
                }
            }
        });

        int goods_num = entity.getGoods_num();

        topViewHolder.amountView.setCurrentNum(goods_num);
        // Caps the selectable quantity at the stock qty; no minimum is set here.
        topViewHolder.amountView.setMaX(qty);

        topViewHolder.amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // The bean is updated first, then the listener gets the position and the new
                // amount, e.g. raising 2 to 3 passes 3.
                entity.setGoods_num(amount);
                // 修改数量回调方法
                if (itemListener != null) {
                    itemListener.onAmountChange4(view, position, amount);
                }
            }

            @Override
            public void errorMsg(String msg) {

            }

        });

        // 添加备注
        String remark = entity.getRemark();
        // As with the price, the old watcher is removed so that loading this bean's remark does
        // not overwrite the previous bean's remark.
        topViewHolder.remarkEt.removeTextChangedListener(topViewHolder.remarkWatcher);
        topViewHolder.remarkEt.setText(remark);
        topViewHolder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writes on every change, so the bean always holds the current remark text without
                // a save step.
                entity.setRemark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        topViewHolder.remarkEt.addTextChangedListener(topViewHolder.remarkWatcher);


        topViewHolder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only enables the field, which stays editable until the row is bound again.
                topViewHolder.priceET.setEnabled(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public void setItemListener(SellOrderAdapter.GoodsActionListener mItemListener) {
        this.itemListener = mItemListener;
    }

    /**
     * The price watcher reads this field at edit time, so it may be set after rows are bound.
     */
    public void setPriceListener(PriceChangeListener listener) {
        priceListener = listener;
    }

    /**
     * item的回调
     */
    public interface GoodsActionListener {
        /**
         * 点击item的在列表的位置
         *
         * @param view     控件
         * @param position 在列表中的位置
         */
        void onItemClick(View view, int position);

        void onDelete(View view, int position);

        /**
         * 单个配件的增减数量
         *
         * @param position   修改数量的item的位置
         * @param modifyType 修改后的数量
         */
        void onAmountChange4(View view, int position, int modifyType);

    }

    public interface PriceChangeListener {

        void onPriceChanged(View view, int position);

    }

    /**
     * Besides the bound views, this holder keeps the watchers currently attached, which
     * onBindViewHolder needs in order to detach them.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.good_img)
        ImageView mainIv;
        @BindView(R.id.amount_view)
        AmountView amountView;
        @BindView(R.id.del_item)
        TextView delTV;
        @BindView(R.id.good_name)
        TextView nameTV;
        //商品码
        @BindView(R.id.tv_order_code)
        TextView productCodeTV;
        //商家编码
        @BindView(R.id.good_selfcode)
        TextView selfCodeTV;
        //oe 码
        @BindView(R.id.good_oe)
        TextView oETV;
        //库存 数量
        @BindView(R.id.inventory_tv)
        TextView inventoryTv;
        @BindView(R.id.et_remark)
        EditText remarkEt;
        //编辑 价格
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        @BindView(R.id.et_price)
        EditText priceET;
        TextWatcher priceWatcher;
        TextWatcher remarkWatcher;

        public GoodsViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
