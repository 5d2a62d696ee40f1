/*
 * Plays a video on the recognized target through the player helper from MediaEngine. init prepares
 * a loading spinner. onWidgetCreate wraps the player in an ARVideo child, pauses it, and adds the
 * spinner at half scale. render hides the spinner once the player reports PLAYING. onTouchUp and
 * onWidgetDestroy mark the widget deletable, and destroy also pauses and deinitializes the player.
 */
package com.bradelix.arwidget;

import HSAR.STATUS;

import android.content.Context;

import com.bradelix.VideoPlayback.MEDIA_STATE;
import com.bradelix.VideoPlayback.VideoPlayerHelper;
import com.bradelix.arview.ARLoadingView;
import com.bradelix.arview.ARVideo;
import com.bradelix.arview.ARViewTouchEventListener;
import com.bradelix.media.MediaEngine;

import javax.microedition.khronos.opengles.GL10;

public class ARVideoWidget extends ARWidget implements ARViewTouchEventListener {
	public Context mContext;
	private VideoPlayerHelper videoPlayerHelper = null;
	private ARVideo arVideo = null;
	private ARLoadingView loadView;

	public float videoRatio = 1.0f;// 视频比例

	@Override
	public void init(Context context) {
		mContext = context;
		loadView = new ARLoadingView(context);
	}

	@Override
	public void onWidgetDetected() {
	}

	@Override
	public void onWidgetDisappear() {
	}

	/**
	 * intersectionPoint and result belong to ARWidget. Both touch checks must run between
	 * onWidgetCreate and onWidgetDestroy, while arVideo and videoPlayerHelper are set.
	 */
	public boolean isTouchInSideWhenPlaying() {
		if (arVideo.isPointInside(intersectionPoint[0], intersectionPoint[1])&&videoPlayerHelper.mCurrentState == MEDIA_STATE.PLAYING)
			return true;
		else
			return false;
	}

	public boolean isTouchOutSideWhenDisappear() {
		if (!arVideo.isPointInside(intersectionPoint[0], intersectionPoint[1]) && result.mStatus == STATUS.DISAPPEAR)
			return true;
		else
			return false;
	}

	@Override
	public void onTouchDown() {}

	@Override
	public void onTouchUp() {
		setDeletable(true);
	}

	@Override
	public void onWidgetCreate() {
		videoPlayerHelper = MediaEngine.instance().getVideoPlayer();
		arVideo = new ARVideo();
		arVideo.bIsTouchEnable = true;
		arVideo.bIsAnimationOn = false;
		arVideo.videoRatio = videoRatio;
		arVideo.mVideoPlayerHelper = videoPlayerHelper;
		// The player starts paused here, so the spinner stays visible until its state becomes
		// PLAYING.
		videoPlayerHelper.pause();

		arVideo.setARViewTouchEventListener(new VideoWidgetListener(this));

		addSubARView(arVideo);
		loadView.setScale(0.5f);
		addSubARView(loadView);
	}
	
	@Override
	public void onWidgetDestroy() {
		// After this, arVideo and videoPlayerHelper are null, so render and the two touch checks
		// must not run again.
		MediaEngine.instance().getVideoPlayer().pause();
		setDeletable(true);
		arVideo = null;
		videoPlayerHelper.deinit();
		videoPlayerHelper = null;
	}

	@Override
	public void render(GL10 gl) {
		// Once hidden, the spinner is never shown again, even if playback later pauses.
		if(videoPlayerHelper.mCurrentState == MEDIA_STATE.PLAYING)
			loadView.bIsHidden = true;
		super.render(gl);
	}

}
