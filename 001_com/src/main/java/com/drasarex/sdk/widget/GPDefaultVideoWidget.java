/*
 * Shows a video on a label the same way as GPVideo. Once the first frame is handed over, it sizes
 * the label so the video spans the given screen width and height, without the base class's
 * rotations or translation.
 */
package com.drasarex.sdk.widget;

import android.content.Context;
import android.opengl.Matrix;

import com.drasarex.sdk.core.Game;
import com.drasarex.sdk.data.Item;

public class GPDefaultVideoWidget extends GPVideo {

    public GPDefaultVideoWidget(Item item, Context context) {
        super(item, context);
    }

    @Override
    public void draw(){
        //有新的视频帧时更新纹理
        synchronized(this) {
            if (frameAvailable) {
                surfaceTexture.updateTexImage();
                surfaceTexture.getTransformMatrix(transformMatrix);
                frameAvailable = false;
                textureUpdated = true;
            }
        }

        if (textureUpdated && !labelLoaded && prepared && videoWidth > 0 && videoHeight > 0){
            Game.Instance().loadVideoToLabel(modelId, videoWidth, videoHeight, textureId, true, transformMatrix);
            labelLoaded = true;
            if(parentMVMatrix != null) Game.Instance().setModelPoseMatrix(modelId, parentMVMatrix);
            initModelTransform(width, height);
            if(fitToDraw) Game.Instance().showModel(modelId);
        }
    }
    @Override
    public void initModelTransform(float screenWidth, float screenHeight){
        if (loaded) {
            android.opengl.Matrix.setIdentityM(modelMatrix, 0);
            if (videoWidth != 0 && videoHeight != 0){
                scaleX = (1.0f * screenWidth * 1.0f) / videoWidth;
                scaleY = (1.0f * screenHeight * 1.0f) / videoHeight;
            }
            Matrix.scaleM(modelMatrix, 0, scaleX, scaleY, scaleZ);

            Game.Instance().setARModelLoadingSize(modelId, (int)screenWidth, (int)screenHeight);
            Game.Instance().initModelTransform(modelId, modelMatrix);
        }
    }
}
