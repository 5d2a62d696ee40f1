/*
 * Forwards a tap on the music widget's play button to that widget: only the release calls
 * continuePlay, and a press is ignored.
 */
package com.bradelix.arwidget;

import com.bradelix.arview.ARViewTouchEventListener;

/** The music widget's play button: a tap goes on playing. */
class PlayButtonListener implements ARViewTouchEventListener {
    private final ARMusicWidget widget;

    PlayButtonListener(ARMusicWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onTouchDown() {
    }

    @Override
    public void onTouchUp() {
        widget.continuePlay();
    }
}
