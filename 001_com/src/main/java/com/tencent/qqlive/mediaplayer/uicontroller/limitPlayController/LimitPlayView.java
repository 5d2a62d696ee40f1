/*
 * Draws an overlay for limited trial playback: a centred rounded card holding a play or replay row
 * and an action row, plus a top bar with a back button in landscape. The action row's text and
 * colour depend on whether a companion app is installed, its APK is already downloaded, or a
 * download is running. buildBanner rebuilds every child view from isFinished, trialDuration,
 * state, the listener's video info and the current orientation. onMeasure re-detects the install
 * state and rebuilds only when it changed, while onSizeChanged switches fullscreen through the
 * listener by orientation and sends message 1 to the handler. The three click listener fields are
 * read when buildBanner runs, so they must be assigned before a build to take effect.
 */
package com.tencent.qqlive.mediaplayer.uicontroller.limitPlayController;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Environment;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.qqlive.mediaplayer.uicontroller.UIControllerListener;
import com.tencent.qqlive.mediaplayer.uicontroller.Utils;
import com.tencent.qqlive.mediaplayer.uicontroller.Utils.DIRECTORY;
import com.tencent.qqlive.mediaplayer.uicontroller.limitPlayController.api.ViewAttachable;

import java.io.File;

public class LimitPlayView extends FrameLayout implements ViewAttachable{
	private Context context;
	/**
	 * Boxed flag unboxed by buildBanner, so it needs a value before any build; true shows the
	 * replay icon and text, false shows the trial-length text.
	 */
	private Boolean isFinished;
	/**
	 * Trial length in seconds, split into minutes and seconds by buildBanner; for example 90
	 * becomes 1 minute 30 seconds.
	 */
	private int trialDuration;
	private ImageView backButton;
	private LinearLayout containerLayout;
	private LinearLayout topBar;
	private LinearLayout actionLayout;
	private TextView downloadPercentText;
	/**
	 * Remembers whether this view last asked the listener to enter fullscreen, so each orientation
	 * change triggers at most one enter or exit call.
	 */
	private boolean wasFullScreen;
	/**
	 * While true, every measure pass re-detects the install state; it is cleared only after a
	 * detected change has caused a rebuild.
	 */
	private boolean needsRefresh;
	/**
	 * While true, every measure pass checks whether the app is now installed; once it is, the flag
	 * clears and the downloaded APK is deleted.
	 */
	private boolean checkPendingInstall;
	@SuppressLint("HandlerLeak")
	private Handler handler;
	private UIControllerListener uiControllerListener;
	
	/**
	 * checkInstallState only yields NODOWNLOAD, DOWNLOADED or INSTALLED; buildBanner renders
	 * DOWNLOADING as a progress bar and each other state as a text button.
	 */
	public enum BannarState {// banner状态
		NODOWNLOAD, // 未下载
		DOWNLOADING, // 下载中
		DOWNLOADED, // 已下载
		INSTALLED,  // 已安装
	}
	/**
	 * Snapshot taken in onMeasure just before re-detection and compared with the new state to
	 * decide whether to rebuild.
	 */
	private BannarState previousState;
	private BannarState state;
    private ProgressBar downloadProgress;
    /**
     * Reassigned before each group of addView calls so the children of one build do not share the
     * earlier params.
     */
    private LinearLayout.LayoutParams tempParams;
    
