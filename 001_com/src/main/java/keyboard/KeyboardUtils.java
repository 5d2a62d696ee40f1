/*
 * Gets the InputMethodManager from a view's or an activity's context and asks it to show or hide
 * the soft keyboard. The activity variants first pick a view and then hand off to hideKeyboard.
 */
package keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard for the search and account screens. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Focuses the field and opens the keyboard for it. */
    public static void showKeyboard(View view) {
        // The view must hold focus before showSoftInput, or the keyboard won't open for it.
        view.requestFocus();
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Closes the keyboard opened for the view. */
    public static void hideKeyboard(View view) {
        // Hiding works through the window token, so any view attached to the same window can close
        // the keyboard.
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Closes the keyboard of the activity's focused view (or its window). */
    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view, the decor view supplies the window token.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        hideKeyboard(focus);
    }

    /**
     * Behaves exactly like hideSoftInput.
     */
    public static void closeKeyboard(Activity activity) {
        hideSoftInput(activity);
    }
}
