/*
 * RecyclerView decoration that spaces grid cells evenly by setting each item's offsets from its
 * column and row in getItemOffsets. Each column's two side offsets are sized so that neighbouring
 * cells always add up to spacing.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid (or a one-row horizontal list): spacing pixels between
 * cells, and on the outer edges too when includeEdge.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final boolean horizontal;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean horizontal) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.horizontal = horizontal;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as one being removed, keep their offsets
        // unchanged.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        int start;
        int end;
        int before = 0;
        if (includeEdge) {
            // With 3 columns and spacing 30, start/end come out as 30/10, 20/20 and 10/30, so
            // every gap is 30, including the outer edges. Without the edge, the values are 0/20,
            // 10/10 and 20/0.
            start = spacing - column * spacing / spanCount;
            end = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                before = spacing;
            }
        } else {
            start = column * spacing / spanCount;
            end = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                before = spacing;
            }
        }
        // With includeEdge, every item gets spacing after it and the first row also gets spacing
        // before it; without it, only rows after the first get spacing before.
        int after = includeEdge ? spacing : 0;
        if (horizontal) {
            // Rows of the span run top to bottom; items follow each other left to right.
            outRect.top = start;
            outRect.bottom = end;
            outRect.left = before;
            outRect.right = after;
        } else {
            outRect.left = start;
            outRect.right = end;
            outRect.top = before;
            outRect.bottom = after;
        }
    }
}
