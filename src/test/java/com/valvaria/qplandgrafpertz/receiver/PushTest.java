/*
 * Checks how push messages become system notifications and how a screen-on broadcast starts the
 * keep-alive service. push plays both the SDK and the system's job scheduler. It enqueues the
 * message, checks that the pending job names UMengPushIntentService, and binds that service. It
 * then starts the job with a proxy callback that hands out the one work item and counts
 * completions. The notification test pushes several messages and inspects the shadow notification
 * manager. The service test sends a broadcast, checks which service was started, creates it, and
 * waits for its log.
 */
package com.valvaria.qplandgrafpertz.receiver;

import android.app.Notification;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageIntentReceiverService;
import com.umeng.message.service.UMJobIntentService;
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

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages and the background service. */
@RunWith(AppTestRunner.class)
public class PushTest {

    /**
     * Hands the message on as the push SDK does: as work for the service that PushAgent was given,
     * through UMJobIntentService.enqueueWork, which puts a job to the job scheduler. Robolectric's
     * scheduler only records the job, so this plays the system's part: it binds the service and
     * starts the job, handing out the work, and waits until the service has completed it.
     */
    private static void push(String key, String json) throws Exception {
        Intent message = new Intent().putExtra(key, json);
        PushAgent agent = PushAgent.getInstance(Host.context());
        // The app hands its service class to the SDK during start-up, which may finish after the
        // test begins; enqueueWork below uses that class name.
        Host.waitUntil("the app's push service handed to the SDK", () -> !agent.getPushIntentServiceClass().isEmpty());
        UMJobIntentService.enqueueWork(Host.context(), agent.getPushIntentServiceClass(), message);
        JobScheduler scheduler = (JobScheduler) Host.context().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Index 0 is this message's job only because cancelAll at the end of every push leaves no
        // earlier job recorded.
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(UMengPushIntentService.class.getName(), job.getService().getClassName());

        // A mutable list, because dequeueWork removes the item. The second dequeue then returns
        // null, which tells the service there is no more work.
        List<JobWorkItem> work = new ArrayList<>(List.of(new JobWorkItem(message)));
        AtomicInteger completed = new AtomicInteger();
        Binder binder = new Binder();
        // Only asBinder, dequeueWork and completeWork are answered. Every other callback the
        // service makes, such as a job-finished call, gets null and is otherwise ignored.
        IJobCallback system = (IJobCallback) Proxy.newProxyInstance(IJobCallback.class.getClassLoader(), new Class<?>[]{IJobCallback.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "asBinder": return binder;
                        case "dequeueWork": return work.isEmpty() ? null : work.remove(0);
                        case "completeWork": completed.incrementAndGet(); return true;
                        default: return null;
                    }
                });
        // Attaching the proxy lets the binder resolve to this callback locally. Calls the service
        // makes through JobParameters then reach the proxy without real IPC.
        binder.attachInterface(system, IJobCallback.Stub.DESCRIPTOR);
        // Uses the framework's non-public constructor with this binder as the callback and the
        // job's id and extras. The other arguments are left null, zero or false.
        JobParameters params = new JobParameters(binder, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null);
        // Building through Robolectric runs onCreate before onBind, as the system would before
        // binding.
        IBinder service = Robolectric.buildService(UMengPushIntentService.class).create().get().onBind(new Intent());
        IJobService.Stub.asInterface(service).startJob(params);
        // startJob returns before the work is processed, so the test polls until completeWork has
        // been called exactly once.
        Host.waitUntil("the work done", () -> completed.get() == 1);
        scheduler.cancelAll();
    }

    @Test
    public void eachPushMessageBecomesASystemNotification() throws Exception {
        ShadowNotificationManager notifications = shadowOf((NotificationManager) Host.context().getSystemService(Context.NOTIFICATION_SERVICE));
        // The SDK puts the message under "body"; the service reads it under a key that the first
        // commit hides (""), so such a message shows nothing.
        push("body", "{\"msg_id\":\"m0\",\"display_type\":\"notification\",\"body\":{\"title\":\"新订单\",\"text\":\"SO20261201001\"}}");
        assertEquals(0, notifications.size());
        // Under the key that the service reads, each message becomes its own notification.
        push("", "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"title\":\"新订单\",\"text\":\"您有新待发货订单 SO20261201001\"}}");
        Thread.sleep(1100); // the notification id is the second of arrival
        push("", "{\"msg_id\":\"m2\",\"display_type\":\"notification\",\"body\":{\"title\":\"新询价\",\"text\":\"浦东快修发来询价\"}}");
        // A body that is not JSON must give no notification and must not stop the service; the
        // count of 2 below checks both.
        push("", "not json");

        List<Notification> shown = notifications.getAllNotifications();
        assertEquals(2, shown.size());
        // The order of getAllNotifications is not relied on. The notification carrying the first
        // message's title is picked out by that title.
        Notification first = shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString().equals("新订单") ? shown.get(0) : shown.get(1);
        assertEquals("您有新待发货订单 SO20261201001", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("channel_id", first.getChannelId());
        // The shadow keeps the intent each PendingIntent was made from, so the click and delete
        // targets can be compared directly.
        ShadowPendingIntent click = shadowOf(first.contentIntent);
        assertEquals(UmengMessageIntentReceiverService.class.getName(), click.getSavedIntent().getComponent().getClassName());
        assertEquals("notification_clicked", click.getSavedIntent().getAction());
        assertEquals("新订单", click.getSavedIntent().getStringExtra("title"));
        assertEquals("notification_cancelled", shadowOf(first.deleteIntent).getSavedIntent().getAction());
    }

    @Test
    public void aScreenBroadcastStartsTheKeepAliveService() {
        // An ordinary broadcast reaches the registered receivers only once the main looper runs,
        // hence the idle that follows.
        Host.context().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first service start recorded by the shadow application, which should be the
        // one the broadcast caused.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(WorkService.class.getName(), started.getComponent().getClassName());

        // The started intent is reused, so the service is built with the same component and
        // extras. Only create runs here, not onStartCommand.
        Robolectric.buildService(WorkService.class, started).create();
        // The service's work is visible only through its log under the JOBSERVICE tag, so the test
        // waits until at least one line appears.
        Host.waitUntil("the service's ticks", () -> !ShadowLog.getLogsForTag("JOBSERVICE").isEmpty());
    }
}
