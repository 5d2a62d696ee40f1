/*
 * Plays an item's video onto a native label through an external OpenGL texture. The constructor
 * creates the texture, wraps it in a SurfaceTexture that becomes the output surface of the player
 * from SingletonMedia, and starts preparing the proxy URL. onFrameAvailable only raises a flag
 * under this object's lock, and draw consumes it by latching the frame into the texture. After the
 * first frame, with the player prepared and its size known, draw hands the texture and transform
 * matrix to the label once, then applies pose, transform and visibility. Clicks toggle play and
 * pause.
 */
package com.drasarex.sdk.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import com.drasarex.sdk.core.Game;
import com.drasarex.sdk.data.Item;
import com.drasarex.sdk.utils.FilePath;
import com.drasarex.sdk.video.CacheListener;
import com.drasarex.sdk.video.HttpProxyCacheServer;

import java.io.File;

/**
 * ARVideo
 */
public class GPVideo extends GPWidget implements SurfaceTexture.OnFrameAvailableListener, MediaPlayer.OnPreparedListener, CacheListener {

    protected SurfaceTexture surfaceTexture;
    //动态监控视频纹理是否准备好
    protected boolean frameAvailable = false;
    //纹理ID
    protected int textureId = -1;
    //视频是否准备完成
    protected boolean prepared = false;
    protected boolean autoPlay = true;
    protected boolean playPending = false;
    //视频纹理准备状态
    protected boolean textureUpdated = false;
    //视频纹理宽度
    protected int videoWidth = 0;
    //视频纹理高度
    protected int videoHeight = 0;
    //SurfaceTexture更新矩阵
    protected float[] transformMatrix = new float[16];
    //缓存代理
    protected HttpProxyCacheServer proxy;
    /**
     * Makes the texture handoff in draw happen once; later draws only latch new frames into the
     * same texture id.
     */
    protected boolean labelLoaded = false;
    protected Context context;

    public GPVideo(Item item, Context context) {
        super(item);
        setMId(nextId++);
        Game.Instance().addVideoLabel(modelId);
        loaded = true;
        this.context = context;
        try {
            // glGenTextures gives a usable id only when a GL context is current on the calling
            // thread, so this constructor needs to run on the render thread. Any failure here is
            // printed and construction continues.
            textureId = createTextureID(); // 生成一个纹理
            surfaceTexture = new SurfaceTexture(textureId);
            surfaceTexture.setOnFrameAvailableListener(this); // 监听视频有帧数据，用来更新纹理
            Surface surface = new Surface(surfaceTexture);
            SingletonMedia.Instance().getMediaPlayer().setSurface(surface);
            surface.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        proxy = proxy == null ? newProxy(context) : proxy;
        proxy.registerCacheListener(this, item.getContent());
        setDataSource(proxy.getProxyUrl(item.getContent()), item.isLoopPlay());
    }

    /**
     * The texture is bound as GL_TEXTURE_EXTERNAL_OES, the target SurfaceTexture writes decoded
     * frames into, and uses linear filtering with edge clamping.
     */
    private int createTextureID() {
        int[] texture = new int[1];
        //生成一个纹理array传入，返回一个纹理ID添加到array里
        GLES20.glGenTextures(1, texture, 0);
        int id = texture[0];
        //绑定纹理的名字，表示 后续操作 是针对于这个纹理进行操作
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, id);
        //处理纹理过小时的局域清晰度问题
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        //处理纹理过大时的局域清晰度问题
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        //设置边缘纹理衔接问题
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return id;
    }

