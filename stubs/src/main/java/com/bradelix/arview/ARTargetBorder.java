package com.bradelix.arview;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.bradelix.renderer.HSARRenderer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stands in for the AR engine's target outline (not in the tree): a line loop around the target
 * in the pure-colour shader.
 */
public class ARTargetBorder extends ARBaseView {
    @Override
    public void render(GL10 gl) {
        if (!bIsInitialed || lines == null) {
            return;
        }
        float[] mvp = new float[16];
        Matrix.multiplyMM(mvp, 0, HSARRenderer.projectionMatrix, 0, parentModelViewMatrix, 0);
        GLES20.glUseProgram(PureColorShaderID);
        GLES20.glVertexAttribPointer(PureColorVertexHandle, 3, GLES20.GL_FLOAT, false, 0, lines);
        GLES20.glEnableVertexAttribArray(PureColorVertexHandle);
        GLES20.glUniformMatrix4fv(PureColorMVPMatrixHandle, 1, false, mvp, 0);
        GLES20.glUniform4f(PureColorColorHandle, 1f, 1f, 1f, 1f);
        GLES20.glDrawArrays(GLES20.GL_LINE_LOOP, 0, 4);
        GLES20.glDisableVertexAttribArray(PureColorVertexHandle);
    }
}
