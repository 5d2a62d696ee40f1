/*
 * Drives a native game engine through one long handle. Construction creates it from an SDK path,
 * and every other method forwards that handle and its arguments to NativeInterface for models,
 * labels, animation, camera and touch. A lazily created singleton is shared through Instance.
 * release frees the native game, zeroes the handle and clears the singleton, so the next Instance
 * call builds a fresh game.
 */
package com.drasarex.sdk.core;

import com.drasarex.sdk.utils.FilePath;

public class Game {
    /**
     * Set by the first Instance call, and reset to null by release on any Game object.
     */
    private static com.drasarex.sdk.core.Game sSingleton;
    /**
     * Native game handle from createGame. It is zero after release.
     */
    private long cptr;

    public Game() {
        this(FilePath.Instance().getGamePath());
    }

    public Game(String sdkpath) {
        super();
        this.cptr = NativeInterface.createGame(sdkpath);
    }

    /**
     * Synchronized so concurrent first calls create only one Game. It always uses the no-argument
     * constructor and so the FilePath game path.
     */
    public static synchronized com.drasarex.sdk.core.Game Instance() {
        if (com.drasarex.sdk.core.Game.sSingleton == null) {
            com.drasarex.sdk.core.Game.sSingleton = new com.drasarex.sdk.core.Game();
        }
        return com.drasarex.sdk.core.Game.sSingleton;
    }

    public void LoadModelToARModel(String modelURL, String modelId, int modelLevel) {
        NativeInterface.LoadModelToARModel(this.cptr, modelURL, modelId, modelLevel);
    }

    /**
     * Arguments go in top, left, right, bottom order, unlike updateCameraLabel's left, top, right,
     * bottom.
     */
    public void addCameraLabel(int labelId, int top, int left, int right, int bottom) {
        NativeInterface.addCameraLabel(this.cptr, labelId, top, left, right, bottom);
    }

    /**
     * Supplies the icon as raw RGBA bytes placed at x, y. The iconPath overload uses a separate
     * native entry.
     */
    public void addSimpleLabel(int labelId, int x, int y, byte[] rgba, boolean beta, boolean recog) {
        NativeInterface.addSimpleLabel(this.cptr, labelId, x, y, rgba, beta, recog);
    }

    public void addSimpleLabel(int labelId, String iconPath, boolean beta, boolean recog) {
        NativeInterface.addSimpleLabelPath(this.cptr, labelId, iconPath, beta, recog);
    }

    public void addVideoLabel(int labelId) {
        NativeInterface.addVideoLabel(this.cptr, labelId);
    }

    public void bindTextureOutGame(int target, int device) {
        NativeInterface.bindTextureOutGame(this.cptr, target, device);
    }

    /**
     * Returns without a native call when the handle is zero or negative, so frames arriving after
     * release do nothing.
     */
    public void frame() {
        if (this.cptr <= 0 ) return;
        NativeInterface.gameFrame(this.cptr);
    }

    public void hideModel(int modelId) {
        NativeInterface.hideModel(this.cptr, modelId);
    }

    public void initModelTransform(int modelId, float[] transform) {
        NativeInterface.initModelTransform(this.cptr, modelId, transform);
    }

    /**
     * Takes the model id as a String, while show, hide, scale and other per-model calls take an
     * int id. LoadModelToARModel has the same arguments but another native entry.
     */
    public void loadModel(String modelURL, String modelId, int modelLevel) {
        NativeInterface.loadModel(this.cptr, modelURL, modelId, modelLevel);
    }

    public void loadVideoToLabel(int labelId, int textureId, int width, int height, boolean loop, float[] matrix) {
        NativeInterface.loadVideoToLabel(this.cptr, labelId, textureId, width, height, loop, matrix);
    }

    public void pause() {
        NativeInterface.pauseGame(this.cptr);
    }

    public void pauseAnim(int modelId) {
        NativeInterface.pauseDefaultAnimation(this.cptr, modelId);
    }

    public void playAnim(int modelId) {
        NativeInterface.playDefaultAnimation(this.cptr, modelId);
    }

    /**
     * The native game is freed with the current handle before that handle is zeroed. Clearing
     * sSingleton lets Instance create a replacement.
     */
    public void release() {
        NativeInterface.releaseGame(this.cptr);
        this.cptr = 0;
        com.drasarex.sdk.core.Game.sSingleton = null;
    }

    public void removeCameraLabel() {
        NativeInterface.removeCameraLabel(this.cptr);
    }

    public void resume() {
        NativeInterface.resumeGame(this.cptr);
    }

    public void rotateModel(int modelId, float rotate) {
        NativeInterface.rotateModel(this.cptr, modelId, rotate);
    }

    public void run() {
        NativeInterface.gameRun(this.cptr);
    }

    public void scaleModel(int modelId, float scale) {
        NativeInterface.scaleModel(this.cptr, modelId, scale);
    }

    public void setARModelLoadingSize(int modelId, int width, int height) {
        NativeInterface.setARModelLoadingSize(this.cptr, modelId, width, height);
    }

    public void setCameraProjectionMatrix(float[] promatrix) {
        NativeInterface.setCameraProjectionMatrix(this.cptr, promatrix);
    }

    public void setModelPoseMatrix(int modelId, float[] pose) {
        NativeInterface.setModelPoseMatrix(this.cptr, modelId, pose);
    }

    /**
     * Unlike the other methods, this passes only the size and no game handle.
     */
    public void setViewSize(int width, int height) {
        NativeInterface.setViewSize(width, height);
    }

    public void showModel(int modelId) {
        NativeInterface.showModel(this.cptr, modelId);
    }

    public void stopAnim(int modelId) {
        NativeInterface.stopDefaultAnimation(this.cptr, modelId);
    }

    public void switchCameraLabel(boolean isOn) {
        NativeInterface.switchCameraLabel(this.cptr, isOn);
    }

    public void switchCameraSanning(boolean isOn) {
        NativeInterface.switchCameraSanning(this.cptr, isOn);
    }

    public boolean touchEvent(int x, int y, int point, int touchType) {
        return NativeInterface.touchEvent(this.cptr, x, y, point, touchType);
    }

    public void unloadModel(int modelId) {
        NativeInterface.unloadModel(this.cptr, modelId);
    }

    public void updateARModelLoading(int modelId, float progress) {
        NativeInterface.updateARModelLoading(this.cptr, modelId, progress);
    }

    public void updateCameraLabel(int left, int top, int right, int bottom) {
        NativeInterface.updateCameraLabel(this.cptr, left, top, right, bottom);
    }
}
