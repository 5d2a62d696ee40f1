// Stands in for ZXingLite (com.github.jenly1314:zxing-lite), whose CameraX dependencies the Maven registry does not serve.
package com.king.zxing.config;

/** How the camera is set up (preview size and the like). */
public class CameraConfig {
}
