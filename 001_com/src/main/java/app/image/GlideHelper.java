/*
 * Static shortcuts to the Glide singleton and to request managers bound to a context or a view.
 */
package app.image;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * GlideHelper class
 **/
public abstract class GlideHelper {

    public static Glide getGlide(Context context) {
        return Glide.get(context);
    }

    public static GlideRequestManager getRequestManager(Context context) {
        // The cast throws ClassCastException unless Glide hands back a GlideRequestManager for
        // this context.
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager getViewRequestManager(View view) {
        return (GlideRequestManager) Glide.with(view);
    }

}