    private HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context.getApplicationContext())
                .cacheDirectory(new File(FilePath.Instance().getVideoPath()))
                .build();
    }

    /***
     * 设置数据源，播放的视频地址
     * @param url url为视频地址
     */
    private void setDataSource(String url, boolean loop){
        try {
            SingletonMedia.Instance().getMediaPlayer().stop();
            SingletonMedia.Instance().getMediaPlayer().reset();
            SingletonMedia.Instance().getMediaPlayer().setDataSource(url);
            SingletonMedia.Instance().getMediaPlayer().setLooping(loop);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // prepared is cleared before prepareAsync, so draw and play treat the new source as not
        // ready until onPrepared.
        prepared = false;
        SingletonMedia.Instance().getMediaPlayer().setOnPreparedListener(this);
        SingletonMedia.Instance().getMediaPlayer().prepareAsync();
    }

    /**
     * 视频缓存资源监听
     */
    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {

    }

    @Override
    public void destroy(){
        super.destroy();
        if (proxy != null) {
            proxy.unregisterCacheListener(this);
            proxy.shutdown();
        }
        // Clearing the flag and releasing under the same lock as draw means a draw waiting on the
        // lock finds no pending frame to latch.
        synchronized (this) {
            frameAvailable = false;
            if (surfaceTexture != null) surfaceTexture.release();
        }
        if (textureId != -1) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }
        context = null;
    }

    @Override
    public void draw(){
        //有新的视频帧时更新纹理
        synchronized(this) {
            // updateTexImage must run on the thread owning the GL context. It is called only after
            // onFrameAvailable, possibly on another thread, has set the flag under this lock.
            if (frameAvailable) {
                // 更新视频视图
                surfaceTexture.updateTexImage();
                //获取SurfaceTexture更新矩阵，并用此矩阵更新视频纹理坐标
                surfaceTexture.getTransformMatrix(transformMatrix);
                frameAvailable = false;
                textureUpdated = true;
            }
        }

        // textureUpdated means a frame is in the texture; prepared and the size come from
        // onPrepared. getVideoWidth reports zero when no size is known, as with audio-only
        // content, and then the label is never loaded.
        if (textureUpdated && !labelLoaded && prepared && videoWidth > 0 && videoHeight > 0){
            Game.Instance().loadVideoToLabel(modelId, videoWidth, videoHeight, textureId, true, transformMatrix);
            labelLoaded = true;
            if(parentMVMatrix != null) Game.Instance().setModelPoseMatrix(modelId, parentMVMatrix);
            // This calls GPWidget's initModelTransform unless a subclass overrides it, as
            // GPDefaultVideoWidget does.
            initModelTransform(width, height);
            if(fitToDraw) Game.Instance().showModel(modelId);
        }
    }
    /***
     * 判断视频是否自动播放，如果自动播放，则当前视频可播放状态时开始播放，否则需要手动点击播放按钮，开始播放视频
     * @return 返回视频是否可以自动播放
     */
    public boolean isAutoPlay(){
        return autoPlay;
    }
    /***
     * 设置视频自动播放状态
     */
    public void setAutoPlay(boolean autoPlay){
        this.autoPlay = autoPlay;
    }

    public boolean isPlaying(){
        try {
            return SingletonMedia.Instance().getMediaPlayer().isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        //当前一帧数据准备好时，监听数据，刷新渲染
        frameAvailable = true;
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
        videoWidth = SingletonMedia.Instance().getMediaPlayer().getVideoWidth();
        videoHeight = SingletonMedia.Instance().getMediaPlayer().getVideoHeight();
        //设置当前视频可播放状态
        if(isAutoPlay() || playPending){
            playPending = false;
            SingletonMedia.Instance().getMediaPlayer().start();
        }
    }

    /***
     * 视频播放接口
     */
    public void play(){
        // Before preparation completes, play only records the request, and onPrepared acts on it.
        if (!prepared) {
            playPending = true;
        } else if (!SingletonMedia.Instance().getMediaPlayer().isPlaying()) {
            SingletonMedia.Instance().getMediaPlayer().start();
        }
    }

    /***
     * 视频暂停播放接口
     */
    public void pause(){

        if (SingletonMedia.Instance().getMediaPlayer() != null && SingletonMedia.Instance().getMediaPlayer().isPlaying())
            SingletonMedia.Instance().getMediaPlayer().pause();
    }

    /***
     * 停止视频播放
     */
    public void stop(){
        // With prepared false and the listener removed, a later play only sets playPending.
        SingletonMedia.Instance().getMediaPlayer().stop();
        prepared = false;
        SingletonMedia.Instance().getMediaPlayer().setOnPreparedListener(null);
    }

    /***
     * 重置视频播放
     */
    public void reset(){
        SingletonMedia.Instance().getMediaPlayer().reset();
    }

}
