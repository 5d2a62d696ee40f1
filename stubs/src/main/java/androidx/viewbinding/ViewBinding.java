// Stands in for androidx.viewbinding:viewbinding (ViewBinding), which the Maven registry does not serve.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated view binding: gives the root view of its layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
