/*
 * Mutable holder whose two flags and extension type Recognizer.setOptions forwards. recogExtType
 * starts null.
 */
package com.drasarex.sdk.core;

public class RecognitionOptions {
    public boolean enableExtendedDistance;
    public boolean enableWideViewAngle;
    public RECOG_EXT_TYPE recogExtType;

    public RecognitionOptions() {
        super();
    }
}
