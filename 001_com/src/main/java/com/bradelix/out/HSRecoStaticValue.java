/*
 * Holds constants shared by the AR screen; its one enum records why a recognition package download
 * was started.
 */
package com.bradelix.out;

/** Values shared by the AR screen and its package downloads. */
public class HSRecoStaticValue {
    /** Why recognition packages are downloaded: for a cloud result, or ahead of time. */
    public enum downLoadPackageType {
        recoDownLoad, preFectchDownLoad
    }
}
