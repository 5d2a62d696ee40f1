/*
 * Draws a video player's on-screen controls as a FrameLayout overlay and passes user actions to a
 * UIControllerListener, serving both the small portrait player and the landscape full-screen
 * player. The constructor builds the bottom control bar, the top title bar, an optional
 * app-promotion banner, an optional screenshot button and two centred gesture popups for volume
 * and seeking; the orientation decides which pieces are visible and how large they are. Timing
 * runs through one Handler: taps re-arm a five-second HIDE_CONTROLLER message, open panels post
 * DEALVIEW to close themselves, and the once-a-second progress Timer posts UPDATETIMER so the time
 * label is written by the handler. startInit is expected when playback begins, because it enables
 * the seek bar, sets PLAY_START and builds the definition, episode and "more" panels; stopTimer
 * ends a session by moving to PLAY_END. Size changes and updateView tear down and rebuild the
 * bottom bar, banner and capture views through updateUI.
 */
package com.tencent.qqlive.mediaplayer.uicontroller.playerController;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.FloatMath;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qqlive.mediaplayer.common.ConfigIdProvider;
import com.tencent.qqlive.mediaplayer.config.AppEnvironment;
import com.tencent.qqlive.mediaplayer.config.UIconfig;
import com.tencent.qqlive.mediaplayer.episode.EpisodeInfo;
import com.tencent.qqlive.mediaplayer.utils.FileUtils2;
import com.tencent.qqlive.mediaplayer.utils.Logger;
import com.tencent.qqlive.mediaplayer.report.ReportDispatcher;
import com.tencent.qqlive.mediaplayer.uicontroller.ApkDownloader;
import com.tencent.qqlive.mediaplayer.uicontroller.DefinitionInfo;
import com.tencent.qqlive.mediaplayer.uicontroller.DownloadObserver;
import com.tencent.qqlive.mediaplayer.uicontroller.DownloadTask;
import com.tencent.qqlive.mediaplayer.uicontroller.PowerImageView;
import com.tencent.qqlive.mediaplayer.uicontroller.PowerTextView;
import com.tencent.qqlive.mediaplayer.uicontroller.UIControllerListener;
import com.tencent.qqlive.mediaplayer.uicontroller.Utils;
import com.tencent.qqlive.mediaplayer.uicontroller.Utils.DIRECTORY;
import com.tencent.qqlive.mediaplayer.uicontroller.playerController.callback.ControllerCallback;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**ui控件类，负责管理一系列ui，该类被用于miniplayer和fullscreenplayer两种模式的控件
 *
 */
public class MediaControllerView extends FrameLayout implements ControllerCallback {


    /**
     * Tag passed to Logger by getBannarState when the package lookup fails.
     */
    private static final String FILENAME = "MediaControllerView";
    /**
     * Height and width in pixels, stored by onSizeChanged; the scroll gestures divide finger
     * travel by them, so they stay 0 until the first layout pass.
     */
    private int height;// 视图高度
    private int width;// 视图宽度
    //miniplayer时bannar的四种状态
    public enum BannarState{
        /**
         * Promotion-banner states; getBannarState only ever yields NODOWNLOAD, DOWNLOADED or
         * INSTALLED, while DOWNLOADING is set by the click handler once a download starts.
         */
        NODOWNLOAD,DOWNLOADING,DOWNLOADED,INSTALLED
    };
    /**
     * Decides both which layout createBannarUI builds and which branch mDownloadOrLauch takes; it
     * is recomputed by getBannarState in the constructor and in onMeasure.
     */
    private BannarState mBannarState;

    private TextView mCurrentPlayTimeBefore;

    //视频状态
    public enum VideoState{PLAY_START,PLAY_PAUSE,PLAY_IDLE,PLAY_END};
    /**
     * Starts as PLAY_IDLE, in which the definition, episode and "more" buttons do nothing;
     * PLAY_END makes both the play button and a seek-bar release reopen the video instead of
     * resuming or seeking.
     */
    private VideoState mVideoState = VideoState.PLAY_IDLE;


    /**
     * Message codes for mHandler; each delayed one is re-armed through resetMessage or
     * removeMessages so that at most one copy of a code is pending.
     */
    private static final int HIDE_CONTROLLER = 1;
    private static final int UPDATETIMER = 3;
    private static final int UPDATAUI = 4;
    private static final int HIDE_BANNAR = 5;
    private static final int UPDATE_BANNAR = 6;
    /**
     * Public, unlike the other codes, and handled with arg1 as a download percent that
     * updateBANNARDownload shows; the handler itself is handed to the download helpers in
     * mDownloadOrLauch.
     */
    public static final int UPDATEBANNAR_DOWNLOAD = 7;
    private static final int DEALVIEW = 8;
    private static final int PRELOAD = 9;
    private static final int ALLOCDLNA = 10;
    private static final int DEALLOCDLNA = 11;
    protected static final String TIME_FORMAT_WITHOUT_HOUR = "%02d:%02d";
    protected static final String TIME_FORMAT_WITH_HOUR = "%d:%02d:%02d";
    /**
     * Whether the bottom bar is meant to be on screen; createBannarUI reads it to decide whether
     * the banner must sit above the bar, and the tap handler toggles on it.
     */
    private boolean mIsShowController = true;
    /**
     * True while the large centred play button stands in for the bar's play and next buttons;
     * while it is set, HIDE_CONTROLLER leaves the controls up.
     */
    private boolean mIsBeforeStart = false;
    private Context mContext;
    private LinearLayout mStartLayout;
    /**
     * System music volume, or the DLNA volume, read at ACTION_DOWN; a vertical drag adds its
     * offset to this starting value instead of to the live volume.
     */
    private int mDownVolume;

    // 获取到的最大音量
    private int mMaxVolume;

    /**
     * Minimum finger travel, in pixels from the gesture start, before a scroll counts as a volume
     * or seek drag.
     */
    private static final int VERTICAL_MIN_DISTANCE = 10;
    private static final int HORIZONTAL_MIN_DISTANCE = 10;
    /**
     * Values for state; SCROLL_HORIZONTAL and PLAY_EVENT share the number 2 but are compared
     * against different variables, so they never collide.
     */
    public static final int IDLE = 0;
    private static final int PLAY_EVENT = 2;
    public static final int SCROLL_HORIZONTAL = 2;
    public static final int SCROLL_VERTICAL = 3;
    public static final int DISABLE = -1;
    /**
     * Locks a drag to one axis: once SCROLL_VERTICAL or SCROLL_HORIZONTAL is set, the other axis
     * is refused until ACTION_UP resets it to DISABLE.
     */
    private int state = DISABLE;
    /**
     * Target position in milliseconds computed by seekRel during a horizontal drag and only sent
     * to the listener on ACTION_UP.
     */
    private long mNewPosition = 0;

