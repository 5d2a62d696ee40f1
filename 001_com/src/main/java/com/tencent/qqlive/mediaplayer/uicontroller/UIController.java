/*
 * Connects a media player to an on-screen control view, and switches that view between local
 * playback and casting to a DLNA device. attachTo stores the player and its ViewGroup, registers
 * the player listeners once and builds the UIManagerView. initController builds the VideoInfoState
 * and may start episode and live-info requests. Player callbacks post their UI work through
 * TaskRunner and advance mPlay_State, so playback starts only once the user has asked for it or
 * ads are off. mainListener routes UI actions to the local player and dlnaListener routes them to
 * the cast manager; startDlna, stopDlnaByCancel and onStateChanged swap between the two.
 * Recommendation and episode results arrive asynchronously and are kept in synchronized fields
 * that the view reads back.
 */
package com.tencent.qqlive.mediaplayer.uicontroller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tencent.qqlive.mediaplayer.api.TVK_DlnaDevice;
import com.tencent.qqlive.mediaplayer.api.TVK_IDlnaMgr;
import com.tencent.qqlive.mediaplayer.api.TVK_IMediaPlayer;
import com.tencent.qqlive.mediaplayer.api.TVK_NetVideoInfo;
import com.tencent.qqlive.mediaplayer.api.TVK_PlayerVideoInfo;
import com.tencent.qqlive.mediaplayer.api.TVK_SDKMgr;
import com.tencent.qqlive.mediaplayer.api.TVK_UserInfo;
import com.tencent.qqlive.mediaplayer.config.ConfigCache;
import com.tencent.qqlive.mediaplayer.config.UIconfig;
import com.tencent.qqlive.mediaplayer.episode.EpisodeInfo;
import com.tencent.qqlive.mediaplayer.episode.EpisodeListener;
import com.tencent.qqlive.mediaplayer.episode.EpisodeManager;
import com.tencent.qqlive.mediaplayer.episode.EpisodeRequest;
import com.tencent.qqlive.mediaplayer.http.HttpClient;
import com.tencent.qqlive.mediaplayer.live.LiveInfoManager;
import com.tencent.qqlive.mediaplayer.live.LiveProgInfo;
import com.tencent.qqlive.mediaplayer.live.listener.LiveProgListener;
import com.tencent.qqlive.mediaplayer.recommend.RecommendInfo;
import com.tencent.qqlive.mediaplayer.recommend.RecommendListener;
import com.tencent.qqlive.mediaplayer.recommend.RecommendManager;
import com.tencent.qqlive.mediaplayer.recommend.RecommendRequest;
import com.tencent.qqlive.mediaplayer.uicontroller.api.IUIController;
import com.tencent.qqlive.mediaplayer.utils.Logger;
import com.tencent.qqlive.mediaplayer.utils.TaskRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the controller handed to the player host and as the DLNA callback target registered
 * in startDlna.
 */
public class UIController implements TVK_IDlnaMgr.DlnaListener,IUIController{
	/**
	 * Created in attachTo and null before it, which is why most methods check it first.
	 */
	private UIManagerView mUiManager;
	private VideoInfoState mVideoInfoUI = null;
	private HttpClient mHttpClient;
	/**
	 * Set by mainListener.reOpen; under LIMIT_STYPE it lets InformStartPlay skip the try-play
	 * hold.
	 */
	private boolean mIsOpen = false;
	/**
	 * Set when InformStartPlay holds playback under LIMIT_STYPE; reOpen then resumes play instead
	 * of reopening, and clears it.
	 */
	private boolean mIsTryPlay = false;
	/**
	 * Makes configListeners register the player callbacks only on its first call.
	 */
	private boolean mIsListenerInit = false;
	/**
	 * Last ad duration from the ad callbacks; the posted runnables read it when they run.
	 */
	private long mAdDuration;
	private static final String TAG = "MediaPlayerMgr";
	private static final String FILENAME = "UIController";
	/**
	 * What values for mHandler; DLNASEARCH is sent by attachTo.
	 */
	private static final int PRELOADING = 1;
	private static final int DLNASEARCH = 2;
	private static final String DEFAULT_EPISODE_CACHE = "default_episode_cache";
	/**
	 * ConfigCache key holding the last recommendation result that had enough items, used as a
	 * fallback.
	 */
	private static final String DEFAULT_RECOMMEND_CACHE = "default_recommend_cache";
	private TVK_IMediaPlayer.OnControllerClickListener mOnControllerClickListener;
	/**
	 * Playback progress shared by the UI click handler and the posted player callbacks.
	 * VIDEO_START records a play request made before anything was prepared. VIDEO_NETINFO records
	 * that net info came before the pre-ad was prepared.
	 */
	private enum PLAY_STATE {
		PLAY_IDLE,
		PLAY_CGI,
		PREAD_PREPARING,
		PREAD_PREPARED,
		PREAD_PLAYING,
		VIDEO_NETINFO,
		VIDEO_PREPARING,
		VIDEO_PREPARED,
		VIDEO_PLAYING,
		VIDEO_START,
	}

	/**
	 * Starts at PLAY_IDLE; only this class writes it, from the UI and from the posted callbacks.
	 */
	private PLAY_STATE mPlay_State = PLAY_STATE.PLAY_IDLE;
	private Context acitvityContext;
	/**
	 * Try time from the live program info; reset to 0 when that request fails.
	 */
	private int mTryTime = 0;

	/**
	 * Turns on casting: state 0 goes to the view, a DLNA manager is fetched, and the method
	 * returns quietly if there is none. Otherwise it searches, picks the first listed device,
	 * registers this controller and casts from the local position. If no device is listed,
	 * mDlnaDevice keeps what it held before, possibly null.
	 */
	public void startDlna() {
		mUiManager.setState(0);
		mDlnaManager = TVK_SDKMgr.getProxyFactory().getDlnaInstance();
		if (mDlnaManager == null) {
			return;
		}
		// Shows on screen whether the manager reports any device.
		Toast.makeText(mContext, "mDlnaMgr.isHasDevice() = " + mDlnaManager.isHasDevice(), Toast.LENGTH_LONG).show();
		mDlnaManager.search(false);

		if (!mDlnaManager.getAvaiableDevice().isEmpty()) {
			mDlnaDevice = mDlnaManager.getAvaiableDevice().get(0);
		}
		// The local player's position is taken so the cast resumes where local playback stopped;
		// it stays 0 when there is no player.
		long playPostion = 0;
		if (mMediaPlayer != null) {
			playPostion = mMediaPlayer.getCurrentPostion();
		}

		if (mDlnaManager != null) {
			// Registering before cast lets state changes from this cast reach onStateChanged.
			mDlnaManager.register(this);
			// Needs mVideoInfoUI and its current definition, which SetNetVideoInfo fills in.
			mDlnaManager.cast(mDlnaDevice, mVideoInfoUI.getUserInfo(), mVideoInfoUI.getPlayerVideoInfo(), mVideoInfoUI.getCurDefinition().getDefn(), playPostion, 0);
		}
	}
	
