/*
 * Shows an overlay over a finished video: a paged gallery of recommendations, a replay button, a
 * title bar and a bottom banner. The banner's look and click action depend on whether a companion
 * app is installed, its APK has been downloaded, or neither. The constructor first detects that
 * state, then builds the main layer, the replay button and the title bar, in that order. All UI
 * changes go through one Handler, which is also handed to the gallery, its item views and the
 * download helpers; message codes select banner rebuilds, progress updates and click reporting.
 * Size changes after the first one rebuild all three layers. After the installer is launched, a
 * Timer polls every 200 ms until the app shows as installed, and detaching cancels it.
 */
package com.tencent.qqlive.mediaplayer.uicontroller.recommendController;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.qqlive.mediaplayer.common.ConfigIdProvider;
import com.tencent.qqlive.mediaplayer.config.AppEnvironment;
import com.tencent.qqlive.mediaplayer.config.UIconfig;
import com.tencent.qqlive.mediaplayer.storage.FileUtils2;
import com.tencent.qqlive.mediaplayer.recommend.RecommendInfo;
import com.tencent.qqlive.mediaplayer.report.ReportDispatcher;
import com.tencent.qqlive.mediaplayer.uicontroller.ApkDownloader;
import com.tencent.qqlive.mediaplayer.uicontroller.DownloadObserver;
import com.tencent.qqlive.mediaplayer.uicontroller.DownloadTask;
import com.tencent.qqlive.mediaplayer.uicontroller.PowerImageView;
import com.tencent.qqlive.mediaplayer.uicontroller.PowerTextView;
import com.tencent.qqlive.mediaplayer.uicontroller.UIControllerListener;
import com.tencent.qqlive.mediaplayer.uicontroller.Utils;
import com.tencent.qqlive.mediaplayer.uicontroller.recommendController.base.ViewAttachable;

import java.io.File;
import java.util.HashMap;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A FrameLayout, so children added later draw on top: the main layout is added first, then the
 * replay button, then the title bar. ViewAttachable is met by addViewTo, which simply adds this
 * view to the given container.
 */
public class VideoCompleteView extends FrameLayout implements ViewAttachable {
	
	/**
	 * 视频结束时的View
	 */
	private LinearLayout mFinishedShowLayout;
	/**
	 * Title text; in portrait with the portrait title enabled it shows a fixed back label instead
	 * of the video title.
	 */
	private TextView mTitle;
	private ImageView mBack;
	private TextView mDanmu;
	private ImageView mMore;
	private LinearLayout mRePlayLayout;
	/**
	 * Icon half of the battery/power indicator in the title bar; the paired text view is created
	 * locally and not kept.
	 */
	private PowerImageView mPower;
	private LinearLayout mPowerLayout;
	private LinearLayout mViewPaperLayout;
	private LinearLayout mTitleLayout;
	/**
	 * Paged recommendation list; it receives touches forwarded from this view's touch listener and
	 * posts click messages to mHandler.
	 */
	private RecommendGallery mGallery;
	/**
	 * Source of the requesting vid, rtype and cover items; may be null, and the click-report path
	 * checks it before use.
	 */
	private RecommendInfo mRecommendInfo;
	//是否全屏
	private boolean mIsfullScreen;
	public static final int DEFAULT_VIEWPAGER_NUM = 3;
	public static final int DEFAULT_ITEM_NUM_PER_VIEWPATER_PORTRAIT = 4;
	public static final int DEFAULT_ITEM_NUM_PER_VIEWPATER_LADNSCAPE = 6;
	/**
	 * Handler code that rebuilds every layer; posted from onSizeChanged after the first size
	 * change.
	 */
	private final static int UPDATEUI = 1;
	/**
	 * Handler code that rebuilds only the bottom banner for the current mBannarState.
	 */
	private final static int UPDATEMORE = 3;
	/**
	 * 下载进度更新
	 */
	private final static int UPDATEBANNAR_DOWNLOAD = 7;
	 /**
	  * 推荐列表被点击
	  */
	private final static int RECOMMAND_CLICK = 10;
	/**
	 * 当前内容的当前item的Id和vid
	 */
	private final static int GETRECOMMANDVID = 11;
	private Context mContext;
	  /**
	   * 0:尚未发生首次尺寸变化,1:之后的尺寸变化需要重新布局
	   */
	private int mstate = 0;
	/**
	 * Index of the recommendation most recently reported by a GETRECOMMANDVID message; -1 means
	 * none yet.
	 */
	private int mCurrentId = -1;
	/**
	 * Four labels give the gallery adapter four positions; the text is never shown, because
	 * getView builds its own item view.
	 */
	private final String[] mLabelArray = { "View1", "View2", "View3", "View4" };
	/**
	 * Lifecycle of the companion app as seen by the banner: no APK, download in progress, APK
	 * present, app installed.
	 */
	public enum BannarState {
		NODOWNLOAD, DOWNLOADING, DOWNLOADED, INSTALLED;
	}
	/**
	 * Overwritten by getBannarState in the constructor before any UI is built, so this default
	 * only matters if that detection is skipped.
	 */
	BannarState mBannarState = BannarState.NODOWNLOAD;
	private LinearLayout mMoreLayout;
	/**
	 * Percentage label and bar exist only while the banner is in the DOWNLOADING layout; progress
	 * updates skip them while they are null.
	 */
	private TextView mProcessText;
	private ProgressBar mProgressBar;
	private LinearLayout mFillTitle;
	private BannarState mLastState;
	/**
	 * Created only when the installer is opened; it polls dealStartApp and is cancelled when
	 * installation is seen or when the view detaches.
	 */
	private Timer mTimer;
	/**
	 * Player callbacks; may be null, so every use is guarded.
	 */
	private UIControllerListener mLis;

