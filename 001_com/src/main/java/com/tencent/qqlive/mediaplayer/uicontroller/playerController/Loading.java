/*
 * A buffering overlay that shows a looping frame animation, a fixed "buffering" caption and a
 * label with the download speed, refreshed once per second. start() begins the animation, resets
 * the byte baseline and schedules a Timer. Every second the Timer posts UPDATE_RATE to mHandler,
 * which formats the bytes received since the last reading using computeNetworkSpeed(). That
 * method, refreshLastReadByte() and the constructor share mLastReadByte as the baseline. stop()
 * halts the animation and cancels the Timer; the OverlayView methods attach, detach and show or
 * hide the view.
 */
package com.tencent.qqlive.mediaplayer.uicontroller.playerController;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqlive.mediaplayer.uicontroller.Utils;
import com.tencent.qqlive.mediaplayer.uicontroller.Utils.DIRECTORY;
import com.tencent.qqlive.mediaplayer.uicontroller.playerController.overlay.OverlayView;

import java.util.Timer;
import java.util.TimerTask;

public class Loading extends FrameLayout implements OverlayView {

	/**
	 * Deltas of 100 MiB or more, or negative ones, are shown as raw byte counts instead of being
	 * scaled.
	 */
	private static final long									MAX_SPEED_SIZE		= 100 * 1024 * 1024;

	/**
	 * Message code that makes mHandler reset the byte baseline without touching the label.
	 */
	private static final int									REFRESH_RATE		= 2;
	/**
	 * Message code that makes mHandler recompute and display the speed text.
	 */
	private static final int									UPDATE_RATE			= 1;
	private AnimationDrawable									mFrameDrawable;
	private Timer												mTimer;

	/**
	 * Created with the no-argument constructor, so it runs on the Looper of the thread that built
	 * this view. Timer-thread posts are therefore applied to mLoadingSpeed on that thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler												mHandler			= new Handler(){

																						@Override
																						public void handleMessage(
																								Message msg) {
																							super.handleMessage(msg);
																							
																							if (msg == null){
																								return;
																							}
																							
																							switch (msg.what) {

																								case UPDATE_RATE:

																									mLoadingSpeed.setText(computeNetworkSpeed());
																									break;

																								case REFRESH_RATE:

																									refreshLastReadByte();
																									break;
																							}
																						}
																					};

	private Context												mContext;

	/**
	 * Total received bytes from the previous TrafficStats reading; each speed value is the
	 * difference from this baseline.
	 */
	private long												mLastReadByte		= 0;

	private TextView											mLoadingSpeed;

	public Loading(Context context){

		super(context);
		// Takes the baseline before initViewFrameAnimal() calls computeNetworkSpeed(). Otherwise
		// the first label would show the whole byte total counted by TrafficStats rather than a
		// near-zero delta.
		refreshLastReadByte();
		// mContext must be set before initViewFrameAnimal(), which builds every child view and
		// drawable from it.
		this.mContext = context;
		this.initViewFrameAnimal();
	}

	/**
	 * Skips the frame when the animation or the drawable is null, so an image that did not load
	 * shortens the animation instead of adding a null frame.
	 */
	private void addFrameForAnimal(AnimationDrawable animationDrawable,
			Drawable drawable, int duration){

		if (animationDrawable == null || drawable == null){
			return;
		}

		animationDrawable.addFrame(drawable, duration);
	}

	// Formats the bytes received since the previous call and remembers the new total.
	private String computeNetworkSpeed(){

		// The delta is treated as bytes per second only because the Timer calls this about once a
		// second; any other call spacing changes what the number means.
		long currentReadByte = TrafficStats.getTotalRxBytes();
		String networkSpeedStr = "";
		long currentReadByteTemp = currentReadByte - mLastReadByte;
		// Example: a delta of 200 MiB, or a counter that went backwards, gives text like
		// "209715200Bytes/s".
		if (currentReadByteTemp < 0 || currentReadByteTemp >= MAX_SPEED_SIZE){

			networkSpeedStr = currentReadByteTemp + "Bytes/s";
		} else if (currentReadByteTemp > 1024 * 1024){

			StringBuffer strBuffer = new StringBuffer();
			strBuffer.append(String.valueOf(currentReadByteTemp / 1024 / 1024));
			strBuffer.append(currentReadByteTemp / 1024 * 10 / 1024 % 10 > 0 ? "."
					+ currentReadByteTemp / 1024 * 10 / 1024 % 10 + "MB" : "MB");
			networkSpeedStr = strBuffer.toString();

		} else if (currentReadByteTemp > 1024){

			networkSpeedStr = currentReadByteTemp / 1024 + "KB/s";
		} else{

			networkSpeedStr = currentReadByteTemp + "Bytes/s";
		}
		// Each call moves the baseline, so the next call measures only bytes received after this
		// one.
		mLastReadByte = currentReadByte;
		return networkSpeedStr;
	}

	/**
	 * Builds the 30-frame animation at 50 ms per frame, about a 1.5 s loop. It then lays out an
	 * outer LinearLayout that fills this FrameLayout and centers a horizontal row of spinner
	 * image, caption and speed label.
	 */
	private void initViewFrameAnimal(){

		int duration = 50;
		ImageView img = null;
		mFrameDrawable = new AnimationDrawable();
		
		// Each frame is loaded from the CONTROLLERBASE directory with the scale argument
		// Utils.density*3/4.
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading00.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading01.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading02.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading03.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading04.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading05.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading06.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading07.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading08.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading09.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading10.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading11.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading12.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading13.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading14.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading15.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading16.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading17.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading18.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading19.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading20.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading21.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading22.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading23.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading24.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading25.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading26.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading27.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading28.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);
		addFrameForAnimal(mFrameDrawable, Utils.loadDrawable("loading29.png",
				DIRECTORY.CONTROLLERBASE, mContext, (float) Utils.density*3/4), duration);

