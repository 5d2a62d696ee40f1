/*
 * Wraps a native recognizer handle from Context.createRecognizer. initialize binds it to a
 * gallery's handle. recognize and recognizeSingle then pass raw image bytes and target holders to
 * native code and return its int result.
 */
package com.drasarex.sdk.core;

public class Recognizer extends Object {

    protected Recognizer(long nativePointer) {
        this.nativePointer = nativePointer;
    }

    // C的初始化 绑定识别sdk和Gallery SDK实例对象指针
    public void initialize(Gallery gallery) {
        // gallery 图库的C++的实例指针
        NativeInterface.recognizerInitialize(this.nativePointer, gallery.getNativePointer());
    }

    public int recognize(byte[] raw, int width, int height, TargetInfo[] targets) {
        return NativeInterface.recognize(this.nativePointer, raw, width, height, targets);
    }

    // C的识别接口
    public int recognizeSingle(byte[] raw, int width, int height, TargetInfo info) {
        return NativeInterface.recognizeSingle(this.nativePointer, raw, width, height, info);
    }

    /**
     * option and its recogExtType must be non-null, because both are dereferenced before the
     * native call. The enum is sent as its ordinal.
     */
    public void setOptions(RecognitionOptions option) {
        // 参数 this.nativePointer 是C++的识别SDK总的指针
        NativeInterface.setRecognizeOptions(this.nativePointer, option.enableExtendedDistance, option.enableWideViewAngle, option.recogExtType.ordinal());
    }
}