	protected LimitPlayView() {
		super(null);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// 判断当前屏幕状态
		if (Utils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
			// Exits only if this view entered fullscreen earlier, so repeated portrait resizes do
			// not call exitFullScreen again.
			if (wasFullScreen && uiControllerListener != null) { // 竖屏则退出全屏
				wasFullScreen = false;
				uiControllerListener.exitFullScreen();
			}
		} else {
			if (!wasFullScreen) {
				// 横屏则进入全屏
				if(uiControllerListener != null){
					// The flag is set only when a listener exists, so a listener attached later
					// still gets the enter call on the next landscape resize.
					wasFullScreen = true;
					uiControllerListener.fullScreenOnClick();
				}
			}
		}

		// Sent on every size change, whatever the orientation, before the superclass handles the
		// new size.
		handler.sendEmptyMessage(1);
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * 获取banner上字体大小
	 */
	private int getTextSizeSp() {
		// Every text in the banner uses this size: 15 in portrait and 20 in landscape.
		if (Utils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
			return 15;
		} else {
			return 20;
		}
	}

	/**
	 * 构建banner
	 */
	private void buildBanner() {
		// Dropping the previous card first lets buildBanner run repeatedly without stacking
		// copies; the top bar is handled the same way further down.
		this.removeView(this.containerLayout);
		containerLayout = new LinearLayout(context);
		containerLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout playLayout = new LinearLayout(context);
		playLayout.setOrientation(LinearLayout.HORIZONTAL);
		playLayout.setGravity(Gravity.CENTER);
		GradientDrawable playLayoutBg = new GradientDrawable();
		playLayoutBg.setCornerRadius((int) (50 * Utils.density));
		playLayoutBg.setColor(Color.rgb(34, 35, 36));
		// Alpha 242 of 255 makes the dark card slightly translucent; every action-row background
		// uses the same value.
		playLayoutBg.setAlpha(242);
		playLayout.setBackgroundDrawable(playLayoutBg);
		ImageView iconView = new ImageView(context);
		if (this.isFinished) {
			// The icon scale is density/2 in portrait and density*2/3 in landscape; with density 3
			// that is 1.5 versus 2.
			if (Utils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
				iconView.setImageDrawable(Utils.loadDrawable("icon_replay.png", DIRECTORY.RECOMMOND,
						context, (float) Utils.density / 2));
			} else {
				iconView.setImageDrawable(Utils.loadDrawable("icon_replay.png", DIRECTORY.RECOMMOND,
						context, Utils.density * 2 / 3));
			}
		} else {
			if (Utils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
				iconView.setImageDrawable(Utils.loadDrawable("icon_play.png", DIRECTORY.RECOMMOND,
						context, (float) Utils.density / 2));
			} else {
				iconView.setImageDrawable(Utils.loadDrawable("icon_play.png", DIRECTORY.RECOMMOND,
						context, Utils.density * 2 / 3));
			}
		}
		TextView playText = new TextView(context);
		if (this.isFinished) {
			playText.setText("重新播放");
		} else {
			// Examples: 45 gives the 45-second label, 120 the 2-minute label, 90 the 1-minute
			// 30-second label; 0 keeps the default text saying no trial is offered.
			int minute = trialDuration / 60;
			int second = trialDuration % 60;
			String trialTimeString = "暂不支持试看";
			if (minute == 0 && second != 0) {
				trialTimeString = String.format("试看%d秒", second);
			} else if (minute != 0 && second == 0) {
				trialTimeString = String.format("试看%d分", minute);
			} else if (minute != 0 && second != 0) {
				trialTimeString = String
						.format("试看%d分%d秒", minute, second);
			}
			playText.setText(trialTimeString);
		}
		
		playText.setTextColor(Color.WHITE);
		playText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTextSizeSp());
		playText.setGravity(Gravity.CENTER);
		tempParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		tempParams.gravity = Gravity.CENTER;
		playLayout.addView(iconView, tempParams);
		playLayout.addView(playText, tempParams);
		// Weights 0.45, 0.1 and 0.45 split the card height between the play row, a spacer and the
		// action row.
		tempParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.45f);
		tempParams.gravity = Gravity.CENTER_HORIZONTAL;
		playLayout.setOnClickListener(playClickListener);
		containerLayout.addView(playLayout, tempParams);

