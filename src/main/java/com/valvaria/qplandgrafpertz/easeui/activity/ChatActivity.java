/*
 * The conversation is looked up or created from the intent extras, and a finish follows if there
 * is none. Every display change goes through refresh, which copies the conversation's messages
 * into the list, marks them read and scrolls to the end. Sending text, sending an expression or
 * sending a quotation all go through sendMessage, which sets the chat type and then refreshes. The
 * message listener is registered only between onResume and onPause, and it refreshes on the UI
 * thread when a message for this conversation arrives.
 */
package com.valvaria.qplandgrafpertz.easeui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.easeui.ChatRowEnquiry;
import com.valvaria.qplandgrafpertz.easeui.ChatRowGoods;
import com.valvaria.qplandgrafpertz.easeui.ChatRowOrder;
import com.valvaria.qplandgrafpertz.easeui.ChatRowPictureText;
import com.valvaria.qplandgrafpertz.easeui.ChatRowReport;
import com.valvaria.qplandgrafpertz.easeui.ChatRowShopOrder;
import com.valvaria.qplandgrafpertz.easeui.EmojiconExampleGroupData;
import com.valvaria.qplandgrafpertz.modules.report.bean.EnquiryDataBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One IM conversation: its messages, a text input and the big expressions of
 * EmojiconExampleGroupData. Extras: "userId" the conversation id,
 * "userNick" the title, "chatType" 1 single chat, 2 group, 3 chat room. With "im_type"
 * "report_price" the quotation passed as EnquiryDataBean is sent into the conversation on open.
 */
public class ChatActivity extends BaseActivity {

    /**
     * Serves both as the conversation id for the lookup and as the recipient of every message
     * sent.
     */
    private String toChatUsername;
    private int chatType;
    private EMConversation conversation;
    private ListView listView;
    private EditText inputEt;
    /**
     * A snapshot of the conversation that refresh rebuilds; both adapters read from it and the
     * shared emojicon list.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    /**
     * The grid position and the list index are the same, so a click maps straight to an emojicon.
     */
    private final List<EaseEmojicon> emojicons = EmojiconExampleGroupData.getData().getEmojiconList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        toChatUsername = getIntent().getStringExtra("userId");
        // Any value other than 2 or 3, including the default 1, is treated as a single chat.
        chatType = getIntent().getIntExtra("chatType", 1);
        String nick = getIntent().getStringExtra("userNick");
        ((TextView) findViewById(R.id.tvTitle)).setText(TextUtils.isEmpty(nick) ? toChatUsername : nick);

        EMConversation.EMConversationType type = EMConversation.EMConversationType.Chat;
        if (chatType == 2) {
            type = EMConversation.EMConversationType.GroupChat;
        } else if (chatType == 3) {
            type = EMConversation.EMConversationType.ChatRoom;
        }
        // The true flag asks the SDK to create the conversation if it does not exist yet.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
        // 未登录环信时没有会话
        if (conversation == null) {
            // The return is needed because the code below and refresh both use conversation.
            finish();
            return;
        }

