package com.bradelix.gl.shader;

import android.opengl.GLES20;

/** Stands in for the AR engine's shader helper (not in the tree): compiles and links a program. */
public final class ShaderCompiler {
    private ShaderCompiler() {
    }

    public static int createProgram(String vertexSource, String fragmentSource) {
        int vs = load(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fs = load(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vs == 0 || fs == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vs);
        GLES20.glAttachShader(program, fs);
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int load(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
        }
        return shader;
    }
}
