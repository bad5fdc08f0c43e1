/*
 * Lets the user edit one order goods item in a dialog. setData clones the item and fills the name,
 * codes, image, price field and quantity stepper from it. It then keeps the clone's quantity and
 * pay price in step with the AmountView and the price field, and recomputes the total after each
 * change. On confirm, the remark is copied in and the clone goes to the registered
 * onConfirmListener, after which the dialog dismisses and releases its ButterKnife bindings.
 * setData reads views bound in onCreate, so it must run after the dialog has been created.
 */
package com.valvaria.qplandgrafpertz.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderGoodsBean;

public class AddGoodDialog extends Dialog {

    @BindView(R.id.amountView)
    AmountView amountView;
    @BindView(R.id.mainView)
    ImageView mainView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_self_code)
    TextView tvSelfCode;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_OE)
    TextView tv_OE;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.et_sell_price)
    EditText etSellPrice;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    /**
     * Used for Glide and toasts; only the one-argument constructor sets it.
     */
    private Context context;
    private Unbinder mUnBinder;
    private onConfirmListener mConfirmListener;
    /**
     * The edited clone; every listener below writes into this object, never into the item passed
     * to setData.
     */
    private OrderGoodsBean mData;

    public AddGoodDialog(@NonNull Context context) {
        super(context, 2131820969);
        this.context = context;
    }

    public AddGoodDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AddGoodDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493017);
        // The @BindView fields stay null until this line, and the Unbinder is kept so dismiss can
        // release them.
        mUnBinder = ButterKnife.bind(this);
    }


    public void setData(OrderGoodsBean data) {
        // work on a copy so the caller's item stays untouched until confirmed
        this.mData = (OrderGoodsBean) data.clone();

        showImage();
        String goodname = mData.getGoods_name();
        tvName.setText(TextUtils.isEmpty(goodname) ? "" : goodname);
        double price = mData.getGoods_pay_price();
        // Java's double text is shown, so 12.5 appears as "12.5" and 12 as "12.0".
        etSellPrice.setText(price + "");
        tv_OE.setText(mData.getOe());
        tvSelfCode.setText(mData.getGood_code());
        long goods_num = mData.getGoods_num();
        // setCurrentNum writes the text without AmountView's watcher, so no clamping or change
        // callback happens while these values are set.
        amountView.setMaX(Integer.MAX_VALUE);
        amountView.setCurrentNum((int) goods_num);
        amountView.setMin(0);
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // A stepper change updates the clone's quantity, then the total is rebuilt with
                // the clone's current price.
                mData.setGoods_num(amount);
                getTotalPrice();
            }

            @Override
            public void errorMsg(String msg) {
                ToastUtil.showShort(context, msg);
            }
        });

        // Initial total, e.g. 3 items at 12.5 shows "37.5".
        tvTotalPrice.setText(goods_num * price + "");
        etSellPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                try {
                    // Each keystroke updates the clone's price; an empty field counts as 0.
                    mData.setGoods_pay_price(TextUtils.isEmpty(s1) ? 0 : Double.valueOf(s1));
                } catch (NumberFormatException e) {
                    // Partial input such as "." or "-" also counts as price 0.
                    mData.setGoods_pay_price(0);
                }
                getTotalPrice();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Writes, rather than returns, quantity times pay price from mData into tvTotalPrice, e.g. 4
     * at 2.5 shows "10.0".
     */
    private void getTotalPrice() {
        long goods_num = mData.getGoods_num();
        double goods_price = mData.getGoods_pay_price();
        tvTotalPrice.setText(goods_num * goods_price + "");
    }

    private void showImage() {
        String goods_image_URL = mData.getGoods_image();
        // With no URL, the same drawable used as Glide's error image is loaded, so either branch
        // puts a picture in mainView.
        if (!TextUtils.isEmpty(goods_image_URL))
            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(goods_image_URL).error(2131231049)).centerCrop()).into(mainView);
        else
            ((RequestBuilder) Glide.with(context).load(Integer.valueOf(2131231049)).centerCrop()).into(mainView);
    }


    @Override
    public void dismiss() {
        // Guarded and nulled because the binding's unbind throws if called a second time.
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        super.dismiss();
    }

    @OnClick({R.id.iv_del, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                // Clearing goes through the price watcher, so the clone's price becomes 0 and the
                // total shows "0.0".
                etSellPrice.setText("");
                break;
            case R.id.tv_confirm:
                String remark = etRemark.getText().toString();
                mData.setRemark(remark);

                // With no listener set, the click only stores the remark and the dialog stays
                // open.
                if (mConfirmListener != null) {
                    mConfirmListener.onClick(mData);
                    dismiss();
                }
                break;
        }
    }

    public void setmConfirmListener(onConfirmListener mConfirmListener) {
        this.mConfirmListener = mConfirmListener;
    }

    /**
     * Receives the edited clone, with quantity, price and remark as the user left them.
     */
    public interface onConfirmListener {
        void onClick(OrderGoodsBean data);
    }
}
