/*
 * Holds the IM state of the process in one lazily created singleton. App.onCreate calls init,
 * which sets up the Hyphenate client and builds the notifier. Screens register with pushActivity
 * and unregister with popActivity, and the notifier reads that list to choose between a ring and a
 * system notification. Contacts are loaded once from DemoDBManager into an in-memory map, and
 * saveContact then writes to both the map and the database.
 */
package com.valvaria.qplandgrafpertz;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;
import com.valvaria.qplandgrafpertz.db.DemoDBManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IM (Hyphenate) helper: initialises the SDK, keeps the current IM user, the contacts, the
 * screens that are in front (so a new message rings instead of posting a notification), and the
 * notifier for incoming messages.
 */
public class HXHelper {

    private static HXHelper instance = null;

    private Context appContext;
    private String currentUserName;
    /**
     * Null until the first getContactList call; after that, callers read and change this in-memory
     * copy.
     */
    private Map<String, EaseUser> contactList;
    /**
     * Newest first and without duplicates; empty means no screen has registered or every screen
     * has popped.
     */
    private final List<Activity> activityList = new ArrayList<>();
    private HXNotifier notifier;

    private HXHelper() {
    }

    /**
     * synchronized so that two threads calling at once still get the same instance.
     */
    public static synchronized HXHelper getInstance() {
        if (instance == null) {
            instance = new HXHelper();
        }
        return instance;
    }

    /**
     * Called once from App.onCreate.
     */
    public void init(Context context) {
        // The application context is used so the SDK and the notifier never keep hold of a caller
        // that is an Activity.
        appContext = context.getApplicationContext();
        EMOptions options = new EMOptions();
        // 添加好友需要验证
        options.setAcceptInvitationAlways(false);
        EMClient.getInstance().init(appContext, options);
        // Built here, so getNotifier normally returns this one; its fallback covers calls made
        // before init.
        notifier = new HXNotifier(appContext);
    }

    public void setCurrentUserName(String username) {
        this.currentUserName = username;
    }

    public HXNotifier getNotifier() {
        if (notifier == null) {
            notifier = new HXNotifier(App.getAppContext());
        }
        return notifier;
    }

    public void pushActivity(Activity activity) {
        // The contains check keeps a screen from being listed twice when it registers again;
        // inserting at 0 keeps the newest first.
        if (!activityList.contains(activity)) {
            activityList.add(0, activity);
        }
    }

    public void popActivity(Activity activity) {
        // Removing a screen that was never pushed does nothing.
        activityList.remove(activity);
    }

    public boolean hasForegroundActivities() {
        return activityList.size() != 0;
    }

    /**
     * A picture-text message (goods, order, enquiry, quotation cards) carries its content as the
     * JSON attribute "track".
     */
    public boolean isPictureTxtMessage(EMMessage message) {
        // Any HyphenateException from reading the attribute counts as not picture-text, as does a
        // null attribute.
        try {
            return message.getJSONObjectAttribute("track") != null;
        } catch (HyphenateException e) {
            return false;
        }
    }

    /**
     * Turns the track fields of a picture-text message into the JSON attached as "track".
     */
    public static JSONObject getMessageExtFromPicture(Map<String, String> map) {
        // Null or empty input gives null rather than an empty object, so callers must check before
        // attaching the result.
        if (map == null || map.isEmpty()) {
            return null;
        }
        // Each entry becomes a string property, e.g. a map {name=A} gives {"name":"A"}.
        return new JSONObject(map);
    }

    public Map<String, EaseUser> getContactList() {
        if (contactList == null) {
            // Loaded once and copied into a HashMap; after that, changes reach it only through
            // saveContact.
            contactList = new HashMap<>(DemoDBManager.getInstance().getContactList());
        }
        return contactList;
    }

    /**
     * 保存单个联系人
     */
    public void saveContact(EaseUser user) {
        // The map is updated first, then the database; in the map, a user with an existing
        // username replaces the earlier entry.
        getContactList().put(user.getUsername(), user);
        DemoDBManager.getInstance().saveContact(user);
    }

    /**
     * Tells the user about a new message: a system notification when no screen of the app is in
     * front, otherwise the notification sound.
     */
    public class HXNotifier {
        private static final String CHANNEL_ID = "hx_message";
        /**
         * Every message uses the same id, so a new notification replaces the previous one instead
         * of stacking.
         */
        private static final int NOTIFY_ID = 0x0555;
        private final Context context;

        HXNotifier(Context context) {
            this.context = context;
        }

        public void notify(EMMessage message) {
            // A registered screen means the user is in the app, so only the default notification
            // sound plays; ringtone is null when none can be resolved.
            if (hasForegroundActivities()) {
                Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (ringtone != null) {
                    ringtone.play();
                }
                return;
            }
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from Android O on; creating an existing channel again has no
                // effect, so this can run on every notify.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            }
            // Opens the app's launcher screen; this is null when the package has no launcher
            // activity, and then the notification has no tap action.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_IMMUTABLE exists from API 23; newer Android versions require a mutability
                // flag on PendingIntents.
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(message.getFrom() + " 发来一条新消息")
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true);
            if (intent != null) {
                // NOTIFY_ID also serves as the request code, so with FLAG_UPDATE_CURRENT each
                // notification refreshes the same PendingIntent.
                builder.setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, intent, flags));
            }
            manager.notify(NOTIFY_ID, builder.build());
        }
    }
}
