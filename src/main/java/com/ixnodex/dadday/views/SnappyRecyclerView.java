/*
 * A RecyclerView that hands scrolling decisions to its layout manager when that manager implements
 * ISnappyLayoutManager. A fling becomes a smooth scroll to the position the manager picks, and a
 * touch that ends while the list is idle settles on getFixScrollPos. With any other layout manager
 * it behaves as a plain RecyclerView.
 */
package com.ixnodex.dadday.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SnappyRecyclerView extends RecyclerView {
    public SnappyRecyclerView(Context context) {
        super(context);
    }

    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (getLayoutManager() instanceof ISnappyLayoutManager) {
            ISnappyLayoutManager snappyLayoutManager = (ISnappyLayoutManager) getLayoutManager();
            int targetPos = snappyLayoutManager.getPositionForVelocity(velocityX, velocityY);
            // It scrolls to whichever position the layout manager picks. A negative target stops
            // the fling without moving.
            if (targetPos >= 0) {
                super.smoothScrollToPosition(targetPos);
            }
            // Returning true reports the fling as handled, so RecyclerView starts no momentum
            // scroll of its own.
            return true;
        }
        return super.fling(velocityX, velocityY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The superclass processes the event first, so the scroll state checked below already
        // reflects this gesture.
        boolean ret = super.onTouchEvent(e);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof ISnappyLayoutManager) {
            if (e.getAction() == MotionEvent.ACTION_UP
                    || e.getAction() == MotionEvent.ACTION_CANCEL) {
                // This runs only when the release leaves no scroll in progress; if a fling
                // started, its target was already chosen in fling.
                if (getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    smoothScrollToPosition(((ISnappyLayoutManager) layoutManager).getFixScrollPos());
                }
            }
        }
        return ret;
    }
}
