/*
 * A minimal AdapterView that makes a view for every adapter row at once and places them left to
 * right by their measured widths. It scrolls by moving its own scroll offset. The data observer
 * rebuilds every row whenever the adapter reports a change. Touch handling tells taps from drags
 * using the system touch slop, and a tap's view x plus the scroll offset finds the row underneath.
 */
package com.ixlarel.postermaker.free.utility;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays its adapter's rows out side by side in one line that scrolls sideways with a drag. A tap
 * on a row calls the OnItemClickListener with that row's position.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * System distance a finger may travel before a press counts as a drag.
     */
    private final int touchSlop;
    /**
     * downX is used for the slop test; lastX holds the previous move's x, so each move scrolls
     * only by its own delta.
     */
    private float downX;
    private float lastX;
    /**
     * Reset on every down; once set, the gesture can no longer end as a click.
     */
    private boolean dragging;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRows();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // Expects a non-null adapter; registering the observer lets later data changes rebuild the
        // rows.
        adapter.registerDataSetObserver(observer);
        // Back to the start, so an offset left by a longer earlier list can't leave the new rows
        // off screen.
        scrollTo(0, 0);
        fillRows();
    }

    private void fillRows() {
        // No view is recycled: every change rebuilds all rows, one getView per item.
        removeAllViewsInLayout();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, this);
            LayoutParams params = row.getLayoutParams();
            // The true flag stops each add from requesting layout; the single requestLayout after
            // the loop covers all of them.
            addViewInLayout(row, -1, params == null ? generateDefaultLayoutParams() : params, true);
        }
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Rows take exactly the list's own height but any width they want, so together they can be
        // wider than the view, which is what makes scrolling possible.
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        int width = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // x is in content coordinates; the scroll offset only shifts drawing, so layout never
        // needs it.
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            row.layout(x, 0, x + row.getMeasuredWidth(), row.getMeasuredHeight());
            x += row.getMeasuredWidth();
        }
    }

    private int maxScroll() {
        int count = getChildCount();
        // The last row's right edge minus the visible width: rows ending at 900 in a 400-wide list
        // allow scrolling from 0 to 500, and shorter content gives 0.
        return count == 0 ? 0 : Math.max(0, getChildAt(count - 1).getRight() - getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                // Returning true on down is what brings the later move and up events here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Until the finger moves touchSlop away from downX, the gesture can still become a
                // tap.
                if (!dragging && Math.abs(event.getX() - downX) < touchSlop) {
                    return true;
                }
                dragging = true;
                // A finger moving left raises scrollX: from scroll 100 with lastX 300 and x 280,
                // to becomes 120 and is then clamped to 0..maxScroll.
                int to = (int) (getScrollX() + lastX - event.getX());
                scrollTo(Math.max(0, Math.min(maxScroll(), to)), 0);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // Adds the scroll so the view x is compared in the same content coordinates
                    // the rows were laid out in.
                    clickRowAt(event.getX() + getScrollX());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void clickRowAt(float x) {
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            if (x >= row.getLeft() && x < row.getRight()) {
                // Child index equals adapter position, because fillRows adds one child per row in
                // order.
                performItemClick(row, i, adapter.getItemId(i));
                return;
            }
        }
    }
}
