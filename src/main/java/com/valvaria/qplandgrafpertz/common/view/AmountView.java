/*
 * A quantity stepper made of a text field between decrease and increase buttons. The current value
 * is held in amount and kept within Min and MaX. Button clicks step the value, while typed text is
 * parsed and clamped by the watcher. Both paths report to OnAmountChangeListener.onAmountChange,
 * and limit or speed breaches go to errorMsg. Writes made by the view itself go through
 * setTextNoWatcher so they do not re-enter the watcher. Sizes, limits, start value and the click
 * gap come from styleable attributes, and the click throttle is shared by all instances.
 */
package com.valvaria.qplandgrafpertz.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;

public class AmountView extends LinearLayout implements View.OnClickListener{

    /**
     * Static, so a click on one AmountView also delays the next click on any other.
     */
    private static long lastClickTime = 0;
    /**
     * Also static: each view's attribute value or setSpaceTime call overwrites the gap for every
     * instance.
     */
    private static int spaceTime = 500;
    private static final String TAG = AmountView.class.getSimpleName();
    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;

    private int amount = 0; //当前的数值
    private int MaX = Integer.MAX_VALUE; // 当前可接受的最大值
    private int Min = 0;  // 当前可接受的最小值
    private OnAmountChangeListener mListener;

    private int lastNum = -1; // 上一个值

