package com.quavanix.ebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.lifecycle.ActivityStack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app under Robolectric the way a device would: launches the launcher activity of the
 * manifest, brings up each activity that the app starts (through the router or an intent) and
 * closes each one that finishes, letting the main looper run as time passes. It reads what the
 * windows on top show (activity and dialogs), taps a view by text or id, opens a route, and
 * draws the screen.
 */
public final class Screen {
    private static final int RESUMED = 0, PAUSED = 1, STOPPED = 2;

    final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> states = new ArrayList<>();

    /**
     * ARouter keeps the Application of its first init in static fields, and App's later inits are
     * skipped, so a route the app opens without a context (Router.kt) would start its activity on
     * an earlier test's Application: point it at this test's.
     */
    public Screen() {
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // The app's activity stack is static too: an earlier test's screens are not this app's.
        ActivityStack.getActivityStack().clear();
        ActivityStack.getNonExcludedStack().clear();
    }

    /** Starts the launcher activity and lets it settle. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        settle(1500, 5000);
        return top();
    }

    /** Starts an activity of the app as another screen of it would, and lets it settle. */
    public Activity open(Intent intent) {
        start(intent);
        settle(1500, 8000);
        return top();
    }

    /** Presses the device's back key on the top activity, and lets the app settle. */
    public void back() {
        top().onBackPressed();
        settle(1500, 8000);
    }

    /** The activity on top, or null. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Opens a route of the app's router from the top activity. */
    public void route(String path) {
        ARouter.getInstance().build(path).navigation(top());
        settle(1500, 5000);
    }

