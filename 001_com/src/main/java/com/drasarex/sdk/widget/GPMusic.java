/*
 * Plays audio from an item's address through a caching proxy and shows an audio icon label that
 * toggles playback when clicked. All playback goes through the player from SingletonAudio:
 * setDataSource stops and resets it, points it at the proxy URL and starts async preparation. The
 * prepared, preparing and pendingPlay flags let play queue a request until onPrepared, which
 * starts playback when autoPlay or a queued request is set.
 */
package com.drasarex.sdk.widget;

import android.content.Context;
import android.media.MediaPlayer;

import com.drasarex.sdk.core.Game;
import com.drasarex.sdk.data.Item;
import com.drasarex.sdk.utils.FilePath;
import com.drasarex.sdk.video.CacheListener;
import com.drasarex.sdk.video.HttpProxyCacheServer;

import java.io.File;

public class GPMusic extends GPWidget implements MediaPlayer.OnPreparedListener, CacheListener {

    /**
     * Nothing in this class changes autoPlay from true, so each finished prepare starts playback.
     */
    boolean autoPlay = true;
    boolean prepared = false;
    boolean pendingPlay = false;
    boolean preparing = false;
    boolean hideIcon = false;
    //缓存代理
    private HttpProxyCacheServer proxy;
    private Context mContext;

    private HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context.getApplicationContext())
                .cacheDirectory(new File(FilePath.Instance().getMusicPath()))
                .build();
    }

    public GPMusic(Item item, Context context) {
        super(item);
        setMId(nextId++);
        mContext = context;
        // The player is given the proxy URL rather than the item's address, so audio is read
        // through the proxy and cached in the music folder.
        proxy = proxy == null ? newProxy(context) : proxy;
        proxy.registerCacheListener(this, item.getContent());
        setDataSource(proxy.getProxyUrl(item.getContent()), item.isLoopPlay(), item.isHideIcon());
        //图片纹理
        Game.Instance().addSimpleLabel(modelId, "image" + File.separator + "audio.png", false, true);
        loaded = true;
    }

    @Override
    public void destroy(){
        super.destroy();
        if (proxy != null) {
            proxy.unregisterCacheListener(this);
            proxy.shutdown();
        }
        mContext = null;
    }

    public boolean isPlaying(){
        try {
            return SingletonAudio.Instance().getMediaPlayer().isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onModelClicked(int m_id){

        if (isPlaying()){
            pause();
        }else{
            play();
        }
    }

    @Override
    public void onPrepared(MediaPlayer player){
        prepared = true;
        preparing = false;
        if(autoPlay || pendingPlay){
            pendingPlay = false;
            SingletonAudio.Instance().getMediaPlayer().start();
        }
    }

    @Override
    public void setFitToDraw(boolean fit){
        super.setFitToDraw(fit);
        // super.setFitToDraw already shows or hides the model when loaded. This then hides it
        // again whenever hideIcon is set, so a hidden icon stays hidden even with fit true.
        if (fit && !hideIcon) {
            Game.Instance().showModel(modelId);
        } else {
            Game.Instance().hideModel(modelId);
        }
    }

    /***
     * 设置数据源，播放的音频地址
     * @param url url为音频地址
     */
    public void setDataSource(String url, boolean loop, boolean hideIcon){
        try {
            SingletonAudio.Instance().getMediaPlayer().stop();
            SingletonAudio.Instance().getMediaPlayer().reset();
            SingletonAudio.Instance().getMediaPlayer().setDataSource(url);
            SingletonAudio.Instance().getMediaPlayer().setLooping(loop);
            this.hideIcon = hideIcon;
        } catch (Exception e) {
            e.printStackTrace();
        }
        prepared = false;
        SingletonAudio.Instance().getMediaPlayer().setOnPreparedListener(this);
        preparing = true;
        SingletonAudio.Instance().getMediaPlayer().prepareAsync();
    }

    /***
     * 停止音频播放
     */
    public void stop(){
        // Clearing both flags and the listener means a later play prepares the player again and
        // registers this widget anew.
        SingletonAudio.Instance().getMediaPlayer().stop();
        prepared = false;
        preparing = false;
        SingletonAudio.Instance().getMediaPlayer().setOnPreparedListener(null);
    }

    /***
     * 音频播放接口
     */
    public void play(){
        // A stopped or unprepared player must be prepared before start, so play queues the request
        // and calls prepareAsync only when none is in flight. A second click during preparation
        // just keeps pendingPlay set.
        if (!prepared) {
            pendingPlay = true;
            if (!preparing) {
                preparing = true;
                SingletonAudio.Instance().getMediaPlayer().setOnPreparedListener(this);
                SingletonAudio.Instance().getMediaPlayer().prepareAsync();
            }
        } else if (!SingletonAudio.Instance().getMediaPlayer().isPlaying()) {
            SingletonAudio.Instance().getMediaPlayer().start();
        }
    }

    /***
     * 音频暂停播放接口
     */
    public void pause(){

        if (SingletonAudio.Instance().getMediaPlayer() != null && SingletonAudio.Instance().getMediaPlayer().isPlaying())
            SingletonAudio.Instance().getMediaPlayer().pause();
    }

    /***
     * 重置音频播放
     */
    public void reset(){
        SingletonAudio.Instance().getMediaPlayer().reset();
    }

    /**
     * 音频缓存资源监听
     */
    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {
    }
}
