// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), not served by any registry: the members this app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The indicator shown while pulling or refreshing: a state line and the last-updated line. Collapsed when idle. */
class LoadingLayout extends LinearLayout implements ILoadingLayout {

    private final LinearLayout inner;
    private final TextView stateText;
    private final TextView subText;

    LoadingLayout(Context context) {
        super(context);
        inner = new LinearLayout(context);
        inner.setOrientation(VERTICAL);
        inner.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        inner.setPadding(0, pad, 0, pad);
        stateText = new TextView(context);
        subText = new TextView(context);
        subText.setVisibility(GONE);
        inner.addView(stateText);
        inner.addView(subText);
        inner.setVisibility(GONE);
        addView(inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only the text is shown and the block just appears; the library's indicator also has an arrow
     * or spinner and slides into view with the pull.
     */
    void show(CharSequence state) {
        stateText.setText(state);
        inner.setVisibility(View.VISIBLE);
    }

    void reset() {
        inner.setVisibility(View.GONE);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        subText.setText(label);
        subText.setVisibility(label == null || label.length() == 0 ? GONE : VISIBLE);
    }
}
