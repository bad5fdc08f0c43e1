/*
 * Lists the chat SDK's conversations, newest first, and opens a chat when one is tapped. initView2
 * builds the adapter and does a first load, and onResume reloads, so returning from a chat shows
 * new messages and unread counts. Both go through refresh, which refills the shared conversations
 * list that the adapter and the click listener read by position.
 */
package com.valvaria.qplandgrafpertz.easeui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseFragment;
import com.valvaria.qplandgrafpertz.easeui.activity.ChatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The IM conversations, newest first. A tap opens ChatActivity for that conversation.
 */
public class ConversationListFragment extends BaseFragment {

    private ListView listView;
    /**
     * The single list behind the adapter and the click handler. It is cleared and refilled in
     * place, so both keep the same reference and positions match the rows on screen.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    private ConversationAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    protected void initView2() {
        listView = (ListView) rootView.findViewById(R.id.list);
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes conversations directly because the adapter draws that same
                // list in that order.
                EMConversation conversation = conversations.get(position);
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("userId", conversation.conversationId());
                // ChatActivity reads the chatType extra as the number chatTypeOf derives from the
                // conversation type.
                intent.putExtra("chatType", chatTypeOf(conversation));
                startActivity(intent);
            }
        });
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Reloads the conversations that hold messages, sorted by their last message, newest first.
     */
    public void refresh() {
        // Returns early until initView2 has created the adapter, so an onResume that comes first
        // does nothing.
        if (adapter == null) {
            return;
        }
        conversations.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Keeps only conversations with at least one loaded message, since the sort and every
            // row read the last message.
            if (conversation.getAllMessages().size() != 0) {
                conversations.add(conversation);
            }
        }
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                long ta = a.getLastMessage().getMsgTime();
                long tb = b.getLastMessage().getMsgTime();
                // Sorts by time, descending: with ta 200 and tb 100 it returns -1 and a goes
                // first. Equal times keep the map's iteration order because Collections.sort is
                // stable.
                return ta == tb ? 0 : (ta > tb ? -1 : 1);
            }
        });
        // The list was changed in place, so without this call the ListView would keep drawing
        // stale rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * The chatType extra of ChatActivity: 1 single chat, 2 group, 3 chat room.
     */
    static int chatTypeOf(EMConversation conversation) {
        // Every other type, including a plain single chat, falls through to 1.
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            return 2;
        } else if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
            return 3;
        }
        return 1;
    }

    private class ConversationAdapter extends BaseAdapter {
        /**
         * One formatter per adapter, used only by getView on the main thread; it shows month-day
         * and 24-hour time without a year.
         */
        private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every text and the badge visibility are set on each call, not
            // only when the row is inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation, parent, false);
            }
            EMConversation conversation = conversations.get(position);
            EMMessage last = conversation.getLastMessage();
            ((TextView) convertView.findViewById(R.id.name)).setText(conversation.conversationId());
            ((TextView) convertView.findViewById(R.id.message)).setText(last.getType() == EMMessage.Type.TXT
                    ? ((EMTextMessageBody) last.getBody()).getMessage() : "");
            ((TextView) convertView.findViewById(R.id.time)).setText(format.format(new Date(last.getMsgTime())));
            TextView unread = (TextView) convertView.findViewById(R.id.unread_msg_number);
            int count = conversation.getUnreadMsgCount();
            unread.setText(String.valueOf(count));
            // The badge is set to GONE at zero so a recycled row never shows an old count.
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
