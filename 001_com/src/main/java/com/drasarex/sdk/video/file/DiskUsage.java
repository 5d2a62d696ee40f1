/*
 * Declares a single method, touch, whose implementers receive a File.
 */
package com.drasarex.sdk.video.file;

import java.io.File;

public interface DiskUsage {

    void touch(File file);

}
