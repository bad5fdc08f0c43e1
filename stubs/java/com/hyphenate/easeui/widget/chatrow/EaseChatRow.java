package com.hyphenate.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseChatMessageList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the old EaseUI module's chat row (the module's source is not in this project): the
 * base of a row in a chat's message list. The constructor lets the subclass inflate its layout
 * into the row (onInflatView) and look up its views (onFindViewById); setUpView binds a message
 * (the common views: time, sender, send status; then onSetUpView), and a click on the bubble
 * (the view with id "bubble", else the whole row) calls onBubbleClick. When a sent message's
 * status changes, the row refreshes itself and calls onUpdateView.
 */
public abstract class EaseChatRow extends LinearLayout {
    protected static final String TAG = EaseChatRow.class.getSimpleName();
    /** The time is shown above a message sent this long after the one before it. */
    private static final long TIME_GAP = 5 * 60 * 1000L;

    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    protected Activity activity;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected TextView usernickView;
    protected TextView percentageView;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView ackedView;
    protected TextView deliveredView;

    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflatView();
        timeStampView = find(R.id.timestamp, TextView.class);
        userAvatarView = find(R.id.iv_userhead, ImageView.class);
        bubbleLayout = findViewById(R.id.bubble);
        usernickView = find(R.id.tv_userid, TextView.class);
        progressBar = find(R.id.progress_bar, ProgressBar.class);
        statusView = find(R.id.msg_status, ImageView.class);
        percentageView = find(R.id.percentage, TextView.class);
        ackedView = find(R.id.tv_ack, TextView.class);
        deliveredView = find(R.id.tv_delivered, TextView.class);
        onFindViewById();
    }

    private <T extends View> T find(int id, Class<T> type) {
        View v = findViewById(id);
        return type.isInstance(v) ? type.cast(v) : null;
    }

    /** Binds a message to the row. */
    public void setUpView(EMMessage message, int position,
                          EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        setUpBaseView();
        onSetUpView();
        setClickListener();
        if (message.direct() == EMMessage.Direct.SEND) {
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    postUpdate();
                }

                @Override
                public void onError(int code, String error) {
                    postUpdate();
                }
            });
        }
    }

    private void postUpdate() {
        post(new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        });
    }

    /** Shows the message's current status again. */
    public void updateView() {
        setUpStatusViews();
        onUpdateView();
    }

    /**
     * EaseUI's row sets the sender's avatar and nick through EaseUserUtils; this one never loads
     * an avatar image, and shows the sender's raw id as the nick.
     */
    private void setUpBaseView() {
        if (timeStampView != null) {
            Object previous = position > 0 && adapter != null && position - 1 < adapter.getCount()
                    ? adapter.getItem(position - 1) : null;
            boolean show = !(previous instanceof EMMessage)
                    || message.getMsgTime() - ((EMMessage) previous).getMsgTime() > TIME_GAP;
            if (show) {
                timeStampView.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(message.getMsgTime())));
                timeStampView.setVisibility(View.VISIBLE);
            } else {
                timeStampView.setVisibility(View.GONE);
            }
        }
        if (usernickView != null) {
            usernickView.setText(message.getFrom());
        }
        setUpStatusViews();
    }

    private void setUpStatusViews() {
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        EMMessage.Status status = message.status();
        if (progressBar != null) {
            progressBar.setVisibility(sent && status == EMMessage.Status.INPROGRESS ? View.VISIBLE : View.GONE);
        }
        if (statusView != null) {
            statusView.setVisibility(sent && status == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
        }
        if (ackedView != null) {
            ackedView.setVisibility(sent && message.isAcked() ? View.VISIBLE : View.GONE);
        }
        if (deliveredView != null) {
            deliveredView.setVisibility(sent && message.isDelivered() && !message.isAcked() ? View.VISIBLE : View.GONE);
        }
    }

    private void setClickListener() {
        View bubble = bubbleLayout != null ? bubbleLayout : this;
        bubble.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener == null || !itemClickListener.onBubbleClick(message)) {
                    onBubbleClick();
                }
            }
        });
        bubble.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message);
                    return true;
                }
                return false;
            }
        });
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarClick(message.getFrom());
                    }
                }
            });
        }
        if (statusView != null) {
            statusView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onResendClick(message);
                    }
                }
            });
        }
    }

    /** Inflates the row's layout into this row. */
    protected abstract void onInflatView();

    /** Looks up the row's own views. */
    protected abstract void onFindViewById();

    /** Called after the message's send status changed. */
    protected abstract void onUpdateView();

    /** Fills the row's own views from the message. */
    protected abstract void onSetUpView();

    /** The bubble was clicked. */
    protected abstract void onBubbleClick();
}
