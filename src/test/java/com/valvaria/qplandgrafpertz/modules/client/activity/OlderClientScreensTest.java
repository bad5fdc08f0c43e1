/*
 * Starts three customer screens directly, each with the extras it reads, and checks what each one
 * shows. The add form test fills the text fields, waits until the areas and grades have loaded,
 * and then works each picker through its dialog. It ends by showing that submitting is refused
 * while no current position is known. The staff test passes the warehouse and user extras and
 * checks which people appear. The detail test checks only the collapsing toolbar's title.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest.click;
import static com.valvaria.qplandgrafpertz.modules.sellorder.address.activity.CustomerAddressTest.pickArea;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older customer screens, which nothing in the app starts now (the older home menu did): the host starts them. */
@RunWith(AppTestRunner.class)
public class OlderClientScreensTest {

    @Before
    public void setUp() {
        // Called for its effect of setting up the backend for this test; the returned backend is
        // not needed here.
        Host.backend();
        StartTest.signIn();
    }

    /**
     * Reads a TextView's text by view id, so the assertions can compare the values the pickers
     * wrote into the form.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theOlderAddFormFillsItsPickersButWaitsForTheCurrentPosition() {
        AddClientActivity add = Host.start(AddClientActivity.class, new Intent());
        ((TextView) add.findViewById(R.id.editcompanyname)).setText("宝山车之家");
        ((TextView) add.findViewById(R.id.editperson)).setText("钱师傅");
        ((TextView) add.findViewById(R.id.editmobile)).setText("13900000012");
        ((TextView) add.findViewById(R.id.editreceive_address)).setText("友谊路100号");

        // The areas and the grades (the levels of the company's platforms) come from the older endpoints.
        Host.waitUntil("the areas and grades", () -> org.robolectric.util.ReflectionHelpers.getField(add, "gradeList") != null);
        click(add.findViewById(R.id.area_layout));
        // Picks index 0 then 1 in the area dialog, which fills 上海市 - 上海市 - 闵行区.
        pickArea(0, 1);
        assertEquals("上海市 - 上海市 - 闵行区", text(add, R.id.editreceive_area));
        click(add.findViewById(R.id.grade_layout));
        android.widget.ListView grades = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 of the grade dialog's list is 二级客户.
        grades.performItemClick(null, 1, 1);
        assertEquals("二级客户", text(add, R.id.editgradnname));
        click(add.findViewById(R.id.customertype_layout));
        click(Host.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "汽修店"));
        assertEquals("汽修店", text(add, R.id.editcusty));

        // The current position came from a location service that the app no longer holds.
        click(add.findViewById(R.id.add_customer));
        // The toast and the unfinished screen together show that nothing was submitted, even
        // though every other field is filled.
        assertEquals("请稍后，获取当前位置完成后再提交！", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void theWarehousesStaffAreListed() {
        CustomEmpolerActivity staff = Host.start(CustomEmpolerActivity.class, new Intent()
                .putExtra("wareDM", "WH01").putExtra("userPhone", "13800138000").putExtra("user", "13800138000"));
        // Waits on 林配货 because the staff list fills after the screen starts.
        Host.waitUntil("the staff", () -> Host.texts(staff.mRecycleView).contains("林配货"));
        List<String> shown = Host.texts(staff.mRecycleView);
        assertTrue(shown.containsAll(List.of("黄仓管", "13700000001", "林配货", "13700000002")));
        // 何司机 is among the backend's people but is not listed for this query.
        assertFalse(shown.contains("何司机"));
    }

    @Test
    public void theMerchantDetailOpensWithItsTitle() {
        ClientDetialsActivity detail = Host.start(ClientDetialsActivity.class, new Intent().putExtra("CustomberName", "莘庄汽修"));
        // The title is set on the CollapsingToolbarLayout, so it is read from there rather than
        // from the activity title.
        assertEquals("商户详情", ((CollapsingToolbarLayout) detail.findViewById(R.id.collToolBar)).getTitle().toString());
    }
}
