/*
 * Read-only view of quality figures whose values all come from native methods. The mNativePtr
 * handle is read through the synchronized getNativePtr, and the getters report prepare time, CGI
 * and CDN error counts, CDN speed and state text.
 */
package com.tencent.p2pproxy;

import com.tencent.httpproxy.b.h;

/**
 * For videoQuality report
 *
 */
public class QualityReport implements h {

    private long mNativePtr;
    
    private synchronized  long getNativePtr() {
        return mNativePtr;
    }

    public native int getPrepareTime();
    
    public native int getFirstArrivalTime();
    
    public native int getCGINetErrors();
    
    public native int getCGIHttpErrors();
    
    public native int getCGIServerErrors();
    
    public native int getCDNNetErrors();
    
    public native int getCDNHttpErrors();
    
    
    public native int getCDNSpeed();
    
    public native String getStateInfo();

}
