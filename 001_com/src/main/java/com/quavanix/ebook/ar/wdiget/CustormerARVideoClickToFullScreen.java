/*
 * Shows a recognized target's video in the AR scene and switches to full-screen playback when the
 * video is touched. init keeps the Context and creates the loading view. onWidgetCreate binds the
 * MediaEngine player to an ARVideo, pauses it, and adds the video and the loading view. A touch
 * down on the video hands the player's movie URL to MySurfaceVideo, pauses the in-scene player and
 * marks the widget deletable. render hides the loading view once playback reaches PLAYING.
 */
package com.quavanix.ebook.ar.wdiget;

import HSAR.STATUS;

import android.content.Context;

import com.bradelix.VideoPlayback.MEDIA_STATE;
import com.bradelix.VideoPlayback.VideoPlayerHelper;
import com.bradelix.arview.ARLoadingView;
import com.bradelix.arview.ARVideo;
import com.bradelix.arview.ARViewTouchEventListener;
import com.bradelix.arwidget.ARWidget;
import com.bradelix.media.MediaEngine;
import com.bradelix.out.demo.MySurfaceVideo;
import com.bradelix.utils.SystemOut;

import javax.microedition.khronos.opengles.GL10;

public class CustormerARVideoClickToFullScreen extends ARWidget implements ARViewTouchEventListener {
	public String templateID;
	public String themeID;
	public String url;
	public Context mContext;

	private VideoPlayerHelper videoPlayerHelper = null;

	private ARLoadingView loadView;

	private ARVideo arVideo = null;
	public float videoRatio = 1.0f;

	@Override
	public void onWidgetDetected() {

	}

	@Override
	public void init(Context context) {
		mContext = context;
		loadView = new ARLoadingView(context);
	}

	@Override
	public void onWidgetCreate() {
		videoPlayerHelper = MediaEngine.instance().getVideoPlayer();
		arVideo = new ARVideo();
		arVideo.bIsTouchEnable = true;
		arVideo.bIsAnimationOn = false;
		arVideo.videoRatio = videoRatio;

		arVideo.mVideoPlayerHelper = videoPlayerHelper;
		// Paused right after binding, so this method never starts playback itself.
		videoPlayerHelper.pause();

		arVideo.setARViewTouchEventListener(new ARViewTouchEventListener() {

			@Override
			public void onTouchUp() {

			}

			@Override
			public void onTouchDown() {
				// Uses the helper's mMovieUrl rather than reading any resource data from the
				// recognition result.
				MySurfaceVideo.palyVideoWithUrl(mContext, videoPlayerHelper.mMovieUrl);
				// The player is fetched again from MediaEngine here instead of going through the
				// videoPlayerHelper field.
				MediaEngine.instance().getVideoPlayer().pause();
				setDeletable(true);
			}
		});
		addSubARView(arVideo);

		loadView.setScale(0.5f);

		addSubARView(loadView);
	}

	@Override
	public void onWidgetDisappear() {

	}

	@Override
	public void onWidgetDestroy() {
		arVideo = null;
		// After this, render and the touch checks must not run, because they dereference
		// videoPlayerHelper.
		videoPlayerHelper.deinit();
		videoPlayerHelper = null;
	}

	@Override
	public void onTouchDown() {
		SystemOut.println("onTouchDown");
	}

	@Override
	public void onTouchUp() {
		setDeletable(true);
	}

	public boolean isTouchOutSideWhenDisappear() {
		// True only when the inherited intersectionPoint lies outside the video and the inherited
		// result's status is DISAPPEAR.
		return !arVideo.isPointInside(intersectionPoint[0], intersectionPoint[1]) && result.mStatus == STATUS.DISAPPEAR;
	}

	public boolean isTouchInSideWhenPlaying() {
		return arVideo.isPointInside(intersectionPoint[0], intersectionPoint[1])
				&& videoPlayerHelper.mCurrentState == MEDIA_STATE.PLAYING;
	}

	@Override
	public void render(GL10 gl) {
		// Once PLAYING is seen the loading view stays hidden, even if playback later pauses.
		if (videoPlayerHelper.mCurrentState == MEDIA_STATE.PLAYING) {
			loadView.bIsHidden = true;
		}

		super.render(gl);
	}

}