	/**
	 * Handed to the UIManagerView in attachTo; each UI action here acts on the local player.
	 */
	UIControllerListener mainListener = new UIControllerListener() {

		@Override
		public void exitFullScreen() {
			// Goes through the same mapping as a full-screen back click.
			UIClickResponse(UIconfig.RESPANSESTATE.BACK_CLICK_ON_FULLSCREEN);
		}
		@Override
		public void fullScreenOnClick() {
			if (mOnControllerClickListener != null) {
				mOnControllerClickListener.onFullScreenClick(null);
			}
		}

		@Override
		public void changeDlnaDeviceOnClick() {
		}

		@Override
		public void prepareDlnaOnClick() {
			// The player is paused and the view's listener is switched before startDlna, so later
			// UI actions reach the cast device and not the local player.
			mUiManager.setGroupView(mGroupView);
			mMediaPlayer.pause();
			mUiManager.setListener(dlnaListener);
			startDlna();
			mUiManager.showDlna();

		}

		@Override
		public void seekPlayOnClick(int milli) {
			mMediaPlayer.seekTo(milli);
		}

		@Override
		public void setVideoScaleParam(int setType, int setValue, float fenbianlv) {
			mMediaPlayer.setVideoScaleParam(setType, setValue, fenbianlv);
		}

		@Override
		public void setXYaxis(int setValue) {
			mMediaPlayer.setXYaxis(setValue);
		}

		@Override
		public void UIClickResponse(UIconfig.RESPANSESTATE mState) {
			if (mState == UIconfig.RESPANSESTATE.ATTATION_CLICK && mOnControllerClickListener != null) {// 点击关注响应---上报
				mOnControllerClickListener.onAttationClick(mVideoInfoUI != null ? mVideoInfoUI.getPlayerVideoInfo() : null);
			} else if (mState == UIconfig.RESPANSESTATE.BACK_CLICK && mOnControllerClickListener != null) {
				mOnControllerClickListener.onBackClick(mVideoInfoUI != null ? mVideoInfoUI.getPlayerVideoInfo() : null);
			} else if (mState == UIconfig.RESPANSESTATE.CACHE_CLICK && mOnControllerClickListener != null) {
				mOnControllerClickListener.onCacheClick(mVideoInfoUI != null ? mVideoInfoUI.getPlayerVideoInfo() : null);
			} else if (mState == UIconfig.RESPANSESTATE.BACK_CLICK_ON_FULLSCREEN && mOnControllerClickListener != null) {
				mOnControllerClickListener.onBackOnFullScreenClick(mVideoInfoUI != null ? mVideoInfoUI.getPlayerVideoInfo() : null);
			} else if (mState == UIconfig.RESPANSESTATE.FEEDBACK_CLICK && mOnControllerClickListener != null) {
				mOnControllerClickListener.onFeedbackClick(mVideoInfoUI != null ? mVideoInfoUI.getPlayerVideoInfo() : null);
			}
		}

		@Override
		public void startDanmu() {
			if (mMediaPlayer != null)
				mMediaPlayer.startPlayDanmu();
		}

		@Override
		public void stopDanmu() {
			if (mMediaPlayer != null)
				mMediaPlayer.stopPlayDanmu();
		}

		@Override
		public void startDanmuOnClick(boolean isStart) {
		}

		@Override
		public void stopDlnaByCancel() {
		}

		@Override
		public void startPlayOnClick(boolean isStart) {
			if (mMediaPlayer == null) {
				Logger.log(FILENAME, 0, 10, TAG, "mMediaPlayer is null");
				return;
			}
			if (mPlay_State == PLAY_STATE.VIDEO_PREPARED || mPlay_State == PLAY_STATE.VIDEO_PLAYING || mPlay_State == PLAY_STATE.PREAD_PREPARED || mPlay_State == PLAY_STATE.PREAD_PLAYING) {
				if (isStart) {
					if (mPlay_State == PLAY_STATE.PREAD_PREPARED) {
						mPlay_State = PLAY_STATE.PREAD_PLAYING;
					} else if (mPlay_State == PLAY_STATE.VIDEO_PREPARED) {
						mPlay_State = PLAY_STATE.VIDEO_PLAYING;
					}
					mMediaPlayer.start();
				} else {
					mMediaPlayer.pause();
				}
			} else {
				mPlay_State = PLAY_STATE.VIDEO_START;
			}
		}

		@Override
		public void setDlnaVolume(int volume) {

		}

		@Override
		public void reOpen(int type, String vid, String defn, TVK_NetVideoInfo.RecommadInfo mRecommadInfo) {
			if (mMediaPlayer == null || mUiManager == null)
				return;
			// A held try-play (see InformStartPlay) with play type 2 only resumes the current
			// session and returns; no new open happens.
			if (mIsTryPlay && mVideoInfoUI.getPlayType() == 2) {
				mUiManager.startView();
				mMediaPlayer.start();
				mIsTryPlay = false;
				return;
			}
			mIsOpen = true;
			// Clearing the recommendation and its state makes the next preLoading fetch a fresh
			// list for the new video.
			mRecommendInfo = null;
			mRecommadState = UIControllerListener.RECOMMANDSTATE.NO_REQUEST;

			if (defn != null) {
				mUiManager.updateView(true, false);
			}

			String definition = defn;
			// With no definition given, the current one is reused; if there is none either, null
			// goes to openMediaPlayer.
			if (defn == null && mVideoInfoUI.getCurDefinition() != null) {
				definition = mVideoInfoUI.getCurDefinition().getDefn();
			}
			if (vid != null) {
				// The vid is written into both the player video info and the UI state.
				mVideoInfoUI.getPlayerVideoInfo().setVid(vid);
				mVideoInfoUI.setVid(vid);
			}

			// A given definition is switched inside the running session, and a failure there is
			// logged and swallowed, so the listener is still told. A change of vid alone stops the
			// player and reopens it from position 0.
			if (defn != null) {
				try {
					mMediaPlayer.switchDefinition(definition);

				} catch (Exception e) {
					Logger.log(TAG, e);
				}
			} else {
				mMediaPlayer.stop();
				mMediaPlayer.openMediaPlayer(mContext, mVideoInfoUI.getUserInfo(), mVideoInfoUI.getPlayerVideoInfo(), definition, type, 0L);

			}

			if (mOnControllerClickListener != null) {
				mOnControllerClickListener.onReopenClick(mRecommadInfo);
			}
			if (UIconfig.scheme == UIconfig.SCHEME.LIMIT_STYPE) {
				mUiManager.resetLimitView();
			}

		}

		@Override
		public EpisodeInfo getEpisodeInfo() {
			return getmEpisodeInfo();
		}

		@Override
		public UIControllerListener.RECOMMANDSTATE getRecommandState() {
			return getmRecommadState();
		}

		@Override
		public RecommendInfo getRecommendInfo() {
			return getmRecommendInfo();
		}

		@Override
		public void setNeedShow(UIControllerListener.RECOMMANDSTATE state) {
			setmRecommadState(state);
		}

		@Override
		public long getPlayPostion() {
			return mMediaPlayer.getCurrentPostion();
		}

		@Override
		public long getTotlePlayTime() {
			return mMediaPlayer.getDuration();
		}

		@Override
		public VideoInfoState getVideoInfoUI() {
			return mVideoInfoUI;
		}

		@Override
		public boolean onTouch(MotionEvent event) {
			if (mMediaPlayer != null)
				return mMediaPlayer.onTouchEvent(null, event);
			return false;
		}

		@Override
		public void hideLoading() {
			if (mUiManager != null) {
				mUiManager.hideLoading();
			}
		}

		@Override
		public void CaptureImage(final String folderPath, final String fileName) {
			mMediaPlayer.setOnCaptureImageListener(new TVK_IMediaPlayer.OnCaptureImageListener() {

				@Override
				public void onCaptureImageSucceed(TVK_IMediaPlayer mp, int errType, int errCode, int videoFormat, Bitmap bitmap) {
					File filePath = new File(folderPath);
					if (!filePath.exists()) {
						filePath.mkdirs();
					}

					File file = new File(folderPath, fileName);
					if (file.exists()) {
						file.delete();
					}

					try {
						FileOutputStream out = new FileOutputStream(file);
						bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
						out.flush();
						out.close();
					} catch (FileNotFoundException e) {
						Logger.log(FILENAME, 0, 20, TAG, "onCaptureImageSucceed:文件未找到");
						e.printStackTrace();
					} catch (IOException e) {
						Logger.log(FILENAME, 0, 20, TAG, "onCaptureImageSucceed:IO错误");
						e.printStackTrace();
					}
				}

				@Override
				public void onCaptureImageFailed(TVK_IMediaPlayer mp, int errType, int errCode) {
					Logger.log(FILENAME, 0, 20, TAG, "onCaptureImageFailed: id = %d, errCode = %d", errType, errCode);
				}
			});

			try {
				mMediaPlayer.captureImageInTime(0, 0);
			} catch (IllegalStateException e) {
				Logger.log(FILENAME, 0, 20, TAG, "captureImageInTime:播放器未初始化");
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				Logger.log(FILENAME, 0, 20, TAG, "captureImageInTime:参数错误");
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				Logger.log(FILENAME, 0, 20, TAG, "captureImageInTime:截图异常");
				e.printStackTrace();
			}

		}

		@Override
		public void preLoading() {
			if (UIconfig.scheme == UIconfig.SCHEME.LIMIT_STYPE) {
				int type = mVideoInfoUI.getLimitType();
				if (type != 0) {
					return;
				}
			}
			getRecommand();
		}

		@Override
		public boolean isHaveDlnaDecive() {
			if (mDlnaManager != null)
				return mDlnaManager.isHasDevice();
			return false;
		}

		@Override
		public int getDlnaVolume() {
			return 0;
		}

		@Override
		public String getDlnaDeviceName() {
			return null;
		}

		@Override
		public int getTryTime() {
			return mVideoInfoUI.getPlayTime();
		}

	};

