package com.bradelix.texture;

import android.opengl.GLES20;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the AR engine's texture cache (not in the tree): textures made from picture
 * files, by file name, and their deletion.
 */
public final class TextureUtil {
    static final Map<String, Texture> CACHE = new HashMap<String, Texture>();

    private TextureUtil() {
    }

    public static synchronized void put(String name, Texture t) {
        CACHE.put(name, t);
    }

    public static synchronized Texture get(String name) {
        return CACHE.get(name);
    }

    public static synchronized void deleteTextures(List<String> names) {
        for (String name : names) {
            Texture t = CACHE.remove(name);
            if (t != null && t.textureID != 0) {
                GLES20.glDeleteTextures(1, new int[] {t.textureID}, 0);
            }
        }
    }
}