	@SuppressLint("ClickableViewAccessibility")
	public VideoCompleteView(Context context, RecommendInfo recommendInfo,
			UIControllerListener lis) {
		// Field initialisers such as mHandler, touLis and the click listeners run right after this
		// super call. That is why they are already set when the build methods below use them.
		super(context);
		mLis = lis;
		this.setOnTouchListener(touLis);
		mContext = context;
		mRecommendInfo = recommendInfo;
		// Must run before createViewUI, because the banner branch chosen there reads mBannarState.
		getBannarState();
		// The build order fixes the z-order: the main layout sits at the bottom, then replay, then
		// the title bar on top.
		createViewUI();
		CreateRePlayUI();
		createTitleUI();
		// Resets the rebuild guard so the first onSizeChanged after construction only records the
		// size.
		mstate =0;
		if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT){
			mIsfullScreen = false;
		}else{
			mIsfullScreen = true;
		}
		// An empty click listener makes this view clickable, so taps on the overlay are consumed
		// instead of reaching views underneath.
		setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
			}
		});

	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg == null){
				return;
			}
			switch(msg.what){
			case UPDATEUI:
				updateUI();
				break;
			case UPDATEMORE:
				updateMore();
				break;
			case UPDATEBANNAR_DOWNLOAD:
				// arg1 carries the download percentage, 0 to 100.
				updateBANNARDownload(msg.arg1);
				break;
			case RECOMMAND_CLICK:
				// Only indices 0 through 30 are reported; with no recommendation recorded yet
				// (mCurrentId -1) the report is skipped, but the click still goes to the
				// recommendation-click handler below.
				if(mCurrentId >= 0 && mCurrentId <=30 ){
					if(mRecommendInfo != null && mRecommendInfo.getCoverItemsList() != null){
					ReportDispatcher.reportEvent("finish_recommend_click", "vid", mRecommendInfo.getRequestVid(),
							"rlist", mRecommendInfo.getCoverItemsList().get(mCurrentId).getCoverId()
							,"rtype",mRecommendInfo.getRtype());
					}
				}
				// Uses the vid recorded by the latest GETRECOMMANDVID message; it is an empty
				// string if no such message has arrived.
				dealDownloadForBaiduVideo(mCurrentClickVid);
				break;
			case GETRECOMMANDVID:
				// Records the clicked item's index and vid; a later RECOMMAND_CLICK message relies
				// on this having arrived first.
				mCurrentId = msg.arg1;
				mCurrentClickVid = (String) msg.obj;
				break;
			}
		}
	};
	
	@SuppressLint("NewApi")
	private void CreateRePlayUI() {
		mRePlayLayout = new LinearLayout(mContext);
		mRePlayLayout.setOrientation(LinearLayout.HORIZONTAL);
		ImageView mImgReplay = new ImageView(mContext);
		// Scale passed to loadDrawable: 0.45 × density in portrait, 0.5 × density in landscape,
		// e.g. density 2 gives 0.9 versus 1.0.
		float heigth = 0;
		if (Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
			heigth = Utils.density * 9.0f / 20.0f;
		} else {
			heigth = (Utils.density / 2.0f);
		}
	    mImgReplay.setImageDrawable(Utils.loadDrawable("icon_replay.png",
				Utils.DIRECTORY.RECOMMOND, mContext, heigth));

		mImgReplay.setScaleType(ScaleType.CENTER);
		LinearLayout.LayoutParams processParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		processParams.gravity = Gravity.CENTER;
		mRePlayLayout.addView(mImgReplay, processParams);

		TextView mlTextPlay = new TextView(mContext);
		mlTextPlay.setText(" 重新播放");
		mlTextPlay.setTextColor(Color.WHITE);
		mlTextPlay.setGravity(Gravity.CENTER);
		if (Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
			mlTextPlay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		} else {
			mlTextPlay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		}
		if (Build.VERSION.SDK_INT >= 14) {
			mlTextPlay.setAlpha(255);
		}
		mlTextPlay.setBackgroundColor(0x000000);
		LinearLayout.LayoutParams processTextParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mRePlayLayout.addView(mlTextPlay, processTextParams);

		mlTextPlay.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removes all children and detaches this overlay before asking the player to
				// reopen, so the finished screen does not stay over the replayed video.
				if (getParent() != null) {
					removeAllViews();
					((ViewGroup) getParent()).removeView(VideoCompleteView.this);
				}
				if (mLis != null) {
					// Zero and nulls ask the listener to reopen without a specific vid, unlike the
					// recommendation path, which passes the clicked vid.
					mLis.reOpen(0, null, null, null);
				}
			}
		});

		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		if (Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
			params.rightMargin = (int) (Utils.density * 15);
			if(UIconfig.playerUi.showPortraitTitle){
			// The bottom margin lifts the button above the banner row, whose height is based on
			// the same getCurrentHeigth value. For example, with density 2 in portrait with the
			// title shown, 60 + 24 = 84 px.
			params.bottomMargin = getCurrentHeigth() +(int)  (Utils.density * 12);
			}else{
				params.bottomMargin = getCurrentHeigth() +(int)  (Utils.density * 18);
			}
		} else {
			params.rightMargin = (int) (Utils.density * 20);
			// Landscape example at density 2: 104 + 44 = 148 px from the bottom, with a 40 px
			// right margin.
			params.bottomMargin = getCurrentHeigth() +(int)  (Utils.density * 22);
		}

		addView(mRePlayLayout, params);
	}
	/**
	 * Builds the top bar: a back button, the title, a hidden bullet-comment toggle, a hidden more
	 * button and the power indicator. Its height comes from getCurrentHeigth.
	 */
	private void createTitleUI() {
		mTitleLayout = new LinearLayout(mContext);
		mTitleLayout.setGravity(Gravity.TOP);
		mTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
		mTitleLayout.setBackgroundDrawable(Utils.loadDrawable("ic_player_controller_bg_new.9.png",
				Utils.DIRECTORY.COMMON, mContext, Utils.density / 2.0f));
		mBack = new ImageView(mContext);
		mBack.setPadding((int) (Utils.density * 16), 0, 0, 0);
		 if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT && UIconfig.playerUi.showPortraitTitle){
		mBack.setImageDrawable(Utils.loadDrawable("ic_back_bg_player.png",
				Utils.DIRECTORY.COMMON, mContext, Utils.density / 2.0f));
		 }else{
			 mBack.setImageDrawable(Utils.loadDrawable("ic_back_bg_player.png",
						Utils.DIRECTORY.COMMON, mContext, Utils.density / 2.0f));
		 }
		LinearLayout.LayoutParams backParent = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		mBack.setScaleType(ScaleType.CENTER);
		mTitleLayout.addView(mBack, backParent);
		mBack.setVisibility(View.VISIBLE);
		// mBackListener only acts in landscape; in portrait a tap on the back icon does nothing.
		mBack.setOnClickListener(mBackListener);
		mTitle = new TextView(mContext);
		 if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT && UIconfig.playerUi.showPortraitTitle){
			mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			mTitle.setText("返回");
			mTitle.setOnClickListener(mBackListener);
		 }else{
			// Falls back to an empty title when the listener, its video info or the title is
			// missing.
			if(mLis != null && mLis.getVideoInfoUI() != null && mLis.getVideoInfoUI().getTitle()!=null){
				mTitle.setText(mLis.getVideoInfoUI().getTitle());
			}else{
				mTitle.setText("");
			}
			mTitle.setOnClickListener(mLisTodo);
			mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		 }
		 	// This runs after both branches, so the title always ends with the no-op listener,
		 	// replacing the back listener set in the portrait branch.
		 	mTitle.setOnClickListener(mLisTodo);
			mTitle.setTextColor(Color.WHITE);
			mTitle.setSingleLine(true);
			mTitle.setEllipsize(TruncateAt.END);
			mTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			LinearLayout.LayoutParams titleParent = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT, 0.5f);
			mTitleLayout.addView(mTitle, titleParent);
			
			
			mDanmu = new TextView(mContext);
			LinearLayout.LayoutParams danMuParent = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			danMuParent.leftMargin = (int) (Utils.density * 12);
			danMuParent.rightMargin = (int) (Utils.density * 12);
			danMuParent.gravity = Gravity.CENTER;
			mDanmu.setGravity(Gravity.CENTER);
			// Starts in the "on" look, matching mIsBullet = true, and stays invisible in the shown
			// code.
			mDanmu.setText("     弹幕");
			mDanmu.setTextSize(14);
			mDanmu.setTextColor(Color.rgb(255, 112, 0));
			// The last argument is the drawable scale, here 0.8 × density.
			mDanmu.setBackgroundDrawable(Utils.loadDrawable("bullet_on.png", Utils.DIRECTORY.COMMON, mContext, 4 * Utils.density / 5));
			mTitleLayout.addView(mDanmu, danMuParent);
			mDanmu.setOnClickListener(mDanmuListener);
			mDanmu.setVisibility(View.INVISIBLE);
			
			mMore = new ImageView(mContext);
			mMore.setScaleType(ScaleType.CENTER);
			mMore.setImageDrawable(Utils.loadDrawable("player_morebt_normal.png",
					Utils.DIRECTORY.COMMON, mContext, 2 * Utils.density / 3));
			LinearLayout.LayoutParams morelayoutParent = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			morelayoutParent.leftMargin = (int) (Utils.density * 12);
			morelayoutParent.rightMargin = (int) (Utils.density * 12);
			mTitleLayout.addView(mMore, morelayoutParent);
			mMore.setVisibility(View.INVISIBLE);
			mMore.setOnClickListener(mShowMoreListener);
			
			mPowerLayout = new LinearLayout(mContext);
			mPowerLayout.setGravity(Gravity.CENTER);
			mPowerLayout.setOrientation(LinearLayout.VERTICAL);
			
			mPower = new PowerImageView(mContext);
			mPower.setScaleType(ScaleType.CENTER);
			LinearLayout.LayoutParams morelayoutParent1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT,0.5f);
			mPowerLayout.setGravity(Gravity.CENTER);
			mPowerLayout.addView(mPower, morelayoutParent1);
			
			LinearLayout.LayoutParams powerTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT,0.5f);
			TextView mPowerText = new PowerTextView(mContext);
			mPowerText.setGravity(Gravity.CENTER);
			mPowerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
			mPowerText.setTextColor(Color.rgb(179, 179,179));
			mPowerLayout.addView(mPowerText, powerTextParams);
			// The no-op listener makes the indicator clickable, so taps on it are swallowed.
			mPowerLayout.setOnClickListener(mLisTodo);

			LinearLayout.LayoutParams morelayoutParent2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			morelayoutParent2.leftMargin = (int) (Utils.density * 12);
			morelayoutParent2.rightMargin = (int) (Utils.density * 16);
			morelayoutParent2.gravity = Gravity.CENTER;
			mTitleLayout.addView(mPowerLayout, morelayoutParent2);
			
			
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, getCurrentHeigth());
			params.gravity = Gravity.TOP;
			addView(mTitleLayout, params);
		 // Portrait has two variants: with the portrait title, only back and title remain; without
		 // it, the whole bar is hidden. Landscape keeps everything.
		 if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT ){
			 if(UIconfig.playerUi.showPortraitTitle){
				 mDanmu.setVisibility(View.GONE);
		         mPowerLayout.setVisibility(View.GONE);
		         mMore.setVisibility(View.GONE);
			 }else{
				mTitleLayout.setVisibility(View.GONE);
			 }
		 }
	}
	  /**
	  * 主界面构建，包括中间推荐list，底部按钮
	  */
	private void createViewUI() {
		mFinishedShowLayout = new LinearLayout(mContext);
		mFinishedShowLayout.setGravity(Gravity.TOP);
		mFinishedShowLayout.setOrientation(LinearLayout.VERTICAL);
		mFinishedShowLayout.setBackgroundDrawable(Utils.loadDrawable("ic_player_controller_bg_new.9.png",
				Utils.DIRECTORY.COMMON, mContext, Utils.density / 2.0f));
		LinearLayout.LayoutParams mShowBottomLayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// Spacer matching the title bar height so the gallery starts below the bar. It is
		// INVISIBLE (keeps its space) or GONE in portrait, depending on the portrait title flag.
		mFillTitle = new LinearLayout(mContext);
		LinearLayout.LayoutParams LayoutFillTitle = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				getCurrentHeigth());
		mFillTitle.setOnClickListener(mLisTodo);
		mFinishedShowLayout.addView(mFillTitle, LayoutFillTitle);
		/**
		 * viewPaper部分
		 */
		mViewPaperLayout = new LinearLayout(mContext);
		mViewPaperLayout.setOrientation(LinearLayout.VERTICAL);
		mGallery = new RecommendGallery(mContext, mHandler,
				mRecommendInfo);
		mGallery.setItemGap(5);
		// Each getView call builds a fresh RecommendItemView for the position and ignores
		// convertView. Items get the same handler so their clicks reach handleMessage.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				mContext, android.R.layout.simple_list_item_1, mLabelArray) {
			@Override
			public View getView(int position, View convertView,
					ViewGroup parent) {
				RecommendItemView item = new RecommendItemView(
						mContext, mRecommendInfo, position, mLis,
						mHandler,false);
				return item;
			}

		};

		mGallery.bindAdapter(adapter);
		LinearLayout LayoutgalleryParent = new LinearLayout(mContext);
		LayoutgalleryParent.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams LayoutGallery = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		LayoutgalleryParent.addView(mGallery, LayoutGallery);

		LinearLayout Lindicate = new LinearLayout(mContext);
		RecommendIndicatorView indicatorView = new RecommendIndicatorView(
				mContext);
		// The gallery drives the indicator; the indicator is not otherwise updated here.
		mGallery.bindIndicator(indicatorView);
		 if(Utils.getOrientation(mContext)  == Configuration.ORIENTATION_PORTRAIT && UIconfig.playerUi.showPortraitTitle){
			 Lindicate.setGravity(Gravity.CENTER);
			 }else{
				 Lindicate.setGravity(Gravity.BOTTOM|Gravity.CENTER);
			 }
		Lindicate.addView(indicatorView);
		Lindicate.setOnClickListener(mLisTodo);
		LinearLayout.LayoutParams wrapContentLayout = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0.15f);
		mViewPaperLayout.addView(LayoutgalleryParent, wrapContentLayout);
		LinearLayout.LayoutParams wrapContentLayout1 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0.85f);
		 if(Utils.getOrientation(mContext)  == Configuration.ORIENTATION_PORTRAIT && UIconfig.playerUi.showPortraitTitle){
		 wrapContentLayout1.gravity = Gravity.CENTER;
		 }else{
		 wrapContentLayout1.gravity = Gravity.BOTTOM | Gravity.CENTER;
		 }
		if (Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
			 wrapContentLayout1.bottomMargin = (int) (Utils.density * 2);
		} else {
			 wrapContentLayout1.bottomMargin = (int) (Utils.density * 5);
		}
		mViewPaperLayout.addView(Lindicate, wrapContentLayout1);
		
	// 下部分更多
		mMoreLayout = new LinearLayout(mContext);
		mMoreLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mMoreLayout.setBackgroundDrawable(Utils.loadDrawable("button_over.9.png",
				Utils.DIRECTORY.RECOMMOND, mContext, Utils.density));
		// Chooses the first banner layout from the state detected in the constructor; updateMore
		// repeats these same branches to rebuild it later.
		if (mBannarState == BannarState.DOWNLOADING) {
			mMoreLayout.setOrientation(LinearLayout.VERTICAL);
			mMoreLayout.setGravity(Gravity.CENTER_VERTICAL);
			LinearLayout horizontalLayout = new LinearLayout(mContext);
			horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
			TextView mTextDownload = new TextView(mContext);
			mTextDownload.setText("下载中...");
			mTextDownload.setTextColor(Color.WHITE);
			mTextDownload.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			mProcessText = new TextView(mContext);
			// The initial text matches what updateBANNARDownload shows for 0 percent.
			mProcessText.setText("00%");
			mProcessText.setTextColor(Color.WHITE);
			mProcessText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			horizontalLayout.addView(mTextDownload);
			horizontalLayout.addView(mProcessText);
			mProgressBar = new ProgressBar(mContext, null,
					android.R.attr.progressBarStyleHorizontal);
			mProgressBar.setIndeterminate(false);
			mProgressBar.setBackgroundDrawable(Utils.loadDrawable("progress_bg.9.png",
					Utils.DIRECTORY.RECOMMOND, mContext, Utils.density));
			mProgressBar.setMax(100);
			mProgressBar.setProgress(0);
			mProgressBar.setMinimumHeight(1);

			// Replaces each layer of the platform horizontal progress drawable. Background and
			// secondary layers get the track image; the progress layer gets a left-anchored
			// ClipDrawable that keeps the current level.
			LayerDrawable layer = (LayerDrawable) mProgressBar
					.getProgressDrawable();
			Drawable[] drawables = new Drawable[layer.getNumberOfLayers()];
			for (int i = 0; i < layer.getNumberOfLayers(); i++) {
				int id = layer.getId(i);
				if (id == android.R.id.background) {
					drawables[i] = Utils.loadDrawable("setting_bright_seekbar_background_1.9.png",
							Utils.DIRECTORY.COMMON, mContext, 3 * Utils.density / 2);
				} else if (id == android.R.id.secondaryProgress) {
					drawables[i] = Utils.loadDrawable("setting_bright_seekbar_background_1.9.png",
							Utils.DIRECTORY.COMMON, mContext, 3 * Utils.density / 2);
				} else if (id == android.R.id.progress) {
					Drawable lev = layer
							.getDrawable(i);
					Drawable srcDraw = Utils.loadDrawable("setting_bright_seekbar_progress.9.png",
							Utils.DIRECTORY.COMMON, mContext, 3 * Utils.density / 2);
					drawables[i] = new ClipDrawable(srcDraw,
												Gravity.LEFT,
												ClipDrawable.HORIZONTAL);
					((ClipDrawable) drawables[i]).setLevel(lev.getLevel());
				}
			}
			LayerDrawable layers = new LayerDrawable(drawables);
			mProgressBar.setProgressDrawable(layers);
			LinearLayout.LayoutParams horizontalTextLayout = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			horizontalTextLayout.gravity = Gravity.CENTER;
			mMoreLayout.addView(horizontalLayout, horizontalTextLayout);
			LinearLayout.LayoutParams LayoutProgressBar = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, 8);
			LayoutProgressBar.gravity = Gravity.CENTER;
			LayoutProgressBar.leftMargin = (int) (30 * Utils.density);
			LayoutProgressBar.rightMargin = (int) (30 * Utils.density);
			LayoutProgressBar.topMargin = (int) (2 * Utils.density);
			mMoreLayout.addView(mProgressBar, LayoutProgressBar);

			// 圆角背景
			GradientDrawable myGradientDrawable = new GradientDrawable();
			// A corner radius of 50 dp exceeds half the banner height (at most 40 dp), so the ends
			// draw fully rounded.
			myGradientDrawable.setCornerRadius((int) (50*Utils.density));
			myGradientDrawable.setColor(Color.rgb(255, 112, 0));
			// Alpha 242 of 255 leaves the fill about 95 percent opaque; every banner state uses
			// the same value.
			myGradientDrawable.setAlpha(242);
			mMoreLayout.setBackgroundDrawable(myGradientDrawable);
		}else if (mBannarState == BannarState.INSTALLED) {
			Drawable myDrawable = Utils.loadDrawable("icon_open.png",
					Utils.DIRECTORY.COMMON, mContext, Utils.density / 2.0f);
			GradientDrawable myGradientDrawable = new GradientDrawable();
			myGradientDrawable.setCornerRadius((int) (50*Utils.density));
			int alphaController = 242;
			myGradientDrawable.setColor(Color.rgb(90, 186, 74));
			myGradientDrawable.setAlpha(alphaController);
			mMoreLayout.setBackgroundDrawable(myGradientDrawable);
			LinearLayout.LayoutParams LayoutBitMap = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			LayoutBitMap.gravity = Gravity.CENTER;
			mMoreLayout.setOrientation(LinearLayout.HORIZONTAL);

			ImageView mMoreView = new ImageView(mContext);
			mMoreView.setImageDrawable(myDrawable);
			mMoreView.setScaleType(ScaleType.CENTER);
			
			TextView mTextMore = new TextView(mContext);
			mTextMore.setGravity(Gravity.CENTER);
			mTextMore.setText(" 看更多相关推荐，打开腾讯视频");
			 if(Utils.getOrientation(mContext)  == Configuration.ORIENTATION_PORTRAIT){
			mTextMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			 }else{
				 mTextMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
			 }
			mTextMore.setTextColor(Color.WHITE);

			mMoreLayout.addView(mMoreView, LayoutBitMap);
			// The margin is changed on the shared params object after the icon is added, so it
			// takes effect for both children when layout runs.
			LayoutBitMap.leftMargin = (int) (1 * Utils.density);
			mMoreLayout.addView(mTextMore, LayoutBitMap);
		} else if (mBannarState == BannarState.DOWNLOADED) {
			Drawable myDrawable = Utils.loadDrawable("icon_ok.png",
					Utils.DIRECTORY.COMMON, mContext, Utils.density / 2.0f);
			LinearLayout.LayoutParams LayoutBitMap = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			LayoutBitMap.gravity = Gravity.CENTER;
			mMoreLayout.setOrientation(LinearLayout.HORIZONTAL);
	        int	alphaController = 242;
			GradientDrawable myGradientDrawable = new GradientDrawable();
			myGradientDrawable.setCornerRadius((int) (50*Utils.density));
			myGradientDrawable.setAlpha(alphaController);
			myGradientDrawable.setColor(Color.rgb(80, 177, 233));
			mMoreLayout.setBackgroundDrawable(myGradientDrawable);
			
			ImageView mMoreView = new ImageView(mContext);
			mMoreView.setImageDrawable(myDrawable);
			mMoreView.setScaleType(ScaleType.CENTER);
			TextView mTextMore = new TextView(mContext);
			mTextMore.setGravity(Gravity.CENTER);
			mTextMore.setText(" 看更多相关推荐，安装腾讯视频");
			if(Utils.getOrientation(mContext)  == Configuration.ORIENTATION_PORTRAIT){
					mTextMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
					 }else{
						 mTextMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
					 }
			mTextMore.setTextColor(Color.WHITE);

			mMoreLayout.addView(mMoreView, LayoutBitMap);
			LayoutBitMap.leftMargin = (int) (1 * Utils.density);
			mMoreLayout.addView(mTextMore, LayoutBitMap);

		} else {
			Drawable myDrawable = Utils.loadDrawable("icon_download.png",
					Utils.DIRECTORY.COMMON, mContext, Utils.density / 2.0f);
			LinearLayout.LayoutParams LayoutBitMap = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			LayoutBitMap.gravity = Gravity.CENTER;
			int alphaController = 242;
			GradientDrawable myGradientDrawable = new GradientDrawable();
			myGradientDrawable.setCornerRadius((int) (50*Utils.density));
				myGradientDrawable.setColor(Color.rgb(255, 112, 0));
			
			myGradientDrawable.setAlpha(alphaController);
			mMoreLayout.setBackgroundDrawable(myGradientDrawable);
			mMoreLayout.setOrientation(LinearLayout.HORIZONTAL);

			ImageView mMoreView = new ImageView(mContext);
			mMoreView.setImageDrawable(myDrawable);
			mMoreView.setScaleType(ScaleType.CENTER);
			TextView mTextMore = new TextView(mContext);
			mTextMore.setGravity(Gravity.CENTER);
			mTextMore.setText(" 看更多相关推荐，下载腾讯视频");
			if(Utils.getOrientation(mContext)  == Configuration.ORIENTATION_PORTRAIT){
					mTextMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
					 }else{
						 mTextMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
					 }
			mTextMore.setTextColor(Color.WHITE);

			mMoreLayout.addView(mMoreView, LayoutBitMap);
			LayoutBitMap.leftMargin = (int) (1 * Utils.density);
			mMoreLayout.addView(mTextMore, LayoutBitMap);

		}
		if(Utils.getOrientation(mContext)  == Configuration.ORIENTATION_PORTRAIT){
			if(UIconfig.playerUi.showPortraitTitle){
				mFillTitle.setVisibility(View.INVISIBLE);
			}else{
				mFillTitle.setVisibility(View.GONE);
			}
		 }
		mFinishedShowLayout.addView(mViewPaperLayout, mShowBottomLayout);
		// Weight is set after addView on the same params object, which the child keeps, so the 0.4
		// weight still applies.
		mShowBottomLayout.weight = (float) 0.4;
		// 分割线部分
		LinearLayout lineLayout = new LinearLayout(mContext);
		TextView line = new TextView(mContext);
		if (Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
			line.setBackgroundDrawable(Utils.loadDrawable("line_center.9.png", Utils.DIRECTORY.RECOMMOND,
					mContext, Utils.density / 2.0f));
		} else {
			line.setBackgroundDrawable(Utils.loadDrawable("line_center.9.png", Utils.DIRECTORY.RECOMMOND,
					mContext, Utils.density / 3.0f));
		}
		TextView line1 = new TextView(mContext);
		if (Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
			line1.setBackgroundDrawable(Utils.loadDrawable("line_new3.9.png", Utils.DIRECTORY.RECOMMOND,
					mContext, Utils.density / 2.0f));
		} else {
			line1.setBackgroundDrawable(Utils.loadDrawable("line_center.9.png", Utils.DIRECTORY.RECOMMOND,
					mContext, Utils.density / 3.0f));
		}
		lineLayout.setOnClickListener(mLisTodo);
		// Portrait splits the divider row 0.65/0.35 between two line images; landscape uses a
		// single line.
		if (Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
			LinearLayout.LayoutParams lineParents = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT, 0.65f);
			lineLayout.addView(line, lineParents);
			LinearLayout.LayoutParams lineParents1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT, 0.35f);
			lineLayout.addView(line1, lineParents1);
		} else {
			LinearLayout.LayoutParams lineParents = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			lineLayout.addView(line, lineParents);
		}

		LinearLayout.LayoutParams params3 = null;
		if (Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
			params3 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int) (10 * Utils.density));
			params3.leftMargin = (int) (15 * Utils.density);
			params3.rightMargin = (int) (15 * Utils.density);
		} else {
			params3 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int) (13 * Utils.density));
			params3.leftMargin = (int) (20 * Utils.density);
			params3.rightMargin = (int) (20 * Utils.density);
		}
		mFinishedShowLayout.addView(lineLayout, params3);
		 // In portrait with the portrait title, the divider is removed from layout entirely.
		 if(Utils.getOrientation(mContext)  == Configuration.ORIENTATION_PORTRAIT && UIconfig.playerUi.showPortraitTitle){
			lineLayout.setVisibility(View.GONE);
		 }
		        float multipNumberHeight = 0;
				int bottomMargin = 0;
				if (Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
					 multipNumberHeight = 33;
					 bottomMargin = (int) (10 * Utils.density);
				} else {
					 multipNumberHeight = 40;
					 bottomMargin = (int) (10 * Utils.density);
				}
				// Banner height in pixels: 33 dp in portrait and 40 dp in landscape; e.g. density
				// 3 gives 99 or 120 px.
				float heightMainBottom  = (float) (Utils.density *multipNumberHeight);
				int h = (int) (heightMainBottom);
		// 设置layoutParams
		LinearLayout.LayoutParams bitParams = new LinearLayout.LayoutParams(getCurrentWidth(), h);
		bitParams.leftMargin = 0;
		bitParams.rightMargin = 0;
		bitParams.bottomMargin = 0;
		 if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT && UIconfig.playerUi.showPortraitTitle){
		    bitParams.gravity = Gravity.TOP|Gravity.CENTER;
		 }else{
		bitParams.gravity = Gravity.CENTER;
		 }
		LinearLayout bottomButtonLayout = new LinearLayout(mContext);
		bottomButtonLayout.setGravity(Gravity.CENTER);
		bottomButtonLayout.addView(mMoreLayout, bitParams);
		LinearLayout.LayoutParams wrapContentLayout2 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, getCurrentHeigth()+bottomMargin);
		mFinishedShowLayout.addView(bottomButtonLayout, wrapContentLayout2);
		// The row swallows taps around the banner, while only the banner itself triggers a
		// download or launch.
		bottomButtonLayout.setOnClickListener(mLisTodo);
		mMoreLayout.setOnClickListener(mDownloadOrLauch);
		LayoutParams MainUiFrame = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		MainUiFrame.gravity = Gravity.TOP;
		addView(mFinishedShowLayout,MainUiFrame);
	}
	  /**
	  * 按横竖屏返回底部按钮的宽度
	  * @return 底部按钮的宽度
	  */
	private int getCurrentWidth() {
		 // Example: density 2 gives 560 px in portrait and 700 px in landscape.
		 if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT ){
				return  (int) (280 * Utils.density);  
		 }else{
				return  (int) (350 * Utils.density);  
		  }
	}
	  /**
	  * 控制标题栏的高度
	  * @return 标题栏高度
	  */
	private int getCurrentHeigth() {
		// Shared by the title bar, the top spacer, the replay margin and the banner row, so
		// changing it moves all of them together. Example at density 3: 90, 120 or 156 px.
		if (Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
			if(UIconfig.playerUi.showPortraitTitle){
				 int h = (int) (30*Utils.density);
				 return  h ;
			 }else{
				 int h = (int) (40*Utils.density);
				 return  h ;
			 }
		} else {
			 int h = (int) (52*Utils.density);
			 return  h ;
		}
	}
	@Override
	public void addViewTo(ViewGroup containner) {
		containner.addView(this);
	}

	  /**
	  * 资源释放
	  */
	@Override
	protected void onDetachedFromWindow() {
		// Stops the install-polling timer so it no longer calls dealStartApp after the view leaves
		// the window.
		if (mTimer != null) {
			mTimer.cancel();
		}
		super.onDetachedFromWindow();
	}
	  /**
	  * 首次尺寸变化只记录状态，之后的尺寸变化重新布局
	  */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The first size change comes from the initial layout and is ignored. Later ones, such as
		// a rotation, post UPDATEUI instead of rebuilding during the layout pass.
		if(mstate != 0){
		mHandler.sendEmptyMessage(UPDATEUI);
		}else{
			mstate = 1;
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}
	  /**
	  * 控制重新布局
	  */
	private void updateUI() {
		// Each remove/create pair keeps the original order, so the title bar still draws above the
		// main layout and the replay button.
		removeView(mFinishedShowLayout);
		createViewUI();
		removeView(mRePlayLayout);
		CreateRePlayUI();
		removeView(mTitleLayout);
		createTitleUI();
	}

	OnClickListener mBackListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			 // Portrait taps are ignored; only landscape clears the full-screen flag and asks the
			 // player to leave full screen.
			 if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT){
          
			 }else{
			if(mLis != null){
				mIsfullScreen = false;
				mLis.exitFullScreen();
			}
			 }
		}
	};

	/**
	 * True while the bullet-comment toggle is in its "on" look; each click flips it and swaps
	 * text, colour and background.
	 */
	private boolean mIsBullet = true;

	OnClickListener mDanmuListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if(mDanmu == null)return;
			if(mIsBullet){
			mDanmu.setText("弹幕");
			mDanmu.setTextColor(Color.WHITE);
			mDanmu.setBackgroundDrawable(Utils.loadDrawable("bullet_off.png", Utils.DIRECTORY.COMMON, mContext, 4 * Utils.density / 5));
			mIsBullet = false;
			}else{
				mDanmu.setText("     弹幕");
				mDanmu.setTextColor(Color.rgb(255, 112, 0));
				mDanmu.setBackgroundDrawable(Utils.loadDrawable("bullet_on.png", Utils.DIRECTORY.COMMON, mContext, 4 * Utils.density / 5));
				mIsBullet = true;
			}
		}
	};
	/**
	 * Does nothing. It is attached to layouts so they become clickable and absorb taps that would
	 * otherwise reach the views behind.
	 */
	OnClickListener mLisTodo = new OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
		}
	};
	OnClickListener mShowMoreListener = new OnClickListener() {
		@Override
		public void onClick(View v) {//更多
		}
	};
	
	/**
	 * True from the start of an APK download until 100 percent arrives; both banner and
	 * recommendation-click handling return early while it is set.
	 */
	private boolean mDownloadState = false;
	OnClickListener mDownloadOrLauch = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			// Reports the banner click with the requesting vid before acting; the report is
			// skipped when there is no recommendation info.
			if(mRecommendInfo != null){
				ReportDispatcher.reportEvent("finish_recommend_banner_click",
						"vid", mRecommendInfo.getRequestVid());
			}
			// A null vid makes the installed branch fall back to the current video's vid.
			dealDownload(null);
		}
	};
	/**
	 * Vid of the last recommendation reported through GETRECOMMANDVID; starts empty.
	 */
	private String mCurrentClickVid = "";
	/**
	 * 获取腾讯视频安装状态
	 */
	private void getBannarState() {
		//需要细分三个状态，优先级为installed > downoaded > noload
		 PackageInfo packageInfo;
		try {
			packageInfo = mContext.getPackageManager().getPackageInfo(
			     "com.tencent.qqlive",0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			packageInfo =null;
		}
		if(packageInfo !=null){
			mBannarState = BannarState.INSTALLED;
		}else{
		      // When the app is absent, the presence of the APK under the app data dir's download
		      // folder decides between DOWNLOADED and NODOWNLOAD.
		      File apkFileName = FileUtils2.getFile(AppEnvironment.getDataDir(),
								"download", "TencentVideo.apk");//  download/TencentVideo.apk
			    File apkFileNameNew = new File(Environment.getExternalStorageDirectory()
					+ "/Download" + "/" + "TencentVideo.apk");
			    if(apkFileName.exists()){
				   mBannarState = BannarState.DOWNLOADED;
			    }else{
				   if(apkFileName.exists()){
					   mBannarState = BannarState.DOWNLOADED;
				   }else{
					   mBannarState = BannarState.NODOWNLOAD;
				   }
			    }
			 }
	}
	
	/**
	 * 在当前BannarState基础上进行动作
	 */
	private void dealDownload(String vId) {
		// Ignores taps while a download started here is still running, so repeated taps do not
		// start parallel downloads.
		if(mDownloadState){
			return;
		}
		if (mBannarState == BannarState.INSTALLED) {
			String vid = vId;
			// An explicit vid wins; otherwise the current video's vid is used if the listener
			// provides one, else null is passed.
			if(mLis != null&&mLis.getVideoInfoUI()!=null && vid == null){
				vid = mLis.getVideoInfoUI().getVid();
			}
			Utils.launchApp("", "com.tencent.qqlive", mContext,vid, null);
			mIsNeedUpdate = true;
		} else if (mBannarState == BannarState.NODOWNLOAD) {
			mDownloadState = true;
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("confid", ConfigIdProvider.getConfigId());
			// The fixed endpoint gets a confid query parameter from ConfigIdProvider before being
			// handed to the downloader.
			String urlString = "https://mcgi.v.qq.com/commdatav2?cmd=4&platform=aphone";
			Uri.Builder uriBuilder = Uri.parse(urlString).buildUpon();
			Set<String> keys = params.keySet();
			for (String key : keys) {
				String value = params.get(key);
				uriBuilder.appendQueryParameter(key, value);
			}
			urlString = uriBuilder.toString();
			// getApplicationEnabledSetting returns 2, 3 or 4 for the disabled states of the system
			// download provider. The default of 2 means a failed lookup is treated as disabled.
			int downloadState = 2;// 默认下载程序被禁用
			try {
				downloadState = mContext.getPackageManager()
						.getApplicationEnabledSetting(
								"com.android.providers.downloads");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 1.if downloads 下载管理器已经被禁用
			// 2.android 版本小于2.3
			if (downloadState == 2 || downloadState == 3 || downloadState == 4
					|| Build.VERSION.SDK_INT < 9) {
				try {
					// Without a usable download manager, the download runs on mDownloadThread,
					// which sets DOWNLOADING itself and posts UPDATEMORE.
					mDownloadThread.start();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				DownloadTask downloadTask;
				try {
					downloadTask = new DownloadTask(mContext, urlString,
							mHandler);
				} catch (Exception e) {
					e.printStackTrace();
					// If the system download task cannot be created, the code falls back to the
					// thread download and returns before the observer setup.
					mDownloadThread.start();
					return;
				}
				downloadTask.start();
				// Switches the banner to the progress layout through the handler. The observer,
				// given the download id, watches the downloads provider and its descendants for
				// progress.
				mBannarState = BannarState.DOWNLOADING;
				mHandler.sendEmptyMessage(UPDATEMORE);
				DownloadObserver observer1 = new DownloadObserver(mHandler,
						mContext, downloadTask.getDownloadId());
				mContext.getContentResolver().registerContentObserver(
						Uri.parse("content://downloads/"), true, observer1);
			}
		} else if (mBannarState == BannarState.DOWNLOADED) {
			// The APK is looked for in the data dir's download folder first, then in the public
			// Download folder, then via getExternalFilesDir with the APK name.
			String path = Environment.getExternalStorageDirectory()
					+ "/Download" + "/" + "TencentVideo.apk";
			 File apkFileName = null;
			try {
				 apkFileName = FileUtils2.getFile(AppEnvironment.getDataDir(),
					"download", "TencentVideo.apk");
				 if(!apkFileName.exists()){
				 apkFileName = 	new File(path);
				 if(!apkFileName.exists()){
					 apkFileName = mContext.getExternalFilesDir("TencentVideo.apk");
				 }
				 }
			} catch (Exception e) {
				if(apkFileName == null || !apkFileName.exists()){
					 apkFileName = new File(path);
					 if(!apkFileName.exists()){
						 apkFileName = mContext.getExternalFilesDir("TencentVideo.apk");
					 }
				 }
			}
			// Opens the system package installer for the file; the flags let it start from a
			// non-Activity context.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.fromFile(apkFileName),
					"application/vnd.android.package-archive");
			try {
				mContext.startActivity(intent);
			} catch (Exception e) {
				// If no activity can handle the intent, the method returns before setting the
				// flags or starting the polling timer.
				return;
			}
			mIsNeedUpdate = true;
			mIsNeedDelete = true;
			mTimer = new Timer();
			// Polls dealStartApp on the timer thread, first after 200 ms and then every 200 ms,
			// until it cancels itself or the view detaches.
			mTimer.schedule(
			new TimerTask() {
			@Override
			public void run() {
					  dealStartApp();
					 }
					}, 200, 200);
			
		}
	}
	
	/**
	 * Recommendation-click variant of dealDownload. Installed launches the app with the clicked
	 * vid, NODOWNLOAD reopens the player on that vid instead of downloading, and DOWNLOADED opens
	 * the installer.
	 */
	private void dealDownloadForBaiduVideo( String vId) {
		if(mDownloadState){
			return;
		}
		if (mBannarState == BannarState.INSTALLED) {
			String vid = vId;
			// A null vid falls back to the current video's vid; callers from the handler pass
			// mCurrentClickVid, which starts as an empty string, not null.
			if(mLis != null&& vid == null){
				vid = mLis.getVideoInfoUI().getVid();
			}
			Utils.launchApp("", "com.tencent.qqlive", mContext,vid, null);
			mIsNeedUpdate = true;
		} else if (mBannarState == BannarState.NODOWNLOAD) {
			// Detaches the overlay first so the player's reopen shows the chosen recommendation
			// without the finished screen on top.
			if (getParent() != null) {
				removeAllViews();
				((ViewGroup) getParent()).removeView(VideoCompleteView.this);
			}
			if (mLis != null) {
				mLis.reOpen(0, vId, null, null);
			}
		} else if (mBannarState == BannarState.DOWNLOADED) {
			String path = Environment.getExternalStorageDirectory()
					+ "/Download" + "/" + "TencentVideo.apk";
			// Checks only the data-dir copy and then the public Download folder; unlike
			// dealDownload, it has no third fallback.
			File apkFile = FileUtils2.getFile(AppEnvironment.getDataDir(),
					"download", "TencentVideo.apk");
			if (!apkFile.exists()) {
				apkFile = new File(path);
			}

			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.fromFile(apkFile),
					"application/vnd.android.package-archive");
			mContext.startActivity(intent);
			mIsNeedUpdate = true;
			mIsNeedDelete = true;
			mTimer = new Timer();
			// Same polling as dealDownload, but the first check runs immediately.
			mTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					  dealStartApp();
				}
			}, 0, 200);
		}
	}
	
	/**
	 * 安装完成后删除安装包并停止定时器
	 */
	private void dealStartApp() {
		// Runs on the timer thread and does nothing while the banner is missing or not visible;
		// the timer then keeps firing until a later tick or detach.
		if (mMoreLayout != null) {
			if (mMoreLayout.getVisibility() == View.VISIBLE) {
				if(mIsNeedDelete){
				// Re-detects the install state, so the poll ends only once the package lookup
				// succeeds.
				getBannarState();
				if (mBannarState == BannarState.INSTALLED) {
					mIsNeedDelete = false;
					File apkFileName_new = FileUtils2.getFile(AppEnvironment.getDataDir(), 
							"download", "TencentVideo.apk");
					if(apkFileName_new.exists()){
						// Only the data-dir copy is deleted; the public Download copy is left in
						// place.
						apkFileName_new.delete();
					}
					// The banner rebuild is posted to the handler because this runs off the UI
					// thread.
					mHandler.sendEmptyMessage(UPDATEMORE);
					mTimer.cancel();
				}
				}else{
					// Nothing left to delete, so the polling stops at once.
					mTimer.cancel();
				}
			}

		}
	}
	private boolean mIsNeedDelete  = false;
	private boolean mIsNeedUpdate = false;

	@SuppressLint("DefaultLocale")
	private void updateBANNARDownload(int percentage) {
		if (percentage == 100) {
			// Clearing mDownloadState at completion lets the next banner tap open the installer
			// through the DOWNLOADED branch.
			mBannarState = BannarState.DOWNLOADED;
			mDownloadState = false;
			updateMore();
		} else {
			String result = "";
			// Pads to two digits: 7 becomes "07" and 42 becomes "42"; 0 or a negative value shows
			// "00". The bar gets the raw value.
			if (percentage < 10 && percentage > 0) {
				result = String.format("0%d", percentage);
			} else if (percentage >= 10) {
				result = String.format("%d", percentage);
			} else {
				result = "00";
			}
			if(mProcessText != null&&mProgressBar != null){
		        mProgressBar.setProgress(percentage);
				mProcessText.setText(result + "%");
			}
		}
	}
	/**
	 * Rebuilds the banner's children in place for the current state. The banner's own click
	 * listener and layout params are kept, and only its children, orientation and background
	 * change.
	 */
	private void updateMore() {
		// Clearing first matters: every branch adds new children, and without this each call would
		// stack another copy.
		mMoreLayout.removeAllViews();
		mMoreLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		if (mBannarState == BannarState.DOWNLOADING) {
			mMoreLayout.setOrientation(LinearLayout.VERTICAL);
			mMoreLayout.setGravity(Gravity.CENTER_VERTICAL);
			LinearLayout horizontalLayout = new LinearLayout(mContext);
			horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
			TextView mTextDownload = new TextView(mContext);
			mTextDownload.setText("下载中...");
			mTextDownload.setTextColor(Color.WHITE);
			mTextDownload.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			// A new label and bar replace the old references, so later progress messages update
			// the new views.
			mProcessText = new TextView(mContext);
			mProcessText.setText("00%");
			mProcessText.setTextColor(Color.WHITE);
			mProcessText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			horizontalLayout.addView(mTextDownload);
			horizontalLayout.addView(mProcessText);
			mProgressBar = new ProgressBar(mContext, null,
					android.R.attr.progressBarStyleHorizontal);
			mProgressBar.setIndeterminate(false);
			mProgressBar.setBackgroundDrawable(Utils.loadDrawable("progress_bg.9.png",
					Utils.DIRECTORY.RECOMMOND, mContext, Utils.density));
			mProgressBar.setMax(100);
			mProgressBar.setProgress(0);
			mProgressBar.setMinimumHeight(1);

			LayerDrawable layer = (LayerDrawable) mProgressBar
					.getProgressDrawable();
			Drawable[] drawables = new Drawable[layer.getNumberOfLayers()];
			for (int i = 0; i < layer.getNumberOfLayers(); i++) {
				int id = layer.getId(i);
				if (id == android.R.id.background) {
					drawables[i] = Utils.loadDrawable("setting_bright_seekbar_background_1.9.png",
							Utils.DIRECTORY.COMMON, mContext, 3 * Utils.density / 2);
				} else if (id == android.R.id.secondaryProgress) {
					drawables[i] = Utils.loadDrawable("setting_bright_seekbar_background_1.9.png",
							Utils.DIRECTORY.COMMON, mContext, 3 * Utils.density / 2);
				} else if (id == android.R.id.progress) {
					Drawable lev = layer
							.getDrawable(i);
					Drawable srcDraw = Utils.loadDrawable("setting_bright_seekbar_progress.9.png",
							Utils.DIRECTORY.COMMON, mContext, 3 * Utils.density / 2);
					drawables[i] = new ClipDrawable(srcDraw,
												Gravity.LEFT,
												ClipDrawable.HORIZONTAL);
					((ClipDrawable) drawables[i]).setLevel(lev.getLevel());
				}
			}
			LayerDrawable layers = new LayerDrawable(drawables);
			mProgressBar.setProgressDrawable(layers);
			LinearLayout.LayoutParams horizontalTextLayout = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			horizontalTextLayout.gravity = Gravity.CENTER;
			mMoreLayout.addView(horizontalLayout, horizontalTextLayout);
			LinearLayout.LayoutParams LayoutProgressBar = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, 8);
			LayoutProgressBar.gravity = Gravity.CENTER;
			LayoutProgressBar.leftMargin = (int) (30 * Utils.density);
			LayoutProgressBar.rightMargin = (int) (30 * Utils.density);
			LayoutProgressBar.topMargin = (int) (2 * Utils.density);
			mMoreLayout.addView(mProgressBar, LayoutProgressBar);

			// This background is replaced by the rounded gradient a few lines below.
			mMoreLayout.setBackgroundDrawable(Utils.loadDrawable("button_orange.9.png",
					Utils.DIRECTORY.RECOMMOND, mContext, Utils.density));
			// 圆角背景
			int alphaController = 242;
			GradientDrawable myGradientDrawable = new GradientDrawable();
               	myGradientDrawable.setCornerRadius((int) (50*Utils.density));
			myGradientDrawable.setColor(Color.rgb(255, 112, 0));
			myGradientDrawable.setAlpha(alphaController);
			mMoreLayout.setBackgroundDrawable(myGradientDrawable);

		}else if (mBannarState == BannarState.INSTALLED) {
			Drawable myDrawable = Utils.loadDrawable("icon_open.png",
					Utils.DIRECTORY.COMMON, mContext, Utils.density / 2.0f);
			GradientDrawable myGradientDrawable = new GradientDrawable();
			int alphaController = 242;
			myGradientDrawable.setCornerRadius((int) (50*Utils.density));
			myGradientDrawable.setColor(Color.rgb(90, 186, 74));
			myGradientDrawable.setAlpha(alphaController);
			mMoreLayout.setBackgroundDrawable(myGradientDrawable);
			LinearLayout.LayoutParams LayoutBitMap = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			LayoutBitMap.gravity = Gravity.CENTER;
			mMoreLayout.setOrientation(LinearLayout.HORIZONTAL);

			ImageView mMoreView = new ImageView(mContext);
			mMoreView.setImageDrawable(myDrawable);
			mMoreView.setScaleType(ScaleType.CENTER);

			TextView mTextMore = new TextView(mContext);
			mTextMore.setGravity(Gravity.CENTER);
			mTextMore.setText("看更多相关推荐，打开腾讯视频");
			if(Utils.getOrientation(mContext)  == Configuration.ORIENTATION_PORTRAIT){
				mTextMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
					 }else{
						 mTextMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
					 }
			mTextMore.setTextColor(Color.WHITE);

			mMoreLayout.addView(mMoreView, LayoutBitMap);
			LayoutBitMap.leftMargin = (int) (1 * Utils.density);
			mMoreLayout.addView(mTextMore, LayoutBitMap);
		} else if (mBannarState == BannarState.DOWNLOADED) {
			Drawable myDrawable = Utils.loadDrawable("icon_ok.png",
					Utils.DIRECTORY.COMMON, mContext, Utils.density / 2.0f);
			LinearLayout.LayoutParams LayoutBitMap = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			LayoutBitMap.gravity = Gravity.CENTER;
			mMoreLayout.setOrientation(LinearLayout.HORIZONTAL);
		        int	alphaController = 242;
			GradientDrawable myGradientDrawable = new GradientDrawable();
			myGradientDrawable.setCornerRadius((int) (50*Utils.density));
			myGradientDrawable.setAlpha(alphaController);
			myGradientDrawable.setColor(Color.rgb(80, 177, 233));
			mMoreLayout.setBackgroundDrawable(myGradientDrawable);
			
			ImageView mMoreView = new ImageView(mContext);
			mMoreView.setImageDrawable(myDrawable);
			mMoreView.setScaleType(ScaleType.CENTER);

			TextView mTextMore = new TextView(mContext);
			mTextMore.setGravity(Gravity.CENTER);
			mTextMore.setText("看更多相关推荐，安装腾讯视频");
			if(Utils.getOrientation(mContext)  == Configuration.ORIENTATION_PORTRAIT){
				mTextMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
					 }else{
						 mTextMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
					 }
			mTextMore.setTextColor(Color.WHITE);

			mMoreLayout.addView(mMoreView, LayoutBitMap);
			LayoutBitMap.leftMargin = (int) (1 * Utils.density);
			mMoreLayout.addView(mTextMore, LayoutBitMap);
		} else {
			Drawable myDrawable = Utils.loadDrawable("icon_download.png",
					Utils.DIRECTORY.COMMON, mContext, Utils.density / 2.0f);
			LinearLayout.LayoutParams LayoutBitMap = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			LayoutBitMap.gravity = Gravity.CENTER;
			int alphaController = 242;
			GradientDrawable myGradientDrawable = new GradientDrawable();
			myGradientDrawable.setCornerRadius((int) (50*Utils.density));
				myGradientDrawable.setColor(Color.rgb(255, 112, 0));
			
			myGradientDrawable.setAlpha(alphaController);
			mMoreLayout.setBackgroundDrawable(myGradientDrawable);
			mMoreLayout.setOrientation(LinearLayout.HORIZONTAL);

			ImageView mMoreView = new ImageView(mContext);
			mMoreView.setImageDrawable(myDrawable);
			mMoreView.setScaleType(ScaleType.CENTER);

			TextView mTextMore = new TextView(mContext);
			mTextMore.setGravity(Gravity.CENTER);
			mTextMore.setText("看更多相关推荐，下载腾讯视频");
			if(Utils.getOrientation(mContext)  == Configuration.ORIENTATION_PORTRAIT){
				mTextMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
					 }else{
						 mTextMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
					 }
			mTextMore.setTextColor(Color.WHITE);

			mMoreLayout.addView(mMoreView, LayoutBitMap);
			LayoutBitMap.leftMargin = (int) (1 * Utils.density);
			mMoreLayout.addView(mTextMore, LayoutBitMap);

		}
	}
	OnTouchListener touLis = new OnTouchListener() {
		
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {//将事件交给list
			mGallery.dispatchExternalTouch(arg1);
			return false;
		}
	};

	/**
	 * Always reports the event as unhandled.
	 */
	public boolean dealTouch(MotionEvent me) {
		return false;
	}
	/**
	 * 下载流程线程
	 */
	@SuppressLint("DrawAllocation")
	private Thread mDownloadThread = new Thread(new Runnable() {
		
		@Override
		public void run() {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("confid", ConfigIdProvider.getConfigId());
			String urlString = "https://mcgi.v.qq.com/commdatav2?cmd=4&platform=aphone";
			Uri.Builder uriBuilder = Uri.parse(urlString).buildUpon();
			Set<String> keys = params.keySet();
			for (String key : keys) {
				String value = params.get(key);
				uriBuilder.appendQueryParameter(key, value);
			}
			urlString = uriBuilder.toString();

			ApkDownloader downloader = new ApkDownloader();
			// Written from this background thread; the banner rebuild itself is posted to the
			// handler, so views are touched only on the UI thread.
			mBannarState = BannarState.DOWNLOADING;
			mHandler.sendEmptyMessage(UPDATEMORE);
			// The downloader gets the same handler, through which progress and completion can
			// reach updateBANNARDownload.
			downloader.download(mContext, urlString, mHandler);
		}
	});
}