	/**
	 * Installed by prepareDlnaOnClick; each UI action here goes to the cast manager.
	 * stopDlnaByCancel and onStateChanged(1) put mainListener back.
	 */
	UIControllerListener dlnaListener = new UIControllerListener() {
		@Override
		public void exitFullScreen() {
			UIClickResponse(UIconfig.RESPANSESTATE.BACK_CLICK_ON_FULLSCREEN);
		}
		@Override
		public void fullScreenOnClick() {
			if (mOnControllerClickListener != null) {
				mOnControllerClickListener.onFullScreenClick(null);
			}
		}

		@Override
		public void changeDlnaDeviceOnClick() {
			startDlna();
		}

		@Override
		public boolean isHaveDlnaDecive() {
			return mDlnaManager.isHasDevice();
		}

		@Override
		public int getDlnaVolume() {
			if (mDlnaManager != null)
				return mDlnaManager.getVolume();
			return 0;
		}

		@Override
		public void stopDlnaByCancel() {
			int playPostion = 0;
			if (mDlnaManager != null) {
				// Narrowed to int for seekTo.
				playPostion = (int) mDlnaManager.getCurrentPostion();
			}
			if (playPostion != 0) {
				mMediaPlayer.seekTo(playPostion);
			}

			mUiManager.setListener(mainListener);
			if (mDlnaManager != null) {
				mDlnaManager.stop();
			}
			deallocDlna();
			mUiManager.setState(1);
			mUiManager.clear();
			mMediaPlayer.start();
		}

		@Override
		public void prepareDlnaOnClick() {

		}

		@Override
		public void seekPlayOnClick(int milli) {
			if (mDlnaManager != null) {
				mDlnaManager.seekTo(milli);
			}
		}

		@Override
		public void setVideoScaleParam(int setType, int setValue, float fenbianlv) {
		}

		@Override
		public void setXYaxis(int setValue) {
		}

		@Override
		public void UIClickResponse(UIconfig.RESPANSESTATE acttationClick) {
			if (acttationClick == UIconfig.RESPANSESTATE.ATTATION_CLICK && mOnControllerClickListener != null) {// 点击关注响应---上报
				mOnControllerClickListener.onAttationClick(mVideoInfoUI != null ? mVideoInfoUI.getPlayerVideoInfo() : null);
			} else if (acttationClick == UIconfig.RESPANSESTATE.BACK_CLICK && mOnControllerClickListener != null) {
				mOnControllerClickListener.onBackClick(mVideoInfoUI != null ? mVideoInfoUI.getPlayerVideoInfo() : null);
			} else if (acttationClick == UIconfig.RESPANSESTATE.CACHE_CLICK && mOnControllerClickListener != null) {
				mOnControllerClickListener.onCacheClick(mVideoInfoUI != null ? mVideoInfoUI.getPlayerVideoInfo() : null);
			} else if (acttationClick == UIconfig.RESPANSESTATE.BACK_CLICK_ON_FULLSCREEN && mOnControllerClickListener != null) {
				mOnControllerClickListener.onBackOnFullScreenClick(mVideoInfoUI != null ? mVideoInfoUI.getPlayerVideoInfo() : null);
			}
		}

		@Override
		public void startDanmu() {

		}

		@Override
		public void stopDanmu() {

		}

		@Override
		public void reOpen(int type, String vid, String defn, TVK_NetVideoInfo.RecommadInfo mRecommadInfo) {
			if (mMediaPlayer == null || mUiManager == null)
				return;
			if (mIsTryPlay && mVideoInfoUI.getPlayType() == 2) {
				mUiManager.startView();
				if (mDlnaManager != null) {
					mDlnaManager.start();
				}
				mIsTryPlay = false;
				return;
			}
			mIsOpen = true;
			mRecommendInfo = null;
			mRecommadState = UIControllerListener.RECOMMANDSTATE.NO_REQUEST;
			if (defn != null) {
				mUiManager.updateView(true, false);
			}
			if (defn == null && mVideoInfoUI.getCurDefinition() != null) {
				defn = mVideoInfoUI.getCurDefinition().getDefn();
			}
			if (vid != null)
				mVideoInfoUI.getPlayerVideoInfo().setVid(vid);

			if (mDlnaManager != null) {

				mDlnaManager.cast(mDlnaDevice, mVideoInfoUI.getUserInfo(), mVideoInfoUI.getPlayerVideoInfo(), defn, mDlnaManager.getCurrentPostion(), 0);
			}
		}

		@Override
		public EpisodeInfo getEpisodeInfo() {
			return getmEpisodeInfo();
		}

		@Override
		public UIControllerListener.RECOMMANDSTATE getRecommandState() {
			return getmRecommadState();
		}

		@Override
		public RecommendInfo getRecommendInfo() {
			return getmRecommendInfo();
		}

		@Override
		public void setNeedShow(UIControllerListener.RECOMMANDSTATE state) {
			setmRecommadState(state);
		}

		@Override
		public long getPlayPostion() {
			if (mDlnaManager != null)
				return mDlnaManager.getCurrentPostion();
			return 0;
		}

		@Override
		public long getTotlePlayTime() {
			return mMediaPlayer.getDuration();
		}

		@Override
		public VideoInfoState getVideoInfoUI() {
			return mVideoInfoUI;
		}

		@Override
		public boolean onTouch(MotionEvent event) {
			if (mMediaPlayer != null)
				return mMediaPlayer.onTouchEvent(null, event);
			return false;
		}

		@Override
		public void preLoading() {
			if (UIconfig.scheme == UIconfig.SCHEME.LIMIT_STYPE) {
				int type = mVideoInfoUI.getLimitType();
				if (type != 0) {
					return;
				}
			}
			getRecommand();
		}

		@Override
		public void hideLoading() {

		}

		@Override
		public int getTryTime() {
			return mVideoInfoUI.getPlayTime();
		}

		@Override
		public void setDlnaVolume(int volume) {
			if (mDlnaManager != null) {
				mDlnaManager.setVolume(volume);
			}
		}

		@Override
		public void CaptureImage(String path, String name) {
		}

		@Override
		public void startPlayOnClick(boolean isStart) {
			if (mMediaPlayer == null) {
				Logger.log(FILENAME, 0, 10, TAG, "mDlnaManager is null");
				return;
			}

			if (mDlnaManager != null) {
				if (isStart) {
					mDlnaManager.start();
				} else {
					mDlnaManager.pause();
				}

			}
		}

		@Override
		public String getDlnaDeviceName() {
			if (mDlnaDevice != null) {
				return mDlnaDevice.mainName;
			}
			return null;
		}

		@Override
		public void startDanmuOnClick(boolean isStart) {
		}

	};

