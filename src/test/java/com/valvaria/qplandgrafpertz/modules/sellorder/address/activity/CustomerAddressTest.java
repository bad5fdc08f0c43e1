/*
 * Tests the delivery address list and edit screens under Robolectric, reached by picking a
 * customer on a new sell order and opening its customer line. Helpers open the list and the add
 * screen, wait for the province data the area dialog needs, and turn its wheels. Another helper
 * reads a customer's stored addresses back from the test backend as short strings. The tests cover
 * listing, the refused deletion of the default address, deleting and picking, adding and editing,
 * required-field toasts, and a touch sequence that stops a turning WheelView and drags it.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.dialog.wheel.other.WheelView;
import com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest.click;
import static com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest.pickClient;
import static com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A customer's delivery addresses, reached from the sell order: list, pick, delete, add and edit. */
@RunWith(AppTestRunner.class)
public class CustomerAddressTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
    }

    /** The sell order with the customer picked, and the address list that its customer line opens. */
    private static Activity[] openAddresses(String customer, String shown) {
        SellOrderActivity sell = com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest.start();
        pickClient(sell, customer);
        click(sell.findViewById(R.id.rl_client));
        Activity list = Host.follow(sell);
        // Waits for a known contact, so the list has finished loading before the tests read it.
        Host.waitUntil("the addresses", () -> Host.find(list.getWindow().getDecorView(), shown) != null);
        return new Activity[]{sell, list};
    }

    /** The new-address screen that the list's add button opens. */
    private static EditAddressActivity addAddress(Activity list) {
        click(list.findViewById(R.id.btn_can_cle_res));
        return (EditAddressActivity) Host.follow(list);
    }

    /** Waits until the area dialog's provinces have loaded. */
    private static void waitForAreas() {
        // The provinces sit in a static list on BaseDialog, read by reflection; until it is filled
        // the wheels are empty and setCurrentItem does nothing.
        Host.waitUntil("the areas", () -> !((List<?>) ReflectionHelpers.getStaticField(com.valvaria.qplandgrafpertz.common.dialog.BaseDialog.class, "provinceDatas")).isEmpty());
    }

    /** Turns the area wheels to the province and district at these places, and confirms. */
    public static void pickArea(int province, int district) {
        // Works on whichever dialog opened last, so the caller must just have opened the area
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.whl_province)).setCurrentItem(province);
        ((WheelView) dialog.findViewById(R.id.whl_district)).setCurrentItem(district);
        // The jumps above are immediate and notify the wheels' change listeners before the confirm
        // button is pressed.
        click(dialog.findViewById(R.id.btn_sure));
    }

    private List<String> addressesOf(long customer) {
        List<String> found = new ArrayList<>();
        for (JsonElement e : backend.list("customerAddresses")) {
            JsonObject a = e.getAsJsonObject();
            // One string per address for this customer, holding contact, phone, area code and
            // street, in the backend's order.
            if (a.get("wmsCustomerId").getAsLong() == customer) found.add(a.get("relation").getAsString() + " " + a.get("mobile").getAsString() + " " + a.get("adCode").getAsInt() + " " + a.get("address").getAsString());
        }
        return found;
    }

    /** The list row that shows the text. */
    private static View row(Activity list, String text) {
        // Climbs from the text to the nearest ancestor holding a delete button, which is the row;
        // the text must be on screen inside such a row.
        View view = Host.find(list.getWindow().getDecorView(), text);
        while (view.findViewById(R.id.tv_del) == null) view = (View) view.getParent();
        return view;
    }

    @Test
    public void theCustomersAddressesAreListedDeletedAndPicked() {
        Activity[] screens = openAddresses("浦东快修", "小刘");
        Activity list = screens[1];
        List<String> texts = Host.texts(list.getWindow().getDecorView());
        assertEquals(true, texts.contains("上海市上海市浦东新区 川沙路88号仓库"));

        // Deleting the default address is refused with only a toast.
        click(row(list, "张师傅").findViewById(R.id.tv_del));
        assertEquals("默认地址不能删除！", ShadowToast.getTextOfLatestToast());
        click(row(list, "小刘").findViewById(R.id.tv_del));
        Host.waitUntil("the deletion", () -> Host.find(list.getWindow().getDecorView(), "小刘") == null);
        // Customer 2011 keeps its other address in the backend.
        assertEquals(1, addressesOf(2011).size());

        // Tapping a row picks it, and returning the list's result fills the sell order's address.
        Host.tap(Host.find(list.getWindow().getDecorView(), "张师傅"));
        returnResult(screens[0], list);
        assertEquals("张江路1号", ((TextView) screens[0].findViewById(R.id.tv_client_adress)).getText().toString());
    }

    @Test
    public void anAddressIsAddedInAnAreaAndEdited() {
        Activity list = openAddresses("莘庄汽修", "李经理")[1];
        EditAddressActivity edit = addAddress(list);
        waitForAreas();
        edit.et_name.setText("小周");
        edit.et_phone.setText("13900000031");
        edit.et_xxaddress.setText("双龙大道88号");
        click(edit.tvAddress);
        pickArea(1, 1);
        assertEquals("江苏省南京市江宁区", edit.tvAddress.getText().toString());
        edit.defaultSwitch.setChecked(true);
        click(edit.btn_save);
        Host.waitUntil("the saving", edit::isFinishing);
        // The new address is stored after the existing one, with the area code of the chosen
        // district.
        assertEquals(List.of("李经理 13900000002 310112 莘庄路8号", "小周 13900000031 320115 双龙大道88号"), addressesOf(2010));

        // Back on the list, the new default address comes first, with its area's names.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        // Pausing and resuming the list makes it load again from the backend.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        Host.waitUntil("the new address", () -> Host.find(list.getWindow().getDecorView(), "江苏省南京市江宁区 双龙大道88号") != null);

        click(row(list, "李经理").findViewById(R.id.tv_edit));
        EditAddressActivity again = (EditAddressActivity) Host.follow(list);
        // The edit screen shows the stored address's area as names again.
        assertEquals("上海市上海市闵行区", again.tvAddress.getText().toString());
        again.et_phone.setText("13900000032");
        click(again.btn_save);
        Host.waitUntil("the saving", again::isFinishing);
        // Only the phone changes, and the record stays first in the backend list.
        assertEquals("李经理 13900000032 310112 莘庄路8号", addressesOf(2010).get(0));
    }

    @Test
    public void anAddressWithAnEmptyRequiredFieldIsRefused() {
        Activity list = openAddresses("莘庄汽修", "李经理")[1];
        EditAddressActivity edit = addAddress(list);
        edit.et_name.setText("小周");
        edit.et_phone.setText("13900000031");
        edit.et_xxaddress.setText("双龙大道88号");
        click(edit.btn_save);
        // The area is checked before the street, and the street check is reached once an area is
        // set.
        assertEquals("所在地区不能为空！", ShadowToast.getTextOfLatestToast());
        waitForAreas();
        click(edit.tvAddress);
        pickArea(1, 1);
        // Clearing the street after picking the area leaves the street as the only empty field.
        edit.et_xxaddress.setText("");
        click(edit.btn_save);
        assertEquals("详细地址不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // Only the one address the customer had before is stored.
        assertEquals(1, addressesOf(2010).size());
    }

    @Test
    public void aFingerThatStopsTheTurningAreaWheelDragsIt() {
        Activity list = openAddresses("莘庄汽修", "李经理")[1];
        EditAddressActivity edit = addAddress(list);
        waitForAreas();
        click(edit.tvAddress);
        WheelView wheel = ShadowDialog.getLatestDialog().findViewById(R.id.whl_province);
        // Starts at province 1, so a turn down and a drag up by one place both stay in range.
        wheel.setCurrentItem(1);
        // The item height, read through the private method, puts the touch positions whole items
        // apart.
        int h = ReflectionHelpers.callInstanceMethod(wheel, "getItemHeight");
        float y = wheel.getHeight() / 2f;
        // Each gesture shares one down time, and times use the uptime clock that MotionEvent uses.
        long at = SystemClock.uptimeMillis();
        // A tap on the province below starts the wheel turning towards it ...
        touch(wheel, at, at, MotionEvent.ACTION_DOWN, y + h);
        // A quick release in place is a single tap, so onSingleTapUp starts a 400 ms turn one item
        // down.
        touch(wheel, at, at + 50, MotionEvent.ACTION_UP, y + h);
        // ... and a finger that comes down before it gets there drags it to the province above.
        touch(wheel, at + 400, at + 400, MotionEvent.ACTION_DOWN, y);
        // Half an item down leaves the wheel on the same item, since doScroll rounds only past
        // half a height.
        touch(wheel, at + 400, at + 450, MotionEvent.ACTION_MOVE, y + h * 0.45f);
        // Runs the main looper for 300 ms with the finger held down, so any pending animation
        // frame gets its chance to move the wheel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // At 0.7 of an item the remainder passes half a height, so doScroll steps to item 0 and
        // keeps -0.3 of an item as offset.
        touch(wheel, at + 400, at + 800, MotionEvent.ACTION_MOVE, y + h * 0.7f);
        // The slow release is not a fling, so justify settles the leftover offset, and the next
        // 300 ms let it finish.
        touch(wheel, at + 400, at + 1500, MotionEvent.ACTION_UP, y + h * 0.7f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, wheel.getCurrentItem());
    }

    private static void touch(View view, long down, long time, int action, float y) {
        // Dispatches through the view itself, so the event reaches onTouchEvent at the view's
        // horizontal middle.
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, view.getWidth() / 2f, y, 0));
    }
}
