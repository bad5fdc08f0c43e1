/*
 * Drives the customer list screen and the screens it opens, against the test backend, after
 * signing in. openList starts the list and waits for its rows. The first test taps a customer and
 * checks every field of its detail. The second test goes through the search screen three times:
 * once picking a history entry, once typing a keyword, and once clearing the history. After each
 * pass, history() reads the stored searches back from the backend.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonElement;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest.click;
import static com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 客户列表 as the older home menu opens it (the host here), a customer's detail, and the search with its history. */
@RunWith(AppTestRunner.class)
public class ClientListTest {

    /**
     * Kept from setUp so that history() reads the same backend that the screens write their
     * searches to.
     */
    private Backend backend;

    @Before
    public void setUp() {
        // Taken before signIn, so the sign-in runs against this backend.
        backend = Host.backend();
        StartTest.signIn();
    }

    /**
     * Returns only once 莘庄汽修 is drawn, because the customers arrive after the screen starts and
     * queries made any earlier would see an empty list.
     */
    private static ClientListActivity openList() {
        ClientListActivity list = Host.start(ClientListActivity.class, new Intent());
        Host.waitUntil("the customers", () -> Host.find(list.getWindow().getDecorView(), "莘庄汽修") != null);
        return list;
    }

    private static List<String> texts(Activity screen) {
        return Host.texts(screen.getWindow().getDecorView());
    }

    /**
     * Returns the "search" field of each stored history entry, in the order the backend holds
     * them, so tests can compare the whole list with assertEquals.
     */
    private List<String> history() {
        List<String> searches = new ArrayList<>();
        for (JsonElement e : backend.list("customerSearchHistory")) searches.add(e.getAsJsonObject().get("search").getAsString());
        return searches;
    }

    @Test
    public void theCompanysCustomersAreListedAndOneShowsItsDetail() {
        ClientListActivity list = openList();
        assertEquals("客户列表", list.toolbar.getTitle().toString());
        List<String> shown = texts(list);
        // Compares positions in the collected texts, so it checks that 浦东快修 is listed before 莘庄汽修.
        assertTrue(shown.indexOf("浦东快修") < shown.indexOf("莘庄汽修"));
        assertTrue(shown.contains("地址:上海市上海市闵行区莘庄路8号"));

        Host.tap(Host.find(list.getWindow().getDecorView(), "莘庄汽修"));
        Activity detail = Host.follow(list);
        // The detail fills in later than it opens, so the test waits for the contact name before
        // checking the other fields.
        Host.waitUntil("the customer", () -> texts(detail).contains("李经理"));
        assertTrue(texts(detail).containsAll(List.of("莘庄汽修", "汽配云平台", "二级客户", "13900000002", "上海市上海市闵行区莘庄路8号",
                "闵行专线", "陌生拜访", "双月", "微信,挂账", "正常配送", "需要发票", "审核通过")));
    }

    @Test
    public void aKeywordFromTheHistoryOrTypedFiltersTheListAndTheHistoryIsCleared() {
        ClientListActivity list = openList();
        click(list.tvSearch);
        ClientSearchtActivity search = (ClientSearchtActivity) Host.follow(list);
        Host.waitUntil("the history", () -> texts(search).contains("浦东"));
        // The history screen lists 汽修 above 浦东.
        assertTrue(texts(search).indexOf("汽修") < texts(search).indexOf("浦东"));
        Host.tap(Host.find(search.getWindow().getDecorView(), "浦东"));
        // The list only filters once the search screen's result has been handed back to it.
        returnResult(list, search);
        Host.waitUntil("the customers in 浦东", () -> !texts(list).contains("莘庄汽修"));
        assertTrue(texts(list).containsAll(List.of("浦东快修", "浦东车友汽修")));
        // Still just the two entries after 浦东 was picked from the history, so picking an existing
        // entry adds no duplicate.
        assertEquals(List.of("汽修", "浦东"), history());

        click(list.tvSearch);
        ClientSearchtActivity typed = (ClientSearchtActivity) Host.follow(list);
        typed.etName.setText("莘庄");
        // The IME search action on the field runs the search the same way a button would.
        typed.etName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        returnResult(list, typed);
        Host.waitUntil("莘庄汽修", () -> texts(list).contains("莘庄汽修"));
        assertFalse(texts(list).contains("浦东快修"));
        // A typed keyword is appended after the existing entries.
        assertEquals(List.of("汽修", "浦东", "莘庄"), history());

        click(list.tvSearch);
        ClientSearchtActivity cleared = (ClientSearchtActivity) Host.follow(list);
        Host.waitUntil("the history", () -> Host.texts(cleared.mRecycleView).contains("莘庄"));
        click(cleared.findViewById(R.id.tv_continue));
        Host.waitUntil("no history", () -> Host.texts(cleared.mRecycleView).isEmpty());
        assertTrue(history().isEmpty());
    }
}
