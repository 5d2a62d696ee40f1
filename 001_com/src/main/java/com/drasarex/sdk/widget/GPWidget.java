/*
 * Base for the AR widgets: it registers for model clicks when built from an item and unregisters
 * in destroy. loaded decides whether calls for modelId reach the native side. The static nextId is
 * one counter shared by all subclasses, whose item constructors take their id with
 * setMId(nextId++).
 */
package com.drasarex.sdk.widget;

import android.opengl.Matrix;

import com.drasarex.sdk.core.Game;
import com.drasarex.sdk.data.Item;
import com.drasarex.sdk.listener.ListenerManager;

/**
 * ARWidget
 */
public class GPWidget extends Widget {

    static int nextId = 0;
    float[] modelMatrix = new float[16];
    boolean loaded = false;

    public GPWidget() {
        super();
    }

    public GPWidget(Item item) {
        super(item);
        ListenerManager.Instance().addModelClickListener(this);
    }

    public void gpScale(float scale){
        if(loaded) Game.Instance().scaleModel(modelId, scale);
    }

    public void gpRotate(float degree){
        if(loaded) Game.Instance().rotateModel(modelId, degree);
    }

    @Override
    public void destroy(){
        ListenerManager.Instance().removeModelClickListener(this);
    }

    @Override
    public void draw(){}

    @Override
    public void setFitToDraw(boolean fit){
        fitToDraw = fit;
        // When not loaded only the flag is stored; subclasses read fitToDraw once their content
        // loads and show the model then.
        if (!loaded){

        }else{
            if (fit) {
                Game.Instance().showModel(modelId);
            } else {
                Game.Instance().hideModel(modelId);
            }
        }
    }

    /**
     * android.opengl.Matrix multiplies each step on the right, so vertices take the steps
     * bottom-up. They get the Z, Y and X rotations, the item scale and translation, a 90 degree
     * turn about X, then a uniform scale of the longer screen side over 500, so 1920 by 1080 gives
     * 3.84.
     */
    public void initModelTransform(float screenWidth, float screenHeight){
        android.opengl.Matrix.setIdentityM(modelMatrix, 0);
        float scale = 1;
        if (screenWidth > screenHeight) {
            scale = (1.0f * screenWidth * 1.0f) / 500;
        } else {
            scale = (1.0f * screenHeight * 1.0f) / 500;
        }
        Matrix.scaleM(modelMatrix, 0, scale, scale, scale);
        Matrix.rotateM(modelMatrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        Matrix.translateM(modelMatrix, 0, translationX, translationY, translationZ);
        Matrix.scaleM(modelMatrix, 0, scaleX, scaleY, scaleZ);
        Matrix.rotateM(modelMatrix, 0, rotationX, 1.0f, 0.0f, 0.0f);
        Matrix.rotateM(modelMatrix, 0, rotationY, 0.0f, 1.0f, 0.0f);
        Matrix.rotateM(modelMatrix, 0, rotationZ, 0.0f, 0.0f, 1.0f);
        Game.Instance().setARModelLoadingSize(modelId, (int)screenWidth, (int)screenHeight);
        if(loaded){
            Game.Instance().initModelTransform(modelId, modelMatrix);
        }
    }

    @Override
    public void setParentMVMatirx(float[] md){
        // The clone keeps later changes by the caller out of the stored matrix, which subclasses
        // reapply when their content finishes loading.
        parentMVMatrix = md.clone();
        if(loaded) Game.Instance().setModelPoseMatrix(modelId, parentMVMatrix);
    }

    public void unLoadModel(){
        if(loaded){
            Game.Instance().unloadModel(modelId);
            loaded = false;
        }
    }
}
