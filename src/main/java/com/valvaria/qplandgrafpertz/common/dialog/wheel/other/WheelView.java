/*
 * Draws a vertical picker by building a window of adapter item views in a detached LinearLayout
 * and painting it shifted by scrollingOffset, with two lines framing the middle slot. Touches go
 * through a GestureDetector. Drags feed doScroll directly. Flings and animated selections drive a
 * Scroller that scrollRunnable steps once per animation frame, and taps turn the wheel to the
 * tapped item. doScroll turns the accumulated pixels into whole-item steps of currentItem, which
 * reach the change listeners through setCurrentItem, and justify animates the leftover offset back
 * to zero. buildItems rebuilds the views only when itemsDirty is set or the window's first index
 * has moved.
 */
package com.valvaria.qplandgrafpertz.common.dialog.wheel.other;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.valvaria.qplandgrafpertz.common.dialog.wheel.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel: shows visibleItems items of its adapter around the current one, which sits in
 * the middle between two lines. Dragging or flinging turns it; it stops on an item. Tapping an
 * item turns the wheel to it.
 */
public class WheelView extends View {

    /**
     * Used until setVisibleItems changes it; onMeasure multiplies it by the item height to get the
     * wanted height.
     */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * Fallback item height, used whenever adapter item 0 cannot be measured to a positive height.
     * Example: at density 2 it is 80 px.
     */
    private static final int DEF_ITEM_HEIGHT_DP = 40;

    private WheelViewAdapter viewAdapter;
    /**
     * Adapter index of the item in the middle slot; setCurrentItem and invalidateWheel keep it
     * within 0..count-1, and it stays 0 with an empty adapter.
     */
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Cache for getItemHeight, where 0 means not measured yet; nothing here resets it, so a later
     * adapter keeps the height measured for the first one.
     */
    private int itemHeight = 0;

    /** Pixels the items are moved from the rest position of the current item. */
    private int scrollingOffset;

    /**
     * Never attached to a window, so onMeasure and onDraw measure, lay out and draw it by hand.
     */
    private final LinearLayout itemsLayout;
    /**
     * Adapter index of the first child in itemsLayout; buildItems compares it to skip rebuilding,
     * and it is -1 before the first build.
     */
    private int firstItem = -1;
    /**
     * Set when the adapter, its data or the current item changes, forcing buildItems to recreate
     * the children.
     */
    private boolean itemsDirty = true;

    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    /**
     * The scroller reports absolute positions starting at 0, so each frame applies only the
     * difference from this value; it is reset to 0 before each new scroll.
     */
    private int lastScrollY;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Hears each change of the current item, whether it comes from code, a drag, a tap or an
     * animation.
     */
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();

