/*
 * Checks that the customer detail screen, started with only a customer name extra after the
 * backend is set up and the user signed in, fills its four header fields and its address list from
 * the test backend.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older customer detail (nothing starts it; the host does, with the customer's name): the customer and its addresses. */
@RunWith(AppTestRunner.class)
public class CustomberDetialsTest {

    @Test
    @Config(qualifiers = "h1000dp")
    public void aCustomerFoundByNameShowsItsAddresses() {
        Host.backend();
        StartTest.signIn();
        CustomberDetialsActivity detail = Host.start(CustomberDetialsActivity.class, new Intent().putExtra("CustomberName", "浦东快修"));
        ListView addresses = detail.findViewById(R.id.list_customber);
        // Nothing is read from the screen until the address list has an adapter, because that is
        // the sign that the server's answer has arrived.
        Host.waitUntil("the addresses", () -> addresses.getAdapter() != null);
        // The four header TextViews t1 to t4 are joined with single spaces, so one comparison
        // checks all of them in order.
        assertEquals("浦东快修 张师傅 汽修店 一级客户", ((TextView) detail.findViewById(R.id.t1)).getText() + " " + ((TextView) detail.findViewById(R.id.t2)).getText()
                + " " + ((TextView) detail.findViewById(R.id.t3)).getText() + " " + ((TextView) detail.findViewById(R.id.t4)).getText());
        List<String> shown = Host.texts(addresses);
        // containsAll ignores order and extra texts, so each contact's name, phone and full
        // address only need to appear somewhere among the list's texts.
        assertTrue(shown.containsAll(List.of("张师傅", "13900000001", "上海市上海市浦东新区张江路1号", "小刘", "上海市上海市浦东新区川沙路88号仓库")));
    }
}
