/*
 * Declares the JNI entry points behind the SDK wrappers. The static block loads native-lib when
 * the class is first initialized, so the first native call triggers that load, and a load failure
 * raises an Error there. Create methods return long pointers that Context, Gallery, Recognizer,
 * Tracker and Game keep and pass back as the first argument. The calls without a handle are used
 * by Global and Game.setViewSize.
 */
package com.drasarex.sdk.core;

public class NativeInterface {
    static {
        System.loadLibrary("native-lib");
    }

    public NativeInterface() {
        super();
    }

    /**
     * Game.LoadModelToARModel calls this entry, which is kept separate from loadModel despite the
     * same arguments.
     */
    protected static native void LoadModelToARModel(long gamePtr, String modelURL, String modelId, int modelLevel);

    /**
     * Bounds arrive as top, left, right, bottom.
     */
    protected static native void addCameraLabel(long gamePtr, int labelId, int top, int left, int right, int bottom);

    protected static native void addModelDBFile(long galleryPtr, String dbPath, String dbFile, String dbType);

    protected static native void addSimpleLabel(long gamePtr, int labelId, int x, int y, byte[] rgba, boolean beta, boolean recog);

    protected static native void addSimpleLabelPath(long gamePtr, int labelId, String iconPath, boolean beta, boolean recog);

    protected static native void addVideoLabel(long gamePtr, int labelId);

    protected static native void bindTextureOutGame(long gamePtr, int target, int device);

    /**
     * Takes no handle; Global.clearTargets calls it.
     */
    protected static native void clearTargetList();

    /**
     * Returns a long that Context.release ignores.
     */
    protected static native long contextRelease(long contextPtr);

    /**
     * Root handle that Context stores and passes to createGallery, createRecognizer and
     * createTracker.
     */
    protected static native long createContext();

    protected static native long /* C++的图库实例对象 */ createGallery(long /* C++的总的实例 */ contextPtr);

    /**
     * The only create call taking a path instead of a context handle. Game keeps the result in
     * cptr.
     */
    protected static native long createGame(String gamePath);

    // C++底层接口
    // 参数 contextPtr C++识别SDK的总的指针
    protected static native long createRecognizer(long contextPtr);

    protected static native long createTracker(long contextPtr);

    /**
     * Receives enum ordinals from Gallery.initialize, so reordering those Java enums changes these
     * values.
     */
    protected static native void galleryInitialize(long galleryPtr, int recogAlgorithm, int trackingAlgorithm);

    protected static native void galleryRealize(long galleryPtr);

    protected static native void galleryUnrealize(long galleryPtr);

    protected static native void gameFrame(long gamePtr);

    protected static native void gameRun(long gamePtr);

    public static native void getCalibInfo(int imgWidth, int imgHeight);

    /**
     * Writes into the array passed in. Global supplies a new 16-element array and caches it.
     */
    protected static native void getGlProject(float near, float far, float[] project);

    protected static native int getImageFeatureCount(byte[] image, int width, int height);

    protected static native int getModelCount(long galleryPtr);

    /**
     * Gallery.getModelInfo returns the same info object it passes here, so results reach Java only
     * through it.
     */
    protected static native void getModelInfo(long galleryPtr, String modelId, ModelInfo info);

    protected static native void hideModel(long gamePtr, int modelId);

    protected static native void initModelTransform(long gamePtr, int modelId, float[] transform);

    protected static native boolean isGalleryRealized(long galleryPtr);

    protected static native void loadModel(long gamePtr, String modelURL, String modelId, int modelLevel);

    protected static native void loadVideoToLabel(long gamePtr, int labelId, int textureId, int width, int height, boolean loop, float[] matrix);

    protected static native void pauseDefaultAnimation(long gamePtr, int modelId);

    protected static native void pauseGame(long gamePtr);

    protected static native void playDefaultAnimation(long gamePtr, int modelId);

    /**
     * Recognizer passes the caller's array or holder and returns this int unchanged.
     */
    protected static native int recognize(long recognizerPtr, byte[] raw, int width, int height, TargetInfo[] targets);

    protected static native int recognizeSingle(long recognizerPtr, byte[] raw, int width, int height, TargetInfo info);

    // C++识别SDK初始化，绑定图库
    protected static native void recognizerInitialize(long recognizerPtr, long galleryPtr);

    /**
     * Object.release uses this generic release for Gallery, Recognizer and Tracker. Context and
     * Game use their own release calls.
     */
    protected static native void release(long nativePointer);

    protected static native void releaseGame(long gamePtr);

    protected static native void removeAllModel(long galleryPtr);

    protected static native void removeCameraLabel(long gamePtr);

    protected static native void resumeGame(long gamePtr);

    protected static native void rotateModel(long gamePtr, int modelId, float rotate);

    protected static native void scaleModel(long gamePtr, int modelId, float scale);

    protected static native void setARModelLoadingSize(long gamePtr, int modelId, int width, int height);

    protected static native void setCameraProjectionMatrix(long gamePtr, float[] promatrix);

    protected static native void setModelPoseMatrix(long gamePtr, int modelId, float[] pose);

    // 给底层识别选项设置值
    protected static native void setRecognizeOptions(long recognizerPtr, boolean enableExtendedDistance, boolean enableWideViewAngle, int recogExtType);

    /**
     * Takes no handle; Game.setViewSize forwards to it.
     */
    protected static native void setViewSize(int width, int height);

    protected static native void showModel(long gamePtr, int modelId);

    protected static native void stopDefaultAnimation(long gamePtr, int modelId);

    protected static native void switchCameraLabel(long gamePtr, boolean isOn);

    protected static native void switchCameraSanning(long gamePtr, boolean isOn);

    protected static native boolean touchEvent(long gamePtr, int x, int y, int point, int touchType);

    /**
     * These mirror recognize and recognizeSingle, but take a tracker handle.
     */
    protected static native int track(long trackerPtr, byte[] raw, int width, int height, TargetInfo[] targets);

    protected static native int trackSingle(long trackerPtr, byte[] raw, int width, int height, TargetInfo info);

    /**
     * Pairs a tracker handle with a gallery handle, as recognizerInitialize does for a recognizer.
     */
    protected static native void trackerInitialize(long trackerPtr, long galleryPtr);

    protected static native void unloadModel(long gamePtr, int modelId);

    protected static native void updateARModelLoading(long gamePtr, int modelId, float progress);

    protected static native void updateCameraLabel(long gamePtr, int left, int top, int right, int bottom);
}