		// 在播放与下载间空一个gap
		tempParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.1f);
		// An empty TextView acts as the spacer that takes the 0.1 weight.
		containerLayout.addView(new TextView(context),tempParams);

		// 构建下载按钮/下载提示
		actionLayout = new LinearLayout(context);
		actionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		// Downloading: a vertical stack with a label, a percentage text and a horizontal progress
		// bar on an orange background.
		if (this.state == BannarState.DOWNLOADING) {// 正在下载
			actionLayout.setOrientation(LinearLayout.VERTICAL);
			actionLayout.setGravity(Gravity.CENTER_VERTICAL);
			LinearLayout percentLayout = new LinearLayout(context);
			percentLayout.setOrientation(LinearLayout.HORIZONTAL);
			TextView descriptionText = new TextView(context);
			descriptionText.setText("下载中...");
			descriptionText.setTextColor(Color.WHITE);
			descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
					getTextSizeSp());
			// The percentage text and progress bar are kept in fields rather than locals, so they
			// can still be reached after the build; they start at 00% and 0 of 100.
			downloadPercentText = new TextView(context);
			downloadPercentText.setText("00%");
			downloadPercentText.setTextColor(Color.WHITE);
			downloadPercentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
					getTextSizeSp());
			percentLayout.addView(descriptionText);
			percentLayout.addView(downloadPercentText);
			downloadProgress = new ProgressBar(context, null,android.R.attr.progressBarStyleHorizontal);
			downloadProgress.setIndeterminate(false);
			downloadProgress.setBackgroundDrawable(Utils.loadDrawable(
					"progress_bg.9.png", DIRECTORY.RECOMMOND, context, Utils.density));
			downloadProgress.setMax(100);
			downloadProgress.setProgress(0);
			downloadProgress.setMinimumHeight(1);

			// Rebuilds the bar's layer list by layer id, swapping in bundled images; the progress
			// layer is wrapped in a left-anchored horizontal ClipDrawable whose level starts from
			// the current progress, so only the filled share of the image shows.
			LayerDrawable d = (LayerDrawable) downloadProgress
					.getProgressDrawable();
			Drawable[] da = new Drawable[d.getNumberOfLayers()];
			for (int i = 0; i < d.getNumberOfLayers(); ++i) {
				int id = d.getId(i);
				if (id == android.R.id.background) {
					da[i] = Utils.loadDrawable("setting_bright_seekbar_background_1.9.png",
							DIRECTORY.COMMON, context, Utils.density * 1.5f);
				} else if (id == android.R.id.progress) {
					Drawable progress = d.getDrawable(i);
					// 将图片背景进行裁剪显示
					Drawable b = Utils.loadDrawable("setting_bright_seekbar_progress.9.png",
							DIRECTORY.COMMON, context, Utils.density * 1.5f);
					ClipDrawable clipDrawable = new ClipDrawable(b, Gravity.LEFT,ClipDrawable.HORIZONTAL);
					clipDrawable.setLevel(progress.getLevel());
					da[i] = clipDrawable;

				} else if (id == android.R.id.secondaryProgress) {
					da[i] = Utils.loadDrawable("setting_bright_seekbar_background_1.9.png",
							DIRECTORY.COMMON, context, Utils.density * 1.5f);
				}

			}
			LayerDrawable layerDrawable = new LayerDrawable(da);
			downloadProgress.setProgressDrawable(layerDrawable);

			tempParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			tempParams.gravity = Gravity.CENTER;
			tempParams.bottomMargin = (int) (2 * Utils.density);
			actionLayout.addView(percentLayout, tempParams);
			// The bar height of 8 is in raw pixels, while its margins are scaled by density.
			tempParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 8);
			tempParams.gravity = Gravity.CENTER;
			tempParams.leftMargin = (int) (30 * Utils.density);
			tempParams.rightMargin = (int) (30 * Utils.density);
			tempParams.topMargin = (int) (2 * Utils.density);
			actionLayout.addView(downloadProgress, tempParams);
			// 设置actionLayout背景
			GradientDrawable dlLayoutBg = new GradientDrawable();
			dlLayoutBg.setCornerRadius((int) (50 * Utils.density));
			dlLayoutBg.setColor(Color.rgb(255, 112, 0));
			dlLayoutBg.setAlpha(242);
			actionLayout.setBackgroundDrawable(dlLayoutBg);
		} else {// 未下载或下载完成
			// Not downloading: the label may include the full video length; for example a duration
			// of 300 gives the 5-minute text, and a zero duration or missing video info keeps the
			// plain default.
			String visitText = "观看";
			if (this.uiControllerListener != null && this.uiControllerListener.getVideoInfoUI() != null) {
				if (this.uiControllerListener.getVideoInfoUI().getDuration() != 0) {
					int minute = this.uiControllerListener.getVideoInfoUI().getDuration() / 60;
					int second = this.uiControllerListener.getVideoInfoUI().getDuration() % 60;
					if (minute == 0 && second != 0) {
						visitText = String.format("看%d秒", second);
					} else if (minute != 0 && second == 0) {
						visitText = String.format("看%d分", minute);
					} else if (minute != 0 && second != 0) {
						visitText = String.format("看%d分%d秒", minute, second);
					}
				}
			}

			GradientDrawable dlLayoutBg;
			String noticeText;
			// INSTALLED gives a green "open" prompt, DOWNLOADED a blue "install" prompt, and any
			// other state, including an unset one, an orange "download" prompt.
			if (this.state == BannarState.INSTALLED) {
				dlLayoutBg = new GradientDrawable();
				dlLayoutBg.setCornerRadius((int) (50 * Utils.density));
				dlLayoutBg.setColor(Color.rgb(90, 186, 74));
				// 设置actionLayout背景

				if (Utils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
					// When the pay type is 8 the prompt uses the member wording in both
					// orientations; otherwise only landscape puts the duration text in front of
					// it.
					if (uiControllerListener != null && uiControllerListener.getVideoInfoUI() != null && uiControllerListener.getVideoInfoUI().getPayType() == 8) {
						noticeText = "打开腾讯视频，会员专享完整版" ;
					} else {
						noticeText = "观看完整版，打开腾讯视频";
					}
				} else {

					if (uiControllerListener != null && uiControllerListener.getVideoInfoUI() != null && uiControllerListener.getVideoInfoUI().getPayType() == 8) {
						noticeText = "打开腾讯视频，会员专享完整版";
					} else {
						noticeText = visitText + "完整版，打开腾讯视频";
					}
				}
			} else if (this.state != BannarState.DOWNLOADED) {
				dlLayoutBg = new GradientDrawable();
				dlLayoutBg.setCornerRadius((int) (50 * Utils.density));
				dlLayoutBg.setColor(Color.rgb(255, 112, 0));
				if (Utils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
					if (uiControllerListener != null && uiControllerListener.getVideoInfoUI() != null && uiControllerListener.getVideoInfoUI().getPayType() == 8) {
						noticeText = "下载腾讯视频，会员专享完整版" ;
					} else {
						noticeText = "观看完整版，下载腾讯视频";
					}
					
				} else {
					if (uiControllerListener != null && uiControllerListener.getVideoInfoUI() != null && uiControllerListener.getVideoInfoUI().getPayType() == 8) {
						noticeText = "下载腾讯视频，会员专享完整版";
					} else {
						noticeText = visitText + "完整版，下载腾讯视频";
					}
					
				}
			} else {
				dlLayoutBg = new GradientDrawable();
				dlLayoutBg.setCornerRadius((int) (50 * Utils.density));
				dlLayoutBg.setColor(Color.rgb(80, 177, 233));
				if (Utils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
					if (uiControllerListener != null && uiControllerListener.getVideoInfoUI() != null && uiControllerListener.getVideoInfoUI().getPayType() == 8) {
						noticeText = "安装腾讯视频，会员专享完整版" ;
					} else {
						noticeText = "观看完整版，安装腾讯视频";	
					}
					
				} else {
					if (uiControllerListener != null && uiControllerListener.getVideoInfoUI() != null && uiControllerListener.getVideoInfoUI().getPayType() == 8) {
						noticeText = "安装腾讯视频，会员专享完整版";
					} else {
						noticeText = visitText + "完整版，安装腾讯视频";
					}
				}
			}

			// The alpha is applied once after the branch, so all three backgrounds get the same
			// translucency.
			dlLayoutBg.setAlpha(242);
			actionLayout.setBackgroundDrawable(dlLayoutBg);

			TextView visitText2 = new TextView(context);
			visitText2.setGravity(Gravity.CENTER);
			visitText2.setText(noticeText);
			visitText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,getTextSizeSp());
			visitText2.setTextColor(Color.WHITE);

			tempParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			tempParams.gravity = Gravity.CENTER;
			actionLayout.addView(visitText2, tempParams);
		}
		
		//添加到banner        
		tempParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,0.45f);
		tempParams.gravity = Gravity.CENTER;
		containerLayout.addView(actionLayout, tempParams);
		// The listener is read now, so changing bannerClickListener afterwards has no effect until
		// the next rebuild.
		actionLayout.setOnClickListener(bannerClickListener);
		float containerWidth = 0.0f;
		float containerHeight = 0.0f;

		// Card size in dp: 250x100 in portrait and 350x130 in landscape; with density 2 the
		// landscape card is 700x260 pixels.
		if (Utils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
			containerWidth = 250;
			containerHeight = 100;
		} else {
			containerWidth = 350;
			containerHeight = 130;
		}

		int containerWidth1 = (int) (Utils.density * containerWidth);
		int containerHeight1 = (int) (Utils.density * containerHeight);
		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(containerWidth1, containerHeight1);
		param.gravity = Gravity.CENTER;
		this.addView(containerLayout, param);
		
		removeView(topBar);
		topBar = new LinearLayout(context);
		topBar.setGravity(Gravity.TOP);
		topBar.setOrientation(LinearLayout.HORIZONTAL);
		topBar.setBackgroundColor(Color.TRANSPARENT);

		backButton = new ImageView(context);
		backButton.setPadding((int) (16 * Utils.density), 0, 0, 0);
		// The back icon is scaled by density/2, and ScaleType CENTER keeps it unscaled by the view
		// and centred in the bar's height.
		backButton.setImageDrawable(Utils.loadDrawable("ic_back_bg_player.png", DIRECTORY.COMMON, context, Utils.density / 2));
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		backButton.setScaleType(ImageView.ScaleType.CENTER);
		topBar.addView(backButton, params);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(backClickListener);

		int barHeight;
		// Bar height is 40dp in portrait and 52dp in landscape, although the portrait bar is
		// hidden just below.
		if (Utils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
			barHeight = (int) (40 * Utils.density);
		} else {
			barHeight = (int) (52 * Utils.density);
		}

		FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight);
		barParams.gravity = Gravity.TOP;
		this.addView(topBar, barParams);

		if (Utils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
			// In portrait only the card shows; the back button is reachable in landscape only.
			topBar.setVisibility(View.GONE);
		}

	}
	
	/**
	 * 检测是否安装视频
	 */
	private void checkInstallState() {
		// An installed package wins over a downloaded APK; getPackageInfo throws
		// NameNotFoundException when the package is absent, which leaves packageInfo null and
		// moves on to the file check.
		PackageInfo packageInfo = null;
		try {
			PackageManager packageManager = context.getPackageManager();
			packageInfo = packageManager.getPackageInfo(
					"com.tencent.qqlive", 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		if (packageInfo != null) {
			// 应用已存在
			this.state = BannarState.INSTALLED;
		} else {
			// 检查安装包是否已下载
			String apkDestination = Environment.getExternalStorageDirectory() + "/Download/TencentVideo.apk";
			File apkFile = new File(apkDestination);
			if (apkFile.exists()) {
				this.state = BannarState.DOWNLOADED;
			} else {
				this.state = BannarState.NODOWNLOAD;
			}
		}
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 如果检查等待安装状态
		if (this.checkPendingInstall) {
			// This runs on every measure pass while the flag is set, so the package query and file
			// check repeat during layout until the app shows up.
			this.checkInstallState();
			if (this.state == BannarState.INSTALLED) {
				this.checkPendingInstall = false;
				String path = Environment.getExternalStorageDirectory()
						+ "/Download/TencentVideo.apk";
				File apkFile = new File(path);
				if (apkFile.exists()) {
					// Once the app is installed the downloaded installer is deleted so that a
					// later check does not report the DOWNLOADED state.
					apkFile.delete();
				}
			}
		}
		if (this.needsRefresh) {
			// If state was DOWNLOADING, re-detection gives NODOWNLOAD or DOWNLOADED, which differs
			// and forces a rebuild; an unchanged state leaves needsRefresh set, so the check
			// repeats on the next pass.
			this.previousState = state;
			this.checkInstallState();
			if (this.previousState != this.state) {
				// Rebuilding before super.onMeasure means the new children are measured in this
				// same pass.
				this.buildBanner();
				this.needsRefresh = false;
			}
		}	
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}	

	/***************************************************************************** 
	* 
	*  全局Listener 
	* 
	*/ 

	View.OnClickListener playClickListener;
	
	/**
	 * Attached to the action row in buildBanner, whatever its state.
	 */
	View.OnClickListener bannerClickListener;
		
	/**
	 * Attached to the back button in the top bar; the unqualified name resolves to
	 * View.OnClickListener inherited through FrameLayout.
	 */
	OnClickListener backClickListener;
	
	@Override
	public void attachTo(ViewGroup root) {
		// Adds this view to the host using the host's default layout params; detachFrom removes it
		// the same way.
		root.addView(this);		
	}

	@Override
	public void detachFrom(ViewGroup root) {
		root.removeView(this);		
	}
}
