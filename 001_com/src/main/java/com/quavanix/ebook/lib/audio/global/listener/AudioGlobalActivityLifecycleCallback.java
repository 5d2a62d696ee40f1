/*
 * started counts activities between onActivityStarted and onActivityStopped. Once audioGlobalShow
 * has set shown, the floating view is hidden when the count drops to zero and resumed when it
 * rises from zero.
 */
package com.quavanix.ebook.lib.audio.global.listener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quavanix.ebook.lib.audio.global.AudioGlobalManager;

/**
 * Keeps the floating audio view with the app: each resumed activity is handed to the audio
 * service (which moves the view onto it), and once the view was shown it is hidden while no
 * activity of the app is started and shown again when one starts.
 */
public final class AudioGlobalActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    /**
     * There is one shared instance, so every activity's start and stop moves the same counter.
     */
    private static final AudioGlobalActivityLifecycleCallback INSTANCE = new AudioGlobalActivityLifecycleCallback();
    private int started;
    private boolean shown;

    public static AudioGlobalActivityLifecycleCallback getInstance() {
        return INSTANCE;
    }

    /** Told when the floating view becomes visible. */
    public void audioGlobalShow() {
        shown = true;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old count. For example, going from 0 to 1 resumes the
        // window, while a second activity starting at 1 does not.
        if (started++ == 0 && shown) {
            AudioGlobalManager.instance().resumeAudioWindow();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AudioGlobalManager.instance().onActivityResumed(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement compares the new count, so only the last stop hides the window. Nothing in
        // this class sets shown back to false.
        if (--started == 0 && shown) {
            AudioGlobalManager.instance().hideAudioWindow();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
