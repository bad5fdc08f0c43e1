/*
 * Handles push messages from the Umeng SDK by parsing the message JSON into a UMessage and posting
 * a system notification with its title and text. onMessage reads a string extra, stops when it is
 * empty, and otherwise passes the parsed title and text to getNotification. Any parse or posting
 * exception is printed and swallowed. getNotification builds click and dismiss PendingIntents
 * aimed at UmengMessageIntentReceiverService, creates a high-importance channel on Android 8.0 and
 * later, and posts through NotificationManager.
 */
package com.valvaria.qplandgrafpertz.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.message.UmengMessageIntentReceiverService;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class UMengPushIntentService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            Intent ii = new Intent(intent);
            String message = intent.getStringExtra("");
            // A missing or empty extra ends handling without a notification.
            if(TextUtils.isEmpty(message)){
                return;
            }
            // Malformed JSON throws here and is caught below, so no notification is shown.
            JSONObject json = new JSONObject(message);
            UMessage msg = new UMessage(json);

            //正常显示通知
            getNotification(context, msg.title,msg.text);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getNotification(Context context,String title,String msg) {

        NotificationManager nm = (NotificationManager) context.getSystemService( Context.NOTIFICATION_SERVICE);

        //为唯一标示
        int id = (int) (System.currentTimeMillis() / 1000);
        // The id is the current time in whole seconds, for example 12345678 ms gives 12345. It
        // serves as the notification id and as the request code of both PendingIntents.
        Intent clickintent = new Intent(UMengPushIntentService.this, UmengMessageIntentReceiverService.class);
        // Title and text travel only on the click intent; the dismiss intent carries just its
        // action.
        clickintent.putExtra("title", title);
        clickintent.putExtra("msg", msg);
        clickintent.setAction("notification_clicked");
        // Both PendingIntents share the request code but differ in action, so they stay separate;
        // FLAG_ONE_SHOT lets each be sent only once.
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(
                UMengPushIntentService.this, id, clickintent,
                PendingIntent.FLAG_ONE_SHOT);

        Intent dismissintent = new Intent(UMengPushIntentService.this, UmengMessageIntentReceiverService.class);
        dismissintent.setAction("notification_cancelled");
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(
                UMengPushIntentService.this, id, dismissintent,
                PendingIntent.FLAG_ONE_SHOT);

        // 配置notification的基本属性
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //android 8.0 以上需初始化
            NotificationChannel chan = new NotificationChannel(
                    "channel_id",
                    "channel_name",
                    NotificationManager.IMPORTANCE_HIGH);

            // On Android 8.0 and later, a notification is posted to this channel id, so the
            // channel is created before building.
            if(nm!=null) {
                nm.createNotificationChannel(chan);
            }

            Notification.Builder builder = new Notification.Builder(context,"channel_id");
            builder.setSmallIcon(2131231265)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), 2131231265)).setContentTitle(title)
                    .setContentText(msg).setAutoCancel(true)
                    .setContentIntent(pendingIntent1)
                    .setDeleteIntent(pendingIntent2);

            nm.notify(id, builder.build());
        } else {
            // Before Android 8.0 the builder takes no channel.
            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(2131231265)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), 2131231265)).setContentTitle(title)
                    .setContentText(msg).setAutoCancel(true)
                    .setContentIntent(pendingIntent1)
                    .setDeleteIntent(pendingIntent2);

            // Below Jelly Bean the notification is built but never posted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                nm.notify(id, builder.build());
            }
        }

    }

}
