/*
 * Keeps a view's pose, textures and flags in public fields and draws them as one textured quad
 * with its own shader. initRendering runs InitRenderingTask on the calling thread at once, and
 * only when the toolkit has a GL surface view. render draws nothing while bIsInitialed is false,
 * the view is hidden or no texture is current. destroy queues DeleteTexturesTask only when that
 * surface view exists, yet always clears the texture list and bIsInitialed. The three touch hooks
 * do nothing.
 */
package com.bradelix.arview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.View;

import HSAR.HSARToolkit;

import com.bradelix.arwidget.ARWidget;
import com.bradelix.model.ModelPose;
import com.bradelix.model.ViewItem;
import com.bradelix.renderer.HSARRenderer;
import com.bradelix.texture.Texture;
import com.bradelix.texture.TextureUtil;
import com.bradelix.utils.ImageUtil;
import com.bradelix.utils.LineUtil;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stands in for the AR engine's base GL view (the engine is not in the tree): a textured quad on
 * the target, with its pose, textures, visibility and touch flags, and the fields and hooks that
 * ARButton, ARLoadingView, ARVideo and its GL tasks (InitRenderingTask, DeleteTexturesTask) use.
 * Its GL work runs on the GL surface's thread; without one (no GL here) it only keeps its state.
 */
public class ARBaseView {
    public ModelPose state = new ModelPose();
    public ViewItem.Animation animation = new ViewItem.Animation();
    public ARWidget parent;
    public float[] parentModelViewMatrix = identity();
    public boolean bIsHidden;
    public boolean bIsTouchEnable;
    public boolean bIsAnimationOn;
    public volatile boolean bIsInitialed;

    public Vector<Texture> mTextures = new Vector<Texture>();
    public Texture mTextureCur;
    public Bitmap mBitmapTexture;
    public List<String> mTextureNames = new ArrayList<String>();
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /** Largest height/width ratio allowed; negative means any. */
    public float ratio = -1.0f;
    public boolean isRatioCalculated;
    public float unitHeight = 1.0f;

    public int ARViewShaderID;
    public int ARViewVertexHandle;
    public int ARViewNormalHandle;
    public int ARViewTexCoordHandle;
    public int ARViewMVPMatrixHandle;
    public int ARViewTexSampler2DHandle;
    public int ARViewAlphaHandle;
    public int PureColorShaderID;
    public int PureColorVertexHandle;
    public int PureColorMVPMatrixHandle;
    public int PureColorColorHandle;

    public float[] quadVerticesArray = {-1f, -1f, 0f, 1f, -1f, 0f, 1f, 1f, 0f, -1f, 1f, 0f};
    public float[] quadTexCoordsArray = {0f, 1f, 1f, 1f, 1f, 0f, 0f, 0f};
    public float[] quadNormalsArray = {0f, 0f, 1f, 0f, 0f, 1f, 0f, 0f, 1f, 0f, 0f, 1f};
    public short[] quadIndicesArray = {0, 1, 2, 2, 3, 0};
    public Buffer quadVertices;
    public Buffer quadTexCoords;
    public Buffer quadNormals;
    public Buffer quadIndices;
    public float[] linef = {-1f, -1f, 0f, 1f, -1f, 0f, 1f, 1f, 0f, -1f, 1f, 0f};
    public FloatBuffer lines;

    static float[] identity() {
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        return m;
    }

    public void setBitmapTexture(Bitmap bitmap) {
        mBitmapTexture = bitmap;
    }

    public void addTextureName(String name) {
        mTextureNames.add(name);
    }

    /** Draws the view to a picture of width x height and shows that. */
    public void setView(Context context, View view, int width, int height) {
        setBitmapTexture(ImageUtil.getArBitmap(context, view, width, height));
    }

    public void setScale(float scale) {
        state.scale = scale;
    }

    public void setOffsetXY(int x, float y) {
        state.offsetX = x;
        state.offsetY = y;
    }

    public void setOffsetXYZ(int x, int y, float z) {
        state.offsetX = x;
        state.offsetY = y;
        state.offsetZ = z;
    }

    public void setbIsTouchEnable(boolean enable) {
        bIsTouchEnable = enable;
    }

    /** Queues texture and shader set-up on the GL thread (InitRenderingTask). */
    public void initRendering() {
        if (HSARToolkit.instance().glSurfaceView != null) {
            new InitRenderingTask(this).run();
        }
    }

    /** On the GL thread: textures from the picture and from the named files. */
    protected void initAllTexture() {
        if (mBitmapTexture != null && !mBitmapTexture.isRecycled()) {
            Texture t = Texture.fromBitmap(mBitmapTexture);
            t.upload(mBitmapTexture);
            mTextures.add(t);
        }
        // A name that TextureUtil.get returns is reused as is. Otherwise the file is decoded,
        // uploaded, put under that name, and its bitmap recycled once uploaded. A file that fails
        // to decode is skipped, so mTextures can end up shorter than mTextureNames.
        for (String name : mTextureNames) {
            Texture t = TextureUtil.get(name);
            if (t == null) {
                Bitmap b = BitmapFactory.decodeFile(name);
                if (b == null) {
                    continue;
                }
                t = Texture.fromBitmap(b);
                t.upload(b);
                b.recycle();
                TextureUtil.put(name, t);
            }
            mTextures.add(t);
        }
        if (!mTextures.isEmpty()) {
            mTextureCur = mTextures.get(0);
        }
    }

