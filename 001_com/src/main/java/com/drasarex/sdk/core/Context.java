/*
 * Owns the root native context handle and acts as a factory for the other wrappers. Each create
 * method passes that handle to native code and wraps the returned pointer in a Gallery, Recognizer
 * or Tracker. release frees the context through its own native entry point.
 */
package com.drasarex.sdk.core;

public class Context extends Object {

    /**
     * The handle is set only here, and every create method and release reuse it.
     */
    public Context() {
        this.nativePointer = NativeInterface.createContext();
    }

    // C原始接口 尝试创建一个GallerySDK
    // 安卓返回一个 C++SDK建立实例的对象的指针
    public com.drasarex.sdk.core.Gallery createGallery() {
        long nativePointer;
        nativePointer = NativeInterface.createGallery(this.nativePointer);
        return new com.drasarex.sdk.core.Gallery(nativePointer);
    }


    // C原始接口 尝试创建一个识别SDK
    // 安卓返回一个 C++SDK建立实例的指针
    public com.drasarex.sdk.core.Recognizer createRecognizer() {
        long recognizerPointer = NativeInterface.createRecognizer(this.nativePointer);
        return new com.drasarex.sdk.core.Recognizer(recognizerPointer);
    }

    /**
     * Follows the same pattern as the two create methods above, but builds a tracker.
     */
    public com.drasarex.sdk.core.Tracker createTracker() {
        long trackerPointer = NativeInterface.createTracker(this.nativePointer);
        return new com.drasarex.sdk.core.Tracker(trackerPointer);
    }

    /**
     * Overrides Object.release so the context is freed by contextRelease, not the generic release.
     * The long that call returns is discarded.
     */
    @Override
    public void release() {
        NativeInterface.contextRelease(this.nativePointer);
    }
}
