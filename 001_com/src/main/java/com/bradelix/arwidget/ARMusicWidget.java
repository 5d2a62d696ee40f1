/*
 * Plays an audio track with a control panel drawn on the recognized target. init renders the
 * panel, pause, play and loading layouts from one inflated layout into bitmaps. It also registers
 * the widget as the prepared, completion and error listener on the AudioEngine player.
 * onWidgetCreate builds the background, the loading view and two buttons from those bitmaps. The
 * state field drives refreshState: the loading image while loading, the play button when paused or
 * stopped, the pause button while playing. Preparation starts playback and completion moves the
 * state to STOP.
 */
package com.bradelix.arwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bradelix.arview.ARBaseView;
import com.bradelix.arview.ARButton;
import com.bradelix.media.AudioEngine;
import com.bradelix.utils.AppCommonUtil;

public class ARMusicWidget extends ARWidget implements MediaPlayer.OnCompletionListener,MediaPlayer.OnErrorListener,MediaPlayer.OnPreparedListener{

	private ARButton playBtn;
	private ARButton pauseBtn;
	private ARBaseView loadIV;
	private Bitmap[] mImageTexture;
	public MediaPlayer mediaPlayer;
	PlayState state = PlayState.LOADING;
	long preTime;
	long curTime;
	
	@Override
	public void init(Context context) {
		// Every layout is drawn into a 230 by 110 bitmap.
		int rendWidth = 230;
		int rendHeight = 110;
		
		View musicTextLayout = AppCommonUtil.findViewByLayoutName(context, "hiscene_lay_music");
		TextView textView = (TextView)AppCommonUtil.findViewByIdName(context,
				"ar_music_text", musicTextLayout);
		textView.setText(cloudRecoResult.getInstances().get(0).getName());
		
		View musicLayout = AppCommonUtil.findViewByIdName(context, "ar_music_layout", musicTextLayout);
		Bitmap bgBitmap = getArBitmap(context, musicLayout, rendWidth, rendHeight);
		
		View musicPauseLayout = AppCommonUtil.findViewByIdName(context, "ar_music_pause_layout", musicTextLayout);
		Bitmap pauseBitmap = getArBitmap(context, musicPauseLayout, rendWidth,rendHeight);
		
		View musicPlayLayout = AppCommonUtil.findViewByIdName(context, "ar_music_play_layout", musicTextLayout);
		Bitmap playBitmap = getArBitmap(context, musicPlayLayout, rendWidth,rendHeight);
		
		View musicLoadLayout = AppCommonUtil.findViewByIdName(context, "ar_music_load_layout", musicTextLayout);
		Bitmap loadBitmap = getArBitmap(context, musicLoadLayout, rendWidth,rendHeight);
		
		// Index order matters: onWidgetCreate uses 0 for the background, 3 for the loading view, 1
		// for playBtn and 2 for pauseBtn.
		mImageTexture = new Bitmap[4];
		mImageTexture[0] = bgBitmap;
		mImageTexture[1] = pauseBitmap;
		mImageTexture[2] = playBitmap;
		mImageTexture[3] = loadBitmap;
		
		// A failure getting or configuring the player is only logged, and init still returns
		// normally.
		try {
			mediaPlayer = AudioEngine.getMediaPlayer();
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setOnErrorListener(this);
		} catch (Exception e) {
			Log.e("mediaPlayer", "error", e);
		}
		
	}
	
	/**
	 * Requires a non-null mediaPlayer. After a pause, start resumes from the paused position.
	 */
	protected void continuePlay() {
		mediaPlayer.start();
		state = PlayState.PLAYING;
		refreshState();
	}
	
	/**
	 * While playing, replay seeks back to the start. Otherwise it calls start, which restarts
	 * after a completion and resumes after a pause.
	 */
	protected void replay() {
		state = PlayState.PLAYING;
		if (mediaPlayer!=null&&mediaPlayer.isPlaying())
			mediaPlayer.seekTo(0);
		else 
			mediaPlayer.start();
		refreshState();
	}

