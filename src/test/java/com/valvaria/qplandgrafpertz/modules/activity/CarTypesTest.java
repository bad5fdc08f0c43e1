/*
 * Drives the car-type picker end to end under Robolectric against the backend installed by
 * Host.backend(). The path runs from the brand list with its initial headers, to the popup of one
 * brand's series, to the CarListActivity that lists that series' models. A Chosen subscriber
 * collects the models posted when the selection is confirmed. Every tap goes through choose, which
 * clicks the list row as a tap would and then drains the main looper, so each wait and assertion
 * sees the click's work already done.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.CarThirdBean;
import com.valvaria.qplandgrafpertz.common.event.SelectedCarTypeMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car types: brands by initial, a brand's series in the popup, the series' models; the chosen models posted. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CarTypesTest {

    /** Whoever takes the chosen models (nothing in the app does: the host's part). */
    public static class Chosen {
        /**
         * Each entry is the model's id and name joined by one space, kept in the order the event
         * lists them, so the assertion checks both content and order.
         */
        final List<String> models = new ArrayList<>();

        @Subscribe
        public void onChosen(SelectedCarTypeMessageEvent event) {
            for (CarThirdBean.CarProductListBean model : event.getSelectedCarTypeLists()) models.add(model.getId() + " " + model.getName());
        }
    }

    @Test
    public void aBrandsSeriesListsItsModelsAndTheChosenOnesArePosted() {
        // The backend is installed before setup() runs the activity's lifecycle, so the activity's
        // first loads already reach it.
        Host.backend();
        ActivityController<CarTypesActivity> controller = Robolectric.buildActivity(CarTypesActivity.class, new Intent()).setup();
        CarTypesActivity types = controller.get();
        View brands = types.findViewById(R.id.elv);
        Host.waitUntil("the brands", () -> Host.texts(brands).contains("丰田"));
        // Initials appear as rows of their own, each before the brands under it, and list equality
        // also checks that order.
        assertEquals(List.of("B", "本田", "别克", "D", "大众", "F", "丰田"), Host.texts(brands));

        choose(brands, "大众");
        // The content view is fetched once, before waiting; the wait polls this same view while
        // the series load into it.
        View series = types.popupWindow.getContentView();
        // The popup must be both showing and filled, since it can open before its series arrive.
        Host.waitUntil("the series", () -> types.popupWindow.isShowing() && Host.texts(series).contains("速腾"));
        // "车型" is a heading row ahead of the series, not a series of its own.
        assertEquals(List.of("车型", "朗逸", "速腾"), Host.texts(series));
        choose(series, "朗逸");

        // The models screen is the activity that choosing the series started.
        CarListActivity models = (CarListActivity) Host.follow(types);
        // The brands screen is paused and stopped, as the system does when another screen covers
        // it.
        controller.pause().stop();
        View list = models.findViewById(R.id.lv);
        Host.waitUntil("the models", () -> Host.texts(list).size() == 3);
        assertEquals(List.of("朗逸 2018款 1.5L 手动风尚版", "朗逸 2018款 1.5L 自动舒适版", "朗逸 2019款 280TSI DSG 豪华版"), Host.texts(list));
        // Taps toggle a model's choice: 手动风尚版 is tapped twice and ends unchosen, so only two
        // models are posted.
        choose(list, "朗逸 2018款 1.5L 自动舒适版");
        choose(list, "朗逸 2019款 280TSI DSG 豪华版");
        choose(list, "朗逸 2018款 1.5L 手动风尚版");
        choose(list, "朗逸 2018款 1.5L 手动风尚版");

        // The subscriber is registered only around the confirming click, and the finally block
        // takes it off the process-wide default bus even if the wait fails.
        Chosen chosen = new Chosen();
        EventBus.getDefault().register(chosen);
        try {
            models.findViewById(R.id.title_right_layout).performClick();
            // The wait is for exactly two models, which proves the doubly tapped model did not
            // stay chosen.
            Host.waitUntil("the chosen models", () -> chosen.models.size() == 2);
        } finally {
            EventBus.getDefault().unregister(chosen);
        }
        assertEquals(List.of("210102 朗逸 2018款 1.5L 自动舒适版", "210103 朗逸 2019款 280TSI DSG 豪华版"), chosen.models);
        // Both screens close: the models and, covered by them, the brands.
        assertTrue(models.isFinishing() && types.isFinishing());
    }

    /** Taps the list row that shows the text, as the list would on a tap. */
    private static void choose(View under, String text) {
        // Host.find returns the view that shows the text; the loop climbs from it to the
        // ListView's direct child, which is the row view getPositionForView expects.
        View row = Host.find(under, text);
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        // The position and the adapter's id are the values a real tap hands to the list's item
        // click listener.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Idling runs whatever the click posted to the main looper before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
