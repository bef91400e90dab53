/*
 * Checks that SnappyRecyclerView hands a fling to a layout manager that implements
 * ISnappyLayoutManager. The manager picks the target position and is asked to scroll there
 * smoothly.
 */
package com.ixnodex.dadday.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SnappyRecyclerViewTest {

    /** Snaps a fling to position 3 and notes where it is asked to scroll. */
    static class SnapToThree extends LinearLayoutManager implements ISnappyLayoutManager {
        /**
         * Stays -1 until smoothScrollToPosition is called, so the assertion can tell no call from
         * a call to 0.
         */
        int scrolledTo = -1;

        SnapToThree(Context context) {
            super(context);
        }

        @Override
        public int getPositionForVelocity(int velocityX, int velocityY) {
            return 3;
        }

        @Override
        public int getFixScrollPos() {
            return 0;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // Records the position instead of scrolling.
            scrolledTo = position;
        }
    }

    @Test
    public void aFlingScrollsToTheTargetThatTheLayoutManagerPicks() {
        Context context = RuntimeEnvironment.getApplication();
        SnappyRecyclerView list = new SnappyRecyclerView(context);
        SnapToThree manager = new SnapToThree(context);
        list.setLayoutManager(manager);
        // A vertical velocity of 5000; true means the view acted on the fling.
        assertTrue(list.fling(0, 5000));
        // getPositionForVelocity gives 3 for any velocity, so 3 reaching smoothScrollToPosition
        // shows that the view used its answer.
        assertEquals(3, manager.scrolledTo);
    }
}
