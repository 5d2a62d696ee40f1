// Stand-in for yhaolpz's FloatWindow (com.yhao.floatwindow), which Maven Central does not serve:
// only the members the app calls, written from its callers.
package com.yhao.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One floating view laid over the app's screens (not over other apps): shown over the activity in
 * front whose class passes the filter, following the user from screen to screen while shown.
 */
public final class FloatWindow {
    private static Window window;

    private FloatWindow() {
    }

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext());
    }

    /** The window built last, or null before build(). */
    public static IFloatWindow get() {
        return window;
    }

    public static void destroy() {
        if (window != null) {
            window.detach();
            window.app.unregisterActivityLifecycleCallbacks(window);
            window = null;
        }
    }

    public static final class Builder {
        private final Context context;
        private View view;
        private float widthRatio = -1;
        private float yRatio;
        private boolean showFilter = true;
        private Class<?>[] filter = new Class<?>[0];
        private ViewStateListener stateListener;
        private PermissionListener permissionListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** screenType 0: a ratio of the screen's width. */
        public Builder setWidth(int screenType, float ratio) {
            // screenType is ignored and the ratio always applies to the width, while the library
            // lets screenType pick width or height as the base.
            this.widthRatio = ratio;
            return this;
        }

        /** screenType 1: a ratio of the screen's height, from the top. */
        public Builder setY(int screenType, float ratio) {
            // screenType is ignored here too and the ratio always applies to the height.
            this.yRatio = ratio;
            return this;
        }

        /**
         * The move type is dropped, so the view stays where it is placed; the library lets the
         * user drag it, and onPositionUpdate and the move-animation callbacks never run here.
         */
        public Builder setMoveType(int moveType) {
            return this;
        }

        /** show true: only over those activity classes (and subclasses); false: over all others. */
        public Builder setFilter(boolean show, Class<?>... classes) {
            this.showFilter = show;
            this.filter = classes;
            return this;
        }

        public Builder setViewStateListener(ViewStateListener listener) {
            this.stateListener = listener;
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.permissionListener = listener;
            return this;
        }

        /**
         * The flag is dropped; since the view sits in an activity's content, it is never shown
         * outside the app.
         */
        public Builder setDesktopShow(boolean show) {
            return this;
        }

        public void build() {
            destroy();
            window = new Window(this);
            if (context instanceof Application) {
                window.app = (Application) context;
                window.app.registerActivityLifecycleCallbacks(window);
            }
            // onSuccess always runs at build and onFail never does; no overlay permission is asked
            // for.
            if (permissionListener != null) {
                permissionListener.onSuccess();
            }
        }
    }

    static final class Window implements IFloatWindow, Application.ActivityLifecycleCallbacks {
        private final Builder builder;
        Application app;
        private Activity front;
        private boolean showing;

        Window(Builder builder) {
            this.builder = builder;
        }

        private boolean allowed(Activity activity) {
            boolean listed = false;
            for (Class<?> c : builder.filter) {
                if (c.isInstance(activity)) {
                    listed = true;
                }
            }
            return builder.showFilter == listed;
        }

        private void attach() {
            if (!showing || front == null || !allowed(front) || builder.view == null) {
                return;
            }
            ViewGroup content = front.findViewById(android.R.id.content);
            if (content == null || builder.view.getParent() == content) {
                return;
            }
            detach();
            int w = builder.widthRatio > 0 ? (int) (front.getResources().getDisplayMetrics().widthPixels * builder.widthRatio)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            lp.topMargin = (int) (front.getResources().getDisplayMetrics().heightPixels * builder.yRatio);
            content.addView(builder.view, lp);
        }

        void detach() {
            if (builder.view != null && builder.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.view.getParent()).removeView(builder.view);
            }
        }

        @Override
        public void show() {
            showing = true;
            attach();
            if (builder.stateListener != null) {
                builder.stateListener.onShow();
            }
        }

        @Override
        public void hide() {
            showing = false;
            detach();
            if (builder.stateListener != null) {
                builder.stateListener.onHide();
            }
        }

        @Override
        public boolean isShowing() {
            return showing;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            front = activity;
            attach();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (front == activity) {
                detach();
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (front == activity) {
                front = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
