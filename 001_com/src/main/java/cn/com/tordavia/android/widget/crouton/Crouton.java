/*
 * Adds a custom view at the top of an activity's content frame and posts its removal on a
 * main-thread handler after the configured time. Every shown Crouton is kept in a static list, so
 * cancelAllCroutons can remove them all. The callback is told after the add and after an actual
 * removal.
 */
package cn.com.tordavia.android.widget.crouton;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A message view laid over the top of an activity's content for a while (its Configuration's
 * duration), then taken away.
 */
public class Crouton {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Shared by all instances and activities; show adds to it and hide removes from it.
     */
    private static final List<Crouton> SHOWN = new ArrayList<>();

    private final Activity activity;
    private final View view;
    private Configuration configuration = new Configuration.Builder().build();
    private LifecycleCallback lifecycleCallback;
    /**
     * One runnable per instance, so hide cancels exactly the removal that this instance's show
     * posted.
     */
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private Crouton(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public static Crouton make(Activity activity, View customView) {
        return new Crouton(activity, customView);
    }

    public Crouton setConfiguration(Configuration configuration) {
        this.configuration = configuration;
        return this;
    }

    public Crouton setLifecycleCallback(LifecycleCallback callback) {
        this.lifecycleCallback = callback;
        return this;
    }

    public void show() {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // A view that is already attached is not added again, since addView throws for a child
        // that already has a parent.
        if (content == null || view.getParent() != null) {
            return;
        }
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        SHOWN.add(this);
        if (lifecycleCallback != null) {
            lifecycleCallback.onDisplayed();
        }
        HANDLER.postDelayed(hide, configuration.durationInMilliseconds);
    }

    public boolean isShowing() {
        return view.getParent() != null;
    }

    public void hide() {
        HANDLER.removeCallbacks(hide);
        // onRemoved fires only when the view was attached, so a second hide reports nothing.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
            if (lifecycleCallback != null) {
                lifecycleCallback.onRemoved();
            }
        }
        SHOWN.remove(this);
    }

    public static void cancelAllCroutons() {
        // Iterates over a copy because each hide removes its Crouton from SHOWN.
        for (Crouton c : new ArrayList<>(SHOWN)) {
            c.hide();
        }
    }
}
