/*
 * Looks up the activity's android.R.id.content view and asks for a fresh insets pass on it; if no
 * content view exists yet, nothing happens.
 */
package m;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Set up once an activity's content view exists: asks for the window insets again, so views
 * that fit the system windows (status bar, navigation bar) get their padding.
 */
public final class ActivityHelper {
    public void attach(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null) ViewCompat.requestApplyInsets(content);
    }
}
