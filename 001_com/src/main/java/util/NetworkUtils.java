/*
 * Walks a context's wrapper chain up to its activity and holds nothing else.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Finds the activity a view's context belongs to. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** The activity behind the context (unwrapping ContextWrappers), or null when there is none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T findActivity(Context context) {
        // Activity is itself a ContextWrapper, so the check sits inside the loop. A
        // ContextThemeWrapper around an activity is unwrapped in one step. The application context
        // ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (T) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
