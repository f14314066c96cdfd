/*
 * A grid layout manager that picks how many columns fit from a fixed column width in pixels
 * instead of a fixed span count. setColumnWidth marks the span count dirty, and the next layout
 * pass divides the available space by that width before normal grid layout runs.
 */
package com.belrator.offlineprogrammingpdf.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {
    private int columnWidth;
    private boolean sizeDirty = true;

    public AutoFitGridLayoutManager(Context context, int columnWidth) {
        // Starts with one span as a placeholder; the real count is set on the first layout pass,
        // once the view has a measured size.
        super(context, 1);
        setColumnWidth(columnWidth);
    }

    @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recompute the span count from the available space once the column width changed
        if (sizeDirty && columnWidth > 0) {
            int totalSpace;
            if (getOrientation() == LinearLayoutManager.VERTICAL) {
                // Vertical grids lay out columns across the width, so only the horizontal space
                // inside the padding counts; horizontal grids use the height instead.
                totalSpace = getWidth() - getPaddingLeft() - getPaddingRight();
            } else {
                totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
            }
            // For example, 1080 px of space and a 300 px column width give 1080 / 300 = 3 spans.
            // Space narrower than one column still gives 1 span.
            final int spanCount = Math.max(1, totalSpace / columnWidth);
            setSpanCount(spanCount);
            sizeDirty = false;
        }
        super.onLayoutChildren(recycler, state);
    }

    public void setColumnWidth(int newColumnWidth) {
        // Zero or negative widths are ignored, and so is a repeat of the current width, so no
        // recompute is scheduled.
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth;
            sizeDirty = true;
        }
    }

}
