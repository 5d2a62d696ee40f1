/*
 * Plays a video on a SurfaceView, with an image overlay that pauses, resumes or replays when
 * tapped. onCreate builds the player and finds the views. When the surface is created, setVideoUrl
 * either parses the URL passed by palyVideoWithUrl and calls play, or starts a UrlRunnable thread.
 * That thread's result returns through VideoHandler, which calls play on the main thread. play
 * prepares the player asynchronously, and onPrepared sizes the overlay and surface to the video's
 * aspect ratio, then starts or holds playback. The state field is shared by the click handler, the
 * player callbacks and the lifecycle methods, and it decides what a tap does.
 */
package com.bradelix.out.demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bradelix.utils.ResourceIdByName;

public class MySurfaceVideo extends Activity implements
MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,SurfaceHolder.Callback,View.OnClickListener {

	/**
	 * Cached video size. measureDefaultVideoSize reads it from the player only while the value is
	 * still 0.
	 */
	private int mVideoWidth;
	private int mVideoHeight;
	private MediaPlayer mMediaPlayer;
	private SurfaceView mPreview;
	private SurfaceHolder holder;
	private ImageView default_video;
	/**
	 * Saved when pausing so that onPrepared can seek back to it after the player is rebuilt.
	 * onCompletion resets it to 0.
	 */
	private int curPosition;
	private ImageView btn_play, btn_replay;
	/**
	 * Cleared in onPause once a URI exists, so a later prepare leaves the video paused instead of
	 * starting it.
	 */
	private boolean isNeedPlay = true;
	private int screenWidth;
	private int screenHeight;
	private VideoState state = VideoState.PLAYING;

	Uri mUri;
	private Thread getUrlThread;
	/**
	 * Message code that VideoHandler checks for a resolved URL.
	 */
	int getUrl = 1;
	Handler mHandler = new VideoHandler(this);
	
	private void initHolder(){
		holder = mPreview.getHolder();
		// Registers this activity for surface callbacks. surfaceCreated is what starts loading the
		// video.
		holder.addCallback(this);
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	private void initMediaPlayer(){
		try{
			mMediaPlayer = new MediaPlayer();
			mMediaPlayer.setOnBufferingUpdateListener(this);
			mMediaPlayer.setOnCompletionListener(this);
			mMediaPlayer.setOnPreparedListener(this);
			mMediaPlayer.setOnErrorListener(this);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mMediaPlayer.setScreenOnWhilePlaying(true);
		}catch(Exception e){
		}
	}
	
	protected void continuePlay() {
		// Acts only from PAUSE. It resumes from the player's own position and does not seek to
		// curPosition.
		if (state == VideoState.PAUSE) {
			state = VideoState.PLAYING;
			btn_play.setVisibility(View.GONE);
			mMediaPlayer.start();
		}
	}

	protected void pause() {
		if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
			state = VideoState.PAUSE;
			curPosition = mMediaPlayer.getCurrentPosition();
			mMediaPlayer.pause();
			btn_play.setVisibility(View.VISIBLE);
		}
		// Also interrupts any pending URL lookup thread.
		if (getUrlThread != null) {
			getUrlThread.interrupt();
		}
	}

	protected void play() {
		if (mMediaPlayer != null) {
			// The surface is attached before preparing so that decoded frames have somewhere to
			// draw.
			mMediaPlayer.setDisplay(holder);
		}
		if (mUri != null) {
			btn_play.setVisibility(View.GONE);
			btn_replay.setVisibility(View.GONE);
			try {
				// setDataSource may be called only once per idle player, so the player is reset
				// first in case an earlier lookup already set a source.
				mMediaPlayer.reset();
				mMediaPlayer.setDataSource(MySurfaceVideo.this, mUri);
				mMediaPlayer.prepareAsync();
			} catch (Exception e) {
				Toast.makeText(MySurfaceVideo.this,
						"视频数据出错", Toast.LENGTH_SHORT).show();
				// A failure here closes the activity instead of retrying.
				finish();
				e.printStackTrace();
			}
			// Disabled while preparing. stop re-enables it.
			btn_play.setEnabled(false);
		}
	}

	protected void replay() {
		btn_replay.setVisibility(View.GONE);
		state = VideoState.PLAYING;
		// If the player is still running, seeking to 0 restarts it. After completion, start plays
		// again from the beginning.
		if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
			mMediaPlayer.seekTo(0);
		} else {
			btn_play.setVisibility(View.GONE);
			mMediaPlayer.start();
		}
	}

	protected void stop() {
		// Acts only while playing. It releases the player, so a new one must be created before the
		// next play.
		if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
			mMediaPlayer.stop();
			mMediaPlayer.release();
			mMediaPlayer = null;
			btn_play.setEnabled(true);
			state = VideoState.STOP;
		}
	}

	public void onBufferingUpdate(MediaPlayer arg0, int percent) {
	}

	public void onCompletion(MediaPlayer arg0) {
		curPosition = 0;
		// Reaching the end sets STOP, so the next tap on the overlay calls replay.
		btn_replay.setVisibility(View.VISIBLE);
		state = VideoState.STOP;
	}

	/**
	 * Returning false makes the player also invoke onCompletion.
	 */
	public boolean onError(MediaPlayer mp, int what, int extra) {
		finish();
		return false;
	}

	public void onPrepared(MediaPlayer mp) {
		// Sizing runs before start. Playback is started only when both video dimensions are known.
		measureDefaultVideoSize(mMediaPlayer);
		default_video.setOnClickListener(MySurfaceVideo.this);
		default_video.setImageBitmap(null);
		if (mVideoWidth != 0 && mVideoHeight != 0) {
			if(curPosition > 0){
				// Restores the position saved by pause before the player was released.
				mMediaPlayer.seekTo(curPosition);
			}
			if (isNeedPlay) {
				mMediaPlayer.start();
			} else {
				state = VideoState.PAUSE;
				btn_play.setVisibility(View.VISIBLE);
			}
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		this.holder = holder;
	}

	public void surfaceCreated(SurfaceHolder holder) {
		this.holder = holder;
		// After onPause has released the player, a fresh one is built here and the URL is loaded
		// again, which re-enters play and then onPrepared.
		if (mMediaPlayer == null) {
			initMediaPlayer();
		}
		setVideoUrl();
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	public void onClick(View v) {
		// The overlay id is resolved by name from the running package, the same way onCreate finds
		// its views.
		int video = ResourceIdByName.getResourseIdByName(getPackageName(),"id","default_video");
		if (v.getId() == video) {
			switch (state) {
			case PLAYING:
				pause();
				break;
			case PAUSE:
				continuePlay();
				break;
			case STOP:
				// Replay needs a URI that has already been set.
				if (mUri != null) {
					replay();
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Sends the marker source that makes setVideoUrl use the URL directly and skip the lookup
	 * thread.
	 */
	public static void palyVideoWithUrl(Context context,String url){
		Intent intent = new Intent(context,MySurfaceVideo.class);
		intent.putExtra("source", "hiscene");
		intent.putExtra("content", url);
		context.startActivity(intent);
	}
	
	private void setVideoUrl(){
		Intent intent = MySurfaceVideo.this.getIntent();
		String source = intent.getStringExtra("source");
		String content = intent.getStringExtra("content");
		if("hiscene".equals(source)){
			mUri = Uri.parse(content);
			play();
		}else{
			// Any other source is resolved on a background thread. The result comes back through
			// mHandler because play touches views.
			getUrlThread = new Thread(new UrlRunnable(MySurfaceVideo.this,source,content));
			getUrlThread.start();
		}
	}
	
	private boolean isScreenChange() {
		Configuration mConfiguration = this.getResources().getConfiguration(); // 获取设置的配置信息
		int ori = mConfiguration.orientation; // 获取屏幕方向
		// Only landscape counts. Portrait and undefined orientations return false.
		if (ori == Configuration.ORIENTATION_LANDSCAPE) {
			// 横屏
			return true;
		} else if (ori == Configuration.ORIENTATION_PORTRAIT) {
			// 竖屏
			return false;
		}
		return false;
	}
	
	/**
	 * Fits the overlay to the screen width and scales its height by the video's aspect ratio.
	 * Portrait example: screenWidth 1080 and a 1920x1080 video give 1080 x 1080*1080/1920 = 607
	 * with integer division, and the surface gets the same size. In landscape the width is the
	 * screen height recorded in onCreate. With screenHeight 1920 the overlay becomes 1920 x 1080,
	 * and the surface becomes 1080*1920/1080 = 1920 by 1080.
	 */
	private void measureDefaultVideoSize(MediaPlayer mp) {
		if (mp != null) {
			if (mVideoWidth == 0)
				mVideoWidth = mp.getVideoWidth();
			if (mVideoHeight == 0)
				mVideoHeight = mp.getVideoHeight();
			if (mVideoWidth != 0 && mVideoHeight != 0) {
				ViewGroup.LayoutParams params = default_video
						.getLayoutParams();
				if (isScreenChange()) {
					if (mVideoWidth != 0) {
						params.width = screenHeight;
						params.height = mVideoHeight * params.width
								/ mVideoWidth;
						holder.setFixedSize(screenWidth * mVideoWidth / mVideoHeight,
								screenWidth);
					} else {
						Toast.makeText(MySurfaceVideo.this,
								"视频数据出错", Toast.LENGTH_SHORT).show();
						finish();
						return;
					}
				} else {
					if (mVideoWidth != 0) {
						params.width = screenWidth;
						params.height = mVideoHeight * params.width
								/ mVideoWidth;
						holder.setFixedSize(params.width, params.height);
					} else {
						Toast.makeText(MySurfaceVideo.this,
								"视频数据出错", Toast.LENGTH_SHORT).show();
						finish();
						return;
					}
				}
				default_video.setLayoutParams(params);
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// After a rotation, the overlay and surface are resized from the cached video dimensions.
		if (mMediaPlayer != null) {
			measureDefaultVideoSize(mMediaPlayer);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initMediaPlayer();
		setContentView(ResourceIdByName.getResourseIdByName(getPackageName(),"layout","hiscene_lay_video"));
		WindowManager wm = getWindowManager();
		// The screen size is read only here and reused by every later sizing pass.
		screenWidth = wm.getDefaultDisplay().getWidth();
		screenHeight = wm.getDefaultDisplay().getHeight();
		mPreview = (SurfaceView) findViewById(ResourceIdByName.getResourseIdByName(getPackageName(),"id","my_video"));
		default_video = (ImageView) findViewById(ResourceIdByName.getResourseIdByName(getPackageName(),"id","default_video"));
		btn_play = (ImageView) findViewById(ResourceIdByName.getResourseIdByName(getPackageName(),"id","btn_play"));
		btn_replay = (ImageView) findViewById(ResourceIdByName.getResourseIdByName(getPackageName(),"id","btn_replay"));
		initHolder();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	@Override
	protected void onPause() {
		pause();
		// Once a video is loaded, leaving the screen releases the player (pause has already saved
		// curPosition) and hides the surface. onResume shows the surface again, surfaceCreated
		// rebuilds the player, and onPrepared seeks back and waits paused because isNeedPlay is
		// now false.
		if (mUri != null) {
			isNeedPlay = false;
			mPreview.setVisibility(View.INVISIBLE);
			if (mMediaPlayer != null) {
				mMediaPlayer.release();
				mMediaPlayer = null;
			}
		}
		btn_play.setVisibility(View.GONE);
		btn_replay.setVisibility(View.GONE);
		super.onPause();
	}

	@Override
	protected void onResume() {
		mPreview.setVisibility(View.VISIBLE);
		super.onResume();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Losing focus, for example to a dialog, pauses playback without releasing the player.
		if (!hasFocus) {
			pause();
		}
	}
}
