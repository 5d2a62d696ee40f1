/*
 * Process-wide registry of DialogFragments held only through weak references, so a registered
 * dialog can still be garbage collected. register adds a reference, getFragments returns the
 * dialogs still alive, and unregister drops the given dialog. The instance is created lazily with
 * double-checked locking on a volatile field.
 */
package dialog;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class DialogRegistry {
    private final ArrayList fragments = new ArrayList();

    private static volatile DialogRegistry instance;

    public static void register(DialogFragment dialog) {
        if (dialog != null) {
            WeakReference<DialogFragment> ref = new WeakReference<>(dialog);
            getInstance().fragments.add(ref);
        }
    }

    /**
     * A fresh list is returned each time. Cleared references are skipped here but not removed.
     */
    public static ArrayList getFragments() {
        ArrayList res = new ArrayList();
        for (Iterator it = getInstance().fragments.iterator(); it.hasNext(); ) {
            WeakReference<DialogFragment> fragRef = (WeakReference) it.next();
            if (fragRef.get() != null) {
                res.add(fragRef.get());
            }
        }
        return res;
    }

    public static DialogRegistry getInstance() {
        if (instance == null) {
            synchronized (DialogRegistry.class) {
                if (instance == null) {
                    instance = new DialogRegistry();
                }
            }
        }
        return instance;
    }

    public static void unregister(DialogFragment dialog) {
        if (dialog != null) {
            Iterator it = getInstance().fragments.iterator();
            while (it.hasNext()) {
                WeakReference<DialogFragment> fragRef = (WeakReference) it.next();
                // Besides the given dialog, this pass also removes references whose dialog was
                // already collected. If a dialog was registered twice, every entry for it goes.
                if (fragRef.get() == null || fragRef.get() == dialog) {
                    it.remove();
                }
            }
        }
    }

    private DialogRegistry() {
    }
}
