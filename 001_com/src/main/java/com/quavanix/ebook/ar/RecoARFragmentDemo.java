/*
 * Runs the camera recognition screen: inflates a layout looked up by name, registers itself for
 * recognition, FSM-state, QR-code and stability callbacks, and turns those callbacks into status
 * text, bottom-bar toggles, widget creation and dialogs. In manual mode the reco button plays a
 * splash, then a timer-driven percentage spinner that result callbacks stop. In auto mode,
 * entering the stable-test state is counted, and the fourth entry stops recognition and shows a
 * hint dialog. Callbacks and the timer thread change no views directly; they post codes to
 * MyHandler, which applies the view changes on its looper thread.
 */
package com.quavanix.ebook.ar;

import HSAR.fsm.HSFSMState;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bradelix.out.demo.CodeActivity;
import com.bradelix.arwidget.ARDefaultWidget;
import com.bradelix.arwidget.ARImageWidget;
import com.bradelix.arwidget.ARMusicWidget;
import com.bradelix.arwidget.ARTextWidget;
import com.bradelix.arwidget.ARVideoWidget;
import com.bradelix.arwidget.ARWebWidget;
import com.bradelix.arwidget.ARWidget;
import com.bradelix.data.RecoData;
import com.bradelix.out.OnCloudRecognizeListener;
import com.bradelix.out.OnCodeRecognizeListener;
import com.bradelix.out.OnDistinguish;
import com.bradelix.out.OnFSMStateListener;
import com.bradelix.out.OnRecognizeListener;
import com.bradelix.out.OnStableTestListener;
import com.bradelix.texture.RecoARFragment;
import com.bradelix.utils.AppCommonUtil;
import com.bradelix.utils.ResourceIdByName;
import com.quavanix.ebook.R;
import com.quavanix.ebook.ar.wdiget.CustormerImageWidget;
import com.quavanix.ebook.ar.wdiget.CustormerWebWidget;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class RecoARFragmentDemo extends RecoARFragment implements
		OnClickListener, OnCloudRecognizeListener, OnRecognizeListener,
		OnFSMStateListener, OnCodeRecognizeListener, OnStableTestListener {
	/**
	 * Widget type codes checked in createARWidget. Traced through that method, 1 yields
	 * ARTextWidget, 2 ARWebWidget, 3 ARImageWidget, 4 ARMusicWidget, 5 ARVideoWidget and 0
	 * ARDefaultWidget; 6 and any other value yield null.
	 */
	private static final int ARVideo = 1;
	private static final int ARVideoAutoLink = 2;
	private static final int ARVideoFullscreen = 3;
	private static final int ARVideoButtonLink = 4;
	private static final int ARTextLink = 5;
	private static final int Web = 6;
	private ImageView focusIV;
	/**
	 * -1 means not yet computed. startFocusAnimation sets it once to 46dp in pixels and uses it as
	 * the half size that centres the focus image on the touch point.
	 */
	private int focusWHhaft = -1;
	private Animation focusAnimation;
	private View bottomLay;
	private View bottomLay2;

	private TextView back, clear;
	private TextView back2, clear2;
	private Button reco;
	private TextView state;
	private ImageView cancel;
	/**
	 * Number of CloudRecoFali messages, one per auto-mode entry into the stable-test state, that
	 * triggers stopAutoReco.
	 */
	private static final int cloudRecoFailNum = 4;
	private int cloudFail = 0;
	/**
	 * Set true by any manual-mode result callback. hideSplash reads it so no progress spinner
	 * starts if a result already arrived during the splash.
	 */
	private boolean isReco = false;

	private Animation startSplashAnimation;
	private Animation stopSplashAnimation;
	/**
	 * Set in onResume so the first ShowBottomLay handled afterwards leaves the cancel button
	 * hidden; the handler clears it.
	 */
	public boolean isInit;
	/**
	 * True only while the progress spinner is shown. Result callbacks post LoadingStopAnimation
	 * only when it is set, and loadingAnimationResult clears it.
	 */
	private boolean isInProgress = false;

	private ImageView propressImgView;
	private TextView progressTextView;

	private Animation loadingAnimation;
	private Timer textTimer;
	private TimerTask textTask;

	private RelativeLayout mainLayout;
	private View splash;
	/**
	 * Last state passed to getFSMState; read by touch handling, hideSplash and the timer thread.
	 */
	private HSFSMState mState;

	private MyImageDialog myImgDialog;

	private MyHandler mHandler;

	/**
	 * Handler message codes; they must stay distinct because handleMessage switches on them.
	 * HideBottomLay takes 7, between RecoFail and ShowBottomLay.
	 */
	public static final int StopReco = 5;
	public static final int RecoFail = 6;
	public static final int ShowBottomLay = 8;
	public static final int Focus = 9;
	public static final int SetText = 10;
	public static final int CloudRecoFali = 11;
	public static final int StableTestFail = 12;
	public static final int ChangeProgressText = 13;
	public static final int LoadingStopAnimation = 14;
	public static final int LoadingAnimationResult = 15;
	public static final int HideSplash = 16;
	public static final int ShowSplash = 17;
	public static final int HideBottomLay = 7;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Views must be found before initListener attaches listeners to them. mHandler exists
		// before onResume posts to it.
		super.onCreate(savedInstanceState);
		findViewsById();
		initValue();
		initListener();
		mHandler = new MyHandler(RecoARFragmentDemo.this);
	}

	@SuppressLint("InflateParams")
	private void findViewsById() {

		// The layout is resolved by name at runtime and inflated with no parent, then attached
		// through addChildView.
		int id = ResourceIdByName.getResourseIdByName(getActivity()
				.getPackageName(), "layout",
				"hiscene_layout_ar_explore");
		mainLayout = (RelativeLayout) LayoutInflater.from(getActivity())
				.inflate(id, null);

		bottomLay = AppCommonUtil.findViewByIdName(getActivity(), "bottom_lay1",
				mainLayout);
		bottomLay2 = AppCommonUtil.findViewByIdName(getActivity(),
				"bottom_lay2", mainLayout);

		focusIV = (ImageView) AppCommonUtil.findViewByIdName(getActivity(),
				"focus_img", mainLayout);

		reco = (Button) AppCommonUtil.findViewByIdName(getActivity(),
				"reco", mainLayout);
		back = (TextView) AppCommonUtil
				.findViewByIdName(getActivity(), "back", mainLayout);
		clear = (TextView) AppCommonUtil.findViewByIdName(getActivity(),
				"clear_cache", mainLayout);

		back2 = (TextView) AppCommonUtil.findViewByIdName(getActivity(),
				"back2", mainLayout);
		clear2 = (TextView) AppCommonUtil.findViewByIdName(getActivity(),
				"clear_cache2", mainLayout);
		state = (TextView) AppCommonUtil.findViewByIdName(getActivity(),
				"state", mainLayout);

		cancel = (ImageView) AppCommonUtil.findViewByIdName(getActivity(),
				"cancel", mainLayout);
		splash = AppCommonUtil.findViewByIdName(getActivity(), "splash",
				mainLayout);

		propressImgView = (ImageView) AppCommonUtil.findViewByIdName(
				getActivity(), "propress_img", mainLayout);

		progressTextView = (TextView) AppCommonUtil.findViewByIdName(
				getActivity(), "cloud_loading_view", mainLayout);

		// The same auto/manual choice picks the bar in the handler's ShowBottomLay and
		// HideBottomLay cases.
		if (isAuto) {
			bottomLay2.setVisibility(View.VISIBLE);
		} else {
			bottomLay.setVisibility(View.VISIBLE);
		}
		addChildView(mainLayout);
	}

	private void initValue() {

		// The OnDistinguish instance is only a local; this fragment is registered with it as all
		// five listener kinds.
		OnDistinguish mOnDistinguish = new OnDistinguish();
		mOnDistinguish.setOnCloudRecognizeListener(this);
		mOnDistinguish.setOnRecognizeListener(this);
		mOnDistinguish.setOnFSMStateListener(this);
		mOnDistinguish.setOnCodeRecognizeListener(this);
		mOnDistinguish.setOnStableTestListener(this);

	}

	private void initListener() {
		// Every touch on the main layout goes to onTouchEvent, which always returns true, so the
		// layout consumes all touches.
		mainLayout.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return onTouchEvent(event);
			}
		});
		reco.setOnClickListener(this);
		back.setOnClickListener(this);
		clear.setOnClickListener(this);
		back2.setOnClickListener(this);
		clear2.setOnClickListener(this);

		cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();
		// Cancel destroys the shown widget and hides itself. ShowBottomLay shows it again when a
		// widget disappears.
		if (id == R.id.cancel) {
			widgetDestory();
			cancel.setVisibility(View.GONE);
		} else if (id == R.id.back || id == R.id.back2) {
			onBackPressed();
		} else if (id == R.id.reco) {
			// Both flags are reset so hideSplash starts a fresh spinner. The button stays
			// unclickable until getFSMState sees the stable-test state again in manual mode.
			try {
				isReco = false;
				isInProgress = false;
				showSplash();
				triggerReco();
				reco.setClickable(false);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} else if (id == R.id.clear_cache || id == R.id.clear_cache2) {
			boolean clearData = clearCache();
			if (clearData)
				Toast.makeText(getActivity(), "缓存已清除", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A missing network only shows a toast; recognition still resumes.
		if (!AppCommonUtil.isNetworkAvailable(getActivity())) {
			Toast.makeText(getActivity(), "网络未连接", Toast.LENGTH_SHORT).show();
		}
		// The message runs after isInit is set below, so this ShowBottomLay sees isInit true: it
		// shows the bar, clears the flag and keeps cancel hidden.
		mHandler.sendEmptyMessage(ShowBottomLay);

		isInit = true;
		resumeReco();
	}

	@Override
	public void onPause() {
		super.onPause();
		pauseReco();
		cancel.setVisibility(View.GONE);
	}

	public void startFocusAnimation(float x, float y) {
		if (focusWHhaft == -1) {
			focusWHhaft = (int) AppCommonUtil.dip2px(getActivity(), 46);
		}

		if (focusIV != null) {
			LayoutParams lp = (LayoutParams) focusIV.getLayoutParams();
			// Centres the image on the touch. For example, a touch at (300, 500) with a 92px half
			// size (46dp at density 2) gives margins 208 and 408.
			lp.leftMargin = (int) x - focusWHhaft;
			lp.topMargin = (int) y - focusWHhaft;

			focusIV.setLayoutParams(lp);
			focusIV.setVisibility(View.VISIBLE);

			// The animation and its listener are created once and reused. Each start posts Focus,
			// so the handler calls focusAtPoint.
			if (null == focusAnimation) {
				int id = ResourceIdByName.getResourseIdByName(getActivity()
						.getPackageName(), "anim",
						"focus_to_small_scale");
				focusAnimation = AnimationUtils.loadAnimation(getActivity(),
						id);
				focusAnimation
						.setAnimationListener(new AnimationListener() {

							@Override
							public void onAnimationStart(Animation animation) {
								mHandler.sendEmptyMessage(Focus);
							}

							@Override
							public void onAnimationRepeat(Animation animation) {
							}

							@Override
							public void onAnimationEnd(Animation animation) {
								// The identity check ties the hide to this focus animation only.
								if (animation == focusAnimation) {
									focusIV.setVisibility(View.GONE);
									focusIV.clearAnimation();
								}
							}
						});
			}

			focusIV.setAnimation(focusAnimation);
			focusAnimation.start();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		super.onTouchEvent(e);
		// Focus is only requested in the stable-test state. The event is reported consumed in
		// every state.
		if (mState == HSFSMState.HSRecoStableTestState) {
			startFocusAnimation(e.getX(), e.getY());
		}
		return true;
	}

	@Override
	public ARWidget createARWidget(int widgetType, JSONObject json) {
		// A widget being created counts as success, so a running spinner is stopped with the
		// success text.
		if (isInProgress) {
			Message msg = new Message();
			msg.what = LoadingStopAnimation;
			msg.obj = true;
			mHandler.sendMessage(msg);
		}
		return widgetType == ARVideo ? new ARTextWidget()
				: widgetType == ARVideoAutoLink ? new ARWebWidget()
						: widgetType == ARVideoFullscreen ? new ARImageWidget()
								: widgetType == ARVideoButtonLink ? new ARMusicWidget()
										: widgetType == ARTextLink ? new ARVideoWidget() : widgetType == 0 ? new ARDefaultWidget() : null;
	}

	@Override
	public ARWidget createCustomerARWidget(int widgetType, JSONObject json) {
		if (isInProgress) {
			Message msg = new Message();
			msg.what = LoadingStopAnimation;
			msg.obj = true;
			mHandler.sendMessage(msg);
		}
		// Custom widget codes: 9 gives CustormerImageWidget, 8 gives CustormerWebWidget, and
		// anything else gives null.
		return widgetType == 9 ? new CustormerImageWidget()
				: widgetType == 8 ? new CustormerWebWidget() : null;
	}

	@Override
	public void onCloudRecoFail(int errCode) {
		System.out.println("cloud-reco  onCloudRecoFail");
		// Auto mode ignores cloud failures here; its failures are counted through the stable-test
		// state instead. In manual mode the spinner stops with the failure text, and codes -8 and
		// -2 get one toast while all other codes get another.
		if (!isAuto) {
			isReco = true;
			if(isInProgress){
				Message msg = new Message();
				msg.what = LoadingStopAnimation;
				msg.obj = false;
				mHandler.sendMessage(msg);
			}
			if(-8==errCode || -2==errCode){
				Toast.makeText(getActivity(), "鉴权失败，请再试一次！", Toast.LENGTH_SHORT).show();
			}
			else {
				Toast.makeText(getActivity(), "识别失败！", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * stopReco runs at once. The StopReco message hides the scan effect and sets the label 200 ms
	 * later. The dialog's OK button restarts recognition.
	 */
	private void stopAutoReco() {
		stopReco();
		mHandler.sendEmptyMessageDelayed(StopReco, 200);
		showPromtImgDialog(); // 显示提示框
	}

	@Override
	public void onCloudRecoSuccess(RecoData recoData) {
		System.out.println("cloud-reco  onCloudRecoSuccess");
		// In auto mode a success hides the scan effect and resets the failure counter, so the next
		// run needs four fresh stable-test entries before stopping.
		if (!isAuto) {

			isReco = true;
			if(isInProgress){
				Message msg = new Message();
				msg.what = LoadingStopAnimation;
				msg.obj = true;
				mHandler.sendMessage(msg);
			}
		}else{
			showOpenGLScan(false);
			cloudFail = 0;
		}
	}



	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onWidgetDetected(ARWidget widget) {
		super.onWidgetDetected(widget);
		// A detected widget hides the active bottom bar and the cancel button; onWidgetDisappear
		// posts ShowBottomLay to bring them back.
		mHandler.sendEmptyMessage(HideBottomLay);
	}

	@Override
	public void onWidgetDisappear(ARWidget widget) {
		super.onWidgetDisappear(widget);
		mHandler.sendEmptyMessage(ShowBottomLay);
	}

	@Override
	public void onRecoFail(int errCode) {
		System.out.println("cloud-reco  onRecoFail");
		if (!isAuto) {
			isReco = true;
			// Only a toast is posted here. A running spinner is left to the success or failure
			// stop that the timer task posts on its own.
			mHandler.sendEmptyMessage(RecoFail);

		}
	}

	@Override
	public void onRecoSuccess(RecoData recoData) {
		System.out.println("cloud-reco  onRecoSuccess");
		if (!isAuto) {
			isReco = true;
			if (isInProgress) {
				Message msg = new Message();
				msg.what = LoadingStopAnimation;
				msg.obj = true;
				mHandler.sendMessage(msg);
			}
		} else{
			showOpenGLScan(false);
			cloudFail = 0;
		}
	}

	@Override
	public void getFSMState(HSFSMState hsfsmState) {
		// mState is stored before the switch so touch handling, hideSplash and the timer task see
		// the new state.
		mState = hsfsmState;
		String text = "";
		switch (hsfsmState) {
		case HSRecoStableTestState:
			// Each auto-mode entry posts CloudRecoFali. The counter goes 1, 2, 3, 4; on 4
			// stopAutoReco runs and the counter returns to 0.
			if (isAuto) {
				showOpenGLScan(true);
				text = "识别中...";
				mHandler.sendEmptyMessage(CloudRecoFali);
			} else {
				showOpenGLScan(false);
				text = "点击识别按钮开始识别";
				reco.setClickable(true);
			}
			break;
		case HSRecoCodeRecoState:
			text = "二维码检测";
			break;
		case HSRecoLocalRecoPreState:
			text = isAuto ? "识别中..." : "识别中...";
			break;
		case HSRecoCloudRecoState:
			text = "识别中...";
			break;
		case HSRecoLocalRecoState:
			text = "请近距离探索...";
			break;
		case HSRecoCreateWidgetState:
			text = "内容加载中...";
			break;
		case HSRecoTrackingState:
			text = "识别成功";
			break;
		case HSRecoDestroyWidgetState:
			text = "";

			break;
		case HSRecoActionState:
			text = "识别成功";
			break;

		default:
			break;
		}

		// The label is set through mHandler so the TextView is changed on the handler's looper.
		Message message = new Message();
		message.obj = text;
		message.what = SetText;
		mHandler.sendMessage(message);

	}

	@Override
	public void findCodeSuccess(String mode, String content) {
		// A decoded code opens CodeActivity, passing the mode as "type" and the content as "data".
		Intent intent = new Intent(getActivity(), CodeActivity.class);
		intent.putExtra("type", mode);
		intent.putExtra("data", content);
		getActivity().startActivity(intent);
	}

	@Override
	public void stableFail() {
		// A stability failure stops recognition and shows the hint dialog through the handler.
		mHandler.sendEmptyMessage(StableTestFail);
	}

	/**
	 * 显示图片与屏幕比例的提示框
	 */
	private void showPromtImgDialog() {
		// A dialog still showing is cancelled before a new one replaces it, so only the newest
		// dialog is referenced.
		if (myImgDialog != null && myImgDialog.isShowing()) {
			myImgDialog.cancel();
		}
		myImgDialog = new MyImageDialog(getActivity(), false);
		myImgDialog.show();
		myImgDialog.setnote("上图为图片与屏幕的比例");
		myImgDialog.setPhone(R.drawable.phone1);
		// OK restarts recognition and closes this dialog.
		myImgDialog.setOkBtnOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startReco();
				myImgDialog.dismiss();
			}
		});
	}

	@Override
	public void onDestroyView() {
		// Pending messages are dropped before the views go away, so no queued code touches them
		// afterwards.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}

	// ===========================自定义loading动画===================================

	/**
	 * 播放闪屏动画
	 */
	private void showSplash() {
		if (startSplashAnimation == null) {
			startSplashAnimation = AnimationUtils.loadAnimation(getActivity(),
					R.anim.startsplash);
		}
		if (stopSplashAnimation == null) {
			stopSplashAnimation = AnimationUtils.loadAnimation(getActivity(),
					R.anim.stopsplash);
		}
		// fillAfter keeps each animation's end state on the splash between the chained runs.
		startSplashAnimation.setFillAfter(true);
		stopSplashAnimation.setFillAfter(true);
		splash.setVisibility(View.VISIBLE);
		splash.startAnimation(startSplashAnimation);
		// The listeners chain the steps: the start animation ends, the stop animation plays, and
		// its end calls hideSplash.
		startSplashAnimation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				splash.clearAnimation();
				splash.startAnimation(stopSplashAnimation);
			}
		});
		stopSplashAnimation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				hideSplash();
			}
		});
	}

	/**
	 * 隐藏回到ar界面
	 */
	private void hideSplash() {
		splash.setVisibility(View.GONE);
		splash.clearAnimation();
		// The spinner starts only if no result came during the splash and the FSM has not already
		// gone back to the stable-test state.
		if (!isReco && mState != HSFSMState.HSRecoStableTestState) {
			isInProgress = true;
			progressTextView.setText("0%");
			loadingStartAnimation();
		}

	}

	/**
	 * progress动画开始
	 */
	private void loadingStartAnimation() {
		if (loadingAnimation == null) {
			loadingAnimation = AnimationUtils.loadAnimation(getActivity(),
					R.anim.turn_right_360_repeat_animation);
		}
		propressImgView.setVisibility(View.VISIBLE);
		progressTextView.setVisibility(View.VISIBLE);
		propressImgView.startAnimation(loadingAnimation);
		startPregressText();
	}

	/**
	 * progress动画结束
	 */
	private void loadingStopAnimation(boolean isSuccess) {
		try {
			if (isSuccess)
				progressTextView.setText("100%");
			else
				progressTextView.setText("未能识别");
			stopProgressText();
			// The timer thread may already have queued percentages; removing them keeps a late
			// value from overwriting "100%" or the failure text.
			mHandler.removeMessages(ChangeProgressText);
			if (isSuccess) {
				// The final text stays visible 200 ms on success and 500 ms on failure before the
				// spinner is hidden.
				mHandler.sendEmptyMessageDelayed(LoadingAnimationResult, 200);
			} else {
				mHandler.sendEmptyMessageDelayed(LoadingAnimationResult, 500);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 隐藏progress动画
	 */
	private void loadingAnimationResult() {
		propressImgView.setVisibility(View.GONE);
		progressTextView.setVisibility(View.GONE);
		propressImgView.clearAnimation();
		isInProgress = false;
	}

	/**
	 * 启动进度文字计时器
	 */
	private void startPregressText() {
		// Any earlier task is cancelled so two counters never post percentages at the same time.
		if (textTask != null) {
			textTask.cancel();
		}
		textTask = new TimerTask() {
			int i = 0;
			int j = 0;

			@Override
			public void run() {
				Message msg = new Message();
				// The task runs every 50 ms. It adds 2 until 80 (40 ticks, 2 s), then 1 until 98
				// (18 ticks, 0.9 s). At 98, j counts ticks, and after 5 ticks (250 ms) in the
				// stable-test state or 50 ticks (2.5 s) otherwise it posts a failure stop once,
				// since j is only compared with equality.
				if (i < 80) {
					i = i + 2;
					msg.obj = i;
					msg.what = ChangeProgressText;
					mHandler.sendMessage(msg);
				} else if (i < 98) {
					i++;
					msg.obj = i;
					msg.what = ChangeProgressText;
					mHandler.sendMessage(msg);
				}

				if (i == 98 && mState == HSFSMState.HSRecoStableTestState) {
					j++;
					if (j == 5) {
						msg.what = LoadingStopAnimation;
						msg.obj = false;
						mHandler.sendMessage(msg);
					}
				} else if (i == 98) {
					j++;
					if (j == 50) {
						msg.what = LoadingStopAnimation;
						msg.obj = false;
						mHandler.sendMessage(msg);
					}
				}

			}
		};
		if (textTimer != null)
			textTimer.cancel();
		textTimer = new Timer();
		// The delay is 0 and the period 50 ms. The task runs on the Timer's own thread, so it only
		// posts messages.
		textTimer.schedule(textTask, 0, 50);
	}

	/**
	 * 停止进度文字计时器
	 */
	private void stopProgressText() {
		// Precondition: startPregressText ran since the last call, because both fields are
		// dereferenced and then nulled.
		textTask.cancel();
		textTask = null;
		textTimer.cancel();
		textTimer = null;

	}

	/**
	 * The handler holds the fragment only through a WeakReference, so queued messages do not keep
	 * it strongly reachable.
	 */
	static class MyHandler extends Handler {
		private WeakReference<RecoARFragmentDemo> recoARFragment;

		public MyHandler(RecoARFragmentDemo recoARFragment) {
			this.recoARFragment = new WeakReference<RecoARFragmentDemo>(
					recoARFragment);
		}

		@Override
		public void handleMessage(Message msg) {
			RecoARFragmentDemo fragment = recoARFragment.get();
			switch (msg.what) {
			case StopReco:
				fragment.showOpenGLScan(false);
				fragment.state.setText("停止识别");
				break;
			case RecoFail: {
				Toast.makeText(fragment.getActivity(), "识别失败！",
						Toast.LENGTH_SHORT).show();
				break;
			}
			case HideBottomLay:
				// 隐藏
				if (fragment.isAuto) {
					fragment.bottomLay2.setVisibility(View.GONE);
				} else {
					fragment.bottomLay.setVisibility(View.GONE);
				}
				fragment.cancel.setVisibility(View.GONE);
				break;
			case ShowBottomLay:
				// 显示
				if (fragment.isAuto) {
					fragment.bottomLay2.setVisibility(View.VISIBLE);
				} else {
					fragment.bottomLay.setVisibility(View.VISIBLE);
				}
				// Per the isInit rule, the first show after onResume keeps cancel hidden; later
				// shows reveal it.
				if (fragment.isInit) {
					fragment.isInit = false;
				} else {
					fragment.cancel.setVisibility(View.VISIBLE);
				}
				break;
			case Focus:
				fragment.focusAtPoint();
				break;
			case SetText:
				String text = (String) msg.obj;
				fragment.state.setText(text);
				break;
			case CloudRecoFali: {
				// Counts the CloudRecoFali messages posted by getFSMState; the count is reset on
				// reaching cloudRecoFailNum and on auto-mode success.
				fragment.cloudFail++;
				if (fragment.cloudFail == cloudRecoFailNum) {
					fragment.stopAutoReco();
					fragment.cloudFail = 0;
				}
				break;
			}
			case StableTestFail:
				fragment.stopReco();
				fragment.showPromtImgDialog();
				break;
			case ChangeProgressText: {
				// msg.obj is the boxed Integer set by the timer task.
				int percent = (Integer) msg.obj;
				fragment.progressTextView.setText(new StringBuilder(String
						.valueOf(percent)).append("%").toString());
			}
				break;
			case LoadingStopAnimation:
				// msg.obj is a Boolean: true shows "100%" and false shows the failure text.
				fragment.loadingStopAnimation((Boolean) msg.obj);
				break;
			case LoadingAnimationResult:
				fragment.loadingAnimationResult();
				break;
			case HideSplash:
				fragment.hideSplash();
				break;
			case ShowSplash:
				fragment.showSplash();
				break;
			default:
				break;
			}
		};
	}
}
