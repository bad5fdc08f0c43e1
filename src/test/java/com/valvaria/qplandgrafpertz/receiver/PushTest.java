package com.valvaria.qplandgrafpertz.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageIntentReceiverService;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.common.utils.WorkService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages and the background service. */
@RunWith(AppTestRunner.class)
public class PushTest {

    /**
     * The push SDK starts its service with each message. The service reads the message under the
     * extra its code names (the stand-in SDK puts it under "body"; see README).
     */
    private static void push(String json) {
        Intent intent = new Intent(Host.context(), UMengPushIntentService.class).putExtra("", json);
        Robolectric.buildService(UMengPushIntentService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void eachPushMessageBecomesASystemNotification() throws Exception {
        ShadowNotificationManager notifications = shadowOf((NotificationManager) Host.context().getSystemService(Context.NOTIFICATION_SERVICE));
        push("{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"title\":\"新订单\",\"text\":\"您有新待发货订单 SO20261201001\"}}");
        Thread.sleep(1100); // the notification id is the second of arrival
        push("{\"msg_id\":\"m2\",\"display_type\":\"notification\",\"body\":{\"title\":\"新询价\",\"text\":\"浦东快修发来询价\"}}");
        push("not json");
        Host.waitUntil("two notifications", () -> notifications.size() == 2);

        List<Notification> shown = notifications.getAllNotifications();
        assertEquals(2, shown.size());
        Notification first = shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString().equals("新订单") ? shown.get(0) : shown.get(1);
        assertEquals("您有新待发货订单 SO20261201001", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("channel_id", first.getChannelId());
        ShadowPendingIntent click = shadowOf(first.contentIntent);
        assertEquals(UmengMessageIntentReceiverService.class.getName(), click.getSavedIntent().getComponent().getClassName());
        assertEquals("notification_clicked", click.getSavedIntent().getAction());
        assertEquals("新订单", click.getSavedIntent().getStringExtra("title"));
        assertEquals("notification_cancelled", shadowOf(first.deleteIntent).getSavedIntent().getAction());
    }

    @Test
    public void aScreenBroadcastStartsTheKeepAliveService() {
        new ScreenReceiver().onReceive(Host.context(), new Intent(Intent.ACTION_SCREEN_ON));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(WorkService.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(WorkService.class, started).create();
        Host.waitUntil("the service's ticks", () -> !ShadowLog.getLogsForTag("JOBSERVICE").isEmpty());
    }
}
