/*
 * Read-only view of time-cost figures whose values come from native methods. The private
 * constructor keeps Java code outside the class from creating instances. The handle is read
 * through the synchronized getNativePtr, and the indexed getters pass their index straight to
 * native code.
 */
package com.tencent.p2pproxy;

import com.tencent.httpproxy.b.i;

/**
 * For time cost report
 *
 */
public class TimecostReport implements i {
    
    private long mNativePtr = 0;
    
    private TimecostReport() {}
    
    private synchronized long getNativePtr() {
        return mNativePtr;
    }
    
    public native String getPlayURL();
    
    @Override
    public native int syncTime();
    
    @Override
    public native int getvinfo();
    
    @Override
    public native int getkey();
    
    public native int getErrorCode(int index);
    
    public native int getDNSTime(int index);
    
    public native int getConnectTime(int index);
    
    @Override
    public native int getM3U8();
    
    @Override
    public native int getTS(int index);
    
    public native int getDataRecvTime(int index);
    
    public native String getCDNID();

}
