/*
 * Fields are public and set directly, with no checks or defaults beyond null and 0.
 */
package com.drasarex.sdk.core;

/**
 * One recognition model (target picture) of a gallery, filled in by the native recogniser: its
 * id, name and size in pixels.
 */
public class ModelInfo {
    public String id;
    public String name;
    public int width;
    public int height;
}
