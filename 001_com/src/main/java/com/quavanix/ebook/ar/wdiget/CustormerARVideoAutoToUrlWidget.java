/*
 * Shows a recognized target's video inside the AR scene and opens a web page when playback
 * finishes. The framework calls init first, which stores the Context and builds the loading view.
 * onWidgetCreate then takes the player from MediaEngine, registers this class as its completion
 * listener, and adds the video and the loading view. render hides the loading view once the player
 * reports PLAYING. onCompletion reads the link from the first resource of the first recognized
 * instance and starts WebViewActivity with it.
 */
package com.quavanix.ebook.ar.wdiget;

import HSAR.STATUS;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import com.bradelix.VideoPlayback.MEDIA_STATE;
import com.bradelix.VideoPlayback.VideoPlayerHelper;
import com.bradelix.arview.ARLoadingView;
import com.bradelix.arview.ARVideo;
import com.bradelix.arview.ARViewTouchEventListener;
import com.bradelix.arwidget.ARWidget;
import com.bradelix.data.CloudRecoResult;
import com.bradelix.media.MediaEngine;
import com.bradelix.out.demo.WebViewActivity;

import javax.microedition.khronos.opengles.GL10;

import org.json.JSONException;
import org.json.JSONObject;

public class CustormerARVideoAutoToUrlWidget extends ARWidget implements ARViewTouchEventListener,
		MediaPlayer.OnCompletionListener {
	public String templateID;
	public String themeID;
	public String url;
	public Context mContext;

	private VideoPlayerHelper videoPlayerHelper = null;
	/**
	 * The MediaPlayer wrapped by the helper, kept so this class can be attached as its completion
	 * listener.
	 */
	public MediaPlayer mediaPlayer = null;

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
		// The helper comes from MediaEngine rather than being created here, so the deinit in
		// onWidgetDestroy acts on whatever MediaEngine handed out.
		videoPlayerHelper = MediaEngine.instance().getVideoPlayer();
		mediaPlayer = videoPlayerHelper.mMediaPlayer;
		// Without this registration onCompletion is never invoked and the page is never opened.
		mediaPlayer.setOnCompletionListener(this);
		arVideo = new ARVideo();
		arVideo.bIsTouchEnable = true;
		arVideo.bIsAnimationOn = false;
		arVideo.videoRatio = videoRatio;

		arVideo.mVideoPlayerHelper = videoPlayerHelper;
		// Paused right after being bound to the view, so this method itself never starts playback.
		videoPlayerHelper.pause();

		addSubARView(arVideo);

		// init must have run first, or loadView is still null here.
		loadView.setScale(0.5f);

		addSubARView(loadView);

	}

	@Override
	public void onWidgetDisappear() {

	}

	@Override
	public void onWidgetDestroy() {
		arVideo = null;
		// After this, render and the two touch checks must not run, because they dereference
		// videoPlayerHelper.
		videoPlayerHelper.deinit();
		videoPlayerHelper = null;
	}

	@Override
	public void onTouchDown() {

	}

	@Override
	public void onTouchUp() {
		setDeletable(true);
	}

	public boolean isTouchOutSideWhenDisappear() {
		// intersectionPoint and result are inherited. The method is true only when the touch point
		// lies outside the video and the recognition status is DISAPPEAR.
		return !arVideo.isPointInside(intersectionPoint[0], intersectionPoint[1]) && result.mStatus == STATUS.DISAPPEAR;
	}

	public boolean isTouchInSideWhenPlaying() {
		return arVideo.isPointInside(intersectionPoint[0], intersectionPoint[1])
				&& videoPlayerHelper.mCurrentState == MEDIA_STATE.PLAYING;
	}

	@Override
	public void render(GL10 gl) {
		// Hiding is one-way: nothing here sets bIsHidden back to false if playback later pauses.
		if (videoPlayerHelper.mCurrentState == MEDIA_STATE.PLAYING) {
			loadView.bIsHidden = true;
		}

		super.render(gl);
	}

	@Override
	public void onCompletion(MediaPlayer arg0) {
		CloudRecoResult mCloudRecoResult = getCloudRecoResult();
		// The fallback survives only if the data is not valid JSON. Data such as {"content":"X"}
		// yields "X", and a parsed object with no content key yields an empty string from
		// optString.
		String url = "http://www.baidu.com";
		// Requires at least one instance that has at least one resource; otherwise get(0) throws
		// before any activity starts.
		String data = mCloudRecoResult.getInstances().get(0).getResources().get(0)
				.getResource_data();
		try {
			url = new JSONObject(data).optString("content");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		Intent intent = new Intent(mContext, WebViewActivity.class);
		intent.putExtra("url", url);
		mContext.startActivity(intent);
		// Pauses the player only after startActivity returns without throwing, then marks the
		// widget deletable.
		MediaEngine.instance().getVideoPlayer().pause();

		setDeletable(true);
	}

}
