package com.bradelix.math;

/**
 * Stands in for the AR engine's quaternion (not in the tree): from a rotation matrix, slerp, and
 * back to a matrix, which the widgets use to smooth the target's pose.
 */
public class Quaternion {
    public float w;
    public float x;
    public float y;
    public float z;

    public Quaternion(float w, float x, float y, float z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Arguments m00..m22 of a rotation matrix, row by row. */
    public static Quaternion fromRotationMatrix(float m00, float m01, float m02, float m10, float m11,
            float m12, float m20, float m21, float m22) {
        float t = m00 + m11 + m22;
        float w, x, y, z;
        if (t > 0) {
            float s = (float) Math.sqrt(t + 1.0) * 2;
            w = 0.25f * s;
            x = (m21 - m12) / s;
            y = (m02 - m20) / s;
            z = (m10 - m01) / s;
        } else if (m00 > m11 && m00 > m22) {
            float s = (float) Math.sqrt(1.0 + m00 - m11 - m22) * 2;
            w = (m21 - m12) / s;
            x = 0.25f * s;
            y = (m01 + m10) / s;
            z = (m02 + m20) / s;
        } else if (m11 > m22) {
            float s = (float) Math.sqrt(1.0 + m11 - m00 - m22) * 2;
            w = (m02 - m20) / s;
            x = (m01 + m10) / s;
            y = 0.25f * s;
            z = (m12 + m21) / s;
        } else {
            float s = (float) Math.sqrt(1.0 + m22 - m00 - m11) * 2;
            w = (m10 - m01) / s;
            x = (m02 + m20) / s;
            y = (m12 + m21) / s;
            z = 0.25f * s;
        }
        return new Quaternion(w, x, y, z);
    }

    public static Quaternion slerp(Quaternion a, Quaternion b, float t) {
        float dot = a.w * b.w + a.x * b.x + a.y * b.y + a.z * b.z;
        float bw = b.w, bx = b.x, by = b.y, bz = b.z;
        if (dot < 0) {
            dot = -dot;
            bw = -bw;
            bx = -bx;
            by = -by;
            bz = -bz;
        }
        float s0, s1;
        if (dot > 0.9995f) {
            s0 = 1 - t;
            s1 = t;
        } else {
            double theta = Math.acos(dot);
            double sin = Math.sin(theta);
            s0 = (float) (Math.sin((1 - t) * theta) / sin);
            s1 = (float) (Math.sin(t * theta) / sin);
        }
        Quaternion q = new Quaternion(s0 * a.w + s1 * bw, s0 * a.x + s1 * bx, s0 * a.y + s1 * by,
                s0 * a.z + s1 * bz);
        float n = (float) Math.sqrt(q.w * q.w + q.x * q.x + q.y * q.y + q.z * q.z);
        q.w /= n;
        q.x /= n;
        q.y /= n;
        q.z /= n;
        return q;
    }

    public Matrix3 toRotationMatrix() {
        Matrix3 r = new Matrix3();
        float[] m = r.m;
        m[0] = 1 - 2 * (y * y + z * z);
        m[1] = 2 * (x * y - z * w);
        m[2] = 2 * (x * z + y * w);
        m[3] = 2 * (x * y + z * w);
        m[4] = 1 - 2 * (x * x + z * z);
        m[5] = 2 * (y * z - x * w);
        m[6] = 2 * (x * z - y * w);
        m[7] = 2 * (y * z + x * w);
        m[8] = 1 - 2 * (x * x + y * y);
        return r;
    }
}
