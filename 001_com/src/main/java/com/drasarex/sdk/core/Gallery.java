/*
 * Wraps a native gallery handle that Context.createGallery supplies. It forwards model database
 * loading, counting, lookup and realize/unrealize calls to NativeInterface. One ModelInfo instance
 * is kept and handed to native code on every lookup.
 */
package com.drasarex.sdk.core;

public class Gallery extends Object {
    /**
     * Single reusable holder: each getModelInfo call passes this same object to native code and
     * returns it. A caller must copy its values before the next lookup.
     */
    ModelInfo modelInfo;

    protected Gallery(long nativePointer) {
        this.nativePointer = nativePointer;
        this.modelInfo = new ModelInfo();
    }

    public void addModelDBFile(String dbPath, String dbFile, String dbType) {
        NativeInterface.addModelDBFile(this.nativePointer, dbPath, dbFile, dbType);
    }

    public int getModelCount() {
        return NativeInterface.getModelCount(this.nativePointer);
    }

    /**
     * The result for an earlier id is overwritten by a later call, because no new object is
     * created.
     */
    public com.drasarex.sdk.core.ModelInfo getModelInfo(String modelId) {
        NativeInterface.getModelInfo(this.nativePointer, modelId, this.modelInfo);
        return this.modelInfo;
    }

    /**
     * Passes the enum ordinals, so the order of constants in RecogAlgorithm and TrackingAlgorithm
     * decides the integers native code receives. A null argument throws NullPointerException
     * before any native call.
     */
    public void initialize(RecogAlgorithm recogAlgorithm, TrackingAlgorithm trackingAlgorithm) {
        long nativePointer = this.nativePointer;
        int recogIndex = recogAlgorithm.ordinal();
        NativeInterface.galleryInitialize(nativePointer, recogIndex, trackingAlgorithm.ordinal());
    }

    public boolean isRealized() {
        return NativeInterface.isGalleryRealized(this.nativePointer);
    }

    public void realize() {
        NativeInterface.galleryRealize(this.nativePointer);
    }

    public void removeAll() {
        NativeInterface.removeAllModel(this.nativePointer);
    }

    public void unrealize() {
        NativeInterface.galleryUnrealize(this.nativePointer);
    }
}
