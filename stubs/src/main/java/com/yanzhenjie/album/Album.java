// Stands in for Album (com.yanzhenjie:album), whose Support Library dependencies the Maven registry does not serve.
package com.yanzhenjie.album;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.album.api.camera.Camera;

public final class Album {
    private Album() {
    }

    /**
     * The context is ignored, while Album keeps it to open its camera screen; the same goes for
     * the fragment below.
     */
    public static Camera camera(Context context) {
        return new Camera();
    }

    public static Camera camera(Fragment fragment) {
        return new Camera();
    }
}