    private boolean canTextChangedListener = true; // 允许数据的改变监听，如果没办法去做add对应的监听器可以屏蔽掉这一个操作


    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout must contain et_amount, btn_decrease and btn_increase, since they
        // are looked up right after.
        LayoutInflater.from(context).inflate(2131493418, this);
        etAmount = (EditText) findViewById(R.id.et_amount);
        btnDecrease = (Button) findViewById(R.id.btn_decrease);
        btnIncrease = (Button) findViewById(R.id.btn_increase);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);

        // Field initialisers run before this body, so watcher is already non-null here.
        etAmount.addTextChangedListener(watcher);


        // When attrs is null, as with the one-argument constructor, each read below falls back to
        // its default.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        /** 获取按钮宽度 */
        int btnWidth = ta.getDimensionPixelSize(1,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        /** 获取输入框宽度 */
        int tvWidth = ta.getDimensionPixelSize(7, 80);
        /** 输入框字体大小 */
        int tvTextSize = ta.getDimensionPixelSize(6, 0);
        /** 按钮字体大小 */
        int btnTextSize = ta.getDimensionPixelSize(0, 0);
        /** 获取最大值 */
        MaX = ta.getInteger(3, Integer.MAX_VALUE);
        /** 获取最小值 */
        Min = ta.getInteger(4, 0);

        /** 获取值 */
        amount = ta.getInteger(2, 0);
        // The start value is written only when the attribute is given, and it bypasses the
        // watcher, so it is neither clamped nor reported.
        if (ta.hasValue(2)) {
            setTextNoWatcher(amount+"");
        }


        /** 最短等待时间 */
        spaceTime = ta.getInteger(5, 500);
        ta.recycle();

        /** 设置按钮宽度 */
        LayoutParams btnParams = new LayoutParams(btnWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnParams);
        btnIncrease.setLayoutParams(btnParams);
        /** 设置按钮字体大小 */
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }
        /** 设置输入框宽度和字体大小 */
        LayoutParams etAmountParams = new LayoutParams(tvWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(etAmountParams);
        if (tvTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }

        etAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // IME_NULL covers the hardware Enter key; it and Done both drop focus and hide the
                // keyboard.
                if ((actionId == EditorInfo.IME_NULL) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    etAmount.clearFocus();

                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning true for every action consumes it, so the editor does no default
                // handling.
                return true;
            }
        });
    }

    public AmountView(Context context) {
        this(context, null);
    }

    /**
     * 设置监听器
     * @param onAmountChangeListener 设置监听器
     */
    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    /**
     * 设置最大值
     * @param number 设置最大值
     */
    public void setMaX(int number) {
        this.MaX = number;

    }

    /**
     * 设置最小值
     * @param number 设置最小值
     */
    public void setMin(int number) {
        this.Min = number;

    }

    /**
     * 设置当前值
     * @param number 设置当前值
     */
    public void setCurrentNum(int number) {
        // Stored and shown as given, with no clamping against Min or MaX and no listener call.
        this.amount = number;
        setTextNoWatcher(number+"");

    }

    /**
     * 获取当前数值
     * @return 当前数值
     */
    public int getCurrentNum() {
        return amount;
    }

    /**
     * 设置间隔时间
     * @param time 设置间隔时间
     */
    public void setSpaceTime(int time){
        spaceTime =time;
    }

    /**
     * 获取
     * @return 当前的edit用来外侧做其他的操作
     */
    public EditText getEditView(){
        return etAmount;
    }

    /**
     * 处理加减按钮的点击
     *
     * @param v 点击的view
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_decrease) {
            if (isAllowClick()) {
                // Steps down only above Min; otherwise the value snaps to Min and errorMsg reports
                // the limit, e.g. with Min 0 and amount 0 it stays 0.
                if(amount>Min){
                    this.amount = --amount;
                    setTextNoWatcher(amount+"");

                }else{
                    this.amount = Min;
                    setTextNoWatcher(amount+"");
                    if(mListener!=null)mListener.errorMsg("不能小于最小值"+Min);
                }
            }else if(mListener!=null){
                mListener.errorMsg("太快了，慢点");
            }

        }else if (id == R.id.btn_increase) {
            if (isAllowClick()) {
                // Mirror of the decrease case: steps up only below MaX, otherwise it snaps to MaX
                // and reports.
                if (amount<MaX){
                    this.amount = ++amount;
                    setTextNoWatcher(amount+"");


                }else{
                    this.amount = MaX;
                    setTextNoWatcher(amount+"");

                    if(mListener!=null)mListener.errorMsg("不能大于最大值"+MaX);

                }
            }else if (mListener!=null){
                mListener.errorMsg("太快了，慢点");
            }
        }
        etAmount.clearFocus();  //解除数值变化监听后需要手动取消焦点
        // Reached on every click, including throttled and limited ones, so the listener can
        // receive an unchanged value.
        if (mListener != null && canTextChangedListener){
            lastNum = amount;
            mListener.onAmountChange(etAmount, amount);
        }
    }


    /**
     * 数值变化监听器
     */
    public interface OnAmountChangeListener {

        void onAmountChange(View view, int amount);
        void errorMsg(String msg);
    }


    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text keeps the previous amount and sends no callback, so the user can clear
            // the field while typing.
            if(s.toString().isEmpty()){
                // 直接返回不做数据的更新
                return;
            }

            try {
                // Text that Integer.valueOf cannot parse, such as digits beyond int range, becomes
                // MaX and is reported as over the maximum.
                amount = Integer.valueOf(s.toString());
            } catch (NumberFormatException e) {
                amount = MaX;
                setTextNoWatcher(amount+"");
                if (mListener != null)mListener.errorMsg("不能大于最大值"+MaX);
            }
            // Clamp example: with MaX 10, typing "25" rewrites the field to "10" and reports the
            // maximum.
            if (amount > MaX) {
                amount =MaX;
                setTextNoWatcher(amount+"");

                if (mListener != null)mListener.errorMsg("不能大于最大值"+MaX);
            }else if(amount <Min){
                amount = Min;
                setTextNoWatcher(amount+"");
                if(mListener!= null)mListener.errorMsg("不能小于最小值"+Min);
            }

            // The listener gets the value after clamping, not the raw text.
            if (mListener != null && canTextChangedListener){
                lastNum = amount;
                mListener.onAmountChange(etAmount, amount);

            }
        }
    };
    /**
     * Detach, set, reattach: without this, each programmatic write would run afterTextChanged
     * again and fire the listener.
     */
    private void setTextNoWatcher(String text) {
        etAmount.removeTextChangedListener(watcher);
        etAmount.setText(text);
        etAmount.addTextChangedListener(watcher);
    }

    @Deprecated
    public void setCanTextChangedListener(boolean canTextChangedListener){
        this.canTextChangedListener = canTextChangedListener;
    }

    /**
     * Every call stamps lastClickTime, even a refused one. With a 500 ms gap, after an allowed
     * click at t, clicks at t+300 and t+700 are both refused, because the second is measured from
     * t+300.
     */
    public static boolean isAllowClick(){
        boolean ret=false;
        long time=System.currentTimeMillis();
        if((time-lastClickTime)>spaceTime){
            ret=true;
        }
        lastClickTime=time;
        return ret;
    }
}