        listView = (ListView) findViewById(R.id.list);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        inputEt = (EditText) findViewById(R.id.et_sendmessage);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces is not sent.
                String content = inputEt.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
                    inputEt.setText("");
                }
            }
        });

        // 表情: the big expressions of the example group, sent as EaseUI sends one
        final GridView emojiconGrid = (GridView) findViewById(R.id.emojicon);
        emojiconGrid.setAdapter(new EmojiconAdapter());
        findViewById(R.id.iv_face_normal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the grid between shown and gone.
                emojiconGrid.setVisibility(emojiconGrid.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        emojiconGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EaseEmojicon emojicon = emojicons.get(position);
                // The bracketed name is the plain text of the message. The two attributes let
                // MessageAdapter show the big image in its place by matching the id.
                EMMessage message = EMMessage.createTxtSendMessage("[" + emojicon.getName() + "]", toChatUsername);
                message.setAttribute("em_is_big_expression", true);
                message.setAttribute("em_expression_id", emojicon.getIdentityCode());
                sendMessage(message);
            }
        });

        // 报价完成后把报价单发到会话中
        if (savedInstanceState == null && TextUtils.equals(getIntent().getStringExtra("im_type"), "report_price")) {
            EnquiryDataBean enquiryData = (EnquiryDataBean) getIntent().getSerializableExtra("");
            if (enquiryData != null) {
                // The bean's JSON becomes the track attribute, so MessageAdapter shows the message
                // with an app row rather than plain text.
                JSONObject track = enquiryData.getJSONObject();
                EMMessage message = EMMessage.createTxtSendMessage(track.optString("title"), toChatUsername);
                message.setAttribute("track", track);
                sendMessage(message);
            }
        }
        refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Messages that arrived while paused were not seen by the listener, so the refresh after
        // registering picks them up.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    @Override
    protected void onPause() {
        // Removed before super.onPause so no callback refreshes a paused activity.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onPause();
    }

    /**
     * Messages are created as single-chat messages, so group and chat-room types must be set
     * before the send.
     */
    private void sendMessage(EMMessage message) {
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        // Refreshes right away so the sent message appears without waiting for a callback.
        refresh();
    }

    private void refresh() {
        messages.clear();
        messages.addAll(conversation.getAllMessages());
        // Everything is marked read each time the list is shown.
        conversation.markAllMessagesAsRead();
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message, the last one in the list.
        listView.setSelection(messages.size() - 1);
    }

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            for (EMMessage message : list) {
                // Callbacks may come off the UI thread, so refresh is posted to it. The return
                // sends only one refresh per batch, however many of its messages match.
                if (TextUtils.equals(message.conversationId(), toChatUsername)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    });
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    private class EmojiconAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return emojicons.size();
        }

        @Override
        public Object getItem(int position) {
            return emojicons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled ImageView when one is offered.
            ImageView icon = convertView != null ? (ImageView) convertView : new ImageView(ChatActivity.this);
            icon.setImageResource(emojicons.get(position).getIcon());
            return icon;
        }
    }

    /**
     * Messages with a "track" attribute are shown by the app's rows, chosen by the track's
     * messageType and keys; other messages as their text.
     */
    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            JSONObject track = null;
            // A message without a track attribute throws, and that is treated as no track, so it
            // falls to the plain-text row.
            try {
                track = message.getJSONObjectAttribute("track");
            } catch (HyphenateException e) {
                track = null;
            }
            if (track == null) {
                View view = LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_text, parent, false);
                TextView contentTv = (TextView) view.findViewById(R.id.tv_chatcontent);
                // Non-text messages get empty text.
                contentTv.setText(message.getType() == EMMessage.Type.TXT ? ((EMTextMessageBody) message.getBody()).getMessage() : "");
                if (message.getBooleanAttribute("em_is_big_expression", false)) {
                    for (EaseEmojicon emojicon : emojicons) {
                        // The id is compared with each emojicon. On a match the big image replaces
                        // the text, and with no match the bracketed text stays visible.
                        if (TextUtils.equals(emojicon.getIdentityCode(), message.getStringAttribute("em_expression_id", null))) {
                            ImageView expressionIv = (ImageView) view.findViewById(R.id.iv_expression);
                            expressionIv.setImageResource(emojicon.getBigIcon());
                            expressionIv.setVisibility(View.VISIBLE);
                            contentTv.setVisibility(View.GONE);
                        }
                    }
                }
                ((LinearLayout) view).setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
                // A new view is inflated on every call, so convertView is never reused here.
                return view;
            }
            // The checks run in order: the messageType value comes first, then the keys. A track
            // with both orderSn and enquirySn becomes an order row, and any other track falls back
            // to ChatRowPictureText.
            String messageType = track.optString("messageType", "");
            EaseChatRow row;
            if (TextUtils.equals(messageType, "goods")) {
                row = new ChatRowGoods(ChatActivity.this, message, position, this);
            } else if (TextUtils.equals(messageType, "newQuotation")) {
                row = new ChatRowReport(ChatActivity.this, message, position, this);
            } else if (TextUtils.equals(messageType, "shopOrder")) {
                row = new ChatRowShopOrder(ChatActivity.this, message, position, this);
            } else if (TextUtils.equals(messageType, ChatRowPictureText.MESSAGE_TYPE_SEND_ORDER) || track.has("orderSn")) {
                row = new ChatRowOrder(ChatActivity.this, message, position, this);
            } else if (track.has("enquirySn")) {
                row = new ChatRowEnquiry(ChatActivity.this, message, position, this);
            } else {
                row = new ChatRowPictureText(ChatActivity.this, message, position, this);
            }
            // The row is bound to the message before it is returned, with null passed as the third
            // argument.
            row.setUpView(message, position, null);
            return row;
        }
    }
}
