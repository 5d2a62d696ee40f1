/*
 * Holds one pose of an AR view or widget as public mutable fields, so any holder can change it in
 * place. The copy constructor gives an independent pose with fresh coordinate lists, and
 * interpolate builds on it to blend two poses for animation. getRotationMatrix turns the pose's
 * two in-plane angles into a GL rotation matrix.
 */
package com.bradelix.model;

import android.opengl.Matrix;

import java.util.ArrayList;
import java.util.List;

/**
 * Where an AR view or widget stands on its target: position, offsets, rotation about z (degrees),
 * scale, opacity, and for frame-animated views the current frame and the optional quad vertex and
 * texture coordinates. Parsed from a widget's property JSON (arState) or built by the widgets.
 */
public class ModelPose {
    public float x;
    public float y;
    public float z;
    public float offsetX;
    public float offsetY;
    public float offsetZ;
    public float rotationZ;
    /** In-plane angle (degrees) used by the loading icon. */
    public float angle;
    /**
     * scale, size and alpha default to 1, so a new pose is full size and opaque; every other
     * number starts at 0.
     */
    public float scale = 1.0f;
    /** Edge length of a square view, as a fraction of the target. */
    public float size = 1.0f;
    public float alpha = 1.0f;
    public int motionState;
    public int editState;
    public int frameIndex;
    public int delayFrameNumber;
    public List<Float> vertexCoords = new ArrayList<Float>();
    public List<Float> texCoords = new ArrayList<Float>();

    public ModelPose() {
    }

    public ModelPose(ModelPose p) {
        x = p.x;
        y = p.y;
        z = p.z;
        offsetX = p.offsetX;
        offsetY = p.offsetY;
        offsetZ = p.offsetZ;
        rotationZ = p.rotationZ;
        angle = p.angle;
        scale = p.scale;
        size = p.size;
        alpha = p.alpha;
        motionState = p.motionState;
        editState = p.editState;
        frameIndex = p.frameIndex;
        delayFrameNumber = p.delayFrameNumber;
        // New lists keep edits to one pose's coordinates from reaching the other; the Float
        // elements are shared, but they cannot change.
        vertexCoords = new ArrayList<Float>(p.vertexCoords);
        texCoords = new ArrayList<Float>(p.texCoords);
    }

    /** Linear step from a towards b by factor t (0 gives a, 1 gives b); states are taken from b. */
    public static ModelPose interpolate(ModelPose a, ModelPose b, float t) {
        // Starting from a copy of b means every field not blended below (angle, size, the states,
        // the frame data and the coordinate lists) ends up equal to b's. For example, a.x 0, b.x
        // 10 and t 0.25 give 2.5, and t outside 0..1 extrapolates. rotationZ is blended as a plain
        // number, so 350 and 10 at t 0.5 give 180.
        ModelPose r = new ModelPose(b);
        r.x = a.x + (b.x - a.x) * t;
        r.y = a.y + (b.y - a.y) * t;
        r.z = a.z + (b.z - a.z) * t;
        r.offsetX = a.offsetX + (b.offsetX - a.offsetX) * t;
        r.offsetY = a.offsetY + (b.offsetY - a.offsetY) * t;
        r.offsetZ = a.offsetZ + (b.offsetZ - a.offsetZ) * t;
        r.rotationZ = a.rotationZ + (b.rotationZ - a.rotationZ) * t;
        r.scale = a.scale + (b.scale - a.scale) * t;
        r.alpha = a.alpha + (b.alpha - a.alpha) * t;
        return r;
    }

    /** Rotation about z by rotationZ + angle degrees, column-major 4x4. */
    public float[] getRotationMatrix() {
        float[] m = new float[16];
        // angle is added to rotationZ, so rotationZ 30 with angle 15 gives 45 degrees about the z
        // axis; each call returns a new array.
        Matrix.setRotateM(m, 0, rotationZ + angle, 0, 0, 1f);
        return m;
    }

    public int getDelayFrameNumber() {
        return delayFrameNumber;
    }

    public void setDelayFrameNumber(int delayFrameNumber) {
        this.delayFrameNumber = delayFrameNumber;
    }
}
