package com.tencent.p2pproxy;

import com.tencent.httpproxy.a.d;

/**
 * Download record object
 *
 */
public class DownloadRecord implements d {
    
    /**
     * 1.No error
     */
    public static final int SCR_NO_ERROR = 0;
    
    /**
     * 2.Access storage failed 
     */
    public static final int SCR_ACCESS_STORAGE_FAILED = 1;
    
    /**
     * 3.Storage is full
     */
    public static final int SCR_STORAGE_FULL = 2;
    
    /**
     * 4.Access network forbidden, e.g. no permssion 
     */
    public static final int SCR_NETWORK_FORBIDDEN = 3;
    
    /**
     * 5.Network exceptions
     */
    public static final int SCR_NETWORK_BAD = 4;
    
    /**
     * 6.Url error
     */
    public static final int SCR_URL_ERR = 5;
    
    /**
     * 7.Ip forbidden
     */
    public static final int SCR_IP_FORBIDDEN = 6;
    
    /**
     * 8.Task file already exist
     */
    public static final int SCR_APP_EXIST = 7;
    
     /**
     * 9.Out of memory
     */
    public static final int SCR_OUT_OF_MEMORY = 8;
    
    /**
     * 10.Unknown state reason 
     */
    public static final int SCR_UNKNOWN = 100;
    
    /**
     * 11.Record update failed 
     */
    public static final int SCR_UPDATE_FAILED = 10;
    
    /**
     * 12.Record update database error
     */
    public static final int SCR_UPDATE_DBERROR = 11;
    
    /**
     * 13.copyright limit
     */
    public static final int SCR_COPYRIGHT_LIMIT = 12;
    
    /**
     * Address of the native object behind this record. Native code is expected to fill it in,
     * since Java never assigns it; 0 means none is attached.
     */
    private long mNativePtr = 0;
    
    /**
     * Synchronized so a pointer written by native code on one thread is seen by readers on other
     * threads.
     */
    private synchronized long getNativePtr() {
        return mNativePtr;
    }
    
    /**
     * Create empty download record
     * 
     * @return
     */
    public static native DownloadRecord create();
    /**
     * Create meta download record
     * 
     * @param moduleId : module id of module who request pre download service
     * @param downloadId : download id of download job
     * @param url : map url to a meta record
     * @return
     */
    public static native DownloadRecord createEx(int moduleId, String downloadId, String url);
    
    /**
     * Private so instances come only from create or createEx, which are expected to attach the
     * native pointer.
     */
    private DownloadRecord() {}
    
    /**
     * Generate download id
     * 
     * @param type
     * @param extraStr
     * @return
     */
    public static native String makeId(String type, String extraStr);
    
    /**
     * Get module id
     * 
     * @return
     */
    public native int getModuleId();
    
    /**
     * Set module id
     * 
     * @param id
     */
    public native void setModuleId(int id);
    
    /**
     * Get task id
     * 
     * @return
     */
    public native int getTaskId(); 
    
    /**
     * Gets the value of record id
     *
     * @return the value of record id
     */
    public native String getRecordId();
    
    /**
     * Gets the value of charge
     *
     * @return the value of charge
     */
    public native boolean getCharge();
    
    /**
     * Sets the value of charge
     *
     * @param mCharge Value to assign to this.charge
     */
    public native void setCharge(boolean mCharge);
    
    /**
     * Gets the value of created time
     *
     * @return the value of created time
     */
    public native long getCreateTimestamp();
    
    /**
     * Gets the value of cover id
     *
     * @return the value of cover id
     */
    public native String getCoverId();
    
    /**
     * Sets the value of cover id
     *
     * @param mCoverId Value to assign to this.coverId
     */
    public native void setCoverId(String mCoverId);
    
    /**
     * Gets the value of current file size
     *
     * @return the value of current file size
     */
    public native long getCurrFileSize();
    
    /**
     * Sets the value of current file size
     *
     * @param mCurrFileSize Value to assign to this.currFileSize
     */
    public native void setCurrFileSize(long mCurrFileSize);
    
