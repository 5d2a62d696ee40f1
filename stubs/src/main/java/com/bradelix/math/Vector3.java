package com.bradelix.math;

/** Stands in for the AR engine's vector type (not in the tree): three floats. */
public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
