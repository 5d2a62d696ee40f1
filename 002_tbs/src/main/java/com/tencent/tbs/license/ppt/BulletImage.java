/*
 * Holds a bullet's bitmap in a public field, null until set.
 */
package com.tencent.tbs.license.ppt;

import android.graphics.Bitmap;

/** A picture bullet. */
public class BulletImage {
    public Bitmap bitmap;
}
