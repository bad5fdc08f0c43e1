/*
 * Drives the VIN history screen against the backend that Host.backend() returns. setUp signs in,
 * opens VinHistoryActivity for a VIN page, and waits until a known record is on screen, so each
 * test starts from a loaded list. The first test checks the order of the records and filters them
 * with the search box. It then follows a tap to the detail screen and reads its label/value rows.
 * The second test deletes a record from its row and compares what is left, both on screen and in
 * the backend's "vinRecords" collection.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;
import com.valvaria.qplandgrafpertz.modules.vinsearch.enums.CarFramePageType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VIN search history: the records, filtered, a record's car, and deleting one. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VinHistoryTest {

    /**
     * Kept so that a deletion can be checked in the stored records as well as on screen.
     */
    private Backend backend;
    private VinHistoryActivity history;

    @Before
    public void setUp() {
        backend = Host.backend();
        StartTest.signIn(); // the history's calls send the token that the login stores
        history = Host.start(VinHistoryActivity.class, new Intent().putExtra("mPageType", CarFramePageType.VIN).putExtra("plate", "沪A12345"));
        // The records arrive after the activity starts. Waiting for the last expected VIN keeps
        // the assertions below from reading a partly filled list.
        Host.waitUntil("the records", () -> texts(history).contains("LSVNV2182J2123456"));
    }

    @Test
    public void theHistoryIsFilteredAndARecordShowsItsCar() {
        // Newest first, each with its car model and the search's outcome.
        assertEquals(List.of("LHGFC1660J8012345", "LFMAPE2C0K0654321", "LSVNV2182J2123456"), vins());
        List<String> texts = texts(history);
        // The text that follows the car model in view order is taken as that record's outcome, so
        // this relies on the outcome being laid out right after the model.
        assertEquals("查询失败", texts.get(texts.indexOf("本田 思域 2018款 220TURBO CVT 豪华版") + 1));

        ((EditText) history.findViewById(R.id.et_search_input)).setText(" lfm ");
        history.findViewById(R.id.iv_search_icon).performClick();
        Host.waitUntil("the filtered records", () -> vins().size() == 1);
        assertEquals(List.of("LFMAPE2C0K0654321"), vins());

        Host.tap(Host.find(history.getWindow().getDecorView(), "LFMAPE2C0K0654321"));
        Activity detail = Host.follow(history);
        assertEquals("丰田", row(detail, R.id.layout_oem_brand, "品牌"));
        assertEquals("卡罗拉", row(detail, R.id.layout_series, "车系"));
        assertEquals("丰田 卡罗拉 2019款 1.2T CVT 先锋版", row(detail, R.id.layout_model, "车辆配置"));
        assertEquals("国VI", row(detail, R.id.layout_emission, "排放标准"));
        assertEquals("CVT无级变速", row(detail, R.id.layout_gear_box, "变速箱"));
    }

    @Test
    public void aDeletedRecordLeavesTheHistoryAndTheServer() {
        // The VIN text's grandparent is taken as the record's row, so the delete icon found inside
        // it belongs to this record and not to another row.
        View row = (View) Host.find(history.getWindow().getDecorView(), "LFMAPE2C0K0654321").getParent().getParent();
        Host.tap(row.findViewById(R.id.iv_del));
        Host.waitUntil("the record gone", () -> vins().size() == 2);
        assertEquals(List.of("LHGFC1660J8012345", "LSVNV2182J2123456"), vins());
        List<String> stored = new ArrayList<>();
        for (JsonElement e : backend.list("vinRecords")) stored.add(e.getAsJsonObject().get("vin").getAsString());
        // The store keeps its own order, which is not the screen's newest-first order, so each
        // list is compared in the order it has.
        assertEquals(List.of("LSVNV2182J2123456", "LHGFC1660J8012345"), stored);
    }

    private List<String> vins() {
        List<String> vins = new ArrayList<>();
        // A VIN is any text of exactly 17 upper-case letters or digits; the models and outcomes on
        // screen hold spaces or other characters, so they never match.
        for (String text : texts(history)) if (text.matches("[A-Z0-9]{17}")) vins.add(text);
        return vins;
    }

    private static List<String> texts(Activity activity) {
        // Runs the pending main-thread tasks first, so that a list refreshed by a posted callback
        // is read after the refresh.
        shadowOf(Looper.getMainLooper()).idle();
        return Host.texts(activity.getWindow().getDecorView());
    }

    /** The value of a label/value row, checking its label. */
    private static String row(Activity detail, int id, String label) {
        // id picks the included row layout. Checking its title_front against the label catches a
        // value bound to the wrong row.
        View row = detail.findViewById(id);
        assertEquals(label, ((TextView) row.findViewById(R.id.title_front)).getText().toString());
        return ((TextView) row.findViewById(R.id.title_behind)).getText().toString();
    }
}
