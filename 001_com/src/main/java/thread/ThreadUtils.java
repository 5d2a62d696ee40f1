/*
 * Every entry point wraps the work in guarded, which checks the owner when the work runs, not when
 * it is posted. Main-thread work goes through one shared handler and background work into one
 * cached pool. The many names are aliases for postDelayed, runOnUiThread and execute.
 */
package thread;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread (now or after a delay) or in the background, for an owner (an
 * activity, fragment, view or any object): work whose owner has been destroyed by the time it
 * runs is dropped.
 */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * A cached pool starts new threads as work arrives and reuses idle ones, so there is no cap on
     * how much work runs in parallel.
     */
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    private static boolean isGone(Object owner) {
        // A lifecycle owner is checked first, so an activity that has a lifecycle is judged by its
        // state. An object that is neither never counts as gone.
        if (owner instanceof LifecycleOwner) {
            return ((LifecycleOwner) owner).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
        }
        if (owner instanceof Activity) {
            return ((Activity) owner).isDestroyed();
        }
        return false;
    }

    private static Runnable guarded(Object owner, Runnable runnable) {
        return () -> {
            if (!isGone(owner)) runnable.run();
        };
    }

    public static void postDelayed(Object owner, long delayMillis, Runnable runnable) {
        MAIN.postDelayed(guarded(owner, runnable), delayMillis);
    }

    public static void runDelayed(Object owner, long delayMillis, Runnable runnable) {
        postDelayed(owner, delayMillis, runnable);
    }

    public static void runOnUiThreadDelayed(Object owner, long delayMillis, Runnable runnable) {
        postDelayed(owner, delayMillis, runnable);
    }

    /** Runs at once when called on the main thread, else posts to it. */
    public static void runOnUiThread(Object owner, Runnable runnable) {
        Runnable r = guarded(owner, runnable);
        // On the main thread the work runs before this returns; from any other thread it runs
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else MAIN.post(r);
    }

    public static void runOnUi(Object owner, Runnable runnable) {
        runOnUiThread(owner, runnable);
    }

    public static void runOnMainThread(Object owner, Runnable runnable) {
        runOnUiThread(owner, runnable);
    }

    public static void execute(Object owner, Runnable runnable) {
        IO.execute(guarded(owner, runnable));
    }

    public static void runOnIOThread(Object owner, Runnable runnable) {
        execute(owner, runnable);
    }
}
