package com.bradelix.math;

/** Stands in for the AR engine's 3x3 matrix (not in the tree): row-major values. */
public class Matrix3 {
    final float[] m = new float[9];

    public float get(int row, int col) {
        return m[row * 3 + col];
    }
}
