package org.opencv.android;

import android.content.Context;
import android.util.Log;

/**
 * Stands in for OpenCV's Android BaseLoaderCallback: a failed load is logged; subclasses handle
 * SUCCESS.
 */
public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    protected Context mAppContext;

    public BaseLoaderCallback(Context appContext) {
        mAppContext = appContext;
    }

    @Override
    public void onManagerConnected(int status) {
        // OpenCV's own callback shows an error dialog for a failed status, which then closes the
        // activity; this stub only writes the log line.
        if (status != SUCCESS) {
            Log.e("OpenCVLoader", "OpenCV could not be loaded, status " + status);
        }
    }
}
