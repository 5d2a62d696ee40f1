/*
 * Makes direct, native-order NIO buffers, which GL calls taking Java buffers require, and fills
 * them from arrays with the position rewound to 0.
 */
package com.bradelix.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Native-order buffers for GL and for camera frames.
 */
public final class LineUtil {
	private LineUtil() {
	}

	/** A direct byte buffer of the given size. */
	public static ByteBuffer allocateBuffer(int size) {
		return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
	}

	/** A direct float buffer holding the values, positioned at 0. */
	public static FloatBuffer fillBuffer(float[] values) {
		// Four bytes per float; the float view keeps the byte buffer's native order.
		FloatBuffer fb = allocateBuffer(values.length * 4).asFloatBuffer();
		fb.put(values);
		// put leaves the position at the end; without rewinding, a reader would see no remaining
		// data.
		fb.position(0);
		return fb;
	}

	/** A direct short buffer holding the values, positioned at 0. */
	public static ShortBuffer fillBuffer(short[] values) {
		ShortBuffer sb = allocateBuffer(values.length * 2).asShortBuffer();
		sb.put(values);
		sb.position(0);
		return sb;
	}

	/** A direct float buffer holding the values as floats, positioned at 0. */
	public static FloatBuffer fillBuffer(double[] values) {
		float[] f = new float[values.length];
		for (int i = 0; i < values.length; i++) {
			// Each value is narrowed to float before filling.
			f[i] = (float) values[i];
		}
		return fillBuffer(f);
	}

	/** The outline's vertices (x, y, z each) as a buffer for a line loop; null gives null. */
	public static FloatBuffer createLineBuffer(float[] vertices) {
		return vertices == null ? null : fillBuffer(vertices);
	}
}
