/*
 * Writes the acceptance time in epoch milliseconds under "accepted_at" in a private preferences
 * file; apply saves it in the background, and a later call overwrites it.
 */
package agreement;

import android.content.Context;

/**
 * Keeps the user's acceptance of the privacy policy and user agreement: when it was given, so the
 * app can tell a consent was recorded.
 */
public final class AgreementHelper {
    private static final String FILE = "agreement";

    private AgreementHelper() {
    }

    /** Records that the user accepted the policy now. */
    public static void record(Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putLong("accepted_at", System.currentTimeMillis())
                .apply();
    }
}
