/*
 * Hosts the chat conversation list as a child fragment and keeps it current. From resume until
 * stop it keeps a message listener registered with the chat client and its context registered with
 * HXHelper; onStop undoes both. Each incoming message goes to the helper's notifier and then
 * triggers a conversation refresh posted to the UI thread. Showing or hiding the fragment
 * refreshes the list too.
 */
package com.valvaria.qplandgrafpertz.modules.fragment;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.valvaria.qplandgrafpertz.HXHelper;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseFragment;
import com.valvaria.qplandgrafpertz.easeui.fragment.ConversationListFragment;
import com.valvaria.qplandgrafpertz.modules.activity.NoticeListActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends BaseFragment {

    private ConversationListFragment conversationFragment;
    TextView tv_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // conversationFragment stays null if the layout has no child with the conversationList id,
        // so both refresh paths check it first.
        if (conversationFragment != null) {
            conversationFragment.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnUiThread();
        HXHelper sdkHelper = HXHelper.getInstance();
        sdkHelper.pushActivity(getContext());
        // Added here and removed in onStop, so incoming messages are handled only between onResume
        // and onStop.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onStop() {
        // Undoes the registrations made in onResume, in reverse order, before the fragment stops.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        HXHelper sdkHelper = HXHelper.getInstance();
        sdkHelper.popActivity(getContext());

        super.onStop();
    }

    @Override
    protected void initView2() {
        conversationFragment = (ConversationListFragment) getChildFragmentManager().findFragmentById(R.id.conversationList);
    }

    EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                HXHelper.getInstance().getNotifier().notify(message);
            }
            // The listener callback may arrive off the UI thread, so the refresh is posted rather
            // than run directly.
            refreshOnUiThread();
            Log.e(EventBus.TAG, "onMessageReceived: 收到新消息");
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
        public void onMessageChanged(EMMessage emMessage, Object o) {

        }
    };

    private void refreshOnUiThread() {
        // Posts the refresh through the object returned by getContext, which runs it on the UI
        // thread.
        getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshConversations();
            }
        });
    }

    /**
     * The notice entry above the conversations opens the notice list.
     */
    void enterNoticeList() {
        startActivity(new Intent(getContext(), NoticeListActivity.class));
    }

    public void refreshConversations() {
        if (conversationFragment != null) {
            conversationFragment.refresh();
            Log.e(EventBus.TAG, "onMessageReceived: 更新新消息");
        }
    }
}
