/*
 * Keeps praised ids in a static synchronized set held only in memory. Marks are lost when the
 * process ends, and nothing here removes them. Null or empty ids are never stored and always read
 * as not praised.
 */
package cache;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The ids (of contents and comments) that this user has praised while the app runs. */
public final class PraiseCache {
    private static final Set<String> PRAISED = Collections.synchronizedSet(new HashSet<>());

    private PraiseCache() {
    }

    public static void markPraised(String id) {
        if (!TextUtils.isEmpty(id)) {
            PRAISED.add(id);
        }
    }

    public static boolean isPraised(String id) {
        return !TextUtils.isEmpty(id) && PRAISED.contains(id);
    }
}
