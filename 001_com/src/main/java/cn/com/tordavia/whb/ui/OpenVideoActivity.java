/*
 * Plays one video, named by the "vid" intent extra, full-screen in landscape through the TVK media
 * player SDK. bindContentView, inherited from ProgressActivity, gets the SDK proxy factory,
 * creates a video view and a player bound to that view, and registers this activity for the
 * prepared, error and completion callbacks. It then puts the view in the layout and opens the
 * video. Playback starts only in onVideoPrepared, and onCompletion calls start again. The back key
 * and onStop stop the player, and the handlers check it for null because setup can return early.
 */
package cn.com.tordavia.whb.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.com.tordavia.android.ui.ProgressActivity;

import com.tencent.qqlive.mediaplayer.api.TVK_IMediaPlayer;
import com.tencent.qqlive.mediaplayer.api.TVK_IProxyFactory;
import com.tencent.qqlive.mediaplayer.api.TVK_PlayerVideoInfo;
import com.tencent.qqlive.mediaplayer.api.TVK_SDKMgr;
import com.tencent.qqlive.mediaplayer.api.TVK_UserInfo;
import com.tencent.qqlive.mediaplayer.view.IVideoViewBase;
import com.quavanix.ebook.R;

public class OpenVideoActivity extends ProgressActivity implements TVK_IMediaPlayer.OnVideoPreparedListener
        , TVK_IMediaPlayer.OnErrorListener, TVK_IMediaPlayer.OnCompletionListener {

    /**
     * Stays null if the SDK factory or the player cannot be created, so onKeyDown, onStop and
     * onTouchEvent check it before use.
     */
    private TVK_IMediaPlayer mVideoPlayer = null;
    private TVK_IProxyFactory mFactory;
    private IVideoViewBase mVideoBase;
    private int mLastWidth = 0;
    private int mLastHeigth = 0;
    /**
     * Video id from the "vid" extra; openVideo passes it into TVK_PlayerVideoInfo.
     */
    private String mVid;

    /**
     * Container for the SDK video view, found by R.id.layout_videolayout in the view passed to
     * bindContentView.
     */
    private ViewGroup mRoot;

    /**
     * The order matters here. The video view is created first because createMediaPlayer binds the
     * player to it. Listeners are set before openVideo calls openMediaPlayer, so onVideoPrepared
     * can start playback.
     */
    @Override
    protected void bindContentView(View view) {

        TVK_SDKMgr.setDebugEnable(true);
        mFactory = TVK_SDKMgr.getProxyFactory();
        // If the factory or player is missing, a failure toast is shown and setup stops.
        // mVideoPlayer stays null and no video view is added.
        if (mFactory == null) {
            Toast.makeText(activity, "视频打开失败", Toast.LENGTH_SHORT).show();
            return;
        }
        mVideoBase = mFactory.createVideoView(this);
        mVideoPlayer = mFactory.createMediaPlayer(this, mVideoBase);
        if (mVideoPlayer == null) {
            Toast.makeText(activity, "视频打开失败", Toast.LENGTH_SHORT).show();
            return;
        }
        initListener();
        mRoot = view.findViewById(R.id.layout_videolayout);
        //播放界面
        FrameLayout.LayoutParams lparam = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The IVideoViewBase from the factory is cast to View so it can be added to the container.
        // This assumes the SDK returns an Android View.
        View videoview = (View) mVideoBase;
        videoview.setLayoutParams(lparam);
        videoview.setVisibility(View.VISIBLE);
        mRoot.addView(videoview);
        mRoot.setBackgroundColor(Color.BLACK);
        // Forces landscape and sets the fullscreen window flag, which hides the status bar while
        // the video plays.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The container is stretched to its parent as well, so the MATCH_PARENT video view inside
        // it fills the screen.
        ViewGroup.LayoutParams layoutParam = mRoot.getLayoutParams();
        layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mRoot.setLayoutParams(layoutParam);
        mVid = getIntent().getStringExtra("vid");
        Log.e("openvideo mvid", mVid);
        openVideo();
    }

    @Override
    protected boolean hasMenu() {
        return false;
    }

    /**
     * Builds empty user info and a video info for mVid, attaches the SDK controller and danmu
     * views, then asks the player to open the media. Each attach call is in its own try block, so
     * an exception there does not stop openMediaPlayer. Playback itself starts later, in
     * onVideoPrepared.
     */
    private void openVideo() {
        TVK_UserInfo userInfo = new TVK_UserInfo("", "");
        TVK_PlayerVideoInfo playerVideoInfo = new TVK_PlayerVideoInfo(2,
                mVid, "");
        try {
            mVideoPlayer.attachControllerView();
            mVideoPlayer.attachControllerView(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mVideoPlayer.attachDanmuView();
        } catch (Exception e) {
        }

        mVideoPlayer.openMediaPlayer(activity, userInfo, playerVideoInfo, "", 0L, 0L);

    }

    /**
     * Requires a non-null mVideoPlayer, which is why bindContentView calls it only after the
     * creation check.
     */
    public void initListener() {
        mVideoPlayer.setOnVideoPreparedListener(this);
        mVideoPlayer.setOnErrorListener(this);
        mVideoPlayer.setOnCompletionListener(this);

        mVideoPlayer.setOnVideoPreparedListener(this);

        // Shows a toast for info codes 21 and 22, ignores every other code, and returns false in
        // all cases.
        mVideoPlayer.setOnInfoListener(new TVK_IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(TVK_IMediaPlayer mp, int errorType, Object detail) {
                switch (errorType) {
                    // buffering started
                    case 21:
                        Toast.makeText(getApplicationContext(), "视频开始缓冲", Toast.LENGTH_SHORT).show();
                        break;
                    // buffering finished
                    case 22:
                        Toast.makeText(getApplicationContext(), "视频缓冲结束", Toast.LENGTH_SHORT).show();
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onError(TVK_IMediaPlayer mp, int type, int what, int errorCode,
                           String errorMsg, Object info) {
        return false;
    }

    /**
     * When playback ends the activity is not finished. The same player is told to start again.
     */
    @Override
    public void onCompletion(TVK_IMediaPlayer mp) {
        mVideoPlayer.start();
    }

    /**
     * requestWindowFeature comes before setContentView, as Android requires for window features.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_open_video);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, the player is paused and stopped before the default handling runs. The null
        // check covers a setup that failed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mVideoPlayer != null) {
                mVideoPlayer.pause();
                mVideoPlayer.stop();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops the player whenever the activity leaves the screen, so playback does not go on while
     * it is hidden.
     */
    @Override
    protected void onStop() {
        if (mVideoPlayer != null) {
            mVideoPlayer.stop();
        }
        super.onStop();
    }

    /**
     * Passes every touch to the player with a null view argument, then lets the base class handle
     * it too.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVideoPlayer != null) {
            mVideoPlayer.onTouchEvent(null, event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Called by the SDK once the media opened in openVideo is ready. Playback begins here.
     */
    @Override
    public void onVideoPrepared(TVK_IMediaPlayer mp) {
        Toast.makeText(activity, "视频准备完成，开始播放", Toast.LENGTH_SHORT).show();
        mVideoPlayer.start();
    }
}
