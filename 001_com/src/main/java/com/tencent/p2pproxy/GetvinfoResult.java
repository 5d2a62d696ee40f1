package com.tencent.p2pproxy;

import com.tencent.httpproxy.b.d;
import com.tencent.qqlive.mediaplayer.g.f;

import java.util.ArrayList;

/**
 * Result of Get VInfo
 *
 */
public class GetvinfoResult implements d {
    
    public static native GetvinfoResult fromRefObject(Object source);
    
    /**
     * Address of the native result object. It stays 0 until native code sets it, because only the
     * native factory fromRefObject supplies usable instances.
     */
    private long mNativePtr = 0;

    GetvinfoResult() {}

    /**
     * Synchronized read gives a consistent view of the pointer across threads.
     */
    private synchronized  long getNativePtr() {
        return mNativePtr;
    }

    /**
     * Indicate the getVInfo is succeeded
     * 
     * @return true: success, false: not success
     */
    public native boolean isSuccess();
    
    private native byte[] getXmlEx();
    
    @Override
    public String getXml() {
        // If native code returns null, the String constructor throws; the catch below then yields
        // "".
        byte[] bytes = getXmlEx();
        try {
            // Decoded as UTF-8; for example the bytes E4 B8 AD decode to one Chinese character.
            return new String(bytes, "UTF-8");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Empty string on any decode failure, so callers never receive null from this method.
        return "";
    }
    
    /**
     * get play URL (get from getVInfo, not from MP4 clip)
     * 
     * @return
     */
    @Override
    public native String getPlayURL();
    
    /**
     * Get the interface type of getVInfo that is successfully requested
     * 
     * @return  
     */
    @Override
    public native int getPaych();
    
    /**
     * Get duration of video
     * 
     * @return
     */
    @Override
    public native int getDuration();
    
    /**
     * Get file size
     * 
     * @return
     */
    @Override
    public native long getFileSize();
    
    /**
     * 获取视频格式
     * @return
     */
    @Override
    public native int getVideoFormat();

    /**
     * Get bitrate

     * @return
     */
    public native int getBitRate();

     /**
     * Video information, not provided here
     * @return always null
     */
    @Override
    public Object getVideoInfo() {
        return null;
    }
    
    /**
     * Video resolution list, not provided here
     *
     * @return always null
     */
    public ArrayList<f.b> getFormatList() {
        return null;
    }
    
    /**
     * Get the CDN ID
     * 
     * @return
     */
    @Override
    public native String getCDNID();
    
    /**
     * Get the DRM information
     * 
     * @return
     */
    public native int getDrm();
    
    /**
     * Logo information, not provided here
     * 
     * @return always null
     */
    public f.e getLogoInfo() {
        return null;
    }
    
    /**
     * Get the DRM token
     * 
     * @return
     */
    public native String getToken();
    
    /**
     * Get the fragment count of video
     * 
     * @return
     */
    public native int getFragmentCount();

    public native int getErrorCode();
    
    @Override
    public native int getDownloadType();
    
    @Override
    public native int getProgType();
    
    @Override
    public native String getPlayClipXml();
    
    @Override
    public native String getPlayClipXmlOnline();
    
    public native String getClipMp4Xml();

}
