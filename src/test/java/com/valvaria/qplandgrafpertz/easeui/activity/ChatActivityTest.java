/*
 * Every test starts from the backend's reset state and signed out of IM. openChat signs in,
 * switches to the messages tab and feeds the given messages to the chat manager as if received. It
 * then waits for their single conversation to be listed, clicks it and follows the screen it
 * starts. The tests build each row from the list adapter and check sending, the expression panel
 * and the card bubbles through the conversation and the Intents the chat records.
 */
package com.valvaria.qplandgrafpertz.easeui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.fragment.MessageFragmentTest;
import com.valvaria.qplandgrafpertz.modules.activity.GoodsDetialsActivity2;
import com.valvaria.qplandgrafpertz.modules.order.activity.OrderDetialsActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A conversation's chat: its messages, sending text and big expressions, and the app's own rows. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class ChatActivityTest {

    @Before
    public void setUp() {
        // The backend is reset before signing out, so each test begins with the same data and no
        // IM session.
        Host.backend();
        MessageFragmentTest.signOutOfIm();
    }

    /** Signs in, lets these messages arrive, and opens their conversation from the messages tab. */
    static ChatActivity openChat(List<EMMessage> arriving) {
        // The returned main screen supplies the tab and the conversation list used below.
        Activity main = MessageFragmentTest.signInToIm();
        main.findViewById(R.id.txv_message).performClick();
        // The messages are handed to the chat manager as if they had just arrived, after the
        // messages tab is open.
        EMClient.getInstance().chatManager().receiveMessages(arriving);
        ListView conversations = main.findViewById(R.id.list);
        // Every arriving message comes from the same sender, so exactly one conversation row is
        // expected. waitUntil lets the list refresh on the main looper.
        Host.waitUntil("the conversation", () -> conversations.getAdapter().getCount() == 1);
        // performItemClick with a freshly built row view fires the list's item listener as a tap
        // on row 0 would.
        conversations.performItemClick(conversations.getAdapter().getView(0, null, conversations), 0, 0);
        // follow waits for the Intent that the click started and builds the chat from it, extras
        // included.
        return (ChatActivity) Host.follow(main);
    }

    /** A card as the other side's app sends one: its content under "track", the sender under "userinfo". */
    static EMMessage card(String text, String track) throws Exception {
        // A card is an ordinary incoming text message; the attributes set below are what make it a
        // card.
        EMMessage message = MessageFragmentTest.incoming("buyer1", text, System.currentTimeMillis());
        // The track JSON decides how the row looks, and its keys are what the row assertions below
        // check.
        message.setAttribute("track", new JSONObject(track));
        // The quotation row below expects this nickname among its texts.
        message.setAttribute("userinfo", new JSONObject("{\"nickname\":\"浦东快修\"}"));
        return message;
    }

    static List<View> rows(ChatActivity chat) {
        ListView list = chat.findViewById(R.id.list);
        List<View> rows = new ArrayList<>();
        // Rows are built fresh from the adapter, not taken from the ListView's children, so every
        // row is available whatever fits on screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(list.getAdapter().getView(i, null, list));
        return rows;
    }

    @Test
    public void aConversationShowsItsMessagesAndSendsTextAndBigExpressions() {
        // The timestamps a minute apart put the two messages in order as rows 0 and 1.
        ChatActivity chat = openChat(List.of(MessageFragmentTest.incoming("buyer1", "刹车片有货吗", System.currentTimeMillis() - 60_000),
                MessageFragmentTest.incoming("buyer1", "要两套", System.currentTimeMillis())));
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("buyer1");
        assertEquals("buyer1", ((android.widget.TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(Host.texts(rows(chat).get(0)).contains("刹车片有货吗"));
        assertTrue(Host.texts(rows(chat).get(1)).contains("要两套"));
        // Opening the chat marks the received messages as read.
        assertEquals(0, conversation.getUnreadMsgCount());

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("有货，今天发");
        chat.findViewById(R.id.btn_send).performClick();
        // Sending runs on the IM client's own threads, so the wait ends only when the last message
        // reports SUCCESS.
        Host.waitUntil("the message sent", () -> conversation.getLastMessage().status() == EMMessage.Status.SUCCESS);
        assertEquals("有货，今天发", ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage());
        assertEquals("buyer1", conversation.getLastMessage().getTo());
        // The sent text becomes row 2, after the two received messages.
        assertTrue(Host.texts(rows(chat).get(2)).contains("有货，今天发"));

        chat.findViewById(R.id.iv_face_normal).performClick();
        GridView emojicons = chat.findViewById(R.id.emojicon);
        assertEquals(19, emojicons.getAdapter().getCount());
        // Clicking an expression sends it at once, with no send button.
        emojicons.performItemClick(emojicons.getAdapter().getView(0, null, emojicons), 0, 0);
        EMMessage expression = conversation.getLastMessage();
        assertEquals("[示例1]", ((EMTextMessageBody) expression.getBody()).getMessage());
        // An expression goes out as text plus an id attribute, and the row uses that attribute to
        // show an image.
        assertEquals("em1001", expression.getStringAttribute("em_expression_id", null));
        View row = rows(chat).get(3);
        // The expression row shows the image view and hides the text bubble.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_expression).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_chatcontent).getVisibility());
    }

    @Test
    public void theAppsCardsShowByTheirAttributesAndOpenTheGoodsAndTheOrder() throws Exception {
        // Six cards, one of each kind. The [询价] card has no messageType, yet it still shows as an
        // enquiry row.
        ChatActivity chat = openChat(List.of(
                card("[商品]", "{\"messageType\":\"goods\",\"id\":\"3001\",\"goodsName\":\"机油滤清器\",\"goodsPrice\":\"45.00\"}"),
                card("[订单]", "{\"messageType\":\"sendOrder\",\"orderSn\":\"SO20261201001\",\"orderAmount\":\"680.00\",\"orderTime\":\"2026-12-01 09:30:00\"}"),
                card("[询价]", "{\"enquirySn\":\"XJ20261210001\",\"carModel\":\"丰田 卡罗拉\",\"enquiryTime\":\"2026-12-10 08:20:00\"}"),
                card("[报价]", "{\"messageType\":\"newQuotation\",\"brand_name\":\"丰田\",\"model_info\":\"卡罗拉 2019款\",\"autoparts\":[{\"part_name\":\"机油滤清器\",\"part_num\":\"2\"},{\"part_name\":\"空气滤清器\",\"part_num\":\"3\"}]}"),
                card("[代客下单]", "{\"messageType\":\"shopOrder\",\"description\":\"代客下单\",\"orderSn\":\"SO20261202002\"}"),
                card("[询价单]", "{\"messageType\":\"newEnquiry\",\"brand_name\":\"大众\",\"model_info\":\"朗逸 2020款\",\"autoparts\":[{\"part_name\":\"前刹车片\",\"num\":\"2\"},{\"part_name\":\"雨刮\"}]}")));
        List<View> rows = rows(chat);
        // The price is shown as sent, with a ￥ prefix.
        assertTrue(Host.texts(rows.get(0)).containsAll(List.of("机油滤清器", "￥45.00")));
        // Order and enquiry cards are a single text line that joins the fields with fixed labels
        // and spacing.
        assertTrue(Host.texts(rows.get(1)).contains("订单单号 : SO20261201001  订单金额 : 680.00 下单时间 : 2026-12-01 09:30:00"));
        assertTrue(Host.texts(rows.get(2)).contains("询价单号 : XJ20261210001   车型 : 丰田 卡罗拉  询价时间 : 2026-12-10 08:20:00"));
        // 共报5个价格 is the sum of part_num over the autoparts: 2 + 3 = 5.
        assertTrue(Host.texts(rows.get(3)).containsAll(List.of("浦东快修", "丰田", "卡罗拉 2019款", "共报5个价格")));
        // The shop-order card joins description and orderSn with fixed spacing.
        assertTrue(Host.texts(rows.get(4)).contains("代客下单   单号：SO20261202002"));
        // 前刹车片等3件商品 names the first part and adds up num, with the second part's missing num
        // counted as 1: 2 + 1 = 3.
        assertTrue(Host.texts(rows.get(5)).containsAll(List.of("大众", "朗逸 2020款", "前刹车片等3件商品")));

        // The click goes to the bubble view inside the row, which carries the card's listener.
        rows.get(0).findViewById(R.id.bubble).performClick();
        // The row was built outside the list, yet its click still starts the screen from the chat.
        Intent goods = shadowOf(chat).getNextStartedActivity();
        assertEquals(GoodsDetialsActivity2.class.getName(), goods.getComponent().getClassName());
        // The goods id travels as the goodId extra, and the order number as orderSn.
        assertEquals("3001", goods.getStringExtra("goodId"));
        rows.get(1).findViewById(R.id.bubble).performClick();
        Intent order = shadowOf(chat).getNextStartedActivity();
        assertEquals(OrderDetialsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("SO20261201001", order.getStringExtra("orderSn"));
    }
}
