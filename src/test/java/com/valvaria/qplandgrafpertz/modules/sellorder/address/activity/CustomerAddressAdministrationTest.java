/*
 * Tests CustomerAddressAdministrationActivity2 and its form EditAddressActivity2 as the list of
 * logistics companies opened from an order's shipment screen. open taps a row arrow on that
 * screen, builds the list from the intent it started, and waits for the three seeded companies.
 * save builds the form from the list's next started intent, fills and saves it, then pauses and
 * resumes the list so it reloads. Names are read from the list's texts and compared with the
 * backend's "thirdExpress" list. A picked company is handed back to the shipment screen through
 * receiveResult.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.order.activity.OutboundShipmentsActivity;
import com.valvaria.qplandgrafpertz.modules.order.activity.OutboundShipmentsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The company's logistics companies, opened from the shipping screen: listing, adding, editing, deleting, picking. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CustomerAddressAdministrationTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
    }

    private static List<String> names(Activity companies) {
        List<String> names = new ArrayList<>();
        // Keeps only texts with one of the three suffixes that the seeded and added company names
        // end in, dropping the rows' other texts.
        for (String text : Host.texts(companies.findViewById(R.id.ryv_orderlist))) {
            if (text.endsWith("物流") || text.endsWith("速运") || text.endsWith("快运")) names.add(text);
        }
        return names;
    }

    /** The row of the company's name. */
    private static View row(Activity companies, String name) {
        // Climbs from the view showing the name up to the list's direct child, which is the whole
        // row with its edit and delete buttons.
        View row = Host.find(companies.findViewById(R.id.ryv_orderlist), name);
        while (row.getParent() != companies.findViewById(R.id.ryv_orderlist)) row = (View) row.getParent();
        return row;
    }

    /** Fills and saves the form that the screen opened, then comes back to the list, which reloads. */
    private static void save(ActivityController<Activity> companies, String name, String phone, String person) {
        // The form is built by hand from the started intent, so the list keeps its own controller
        // for the pause and resume below.
        Intent next = shadowOf(companies.get()).getNextStartedActivity();
        EditAddressActivity2 form = Robolectric.buildActivity(EditAddressActivity2.class, next).setup().get();
        form.et_name.setText(name);
        form.et_phone.setText(phone);
        // In this form, et_xxaddress takes the contact person, which the list then shows on the
        // "联系人：" line.
        form.et_xxaddress.setText(person);
        form.btn_save.performClick();
        Host.waitUntil("the saving", form::isFinishing);
        companies.pause().resume();
    }

    private static ActivityController<Activity> open(OutboundShipmentsActivity ship) {
        // Row 2 of the shipment screen is the one whose arrow opens the logistics list.
        OutboundShipmentsTest.row(ship, 2).findViewById(R.id.arrow_container).performClick();
        Intent next = shadowOf(ship).getNextStartedActivity();
        // buildActivity returns a controller typed to the concrete activity. Casting through the
        // wildcard lets it be passed around as a controller of Activity.
        @SuppressWarnings("unchecked")
        ActivityController<Activity> companies = (ActivityController<Activity>) (ActivityController<?>)
                Robolectric.buildActivity(CustomerAddressAdministrationActivity2.class, next).setup();
        Host.waitUntil("the logistics companies", () -> names(companies.get()).size() == 3);
        return companies;
    }

    @Test
    public void addsEditsDeletesAndPicksTheCompanysLogisticsCompanies() {
        OutboundShipmentsActivity ship = OutboundShipmentsTest.ship(OutboundShipmentsTest.openOrderToShip("SO20261201001"));
        ActivityController<Activity> controller = open(ship);
        Activity companies = controller.get();
        assertEquals(Arrays.asList("顺丰速运", "德邦物流", "安能物流"), names(companies));

        companies.findViewById(R.id.btn_can_cle_res).performClick();
        save(controller, "中通快运", "95311", "孙经理");
        // An added company goes after the seeded ones, as the final order check shows.
        Host.waitUntil("the added company", () -> names(companies).contains("中通快运"));

        row(companies, "德邦物流").findViewById(R.id.tv_edit).performClick();
        // The edit keeps the name and changes the phone and contact, so the wait looks for the new
        // contact inside that row.
        save(controller, "德邦物流", "95353", "刘主管");
        Host.waitUntil("the edited company", () -> Host.texts(row(companies, "德邦物流")).contains("联系人：刘主管"));

        // The default one is kept; another goes after a confirmation.
        row(companies, "顺丰速运").findViewById(R.id.tv_del).performClick();
        // Deleting the first, default company is refused by a toast. Deleting the third needs the
        // positive button of a confirmation dialog.
        assertEquals("默认物流不能删除！", ShadowToast.getTextOfLatestToast());
        row(companies, "安能物流").findViewById(R.id.tv_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil("the deletion", () -> !names(companies).contains("安能物流"));
        assertEquals(Arrays.asList("顺丰速运", "德邦物流", "中通快运"), names(companies));
        List<String> stored = new ArrayList<>();
        // The stored list keeps the same order as the screen, with the deleted company gone and
        // the added one last.
        for (JsonElement e : backend.list("thirdExpress")) stored.add(e.getAsJsonObject().get("express_name").getAsString());
        assertEquals(Arrays.asList("顺丰速运", "德邦物流", "中通快运"), stored);

        Host.tap(Host.find(companies.findViewById(R.id.ryv_orderlist), "中通快运"));
        // Tapping a company finishes the list with its result, and the shipment screen then shows
        // that company's name and phone.
        shadowOf(ship).receiveResult(companies.getIntent(), shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        Host.waitUntil("the company chosen", () -> Host.texts(ship.findViewById(R.id.basic_info_lv)).containsAll(Arrays.asList("中通快运", "95311")));
    }

    @Test
    public void aLogisticsCompanyWithoutItsContactIsRefused() {
        OutboundShipmentsActivity ship = OutboundShipmentsTest.ship(OutboundShipmentsTest.openOrderToShip("SO20261201001"));
        Activity companies = open(ship).get();
        companies.findViewById(R.id.btn_can_cle_res).performClick();
        // Here the form is followed from the list rather than built, since no reload is needed.
        EditAddressActivity2 form = (EditAddressActivity2) Host.follow(companies);
        form.et_name.setText("中通快运");
        form.et_phone.setText("95311");
        form.btn_save.performClick();
        // Butter Knife takes no second click until the main looper has run on.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("联系人没有填写", ShadowToast.getTextOfLatestToast());
        // The refused save stores nothing, starts nothing and leaves the form open.
        assertEquals(3, backend.list("thirdExpress").size());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(false, form.isFinishing());
    }
}
