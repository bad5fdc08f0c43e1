/*
 * Walks the notice list opened from the message tab. Page 1 loads ten notices, and pulling up at
 * the last row loads the remaining two. Tapping a notice opens its HTML body in a WebView and
 * marks it read on the backend, and pulling down reloads page 1 with the read labels updated. The
 * tall window lets many rows lay out at once.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notices: the list from the message tab, paged, pulled to refresh, and a notice's HTML body. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class NoticeListTest {

    /**
     * Draining the main looper after setSelection lets the list build the rows at the new
     * position; without it, the texts read next would still be those of the old rows.
     */
    private static void scrollTo(ListView rows, int position) {
        rows.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(Activity screen) {
        return Host.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void theNoticesArePagedRefreshedAndOpenTheirBody() {
        Backend backend = Host.backend();
        Activity main = StartTest.signIn();
        main.findViewById(R.id.txv_message).performClick();
        main.findViewById(R.id.enter_notice).performClick();
        NoticeListActivity list = (NoticeListActivity) Host.follow(main);
        ListView rows = list.findViewById(R.id.listView);

        // Page 1: the ten newest, their HTML shown as text; the two older ones come with page 2.
        Host.waitUntil("page 1", () -> rows.getCount() == 10);
        // The row shows the notice's HTML converted to plain text, line break included, while an
        // older notice that belongs to page 2 is absent.
        assertTrue(texts(list).contains("春节期间（2月8日至2月17日）仓库暂停发货，\n2月18日起恢复正常。"));
        assertTrue(!texts(list).contains("平台试运行公告"));
        // The upward drag is made with the last row in view, so it counts as a request for the
        // next page.
        scrollTo(rows, 9);
        Host.drag(list.findViewById(R.id.refreshLayout), -300);
        // A count of twelve means page 2 added exactly two notices to the ten already shown.
        Host.waitUntil("page 2", () -> rows.getCount() == 12);
        scrollTo(rows, 11);
        assertTrue(texts(list).contains("平台试运行公告"));

        // Tapping the second notice opens its body; it is then read.
        scrollTo(rows, 0);
        Host.tap(Host.find(rows, "平台服务费调整公告"));
        Activity detail = Host.follow(list);
        WebView web = detail.findViewById(R.id.webView);
        // The body is loaded through loadDataWithBaseURL, so the test waits until the shadow
        // WebView has recorded that call.
        Host.waitUntil("the notice body", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>自下月起平台服务费调整为<b>千分之五</b>。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("平台服务费调整公告", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString());
        // Opening a notice marks it read on the backend, setting its is_read field to "1".
        assertEquals("1", backend.find("notices", "id", "6002").get("is_read").getAsString());

        // Pulling down reloads page 1, now with that notice read.
        Host.drag(list.findViewById(R.id.refreshLayout), 300);
        // The downward drag reloads from page 1, so the count drops from twelve back to ten.
        Host.waitUntil("page 1 again", () -> rows.getCount() == 10);
        List<String> shown = texts(list);
        // Among the screen's texts, each title is followed directly by its read label, so indexOf
        // plus one gives that notice's read state.
        assertEquals("已读", shown.get(shown.indexOf("平台服务费调整公告") + 1));
        assertEquals("未读", shown.get(shown.indexOf("春节期间发货安排通知") + 1));
    }
}
