/*
 * Lists the four states a music widget can be in: loading, playing, paused and stopped.
 */
package com.bradelix.arwidget;

/** What a music widget is doing. */
enum PlayState {
    LOADING, PLAYING, PAUSE, STOP
}
