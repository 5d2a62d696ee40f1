/*
 * Shows a recognized target's video in the AR scene next to a button that opens a web page. init
 * stores the Context and builds the loading view. onWidgetCreate binds the MediaEngine player to
 * an ARVideo and adds the video, the loading view and an ARButton built from the demo_ar_button
 * layout. Touches on the video go to a listener that does nothing. Pressing the button reads the
 * link from the second resource of the first instance, starts WebViewActivity and pauses playback.
 * render hides the loading view once playback reaches PLAYING.
 */
package com.quavanix.ebook.ar.wdiget;

import HSAR.STATUS;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bradelix.VideoPlayback.MEDIA_STATE;
import com.bradelix.VideoPlayback.VideoPlayerHelper;
import com.bradelix.arview.ARButton;
import com.bradelix.arview.ARLoadingView;
import com.bradelix.arview.ARVideo;
import com.bradelix.arview.ARViewTouchEventListener;
import com.bradelix.arwidget.ARWidget;
import com.bradelix.data.CloudRecoResult;
import com.bradelix.media.MediaEngine;
import com.bradelix.out.demo.WebViewActivity;
import com.bradelix.utils.AppCommonUtil;
import com.bradelix.utils.SystemOut;

import javax.microedition.khronos.opengles.GL10;

import org.json.JSONException;
import org.json.JSONObject;

public class CustormerARVideoButtonToUrlWidget extends ARWidget implements ARViewTouchEventListener {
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
		// Paused right after binding, so nothing in this method starts playback.
		videoPlayerHelper.pause();

		// Both callbacks of this listener are empty, so touching the video triggers no action
		// through it.
		arVideo.setARViewTouchEventListener(new ARViewTouchEventListener() {

			@Override
			public void onTouchUp() {

			}

			@Override
			public void onTouchDown() {

			}
		});
		addSubARView(arVideo);
		loadView.setScale(0.5f);

		addSubARView(loadView);

		// The view is looked up by layout name. It is then passed to setView together with the
		// values 190 and 50.
		View arButton = AppCommonUtil.findViewByLayoutName(mContext, "demo_ar_button");
		ARButton ab = new ARButton();
		ab.setView(mContext, arButton, 190, 50);
		// Only the vertical coordinate is shifted, by -1.
		ab.setOffsetXY(0, -1f);
		ab.setScale(0.9f);
		ab.setARViewTouchEventListener(new ARViewTouchEventListener() {

			@Override
			public void onTouchUp() {

			}

			@Override
			public void onTouchDown() {
				// The action fires on touch down, not touch up, so a press opens the page
				// immediately.
				CloudRecoResult mCloudRecoResult = getCloudRecoResult();
				// The fallback survives only if the data is not valid JSON. A parsed object
				// without content makes optString return an empty string.
				String url = "http://www.baidu.com";
				// Reads resource index 1, so the first instance needs at least two resources, or
				// get(1) throws.
				String data = mCloudRecoResult.getInstances().get(0).getResources().get(1)
						.getResource_data();
				try {
					url = new JSONObject(data).optString("content");
				} catch (JSONException e) {
					e.printStackTrace();
				}

				Intent intent = new Intent(mContext, WebViewActivity.class);
				intent.putExtra("url", url);
				SystemOut.println("---web---intent");
				mContext.startActivity(intent);
				// The pause and setDeletable run only after startActivity returns without
				// throwing.
				MediaEngine.instance().getVideoPlayer().pause();
				setDeletable(true);
			}
		});
		addSubARView(ab);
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
		// True only when the point is on the video and the player state is PLAYING.
		return arVideo.isPointInside(intersectionPoint[0], intersectionPoint[1])
				&& videoPlayerHelper.mCurrentState == MEDIA_STATE.PLAYING;
	}

	@Override
	public void render(GL10 gl) {
		// One-way: the loading view is never shown again here once playback has started.
		if (videoPlayerHelper.mCurrentState == MEDIA_STATE.PLAYING) {
			loadView.bIsHidden = true;
		}

		super.render(gl);
	}

}