    /**
     * Lets the app run for at least minMillis and until nothing has started or finished for
     * 1.5 s (at most maxMillis): the main looper runs its due work while the clock moves with real
     * time, since the app's timers run on other threads.
     */
    public void settle(long minMillis, long maxMillis) {
        long start = System.currentTimeMillis(), changed = start;
        while (true) {
            long now = System.currentTimeMillis();
            if (now - start >= maxMillis || (now - start >= minMillis && now - changed >= 1500)) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (follow()) {
                changed = System.currentTimeMillis();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Brings up started activities and closes finished ones; true when anything changed. */
    private boolean follow() {
        boolean changed = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            start(intent);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                moveTo(i, STOPPED);
                controller.destroy();
                stack.remove(i);
                states.remove(i);
                if (wasTop && !stack.isEmpty()) {
                    resumeTop();
                }
                changed = true;
            }
        }
        return changed;
    }

    private void start(Intent intent) {
        if (intent.getComponent() == null) {
            ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction()) && resolved == null) {
                // The system's page where the user lets the app draw over other apps: allowed.
                ShadowSettings.setCanDrawOverlays(true);
                System.out.println("(the system's settings: " + app.getPackageName() + " may draw over other apps)");
                return;
            }
            if (resolved == null || !app.getPackageName().equals(resolved.activityInfo.packageName)) {
                // Another app's screen (a browser, the system's permission dialog): not run here.
                System.out.println("(the app asks another app for " + intent + ")");
                return;
            }
            intent.setClassName(app, resolved.activityInfo.name);
        }
        Class<? extends Activity> type;
        ActivityInfo info;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (Exception e) {
            throw new IllegalStateException("no activity for " + intent, e);
        }
        if (info.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == type
                        && (info.launchMode != ActivityInfo.LAUNCH_SINGLE_TOP || i == stack.size() - 1)) {
                    // singleTask and singleInstance clear what is above; singleTop is on top.
                    while (stack.size() - 1 > i) {
                        top().finish();
                        follow();
                    }
                    moveTo(i, PAUSED);
                    stack.get(i).newIntent(intent);
                    resumeTop();
                    return;
                }
            }
        }
        if (!stack.isEmpty()) {
            moveTo(stack.size() - 1, PAUSED);
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        states.add(RESUMED);
        if (stack.size() > 1) {
            moveTo(stack.size() - 2, STOPPED);
        }
    }

    private void moveTo(int index, int state) {
        ActivityController<? extends Activity> controller = stack.get(index);
        if (states.get(index) == RESUMED && state >= PAUSED) {
            controller.pause();
            states.set(index, PAUSED);
        }
        if (states.get(index) == PAUSED && state == STOPPED) {
            controller.stop();
            states.set(index, STOPPED);
        }
    }

    private void resumeTop() {
        int index = stack.size() - 1;
        if (states.get(index) == STOPPED) {
            stack.get(index).restart();
        }
        if (states.get(index) != RESUMED) {
            stack.get(index).resume();
            states.set(index, RESUMED);
        }
    }

    /**
     * The shown windows of the top activity, top first: its dialogs (a dialog shown while the
     * activity is created is added before the activity's own window), then the activity's window.
     */
    public List<View> windows() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        Activity top = top();
        View base = top == null ? null : top.getWindow().getDecorView();
        List<View> lower = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() != top) lower.add(controller.get().getWindow().getDecorView());
        }
        List<View> shown = new ArrayList<>();
        for (int i = views.size() - 1; i >= 0; i--) {
            View view = views.get(i);
            if (lower.contains(view)) {
                break;
            }
            if (view != base && view.isShown()) {
                shown.add(view);
            }
        }
        if (base != null && base.isShown()) {
            shown.add(base);
        }
        return shown;
    }

    /** The texts that the windows on top show, in order, top window first. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View window : windows()) {
            collect(window, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Taps, as a finger does, the first view on screen, top window first, whose text is target
     * or, for "@id/NAME", whose id is NAME: the view must show with a width and height above 0
     * and some part of it inside its window (a view that a scroll holds out of sight is scrolled
     * into it first, as a swipe would), and so must the nearest clickable view that holds it,
     * which takes the tap (a list takes it as the click of the row that holds the view). False if
     * no such view.
     */
    public boolean tap(String target) {
        int id = 0;
        if (target.startsWith("@id/")) {
            String name = target.substring(4);
            id = app.getResources().getIdentifier(name, "id", app.getPackageName());
            if (id == 0) {
                id = app.getResources().getIdentifier(name, "id", "android");
            }
            if (id == 0) {
                return false;
            }
        }
        for (View window : windows()) {
            View found = find(window, target, id);
            if (found != null) {
                View clicked = found;
                while (!clicked.isClickable() && clicked.getParent() instanceof View) {
                    clicked = (View) clicked.getParent();
                }
                clicked = clicked.isClickable() ? clicked : found;
                if (!onScreen(clicked)) {
                    return false;
                }
                if (clicked instanceof AdapterView && clicked != found) {
                    // a row of a list: the list takes the tap as its item's click
                    View row = found;
                    while (row.getParent() != clicked) {
                        row = (View) row.getParent();
                    }
                    AdapterView<?> list = (AdapterView<?>) clicked;
                    int position = list.getPositionForView(row);
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                } else {
                    clicked.performClick();
                }
                settle(1500, 8000);
                return true;
            }
        }
        return false;
    }

    /** The first shown view with a size and some part on screen whose text or id matches. */
    private static View find(View view, String text, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (id != 0 ? view.getId() == id
                : view instanceof TextView && text.contentEquals(String.valueOf(((TextView) view).getText()).trim())) {
            if (onScreen(view)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Robolectric draws no frames: a second of them, each stepping the view's scroll (a pager turning to a page). */
    public static void frames(View scrolling) {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            scrolling.computeScroll();
        }
    }

    /**
     * Taps a view that a test holds, as a finger does: false, and no click, unless it is on
     * screen with a size (see {@link #tap(String)}).
     */
    public static boolean tap(View view) {
        if (!onScreen(view)) {
            return false;
        }
        view.performClick();
        return true;
    }

    /**
     * Whether a finger can reach the view: shown, with a width and height above 0, and with some
     * part inside its window and its parents' bounds once it is scrolled into sight.
     */
    private static boolean onScreen(View view) {
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Rect visible = new Rect();
        if (view.getGlobalVisibleRect(visible)) {
            return true;
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view.getGlobalVisibleRect(visible);
    }

    /**
     * Draws the windows on top as the display shows them (each at its gravity, a dim behind a
     * dialog) into a PNG.
     */
    public void png(File file) throws IOException {
        DisplayMetrics display = app.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Rect screen = new Rect(0, 0, display.widthPixels, display.heightPixels);
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            WindowManager.LayoutParams params = window.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) window.getLayoutParams() : new WindowManager.LayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            Rect frame = new Rect();
            Gravity.apply(params.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : params.gravity,
                    window.getWidth(), window.getHeight(), screen, params.x, params.y, frame);
            if (window.getWidth() <= 0 || window.getHeight() <= 0) {
                continue;
            }
            // Each window is drawn on its own and laid over the ones below, as the display
            // composes them: a part the window leaves clear (a video's TextureView, which draws
            // no frame here and clears its area) shows what lies below, not a hole in the PNG.
            Bitmap layer = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(layer));
            canvas.drawBitmap(layer, frame.left, frame.top, null);
            layer.recycle();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("could not write " + file);
            }
        }
    }
}
