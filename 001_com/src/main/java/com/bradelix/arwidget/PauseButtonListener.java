/*
 * Forwards a tap on the music widget's pause button to that widget: only the release calls pause,
 * and a press does nothing.
 */
package com.bradelix.arwidget;

import com.bradelix.arview.ARViewTouchEventListener;

/** The music widget's pause button: a tap pauses. */
class PauseButtonListener implements ARViewTouchEventListener {
    private final ARMusicWidget widget;

    PauseButtonListener(ARMusicWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onTouchDown() {
    }

    @Override
    public void onTouchUp() {
        widget.pause();
    }
}
