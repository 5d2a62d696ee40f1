/*
 * Playback states that decide what a tap on the video overlay does.
 */
package com.bradelix.out.demo;

enum VideoState {
	PLAYING, PAUSE, STOP;
}