	@Override
	public void onWidgetDetected() {
	}

	@Override
	public void onWidgetDisappear() {
	}

	/**
	 * Requires init to have filled mImageTexture. refreshState runs before the views are added, so
	 * they start with the visibility of the current state, LOADING by default.
	 */
	@Override
	public void onWidgetCreate() {
		ARButton bg = new ARButton();
		bg.setBitmapTexture(mImageTexture[0]);

		loadIV = new ARBaseView();
		loadIV.setBitmapTexture(mImageTexture[3]);
		
		playBtn = new ARButton();
		playBtn.setBitmapTexture(mImageTexture[1]);
		// The buttons share the background's position but sit 0.01 further along z.
		playBtn.setOffsetXYZ(0, 0, 0.01f);
		playBtn.setARViewTouchEventListener(new PlayButtonListener(this));

		pauseBtn = new ARButton();
		pauseBtn.setBitmapTexture(mImageTexture[2]);
		pauseBtn.setOffsetXYZ(0, 0, 0.01f);
		pauseBtn.setARViewTouchEventListener(new PauseButtonListener(this));

		refreshState();

		addSubARView(bg);
		addSubARView(loadIV);
		addSubARView(playBtn);
		addSubARView(pauseBtn);
	}

	/**
	 * 更新按钮显示及可触摸属性
	 */
	private void refreshState() {
		if (state == PlayState.LOADING) {
			if(playBtn!=null){
				playBtn.bIsHidden = true;
				playBtn.setbIsTouchEnable(false);
			}
			
			if(pauseBtn!=null){
				pauseBtn.bIsHidden = true;
				pauseBtn.setbIsTouchEnable(false);
			}
			
			if(loadIV!=null)
				loadIV.bIsHidden = false;
		} else if (state == PlayState.PAUSE || state == PlayState.STOP) {
			if(playBtn!=null){
				playBtn.bIsHidden = false;
				playBtn.setbIsTouchEnable(true);
			}
			
			if(pauseBtn!=null){
				pauseBtn.bIsHidden = true;
				pauseBtn.setbIsTouchEnable(false);
			}
			if(loadIV!=null)
				loadIV.bIsHidden = true;
		} else if (state == PlayState.PLAYING) {
			if(playBtn!=null){
				playBtn.bIsHidden = true;
				playBtn.setbIsTouchEnable(false);
			}
			
			if(pauseBtn!=null){
				pauseBtn.bIsHidden = false;
				pauseBtn.setbIsTouchEnable(true);
			}
			
			if(loadIV!=null)
				loadIV.bIsHidden = true;
		}
	}
	
	/**
	 * Does not refresh the views; onPrepared calls refreshState after it.
	 */
	public void play(){
		state = PlayState.PLAYING;
		mediaPlayer.start();
	}
	
	/**
	 * Does nothing unless the player exists and is playing, so the state is left unchanged in that
	 * case.
	 */
	public void pause(){
		if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
			mediaPlayer.pause();
			state = PlayState.PAUSE;
			refreshState();
		}
	}
	
	/**
	 * Releases the player and clears the field; after this, pause does nothing.
	 */
	public void stop(){
		if(mediaPlayer!=null){
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Log.e("mediaPlayer", "onCompletion");
		// STOP shows the same view as PAUSE: the play button, touch enabled.
		state = PlayState.STOP;
		refreshState();
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		Log.e("mediaPlayer", "onError");
		// Returning false leaves the error unhandled, so MediaPlayer then calls onCompletion,
		// which moves the widget to STOP.
		return false;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		Log.e("mediaPlayer", "onPrepared");
		// Playback starts as soon as the source is prepared, without waiting for a tap.
		play();
		refreshState();
	}

	@Override
	public void onWidgetDestroy() {
		// Releases this widget's player first, then calls AudioEngine.stop.
		stop();
		AudioEngine.stop();
	}
}
