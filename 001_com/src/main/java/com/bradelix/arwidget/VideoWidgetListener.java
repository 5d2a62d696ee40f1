/*
 * Passes both halves of a tap, the press and the release, straight on to the video widget, which
 * decides for itself what a touch does.
 */
package com.bradelix.arwidget;

import com.bradelix.arview.ARViewTouchEventListener;

/** A video widget's taps go to the widget itself. */
class VideoWidgetListener implements ARViewTouchEventListener {
    private final ARVideoWidget widget;

    VideoWidgetListener(ARVideoWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onTouchDown() {
        widget.onTouchDown();
    }

    @Override
    public void onTouchUp() {
        widget.onTouchUp();
    }
}
