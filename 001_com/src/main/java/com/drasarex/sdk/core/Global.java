/*
 * Holds the static view size, projection matrices and clip planes shared by the SDK. The base
 * projection is fetched once from native code for near 5 and far 50000. A display copy is then
 * derived and cached, rotated for portrait views. identifyPose builds a pose at a distance derived
 * from a target size. resizeProjectMatrix records the view size and stretches a caller's matrix to
 * the image aspect ratio.
 */
package com.drasarex.sdk.core;

import android.opengl.Matrix;

public class Global {
    static int viewWidth;
    static int viewHeight;
    static float[] originProject;
    static float[] glProject;
    static float[] identifyPose;
    static float nearPlane;
    static float farPlane;

    static {
        Global.nearPlane = 5;
        Global.farPlane = 50000;
    }

    public Global() {
        super();
    }

    public static void clearTargets() {
        NativeInterface.clearTargetList();
    }

    public static void getCalibInfo(int imgWidth, int imgHeight) {
        NativeInterface.getCalibInfo(imgWidth, imgHeight);
    }

    public static float[] getGLProject() {
        if (glProject != null) {
            return glProject;
        }

        // The clone gives glProject its own array, so multiplyMM never writes into the matrix it
        // reads. In landscape the unrotated copy is returned.
        Global.glProject = ((float[]) Global.getOriginProject().clone());
        // The view size comes from resizeProjectMatrix; before it runs both values are zero and no
        // rotation applies. The result is cached, so later size changes do not alter it.
        if (Global.viewWidth < Global.viewHeight) {
            float[] projectionMatrix = new float[16];
            Matrix.setIdentityM(projectionMatrix, 0);
            // Portrait: premultiply by a 270-degree rotation about z.
            Matrix.setRotateM(projectionMatrix, 0, 270f, 0f, 0f, 1f);
            Matrix.multiplyMM(Global.glProject, 0, projectionMatrix, 0, Global.getOriginProject(), 0);
        }

        return Global.glProject;
    }

    /**
     * Null until identifyPose has run, then the last pose it built.
     */
    public static float[] getIdentifyPose() {
        return Global.identifyPose;
    }

    public static int getImageFeatureCount(byte[] image, int width, int height) {
        return NativeInterface.getImageFeatureCount(image, width, height);
    }

    public static float[] getOriginProject() {
        if(null == Global.originProject) {
            Global.originProject = new float[16];
            NativeInterface.getGlProject(Global.nearPlane, Global.farPlane, Global.originProject);
        }

        return Global.originProject;
    }

    public static float[] identifyPose(int size) {
        Global.identifyPose = new float[16];
        float[] project = Global.getGLProject();
        // Near-plane height is 2*near/|P[5]|, and distance is where an object of height size spans
        // it. Example: P[5]=2 gives nearHeight 5, so size 100 gives distance 5*100/5=100.
        float nearHeight = Global.nearPlane * 2 / Math.abs(Global.getOriginProject()[5]);
        float distance = (Global.nearPlane * size) / nearHeight;
        // Cramer's rule on rows 0 and 1 of project: translateX and translateY make clip x and y
        // zero for the point (translateX, translateY, distance). A zero determinant gives infinite
        // or NaN values.
        float translateX = ((project[4] * project[9]) * distance + (project[4] * project[13]) - (project[5] * project[8]) * distance - project[5] * project[12]) / (project[0] * project[5] - project[4] * project[1]);
        float translateY = ((project[1] * project[8]) * distance + (project[1] * project[12]) - (project[0] * project[9]) * distance - project[0] * project[13]) / (project[0] * project[5] - project[4] * project[1]);
        // Column-major layout. The upper 3x3 turns x into y and y into -x, and the last column
        // holds translateX, -translateY and -distance.
        Global.identifyPose[0] = 0;
        Global.identifyPose[4] = -1;
        Global.identifyPose[8] = 0;
        Global.identifyPose[12] = translateX;
        Global.identifyPose[1] = 1;
        Global.identifyPose[5] = 0;
        Global.identifyPose[9] = 0;
        Global.identifyPose[13] = -translateY;
        Global.identifyPose[2] = 0;
        Global.identifyPose[6] = 0;
        Global.identifyPose[10] = 1;
        Global.identifyPose[14] = -distance;
        Global.identifyPose[3] = 0;
        Global.identifyPose[7] = 0;
        Global.identifyPose[11] = 0;
        Global.identifyPose[15] = 1;
        return Global.identifyPose;
    }

    /**
     * Example: view 1080x1920 gives ratio 1920/1080=1.778, and image 640x480 gives 1.333. The view
     * is longer, so scale=480*1920/640/1080=1.333 multiplies elements 5 and 9. A longer image
     * scales elements 0 and 8 instead, and equal ratios change nothing.
     */
    public static void resizeProjectMatrix(int imgWidth, int imgHeight, int width, int height, float[] projectionMatrix) {
        Global.viewWidth = width;
        Global.viewHeight = height;
        int longSide = width > height ? width : height;
        int shortSide = width > height ? height : width;
        float viewRatio = longSide * 1.0f / shortSide;
        float imgRatio = imgWidth * 1.0f / imgHeight;
        if(viewRatio >  imgRatio) {
            float scale = imgHeight * longSide * 1.0f / imgWidth * 1.0f / shortSide;
            projectionMatrix[5] *= scale;
            projectionMatrix[9] *= scale;
            return;
        }
        else if(viewRatio < imgRatio) {
            float scale = imgWidth * shortSide * 1.0f / imgHeight * 1.0f / longSide;
            projectionMatrix[0] *= scale;
            projectionMatrix[8] *= scale;
        }
    }
}