    /**
     * onChanged keeps the current item and offset, while onInvalidated also clamps the current
     * item to the new count and drops the offset.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context, new DecelerateInterpolator());
        gestureDetector = new GestureDetector(context, gestureListener);
        // With long press off, a finger held still and then moved still reaches onScroll instead
        // of being taken as a long press.
        gestureDetector.setIsLongpressEnabled(false);
        linePaint.setColor(0xFFD8D8D8);
        // One dp wide, but never thinner than one pixel on low-density screens.
        linePaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    // ---------------------------------------------------------------- properties

    public void setVisibleItems(int count) {
        // Accepts any count; it sets the measured height and, through buildItems, the count/2+1
        // views built on each side of the current item.
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // Moves the observer from the old adapter to the new one, so only the adapter on show
        // triggers invalidateWheel.
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        // A new adapter clears the offset and clamps the current item, as if its data had been
        // invalidated.
        invalidateWheel(true);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Sets the current item; with animated, the wheel turns to it.
     */
    public void setCurrentItem(int index, boolean animated) {
        // Returns with no items, an out-of-range index or the same index, so listeners only hear
        // real changes.
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            return;
        }
        if (index == currentItem) {
            return;
        }
        // Animating needs the cached item height; before an adapter item has been measured, the
        // jump is immediate. Example: going from 2 to 5 scrolls 3 items.
        if (animated && itemHeight > 0) {
            int itemsToScroll = index - currentItem;
            scroll(itemsToScroll, 400);
        } else {
            // An immediate jump drops any partial drag, so the new item sits exactly in the
            // middle.
            scrollingOffset = 0;
            int old = currentItem;
            currentItem = index;
            itemsDirty = true;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    /**
     * Forgets the built item views; with clearCaches the current item stays only if still valid.
     */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            scrollingOffset = 0;
            int count = getItemsCount();
            if (currentItem >= count) {
                // Example: with count 3, currentItem 5 becomes 2; with count 0 it becomes 0.
                currentItem = Math.max(0, count - 1);
            }
        }
        itemsDirty = true;
        requestLayout();
        invalidate();
    }

    /**
     * A missing adapter counts as empty; the callers use this to skip work.
     */
    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    // ---------------------------------------------------------------- listeners

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterates over a copy, so a listener can add listeners inside its callback without a
        // ConcurrentModificationException.
        for (OnWheelChangedListener listener : new LinkedList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    // ---------------------------------------------------------------- items

    /**
     * Rebuilds the item views from the item above the first visible one to the one below the last.
     */
    private void buildItems() {
        // One extra item on each side fills the gap while the wheel sits between items. Example:
        // visibleItems 5 gives half 3, so currentItem 10 builds items 7..13, seven views.
        int half = visibleItems / 2 + 1;
        int first = currentItem - half;
        // Only the dirty flag or a moved window forces a rebuild; otherwise the existing views are
        // kept.
        if (!itemsDirty && first == firstItem) {
            return;
        }
        itemsLayout.removeAllViews();
        firstItem = first;
        int count = getItemsCount();
        // Indices outside 0..count-1 get the adapter's empty item, so the first and last real
        // items can still reach the middle slot.
        for (int i = first; i <= currentItem + half; i++) {
            View view = null;
            if (viewAdapter != null && count > 0) {
                if (i >= 0 && i < count) {
                    view = viewAdapter.getItem(i, null, itemsLayout);
                } else {
                    view = viewAdapter.getEmptyItem(null, itemsLayout);
                }
            }
            if (view == null) {
                // A blank view keeps the number of slots fixed when the adapter gives nothing, so
                // the offset arithmetic in onDraw still holds.
                view = new View(getContext());
            }
            // Every child gets the same fixed height, which the offset arithmetic in onDraw and
            // doScroll relies on.
            itemsLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getItemHeight()));
        }
        itemsDirty = false;
    }

    /**
     * Measures adapter item 0 once at its natural size and caches the result; every item is taken
     * to be that tall.
     */
    private int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        int height = 0;
        if (viewAdapter != null && getItemsCount() > 0) {
            View view = viewAdapter.getItem(0, null, itemsLayout);
            if (view != null) {
                view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = view.getMeasuredHeight();
            }
        }
        if (height <= 0) {
            return (int) (DEF_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        }
        itemHeight = height;
        return itemHeight;
    }

    // ---------------------------------------------------------------- measure and draw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The wanted height is visibleItems rows plus padding; EXACTLY overrides it and AT_MOST
        // caps it.
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }

        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // Without an exact width, the views are built and measured unbounded to find the
            // widest item.
            buildItems();
            itemsLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = itemsLayout.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            width = Math.max(width, getSuggestedMinimumWidth());
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no items nothing is drawn, not even the two lines.
        if (getItemsCount() == 0) {
            return;
        }
        buildItems();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getItemHeight();
        // Measured and laid out on every draw, because the detached layout's children may just
        // have been rebuilt.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());

        int center = getHeight() / 2;
        // The current item is the (half)th child; its middle goes to the centre of the view.
        int half = visibleItems / 2 + 1;
        // Example: height 200, h 40, half 3 gives top = 100-20-120 = -40, so child 3 spans 80..120
        // around the centre; a positive offset moves the items down, showing the item above.
        int top = center - h / 2 - half * h + scrollingOffset;
        canvas.save();
        canvas.translate(getPaddingLeft(), top);
        itemsLayout.draw(canvas);
        canvas.restore();

        // The two lines sit one item height apart, half a height on each side of the centre.
        canvas.drawLine(0, center - h / 2f, getWidth(), center - h / 2f, linePaint);
        canvas.drawLine(0, center + h / 2f, getWidth(), center + h / 2f, linePaint);
    }

    // ---------------------------------------------------------------- scrolling

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true even when it ignores the event, so the view keeps receiving the rest of the
        // gesture.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a scrolling parent from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        // A release that the detector reports neither as a tap nor as a fling ends a plain drag,
        // so the wheel settles on the nearest item.
        if (!handled && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // A finger coming down stops a running turn where it is, so the next drag continues
            // from the current offset, and scrollRunnable's pending frame cannot call justify
            // under the finger.
            if (!scroller.isFinished()) {
                scroller.forceFinished(true);
                removeCallbacks(scrollRunnable);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is the previous position minus the current one, so it is negated: a finger
            // moving down gives a positive delta.
            doScroll((int) -distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastScrollY = 0;
            // Starts from 0 so scrollRunnable can apply deltas from lastScrollY. The bounds sit at
            // the int limits so the scroller does not clip the fling; the wheel's ends are
            // enforced in scrollRunnable instead.
            scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
            postOnAnimation(scrollRunnable);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int h = getItemHeight();
            // Rounds the tap's distance from the centre to whole items, away from zero at halves.
            // Example: h 40 and a tap 70 px below gives (70+20)/40 = 2 items down, while 15 px
            // above gives -35/40 = 0.
            int distance = (int) e.getY() - getHeight() / 2;
            int items = (distance > 0 ? distance + h / 2 : distance - h / 2) / h;
            int item = currentItem + items;
            int count = getItemsCount();
            // A tap on the middle item is dropped by setCurrentItem, and a tap past either end
            // only settles the wheel.
            if (item >= 0 && item < count) {
                setCurrentItem(item, true);
            } else {
                justify();
            }
            return true;
        }
    };

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Advances the scroller to the current time; it returns false once the animation has
            // ended.
            boolean more = scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = currY - lastScrollY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            // Stops the wheel at its ends.
            if (more && ((currentItem == 0 && scrollingOffset > 0)
                    || (currentItem == getItemsCount() - 1 && scrollingOffset < 0))) {
                // Past the first or last item, the animation ends instead of pulling further, and
                // justify then brings the offset back.
                scroller.forceFinished(true);
                more = false;
            }
            // Steps once per frame while the scroller runs, and the last frame always settles
            // through justify.
            if (more && !scroller.isFinished()) {
                postOnAnimation(this);
            } else {
                justify();
            }
        }
    };

    /**
     * Turns the wheel by itemsToScroll items in about time milliseconds.
     */
    public void scroll(int itemsToScroll, int time) {
        scroller.forceFinished(true);
        lastScrollY = 0;
        // Subtracts scrollingOffset so a partly dragged wheel lands exactly on the target.
        // Example: h 40, offset 10 and 2 items down give -80-10 = -90 px.
        scroller.startScroll(0, 0, 0, -itemsToScroll * getItemHeight() - scrollingOffset, time);
        postOnAnimation(scrollRunnable);
    }

    /**
     * Moves the items by delta pixels, changing the current item every full item height.
     */
    private void doScroll(int delta) {
        // Offset worth whole items moves into currentItem, and the remainder stays in
        // scrollingOffset.
        scrollingOffset += delta;
        int h = getItemHeight();
        // Integer division truncates toward zero, so count is the number of full items passed,
        // with its sign.
        int count = scrollingOffset / h;
        int pos = currentItem - count;
        int itemCount = getItemsCount();
        // A remainder over half an item moves to the next item. Example: h 40 and offset 70 give
        // count 1 and fixPos 30 > 20, so pos moves up one more, count becomes 2 and the offset
        // left is -10.
        int fixPos = scrollingOffset % h;
        if (Math.abs(fixPos) <= h / 2) {
            fixPos = 0;
        }
        // At either end the move is clamped to the first or last item, and the unused offset
        // stays, shifting the items past the end.
        if (pos < 0) {
            count = currentItem;
            pos = 0;
        } else if (pos >= itemCount) {
            count = currentItem - itemCount + 1;
            pos = itemCount - 1;
        } else if (pos > 0 && fixPos > 0) {
            pos--;
            count++;
        } else if (pos < itemCount - 1 && fixPos < 0) {
            pos++;
            count--;
        }
        // Kept because setCurrentItem with a new index sets scrollingOffset to 0.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos, false);
        } else {
            invalidate();
        }
        scrollingOffset = offset - count * h;
        if (scrollingOffset > getHeight()) {
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
        invalidate();
    }

    /**
     * Brings the current item back to the middle.
     */
    private void justify() {
        // Only a nonzero offset smaller than one item is animated; anything else is set to 0 at
        // once.
        if (scrollingOffset != 0 && Math.abs(scrollingOffset) < getItemHeight()) {
            scroller.forceFinished(true);
            lastScrollY = 0;
            // Animates by -scrollingOffset over 200 ms, applying per-frame differences as
            // scrollRunnable does.
            scroller.startScroll(0, 0, 0, -scrollingOffset, 200);
            postOnAnimation(new Runnable() {
                @Override
                public void run() {
                    boolean more = scroller.computeScrollOffset();
                    int currY = scroller.getCurrY();
                    scrollingOffset += currY - lastScrollY;
                    lastScrollY = currY;
                    invalidate();
                    if (more && !scroller.isFinished()) {
                        postOnAnimation(this);
                    } else {
                        // The last frame sets exactly 0, so rounding in the steps cannot leave any
                        // offset behind.
                        scrollingOffset = 0;
                        invalidate();
                    }
                }
            });
        } else {
            scrollingOffset = 0;
            invalidate();
        }
    }
}
