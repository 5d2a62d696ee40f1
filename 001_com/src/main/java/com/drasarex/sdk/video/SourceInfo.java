/*
 * Immutable value: the three final fields are set once in the constructor and read directly.
 */
package com.drasarex.sdk.video;

/**
 * What the video cache knows about a source: its address, its length in bytes and its MIME type.
 */
public class SourceInfo {
    public final String url;
    public final long length;
    public final String mime;

    public SourceInfo(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }
}
