/*
 * Lets a layout manager choose the snap targets for SnappyRecyclerView's flings and touches.
 */
package com.ixnodex.dadday.views;

public interface ISnappyLayoutManager {

    int getPositionForVelocity(int velocityX, int velocityY);
    int getFixScrollPos();
}
