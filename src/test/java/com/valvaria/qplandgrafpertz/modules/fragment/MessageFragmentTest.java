/*
 * Robolectric tests of the messages tab, driving the Hyphenate EMClient singleton directly. setUp
 * signs out of any IM session an earlier test left, so every test starts with no conversations.
 * signInToIm waits until the IM user is "store101", and incoming builds received text messages to
 * feed to chatManager().receiveMessages. The test also shadows MediaPlayer to see whether a new
 * message starts the notification sound.
 */
package com.valvaria.qplandgrafpertz.modules.fragment;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The messages tab: the IM conversations. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class MessageFragmentTest {

    @Before
    public void setUp() {
        Host.backend();
        signOutOfIm();
    }

    /** Ends the IM session that an earlier test left, with its conversations. */
    public static void signOutOfIm() {
        EMClient client = EMClient.getInstance();
        if (client.getCurrentUser() != null) {
            // The key set is copied first, so deleting conversations does not change the set being
            // walked.
            for (String id : new ArrayList<>(client.chatManager().getAllConversations().keySet())) {
                client.chatManager().deleteConversation(id, true);
            }
            client.logout(true);
        }
    }

    /** Signs in (the IM too) and returns the main screen. */
    public static Activity signInToIm() {
        Activity main = StartTest.signIn();
        // The app signs in to the IM after the main screen opens, so the wait ends only when the
        // client reports this user.
        Host.waitUntil("the IM sign-in", () -> "store101".equals(EMClient.getInstance().getCurrentUser()));
        return main;
    }

    /** A text message from this user, received at this time. */
    public static EMMessage incoming(String from, String text, long time) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom(from);
        message.addBody(new EMTextMessageBody(text));
        message.setMsgTime(time);
        return message;
    }

    @Test
    public void theMessagesTabListsTheConversationsNewestFirstAndANewMessageRefreshesAndRings() {
        Activity main = signInToIm();
        // The device's ringer is on, and its notification sound can be played.
        ((AudioManager) main.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // The default notification URI gets a 500 ms duration and no preparation delay, so a
        // player created for it can prepare and reach STARTED.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Host.context(), Settings.System.DEFAULT_NOTIFICATION_URI), new ShadowMediaPlayer.MediaInfo(500, 0));
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Every MediaPlayer created from now on is collected, so the test can look for one that
        // started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));

        main.findViewById(R.id.txv_message).performClick();
        long now = System.currentTimeMillis();
        // buyer1's message is two minutes old and buyer2's one minute, so buyer2's conversation
        // must come first.
        EMClient.getInstance().chatManager().receiveMessages(List.of(incoming("buyer1", "刹车片有货吗", now - 120_000), incoming("buyer2", "发票开好了", now - 60_000)));
        ListView list = main.findViewById(R.id.list);
        Host.waitUntil("two conversations", () -> list.getAdapter().getCount() == 2);
        List<String> texts = Host.texts(list);
        // Each row gives four texts, starting with the sender and the last message. The second row
        // therefore starts at index 4, and its fourth text, index 7, is the unread count.
        assertEquals(List.of("buyer2", "发票开好了"), texts.subList(0, 2));
        assertEquals(List.of("buyer1", "刹车片有货吗"), texts.subList(4, 6));
        assertEquals("1", texts.get(7));

        // Clearing the list keeps only the players created for the next message.
        sounds.clear();
        EMClient.getInstance().chatManager().receiveMessages(List.of(incoming("buyer1", "要两套", now)));
        Host.waitUntil("the new message on top", () -> Host.texts(list).subList(0, 2).equals(List.of("buyer1", "要两套")));
        // buyer1 now heads the list, and index 3 is its unread count, up from 1 to 2.
        assertEquals("2", Host.texts(list).get(3));
        Host.waitUntil("the notification sound", () -> sounds.stream().anyMatch(sound -> sound.getState() == ShadowMediaPlayer.State.STARTED));
    }
}