    /**
     * Gets the value of current state
     *
     * @return the value of current state
     */
    @Override
    public native int getCurrState();
    
    /**
     * Sets the value of current state
     *
     * @param mCurrState Value to assign to this.currState
     */
    public native void setCurrState(int mCurrState);
    
    /**
     * Gets the value of drm
     *
     * @return the value of drm
     */
    public native boolean getIsDrm();
    
    /**
     * Sets the value of drm
     *
     * @param mIsDrm Value to assign to this.isDrm
     */
    public native void setIsDrm(boolean mIsDrm);
    
    /**
     * Gets the value of episode id
     *
     * @return the value of episode id
     */
    public native String getEpisodeId();
    
    /**
     * Sets the value of episode id
     *
     * @param mEpisodeId Value to assign to this.episodeId
     */
    public native void setEpisodeId(String mEpisodeId);
    
    /**
     * Gets the value of episode name
     *
     * @return the value of episode name
     */
    public native String getEpisodeName();
    
    /**
     * Sets the value of episode name
     *
     * @param mEpisodeName Value to assign to this.episodeName
     */
    public native void setEpisodeName(String mEpisodeName);
    
    /**
     * Gets the value of episode url
     *
     * @return the value of episode url
     */
    public native String getEpisodeUrl();
    
    /**
     * Sets the value of episode url
     *
     * @param mEpisodeUrl Value to assign to this.episodeUrl
     */
    public native void setEpisodeUrl(String mEpisodeUrl);
    
    /**
     * Gets the value of format
     *
     * @return the value of format
     */
    public native String getFormat();
    
    /**
     * Sets the value of format
     *
     * @param mFormat Value to assign to this.format
     */
    public native void setFormat(String mFormat);
    
    /**
     * Gets the value of image url
     *
     * @return the value of image url
     */
    public native String getImageUrl();
    
    /**
     * Sets the value of image url
     *
     * @param mImageUrl Value to assign to this.imageUrl
     */
    public native void setImageUrl(String mImageUrl);
    
    /**
     * Gets the value of storage
     *
     * @return the value of storage
     */
    public native String getStorage();
    
    /**
     * Gets the value of total file size
     *
     * @return the value of total file size
     */
    public native long getTotalFileSize();
    
    /**
     * Sets the value of total file size
     *
     * @param mTotalFileSize Value to assign to this.totalFileSize
     */
    public native void setTotalFileSize(long mTotalFileSize);
    
    /**
     * Gets the value of type
     *
     * @return the value of type
     */
    public native int getType();
    
    /**
     * Sets the value of type
     *
     * @param mType Value to assign to this.type
     */
    public native void setType(int mType);
    
    /**
     * Gets the value of video name
     *
     * @return the value of video name
     */
    public native String getVideoName();
    
    /**
     * Sets the value of video name
     *
     * @param mVideoName Value to assign to this.videoName
     */
    public native void setVideoName(String mVideoName);
    
    /**
     * Gets the value of video path
     *
     * @return the value of video path
     */
    public native String getVideoPath();
    
    /**
     * Sets the value of video path
     *
     * @param mVideoPath Value to assign to this.videoPath
     */
    public native void setVideoPath(String mVideoPath);
    
    /**
     * Gets the value of duration
     *
     * @return the value of duration
     */
    @Override
    public native int getDuration();
    
    /**
     * Gets the value of accelerate speed
     *
     * @return the value of accelerate speed
     */
    public native int getAccelerateSpeed();
    
    /**
     * Gets the value of download speed
     *
     * @return the value of download speed
     */
    public native int getDownloadSpeed();
    
    /**
     * Gets the value of state change reason
     *
     * @return the value of state change reason
     */
    public native int getSCReason();
    
    /**
     * Sets the value of state change reason
     *
     * @param mSCReason Value to assign to this.SCReason
     */
    public native void setSCReason(int mSCReason);
}
