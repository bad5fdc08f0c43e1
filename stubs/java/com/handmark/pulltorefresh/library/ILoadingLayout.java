// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), not served by any registry: the members this app calls.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    /** The second line under the state text, e.g. when the list was last updated. */
    void setLastUpdatedLabel(CharSequence label);
}