		LinearLayout loadingLayout = new LinearLayout(mContext);

		LinearLayout loadingProgressLayout = new LinearLayout(mContext);
		loadingProgressLayout.setOrientation(LinearLayout.HORIZONTAL);
		loadingProgressLayout.setGravity(Gravity.CENTER);

		img = new ImageView(mContext);
		img.setImageDrawable(mFrameDrawable);

		LinearLayout.LayoutParams imgLayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins are given in dp and converted to pixels with Utils.density: 4 dp right, 2 dp
		// left.
		imgLayout.rightMargin = (int) (4 * Utils.density);
		imgLayout.leftMargin = (int) (2 * Utils.density);
		loadingProgressLayout.addView(img, imgLayout);

		TextView loadingText = new TextView(mContext);
		LinearLayout.LayoutParams loadingTextLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		loadingTextLayoutParams.gravity = Gravity.CENTER;
		loadingText.setEllipsize(TruncateAt.END);
		// A black shadow offset 2 px right and down keeps the white text readable over bright
		// video.
		loadingText.setShadowLayer(1, 2, 2, Color.BLACK);
		loadingText.setTextSize(14);
		loadingText.setText("正在缓冲...");
		loadingText.setTextColor(Color.WHITE);

		mLoadingSpeed = new TextView(mContext);
		LinearLayout.LayoutParams loadingSpeedLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		loadingSpeedLayoutParams.gravity = Gravity.CENTER;
		mLoadingSpeed.setEllipsize(TruncateAt.END);
		mLoadingSpeed.setShadowLayer(1, 2, 2, Color.BLACK);
		mLoadingSpeed.setTextSize(14);
		// Sets the initial text from the delta since the constructor's baseline, normally close to
		// zero bytes.
		mLoadingSpeed.setText(computeNetworkSpeed());
		mLoadingSpeed.setTextColor(Color.WHITE);

		LinearLayout.LayoutParams loadingTextLayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		loadingProgressLayout.addView(loadingText, loadingTextLayout);
		loadingProgressLayout.addView(mLoadingSpeed, loadingTextLayout);

		loadingLayout.addView(loadingProgressLayout);
		loadingLayout.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams loadingLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		loadingLayoutParams.gravity = Gravity.CENTER;
		// The outer layout matches the parent and is centered, so the row sits in the middle of
		// the overlay.
		addView(loadingLayout, loadingLayoutParams);
	}

	private void refreshLastReadByte(){

		// Resets the baseline so the next computeNetworkSpeed() measures only bytes received from
		// now on.
		mLastReadByte = TrafficStats.getTotalRxBytes();
	}

	@Override
	public void addViewTo(ViewGroup mFullLayout){

		mFullLayout.addView(this);
	}

	/**
	 * Returns a fresh one-second, decelerating full turn about the view's own center on every
	 * call; nothing in this class starts it.
	 */
	public RotateAnimation getRotateAnimation(){
		RotateAnimation mDismissAnimation = new RotateAnimation(0,360,RotateAnimation.RELATIVE_TO_SELF,0.5F,RotateAnimation.RELATIVE_TO_SELF,0.5F);
		mDismissAnimation.setInterpolator(new DecelerateInterpolator());
		mDismissAnimation.setDuration(1000L);
		return mDismissAnimation;
	}
	@Override
	public void removeViewFrom(ViewGroup mFullLayout){

		mFullLayout.removeView(this);
	}

	@Override
	public void setViewVisibility(int visibility){
		// Changes only this view's visibility; the animation and Timer keep running until stop()
		// is called.
		this.setVisibility(visibility);
	}

	@Override
	public void start(){
			// Starting only when not already running avoids restarting the frame sequence.
			// setOneShot(false) then makes it loop indefinitely.
			if (mFrameDrawable != null && !mFrameDrawable.isRunning()){
					mFrameDrawable.start();
					mFrameDrawable.setOneShot(false);
			}
			// Resets the baseline through the handler so the first speed update, one second later,
			// covers only that second.
			mHandler.sendEmptyMessage(REFRESH_RATE);
			
			// A cancelled Timer cannot be rescheduled, so each start() builds a new one and stores
			// it in mTimer for stop() to cancel.
			mTimer = new Timer();
			mTimer.schedule(new TimerTask() {

				@Override
				public void run(){

					// Runs on the Timer's background thread, so it only posts a message; the
					// TextView is updated by mHandler on its Looper thread.
					mHandler.sendEmptyMessage(UPDATE_RATE);
				}
			}, 1000, 1000);
	}

	@Override
	public void stop(){
			// Stops the animation only if it is running, leaving a stopped drawable untouched.
			if (mFrameDrawable != null && mFrameDrawable.isRunning()){
					mFrameDrawable.stop();
			}
			if (mTimer != null){
					// Cancelling ends future UPDATE_RATE posts; messages already queued are still
					// delivered to mHandler.
					mTimer.cancel();
			}
	}
}