    private GestureDetector mGestureDetector;
    private AudioManager mAudioManager;
    private Timer mTimer;
    /**
     * Mode values for updateUI; STARTCHANGE keeps the existing title bar and only refreshes its
     * text, any other value makes it rebuild the title bar as well.
     */
    private static final int SIZECHANGE = 102;
    private static final int STARTCHANGE = 103;
    private static final String TAG = "MediaPlayerMgr" ;
    private LinearLayout mTitleLayout;
    private ImageView mBack;
    private TextView mTitle;
    private TextView mDanmu;
    private LinearLayout mControllerLayout;
    private ImageView mStartPauseButton;
    private ImageView mNextButton;
    private TextView mCurrentPlayTime;
    private PlaySeekBar mPlaySeekBar;
    private TextView mTotleTime;
    private ImageView mFullScreen;
    private TextView mEpisode;
    private TextView mDefination;
    private LinearLayout mDefnLayout;
    private ImageView mDlna;
    private ImageView mMore;
    private ProgressBar mProgressBar;
    private TextView mProgressTextView;
    private TextView mBannarText;
    private TextView mBannarImage;
    private LinearLayout mBannarLayout;
    private List<DefinitionInfo> mDefnInfoUIs;
    private LinearLayout mEspiLayout;
    private GridView mEspiGridView;
    private LinearLayout mPowerLayout;
    private PowerImageView mPower;
    private LinearLayout mScreenShotLayout;
    private ImageView mScreenShotBtn;
    private VolumeReceiver mVolumeReceiver;
    /**
     * Minutes and seconds written by setCurrentTime and read by the UPDATETIMER case, which
     * formats them as mm:ss without an hour field.
     */
    protected int mSec;
    protected int mMin;
    private BannarState mLastState;
    private boolean mHaveBannar = true;
    private boolean mHaveScreenShot = false;
    /**
     * When true, the banner headline uses the alternative call-to-action text in the INSTALLED and
     * NODOWNLOAD layouts.
     */
    private Boolean mIsLimit = false;
    /**
     * Set by the ALLOCDLNA message; while true the controller will not auto-hide, taps do not
     * toggle it, and volume drags go to the listener instead of AudioManager.
     */
    private Boolean mIsDlnaShowing = false;
    /**
     * Finger distances for pinch zoom; scaleRate accumulates their change and is clamped to the
     * range 1 to 3 in onTouchEvent11.
     */
    private float oldDist;
    private float newDist;
    private float scaleRate = 1.0f;
    private boolean mScale = false;
    private int mAxis = 0;
    /**
     * True from the first horizontal step of a seek drag until ACTION_UP, so the thumb animation
     * and controller show are started only once per drag.
     */
    private boolean mSeekState = false;
    private boolean mFixController = false;//浮层显示时固定控制栏，不按时消失
    private UIControllerListener mPlayListener;
    /**
     * Taps on the title bar, the bottom bar or the episode panel push DEALVIEW five seconds out;
     * when it fires, dealview closes any open panel and shows the controls with a fresh hide
     * timer.
     */
    View.OnClickListener mLisTodo = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            resetMessage(DEALVIEW, 1000 * 5);
        };
    };

    /**
     * Tapping the definition panel's background closes it; pending hide and close messages are
     * removed first so the single HIDE_CONTROLLER sent afterwards is the only one queued.
     */
    View.OnClickListener mDefnLayoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            //界面消失时的逻辑
            if(mDefnLayout != null && mDefnLayout.getVisibility() == View.VISIBLE)
            {
                mDefnLayout.setVisibility(View.GONE);
                mFixController = false;
                mHandler.removeMessages(HIDE_CONTROLLER);
                mHandler.removeMessages(DEALVIEW);
                showController();
                mHandler.sendEmptyMessageDelayed(HIDE_CONTROLLER, 1000 * 5);
            }
        };
    };
    private LinearLayout mVoiceLayout;
    private LinearLayout mGesturePlayLayout;
    private TextView mTimeView;
    private ImageView gesture;
    private ImageView dragTime;
    private LinearLayout mShowMoreLayout;
    private TextView mProgeressView;
    /**
     * Same closing sequence as the definition panel, applied to the "more" panel: unpin the
     * controller, show it, and hide it again after five seconds.
     */
    View.OnClickListener mShowMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            //界面消失时的逻辑
            if(mShowMoreLayout != null && mShowMoreLayout.getVisibility() == View.VISIBLE)
            {
                mShowMoreLayout.setVisibility(View.GONE);
                mFixController = false;
                mHandler.removeMessages(HIDE_CONTROLLER);
                mHandler.removeMessages(DEALVIEW);
                showController();
                mHandler.sendEmptyMessageDelayed(HIDE_CONTROLLER, 1000 * 5);
            }
        };
    };
    private TextView mCurrentPlayTimeAfter;
    /**
     * Definition code of the highlighted entry, set by defnListShow and upDateDefn; the definition
     * click handler compares against it to ignore a tap on the current definition.
     */
    private String mCurrentDefn = null;
    /**
     * Created on the thread that constructs the view and bound to its looper, so every message
     * below runs there; timer and download code post here to reach the widgets.
     */
    private Handler mHandler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if(msg == null)
                return;
            switch (msg.what)
            {
                case HIDE_CONTROLLER:

                    // Auto-hide is skipped while the user drags the seek bar or a DLNA device is
                    // active; when it does hide, the banner follows three seconds later through
                    // HIDE_BANNAR.
                    if(!mIsSeeking&&!mIsDlnaShowing)
                    {
                        if(mIsBeforeStart){
                            return;
                        }
                        hideController();
                        mHandler.sendEmptyMessageDelayed(HIDE_BANNAR, 1000 * 3);
                    }
                    break;

                case UPDATAUI:
                    // arg1 carries the rebuild mode; onSizeChanged and updateView both send
                    // STARTCHANGE.
                    int arg = msg.arg1;
                    updateUI(arg);
                    break;
                case UPDATETIMER:
                    try
                    {
                        // Shows the last minutes and seconds stored by setCurrentTime; %02d pads
                        // but does not cap, so 65 minutes 7 seconds prints as 65:07.
                        mCurrentPlayTime.setText(String.format("%02d:%02d", mMin, mSec));
                    }
                    catch (Exception e)
                    {
                    }

                    break;
                case PLAY_EVENT:

                    break;
                case HIDE_BANNAR:
                    hideBannar();
                    break;
                case UPDATE_BANNAR:
                    updateBANNAR();
                    break;
                case UPDATEBANNAR_DOWNLOAD:
                    int process = msg.arg1;
                    updateBANNARDownload(process);
                    break;
                case DEALVIEW:
                    dealview();
                    break;
                case PRELOAD:
                    // Sent at most once per session by the progress timer when playback is within
                    // three seconds of the end; mIsPreLoad is cleared again in startInit.
                    mPlayListener.preLoading();
                    break;
                // Switches the volume gesture to a 0 to 100 scale for the remote device and hides
                // the banner and the cast button while the device is in use.
                case ALLOCDLNA:
                    mIsDlnaShowing = true;
                    mMaxVolume = 100;
                    if(mHaveBannar)
                        mBannarLayout.setVisibility(View.GONE);
                    mDlna.setVisibility(View.GONE);
                    break;
                case DEALLOCDLNA:
                    // Restores the local stream maximum and the banner and cast button once the
                    // DLNA session ends.
                    mIsDlnaShowing = false;
                    mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    if(mHaveBannar)
                        mBannarLayout.setVisibility(View.VISIBLE);
                    mDlna.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        };
    };
    private Animation mFadeOutAnim;
    private Animation mFadeInAnim;
    private UIconfig.ControllerConfig mConfig;
    /**
     * The seek bar runs from 0 to 1000 (set in createControllerUI), so its progress is per-mille
     * of the duration; positions are derived by first dropping to whole percent with progress /
     * 10.
     */
    SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener()
    {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar)
        {
            // Clearing the flag lets the progress timer drive the bar again and lets
            // HIDE_CONTROLLER act.
            mIsSeeking = false;

            // Play type 1 refuses seeking: the bar snaps back to 0 and nothing is sent; deallive
            // also hides the bar for this play type.
            if(mPlayListener!=null&&mPlayListener.getVideoInfoUI()!=null&&mPlayListener.getVideoInfoUI().getPlayType()
                    ==1)
            {
                mPlaySeekBar.setProgress(0);
                return;
            }

            // After the end, releasing the bar reopens the video at the chosen point, using
            // mLastTotleTime as the duration; e.g. progress 500 with a total of 600000 ms gives 50
            // * 600000 / 100 = 300000 ms.
            if(mVideoState==VideoState.PLAY_END){

                if(mPlayListener!=null)
                    mPlayListener.reOpen((int)((seekBar.getProgress() / 10 * mLastTotleTime)/100), null, null, null);
                mVideoState = VideoState.PLAY_IDLE;
                return;
            }

            // Integer division makes the target whole percent of the duration: progress 537
            // becomes 53, and with 200000 ms total the target is 106000 ms.
            int totalTime = (int)(seekBar.getProgress()  /10  * mPlayListener.getTotlePlayTime());
            totalTime = totalTime/100;
            // Targets within three seconds of the end are pulled back to total minus 3000; with
            // 100000 ms total and progress 990 the target 99000 leaves 1000 ms, so the seek goes
            // to 97000.
            if(mPlayListener.getTotlePlayTime()-totalTime<3000)
            {
                mPlayListener.seekPlayOnClick((int) (mPlayListener.getTotlePlayTime()-3000));
            }else
            {
                mPlayListener.seekPlayOnClick((int)(seekBar.getProgress()  /10 * mPlayListener.getTotlePlayTime())/100);

            }
            // Restarts the five-second hide countdown from the moment the finger lifts.
            resetMessage(HIDE_CONTROLLER,1000*5);

            mPlaySeekBar.stopThumbAnim();

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar)
        {
            // Setting this stops the timer from overwriting the bar under the finger and blocks
            // auto-hide until the touch ends.
            mIsSeeking = true;
            mPlaySeekBar.startThumbAnim();
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
        {
            // Only user drags update the label; timer-driven setProgress calls arrive with
            // fromUser false. E.g. progress 250 of a 200000 ms video gives 25 * 200000 / 100 =
            // 50000 ms, shown as 00:50.
            if(fromUser)
            {
                int curPlayedTime = (int)(seekBar.getProgress()  /10 * mPlayListener.getTotlePlayTime())/100;
                curPlayedTime /= 1000;


                // These locals shadow the fields of the same name; setCurrentTime copies them into
                // the fields that UPDATETIMER reads.
                int mMin = curPlayedTime / 60;
                int mSec = curPlayedTime % 60;
                setCurrentTime(mMin,mSec);
                mHandler.sendEmptyMessage(UPDATETIMER);
            }
        }
    };

    /**
     * Guards the PRELOAD message so it is sent once per playback start.
     */
    private boolean mIsPreLoad = false;
    protected boolean mIsSeeking = false;
    /**
     * Set when the user picks another definition; stopTimer then skips its end-of-play reset
     * because a reopen is already under way, and startInit clears it.
     */
    private boolean mIsChangeDefn = false;
    /**
     * Last duration in milliseconds passed to setTotalTime or setTotleTimeAfter; rebuilt bars
     * reuse it, and a seek after the end computes its position from it.
     */
    private int mLastTotleTime = 0;
    /**
     * Marks full-screen only when a listener exists to perform the switch.
     */
    View.OnClickListener mFullScreenLis = new OnClickListener() {
        @Override
        public void onClick(View v)
        {
            //全屏按钮逻辑
            if(mPlayListener != null)
            {
                mPlayListener.fullScreenOnClick();
                mIsfullScreen = true;
            }
        }
    };
    /**
     * 0 until the first onSizeChanged; that first call only sets it to 1, and every later size
     * change posts a full rebuild.
     */
    private int mChangeState = 0;
    /**
     * Taken from the orientation at construction and updated by the full-screen and back buttons;
     * starting danmu requires it.
     */
    private boolean mIsfullScreen = false;
    /**
     * Set when the user leaves for the installer or the external app; onMeasure then rechecks the
     * package state and deletes the package file or rebuilds the banner once it changes.
     */
    private boolean mIsNeedDelete = false;
    private boolean mIsNeedUpdate = false;

    /**
     * Opens the definition panel, building it first from the listener's definition list if it does
     * not exist yet; without a list it stays null and the tap does nothing more. The panel pins
     * the controller, hides the bar and banner, and closes itself after five seconds through
     * DEALVIEW.
     */
    View.OnClickListener mDefnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v)
        {
            //显示清晰度的逻辑
            if(mVideoState==VideoState.PLAY_IDLE)
                return;
            if(mPlayListener!=null)
                mPlayListener.hideLoading();
            if(mDefnLayout != null)
            {
                mDefnLayout.setVisibility(View.VISIBLE);
                mFixController = true;
                hideController();
                mHandler.removeMessages(HIDE_CONTROLLER);
                if(mHaveBannar){
                    mBannarLayout.setVisibility(View.GONE);
                    mHandler.removeMessages(HIDE_BANNAR);
                }
                mHandler.sendEmptyMessageDelayed(DEALVIEW, 5 * 1000);
            }
            else
            {
                //创建清晰度浮层

                if(mPlayListener!=null&&mPlayListener.getVideoInfoUI()!=null&&mPlayListener.getVideoInfoUI().getDefinitionList()!=null&&mPlayListener.getVideoInfoUI().getCurrentDefinition()!=null&&mPlayListener.getVideoInfoUI().getCurrentDefinition().getDefnName()!=null)
                {
                    defnListShow(mPlayListener.getVideoInfoUI().getDefinitionList(),mPlayListener.getVideoInfoUI().getCurrentDefinition().getDefn());
                }
                if(mDefnLayout==null)
                    return;
                mDefnLayout.setVisibility(View.VISIBLE);
                mFixController = true;
                hideController();
                mHandler.removeMessages(HIDE_CONTROLLER);
                if(mHaveBannar){
                    mBannarLayout.setVisibility(View.GONE);
                    mHandler.removeMessages(HIDE_BANNAR);
                }
                mHandler.sendEmptyMessageDelayed(DEALVIEW, 5 * 1000);


            }
        }
    };

    /**
     * Shows the episode panel built by espiListShow, pins the controller and hides the banner;
     * like the other panels it closes itself five seconds later unless a tap re-arms DEALVIEW.
     */
    View.OnClickListener mespiClickListener = new OnClickListener() {
        @Override
        public void onClick(View v){

            if(mVideoState==VideoState.PLAY_IDLE)
                return;
            //显示剧集信息

            hideController();
            if(mPlayListener!=null)
                mPlayListener.hideLoading();
            mEspiLayout.setVisibility(View.VISIBLE);
            mFixController = true;
            hideController();
            mHandler.removeMessages(HIDE_CONTROLLER);
            if(mHaveBannar)
            {
                mBannarLayout.setVisibility(View.GONE);
                mHandler.removeMessages(HIDE_BANNAR);
            }
            mHandler.sendEmptyMessageDelayed(DEALVIEW, 5 * 1000);
        }
    };

    /**
     * In portrait the back tap is only reported; in landscape it is reported as a full-screen
     * back, the listener is asked to leave full screen, and mIsfullScreen is cleared so danmu will
     * not start.
     */
    View.OnClickListener mBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            //返回按钮逻辑
            if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT){
                if(mPlayListener != null)
                {
                    mPlayListener.UIClickResponse(UIconfig.RESPANSESTATE.BACK_CLICK);
                }
            }
            else{
                if(mPlayListener != null)
                {
                    mIsfullScreen = false;
                    mPlayListener.UIClickResponse(UIconfig.RESPANSESTATE.BACK_CLICK_ON_FULLSCREEN);
                    mPlayListener.exitFullScreen();
                }
            }
        }
    };
    /**
     * Danmu toggle state; it survives rebuilds of the title bar because createTitleUI picks the
     * icon and colour from it.
     */
    private boolean mIsBullet = false;
    /**
     * Turning danmu off always stops it; turning it on only starts it in full screen, so in
     * portrait the button just changes its look until preparedDanmu or a later toggle starts it.
     */
    View.OnClickListener mDanmuListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            //弹幕按钮逻辑
            if(mIsBullet){
                mDanmu.setTextColor(Color.WHITE);
                mDanmu.setBackgroundDrawable(Utils.getDrawable("fullplayer_danmu_off.png", Utils.DIRECTORY.CONTROLLERBASE, mContext,Utils.density/2));
                mIsBullet = false;
                if(mPlayListener != null)
                    mPlayListener.stopDanmu();
            }
            else
            {

                mDanmu.setTextColor(Color.rgb(255 ,112 ,0));
                mDanmu.setBackgroundDrawable(Utils.getDrawable("fullplayer_danmu_on.png", Utils.DIRECTORY.CONTROLLERBASE, mContext,Utils.density/2));
                mIsBullet = true;


                if(mPlayListener != null && mIsfullScreen)
                {
                    mPlayListener.startDanmu();
                }
            }

            resetMessage(HIDE_CONTROLLER,1000*5);
        }
    };
    /**
     * Asks the listener to prepare a DLNA device; the actual state change arrives later through
     * preparedDlna, which posts ALLOCDLNA or DEALLOCDLNA.
     */
    View.OnClickListener mDlnaListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            mPlayListener.prepareDlnaOnClick();
            if(!mIsShowController)
                showController();
            if(mPlayListener != null)
                mPlayListener.hideLoading();
        }
    };
    /**
     * Ignored before playback starts; otherwise hides the bar and opens the "more" panel through
     * showMore.
     */
    View.OnClickListener mShowMoreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            if(mVideoState==VideoState.PLAY_IDLE)
                return;
            hideController();
            if(mPlayListener!=null)
                mPlayListener.hideLoading();
            showMore();
        }
    };
    /**
     * Selecting an episode sets the listener's current index and reopens from position 0 with that
     * item's vid; the grid position equals the index into the episode's video list.
     */
    AdapterView.OnItemClickListener mespiItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            if(mPlayListener != null)
            {
                mPlayListener.getEpisodeInfo().setCurrentIndex(position);
                mPlayListener.reOpen(0, ((EpisodeInfo.VideoDataItem) mPlayListener.getEpisodeInfo().getVideoList().get(position)).getVid(), null, null);
            }
            if(mEspiLayout != null)
                mEspiLayout.setVisibility(View.GONE);
        }
    };
    /**
     * Cleared by preparedDanmu when the video has no danmu; the danmu button is shown only when
     * this, the config flag and the global danmu switch all allow it.
     */
    private boolean mIsHaveDanmu = true;

    /**
     * Set by a TouchLinearLayout child when one of the bars consumed a touch; portrait
     * dispatchTouchEvent reads and clears it to decide whether this view claims the event.
     */
    private boolean isTouchController = false;

    /**
     * Order matters: getBannarState must run before createBannarUI reads the state, and the bars
     * are added before the gesture popups so the popups, added last, draw on top in the
     * FrameLayout. The seek bar stays disabled until startInit enables it, and the empty click
     * listener marks the view clickable.
     */
    public MediaControllerView(Context context, UIControllerListener playListener, Boolean isLimit, Boolean isBeforeStart)
    {
        super(context);
        this.mContext = context;
        mPlayListener = playListener;
        mConfig = UIconfig.currentConfig;
        mHaveBannar = mConfig.showBannar;
        mHaveScreenShot = mConfig.showScreenShot;
        this.mIsLimit = isLimit;
        this.mIsBeforeStart = isBeforeStart;
        getBannarState();
        createControllerUI();
        if(mPlaySeekBar != null)
        {
            mPlaySeekBar.setEnabled(false);
        }
        createTitleUI();
        if(mHaveBannar)
            createBannarUI();
        if(mHaveScreenShot)
            createCaptureUI();
        if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT)
        {
            mIsfullScreen = false;
        }
        else
        {
            mIsfullScreen = true;
        }

        mGestureDetector = new GestureDetector(context, new GestureListener());
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // 最大音量
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        VoiceGestureUI();
        ProgressUI();
        // Reset so that the first onSizeChanged after construction does not trigger a rebuild.
        mChangeState = 0;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
            }
        });
    }

    /**
     * Builds the seek popup: a rounded background holding a direction icon, set by seekRel, over a
     * time label, in a 90 x 80 dp box centred over the whole view and hidden until a horizontal
     * drag starts.
     */
    private void ProgressUI()
    {
        mGesturePlayLayout = new LinearLayout(mContext);
        mGesturePlayLayout.setGravity(Gravity.CENTER);

        LinearLayout linearLayout  = new LinearLayout(mContext);
        linearLayout.setGravity(Gravity.CENTER);

        linearLayout.setBackgroundDrawable(Utils.getDrawable("ic_player_controller_bg_new.9.png", DIRECTORY.COMMON, mContext, Utils.density/2));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        gesture = new ImageView(mContext);
        linearLayout.addView(gesture,param);

        mProgeressView = new TextView(mContext);
        mProgeressView.setText("00:00");
        mProgeressView.setTextColor(Color.WHITE);
        mProgeressView.setTextSize(14);
        param.topMargin = (int) (4 * Utils.density);
        linearLayout.addView(mProgeressView, param);



        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams((int)(90 * Utils.density), (int) (80 * Utils.density));
        param2.gravity = Gravity.CENTER;

        mGesturePlayLayout.addView(linearLayout, param2);


        LinearLayout.LayoutParams param_ = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        param_.gravity = Gravity.CENTER;
        mGesturePlayLayout.setVisibility(View.GONE);
        addView(mGesturePlayLayout,param_);
    }

    /**
     * Builds the volume popup with the same layout as the seek popup; the horizontal-drag branch
     * of onScroll swaps its icon between mute and normal and writes the percentage into mTimeView.
     */
    private void VoiceGestureUI()
    {
        mVoiceLayout  = new LinearLayout(mContext);
        mVoiceLayout.setGravity(Gravity.CENTER);
        LinearLayout linearLayout  = new LinearLayout(mContext);
        linearLayout.setGravity(Gravity.CENTER);

        linearLayout.setBackgroundDrawable(Utils.getDrawable("ic_player_controller_bg_new.9.png", DIRECTORY.COMMON, mContext, Utils.density/2));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dragTime = new ImageView(mContext);
        dragTime.setImageDrawable(Utils.getDrawable("control_volume_center.png", DIRECTORY.CONTROLLERBASE, mContext, Utils.density/2));
        linearLayout.addView(dragTime,param);

        mTimeView = new TextView(mContext);
        mTimeView.setText("8%");
        mTimeView.setTextColor(Color.WHITE);
        mTimeView.setTextSize(14);
        param.topMargin = (int) (4 * Utils.density);
        linearLayout.addView(mTimeView, param);



        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams((int)(90 * Utils.density), (int) (80 * Utils.density));
        param2.gravity = Gravity.CENTER;
        mVoiceLayout.addView(linearLayout, param2);


        LinearLayout.LayoutParams param_ = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        param_.gravity = Gravity.CENTER;
        mVoiceLayout.setVisibility(View.GONE);

        addView(mVoiceLayout,param_);
    }

    /**BannarUI**/
    @SuppressLint("NewApi")
    private void createBannarUI()
    {
        // Builds the banner for the current mBannarState and anchors it bottom-right; DOWNLOADING
        // shows a percent label over a progress bar, the other states show an icon beside two text
        // lines. updateBANNAR and startInit remove the old banner and call this again, so each
        // state change gets a fresh layout.
        mBannarLayout = new LinearLayout(mContext);
        mBannarLayout.setGravity(Gravity.CENTER);
        // A corner radius of 50 dp turns the box into a pill, and alpha 242 of 255 leaves it
        // nearly opaque.
        GradientDrawable gradientDrawable  = new GradientDrawable();
        gradientDrawable.setCornerRadius((int)(50 * Utils.density));
        gradientDrawable.setColor(Color.rgb(25, 25, 25));
        gradientDrawable.setAlpha(242);
        mBannarLayout.setBackgroundDrawable(gradientDrawable);
        LinearLayout.LayoutParams param_ = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 50);

        if(mBannarState==BannarState.DOWNLOADING)
        {
            mBannarLayout.setOrientation(LinearLayout.VERTICAL);
            mProgressTextView = new TextView(mContext);
            mProgressTextView.setText("下载中 00%");
            if(Build.VERSION.SDK_INT>=14)
            {
                mProgressTextView.setAlpha(255);
            }
            mProgressTextView.setAlpha(255);
            mProgressTextView.setTextColor(Color.WHITE);
            mProgressTextView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams param;
            // Portrait uses a 15 dp label in a 16 dp row, landscape a 16 dp label in a 20 dp row.
            if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT)
            {

                mProgressTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int) (16 * Utils.density));
            }
            else
            {
                mProgressTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int) (20 * Utils.density));
            }
            mProgressTextView.getPaint().setFakeBoldText(true);
            param.gravity = Gravity.CENTER_HORIZONTAL;
            mBannarLayout.addView(mProgressTextView, param);
            LinearLayout mLinearLayout = new LinearLayout(mContext);
            mLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.TOP);
            mBannarLayout.addView(mLinearLayout, param);
            // The bar runs from 0 to 100 so that updateBANNARDownload can pass the percent
            // straight through.
            mProgressBar = new ProgressBar(mContext, null,android.R.attr.progressBarStyleHorizontal);
            LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,5);
            param3.gravity = Gravity.CENTER;
            param3.leftMargin = (int) (22 * Utils.density);
            param3.rightMargin = (int) (22 * Utils.density);

            // 下载进度条
            mProgressBar.setMinimumHeight(1);
            mProgressBar.setMax(100);
            mProgressBar.setProgress(0);

            // 自定义进度条
            LayerDrawable progress;
            // Replaces each layer of the platform progress drawable by its id: the track and
            // secondary layers get the track image, and the progress layer gets its image wrapped
            // in a ClipDrawable that reveals it from the left by level, copying the current level
            // so the shown progress is kept.
            progress = (LayerDrawable)mProgressBar.getProgressDrawable();
            Drawable[] btnDrawable = new Drawable[progress.getNumberOfLayers()];
            for (int i = 0; i < progress.getNumberOfLayers(); i++)
            {
                int id = progress.getId(i);
                switch (id)
                {
                    case android.R.id.background:
                        btnDrawable[i] = Utils.getDrawable("setting_bright_seekbar_background_1.9.png", DIRECTORY.COMMON, mContext, Utils.density * 3/2);
                        break;
                    case android.R.id.progress:
                    {
                        Drawable progressDrawable = progress.getDrawable(i);
                        Drawable myProgressDrawable = Utils.getDrawable("setting_bright_seekbar_progress.9.png", DIRECTORY.COMMON, mContext,Utils.density * 3/2);

                        ClipDrawable clip = new ClipDrawable(myProgressDrawable, Gravity.LEFT,
                                ClipDrawable.HORIZONTAL);
                        clip.setLevel(progressDrawable.getLevel());
                        btnDrawable[i] = clip;
                        break;
                    }
                    case android.R.id.secondaryProgress:
                        btnDrawable[i] = Utils.getDrawable("setting_bright_seekbar_background_1.9.png", DIRECTORY.COMMON, mContext, Utils.density * 3/2);
                        break;
                }
            }

            LayerDrawable newProgress = new LayerDrawable(btnDrawable);
            mProgressBar.setProgressDrawable(newProgress);
            mLinearLayout.addView(mProgressBar, param3);
        }
        else
        {
            mBannarLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout mLinearLayout = new LinearLayout(mContext);
            mLinearLayout.setOrientation(LinearLayout.VERTICAL);
            ImageView gesture = new ImageView(mContext);
            mBannarText = new TextView(mContext);
            mBannarText.setGravity(Gravity.CENTER);
            mBannarText.setAlpha(255);
            if(Build.VERSION.SDK_INT>=14)
                mBannarText.setAlpha(255);
            mBannarText.setTextColor(Color.WHITE);
            LinearLayout.LayoutParams param3;
            float widAndHei;
            // Icon scale factor: half the density in portrait and 11/20 of it in landscape, e.g.
            // 1.0 versus 1.1 at density 2.
            if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT)
            {
                widAndHei = Utils.density/2;
                param3 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int) (16 * Utils.density));
            }
            else
            {
                widAndHei = 11 * Utils.density/20;
                param3 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int) (20 * Utils.density));
            }
            mLinearLayout.addView(mBannarText, param3);
            mBannarImage = new TextView(mContext);
            mBannarImage.setTextColor(Color.WHITE);
            if(Build.VERSION.SDK_INT>=14)
                mBannarImage.setAlpha(255);
            mBannarImage.setAlpha(255);
            mBannarImage.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.TOP);
            mLinearLayout.addView(mBannarImage, param3);
            String text;
            // DOWNLOADED shows the ready icon with an install prompt; INSTALLED shows the open
            // icon with a prompt to open the app; every other state shows the download icon; in
            // both of the latter cases mIsLimit picks the headline.
            if(mBannarState==BannarState.DOWNLOADED)
            {
                Drawable drawable = Utils.getDrawable("icon_ok.png", DIRECTORY.COMMON, mContext, widAndHei);
                gesture.setImageDrawable(drawable);
                text = "点击安装";
                mBannarImage.setText("腾讯视频等你");

            }
            else if(mBannarState==BannarState.INSTALLED)
            {
                Drawable drawable = Utils.getDrawable("icon_open.png", DIRECTORY.COMMON, mContext, widAndHei);
                gesture.setImageDrawable(drawable);
                if(mIsLimit)
                    text = "看完整版";
                else
                    text = "更多推荐";
                mBannarImage.setText("打开腾讯视频");
            }
            else
            {
                Drawable drawable = Utils.getDrawable("icon_download.png", DIRECTORY.COMMON, mContext, widAndHei);
                gesture.setImageDrawable(drawable);
                if(mIsLimit)
                    text = "看完整版";
                else
                    text = "更多推荐";
                mBannarImage.setText("下载腾讯视频");
            }
            mBannarText.getPaint().setFakeBoldText(true);
            mBannarText.setText(text);
            mBannarText.setTextColor(Color.rgb(255 ,112 ,0));

            if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT)
            {
                mBannarImage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                mBannarText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
            else
            {
                mBannarImage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                mBannarText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            }
            mBannarLayout.addView(gesture);
            mBannarLayout.addView(mLinearLayout);

        }
        // When the bar is shown the banner's bottom margin adds the bar height so it sits just
        // above the bar; in portrait at density 2 that is 40 * 2 + 4 * 2 = 88 px instead of 10 px.
        LayoutParams param ;
        if(!mIsShowController)
        {
            if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT)
            {
                param = new LayoutParams((int)(115 * Utils.density), (int)(38 * Utils.density));
                param.bottomMargin = (int) (5 * Utils.density);
                param.rightMargin = (int) (5 * Utils.density);
            }
            else{
                param = new LayoutParams((int)(125 * Utils.density), (int)(45 * Utils.density));
                param.bottomMargin = (int)(10 * Utils.density);
                param.rightMargin = (int) (15 * Utils.density);
            }
        }else
        {
            if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT)
            {
                param = new LayoutParams((int)(115 * Utils.density), (int)(38 * Utils.density));
                param.bottomMargin = getCurrentHeigth()+(int)(4 * Utils.density);
                param.rightMargin = (int) (5 * Utils.density);
            }
            else{
                param = new LayoutParams((int)(125 * Utils.density), (int)(45 * Utils.density));
                param.bottomMargin = getCurrentHeigth()+(int)(5 * Utils.density);
                param.rightMargin = (int) (15 * Utils.density);
            }
        }

        param.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        // Taps go to mDownloadOrLauch; during a DLNA session the banner is added hidden so the
        // session's visibility rule survives a rebuild.
        mBannarLayout.setOnClickListener(mDownloadOrLauch);
        if(mIsDlnaShowing)
        {
            mBannarLayout.setVisibility(View.GONE);
        }
        addView(mBannarLayout,param);
    }

    /**
     * Download path used when the system download provider is disabled: it builds the request
     * address with the configuration id as a query parameter, then runs ApkDownloader on this
     * worker thread with mHandler for progress.
     */
    private Thread mDownloadThread = new Thread(new Runnable() {
        @Override
        public void run() {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("confid", ConfigIdProvider.getConfigId());

            Uri.Builder builder = Uri
                    .parse("https://api.example/commdatav2?cmd=4&platform=aphone")
                    .buildUpon();
            for (String key : params.keySet()) {
                builder.appendQueryParameter(key, params.get(key));
            }
            String url = builder.toString();
            ApkDownloader downloader = new ApkDownloader();
            // The state is written before UPDATE_BANNAR is posted, so when the handler rebuilds
            // the banner it builds the progress layout; removing HIDE_BANNAR afterwards keeps the
            // banner up during the download.
            mBannarState = BannarState.DOWNLOADING;
            mHandler.sendEmptyMessage(UPDATE_BANNAR);
            downloader.download(mContext, url, mHandler);
            mHandler.removeMessages(HIDE_BANNAR);
        }
    });
    /**
     * Acts on the banner tap by state: INSTALLED opens the external app, NODOWNLOAD starts a
     * download, DOWNLOADED opens the installer; DOWNLOADING does nothing except the click report
     * at the end.
     */
    View.OnClickListener mDownloadOrLauch = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            //bannar的逻辑
            if(mBannarState==BannarState.INSTALLED)
            {
                // Passes the current vid and cid to the launched app, or empty strings without a
                // listener; the same startPlayOnClick(false) call the play button uses to pause is
                // made after launching.
                String feedVid;
                String da;
                if(mPlayListener!=null)
                {
                    feedVid =mPlayListener.getVideoInfoUI().getVid();
                    da=mPlayListener.getVideoInfoUI().getCid();
                }
                else
                {
                    feedVid = "";
                    da = "";
                }
                Utils.launchApp("", "com.tencent.qqlive",mContext, feedVid,da);
                mHandler.sendEmptyMessage(HIDE_BANNAR);
                // Makes onMeasure compare the banner state with the package state once the user
                // comes back, and rebuild the banner when it has changed.
                mIsNeedUpdate = true;
                if(mPlayListener!=null)
                    mPlayListener.startPlayOnClick(false);
            }
            else if(mBannarState==BannarState.NODOWNLOAD)
            {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("confid", ConfigIdProvider.getConfigId());

                Uri.Builder builder = Uri
                        .parse("https://api.example/commdatav2?cmd=4&platform=aphone")
                        .buildUpon();
                for (String key : params.keySet()) {
                    builder.appendQueryParameter(key, params.get(key));
                }
                String url = builder.toString();

                //对手机是否的下载进行判断
                int state = mContext.getPackageManager().
                        getApplicationEnabledSetting("com.android.providers.downloads");
                boolean downloadEnable ;
                switch (state) {
                    case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
                    case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER:
                    case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED:
                        downloadEnable = false;
                        break;
                    default:
                        downloadEnable = true;
                        break;
                }
                if(!downloadEnable)
                {
                    mDownloadThread.start();
                }
                else
                {
                    //刷新页面信息
                    DownloadTask downloadTask = null;
                    try
                    {
                        downloadTask = new DownloadTask(mContext,url,mHandler);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    downloadTask.start();
                    // The message is queued and handled after this click returns, by which time
                    // the state below is already DOWNLOADING, so the rebuild shows the progress
                    // layout.
                    mHandler.sendEmptyMessage(UPDATE_BANNAR);
                    mBannarState = BannarState.DOWNLOADING;
                    // The observer watches the downloads content URI, including descendants, for
                    // the task's download id, with mHandler to report back through.
                    DownloadObserver localDownloadObserver = new DownloadObserver(mHandler, mContext, downloadTask.getDownloadId());
                    ContentResolver resolver = mContext.getContentResolver();
                    Uri uri =  Uri.parse("content://downloads/");
                    resolver.registerContentObserver(uri, true, localDownloadObserver);
                    mHandler.removeMessages(HIDE_BANNAR);
                }
            }
            else if(mBannarState==BannarState.DOWNLOADED)
            {
                // Opens the package installer on the downloaded file; FLAG_ACTIVITY_NEW_TASK lets
                // the view's context start it, and both flags make onMeasure delete the file once
                // the app shows as installed.
                File apkFile = FileUtils2.getFile(AppEnvironment.getRootPath(), "download",
                        "TencentVideo.apk");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                mContext.startActivity(intent);
                mIsNeedUpdate = true;
                mIsNeedDelete = true;
                if(mPlayListener!=null)
                    mPlayListener.startPlayOnClick(false);
            }

            // Report codes: 1 installed, 2 not downloaded, 3 downloaded, and 0 when the tap came
            // while a download was running.
            int bannarState = 0;
            if(mBannarState == BannarState.INSTALLED)
                bannarState = 1;
            else if(mBannarState == BannarState.NODOWNLOAD)
                bannarState = 2;
            else if(mBannarState == BannarState.DOWNLOADED)
                bannarState = 3;
            ReportDispatcher.report("play_xiao_banner_click", "banner_state", String.valueOf(bannarState));
        }};

        /**titleUI**/
        private void createTitleUI()
        {
            // Builds the top bar left to right: back, title (taking half of the spare weight),
            // danmu toggle, cast button, "more" button, and the PowerImageView over a
            // PowerTextView. The bar is as tall as getCurrentHeigth, and dealTitleView(true) then
            // applies the orientation's visibility rules.
            mTitleLayout = new TouchLinearLayout(mContext);
            mTitleLayout.setGravity(Gravity.TOP);
            mTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
            mTitleLayout.setOnClickListener(mLisTodo);
            mBack = new ImageView(mContext);
            mBack.setPadding((int)(16 * Utils.density),0,0,0);
            // setbg pairs the normal image with the pressed one so the back arrow changes while
            // held.
            StateListDrawable drawable = setbg("ic_back_bg_player.png", "ic_back_bg_player_s.png", DIRECTORY.COMMON);

            mBack.setImageDrawable(drawable);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mBack.setScaleType(ScaleType.CENTER);
            mTitleLayout.addView(mBack, param);
            mBack.setVisibility(View.VISIBLE);
            mBack.setOnClickListener(mBackListener);

            mTitle = new TextView(mContext);
            // Falls back to an empty title when the listener or its video info has none.
            if(mPlayListener != null && mPlayListener.getVideoInfoUI()!=null && mPlayListener.getVideoInfoUI().getTitle() !=null)
                mTitle.setText(mPlayListener.getVideoInfoUI().getTitle());
            else
                mTitle.setText("");
            if(Utils.getOrientation(mContext)== Configuration.ORIENTATION_PORTRAIT)
                mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            else
                mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            mTitle.setTextColor(Color.WHITE);
            mTitle.setSingleLine(true);
            mTitle.setEllipsize(TextUtils.TruncateAt.END);
            mTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            param2.weight = 0.5f;
            mTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    resetMessage(HIDE_CONTROLLER, 1000 * 5);
                }
            });
            mTitleLayout.addView(mTitle, param2);

            mDanmu = new TextView(mContext);
            LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            param3.leftMargin = param3.rightMargin = (int) (12*Utils.density);
            param3.gravity = Gravity.CENTER;
            mDanmu.setGravity(Gravity.CENTER);
            mDanmu.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);

            if(!mIsBullet){
                mDanmu.setTextColor(Color.WHITE);
                mDanmu.setBackgroundDrawable(Utils.getDrawable("fullplayer_danmu_off.png", Utils.DIRECTORY.CONTROLLERBASE, mContext,Utils.density/2));
            }
            else
            {
                mDanmu.setTextColor(Color.rgb(255 ,112 ,0));
                mDanmu.setBackgroundDrawable(Utils.getDrawable("fullplayer_danmu_on.png", Utils.DIRECTORY.CONTROLLERBASE, mContext,Utils.density/2));
            }
            mTitleLayout.addView(mDanmu, param3);
            mDanmu.setOnClickListener(mDanmuListener);
            // The same three-way check is repeated in dealTitleView and preparedDanmu, so the
            // button appears only when config, video and global switch all permit.
            if(mConfig!=null && mConfig.showDanmu && mIsHaveDanmu && UIconfig.danmuEnabled)
                mDanmu.setVisibility(View.VISIBLE);
            else
                mDanmu.setVisibility(View.GONE);

            float heigth = Utils.density;
            mDlna = new ImageView(mContext);
            mDlna.setScaleType(ScaleType.CENTER);
            mDlna.setImageDrawable(setbgWithScale("icon_tv_small.png","icon_tv_small.png", DIRECTORY.DLNA, (float)(0.6666667),(float)(0.6666667)));
            mDlna.setPadding((int)(12*heigth),0,(int)(12*heigth),0);
            LinearLayout.LayoutParams param4 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTitleLayout.addView(mDlna, param4);
            mDlna.setOnClickListener(mDlnaListener);
            // The first check hides the cast button when the config disallows it; the block below
            // then decides the final visibility, also hiding it while a DLNA session is active.
            if(!mConfig.showDlna)
            {
                mDlna.setVisibility(View.GONE);
            }
            if(!mIsDlnaShowing)
            {
                if(mConfig==null||(mConfig!=null&&mConfig.showDlna))
                {
                    mDlna.setVisibility(View.VISIBLE);
                }else
                    mDlna.setVisibility(View.GONE);
            }
            else
            {
                mDlna.setVisibility(View.GONE);
            }

            mMore = new ImageView(mContext);
            mMore.setScaleType(ScaleType.CENTER);
            StateListDrawable immore = setbgWithScale("icon_more_white.png","icon_more_white.png", DIRECTORY.COMMON, (float)(0.6666667),(float)(0.6666667));
            mMore.setImageDrawable(immore);
            mMore.setPadding((int)(12*heigth),0,(int)(12*heigth),0);
            LinearLayout.LayoutParams param5 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // With no config the "more" button stays visible; dealTitleView later also detaches
            // its listener when the config disallows it.
            if(mConfig != null && !mConfig.showMore)
            {
                mMore.setVisibility(View.GONE);
            }
            mTitleLayout.addView(mMore, param5);
            mMore.setOnClickListener(mShowMoreListener);

            mPowerLayout = new LinearLayout(mContext);
            mPowerLayout.setGravity(Gravity.CENTER);
            mPowerLayout.setOrientation(LinearLayout.VERTICAL);
            mPower = new PowerImageView(mContext);
            mPower.setScaleType(ScaleType.CENTER);

            LinearLayout.LayoutParams param6 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            param6.weight = 0.5f;

            mPowerLayout.setGravity(Gravity.CENTER);
            mPowerLayout.addView(mPower, param6);


            LinearLayout.LayoutParams param7 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            param7.weight = 0.5f;

            PowerTextView mPowerText = new PowerTextView(mContext);
            mPowerText.setGravity(Gravity.CENTER);
            mPowerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            mPowerText.setTextColor(Color.rgb(255, 255, 255));
            // Tapping the power indicator counts as activity and restarts the five-second hide
            // timer.
            mPowerLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    resetMessage(HIDE_CONTROLLER, 1000 * 5);
                }
            });
            mPowerLayout.addView(mPowerText, param7);


            LinearLayout.LayoutParams param8 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            param8.leftMargin = (int) (12*Utils.density);
            param8.rightMargin = (int) (16*Utils.density);
            param8.gravity = Gravity.CENTER;
            mTitleLayout.addView(mPowerLayout,param8);
            LayoutParams param_ = new LayoutParams(LayoutParams.MATCH_PARENT, getCurrentHeigth());
            param_.gravity = Gravity.TOP;
            addView(mTitleLayout,param_);
            // In portrait this leaves only the back button on a transparent bar; in landscape it
            // fills the title and slides the bar in.
            dealTitleView(true);
        }
        /**controllerLayout**/
        private void createControllerUI()
        {
            // Builds the bottom bar left to right: play/pause, next, current time, total time, the
            // weighted seek bar, a time label after it, full screen, definition and episode.
            // Before playback starts, the play and next buttons are left out and a centred large
            // play button is added to this view instead.
            mControllerLayout = new TouchLinearLayout(mContext);
            mControllerLayout.setGravity(Gravity.BOTTOM);
            mControllerLayout.setOrientation(LinearLayout.HORIZONTAL);
            mControllerLayout.setOnClickListener(mLisTodo);
            mStartPauseButton = new ImageView(mContext);
            // The icon follows mVideoState because the bar is rebuilt on size changes while
            // playing.
            if(mVideoState == VideoState.PLAY_START)
                mStartPauseButton.setImageDrawable(Utils.getDrawable("miniplayer_bottom_pause.png", DIRECTORY.CONTROLLERBASE, mContext, Utils.density/2));
            else
                mStartPauseButton.setImageDrawable(Utils.getDrawable("miniplayer_bottom_play.png", DIRECTORY.CONTROLLERBASE, mContext, Utils.density/2));
            int leftPadding;
            int rightPadding;
            // Landscape gives the button 22.5 dp on the left and 6 dp on the right; portrait uses
            // 12 dp on both sides.
            if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_PORTRAIT){
                leftPadding = (int)( 12 * Utils.density);
                rightPadding = (int)( 12 * Utils.density);
            }else{
                leftPadding = (int)( 45 * Utils.density /2);
                rightPadding = (int)( 6 * Utils.density);
            }
            mStartPauseButton.setPadding(leftPadding,0,rightPadding,0);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mStartPauseButton.setScaleType(ScaleType.CENTER);
            mStartPauseButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Play button cycle: after the end it reopens from 0 and returns without
                    // re-arming the hide timer; idle or paused starts playback; playing pauses.
                    if(mVideoState==VideoState.PLAY_END)
                    {
                        mPlayListener.reOpen(0, null, null, null);
                        mVideoState = VideoState.PLAY_IDLE;
                        return;
                    }
                    else if(mVideoState==VideoState.PLAY_IDLE||mVideoState==VideoState.PLAY_PAUSE){
                        mPlayListener.startPlayOnClick(true);
                        mVideoState = VideoState.PLAY_START;
                        mStartPauseButton.setImageDrawable(Utils.getDrawable("miniplayer_bottom_pause.png", DIRECTORY.CONTROLLERBASE, mContext, Utils.density/2));
                    }
                    else
                    {
                        mPlayListener.startPlayOnClick(false);
                        mVideoState = VideoState.PLAY_PAUSE;
                        mStartPauseButton.setImageDrawable(Utils.getDrawable("miniplayer_bottom_play.png", DIRECTORY.CONTROLLERBASE, mContext, Utils.density/2));
                    }
                    resetMessage(HIDE_CONTROLLER, 1000 * 5);
                }
            });
            if(!mIsBeforeStart){
                mControllerLayout.addView(mStartPauseButton, param);
            }
            else
            {
                // The large play button layout fills the view; tapping it starts playback, hides
                // the layout and clears mIsBeforeStart so auto-hide resumes.
                mStartLayout = new TouchLinearLayout(mContext);
                LinearLayout.LayoutParams param7;
                float imageSize;
                if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT)
                    imageSize = Utils.density*2/5;
                else
                    imageSize = 2* Utils.density/3;
                ImageView mImageView = new ImageView(mContext);
                mImageView.setBackgroundDrawable(Utils.getDrawable("miniplayer_button_play.png", DIRECTORY.CONTROLLERBASE, mContext, imageSize));
                mImageView.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // 点击控件时相应点击事件的响应

                        if(mPlayListener != null)
                        {
                            mPlayListener.startPlayOnClick(true);
                            mStartLayout.setVisibility(View.INVISIBLE);
                            mIsBeforeStart = false;
                        }
                    }
                });
                param7 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                mStartLayout.setGravity(Gravity.CENTER);
                mStartLayout.setPadding(0, 0, 0, (int) (10 * Utils.density));
                mStartLayout.addView(mImageView);
                addView(mStartLayout,param7);
            }
            mNextButton = new ImageView(mContext);
            // Normal and pressed images at half the density.
            StateListDrawable nextImage = setbgWithScale("control_icon_next_n.png","control_icon_next_s.png", DIRECTORY.CONTROLLERBASE, 0.5f,0.5f);
            mNextButton.setImageDrawable(nextImage);
            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mNextButton.setScaleType(ScaleType.CENTER);

            mNextButton.setPadding((int)(16 * Utils.density),0,(int)(16 * Utils.density),0);
            if(!mIsBeforeStart){
                mControllerLayout.addView(mNextButton, param2);
            }

            mNextButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Advances the episode index by one and reopens from 0 with the next vid;
                    // dealview then closes panels and shows the controls.
                    if(mPlayListener!= null && !mPlayListener.getEpisodeInfo().isLast()){
                        mPlayListener.getEpisodeInfo().setCurrentIndex(mPlayListener.getEpisodeInfo().getCurrentIndex()+1);
                        mPlayListener.reOpen(0, ((EpisodeInfo.VideoDataItem) mPlayListener.getEpisodeInfo().getVideoList().get(mPlayListener.getEpisodeInfo().getCurrentIndex())).getVid(),null,null);
                        dealview();
                    }
                }
            });
            // 下一集按钮的显示控制
            if(mConfig == null ||(mConfig!=null&&mConfig.showEpisode))//多集的显示设置
            {
                // The next button stays only in landscape with the episode config on and an
                // episode list that is not already at its last item.
                if(Utils.getOrientation(mContext)!=Configuration.ORIENTATION_PORTRAIT)
                {
                    if(mPlayListener!=null && mPlayListener.getEpisodeInfo() == null || mPlayListener.getEpisodeInfo().isLast())//没有剧集或已是最后一集
                        mNextButton.setVisibility(View.GONE);

                }
                else
                {
                    mNextButton.setVisibility(View.GONE);
                }
            }
            else
            {
                mNextButton.setVisibility(View.GONE);
            }



            mCurrentPlayTime = new TextView(mContext);
            LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mCurrentPlayTime.setGravity(Gravity.CENTER);
            mCurrentPlayTime.setText("00:00");
            mCurrentPlayTime.setTextColor(Color.rgb(255, 255, 255));
            // Before playback starts the play button is missing, so the time label gets the left
            // padding instead.
            if(mIsBeforeStart)
            {
                mCurrentPlayTime.setPadding((int) (12 * Utils.density), 0, 0, 0);
            }
            mCurrentPlayTime.setOnClickListener(new OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    resetMessage(HIDE_CONTROLLER, 1000 * 5);
                }
            });
            mControllerLayout.addView(mCurrentPlayTime, param3);
            if(Utils.getOrientation(mContext)== Configuration.ORIENTATION_LANDSCAPE)
                mCurrentPlayTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            else
                mCurrentPlayTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);




            mTotleTime = new TextView(mContext);
            LinearLayout.LayoutParams param4 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTotleTime.setGravity(Gravity.CENTER);
            // The total is taken from the last shown total, then the listener's total, then the
            // video info's duration in seconds times 1000; with none of these a zero placeholder
            // is shown, prefixed with a slash in portrait.
            if(mLastTotleTime != 0)
                setTotalTime(mLastTotleTime);
            else
            {
                long totalPlayTime = 0;
                if(mPlayListener!=null)
                    totalPlayTime = mPlayListener.getTotlePlayTime();
                if(totalPlayTime != 0)
                    setTotalTime((int) totalPlayTime);
                else
                {
                    if(mPlayListener!=null && mPlayListener.getVideoInfoUI()!=null&&mPlayListener.getVideoInfoUI().getDuration()!=0)
                    {
                        setTotalTime(mPlayListener.getVideoInfoUI().getDuration()*1000);
                    }
                    else
                    {
                        if(Utils.getOrientation(mContext)== Configuration.ORIENTATION_LANDSCAPE)
                            mTotleTime.setText("00:00");
                        else
                            mTotleTime.setText("/00:00");

                    }
                }
            }



            if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_LANDSCAPE)
                mTotleTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            else
                mTotleTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
            // In landscape after start the total moves to mCurrentPlayTimeAfter on the right of
            // the bar, so this label is hidden.
            if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_LANDSCAPE&&!mIsBeforeStart)
                mTotleTime.setVisibility(View.GONE);
            mTotleTime.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    resetMessage(HIDE_CONTROLLER, 1000 * 5);

                }
            });
            mTotleTime.setTextColor(Color.rgb(255, 255, 255));
            mControllerLayout.addView(mTotleTime, param4);
            LinearLayout layout_ = new LinearLayout(mContext);
            layout_.setGravity(Gravity.CENTER);
            layout_.setOrientation(LinearLayout.HORIZONTAL);
            mIsSeeking = false;
            mPlaySeekBar = new PlaySeekBar(mContext);
            // Taps on the bar are refused until startInit makes it clickable and enabled.
            if(mVideoState == VideoState.PLAY_IDLE)
            {
                mPlaySeekBar.setEnabled(false);
                mPlaySeekBar.setClickable(false);
            }
            if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT)
                mPlaySeekBar.setPadding((int) (15 * Utils.density), 0, (int) (15 * Utils.density), 0);
            else
                mPlaySeekBar.setPadding((int) (20 * Utils.density), 0, (int) (20 * Utils.density), 0);
            LinearLayout.LayoutParams param5 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Weight 1 lets the seek bar take the width left after the fixed-size buttons.
            param5.weight = 1.0f;
            mPlaySeekBar.setMinimumHeight((int) (300 * Utils.density));
            mPlaySeekBar.setMinimumWidth((int) (300 * Utils.density));
            mPlaySeekBar.setIndeterminate(false);
            LayerDrawable progress;
            // Same layer replacement as the banner's progress bar, with a different image for the
            // played part.
            progress = (LayerDrawable)mPlaySeekBar.getProgressDrawable();
            Drawable[] btnDrawable = new Drawable[progress.getNumberOfLayers()];
            for (int i = 0; i < progress.getNumberOfLayers(); i++)
            {
                int id = progress.getId(i);
                switch (id)
                {
                    case android.R.id.background:
                        btnDrawable[i] = Utils.getDrawable("setting_bright_seekbar_background_1.9.png", DIRECTORY.COMMON, mContext, Utils.density * 3/2);
                        break;
                    case android.R.id.progress:
                    {
                        Drawable progressDrawable = progress.getDrawable(i);
                        Drawable myProgressDrawable = Utils.getDrawable("progress_bg04.9.png", DIRECTORY.CONTROLLERBASE, mContext,Utils.density * 3/2);

                        ClipDrawable clip = new ClipDrawable(myProgressDrawable, Gravity.LEFT,
                                ClipDrawable.HORIZONTAL);
                        clip.setLevel(progressDrawable.getLevel());
                        btnDrawable[i] = clip;
                        break;
                    }
                    case android.R.id.secondaryProgress:
                        btnDrawable[i] = Utils.getDrawable("setting_bright_seekbar_background_1.9.png", DIRECTORY.COMMON, mContext, Utils.density * 3/2);
                        break;
                }
            }
            LayerDrawable newProgress = new LayerDrawable(btnDrawable);
            mPlaySeekBar.setProgressDrawable(newProgress);
            mPlaySeekBar.setFocusable(true);

            // Thumb animation frames: each layers a glow image under the plain point, scaled by bs
            // (9/20 of the density in portrait, half of it in landscape).
            Drawable[] btnDrawable1;
            Drawable mThumb = null;
            float bs;
            if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_PORTRAIT)
                bs = 9 * Utils.density /20;
            else
                bs = Utils.density/2;
            btnDrawable1 = new Drawable[2];
            btnDrawable1[0] = Utils.getDrawable("player_thumb_ani1.png", DIRECTORY.CONTROLLERBASE, mContext, bs);
            btnDrawable1[1] = Utils.getDrawable("fullplayer_progress_point.png", DIRECTORY.CONTROLLERBASE, mContext, bs);
            LayerDrawable thumb1 = new LayerDrawable(btnDrawable1);

            btnDrawable1 = new Drawable[2];
            btnDrawable1[0] = Utils.getDrawable("player_thumb_ani2.png", DIRECTORY.CONTROLLERBASE, mContext, bs);
            btnDrawable1[1] = Utils.getDrawable("fullplayer_progress_point.png", DIRECTORY.CONTROLLERBASE, mContext, bs);
            LayerDrawable thumb2 = new LayerDrawable(btnDrawable1);

            btnDrawable1 = new Drawable[2];
            btnDrawable1[0] = Utils.getDrawable("player_thumb_ani3.png", DIRECTORY.CONTROLLERBASE, mContext, bs);
            btnDrawable1[1] = Utils.getDrawable("fullplayer_progress_point.png", DIRECTORY.CONTROLLERBASE, mContext, bs);
            LayerDrawable thumb3 = new LayerDrawable(btnDrawable1);

            btnDrawable1 = new Drawable[2];
            btnDrawable1[0] = Utils.getDrawable("player_thumb_ani4.png", DIRECTORY.CONTROLLERBASE, mContext, bs);
            btnDrawable1[1] = Utils.getDrawable("fullplayer_progress_point.png", DIRECTORY.CONTROLLERBASE, mContext, bs);
            LayerDrawable thumb4 = new LayerDrawable(btnDrawable1);

            btnDrawable1 = new Drawable[2];
            btnDrawable1[0] = Utils.getDrawable("fullplayer_progress_light.png", DIRECTORY.CONTROLLERBASE, mContext, bs);
            btnDrawable1[1] = Utils.getDrawable("fullplayer_progress_point.png", DIRECTORY.CONTROLLERBASE, mContext, bs);
            LayerDrawable thumb5 = new LayerDrawable(btnDrawable1);



            // Frames run 10, 50, 50, 50, 50 and 10 ms, 220 ms in all; startThumbAnim and
            // stopThumbAnim are called around each drag.
            AnimationDrawable mDrawable=new AnimationDrawable();
            mDrawable.addFrame(Utils.getDrawable("fullplayer_progress_point.png", DIRECTORY.CONTROLLERBASE, mContext, bs), 10);
            mDrawable.addFrame(thumb1, 50);
            mDrawable.addFrame(thumb2, 50);
            mDrawable.addFrame(thumb3, 50);
            mDrawable.addFrame(thumb4, 50);
            mDrawable.addFrame(thumb5, 10);

            // This drawable only supplies the thumb offset, half its intrinsic width, so the thumb
            // can reach both ends of the track.
            mThumb = Utils.getDrawable("progress_button.png", DIRECTORY.CONTROLLERBASE, mContext, bs);
            mPlaySeekBar.setThumb(mDrawable);
            // 1000 steps give per-mille resolution; the timer and seekRel both compute 1000 *
            // position / total.
            mPlaySeekBar.setMax(1000);
            mPlaySeekBar.setThumbOffset(mThumb.getIntrinsicWidth() / 2);
            // Calls setEnableRoundCorner(false) through reflection when the runtime SeekBar has
            // it; every failure is swallowed, so a runtime without the method runs on unchanged.
            try
            {
                mPlaySeekBar.getClass().getMethod("setEnableRoundCorner", Boolean.TYPE)
                        .invoke(mPlaySeekBar, false);
            }
            catch (NoSuchMethodException e1)
            {
            }
            catch (IllegalArgumentException e)
            {
            }
            catch (IllegalAccessException e)
            {
            }
            catch (InvocationTargetException e)
            {
            }

            mPlaySeekBar.setSecondaryProgress(0);
            // Clears ProgressBar's internal mOnlyIndeterminate flag through Utils.setFieldValue,
            // alongside setIndeterminate(false) above.
            Utils.setFieldValue(mPlaySeekBar, "mOnlyIndeterminate", false);
            mPlaySeekBar.setOnSeekBarChangeListener(mSeekBarListener);
            layout_.addView(mPlaySeekBar, param5);
            // The wrapper asks for 200 px but its weight of 1 shares out the remaining width.
            LinearLayout.LayoutParams param6 = new LinearLayout.LayoutParams(200, LayoutParams.MATCH_PARENT);
            param6.weight = 1.0f;
            mControllerLayout.addView(layout_, param6);

            mCurrentPlayTimeAfter = new TextView(mContext);
            LinearLayout.LayoutParams param5_ = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mCurrentPlayTimeAfter.setGravity(Gravity.CENTER);

            // Same source order as the total label: the last total, then the listener's total,
            // then a zero placeholder.
            if(mLastTotleTime != 0)
                setTotleTimeAfter(mLastTotleTime);
            else
            {
                long totalPlayTime = 0;
                if(mPlayListener!=null)
                    totalPlayTime = mPlayListener.getTotlePlayTime();
                if(totalPlayTime != 0)
                    setTotleTimeAfter((int) totalPlayTime);
                else if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_LANDSCAPE)
                {
                    mCurrentPlayTimeAfter.setText("00:00");
                }
                else
                {
                    mCurrentPlayTimeAfter.setText("/00:00");
                }
            }

            if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_LANDSCAPE)
                mCurrentPlayTimeAfter.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            else
                mCurrentPlayTimeAfter.setTextSize(TypedValue.COMPLEX_UNIT_DIP,9);

            mCurrentPlayTimeAfter.setTextColor(Color.rgb(255, 255, 255));

            mCurrentPlayTimeAfter.setPadding((int) (10 * Utils.density), 0, (int) (10 * Utils.density), 0);
            mControllerLayout.addView(mCurrentPlayTimeAfter, param5_);

            // This label is only used in landscape after start, the mirror of the rule that hides
            // mTotleTime.
            if(Utils.getOrientation(mContext)== Configuration.ORIENTATION_PORTRAIT||mIsBeforeStart)
                mCurrentPlayTimeAfter.setVisibility(View.GONE);
            mCurrentPlayTimeAfter.setOnClickListener(new OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    resetMessage(HIDE_CONTROLLER, 1000 * 5);
                }
            });

            mFullScreen = new ImageView(mContext);
            mFullScreen.setImageDrawable(setbgWithScale("control_icon_full_screen_n.png","control_icon_full_screen_p.png", DIRECTORY.CONTROLLERBASE, 0.5f,0.5f));
            mFullScreen.setPadding( 0,0, (int)(12 * Utils.density),0);
            LinearLayout.LayoutParams param7 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mFullScreen.setScaleType(ScaleType.CENTER);
            mControllerLayout.addView(mFullScreen, param7);
            mFullScreen.setOnClickListener(mFullScreenLis);
            // Orientation value 2 is ORIENTATION_LANDSCAPE, where the player is already full
            // screen.
            if(Utils.getOrientation(mContext)==2)
                mFullScreen.setVisibility(View.GONE);
            // The first matching state wins, so pressed or focused text is orange and plain
            // enabled or default text is white.
            int[][] states = new int[][] {
                    View.PRESSED_ENABLED_STATE_SET,
                    View.ENABLED_FOCUSED_STATE_SET,
                    View.ENABLED_STATE_SET,
                    View.FOCUSED_STATE_SET,
                    View.EMPTY_STATE_SET // default
            };
            int[] colors = new int[] {
                    Color.parseColor("#FF7F00"),
                    Color.parseColor("#FF7F00"),
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FF7F00"),
                    Color.parseColor("#FFFFFF"),
            };

            ColorStateList mColorList = new ColorStateList(states, colors);
            mDefination = new TextView(mContext);
            mDefination.setPadding( (int)(18*Utils.density),0,(int)(15*Utils.density),0);
            LinearLayout.LayoutParams param8 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // Shows only the first two characters of the definition name; a name shorter than two
            // characters would not fit substring(0,2).
            if(mPlayListener != null && mPlayListener.getVideoInfoUI()!=null&&mPlayListener.getVideoInfoUI().getCurrentDefinition()!=null&&mPlayListener.getVideoInfoUI().getCurrentDefinition().getDefnName()!=null)
                mDefination.setText(mPlayListener.getVideoInfoUI().getCurrentDefinition().getDefnName().substring(0,2));
            else
                mDefination.setText("标清");
            mDefination.setTextColor(mColorList);
            mDefination.setGravity(Gravity.CENTER);
            mControllerLayout.addView(mDefination, param8);

            if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_PORTRAIT)
                mDefination.setVisibility(View.GONE);
            if(mConfig != null && !mConfig.showDefinition)
                mDefination.setVisibility(View.GONE);
            mDefination.setOnClickListener(mDefnClickListener);

            mEpisode = new TextView(mContext);
            mEpisode.setPadding((int) (15 * Utils.density), 0, (int) (15 * Utils.density), 0);
            LinearLayout.LayoutParams param9 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            if(mPlayListener != null && mPlayListener.getVideoInfoUI()!=null&&mPlayListener.getVideoInfoUI().getEpisodeTitle()!=null)
                mEpisode.setText(mPlayListener.getVideoInfoUI().getEpisodeTitle());
            else
                mEpisode.setText("剧集");
            mEpisode.setSingleLine(true);
            mEpisode.setTextColor(mColorList);
            mEpisode.setGravity(Gravity.CENTER);
            // The episode button is hidden when the config disallows it or the listener has no
            // episode info.
            if(mConfig != null && !mConfig.showEpisode) {
                mEpisode.setVisibility(View.GONE);
            }
            else {
                if (mPlayListener != null && mPlayListener.getEpisodeInfo() == null)
                    mEpisode.setVisibility(View.GONE);
            }
            // The episode panel is built once here if it does not exist yet; startInit builds a
            // new one each time it runs.
            if(mEspiLayout == null)
            {
                if(mPlayListener != null && mPlayListener.getEpisodeInfo()!=null )
                {
                    espiListShow(mPlayListener.getEpisodeInfo());
                }
                else
                {
                    Logger.log("MediaControllerView", 0, 50, "MediaPlayerMgr", "暂时没有剧集信息");
                }
            }
            mControllerLayout.addView(mEpisode, param9);

            if(Utils.getOrientation(mContext)== Configuration.ORIENTATION_PORTRAIT)
                mEpisode.setVisibility(View.GONE);
            if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_PORTRAIT)
            {
                mEpisode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                mDefination.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }

            else
            {
                mEpisode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                mDefination.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            }

            mEpisode.setOnClickListener(mespiClickListener);
            // The bar is as tall as getCurrentHeigth and sits 10 dp above the bottom edge;
            // deallive runs first so the play-type rule applies before the bar is shown.
            LayoutParams param_ = new LayoutParams(LayoutParams.MATCH_PARENT, getCurrentHeigth());
            param_.gravity = Gravity.BOTTOM;
            deallive();
            param_.bottomMargin = (int) (10 * Utils.density);
            addView(mControllerLayout,param_);
        }

        public void deallive()
        {
            // For play type 1, time labels and seek bar become INVISIBLE rather than GONE, so the
            // remaining buttons keep their positions; nothing happens unless all three widgets
            // exist.
            if(mPlayListener != null && mPlayListener.getVideoInfoUI() != null && mPlayListener.getVideoInfoUI().getPlayType()==1)
            {
                if(mCurrentPlayTime!=null&&mTotleTime!=null&&mPlaySeekBar!=null)
                {
                    mCurrentPlayTime.setVisibility(View.INVISIBLE);
                    mTotleTime.setVisibility(View.INVISIBLE);
                    mPlaySeekBar.setVisibility(View.INVISIBLE);
                }
            }
        }

        private void createCaptureUI()
        {
            // Builds a 79 x 60 dp button at the right edge, centred vertically; a tap shows a
            // toast and asks the listener to capture a frame to a fixed directory and file name.
            mScreenShotLayout = new LinearLayout(mContext);
            mScreenShotLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            mScreenShotBtn = new ImageView(mContext);
            mScreenShotBtn.setImageDrawable(Utils.getDrawable("screen_shot.png",DIRECTORY.CONTROLLERBASE,  mContext,Utils.density/2));
            LayoutParams param = new LayoutParams(((int) (79 * Utils.density)),
                    (int) (60 * Utils.density));
            mScreenShotBtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Toast tosatCut = Toast.makeText(mContext.getApplicationContext(), "正在截图", Toast.LENGTH_SHORT);
                    tosatCut.setGravity(Gravity.CENTER, 0, 0);
                    tosatCut.show();
                    mPlayListener.CaptureImage("/sdcard/tencent/capture/aaa", "sssss"+".png");

                }
            });
            mScreenShotLayout.addView(mScreenShotBtn, param);
            addView(mScreenShotLayout);
            // In portrait the button is hidden and its listener removed; showController only
            // brings it back in landscape.
            if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_PORTRAIT)
            {
                mScreenShotLayout.setVisibility(View.GONE);
                mScreenShotBtn.setOnClickListener(null);
            }

        }

        private void dealTitleView(boolean flag)
        {
            // In portrait the title bar always stays visible with a hidden title and only the back
            // button, subject to showBackOnPortrait, over a transparent background.
            if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT){
                mTitleLayout.setVisibility(View.VISIBLE);
                mTitle.setVisibility(View.INVISIBLE);

                if(mConfig!=null && !mConfig.showBackOnPortrait){
                    mBack.setVisibility(View.INVISIBLE);
                    mBack.setOnClickListener(null);
                }
                else{
                    mBack.setVisibility(View.VISIBLE);
                }
                mDanmu.setVisibility(View.GONE);
                mMore.setVisibility(View.GONE);
                mPowerLayout.setVisibility(View.GONE);
                mTitleLayout.setBackgroundColor(0);
            }
            else{
                if(flag)
                {
                    // The landscape show path refreshes every item before deciding whether to
                    // animate, so the title and button visibility are current even when the bar is
                    // already up.
                    if(mConfig!=null&&!mConfig.showBackOnFullScreen){
                        mBack.setVisibility(View.INVISIBLE);
                        mBack.setOnClickListener(null);
                    }
                    else{
                        mBack.setVisibility(View.VISIBLE);
                    }
                    if(mPlayListener!=null&&mPlayListener.getVideoInfoUI()!=null&&mPlayListener.getVideoInfoUI().getTitle()!=null)
                    {
                        mTitle.setText(mPlayListener.getVideoInfoUI().getTitle());
                    }
                    else
                    {
                        mTitle.setText("");
                    }
                    mTitle.setVisibility(View.VISIBLE);
                    if(mConfig != null && mConfig.showDanmu && mIsHaveDanmu && UIconfig.danmuEnabled)
                        mDanmu.setVisibility(View.VISIBLE);
                    else
                        mDanmu.setVisibility(View.GONE);
                    if(mConfig!=null && !mConfig.showMore){
                        mMore.setVisibility(View.GONE);
                        mMore.setOnClickListener(null);
                    }
                    else{
                        mMore.setVisibility(View.VISIBLE);
                    }
                    mPowerLayout.setVisibility(View.VISIBLE);

                    // An already visible bar is not re-animated, so repeated showController calls
                    // do not restart the slide.
                    if(mTitleLayout.getVisibility()==View.VISIBLE)
                        return;
                    // Slides in from 110 px above its place over 100 ms; the value is in pixels,
                    // so the distance does not scale with density.
                    mFadeInAnim = new TranslateAnimation( Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,
                            0f, Animation.ABSOLUTE, -110, Animation.ABSOLUTE, 0f);
                    mFadeInAnim.reset();
                    mFadeInAnim.setDuration(100);
                    mTitleLayout.setVisibility(View.VISIBLE);
                    mTitleLayout.setAnimation(mFadeInAnim);
                    mFadeInAnim.startNow();
                }
                else
                {
                    // Hide path: slides 110 px upward over 100 ms, and the listener marks the bar
                    // GONE as soon as the animation starts.
                    mFadeOutAnim = new TranslateAnimation( Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,
                            0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, -110);
                    mFadeOutAnim.reset();
                    mFadeOutAnim.setDuration(100);
                    mFadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation)
                        {
                            mTitleLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation)
                        {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation)
                        {

                        }
                    });
                    mTitleLayout.setAnimation(mFadeOutAnim);
                    mFadeOutAnim.startNow();
                }
            }

        }

        /**
         * 设置当前播放时间
         */
        private void setCurrentTime(int mMin2, int mSec2)
        {
            // Stores minutes and seconds for the UPDATETIMER message; callers are the timer thread
            // and the seek listener, so the label is only written by the handler.
            mSec = mSec2;
            mMin = mMin2;
        }

        /**
         * Sets the total label, then starts a Timer that runs at once and every 1000 ms. While the
         * user is not dragging, each tick reads position and total from the listener, sends
         * PRELOAD once near the end, moves the bar to per-mille and posts the time.
         */
        @Override
        public void playTimer()
        {
            // 获取播放总时间
            setTotalTime((int) mPlayListener.getTotlePlayTime());
            // 开始计时器
            mTimer = new Timer();
            mTimer.schedule(new TimerTask()
            {
                @Override
                public void run()
                {
                    // 拖动滑块时不更新进度条
                    if(!mIsSeeking)
                    {
                        double curPlayedTime = mPlayListener.getPlayPostion();
                        //判断是否需要去缓存
                        float mPlayTime = mPlayListener.getTotlePlayTime();
                        // Preload fires when fewer than 3000 ms remain; e.g. with 600000 ms total,
                        // position 597500 passes because 597000 < 597500, and mIsPreLoad keeps it
                        // to one message.
                        if((mPlayTime-3000)<curPlayedTime&&curPlayedTime!=0&&mPlayTime!=0&&mPlayListener!= null && !mIsPreLoad)
                        {
                            mIsPreLoad = true;
                            mHandler.sendEmptyMessage(PRELOAD);
                        }
                        try
                        {
                            // A zero total, as before the duration is known, keeps the bar at 0
                            // instead of dividing by zero.
                            if(mPlayTime == 0)
                                mPlaySeekBar.setProgress(0);
                            else{
                                // E.g. position 150000 ms of 600000 ms gives progress 250.
                                mPlaySeekBar.setProgress((int)(1000 * curPlayedTime / mPlayTime));
                            }
                        }
                        catch (Exception e)
                        {
                        }
                        // 获取当前时间
                        curPlayedTime /= 1000;

                        int mMin = (int) (curPlayedTime / 60);
                        int mSec = (int) (curPlayedTime % 60);
                        setCurrentTime(mMin,mSec);
                        mHandler.sendEmptyMessage(UPDATETIMER);
                    }

                }
            }, 0, 1000);
        }

        // 设置总时长显示
        private void setTotalTime(int time)
        {
            // Formats milliseconds as minutes and seconds without an hour field, e.g. 3725000 ms
            // gives 3725 s, shown as 62:05; the slash prefix is used where the label follows the
            // current time, in portrait or before start.
            mLastTotleTime = time;

            if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_PORTRAIT)
                mTotleTime.setText("/" + String.format("%02d:%02d", ((time / 1000) / 60),
                        ((time / 1000) % 60)));
            else{
                if(mIsBeforeStart)
                    mTotleTime.setText("/" + String.format("%02d:%02d", ((time / 1000) / 60),
                            ((time / 1000) % 60)));
                else
                    mTotleTime.setText(String.format("%02d:%02d", ((time / 1000) / 60),
                            ((time / 1000) % 60)));
            }



        }
        private void setTotleTimeAfter(int time)
        {
            // 总的播放时间
            mLastTotleTime = time;
            // Same formatting for the label right of the seek bar; only portrait gets the slash,
            // but portrait also hides this label.
            if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_PORTRAIT)
                mCurrentPlayTimeAfter.setText("/" + String.format("%02d:%02d", ((time / 1000) / 60),
                        ((time / 1000) % 60)));
            else
                mCurrentPlayTimeAfter.setText(String.format("%02d:%02d", ((time / 1000) / 60),
                        ((time / 1000) % 60)));
        }

        /**
         * Only the icon changes here; mVideoState is left as it is.
         */
        @Override
        public void pausePlaying()
        {
            // 更改暂停/播放按钮状态
            if(mStartPauseButton != null)
                mStartPauseButton.setImageDrawable(Utils.getDrawable("miniplayer_bottom_play.png", DIRECTORY.CONTROLLERBASE, mContext, Utils.density/2));
        }

        @Override
        public void resumePlaying()
        {
            // 更改暂停/播放按钮状态
            if(mStartPauseButton != null)
                mStartPauseButton.setImageDrawable(Utils.getDrawable("miniplayer_bottom_pause.png", DIRECTORY.CONTROLLERBASE, mContext, Utils.density/2));
        }

        @Override
        public void stopTimer()
        {
            // The bar is disabled and the timer cancelled before anything else, so no further tick
            // can move the bar.
            if(mPlaySeekBar != null)
                mPlaySeekBar.setEnabled(false);
            // 退出定时器
            if(null != mTimer)
            {
                mTimer.cancel();
                mTimer = null;
            }
            // During a definition switch the reset is skipped because the reopen will start a new
            // session; otherwise the view moves to PLAY_END, zeroes the labels and the bar, and
            // shows the controls for five seconds.
            if(!mIsChangeDefn)
            {
                mVideoState = VideoState.PLAY_END;
                if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_PORTRAIT)
                    mTotleTime.setText("/00:00");
                else
                    mTotleTime.setText("00:00");
                mCurrentPlayTime.setText("00:00");
                mPlaySeekBar.setProgress(0);
                // 状态设置为播放，更改图标
                mStartPauseButton.setImageDrawable(Utils.getDrawable("miniplayer_bottom_play.png", DIRECTORY.CONTROLLERBASE, mContext, Utils.density/2));
                mHandler.removeMessages(HIDE_CONTROLLER);
                showController();
                mHandler.sendEmptyMessageDelayed(HIDE_CONTROLLER, 1000 * 5);
            }
        }

        private void showController()
        {
            // Slides the bar up from 110 px below over 100 ms, shows the title bar, the landscape
            // screenshot button and the before-start layout, and raises the banner by the bar
            // height.
            mIsShowController = true;
            mFadeInAnim = new TranslateAnimation( Animation.ABSOLUTE, 0f,Animation.ABSOLUTE,
                    0f, Animation.ABSOLUTE, 110, Animation.ABSOLUTE, 0f);
            mFadeInAnim.reset();
            mFadeInAnim.setDuration(100);
            mControllerLayout.setVisibility(View.VISIBLE);
            if(mIsBeforeStart&&mStartLayout!=null)
                mStartLayout.setVisibility(View.VISIBLE);
            mControllerLayout.setAnimation(mFadeInAnim);
            mFadeInAnim.startNow();

            dealTitleView(true);
            if(mHaveScreenShot)
            {
                if(Utils.getOrientation(mContext)==2)
                    mScreenShotLayout.setVisibility(View.VISIBLE);
            }
            if(mHaveBannar)
            {
                if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_PORTRAIT)
                {
                    // Each animation frame installs new layout params; the bottom margin grows
                    // from 4 dp to 4 dp plus the bar height, e.g. at density 2 in portrait from 8
                    // px at t = 0 to 88 px at t = 1.
                    Animation myAnim = new Animation() {

                        @Override
                        public void applyTransformation(float interpolatedTime, Transformation t) {
                            LayoutParams param_ = new LayoutParams((int) (115 * Utils.density), (int) (38 * Utils.density));
                            param_.bottomMargin = (int) ((int) (4*Utils.density) + getCurrentHeigth()*interpolatedTime);
                            param_.rightMargin = (int) (5 * Utils.density);
                            param_.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                            mBannarLayout.setLayoutParams(param_);
                        }
                    };
                    myAnim.setDuration(100);
                    myAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                    mBannarLayout.startAnimation(myAnim);
                }else{
                    Animation myAnim = new Animation() {
                        @Override
                        public void applyTransformation(float interpolatedTime, Transformation t) {
                            LayoutParams param_ = new LayoutParams((int)(125 * Utils.density), (int)(45 * Utils.density));
                            param_.bottomMargin = (int) ((int) (5*Utils.density) + getCurrentHeigth() * interpolatedTime);
                            param_.rightMargin = (int) (15 * Utils.density);
                            param_.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                            mBannarLayout.setLayoutParams(param_);

                        }
                    };
                    myAnim.setDuration(100);
                    myAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                    mBannarLayout.startAnimation(myAnim);
                }
            }
        }
        private void hideController()
        {
            // The bar is set GONE at once and then given the slide-out animation; the title bar
            // and the landscape screenshot button are hidden too, and the banner is lowered.
            mIsShowController = false;
            mFadeOutAnim = new TranslateAnimation( Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,
                    0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 110);
            mFadeOutAnim.reset();
            mFadeOutAnim.setDuration(100);

            mControllerLayout.setVisibility(View.GONE);
            if(mIsBeforeStart&&mStartLayout!=null)
                mStartLayout.setVisibility(View.VISIBLE);
            mControllerLayout.setAnimation(mFadeOutAnim);
            mFadeOutAnim.startNow();

            dealTitleView(false);
            if(mHaveScreenShot &&mScreenShotLayout!=null)
            {
                if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_LANDSCAPE)
                    mScreenShotLayout.setVisibility(View.GONE);
            }
            if(mHaveBannar)
            {
                if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_PORTRAIT)
                {
                    Animation myAnim = new Animation() {
                        @Override
                        public void applyTransformation(float interpolatedTime, Transformation t) {
                            LayoutParams param_ = new LayoutParams((int) (115 * Utils.density), (int) (38 * Utils.density));
                            // Reverse of the show animation: the margin runs from 4 dp plus the
                            // bar height back down to 4 dp as interpolatedTime goes from 0 to 1.
                            param_.bottomMargin = (int) ((int) (4*Utils.density) + getCurrentHeigth() * (1f - interpolatedTime));
                            param_.rightMargin = (int) (5 * Utils.density);
                            param_.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                            mBannarLayout.setLayoutParams(param_);
                        }
                    };
                    myAnim.setDuration(100);
                    mBannarLayout.startAnimation(myAnim);
                }
                else{
                    Animation myAnim = new Animation() {
                        @Override
                        public void applyTransformation(float interpolatedTime, Transformation t) {
                            LayoutParams param_ = new LayoutParams((int)(125 * Utils.density), (int)(45 * Utils.density));
                            param_.bottomMargin = (int) ((int) (5*Utils.density) + getCurrentHeigth() * (1f- interpolatedTime));
                            param_.rightMargin = (int) (15 * Utils.density);
                            param_.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                            mBannarLayout.setLayoutParams(param_);
                        }
                    };
                    myAnim.setDuration(100);
                    mBannarLayout.startAnimation(myAnim);
                }
            }
        }
        /**
         * 标题栏和控制栏的高度
         *
         * @return
         */
        private int getCurrentHeigth()
        {
            // Bar height in pixels shared by the title bar, the bottom bar and the banner margins:
            // 40 dp in portrait and 52 dp in landscape, e.g. 120 px and 156 px at density 3.
            if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT)
                return (int) (40 * Utils.density);
            else
                return (int) (52 * Utils.density);
        }

        private void espiListShow(EpisodeInfo episodeInfo)
        {

            // Without episode info no panel is built and mEspiLayout keeps its old value.
            if(episodeInfo==null)
                return;
            // Builds a 250 dp wide panel on the right edge holding a 180 dp grid of three 50 dp
            // columns, added hidden; the episode button opens it.
            mEspiLayout = new LinearLayout(mContext);
            mEspiLayout.setOnClickListener(mLisTodo);
            mEspiLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            mEspiLayout.setOrientation(LinearLayout.VERTICAL);
            mEspiLayout.setBackgroundDrawable(Utils.getDrawable("ic_player_controller_bg_new.9.png", DIRECTORY.COMMON, mContext, Utils.density/2));
            mEspiGridView = new GridView(mContext);
            mEspiGridView.setVerticalScrollBarEnabled(false);
            mEspiGridView.setAdapter(new EpisodeAdapter(mContext, episodeInfo));
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((int) (180 * Utils.density),
                    LayoutParams.WRAP_CONTENT);
            param.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            mEspiGridView.setNumColumns(3);
            mEspiGridView.setColumnWidth((int) (50 * Utils.density));
            mEspiGridView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            mEspiGridView.setOnItemClickListener(mespiItemClickListener);
            param.topMargin = (int) (20 * Utils.density);
            mEspiLayout.addView(mEspiGridView,param);
            LayoutParams param_ = new LayoutParams((int) (250 * Utils.density), LayoutParams.MATCH_PARENT);
            param_.gravity = Gravity.RIGHT;
            addView(mEspiLayout,param_);
            mEspiLayout.setVisibility(View.GONE);
        }
        private void defnListShow(List<DefinitionInfo> definitionInfos,
                                  final String definition)
        {
            // With no definition list the panel is not built and mDefnLayout keeps its old value.
            if(definitionInfos == null)
                return;
            mDefnInfoUIs = definitionInfos;
            // A visible panel is hidden before its reference is replaced by the new one.
            if(mDefnLayout != null && mDefnLayout.getVisibility() == View.VISIBLE)
            {
                mDefnLayout.setVisibility(View.GONE);
                mDefnLayout = null;
            }
            mDefnLayout = new LinearLayout(mContext);
            mDefnLayout.setOnClickListener(mDefnLayoutClickListener);
            mDefnLayout.setGravity(Gravity.CENTER);
            mDefnLayout.setOrientation(LinearLayout.HORIZONTAL);
            mDefnLayout.setBackgroundDrawable(Utils.getDrawable("ic_player_controller_bg_new.9.png", DIRECTORY.COMMON, mContext, Utils.density/2));

            // Definitions are laid out as one scrollable row; the panel fills the whole view, so a
            // tap outside the row reaches mDefnLayoutClickListener and closes it.
            HorizontalScrollView horizontalScrollView = new ScrollContainer(mContext);
            LinearLayout mLayout = new LinearLayout(mContext);

            for(int i=0; i<definitionInfos.size(); i++)
            {
                TextView textView = new TextView(mContext);
                textView.setText(definitionInfos.get(i).getDefnName());

                textView.setPadding((int) (20 * Utils.density), 0, (int) (20 * Utils.density), 0);
                textView.setSingleLine(true);
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
                param.gravity = Gravity.CENTER;
                param.leftMargin = (int) (15*Utils.density);
                // The view id is the index into mDefnInfoUIs; the click handler finds the chosen
                // definition through v.getId().
                textView.setId(i);

                textView.setOnClickListener(getRadioButtonListener(i));
                // Entries are matched on the definition code, not the display name; the matching
                // one gets an orange 2 dp pill outline and larger text and becomes mCurrentDefn.
                if(definitionInfos.get(i).getDefn().equals(definition))
                {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius((int) (50*Utils.density));
                    drawable.setStroke((int)(2*Utils.density), Color.rgb(255 ,112 ,0));
                    textView.setBackgroundDrawable(drawable);
                    textView.setTextColor(Color.rgb(255 ,112 ,0));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    mCurrentDefn = definition;
                }
                else
                {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.setTextColor(Color.WHITE);
                }

                mLayout.addView(textView,param);

            }
            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    (int)(30*Utils.density));
            param2.leftMargin = (int) (15*Utils.density);
            horizontalScrollView.addView(mLayout, param2);
            mDefnLayout.addView(horizontalScrollView);
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
            addView(mDefnLayout, param);
            mDefnLayout.setVisibility(View.GONE);
        }

        private OnClickListener getRadioButtonListener(final int index)
        {
            // Tapping the current definition returns with the panel still open. Otherwise the
            // panel is rebuilt with the new choice highlighted, mIsChangeDefn makes stopTimer skip
            // its end-of-play reset, and the video reopens at the current position with the new
            // definition.
            OnClickListener clickListener = new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if(mPlayListener != null && mPlayListener.getVideoInfoUI()!=null && mPlayListener.getVideoInfoUI().getDefinitionList() != null)
                    {
                        if (mCurrentDefn.equalsIgnoreCase(mDefnInfoUIs.get(v.getId()).getDefn())) {
                            return;
                        }
                        upDateDefn(mPlayListener.getVideoInfoUI().getDefinitionList(), mDefnInfoUIs.get(v.getId()).getDefn());
                        mIsChangeDefn = true;
                        mPlayListener.reOpen((int)mPlayListener.getPlayPostion(), null, mDefnInfoUIs.get(v.getId()).getDefn(), null);
                    }
                    // The panel closes after any handled tap, and its pending DEALVIEW is dropped
                    // so dealview does not run later.
                    if(mDefnLayout != null)
                    {
                        mDefnLayout.setVisibility(View.GONE);
                        mHandler.removeMessages(DEALVIEW);
                    }

                }
            };
            return clickListener;
        }

        /**
         * Grid adapter over the episode's video list; cells are built in code and reused through
         * ItemViewHolder tags.
         */
        private class EpisodeAdapter extends BaseAdapter
        {
            private Context context;
            private EpisodeInfo episodeInfo;
            private int selected = 0;

            public EpisodeAdapter(Context context, EpisodeInfo episodeInfo){
                this.context = context;
                this.episodeInfo = episodeInfo;
            }

            @Override
            public int getCount()
            {
                return episodeInfo.getVideoList().size();
            }

            @Override
            public Object getItem(int position)
            {
                return episodeInfo.getVideoList().get(position);
            }

            @Override
            public long getItemId(int position)
            {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup group)
            {
                TextView label;
                View bottomDivider;
                ItemViewHolder viewHolder = null;

                // A new cell is a RelativeLayout with a 1 dp divider on its right and a centred
                // label, then a 1 dp bottom divider; all three are kept in the holder for reuse.
                if(convertView == null)
                {
                    viewHolder = new ItemViewHolder();
                    LinearLayout view = new LinearLayout(context);
                    convertView = view;
                    view.setOrientation(LinearLayout.VERTICAL);
                    view.setBackgroundColor(Color.TRANSPARENT);

                    RelativeLayout.LayoutParams param;
                    RelativeLayout r = new RelativeLayout(context);

                    TextView imageView = new TextView(context);
                    param = new RelativeLayout.LayoutParams((int) (1 * Utils.density), LayoutParams.MATCH_PARENT);
                    imageView.setBackgroundDrawable(Utils.getDrawable("control_line_shu.png", DIRECTORY.CONTROLLERBASE, context, Utils.density));
                    param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    r.addView(imageView,param);

                    label = new TextView(context);
                    param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    param.addRule(RelativeLayout.LEFT_OF, imageView.getId());
                    label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    label.setTextColor(Color.WHITE);
                    label.setGravity(Gravity.CENTER);
                    r.addView(label,param);

                    bottomDivider = new TextView(context);
                    bottomDivider.setBackgroundDrawable(Utils.getDrawable("control_line_heng.png", DIRECTORY.CONTROLLERBASE, context, Utils.density));
                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(60 * Utils.density));
                    view.addView(r,layoutParam);

                    layoutParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int) (1 * Utils.density));
                    view.addView(bottomDivider, layoutParam);

                    viewHolder.label = label;
                    viewHolder.leftDivider = imageView;
                    viewHolder.bottomDivider = bottomDivider;
                    convertView.setTag(viewHolder);
                }
                else
                {
                    viewHolder = (ItemViewHolder) convertView.getTag();
                }
                label = viewHolder.label;
                // Shows index + 1 padded to two digits: index 0 becomes "01", 8 becomes "09", 9
                // becomes "10".
                label.setText((((EpisodeInfo.VideoDataItem) episodeInfo.getVideoList().get(position)).getIndex()<9?"0":"")+(((EpisodeInfo.VideoDataItem) episodeInfo.getVideoList().get(position)).getIndex()+1));
                viewHolder.label.setTag(position);
                // The third column has no right divider, so the grid shows lines only between
                // columns.
                if(position%3==2)
                {
                    viewHolder.leftDivider.setVisibility(View.INVISIBLE);
                }else
                {
                    viewHolder.leftDivider.setVisibility(View.VISIBLE);
                }
                // (count - 1) / 3 * 3 is the first position of the last row, so that row loses its
                // bottom divider; with 7 items only position 6 does, with 9 items positions 6 to
                // 8.
                if(position>= (getCount()-1)/3*3)
                {
                    viewHolder.bottomDivider.setVisibility(View.INVISIBLE);
                }else
                {
                    viewHolder.bottomDivider.setVisibility(View.VISIBLE);
                }

                // Highlights the listener's current episode in orange; every other cell is reset
                // to white because cells are reused.
                if(episodeInfo.getCurrentIndex() == position)
                {
                    viewHolder.label.setSelected(true);
                    viewHolder.label.setTextColor(Color.rgb(255 ,112 ,0));
                }
                else
                {
                    viewHolder.label.setSelected(false);
                    viewHolder.label.setTextColor(Color.WHITE);
                }
                return convertView;
            }
        }

        /**
         * Derives the banner state from the device: the external app's package present means
         * INSTALLED, otherwise the downloaded package file decides between DOWNLOADED and
         * NODOWNLOAD.
         */
        private void getBannarState()
        {

            PackageInfo info = null;



            try {

                info = mContext.getPackageManager().getPackageInfo("com.tencent.qqlive", 0);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.log(FILENAME, 0, 50, TAG, "not install com.tencent.qqlive!");

            }

            if(info!=null){
                mBannarState = BannarState.INSTALLED;
            }else{
                File apkFile = FileUtils2.getFile(AppEnvironment.getRootPath(), "download",
                        "TencentVideo.apk");
                if(apkFile.exists()){
                    mBannarState = BannarState.DOWNLOADED;
                }else{
                    mBannarState = BannarState.NODOWNLOAD;
                }
            }

        }

        /**
         * Caches the three child views of a grid cell so getView can restyle a reused cell without
         * looking them up again.
         */
        private static class ItemViewHolder
        {
            TextView label;
            View leftDivider;
            View bottomDivider;
        }

        /**
         * num is the horizontal drag as a fraction of the view width; the result lands in
         * mNewPosition, the popup text and the seek bar, and the seek itself is sent on ACTION_UP.
         */
        private void seekRel(float num) {
            if(mPlayListener == null)
                return;
            long totalTime = mPlayListener.getTotlePlayTime();
            // With no known duration, a backward drag while idle, or any drag after the end, only
            // hides the popups.
            if(totalTime == 0&&((num<0 && mVideoState==VideoState.PLAY_IDLE)||mVideoState==VideoState.PLAY_END)){
                if(mGesturePlayLayout.getVisibility() != View.GONE)
                    mGesturePlayLayout.setVisibility(View.GONE);
                if(mVoiceLayout.getVisibility() != View.GONE)
                    mVoiceLayout.setVisibility(View.GONE);
                return ;
            }
            long mCurrentPostion = mPlayListener.getPlayPostion();
            if(mCurrentPostion < 0)
                mCurrentPostion = 0;
            // Videos over two minutes move by a quarter of the duration times 1.01 per full width,
            // e.g. 0.2 of 1200000 ms gives 60600 ms; shorter ones move four minutes per full
            // width, e.g. 0.2 gives 48000 ms.
            if(totalTime > 120000)
                mNewPosition = (long) (num * (totalTime/4) * 1.01f) + mCurrentPostion;
            else
                mNewPosition = (long) (num * 4 * 60 * 1000) + mCurrentPostion;
            // The direction icon is chosen before clamping, so a forward drag keeps its forward
            // icon even when the clamp pulls the position back.
            if(mNewPosition > mCurrentPostion)
                gesture.setImageDrawable(Utils.getDrawable("img_drag_forward.png",DIRECTORY.CONTROLLERBASE,  mContext,Utils.density/2));
            else
                gesture.setImageDrawable(Utils.getDrawable("img_drag_back.png",DIRECTORY.CONTROLLERBASE,  mContext,Utils.density/2));
            // The target is kept between 0 and three seconds before the end, the same margin the
            // seek bar listener uses.
            if(mNewPosition > (totalTime - 3000))
                mNewPosition =  (totalTime - 3000);
            else if (mNewPosition < 0) {
                mNewPosition = 0;
            }

            mProgeressView.setText(String.format("%02d:%02d", mNewPosition/1000/60,(mNewPosition/1000)%60));
            // The bar previews the target in per-mille only when the duration is known.
            if(totalTime >0)
                mPlaySeekBar.setProgress((int) (1000 * mNewPosition/totalTime));
        }

        /**
         * Turns single taps into showing or hiding the controls and landscape scrolls into volume
         * or seek drags; distanceX, distanceY, volume and volumePercent hold the values from the
         * latest scroll.
         */
        private class GestureListener extends GestureDetector.SimpleOnGestureListener
        {
            private float distanceX;
            private float distanceY;
            private int volume;
            private float volumePercent;

            @Override
            public boolean onSingleTapUp(MotionEvent e)
            {
                // While a panel pins the controller, a tap closes it through dealview instead of
                // toggling the bar.
                if(!mFixController)
                {
                    if(mIsDlnaShowing)
                        return false;
                    // Hiding cancels the pending auto-hide and lets the banner follow three
                    // seconds later; showing also brings back the banner and re-arms auto-hide.
                    if(mIsShowController)
                    {
                        mIsShowController = false;
                        hideController();
                        mHandler.removeMessages(HIDE_CONTROLLER);
                        mHandler.sendEmptyMessageDelayed(HIDE_BANNAR, 3000);
                    }
                    else
                    {
                        mIsShowController = true;
                        showController();
                        if(mHaveBannar)
                        {
                            if(!mIsDlnaShowing){
                                if(mBannarLayout!=null&&mBannarLayout.getVisibility()==View.VISIBLE)
                                    mHandler.removeMessages(HIDE_BANNAR);
                                else
                                    mBannarLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        mHandler.sendEmptyMessageDelayed(HIDE_CONTROLLER, 1000 * 5);
                    }
                }
                else
                {
                    dealview();
                    mHandler.removeMessages(DEALVIEW);
                }
                // Returns false during a DLNA session so the tap is reported as not handled.
                return mIsDlnaShowing?false:true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
            {
                if(e1 != null && e2 != null)
                {

                    // Portrait scrolls are swallowed, and so are scrolls while any panel is open.
                    if(Utils.getOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT)
                        return true;
                    if(mDefnLayout != null && mDefnLayout.getVisibility() == View.VISIBLE || mShowMoreLayout != null && mShowMoreLayout.getVisibility() == View.VISIBLE || mEspiLayout != null && mEspiLayout.getVisibility() == View.VISIBLE)
                        return true;
                    if(mPlayListener != null)
                        mPlayListener.hideLoading();
                    // These totals are measured from the gesture's first event and drive the
                    // threshold and the amount; the axis comparison uses the method parameters
                    // instead, which are only the step since the previous onScroll.
                    this.distanceX = e2.getX() - e1.getX();
                    this.distanceY = e1.getY() - e2.getY();
                    if(Math.abs(this.distanceY) > VERTICAL_MIN_DISTANCE
                            && Math.abs(distanceY) > Math.abs(distanceX) && state != SCROLL_HORIZONTAL)
                    {
                        // 设置声音
                        state = SCROLL_VERTICAL;
                        // During DLNA the travel is halved before scaling to the 0 to 100 remote
                        // range.
                        float mProgress = 0;
                        if(mIsDlnaShowing)
                        {
                            mProgress = this.distanceY /2;
                        }
                        else
                        {
                            mProgress = this.distanceY;
                        }
                        // Travel is scaled so 1/1.08 of the height spans the whole range; e.g.
                        // height 1080, maximum 15, 540 px up gives 540 * 1.08 * 15 / 1080 = 8.1,
                        // so 8 steps above mDownVolume, clamped to 0 and the maximum.
                        volume = (int) (mProgress * 1.08f * mMaxVolume / height) + mDownVolume;
                        if (volume < 0)
                        {
                            volume = 0;
                        }
                        if (volume > mMaxVolume)
                        {
                            volume = mMaxVolume;
                        }
                        // E.g. volume 8 of 15 shows as 53%.
                        volumePercent = (volume / (float)mMaxVolume) * 100;
                        if(!mIsDlnaShowing){
                            // Flags 0 changes the music stream without showing the system volume
                            // panel.
                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                        }else{
                            mPlayListener.setDlnaVolume(volume);
                        }
                        if(mVoiceLayout.getVisibility() != View.VISIBLE)
                            mVoiceLayout.setVisibility(View.VISIBLE);
                        if(mGesturePlayLayout.getVisibility() != View.GONE)
                            mGesturePlayLayout.setVisibility(View.GONE);
                        mTimeView.setText(Integer.toString((int) volumePercent) + "%");
                        if(volume == 0)
                            dragTime.setImageDrawable(Utils.getDrawable("control_volume_center_mute.png",DIRECTORY.CONTROLLERBASE,  mContext,Utils.density/2));
                        else
                            dragTime.setImageDrawable(Utils.getDrawable("control_volume_center.png",DIRECTORY.CONTROLLERBASE,  mContext,Utils.density/2));
                    }
                    else if (Math.abs(this.distanceX) > HORIZONTAL_MIN_DISTANCE
                            && Math.abs(distanceX) > Math.abs(distanceY) && state != SCROLL_VERTICAL && mPlayListener != null && mPlayListener.getVideoInfoUI()!=null && mPlayListener.getVideoInfoUI().getPlayType()!=1) {
                        // 设置播放进度
                        state = SCROLL_HORIZONTAL;
                        // The first horizontal step of a drag starts the thumb animation, shows
                        // the controls and cancels auto-hide; ACTION_UP schedules the hide again.
                        if(!mSeekState && mPlaySeekBar != null)
                        {
                            mPlaySeekBar.startThumbAnim();
                            mIsShowController = true;
                            showController();
                            mHandler.removeMessages(HIDE_CONTROLLER);
                            mSeekState = true;
                        }
                        if(mGesturePlayLayout.getVisibility() != View.VISIBLE)
                            mGesturePlayLayout.setVisibility(View.VISIBLE);
                        if(mVoiceLayout.getVisibility() != View.GONE)
                            mVoiceLayout.setVisibility(View.GONE);
                        // Only previews the target here; onTouchEvent11 sends mNewPosition to the
                        // listener when the finger lifts.
                        seekRel(this.distanceX/width);
                    }
                }
                return true;
            }
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event)
        {
            // In landscape touches are dispatched normally. In portrait this view claims an event
            // only when one of the TouchLinearLayout bars consumed it; otherwise it returns false
            // so the event goes back to the parent unhandled.
            if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_LANDSCAPE)
                return super.dispatchTouchEvent(event);
            if(super.dispatchTouchEvent(event) && isTouchController)
            {
                isTouchController = false;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            // In landscape every touch runs the gesture logic and is consumed; in portrait the
            // host feeds gestures through dealTouch instead.
            if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_LANDSCAPE){
                onTouchEvent11(event);
                return true;
            }
            return false;
        }

        public boolean onTouchEvent11(MotionEvent event)
        {
            // Runs the volume baseline capture, pinch zoom, the GestureDetector and drag
            // completion in that order for every event.
            int actionMask = event.getAction() & MotionEvent.ACTION_MASK;
            switch (actionMask)
            {
                case MotionEvent.ACTION_DOWN:
                {
                    // The baseline is read at ACTION_DOWN so a vertical drag adjusts relative to
                    // the volume at the start of the touch.
                    if(!mIsDlnaShowing)
                        mDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    else
                        mDownVolume = mPlayListener.getDlnaVolume();
                }
                break;
                default:
                    break;
            }
            // A second finger down starts pinch mode and records the starting distance; the first
            // finger up ends it.
            if(mConfig != null && mConfig.enableScale && actionMask == MotionEvent.ACTION_POINTER_DOWN && mAxis==0) {
                mScale = true;
                oldDist = FloatMath.sqrt((event.getX(0) - event.getX(1))
                        * (event.getX(0) - event.getX(1))
                        + (event.getY(0) - event.getY(1))
                        * (event.getY(0) - event.getY(1)));
            } else if(actionMask == MotionEvent.ACTION_POINTER_UP) {
                mScale = false;
            }


            if(mScale && actionMask == MotionEvent.ACTION_MOVE) {
                newDist = FloatMath.sqrt((event.getX(0) - event.getX(1))
                        * (event.getX(0) - event.getX(1))
                        + (event.getY(0) - event.getY(1))
                        * (event.getY(0) - event.getY(1)));
                // Each move adds the change in pixels divided by 100 to the zoom, e.g. fingers
                // spreading 50 px adds 0.5, clamped to 1 to 3; storing newDist as oldDist makes
                // each move count only its own change.
                scaleRate += (newDist - oldDist)/100;
                if(scaleRate < 1f)
                    scaleRate = 1f;
                else if(scaleRate > 3f)
                    scaleRate = 3f;
                int pivotX = 0;
                int pivotY = 0;
                // The pivot is the midpoint of the two fingers, left at 0,0 for any other pointer
                // count; the x value is passed negated.
                if(event.getPointerCount()==2)
                {
                    pivotX = (int) (event.getX(0) + event.getX(1))/2;
                    pivotY = (int) (event.getY(0) + event.getY(1))/2;
                }
                mPlayListener.setVideoScaleParam(-pivotX, pivotY, scaleRate);
                oldDist = newDist;
            }

            // The detector's onSingleTapUp and onScroll callbacks run inside this call.
            mGestureDetector.onTouchEvent(event);



            if(actionMask == MotionEvent.ACTION_UP)
            {
                // Ending a seek drag hides the popup, stops the thumb animation, re-arms auto-hide
                // and clears mSeekState for the next drag.
                if(mGesturePlayLayout != null && mGesturePlayLayout.getVisibility() == View.VISIBLE)
                {
                    mGesturePlayLayout.setVisibility(View.GONE);
                    mPlaySeekBar.stopThumbAnim();
                    mHandler.sendEmptyMessageDelayed(HIDE_CONTROLLER, 1000 * 5);
                    mSeekState = false;
                }
                if(mVoiceLayout != null && mVoiceLayout.getVisibility() == View.VISIBLE)
                {
                    mVoiceLayout.setVisibility(View.GONE);
                }
                // The seek is sent only for a horizontal drag; resetting state afterwards lets the
                // next drag choose its axis again.
                if(mPlayListener != null && state == SCROLL_HORIZONTAL)
                    mPlayListener.seekPlayOnClick((int) mNewPosition);
                state = DISABLE;
            }
            return super.onTouchEvent(event);
        }

        @Override
        public void startInit(Context context)
        {
            // Called when playback starts: a visible bar is only re-shown with a fresh banner,
            // otherwise the whole bottom side is rebuilt through updateUI.
            if(mControllerLayout != null && mControllerLayout.getVisibility() == View.VISIBLE)
            {
                showController();
                if(mHaveBannar){
                    removeView(mBannarLayout);
                    createBannarUI();
                }
            }
            else
            {
                updateUI(STARTCHANGE);
            }
            if(mPlaySeekBar != null)
                mPlaySeekBar.setClickable(true);
            deallive();
            // Moves to PLAY_START and clears the preload and definition-switch flags for the new
            // session.
            mVideoState = VideoState.PLAY_START;
            mIsPreLoad = false;
            mIsChangeDefn = false;
            // A pressed-state pause icon replaces the plain one the bar was built with.
            mStartPauseButton.setImageDrawable(setbg("control_icon_pause_n.png","control_icon_pause_s.png", DIRECTORY.CONTROLLERBASE));
            if(mControllerLayout.getVisibility() == View.VISIBLE)
            {
                mHandler.removeMessages(HIDE_CONTROLLER);
                if(mHaveBannar)
                    mHandler.removeMessages(HIDE_BANNAR);
                mHandler.sendEmptyMessageDelayed(HIDE_CONTROLLER, 1000 * 5);
            }
            else
            {
                if(mHaveBannar)
                    mHandler.removeMessages(HIDE_BANNAR);
            }
            if(mPlaySeekBar !=null)
                mPlaySeekBar.setEnabled(true);

            if(mPlayListener != null && mPlayListener.getVideoInfoUI()!=null&&mPlayListener.getVideoInfoUI().getTitle()!=null)
            {
                mTitle.setText(mPlayListener.getVideoInfoUI().getTitle());
            }
            // The short definition label and the definition panel are refreshed from the new video
            // info; defnListShow replaces the panel reference.
            if(mPlayListener != null && mPlayListener.getVideoInfoUI()!=null&&mPlayListener.getVideoInfoUI().getCurrentDefinition()!=null && mPlayListener.getVideoInfoUI().getCurrentDefinition().getDefnName()!=null)
            {
                mDefination.setText(mPlayListener.getVideoInfoUI().getCurrentDefinition().getDefnName().substring(0,2));
            }
            // 更新清晰度
            if(mPlayListener != null && mPlayListener.getVideoInfoUI()!=null&&mPlayListener.getVideoInfoUI().getDefinitionList() != null&&mPlayListener.getVideoInfoUI().getCurrentDefinition() != null&&mPlayListener.getVideoInfoUI().getCurrentDefinition().getDefnName()!=null)
            {
                defnListShow(mPlayListener.getVideoInfoUI().getDefinitionList(),mPlayListener.getVideoInfoUI().getCurrentDefinition().getDefn());
            }
            // 切集列表删除
            if(mEspiLayout != null && mEspiLayout.getVisibility() == View.VISIBLE)
            {
                mEspiLayout.setVisibility(View.GONE);
                mEspiLayout = null;
            }
            /**
             * 更多按钮
             */

            if(mShowMoreLayout != null && mShowMoreLayout.getVisibility() == View.VISIBLE)
            {
                mShowMoreLayout.setVisibility(View.GONE);
                mShowMoreLayout = null;
            }


            // The "more" panel is recreated on each start with the listener, handler and config,
            // and stays hidden until the "more" button calls showMore.
            mShowMoreLayout = new MoreLayout(context,mPlayListener,mHandler,mConfig);
            mShowMoreLayout.setBackgroundDrawable(Utils.getDrawable("ic_player_controller_bg_new.9.png", DIRECTORY.COMMON, mContext, Utils.density/2));
            LayoutParams param_ = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            param_.gravity = Gravity.CENTER;
            mShowMoreLayout.setOnClickListener(mShowMoreClickListener);
            addView(mShowMoreLayout, param_);
            mShowMoreLayout.setVisibility(View.GONE);


            if(mPlayListener != null && mPlayListener.getEpisodeInfo()!=null)
            {
                espiListShow(mPlayListener.getEpisodeInfo());
            }
            else
            {
                Logger.log("MediaControllerView", 0, 50, "MediaPlayerMgr", "暂时没有剧集信息");
            }
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh)
        {
            // Size is stored first because the gesture code divides by it; the first change after
            // construction only flips mChangeState, and later ones post a rebuild that runs after
            // this callback returns.
            width = w;
            height = h;
            if(mChangeState != 0)
            {
                int modeSizeChange = STARTCHANGE;
                Message mes = new Message();
                mes.what = UPDATAUI;
                mes.arg1 = modeSizeChange;
                mHandler.sendMessage(mes);
            }
            else
                mChangeState = 1;
            super.onSizeChanged(w, h, oldw, oldh);
        }

        @Override
        public void updateView(boolean isBeforeStart)
        {
            // Stores the new before-start flag and posts a rebuild, so the change takes effect
            // when the handler runs.
            this.mIsBeforeStart = isBeforeStart;
            if(mHandler != null)
            {
                int modeSizeChange = STARTCHANGE;
                Message mes = new Message();
                mes.what = UPDATAUI;
                mes.arg1 = modeSizeChange;
                mHandler.sendMessage(mes);
            }
        }
        private void createUI()
        {
            // Recreates the bottom bar, banner and capture button; the caller must have removed
            // the old ones, or the FrameLayout would hold two of each.
            createControllerUI();
            mIsShowController = true;
            if(mHaveBannar)
                createBannarUI();
            if(mHaveScreenShot)
                createCaptureUI();


            // A freshly built bar is visible, so pending hides are replaced by one five-second
            // hide.
            if(mControllerLayout.getVisibility() == View.VISIBLE){
                mHandler.removeMessages(HIDE_CONTROLLER);
                mHandler.removeMessages(HIDE_BANNAR);
                mHandler.sendEmptyMessageDelayed(HIDE_CONTROLLER, 1000 * 5);
            }else{
                if(mHaveBannar)
                    mHandler.removeMessages(HIDE_BANNAR);
            }
        }
        private void updateUI(int modeSizeChange)
        {
            // Views are removed before createUI adds new ones; rebuilt views are added last, so
            // they draw above panels added earlier.
            removeView(mControllerLayout);
            if(mStartLayout!=null)
                removeView(mStartLayout);
            if(mHaveBannar){
                removeView(mBannarLayout);
            }
            if(mHaveScreenShot){
                removeView(mScreenShotLayout);
            }
            createUI();


            // STARTCHANGE keeps the title bar and refreshes its text only when a title is
            // available; any other mode replaces the whole title bar.
            if(modeSizeChange == STARTCHANGE && mTitleLayout != null){
                if(mTitle!=null&&mPlayListener!=null&&mPlayListener.getVideoInfoUI()!=null&&mPlayListener.getVideoInfoUI().getTitle() !=null)
                {
                    mTitle.setText(mPlayListener.getVideoInfoUI().getTitle());
                    dealTitleView(true);
                }
            }else{
                removeView(mTitleLayout);
                createTitleUI();
            }
        }

        private void dealview()
        {
            // Closes whichever panel is open, unpins the controller, shows it with the banner
            // unless DLNA is active, updates the next button and re-arms the five-second hide.
            mIsSeeking = false;
            if(mDefnLayout != null && mDefnLayout.getVisibility() == View.VISIBLE)
                mDefnLayout.setVisibility(View.GONE);
            if(mEspiLayout != null && mEspiLayout.getVisibility() == View.VISIBLE)
                mEspiLayout.setVisibility(View.GONE);
            if(mShowMoreLayout.getVisibility() == View.VISIBLE)
                mShowMoreLayout.setVisibility(View.GONE);
            mFixController = false;
            mHandler.removeMessages(DEALVIEW);
            mHandler.removeMessages(HIDE_CONTROLLER);
            showController();
            if(mHaveBannar&&!mIsDlnaShowing){
                // The banner is made visible first, so the check that follows always drops the
                // pending HIDE_BANNAR.
                mBannarLayout.setVisibility(View.VISIBLE);
                if(mBannarLayout!=null&&mBannarLayout.getVisibility()==View.VISIBLE)
                    mHandler.removeMessages(HIDE_BANNAR);
                else
                    mBannarLayout.setVisibility(View.VISIBLE);
            }
            // The next button reappears only in landscape with episodes enabled and a following
            // episode available.
            if(mConfig!=null&&(mConfig!=null&&mConfig.showEpisode)&&Utils.getOrientation(mContext)==2)
            {
                if(mPlayListener!=null&&mPlayListener.getEpisodeInfo()!=null&&!mPlayListener.getEpisodeInfo().isLast())
                    mNextButton.setVisibility(View.VISIBLE);
                else
                    mNextButton.setVisibility(View.GONE);
            }
            else
            {
                mNextButton.setVisibility(View.GONE);
            }
            mHandler.sendEmptyMessageDelayed(HIDE_CONTROLLER, 1000 * 5);
        }
        /**
         * Hides the banner without removing it, so a tap that shows the controls can bring it
         * back.
         */
        private void hideBannar()
        {
            if(mHaveBannar)
                mBannarLayout.setVisibility(View.GONE);
        }

        private void showMore()
        {
            // Opens the "more" panel, pins the controller, hides the banner and closes the panel
            // after five seconds through DEALVIEW.
            mShowMoreLayout.setVisibility(View.VISIBLE);
            mShowMoreLayout.setOnClickListener(mShowMoreClickListener);
            mFixController = true;
            mHandler.removeMessages(HIDE_CONTROLLER);
            if(mHaveBannar)
            {
                mBannarLayout.setVisibility(View.GONE);
                mHandler.removeMessages(HIDE_BANNAR);
            }
            mHandler.sendEmptyMessageDelayed(DEALVIEW, 5 * 1000);
        }

        private void resetMessage(int what, long delay)
        {
            // Removing before sending leaves a single pending message per code; e.g. two taps
            // three seconds apart hide the controls five seconds after the second tap.
            Handler handler = this.mHandler;
            if(handler != null)
            {
                handler.removeMessages(what);
                this.mHandler.sendEmptyMessageDelayed(what, delay);
            }
        }

        @Override
        public boolean dealTouch(MotionEvent event) {
            // Portrait entry point through which the host passes touches to the gesture logic; it
            // always returns false so the host keeps handling the event.
            if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_PORTRAIT)
                onTouchEvent11(event);
            return false;
        }

        @Override
        protected void onAttachedToWindow()
        {
            // The receiver follows the window attachment: registered here and unregistered on
            // detach, with the null check preventing a second registration.
            registerReceiver();
            super.onAttachedToWindow();
        }
        private void unRegisterReceiver() {
            // Unregister errors are ignored and the field is cleared either way, so a later attach
            // registers a new receiver.
            if (mVolumeReceiver != null) {
                try {
                    mContext.unregisterReceiver(mVolumeReceiver);
                } catch (Exception e) {
                }
                mVolumeReceiver = null;
            }
        }

        private void registerReceiver() {
            if (mVolumeReceiver == null) {
                mVolumeReceiver = new VolumeReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.media.VOLUME_CHANGED_ACTION");
                try {
                    mContext.registerReceiver(mVolumeReceiver, filter);
                } catch (Exception e) {
                }
            }
        }
        @Override
        protected void onDetachedFromWindow()
        {
            unRegisterReceiver();
            super.onDetachedFromWindow();
        }
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Each measure pass re-reads the package state after a launch or install; once the app
            // shows as installed, the downloaded package file is deleted and the check stops.
            if(mIsNeedDelete){
                getBannarState();
                if(mBannarState==BannarState.INSTALLED){
                    mIsNeedDelete = false;
                    File apkFile = FileUtils2.getFile(AppEnvironment.getRootPath(), "download",
                            "TencentVideo.apk");
                    if (apkFile.exists()) {
                        apkFile.delete();
                    }
                }
            }
            // Keeps checking on every measure until the state differs from the last one, then
            // rebuilds the banner and stops.
            if(mIsNeedUpdate){
                mLastState = mBannarState;
                getBannarState();
                if(mLastState!=mBannarState){
                    updateBANNAR();
                    mIsNeedUpdate = false;
                }

            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        private void updateBANNARDownload(int progress)
        {
            // 100 switches to DOWNLOADED and rebuilds the banner with the install prompt; other
            // values update the bar and a two-digit label, e.g. 5 shows "05", 42 shows "42", and 0
            // or below shows "00".
            if(progress==100)
            {
                mBannarState = BannarState.DOWNLOADED;
                updateBANNAR();
            }
            else
            {
                mProgressBar.setProgress(progress);
                String text;
                text = "下载中 ";
                if(progress<10&&progress>0)
                    text += String.format("0%d", progress);
                else if(progress>=10)
                    text += String.format("%d", progress);
                else
                    text += "00";
                text += "%";
                mProgressTextView.setText(text);

            }
        }
        private void updateBANNAR()
        {
            // Rebuilds the banner so it matches mBannarState; the old view must be removed first
            // because createBannarUI always adds a new one.
            if(mHaveBannar){
                removeView(mBannarLayout);
                createBannarUI();
            }
        }

        /**
         * LinearLayout used for the title bar, bottom bar and large play button; when it or a
         * child consumes a touch it sets isTouchController so the portrait dispatch claims the
         * event.
         */
        private class TouchLinearLayout extends LinearLayout
        {
            public TouchLinearLayout(Context context)
            {
                super(context);
            }
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev)
            {
                if(super.dispatchTouchEvent(ev))
                {
                    isTouchController = true;
                    return true;
                }
                return false;

            }
        }
        /**
         * Adds no behaviour of its own; it holds the definition row.
         */
        private class ScrollContainer extends HorizontalScrollView
        {
            public ScrollContainer(Context context) {
                super(context);
            }
        }
        @Override
        public void setListener(UIControllerListener playerListener) {
            // Replaces the listener for later callbacks; texts already shown keep the values read
            // from the old one until the next rebuild.
            mPlayListener = playerListener;
        }

        @Override
        public void addViewTo(ViewGroup viewGroup) {
            viewGroup.addView(this);
        }

        /**
         * Adds a host view, then raises the controls, panels and popups in this order, so the
         * volume popup ends up on top.
         */
        @Override
        public void addTheView(View view) {
            addView(view);
            bringChildToFront(mTitleLayout);
            bringChildToFront(mControllerLayout);
            bringChildToFront(mShowMoreLayout);
            bringChildToFront(mDefnLayout);
            bringChildToFront(mEspiLayout);
            bringChildToFront(mGesturePlayLayout);
            bringChildToFront(mVoiceLayout);
        }

        @Override
        public void preparedDlna(boolean status) {
            // Posting instead of acting directly makes the DLNA state change run on the handler's
            // thread whichever thread calls in.
            if(status){
                mHandler.sendEmptyMessage(ALLOCDLNA);
            }else{
                mHandler.sendEmptyMessage(DEALLOCDLNA);
            }
        }

        public void preparedDanmu(boolean hasDanmu) {
            // With no danmu for the video the button becomes INVISIBLE, keeping its space, and
            // mIsHaveDanmu is cleared so title rebuilds keep it hidden.
            if(!hasDanmu && mConfig.showDanmu)
            {
                if(mDanmu != null)
                {
                    mDanmu.setVisibility(View.INVISIBLE);
                    mIsHaveDanmu = false;
                    return;
                }
            }
            if(mConfig.showDanmu)
            {
                if(mDanmu != null)
                {
                    // Outside full screen the button's visibility is not changed here; in full
                    // screen it is shown and danmu restarts if the toggle was on.
                    if(mIsfullScreen)
                    {
                        mDanmu.setVisibility(View.VISIBLE);
                        if(mIsBullet && mPlayListener != null)
                            mPlayListener.startDanmu();
                    }
                    mIsHaveDanmu = true;
                }
            }
        }

        public void Adcomplete()
        {
            // After an ad the view moves to PLAY_PAUSE with the play icon, shows the controls if
            // hidden, and brings back the banner without auto-hiding it.
            if(mStartPauseButton != null)
            {
                mVideoState = VideoState.PLAY_PAUSE;
                // 更改暂停/播放按钮状态
                mStartPauseButton.setImageDrawable(Utils.getDrawable("miniplayer_bottom_play.png", DIRECTORY.CONTROLLERBASE, mContext, Utils.density/2));
            }

            if(mControllerLayout.getVisibility() != View.VISIBLE){
                showController();
            }

            if(mHaveBannar&&!mIsDlnaShowing){
                if(mBannarLayout!=null&&mBannarLayout.getVisibility()==View.VISIBLE)
                    mHandler.removeMessages(HIDE_BANNAR);
                else
                    mBannarLayout.setVisibility(View.VISIBLE);
            }


        }

        @Override
        public void setViewVisibility( int visibility) {
            setVisibility(visibility);
        }
        /**
         * Builds a state list of a normal and a highlighted image for buttons; the scale is width
         * times density in portrait and height times density in landscape, e.g. 0.5 at density 3
         * gives 1.5. Pressed and focused states use the second image, and the first matching state
         * wins.
         */
        public StateListDrawable setbgWithScale(String str1, String str2,DIRECTORY dIRECTORY,float width,float height) {
            StateListDrawable bg = new StateListDrawable();
            float wid;
            if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_PORTRAIT)
                wid = width* Utils.density;
            else
                wid = Utils.density * height;
            Drawable drawable = Utils.getDrawable(str1, dIRECTORY, mContext, wid);
            Drawable drawable2 = Utils.getDrawable(str2, dIRECTORY, mContext, wid);
            Drawable drawable3 = Utils.getDrawable(str2 ,dIRECTORY, mContext, wid);
            bg.addState(View.PRESSED_ENABLED_STATE_SET, drawable3);
            bg.addState(View.ENABLED_FOCUSED_STATE_SET, drawable2);
            bg.addState(View.ENABLED_STATE_SET, drawable);
            bg.addState(View.FOCUSED_STATE_SET, drawable2);
            bg.addState(View.EMPTY_STATE_SET, drawable);
            return bg;
        }
        public StateListDrawable setbg(String str1, String str2,DIRECTORY dIRECTORY) {
            StateListDrawable bg = new StateListDrawable();
            float wid;
            // Fixed scale factors: 2/5 of the density in portrait, 9/20 in landscape, e.g. 0.8 and
            // 0.9 at density 2.
            if(Utils.getOrientation(mContext)==Configuration.ORIENTATION_PORTRAIT)
                wid = 2*Utils.density/5;
            else
                wid = Utils.density * 9/20;
            Drawable drawable = Utils.getDrawable(str1, dIRECTORY, mContext, wid);
            Drawable drawable2 = Utils.getDrawable(str2, dIRECTORY, mContext, wid);
            Drawable drawable3 = Utils.getDrawable(str2 ,dIRECTORY, mContext, wid);
            bg.addState(View.PRESSED_ENABLED_STATE_SET, drawable3);
            bg.addState(View.ENABLED_FOCUSED_STATE_SET, drawable2);
            bg.addState(View.ENABLED_STATE_SET, drawable);
            bg.addState(View.FOCUSED_STATE_SET, drawable2);
            bg.addState(View.EMPTY_STATE_SET, drawable);
            return bg;
        }

        /**
         * On a volume broadcast, tells the "more" panel to refresh its volume control; the cast
         * holds because mShowMoreLayout is only ever assigned a MoreLayout.
         */
        private class VolumeReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("android.media.VOLUME_CHANGED_ACTION")) {
                    if(null != mShowMoreLayout){
                        ((MoreLayout)mShowMoreLayout).updateVolume();
                    }

                }

            }

        };

        private void upDateDefn(List<DefinitionInfo> definitionInfos,String definition) {
            // Rebuilds the open definition panel as a vertical list of 180 dp rows separated by
            // divider lines, the new choice in orange; the ids are again list indexes for
            // getRadioButtonListener.
            mDefnLayout.removeAllViews();
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            for(int i=0; i<definitionInfos.size(); i++)
            {
                TextView textView = new TextView(mContext);
                textView.setText(definitionInfos.get(i).getDefnName());
                // The matching entry also becomes mCurrentDefn and puts the first two characters
                // of its name on the bar's definition button.
                if(definitionInfos.get(i).getDefn().equals(definition))
                {
                    mCurrentDefn = definition;
                    textView.setTextColor(Color.rgb(255 ,112 ,0));
                    mDefination.setText(definitionInfos.get(i).getDefnName().substring(0,2));
                }
                else
                    textView.setTextColor(Color.WHITE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                textView.setGravity(Gravity.CENTER);
                textView.setId(i);
                textView.setOnClickListener(getRadioButtonListener(i));

                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        (int) (180 * Utils.density),
                        LayoutParams.WRAP_CONTENT);
                param.topMargin = (int) (15 * Utils.density);
                param.gravity = Gravity.CENTER;
                linearLayout.addView(textView, param);
                // A divider follows every entry except the last one.
                if(i != definitionInfos.size() -1)
                {
                    TextView line = new TextView(mContext);
                    param = new LinearLayout.LayoutParams(
                            (int) (180 * Utils.density),
                            (int) (1 * Utils.density));
                    param.topMargin = (int) (15 * Utils.density);
                    line.setBackgroundDrawable(Utils.getDrawable("control_line_heng.png",DIRECTORY.CONTROLLERBASE,  mContext,Utils.density/2));
                    linearLayout.addView(line,param);
                }

            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            mDefnLayout.addView(linearLayout, layoutParams);
        }
    }