	private RecommendInfo mRecommendInfo = null;
	private EpisodeInfo mEpisodeInfo = null;
	private Context mContext;
	/**
	 * Vid for which preloading last fired; informPreLoad compares against it.
	 */
	private String mPreLoadVid = null;
	/**
	 * Buffering code read by the runnable buffering posts, so the value used is the one present
	 * when the runnable runs.
	 */
	private int mMsg;
	/**
	 * Ad flag for the posted pause, resume and start runnables; like mMsg it is read at run time.
	 */
	private boolean mIsad;
	private ViewGroup mGroupView;
	private TVK_IMediaPlayer mMediaPlayer;
	private TVK_DlnaDevice mDlnaDevice;
	private TVK_IDlnaMgr mDlnaManager;

	/**
	 * mContext, set here, is used for toasts, openMediaPlayer and the screen-type check.
	 */
	public UIController(Context context) {
		mContext = context;
		Utils.init(context);
	}

	/**
	 * Set to REQUESTING by getRecommand and to REQUEST_END by its callbacks. The view sets
	 * JUST_NEED_SHOW or NEED_REQUEST through setNeedShow to have the result shown when it arrives.
	 */
	private UIControllerListener.RECOMMANDSTATE mRecommadState = UIControllerListener.RECOMMANDSTATE.NO_REQUEST;

