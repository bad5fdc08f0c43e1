/*
 * Shows a dialog that asks for a quantity and a unit. When the dialog is created, initView()
 * inflates the layout and sets the quantity counter to start at 1 with a floor of 0. It also fills
 * a spinner with the units array and sizes the window to 80% of the screen width. Both buttons
 * close the dialog and then report through the OnDialogClickListener given to setClickListener, if
 * one is set.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;
import com.valvaria.qplandgrafpertz.common.view.AmountView;

public class SpecDialog extends Dialog {
    private Context context;
    private Spinner unitSpinner;
    /**
     * Optional. When it is null the buttons still dismiss the dialog but report nothing. It is
     * read only at click time, so it can be set before or after the dialog is shown.
     */
    private OnDialogClickListener listener;
    /**
     * 数量
     */
    private AmountView amountView;
    /**
     * 单位
     */
    String units[] = {"个", "条", "根", "瓶", "桶", "盒", "只", "张", "页"};
    private TextView titleView;

    /**
     * 确定按钮
     */
    private TextView confirmView;

    /**
     * 取消按钮
     */
    private TextView cancelView;

    public SpecDialog(@NonNull Context context) {
        super(context, R.style.MyAlertDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are built here rather than in the constructor, so they exist only once the
        // dialog has been created.
        initView();
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_spec, null);
        setContentView(view);
        titleView = (TextView) view.findViewById(butterknife.R.id.title);
        confirmView = (TextView) view.findViewById(R.id.tv_sumbit);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        amountView = (AmountView) view.findViewById(R.id.num_view);
        amountView.setMaX(Integer.MAX_VALUE);
        amountView.setCurrentNum(1);
        amountView.setMin(0);
        //初始化下拉单位
        unitSpinner = (Spinner) findViewById(R.id.spinner_units);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, units);
        unitSpinner.setAdapter(adapter);

        confirmView.setOnClickListener(new ButtonClickListener());
        cancelView.setOnClickListener(new ButtonClickListener());

        Window dialogWindow = this.getWindow();

        //显示方式
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕长宽
        // The cast truncates. A 1080 px wide screen gives 864 px, and a 1081 px screen gives
        // 864.8, which is stored as 864.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕宽度的0.8
        dialogWindow.setAttributes(lp);
    }

    public void setClickListener(OnDialogClickListener clickListenerInterface) {
        this.listener = clickListenerInterface;
    }

    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_sumbit:
                    // dismiss() is called before the callback, so the listener runs with the
                    // dialog already closing.
                    dismiss();
                    if (listener != null) {
                        int amount = amountView.getCurrentNum();
                        int poi = unitSpinner.getSelectedItemPosition();
                        // The spinner position indexes the same units array the adapter was built
                        // from. Picking the second entry yields "条/箱".
                        String guige = units[poi] + "/箱";
                        listener.onConfirm(amount, guige);
                    }
                    break;
                case R.id.tv_cancel:
                    dismiss();
                    if (listener != null) {
                        listener.onCancel();
                    }
                    break;
            }
        }
    }

    //回调接口
    public interface OnDialogClickListener {
        void onConfirm(int amount, String guige);

        void onCancel();
    }
}
