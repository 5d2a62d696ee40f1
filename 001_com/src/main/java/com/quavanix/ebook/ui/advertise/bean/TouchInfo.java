/*
 * Holds four edge coordinates, x for left and right and y for top and bottom; only getters exist,
 * and an edge never assigned reads 0f.
 */
package com.quavanix.ebook.ui.advertise.bean;

/** One rectangle of an advert page (in the web view's pixels) whose touches the page handles itself. */
public class TouchInfo {
    private float leftX;
    private float rightX;
    private float topY;
    private float bottomY;

    public float getLeftX() {
        return leftX;
    }

    public float getRightX() {
        return rightX;
    }

    public float getTopY() {
        return topY;
    }

    public float getBottomY() {
        return bottomY;
    }
}
