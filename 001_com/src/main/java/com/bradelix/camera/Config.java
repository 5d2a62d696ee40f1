/*
 * Compile-time switches; USE_ONE_SHOT_PREVIEW makes CameraConstFPS re-register the one-shot
 * preview callback.
 */
package com.bradelix.camera;

public class Config
{
    /*
     * Debug mode.
     */
    public static final boolean DEBUG = false;
    
    
    public static final boolean USE_ONE_SHOT_PREVIEW = true;
}
