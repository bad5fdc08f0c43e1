// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), not served by any registry: the members this app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Wraps a refreshable view T. Dragging down while T is at its top calls onPullDownToRefresh,
 * dragging up while it is at its bottom calls onPullUpToRefresh, as the mode allows; the view
 * stays refreshing until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * There is no DISABLED or MANUAL_REFRESH_ONLY here, unlike the library's Mode, which also
     * offers both.
     */
    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    final LoadingLayout headerLayout;
    final LoadingLayout footerLayout;
    T mRefreshableView;
    private final int touchSlop;
    private final int triggerDistance;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private float downY;
    /** 1 while pulling from the start, -1 from the end, 0 otherwise. */
    private int pulling;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The release point here is a fixed 60 dp of finger travel, and the content does not move.
        // The library drags the content by half the finger's travel and triggers once its header
        // is fully in view.
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        headerLayout = new LoadingLayout(context);
        footerLayout = new LoadingLayout(context);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes the wrapped view; it may place headerLayout and footerLayout inside itself. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    /** Sets the last-updated line on both the pull-down and the pull-up indicator. */
    public final ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                headerLayout.setLastUpdatedLabel(label);
                footerLayout.setLastUpdatedLabel(label);
            }
        };
    }

    /**
     * The indicators are hidden at once, whereas the library scrolls the header or footer smoothly
     * back out of view.
     */
    public final void onRefreshComplete() {
        refreshing = false;
        headerLayout.reset();
        footerLayout.reset();
    }

    private boolean startPull(float y) {
        if (refreshing || onRefreshListener2 == null) return false;
        float dy = y - downY;
        if (dy > touchSlop && mode.permitsPullFromStart() && !mRefreshableView.canScrollVertically(-1)) {
            pulling = 1;
        } else if (dy < -touchSlop && mode.permitsPullFromEnd() && !mRefreshableView.canScrollVertically(1)) {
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
                    headerLayout.show(far ? "松开刷新" : "下拉刷新");
                } else {
                    footerLayout.show(far ? "松开加载" : "上拉加载");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= triggerDistance;
                if (pulling != 0 && release) {
                    refreshing = true;
                    if (pulling > 0) {
                        headerLayout.show("正在刷新...");
                        onRefreshListener2.onPullDownToRefresh(this);
                    } else {
                        footerLayout.show("正在加载...");
                        onRefreshListener2.onPullUpToRefresh(this);
                    }
                } else if (pulling != 0) {
                    headerLayout.reset();
                    footerLayout.reset();
                }
                pulling = 0;
                return true;
            default:
                return true;
        }
    }
}
