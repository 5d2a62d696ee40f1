/*
 * Ties a page's videos to its activity's foreground state. bind slips this zero-sized, gone view
 * into the page's root group. Attaching registers it for the application's activity callbacks and
 * detaching removes it, so it only listens while the page is on screen. Resume and pause of its
 * own activity are passed to PlayerHelper.dispatchFocusToVideos for the bound group, true on
 * resume and false on pause.
 */
package com.bratetia.player.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.player.util.PlayerHelper;

/**
 * An invisible view put into a page (an activity's or a fragment's view) that pauses the page's
 * videos when its activity leaves the foreground and lets them go on when it comes back.
 */
public class VideoFocusView extends View implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;
    private ViewGroup target;

    public VideoFocusView(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        // Gone, so it takes no space and draws nothing in the page.
        setVisibility(GONE);
    }

    /**
     * Puts this view into the page; it watches the activity while it stays attached there.
     */
    public void bind(View view) {
        // A view that is not a group cannot hold it, and a view can have only one parent, so a
        // second bind is ignored.
        if (!(view instanceof ViewGroup) || getParent() != null) {
            return;
        }
        target = (ViewGroup) view;
        // Index 0 puts it first among the group's children, with a width and height of zero.
        target.addView(this, 0, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Application callbacks report every activity; the matching unregister on detach keeps a
        // removed page from being held and called.
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onActivityResumed(@NonNull Activity a) {
        // Checks that the activity is this page's own, because other activities' events arrive
        // here too.
        if (a == activity && target != null) {
            PlayerHelper.dispatchFocusToVideos(target, true, false);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity a) {
        if (a == activity && target != null) {
            PlayerHelper.dispatchFocusToVideos(target, false, false);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity a) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity a) {
    }
}
