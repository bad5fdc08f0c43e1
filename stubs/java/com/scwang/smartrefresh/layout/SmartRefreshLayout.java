// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by any registry: the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Wraps one content view. Dragging down while the content is at its top refreshes; dragging up
 * while it is at its bottom loads more (when enabled and not finished). A plain text header or
 * footer shows above or below the content while pulling and until finishRefresh/finishLoadmore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private final int triggerDistance;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private boolean loadmoreFinished;
    private boolean refreshing;
    private boolean loading;

    private float downY;
    /** 1 while pulling down for a refresh, -1 while pulling up for more, 0 otherwise. */
    private int pulling;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        header = newIndicator(context);
        footer = newIndicator(context);
        addView(header);
        addView(footer);
    }

    private TextView newIndicator(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setVisibility(GONE);
        return tv;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        footer.setVisibility(GONE);
        return this;
    }

    /** true: there is no more to load, so pulling up no longer loads more. */
    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    private boolean canPullDown() {
        View content = content();
        return refreshListener != null && !refreshing && !loading
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        return loadmoreListener != null && enableLoadmore && !loadmoreFinished && !refreshing && !loading
                && (content == null || !content.canScrollVertically(1));
    }

    /** Starts a pull when the drag from the down point passes the touch slop in a direction that may pull. */
    private boolean startPull(float y) {
        float dy = y - downY;
        if (dy > touchSlop && canPullDown()) {
            pulling = 1;
        } else if (dy < -touchSlop && canPullUp()) {
            pulling = -1;
        }
        return pulling != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return pulling != 0 || startPull(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0 && !startPull(ev.getY())) return true;
                boolean far = Math.abs(dy) >= triggerDistance;
                if (pulling > 0) {
                    show(header, far ? "释放立即刷新" : "下拉可以刷新");
                } else {
                    show(footer, far ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= triggerDistance;
                if (pulling > 0) {
                    if (release) startRefresh(); else header.setVisibility(GONE);
                } else if (pulling < 0) {
                    if (release) startLoadmore(); else footer.setVisibility(GONE);
                }
                pulling = 0;
                return true;
            default:
                return true;
        }
    }

    private void show(TextView indicator, String text) {
        indicator.setText(text);
        indicator.setVisibility(VISIBLE);
    }

    private void startRefresh() {
        refreshing = true;
        show(header, "正在刷新...");
        refreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        loading = true;
        show(footer, "正在加载...");
        loadmoreListener.onLoadmore(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        View content = content();
        int width = getPaddingLeft() + getPaddingRight() + (content == null ? 0 : content.getMeasuredWidth());
        int height = getPaddingTop() + getPaddingBottom() + (content == null ? 0 : content.getMeasuredHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        int indicatorWidth = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        int indicatorHeight = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST);
        header.measure(indicatorWidth, indicatorHeight);
        footer.measure(indicatorWidth, indicatorHeight);
    }

    /**
     * The content moves down under a shown header, or up over a shown footer, by translation as
     * the library moves it, so that showing the header does not lay the content out again.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        int offset = 0;
        if (header.getVisibility() != GONE) offset = header.getMeasuredHeight();
        else if (footer.getVisibility() != GONE) offset = -footer.getMeasuredHeight();
        header.layout(left, top, right, top + header.getMeasuredHeight());
        footer.layout(left, bottom - footer.getMeasuredHeight(), right, bottom);
        View content = content();
        if (content != null) {
            content.layout(left, top, right, top + content.getMeasuredHeight());
            content.setTranslationY(offset);
        }
    }
}
