/*
 * Shows a recognized target's video in the AR scene and opens a web page when the video is
 * touched. init stores the Context and builds the loading view. onWidgetCreate binds the
 * MediaEngine player to an ARVideo, pauses it, and attaches a touch listener before adding the
 * video and the loading view. On touch down that listener reads the link from the second resource
 * of the first instance, starts WebViewActivity, pauses playback and marks the widget deletable.
 * render hides the loading view once playback reaches PLAYING.
 */
package com.quavanix.ebook.ar.wdiget;

import HSAR.STATUS;

import android.content.Context;
import android.content.Intent;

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

public class CustormerARVideoClickToUrl extends ARWidget implements ARViewTouchEventListener {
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
		// Paused right after binding, so this method itself starts no playback.
		videoPlayerHelper.pause();

		arVideo.setARViewTouchEventListener(new ARViewTouchEventListener() {

			@Override
			public void onTouchUp() {

			}

			@Override
			public void onTouchDown() {
				CloudRecoResult mCloudRecoResult = getCloudRecoResult();
				// The fallback survives only if the data is not valid JSON. With {"content":"X"}
				// the page opened is "X", and a missing content key gives an empty string.
				String url = "http://www.baidu.com";
				// Uses resource index 1, not 0, so the first instance must have at least two
				// resources or get(1) throws.
				String data = mCloudRecoResult.getInstances().get(0).getResources().get(1)
						.getResource_data();
				try {
					url = new JSONObject(data).optString("content");
				} catch (JSONException e) {
					e.printStackTrace();
				}

				Intent intent = new Intent(mContext, WebViewActivity.class);
				intent.putExtra("url", url);
				mContext.startActivity(intent);
				// Reached only if startActivity returns without throwing. Pausing and marking
				// deletable both follow the launch.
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
		// After this, render and the touch checks must not run, since they dereference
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
		// Depends on the inherited intersectionPoint and result. True only for a touch outside the
		// video while the status is DISAPPEAR.
		return !arVideo.isPointInside(intersectionPoint[0], intersectionPoint[1]) && result.mStatus == STATUS.DISAPPEAR;
	}

	public boolean isTouchInSideWhenPlaying() {
		return arVideo.isPointInside(intersectionPoint[0], intersectionPoint[1])
				&& videoPlayerHelper.mCurrentState == MEDIA_STATE.PLAYING;
	}

	@Override
	public void render(GL10 gl) {
		// Hiding is one-way; the loading view is not shown again here after playback starts.
		if (videoPlayerHelper.mCurrentState == MEDIA_STATE.PLAYING) {
			loadView.bIsHidden = true;
		}

		super.render(gl);
	}

}
