/*
 * Drives the dialog directly on the application context, with no activity or backend. It fills the
 * dialog from one line, then changes quantity, price and remark through its views and confirms.
 * Finally it compares the line handed to the listener with the untouched original.
 */
package com.valvaria.qplandgrafpertz.common.view;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderGoodsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The order line dialog (nothing in the app shows it): quantity, selling price and remark of one goods. */
@RunWith(AppTestRunner.class)
public class AddGoodDialogTest {

    @Test
    public void aLinesQuantityPriceAndRemarkAreEditedOnACopy() {
        OrderGoodsBean line = new OrderGoodsBean();
        line.setGoods_name("前刹车片");
        line.setGood_code("SC-002");
        line.setOe("04465-02220");
        line.setGoods_num(2);
        line.setGoods_pay_price(250);
        List<OrderGoodsBean> confirmed = new ArrayList<>();

        AddGoodDialog dialog = new AddGoodDialog(Host.context());
        // The listener only collects what confirm hands over, so the test can inspect it
        // afterwards.
        dialog.setmConfirmListener(confirmed::add);
        dialog.show();
        dialog.setData(line);
        assertEquals("前刹车片", dialog.tvName.getText().toString());
        assertEquals("04465-02220", dialog.tv_OE.getText().toString());
        // 2 × 250 gives 500, shown in double form as 500.0.
        assertEquals("500.0", dialog.tvTotalPrice.getText().toString());

        // The stepper takes no tap within half a second of the last one (its time is kept across tests).
        ReflectionHelpers.setStaticField(AmountView.class, "lastClickTime", 0L);
        click(dialog.amountView.findViewById(R.id.btn_increase));
        // One tap raises the quantity to 3: 3 × 250 = 750.0.
        assertEquals("750.0", dialog.tvTotalPrice.getText().toString());
        dialog.etSellPrice.setText("240");
        // The typed price replaces 250 in the total at once, with no confirm needed: 3 × 240 =
        // 720.0.
        assertEquals("720.0", dialog.tvTotalPrice.getText().toString());
        dialog.etRemark.setText("加急");
        click(dialog.tvConfirm);

        // Confirm both hands over the edited line and closes the dialog.
        assertFalse(dialog.isShowing());
        OrderGoodsBean edited = confirmed.get(0);
        assertEquals(3, edited.getGoods_num());
        assertEquals(240.0, edited.getGoods_pay_price(), 0.001);
        assertEquals("加急", edited.getRemark());
        // The original still holds 2 and 250, so the dialog edited a copy and handed that back.
        assertEquals(2, line.getGoods_num());
        assertEquals(250.0, line.getGoods_pay_price(), 0.001);
    }
}
