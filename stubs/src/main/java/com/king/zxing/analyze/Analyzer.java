// Stands in for ZXingLite (com.github.jenly1314:zxing-lite), whose CameraX dependencies the Maven registry does not serve.
package com.king.zxing.analyze;

import com.google.zxing.Result;

/** Reads a code from one camera frame (its luminance plane, width x height bytes). */
public interface Analyzer {
    Result analyze(byte[] data, int width, int height);
}