    /** On the GL thread: the textured-quad shader and its buffers. */
    public void initAllShaders() {
        ARViewShaderID = com.bradelix.gl.shader.ShaderCompiler.createProgram(
                "attribute vec4 vertexPosition;\nattribute vec2 vertexTexCoord;\nvarying vec2 texCoord;\n"
                        + "uniform mat4 modelViewProjectionMatrix;\nvoid main(){\n"
                        + " gl_Position = modelViewProjectionMatrix * vertexPosition;\n texCoord = vertexTexCoord;\n}\n",
                "precision mediump float;\nvarying vec2 texCoord;\nuniform sampler2D texSampler2D;\n"
                        + "uniform float alpha;\nvoid main(){\n vec4 c = texture2D(texSampler2D, texCoord);\n"
                        + " gl_FragColor = vec4(c.rgb, alpha * c.a);\n}\n");
        ARViewVertexHandle = GLES20.glGetAttribLocation(ARViewShaderID, "vertexPosition");
        ARViewTexCoordHandle = GLES20.glGetAttribLocation(ARViewShaderID, "vertexTexCoord");
        ARViewMVPMatrixHandle = GLES20.glGetUniformLocation(ARViewShaderID, "modelViewProjectionMatrix");
        ARViewTexSampler2DHandle = GLES20.glGetUniformLocation(ARViewShaderID, "texSampler2D");
        ARViewAlphaHandle = GLES20.glGetUniformLocation(ARViewShaderID, "alpha");
        quadVertices = LineUtil.fillBuffer(quadVerticesArray);
        quadTexCoords = LineUtil.fillBuffer(quadTexCoordsArray);
        quadNormals = LineUtil.fillBuffer(quadNormalsArray);
        quadIndices = LineUtil.fillBuffer(quadIndicesArray);
    }

    /** The model-view-projection matrix of this view's quad. */
    protected float[] modelViewProjection() {
        float[] mv = parentModelViewMatrix.clone();
        Matrix.translateM(mv, 0, state.x + state.offsetX, state.y + state.offsetY, state.z + state.offsetZ);
        Matrix.multiplyMM(mv, 0, mv.clone(), 0, state.getRotationMatrix(), 0);
        Matrix.scaleM(mv, 0, state.scale * state.size * scaleX, state.scale * state.size * scaleY, 1f);
        float[] mvp = new float[16];
        Matrix.multiplyMM(mvp, 0, HSARRenderer.projectionMatrix, 0, mv, 0);
        return mvp;
    }

    public void render(GL10 gl) {
        if (!bIsInitialed || bIsHidden || mTextureCur == null) {
            return;
        }
        GLES20.glUseProgram(ARViewShaderID);
        GLES20.glVertexAttribPointer(ARViewVertexHandle, 3, GLES20.GL_FLOAT, false, 0, quadVertices);
        GLES20.glVertexAttribPointer(ARViewTexCoordHandle, 2, GLES20.GL_FLOAT, false, 0, quadTexCoords);
        GLES20.glEnableVertexAttribArray(ARViewVertexHandle);
        GLES20.glEnableVertexAttribArray(ARViewTexCoordHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureCur.textureID);
        GLES20.glUniformMatrix4fv(ARViewMVPMatrixHandle, 1, false, modelViewProjection(), 0);
        GLES20.glUniform1i(ARViewTexSampler2DHandle, 0);
        GLES20.glUniform1f(ARViewAlphaHandle, state.alpha);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, 6, GLES20.GL_UNSIGNED_SHORT, quadIndices);
        GLES20.glDisableVertexAttribArray(ARViewVertexHandle);
        GLES20.glDisableVertexAttribArray(ARViewTexCoordHandle);
    }

    /** Frees this view's textures on the GL thread (DeleteTexturesTask). */
    public void destroy() {
        HSARToolkit toolkit = HSARToolkit.instance();
        if (toolkit.glSurfaceView != null) {
            toolkit.glSurfaceView.queueEvent(new DeleteTexturesTask(this));
        }
        mTextures.clear();
        bIsInitialed = false;
    }

    /** Whether the point (target coordinates) is on this view's quad. */
    public boolean isPointInside(float x, float y) {
        if (!bIsTouchEnable || bIsHidden) {
            return false;
        }
        float half = state.scale * state.size / 2;
        return Math.abs(x - state.x) < half * scaleX && Math.abs(y - state.y) < half * scaleY;
    }

    public void onTouchBegin(float x, float y) {
    }

    public void onTouchMove(float x, float y) {
    }

    public void onTouchEnd(float x, float y) {
    }
}
