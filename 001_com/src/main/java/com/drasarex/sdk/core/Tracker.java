/*
 * Wraps a native tracker handle from Context.createTracker. initialize binds it to a gallery, and
 * track and trackSingle forward raw image bytes and target holders, returning the native int.
 */
package com.drasarex.sdk.core;

public class Tracker extends Object {
    protected Tracker(long nativePointer) {
        this.nativePointer = nativePointer;
    }

    public void initialize(Gallery gallery) {
        NativeInterface.trackerInitialize(this.nativePointer, gallery.getNativePointer());
    }

    public int track(byte[] raw, int width, int height, TargetInfo[] targets) {
        return NativeInterface.track(this.nativePointer, raw, width, height, targets);
    }

    public int trackSingle(byte[] raw, int width, int height, TargetInfo targetInfo) {
        return NativeInterface.trackSingle(this.nativePointer, raw, width, height, targetInfo);
    }
}