	/**
	 * Receives requireInfo's live program result; try time is updated on success only if the view
	 * exists, and reset to 0 on failure.
	 */
	private LiveProgListener mLiveInfoLis = new LiveProgListener() {
		@Override
		public void onSuccess(int code, LiveProgInfo progInfo) {
			if (mUiManager != null) {
				mTryTime = (int) progInfo.getTryTime();
				mUiManager.refreshTryTime();
			}
		}

		@Override
		public void onFailure(int code, LiveProgInfo progInfo) {
			mTryTime = 0;
			mUiManager.refreshTryTime();
		}

	};

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg == null)
				return;
			switch (msg.what) {
			case PRELOADING:
				mainListener.preLoading();
				break;
			case DLNASEARCH:
				dlnaSearch();
				break;
			default:
				break;
			}
		}
	};

	private void dlnaSearch() {
		// Does nothing while DLNA is switched off in UIconfig.
		if (UIconfig.switches.dlnaEnabled) {
			mDlnaManager = TVK_SDKMgr.getProxyFactory().getDlnaInstance();
			if (mDlnaManager != null) {
				mDlnaManager.search(false);
			}
		}
	}

	private void buffering(int state) {
		// The removeView/addView pair makes the control view the last child, so it draws above the
		// video surface; this pattern recurs throughout.
		mMsg = state;
		TaskRunner.post(new Runnable() {
			@Override
			public void run() {

				if (mUiManager != null){
					if (mGroupView != null) {
						mGroupView.removeView(mUiManager);
						mGroupView.addView(mUiManager);
					}
					// 21: buffering started
					if (mMsg == 21) {
						if (UIconfig.switches.uiEnabled) {
							mUiManager.showBuffering();
						}
					}
	
					// 22: buffering ended
					if (mMsg == 22) {
						if (UIconfig.switches.uiEnabled) {
							mUiManager.hideLoading();
						}
					}
				}
			}
		});
	}

	/**
	 * An ad in progress shows the whole view; otherwise showControls(false) is called. duration is
	 * not read.
	 */
	private void InforMidAd(boolean is_playad, int duration) {
		if (is_playad) {
			if (mUiManager != null) {
				mUiManager.show();
			}
		} else {
			if (mUiManager != null) {
				mUiManager.showControls(false);
			}
		}
						
	}
	

	private void requireInfo(final Context context, final TVK_UserInfo userinfo, final TVK_PlayerVideoInfo playerVideoinfo, final String defin, final long startPosition, final long contruntPos) {
		// Only the user info, vid and definition reach the request. The shared LiveInfoManager
		// gets mLiveInfoLis as its listener each time.
		final LiveInfoManager lm=LiveInfoManager.getInstance();
		lm.setListener(mLiveInfoLis);
		lm.request(userinfo, playerVideoinfo.getVid(), defin, null);
	}

	private void getRecommand() {
		// Asks for 25 items. On success the count is divided by 4 for screen type 1 and by 6
		// otherwise. A quotient of 0 replaces the result with the cached default, and any other
		// quotient caches this result. For example, 25 items give 6 or 4, so they are cached; 5
		// items on a non-type-1 screen give 0, so the cache is used.
		RecommendRequest request = new RecommendRequest.Builder(mVideoInfoUI.getVid()).setCount(25).build();
		RecommendListener listener = new RecommendListener() {
			@Override
			public void onSuccess(RecommendInfo info) {
				Logger.log("", 0, 50, "MediaPlayerMgr", "[recommendinfo]recommend size" + info.getCoverItemsList().size());
				int total = info.getCoverItemsList().size();
				int type = Utils.getScreenType(mContext);
				int recommandSize;
				if (type == 1) {
					recommandSize = total / 4;

				} else {
					recommandSize = total / 6;

				}
				if (recommandSize <= 0) {
					info = (RecommendInfo) ConfigCache.getInstance().get(DEFAULT_RECOMMEND_CACHE);
					// With no cached default, nothing is stored or shown and the state stays
					// REQUESTING.
					if (info == null)
						return;
				} else {
					ConfigCache.getInstance().put(DEFAULT_RECOMMEND_CACHE, info);
				}

				SetmIsGetRecommandInfo(info);
				// Shown right away only if the view already asked for it; otherwise the view reads
				// it later through getRecommendInfo.
				if (mRecommadState == UIControllerListener.RECOMMANDSTATE.JUST_NEED_SHOW || mRecommadState == UIControllerListener.RECOMMANDSTATE.NEED_REQUEST) {
					if (mUiManager != null) {
						mUiManager.showRecommend(info);
					}
				}
				mRecommadState = UIControllerListener.RECOMMANDSTATE.REQUEST_END;
				mIsRecommand = true;
			}

			@Override
			public void onError(RecommendInfo errInfo) {
				Logger.log("", 0, 20, "MediaPlayerMgr", "[recommendinfo] errorcode =" + errInfo.getCgiCode() + " errMsg =" + errInfo.getErrMsg());

				// Errors fall back to the cached default; mIsRecommand stays false because no
				// fresh list arrived.
				RecommendInfo info = (RecommendInfo) ConfigCache.getInstance().get(DEFAULT_RECOMMEND_CACHE);
				if (info == null) {
					return;
				}

				SetmIsGetRecommandInfo(info);
				if (mRecommadState == UIControllerListener.RECOMMANDSTATE.JUST_NEED_SHOW || mRecommadState == UIControllerListener.RECOMMANDSTATE.NEED_REQUEST) {
					if (mUiManager != null) {
						mUiManager.showRecommend(info);
					}
				}
				mRecommadState = UIControllerListener.RECOMMANDSTATE.REQUEST_END;
				mIsRecommand = false;
			}
		};
		mIsRecommand = false;
		// Set before the request so the callbacks' REQUEST_END overwrites it, even when the result
		// comes back at once.
		mRecommadState = UIControllerListener.RECOMMANDSTATE.REQUESTING;
		RecommendManager.getInstance().request(request, listener);
	}

	@Override
	public void InformShowRecommend() {
		TaskRunner.post(new Runnable() {

			@Override
			public void run() {
				if (mUiManager != null) {
					mUiManager.updateView(false, false);
				}
			}
		});
	}

	public void DealError(final int errDomain, final int what, final int extra, final String detailMsg, final Object customObject) {
		// Errors are shown only when the UI is enabled and attached; they are not forwarded
		// elsewhere.
		if (mUiManager != null && UIconfig.switches.uiEnabled) {
			mUiManager.showError(errDomain, what, extra, detailMsg, customObject);
		}
	}

	@Override
	public void informJustPause(boolean isAd) {
		mIsad = isAd;
		TaskRunner.post(new Runnable() {
			@Override
			public void run() {
				if (mIsad) {
					if (mUiManager != null) {
						mUiManager.show();
					}
				} else {
					if (mUiManager != null) {
						mUiManager.showControls(false);
					}
					// While minimized (mIsMin) the view stays detached.
					if (mGroupView != null && mUiManager != null && !mIsMin) {
						mGroupView.removeView(mUiManager);
						mGroupView.addView(mUiManager);
					}
					if (mUiManager != null) {
						mUiManager.pauseView();
					}

				}
			}
		});
	}

	@Override
	public void informJustResume(boolean isAd) {
		mIsad = isAd;
		TaskRunner.post(new Runnable() {
			@Override
			public void run() {
				if (mIsad) {
					if (mUiManager != null) {
						mUiManager.show();
					}
				} else {
					if (mUiManager != null) {
						mUiManager.showControls(false);
						mUiManager.hideLoading();
					}
					if (mGroupView != null && mUiManager != null && !mIsMin) {
						mGroupView.removeView(mUiManager);
						mGroupView.addView(mUiManager);
					}
					if (mUiManager != null) {
						mUiManager.resumeView();
					}

				}
			}
		});
	}

	@Override
	public void informJustStart(boolean isAd) {
		mIsad = isAd;
		TaskRunner.post(new Runnable() {

			@Override
			public void run() {
				if (mIsad) {
					if (mUiManager != null) {
						mUiManager.show();
					}
				} else {
					mUiManager.showControls(false);
					if (mGroupView != null && mUiManager != null && !mIsMin) {
						mGroupView.removeView(mUiManager);
						mGroupView.addView(mUiManager);
					}
					if (mUiManager != null) {
						mUiManager.startView();
					}
				}
			}
		});
	}

	/**
	 * With a pre-ad playing, it shows the view and starts the player. For the main video under
	 * LIMIT_STYPE, playback starts only after a reOpen, with no video info, or with limit type 0.
	 * Otherwise the try time is refreshed and mIsTryPlay is set, and a later reOpen resumes. For
	 * example, limit type 1 on a first open does not start the video.
	 */
	public void InformStartPlay(boolean isFirst, boolean isPreAdPlaying) {
		if (isPreAdPlaying) {
			if (mMediaPlayer != null && mUiManager != null) {
				mUiManager.show();
				mMediaPlayer.start();
			}
		} else {
			mUiManager.showControls(false);
			if (mMediaPlayer != null && mUiManager != null) {
				if (UIconfig.scheme == UIconfig.SCHEME.LIMIT_STYPE) {
					if (mIsOpen || mVideoInfoUI == null || mVideoInfoUI.getLimitType() == 0) {
						mUiManager.startView();
						mMediaPlayer.start();
					} else {
						mUiManager.refreshTryTime();
						mIsTryPlay = true;
					}
				} else {
					mUiManager.startView();
					mMediaPlayer.start();
				}
			}
		}
	}

	private boolean mIsRecommand = false;
	private boolean mIsMin = false;

	@Override
	public void informPreLoad() {
		TaskRunner.post(new Runnable() {
			@Override
			public void run() {
				if (mVideoInfoUI != null) {
					if (mPreLoadVid != mVideoInfoUI.getVid()) {
						mPreLoadVid = mVideoInfoUI.getVid();
						mHandler.sendEmptyMessage(PRELOADING);
					}
				}
				Log.i("debug", "test for preloading!");
			}
		});
	}

	@Override
	public boolean getIsRecommand() {
		return mIsRecommand;
	}

	/**
	 * Locks on the controller because request callbacks write this field while the view reads it.
	 */
	public synchronized RecommendInfo getmRecommendInfo() {
		return mRecommendInfo;

	}

	public synchronized void SetmIsGetRecommandInfo(RecommendInfo mInfo) {
		mRecommendInfo = mInfo;
	}

	public void releasemRecommadInfo() {
		mRecommendInfo = null;
		return;
	}

	public void releasemmEpisodeInfo() {
		mEpisodeInfo = null;
		return;
	}

	/**
	 * Locks for the same reason: episode callbacks write while the view reads.
	 */
	public synchronized EpisodeInfo getmEpisodeInfo() {
		return mEpisodeInfo;

	}

	public synchronized void setmEpisodeInfo(EpisodeInfo mEpisoldeInfo) {
		mEpisodeInfo = mEpisoldeInfo;
	}

	public UIControllerListener.RECOMMANDSTATE getmRecommadState() {
		return mRecommadState;

	}

	public void setmRecommadState(UIControllerListener.RECOMMANDSTATE isNeedShow) {
		mRecommadState = isNeedShow;
	}

	@Override
	public void initController(Context acitvityContext, TVK_UserInfo userInfo, TVK_PlayerVideoInfo playerParam, String definition, long startPosition, long contruntPos) {

		SetVideoInfo(userInfo, playerParam);

		if (UIconfig.switches != null && UIconfig.switches.episodeEnabled) {
			// Asks for indexes 0 and 5.
			fetchEpisodeInfo(0, 5);
		}

		if (UIconfig.scheme == UIconfig.SCHEME.LIMIT_STYPE && playerParam.getPlayType() == 1) {
			requireInfo(mContext, userInfo, playerParam, definition, startPosition, contruntPos);
		}
		buffering(21);
	}

	public void SetVideoInfo(TVK_UserInfo userinfo, final TVK_PlayerVideoInfo videoInfo) {
		// A null videoInfo leaves any previous state in place.
		if (videoInfo == null) {
			return;
		}

		// Each call replaces the whole state, dropping any definitions from earlier net info.
		mVideoInfoUI = new VideoInfoState();
		mVideoInfoUI.setVid(videoInfo.getVid());
		mVideoInfoUI.setCid(videoInfo.getCid());
		mVideoInfoUI.setPlayType(videoInfo.getPlayType());
		mVideoInfoUI.setUserInfo(userinfo);
		mVideoInfoUI.setPlayerVideoInfo(videoInfo);
	}

	public void SetNetVideoInfo(TVK_NetVideoInfo netVideoInfo) {
		// Fills the title, definitions, play time, exem and duration from the server's video info.
		if (mVideoInfoUI == null || netVideoInfo == null)
			return;
		mVideoInfoUI.setTitle(netVideoInfo.getmTitle());
		List<DefinitionInfo> listDef = new ArrayList<DefinitionInfo>();
		// The current definition is copied from net info only the first time; later calls keep the
		// user's choice unless the list below matches.
		if (mVideoInfoUI.getCurDefinition() == null) {
			if (netVideoInfo.getCurDefinition() != null) {
				DefinitionInfo def = new DefinitionInfo();
				def.setDefn(netVideoInfo.getCurDefinition().getmDefn());
				// A null or empty name is stored as "" on the net info itself.
				if (TextUtils.isEmpty(netVideoInfo.getCurDefinition().getmDefnName())) {
					netVideoInfo.getCurDefinition().setmDefnName("");
				}
				def.setDefnName(netVideoInfo.getCurDefinition().getmDefnName());
				def.setVip(netVideoInfo.getCurDefinition().isVip());
				mVideoInfoUI.setCurDefinition(def);
			}
		}

		// Each listed definition is copied, and the one whose defn equals the net current
		// definition becomes the current definition. With no list, the single current definition
		// stands in for it.
		if (netVideoInfo.getDefinitionList() != null) {
			for (int i = 0; i < netVideoInfo.getDefinitionList().size(); i++) {
				DefinitionInfo def = new DefinitionInfo();
				def.setDefn(netVideoInfo.getDefinitionList().get(i).getmDefn());
				def.setDefnName(netVideoInfo.getDefinitionList().get(i).getmDefnName());
				def.setVip(netVideoInfo.getDefinitionList().get(i).isVip());
				if (netVideoInfo.getCurDefinition().getmDefn().equals(netVideoInfo.getDefinitionList().get(i).getmDefn())) {
					mVideoInfoUI.setCurDefinition(def);
				}
				listDef.add(def);
			}
		} else {
			listDef.add(mVideoInfoUI.getCurDefinition());
		}
		mVideoInfoUI.setDefinitionList(listDef);
		// The long play time is narrowed to int.
		mVideoInfoUI.setPlayTime((int) netVideoInfo.getPlayTime());
		mVideoInfoUI.setExem(netVideoInfo.getmExem());
		mVideoInfoUI.setDuration(netVideoInfo.getDuration());
	}

	/*
	 * 获取播放进度
	 */
	public int getCurrentPlayTime() {
		// Stored play time, or 0 before any video info.
		if (mVideoInfoUI != null)
			return mVideoInfoUI.getPlayTime();
		return 0;

	}

	public void upDatePlayTime(int playTime) {
		if (mVideoInfoUI != null) {
			mVideoInfoUI.setPlayTime(playTime);
		}
	}

	public boolean isHaveRec() {
		// True only for 24 or more cached items.
		return mRecommendInfo != null && mRecommendInfo.getCoverItemsList().size() >= 24;
	}

	/*
	 * 设置播放器外自动浮动窗口
	 */
	@Override
	public void dealMiniWindow(boolean mIsPlayingAnotherWindow) {

		// Minimizing detaches the view and sets mIsMin, so the other raise paths leave it off.
		// Restoring clears the flag and re-adds the view on top.
		if (mIsPlayingAnotherWindow) {
			if (mUiManager != null) {
				mGroupView.removeView(mUiManager);
				mIsMin = true;
			}
		} else {
			if (mUiManager != null) {
				mIsMin = false;
				mGroupView.removeView(mUiManager);
				mGroupView.addView(mUiManager);
			}

		}
	}

	@Override
	public void attachTo(ViewGroup group, TVK_IMediaPlayer player) {
		// The player and group are stored before configListeners, which registers on the player.
		// That happens only on the first call, so a different player passed later gets no
		// callbacks.
		this.mMediaPlayer = player;
		this.mGroupView = group;
		configListeners();

		if (group != null && mUiManager != null && !mIsMin) {
			group.removeView(mUiManager);
		}

		if (UIconfig.switches.dlnaEnabled) {
			// The search goes through mHandler, so it runs on the handler's thread after this
			// method returns.
			mHandler.sendEmptyMessage(DLNASEARCH);
		}
		// The view is built with the root view's context, which comes from the hosting window.
		this.acitvityContext = group.getRootView().getContext();
		 mUiManager = new UIManagerView(acitvityContext, mainListener);
		if (group != null && mUiManager != null && !mIsMin) {
			group.addView(mUiManager);
			group.getLayoutParams();
			mUiManager.show();
		}

		if (group != null && mUiManager != null) {
			mUiManager.setContext(acitvityContext);
		}
		// Shows buffering until a prepared callback sends code 22.
		buffering(21);
	}

	public void deallocDlna() {
		// Stops DLNA callbacks from reaching this controller.
		if (mDlnaManager != null) {
			mDlnaManager.unRegister(this);
		}

	}

	public void fetchEpisodeInfo(int begin, int end) {
		// The request carries begin and end as a two-item index list.
		List<Integer> indexes = new ArrayList<Integer>();
		indexes.add(new Integer(begin));
		indexes.add(new Integer(end));
		EpisodeRequest request = new EpisodeRequest();
		request.setVid(mVideoInfoUI.getVid());
		request.setIndexes(indexes);

		EpisodeListener listener = new EpisodeListener() {
			@Override
			public void onSuccess(EpisodeInfo info) {
				Logger.log("", 0, 50, "Episode", "[Episodeinfo]Episode size" + info.getVideoItems().size());
				// The episode list is stored for the view, and its item type becomes the video's
				// exem value.
				setmEpisodeInfo(info);
				mVideoInfoUI.setExem(info.getVideoItemType());
			}

			@Override
			public void onError(EpisodeInfo errInfo) {
				Logger.log("", 0, 20, "Episode", "[Episodeinfo] errorcode =" + errInfo.getErrCode() + " errMsg =" + errInfo.getErrMsg());
			}
		};
		EpisodeManager.getInstance().request(request, listener);
	}

	public void configListeners() {
		if (mIsListenerInit) {
			return;
		}
		mMediaPlayer.setOnPreAdListener(new TVK_IMediaPlayer.OnPreAdListener() {
			@Override
			public void onPreAdPreparing(TVK_IMediaPlayer mp) {

			}

			@Override
			public void onPreAdPrepared(TVK_IMediaPlayer mp, long duration) {
				mAdDuration = duration;
				TaskRunner.post(new Runnable() {
					@Override
					public void run() {
						if (UIconfig.adFree || mPlay_State == PLAY_STATE.VIDEO_START) {
							InformStartPlay(true, true);
							mPlay_State = PLAY_STATE.PREAD_PLAYING;
							if (mUiManager != null) {
								mUiManager.hideLoading();
								mUiManager.show();
							}
						} else {
							if (mUiManager != null) {
								mUiManager.hideLoading();
								if (mPlay_State == PLAY_STATE.VIDEO_NETINFO) {
									mUiManager.showControls(true);
								}
							}
							mPlay_State = PLAY_STATE.PREAD_PREPARED;
						}
						buffering(22);
					}
				});
			}
		});

		mMediaPlayer.setOnMidAdListener(new TVK_IMediaPlayer.OnMidAdListener() {

			@Override
			public void onMidAdCountdown(TVK_IMediaPlayer mp, long countdown) {
			}

			@Override
			public void onMidAdEndCountdown(TVK_IMediaPlayer mp, long duration) {
				mAdDuration = duration;
				TaskRunner.post(new Runnable() {

					@Override
					public void run() {
						InforMidAd(true, (int) mAdDuration);
					}
				});
			}

			@Override
			public void onMidAdPlayCompleted(TVK_IMediaPlayer mp) {
				TaskRunner.post(new Runnable() {

					@Override
					public void run() {
						InforMidAd(false, 0);
					}
				});
			}

			@Override
			public void onMidAdStartCountdown(TVK_IMediaPlayer mp, long remainTotalDuration, long currentDuration) {
				mAdDuration = currentDuration;
				TaskRunner.post(new Runnable() {

					@Override
					public void run() {
						InforMidAd(true, (int) mAdDuration);
					}
				});
			}
		});

		mMediaPlayer.setOnPostrollAdListener(new TVK_IMediaPlayer.OnPostrollAdListener() {

			@Override
			public void onPostrollAdPreparing(TVK_IMediaPlayer mp) {

			}

			@Override
			public void onPostrollAdPrepared(TVK_IMediaPlayer mp, long adduration) {
				TaskRunner.post(new Runnable() {

					@Override
					public void run() {
						InformStartPlay(true, true);
					}
				});
			}
		});

		mMediaPlayer.setOnAdClickedListener(new TVK_IMediaPlayer.OnAdClickedListener() {

			@Override
			public void onAdWarnerTipClick(TVK_IMediaPlayer mp) {

			}

			@Override
			public void onAdSkipClick(TVK_IMediaPlayer mp, boolean isHideTopLeftView) {

			}

			@Override
			public void onAdReturnClick(TVK_IMediaPlayer mp) {

			}

			@Override
			public void onAdFullScreenClick(TVK_IMediaPlayer mp) {
				mGroupView.getLayoutParams();

			}

			@Override
			public void onAdExitFullScreenClick(TVK_IMediaPlayer mp) {

			}

			@Override
			public void onLandingViewClosed(TVK_IMediaPlayer mp) {

			}
		});

		mMediaPlayer.setOnVideoPreparingListener(new TVK_IMediaPlayer.OnVideoPreparingListener() {
			@Override
			public void onVideoPreparing(TVK_IMediaPlayer mp) {

			}
		});

		mMediaPlayer.setOnVideoPreparedListener(new TVK_IMediaPlayer.OnVideoPreparedListener() {
			@Override
			public void onVideoPrepared(TVK_IMediaPlayer mp) {
				TaskRunner.post(new Runnable() {
					@Override
					public void run() {
						if (mUiManager != null && mGroupView != null && mUiManager != null && !mIsMin) {
							mGroupView.removeView(mUiManager);
							mGroupView.addView(mUiManager);
						}

						mRecommendInfo = null;

						if (mVideoInfoUI != null && mVideoInfoUI.getPlayType() == 2) {
							informPreLoad();
						}
						if (UIconfig.adFree || mPlay_State == PLAY_STATE.VIDEO_START || mPlay_State == PLAY_STATE.PREAD_PLAYING || mPlay_State == PLAY_STATE.VIDEO_PLAYING) {
							InformStartPlay(true, false);
							mPlay_State = PLAY_STATE.VIDEO_PLAYING;
							if (mUiManager != null) {
								mUiManager.hideLoading();
								mUiManager.showControls(false);
							}
						} else {
							mPlay_State = PLAY_STATE.VIDEO_PREPARED;
							if (mUiManager != null) {
								mUiManager.hideLoading();
								mUiManager.showControls(true);
							}
						}
					}
				});

			}
		});

		mMediaPlayer.setOnCompletionListener(new TVK_IMediaPlayer.OnCompletionListener() {
			// Needs mVideoInfoUI; a nonzero limit type calls updateView(false, true), any other
			// calls updateView(false, false), after raising the view.
			@Override
			public void onCompletion(TVK_IMediaPlayer mp) {
				if (mUiManager == null)
					return;

				TaskRunner.post(new Runnable() {
					@Override
					public void run() {

						if (mVideoInfoUI.getLimitType() != 0) {
							if (mGroupView != null && mUiManager != null) {
								mGroupView.removeView(mUiManager);
								mGroupView.addView(mUiManager);
								mUiManager.updateView(false, true);
							}

						} else {
							if (mGroupView != null && mUiManager != null) {
								mGroupView.removeView(mUiManager);
								mGroupView.addView(mUiManager);
								mUiManager.updateView(false, false);
							}
						}
					}
				});

			}
		});
		mMediaPlayer.setOnPermissionTimeoutListener(new TVK_IMediaPlayer.OnPermissionTimeoutListener() {
			@Override
			public void onPermissionTimeout(TVK_IMediaPlayer mp) {
				TaskRunner.post(new Runnable() {
					@Override
					public void run() {
						if (mUiManager != null) {
							mUiManager.showPermissionTimeout();
						}
					}
				});
			}
		});

		mMediaPlayer.setOnNetVideoInfoListener(new TVK_IMediaPlayer.OnNetVideoInfoListener() {
			@Override
			public void onNetVideoInfo(TVK_IMediaPlayer mp, TVK_NetVideoInfo videoInfo) {
				SetNetVideoInfo(videoInfo);
				TaskRunner.post(new Runnable() {
					@Override
					public void run() {
						// Net info and the pre-ad can arrive in either order. If the pre-ad is
						// already prepared, controls show now. Otherwise, before any play request
						// or preparation, VIDEO_NETINFO is recorded so that onPreAdPrepared shows
						// them later.
						if (mUiManager != null && mPlay_State == PLAY_STATE.PREAD_PREPARED) {
							mUiManager.showControls(true);
						} else if (mPlay_State == PLAY_STATE.PLAY_IDLE || mPlay_State == PLAY_STATE.PLAY_CGI || mPlay_State == PLAY_STATE.PREAD_PREPARING) {
							mPlay_State = PLAY_STATE.VIDEO_NETINFO;
						}
					}
				});
			}
		});

		mMediaPlayer.setOnErrorListener(new TVK_IMediaPlayer.OnErrorListener() {
			// Every player error goes to DealError, and true is returned in all cases.
			@Override
			public boolean onError(TVK_IMediaPlayer mp, int errDomain, int what, int extra, String detailMsg, Object customObject) {
				DealError(errDomain, what, extra, detailMsg, customObject);
				return true;
			}
		});

		mMediaPlayer.setOnInfoListener(new TVK_IMediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(TVK_IMediaPlayer mp, int what, Object obj) {
				// buffering
				switch (what) {
				case 21:
					buffering(21);
					break;
				case 22:
					buffering(22);
					break;
				default:
					break;
				}
				return false;
			}
		});

		// Set last, so a failure while registering leaves the flag false for a retry.
		mIsListenerInit = true;
	}

	@Override
	public void OnNetVideoInfo(TVK_NetVideoInfo netinfo) {
	}

	@Override
	public boolean ontouchevent(MotionEvent ev) {
		if (mUiManager != null) {
			return mUiManager.handleTouch(ev);
		}

		return false;
	}

	@Override
	public void onDlnaDeviceChange() {
	}

	@Override
	public void resetUI() {
		TaskRunner.post(new Runnable() {
			@Override
			public void run() {
				if (mUiManager == null || mGroupView == null)
					return;
				mUiManager.removeAllViews();
				mGroupView.removeView(mUiManager);
			}
		});
	}

	@Override
	public void setOnControllerClickListener(TVK_IMediaPlayer.OnControllerClickListener listener) {
		mOnControllerClickListener = listener;
	}

	@Override
	public void onStateChanged(int state) {
		mUiManager.setState(state);
		if (state == 1) {

			mUiManager.setListener(mainListener);
			deallocDlna();
			mUiManager.clear();
			mMediaPlayer.stop();
		}
	}

	@Override
	public void onSurfaceCreated() {
		
	}
	
	@Override
	public void onSurfaceDestoryed() {
		if (mVideoInfoUI!= null&&mMediaPlayer != null)
			mVideoInfoUI.setPlayTime(mVideoInfoUI.getPlayTime() - (int) mMediaPlayer.getCurrentPostion() / 1000);
	}
}
