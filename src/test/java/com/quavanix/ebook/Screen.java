/*
 * Keeps its own back stack of ActivityControllers, with a parallel list of lifecycle states, and
 * drives it through settle. That loop idles the main looper in 50 ms steps and calls follow, which
 * builds a controller through start for each intent the app has started and destroys each activity
 * that is finishing. The two lists must stay the same length, index for index; only start and
 * follow add or remove entries, and moveTo and resumeTop change states. Queries such as windows,
 * texts and layout read WindowManagerGlobal's views filtered to the top activity; taps, typing and
 * swipes pick a target through touchable and reach, act on it, and then settle.
 */
package com.quavanix.ebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavanix.ebook.body.CardBody;

import app.constants.Router;
import app.lifecycle.ActivityStack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app under Robolectric the way a device would: launches the launcher activity of the
 * manifest, brings up each activity that the app starts (through the router or an intent) and
 * closes each one that finishes, letting the main looper run as time passes. It reads what the
 * windows on top show (activity and dialogs), taps a view by text or id, types into a field,
 * presses the keyboard's action key and the system's back, swipes, opens a route, and draws the
 * screen. It answers the system's permission dialog as a user who allows.
 */
public final class Screen {
    /**
     * The states are ordered so that moveTo can compare them: RESUMED < PAUSED < STOPPED, and a
     * higher value lies further along the way down.
     */
    private static final int RESUMED = 0, PAUSED = 1, STOPPED = 2;

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The last entry is the top activity; states.get(i) is always the state of stack.get(i).
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> states = new ArrayList<>();
    /** The permission requests answered (each requestPermissions records a new one). */
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Reused by nextFrame between frames, and made again only when the window's size changes.
     */
    private Bitmap frameBitmap;

    /**
     * ARouter keeps the Application of its first init in static fields, and App's later inits are
     * skipped, so a route the app opens without a context (Router.kt) would start its activity on
     * an earlier test's Application: point it at this test's.
     */
    public Screen() {
        // The private static field mContext of _ARouter is overwritten by reflection; the class is
        // loaded through this class's loader.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // The app's activity stack is static too: an earlier test's screens are not this app's.
        ActivityStack.getActivityStack().clear();
        ActivityStack.getNonExcludedStack().clear();
    }

    /** A new screen with the app launched past its splash to the main screen (the consent given before). */
    public static Screen launched() {
        // At least 7 s and at most 15 s, long enough for a splash screen's timer to pass and the
        // next screen to start.
        Screen screen = new Screen();
        screen.launch();
        screen.settle(7000, 15000);
        return screen;
    }

    /** Starts the launcher activity and lets it settle. */
    public Activity launch() {
        // This needs the manifest to declare a launcher activity, because
        // getLaunchIntentForPackage returns null otherwise.
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts an activity of the app (its class name) as the launcher starts its own, and lets it settle. */
    public Activity launch(String activity) {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setClassName(app, activity));
    }

    private Activity launch(Intent intent) {
        start(intent);
        settle(1500, 5000);
        // top() after settling can be a different activity from the one started, for example when
        // a splash has started the next screen and finished.
        return top();
    }

    /** Starts an activity of the app as another screen of it would, and lets it settle. */
    public Activity open(Intent intent) {
        start(intent);
        // Same as launch, except that the settle may run up to 8 s.
        settle(1500, 8000);
        return top();
    }

    /**
     * Presses the device's back key, and lets the app settle: the key goes to the window on top
     * that takes keys (a dialog, a focusable popup, else the top activity's own).
     */
    public void back() {
        for (View window : windows()) {
            // Windows come top first; the first one without FLAG_NOT_FOCUSABLE gets the key, so a
            // non-focusable popup is passed over. If none qualifies, no key is sent, but the app
            // still settles.
            if ((params(window).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                long now = SystemClock.uptimeMillis();
                window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                // The up event shares the down time and is stamped 50 ms later, as a short press.
                window.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                break;
            }
        }
        settle(1500, 8000);
    }

    /** The activity on top, or null. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Opens a feed card as a tap on it does (Router.routeCard), and waits for its screen. */
    public void openCard(long contId, int forwardType) {
        CardBody card = new CardBody();
        card.setContId(contId);
        card.setForwardType(forwardType);
        Router.routeCard(card, null);
        // A card's screen may start through further routes, so this settles for 3 s at least and
        // 15 s at most.
        settle(3000, 15000);
    }

    /** Opens a route of the app's router from the top activity. */
    public void route(String path) {
        // The top activity is the context the route starts from; with an empty stack, top() gives
        // null.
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
            // Returns once maxMillis has passed, or once minMillis has passed and nothing has
            // changed for 1.5 s. Example with 1500/5000: an activity starting at 1.2 s sets
            // changed to 1.2 s, so the loop ends at about 2.7 s.
            if (now - start >= maxMillis || (now - start >= minMillis && now - changed >= 1500)) {
                return;
            }
            // 50 ms of looper time for each 50 ms sleep keeps the looper's clock close to real
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (follow()) {
                changed = System.currentTimeMillis();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller and stops settling early.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Brings up started activities and closes finished ones; true when anything changed. */
    private boolean follow() {
        boolean changed = false;
        Intent intent;
        // Drains every intent queued on the application's shadow; each start can pause and stop
        // the previous top.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            start(intent);
            changed = true;
        }
        // Walking from the top down means that removing index i never shifts an index still to be
        // visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                // Read before the removal, while i can still be compared with the old size.
                boolean wasTop = i == stack.size() - 1;
                // Stopped before it is destroyed: moveTo takes a resumed activity through pause
                // and stop, in the platform's order.
                moveTo(i, STOPPED);
                controller.destroy();
                stack.remove(i);
                states.remove(i);
                // Only a finishing top hands over to the one below; a finishing lower activity
                // leaves the top as it is.
                if (wasTop && !stack.isEmpty()) {
                    resumeTop();
                }
                changed = true;
            }
        }
        return changed;
    }

    private void start(Intent intent) {
        // Implicit intents are resolved through the package manager; an explicit one skips
        // straight to building the activity.
        if (intent.getComponent() == null) {
            ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
            // The overlay settings action is taken only when nothing resolves it, and it is
            // answered by granting the permission at once.
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction()) && resolved == null) {
                // The system's page where the user lets the app draw over other apps: allowed.
                ShadowSettings.setCanDrawOverlays(true);
                System.out.println("(the system's settings: " + app.getPackageName() + " may draw over other apps)");
                return;
            }
            // requestPermissions starts an intent with this action; it never becomes an activity
            // and is answered by allow.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                allow(intent);
                return;
            }
            // An intent that resolves to nothing, or to another package, is logged and dropped.
            if (resolved == null || !app.getPackageName().equals(resolved.activityInfo.packageName)) {
                // Another app's screen (a browser, the system's camera): not run here.
                System.out.println("(the app asks another app for " + intent + ")");
                return;
            }
            // Making the intent explicit here lets the lines below read its component, whichever
            // path it came by.
            intent.setClassName(app, resolved.activityInfo.name);
        }
        Class<? extends Activity> type;
        ActivityInfo info;
        try {
            // ClassNotFoundException, the ClassCastException from asSubclass, and
            // NameNotFoundException are all wrapped in one IllegalStateException.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (Exception e) {
            throw new IllegalStateException("no activity for " + intent, e);
        }
        // Any launch mode but standard reuses an instance of the same class. Example: singleTop B
        // on [A, B] gives B a new intent, but on [B, A] a new B is pushed; singleTask B on [A, B,
        // C] finishes C and gives B the new intent.
        if (info.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == type
                        && (info.launchMode != ActivityInfo.LAUNCH_SINGLE_TOP || i == stack.size() - 1)) {
                    // singleTask and singleInstance clear what is above; singleTop is on top.
                    while (stack.size() - 1 > i) {
                        // Each pass finishes the top and lets follow destroy it, which also
                        // resumes the one below; the loop ends once index i is the top.
                        top().finish();
                        follow();
                    }
                    // Paused before onNewIntent and resumed after it, the order in which the
                    // platform delivers a new intent.
                    moveTo(i, PAUSED);
                    stack.get(i).newIntent(intent);
                    resumeTop();
                    return;
                }
            }
        }
        // The old top pauses first, the new one is created and resumed, and only then is the old
        // top stopped, matching the platform's order for a new screen.
        if (!stack.isEmpty()) {
            moveTo(stack.size() - 1, PAUSED);
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        states.add(RESUMED);
        if (stack.size() > 1) {
            moveTo(stack.size() - 2, STOPPED);
        }
    }

    /**
     * The system's permission dialog, answered as a user who allows: grants what the activity
     * asked for (Robolectric records its requestPermissions) and hands the result back to it as
     * the platform does (onRequestPermissionsResult with its request code, which AndroidX hands on
     * to the fragment or helper that asked). The dialog pauses the activity while it is up.
     */
    private void allow(Intent request) {
        // The requested names come from the intent, and the activity that asked is found by
        // matching them.
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity asker = stack.get(i).get();
            ShadowActivity.PermissionsRequest asked = shadowOf(asker).getLastRequestedPermission();
            // The arrays are compared in order, so the same permissions asked in another order do
            // not match.
            if (asked == null || answered.contains(asked) || !Arrays.equals(asked.requestedPermissions, names)) {
                continue;
            }
            answered.add(asked);
            int[] results = new int[names.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            System.out.println("(the system's permission dialog: allowed " + String.join(", ", names) + ")");
            // The state is kept so that only an activity that was resumed is resumed again once
            // the dialog is gone.
            int state = states.get(i);
            moveTo(i, PAUSED);
            shadowOf(app).grantPermissions(names);
            // receiveResult uses the request code of the original intent; the data holds the names
            // and one PERMISSION_GRANTED for each.
            shadowOf(asker).receiveResult(request, Activity.RESULT_OK, new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            if (state == RESUMED) {
                stack.get(i).resume();
                states.set(i, RESUMED);
            }
            return;
        }
        // Nothing is granted when no activity's unanswered last request matches the names.
        System.out.println("(no activity asked for " + Arrays.toString(names) + ")");
    }

    private void moveTo(int index, int state) {
        ActivityController<? extends Activity> controller = stack.get(index);
        // moveTo only moves down: asking STOPPED of a resumed activity pauses and then stops it,
        // while asking PAUSED of a stopped one does nothing; moving back up is left to resumeTop.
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
        // A stopped activity is restarted (onRestart and onStart) before it is resumed; a paused
        // one is only resumed.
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
     * The windows of an activity below it (its own, its dialogs and popups) are not among them.
     */
    public List<View> windows() {
        // The private mViews list of WindowManagerGlobal holds every added window, oldest first.
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        Activity top = top();
        View base = top == null ? null : top.getWindow().getDecorView();
        List<View> lower = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() != top) lower.add(controller.get().getWindow().getDecorView());
        }
        List<View> shown = new ArrayList<>();
        // Walks from the newest window and stops at the first window of a lower activity. Example:
        // views [A, A's dialog, B, B's dialog] with B on top give B's dialog; A's dialog is
        // skipped by owner, and the walk breaks at A.
        for (int i = views.size() - 1; i >= 0; i--) {
            View view = views.get(i);
            if (lower.contains(view)) {
                break;
            }
            Activity owner = owner(view);
            // The top activity's window is held back here and added last, so it ends the list even
            // when one of its dialogs was added before it.
            if (view != base && view.isShown() && (owner == null || owner == top)) {
                shown.add(view);
            }
        }
        if (base != null && base.isShown()) {
            shown.add(base);
        }
        return shown;
    }

    /**
     * The activity of the stack that a window belongs to: its token is the activity's, or its
     * context is the activity (a dialog's, a popup's); null for the app's own windows.
     */
    private Activity owner(View window) {
        // A popup or panel carries its activity's window token, which matches that activity.
        Object token = params(window).token;
        for (ActivityController<? extends Activity> controller : stack) {
            Activity activity = controller.get();
            if (token != null && token == activity.getWindow().getAttributes().token) {
                return activity;
            }
        }
        Context context = window.getContext();
        // Unwraps ContextWrappers, for example a dialog's themed context, until an Activity or a
        // context that wraps nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static WindowManager.LayoutParams params(View window) {
        // A view without window params gets default ones with flags 0, so it counts as focusable
        // and touch-modal.
        return window.getLayoutParams() instanceof WindowManager.LayoutParams
                ? (WindowManager.LayoutParams) window.getLayoutParams() : new WindowManager.LayoutParams();
    }

    /**
     * The windows that a finger reaches, top first: down to the first that holds the touches
     * (a dialog's is modal: nothing below it is reached), past the non-modal ones (a popup that
     * is not focusable, a window with FLAG_NOT_TOUCH_MODAL), which let a touch outside them pass;
     * a window that takes no touches (FLAG_NOT_TOUCHABLE) is not among them.
     */
    private List<View> touchable() {
        List<View> reached = new ArrayList<>();
        for (View window : windows()) {
            int flags = params(window).flags;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                continue;
            }
            reached.add(window);
            // Example: [a non-focusable popup, a dialog, the activity] gives the popup and the
            // dialog; the dialog is modal, so the activity is not reached.
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
                break;
            }
        }
        return reached;
    }

    /** Where a window shows on the display: at its gravity and offset. */
    private Rect frame(View window) {
        DisplayMetrics display = app.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = params(window);
        Rect frame = new Rect();
        // NO_GRAVITY is placed top-start. Example: a 600×400 window centred on a 1080×1920 display
        // gets left 240 and top 760.
        Gravity.apply(params.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : params.gravity,
                window.getWidth(), window.getHeight(), new Rect(0, 0, display.widthPixels, display.heightPixels),
                params.x, params.y, frame);
        return frame;
    }

    /**
     * The first view that a finger reaches, top window first, that matches: shown with a size and
     * some part on screen, and in a window below a non-modal one only where that one does not
     * cover its middle.
     */
    private View reach(Predicate<View> matches) {
        List<View> windows = touchable();
        for (int w = 0; w < windows.size(); w++) {
            // The top window's match is taken as it is; a match in a lower window has to survive
            // the cover test below.
            View found = find(windows.get(w), matches);
            if (found != null && w > 0) {
                Rect visible = new Rect();
                found.getGlobalVisibleRect(visible);
                Rect at = frame(windows.get(w));
                // getGlobalVisibleRect is relative to the window, so adding the window's frame
                // gives the centre's place on the display.
                int x = at.left + visible.centerX(), y = at.top + visible.centerY();
                for (int above = 0; above < w && found != null; above++) {
                    // If any window above covers that centre point, the match is dropped and the
                    // search goes on in the next window.
                    if (frame(windows.get(above)).contains(x, y)) found = null;
                }
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What a target names: "@id/NAME" a view of that id, else a text view that shows that text; null for an unknown id. */
    private Predicate<View> named(String target) {
        if (!target.startsWith("@id/")) {
            // Text matches exactly, with case, after trimming; an EditText holding that text
            // matches as well.
            return view -> view instanceof TextView && target.contentEquals(String.valueOf(((TextView) view).getText()).trim());
        }
        String name = target.substring(4);
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        // An id the app does not define is looked up among the framework's ids.
        if (id == 0) {
            id = app.getResources().getIdentifier(name, "id", "android");
        }
        // Copied into an effectively final local so that the lambda can capture it.
        int wanted = id;
        return id == 0 ? null : view -> view.getId() == wanted;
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
        // A hidden view is skipped with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out, and the others are stored trimmed.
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
     * which takes the tap (a list takes it as the click of the row that holds the view). Only the
     * windows that a finger reaches are looked in: none below a dialog. False if no such view.
     */
    public boolean tap(String target) {
        Predicate<View> matches = named(target);
        // An unknown id makes named return null, which comes out as false here.
        View found = matches == null ? null : reach(matches);
        if (found == null) {
            return false;
        }
        View clicked = found;
        // Climbs to the nearest clickable ancestor; if there is none, the found view itself takes
        // the tap.
        while (!clicked.isClickable() && clicked.getParent() instanceof View) {
            clicked = (View) clicked.getParent();
        }
        clicked = clicked.isClickable() ? clicked : found;
        // The view that takes the tap has to be reachable too, not only the one that matched.
        if (!onScreen(clicked)) {
            return false;
        }
        if (clicked instanceof AdapterView && clicked != found) {
            // a row of a list: the list takes the tap as its item's click
            View row = found;
            // The row is the list's direct child that holds the match; getPositionForView turns it
            // into the adapter position for the item click.
            while (row.getParent() != clicked) {
                row = (View) row.getParent();
            }
            AdapterView<?> list = (AdapterView<?>) clicked;
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            clicked.performClick();
        }
        // Settles after the click, so screens or dialogs it opens are up before the method
        // returns.
        settle(1500, 8000);
        return true;
    }

    /**
     * Types text into the edit field on screen whose hint is target or, for "@id/NAME", whose id
     * is NAME (reached as {@link #tap(String)} reaches a view, and enabled), as the keyboard does:
     * the field takes the focus and the text goes in through its input connection at the end of
     * what it holds. False if no such field.
     */
    public boolean type(String target, String text) {
        TextView field = field(target);
        if (field == null) {
            return false;
        }
        field.requestFocus();
        // A view that takes no text input gives no input connection, and the method returns false.
        InputConnection input = field.onCreateInputConnection(new EditorInfo());
        if (input == null) {
            return false;
        }
        input.setSelection(field.length(), field.length());
        // The cursor is set to the end first; a new cursor position of 1 leaves it after the
        // committed text.
        input.commitText(text, 1);
        settle(1000, 8000);
        return true;
    }

    /**
     * Presses the keyboard's action key in the field that target names (see {@link #type}): the
     * keyboard sends the action of the field's imeOptions (search, send, done...) to its editor
     * action, or, where the field asks for no action (a multi-line field), the enter key.
     */
    public boolean enter(String target) {
        TextView field = field(target);
        if (field == null) {
            return false;
        }
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        InputConnection input = field.onCreateInputConnection(info);
        if (input == null) {
            return false;
        }
        // With IME_FLAG_NO_ENTER_ACTION set, enter key events are sent; otherwise only the action
        // bits are used, so IME_ACTION_SEARCH combined with other flags is sent as
        // IME_ACTION_SEARCH.
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            long now = SystemClock.uptimeMillis();
            input.sendKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
            input.sendKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
        } else {
            input.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
        settle(1500, 8000);
        return true;
    }

    /** The enabled edit field on screen whose hint is target or, for "@id/NAME", whose id is NAME. */
    private TextView field(String target) {
        // Matched by hint: only a view with a hint whose trimmed text equals target.
        Predicate<View> matches = target.startsWith("@id/") ? named(target)
                : view -> view instanceof TextView && ((TextView) view).getHint() != null
                        && target.contentEquals(((TextView) view).getHint().toString().trim());
        if (matches == null) {
            return null;
        }
        // Besides the match, the view must be an editor (onCheckIsTextEditor), enabled, and
        // reachable as a tap target is.
        View found = reach(view -> view instanceof TextView && ((TextView) view).onCheckIsTextEditor()
                && view.isEnabled() && matches.test(view));
        // When reach finds nothing, the cast of null gives null.
        return (TextView) found;
    }

    /**
     * Swipes a finger across the top window that a finger reaches (left, right, up or down: the
     * way the finger goes), as the display sends it: a press, moves over a fifth of a second and
     * a lift (so that pagers and gesture detectors see the drag and its fling), with frames drawn
     * as time passes, then lets the app settle. False if no window shows with a size.
     */
    public boolean swipe(String direction) {
        List<View> windows = touchable();
        View window = windows.isEmpty() ? null : windows.get(0);
        // onScreen rejects a window with no width or height.
        if (window == null || !onScreen(window)) {
            return false;
        }
        float w = window.getWidth(), h = window.getHeight();
        float fromX = w / 2, fromY = h / 2, toX = fromX, toY = fromY;
        switch (direction) {
            // Example for left on a window 1080 wide: from x 864 to 216, at half the height.
            case "left": fromX = w * 0.8f; toX = w * 0.2f; break;
            case "right": fromX = w * 0.2f; toX = w * 0.8f; break;
            case "up": fromY = h * 0.7f; toY = h * 0.3f; break;
            case "down": fromY = h * 0.3f; toY = h * 0.7f; break;
            default: throw new IllegalArgumentException("no such swipe: " + direction);
        }
        // The display samples the finger every 16 ms; the app's own threads may move the clock
        // on meanwhile, so each event keeps its sample's time, as the display stamps it.
        long down = SystemClock.uptimeMillis();
        touch(window, down, down, MotionEvent.ACTION_DOWN, fromX, fromY);
        // 12 moves 16 ms apart take 192 ms, and move i lies at the fraction i/12 of the way.
        int moves = 12;
        for (int i = 1; i <= moves; i++) {
            nextFrame(window);
            touch(window, down, down + 16L * i, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / moves, fromY + (toY - fromY) * i / moves);
        }
        // The lift comes at the last move's time and place, so the velocity is taken from the
        // moves alone.
        touch(window, down, down + 16L * moves, MotionEvent.ACTION_UP, toX, toY);
        // 60 more frames, about a second, let a fling or a pager's settle run to its end.
        for (int i = 0; i < 60; i++) {
            nextFrame(window);
        }
        settle(1500, 8000);
        return true;
    }

    /** One event of a finger at (x, y) in the window, as the display sends it. */
    public static void touch(View window, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        window.dispatchTouchEvent(event);
        // The event is recycled only after the dispatch, which handles it synchronously.
        event.recycle();
    }

    /**
     * One frame of the display: the clock moves on and the window is drawn, which steps each
     * scroll that is running (a pager settling on its page, a fling).
     */
    private void nextFrame(View window) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        if (window.getWidth() > 0 && window.getHeight() > 0) {
            // The bitmap is kept and remade only on a size change; drawing into it makes views
            // call computeScroll.
            if (frameBitmap == null || frameBitmap.getWidth() != window.getWidth() || frameBitmap.getHeight() != window.getHeight()) {
                frameBitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            }
            window.draw(new Canvas(frameBitmap));
        }
    }

    /** The first shown view with a size and some part on screen that matches. */
    private static View find(View view, Predicate<View> matches) {
        if (!view.isShown()) {
            return null;
        }
        // A parent is tested before its children, so a matching container is chosen over a
        // matching child.
        if (matches.test(view) && onScreen(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first, so the child drawn on top is tried first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), matches);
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
            // computeScroll is called directly because no draw happens; it is called once per 16
            // ms frame.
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
        // Unlike tap(String), this neither climbs to a clickable ancestor nor settles afterwards.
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
        // When no part shows, ancestors are asked to scroll the whole view into sight at once, and
        // the check runs again after the looper idles.
        if (view.getGlobalVisibleRect(visible)) {
            return true;
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view.getGlobalVisibleRect(visible);
    }

    /**
     * The views of the windows on top, one line each (indented by depth): class, id, place and
     * size in the window in px, text, and what a finger or an eye can't use: "0px" (shown, but no
     * width or height), "off" (wholly outside its window where no scroll brings it in), "clipped"
     * (partly outside it), "no word" (a clickable view that shows no text or picture), "same
     * colour" (text in its background's colour). The views a gone or invisible parent hides are
     * left out.
     */
    public List<String> layout() {
        List<String> lines = new ArrayList<>();
        for (View window : windows()) {
            lines.add("window " + window.getClass().getSimpleName() + " " + window.getWidth() + "x" + window.getHeight());
            layout(window, window, 1, false, lines);
        }
        return lines;
    }

    /** The lines of {@link #layout()} that name a clickable view that is 0 px or off its window. */
    public List<String> faults() {
        List<String> faults = new ArrayList<>();
        for (String line : layout()) {
            // Lines are matched as text: a clickable view that is 0 px or wholly outside its
            // window.
            if (line.contains(" clickable") && (line.contains(" 0px") || line.contains(" off"))) {
                faults.add(line.trim());
            }
        }
        return faults;
    }

    private void layout(View view, View window, int depth, boolean scrolled, List<String> lines) {
        // Only VISIBLE views are listed; a gone or invisible one is skipped with its subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids without a resource entry, such as generated ones, throw here and are written
                // in hex.
                line.append(" @id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        line.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                line.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            }
            Integer background = background(view);
            // Only RGB is compared: text 0xFF222222 on a background of 0x80222222 counts as the
            // same colour.
            if (text != null && text.length() > 0 && background != null
                    && (background & 0xFFFFFF) == (((TextView) view).getCurrentTextColor() & 0xFFFFFF)) {
                line.append(" same colour");
            }
        }
        if (view.isClickable()) line.append(" clickable");
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            line.append(" 0px");
        } else if (!scrolled) {
            Rect in = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            if (!Rect.intersects(in, new Rect(0, 0, window.getWidth(), window.getHeight()))) {
                line.append(" off");
            } else if (in.left < 0 || in.top < 0 || in.right > window.getWidth() || in.bottom > window.getHeight()) {
                line.append(" clipped");
            }
        }
        if (view.isClickable() && !showsSomething(view)) line.append(" no word");
        lines.add(line.toString());
        if (view instanceof ViewGroup) {
            // Scrolling passes down to the children: any AdapterView, any view that can scroll now
            // in some direction, or a class whose name holds Pager, Recycler or Scroll.
            boolean scrolls = scrolled || view instanceof AdapterView || view.canScrollVertically(1) || view.canScrollVertically(-1)
                    || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)
                    || view.getClass().getName().contains("Pager") || view.getClass().getName().contains("Recycler")
                    || view.getClass().getName().contains("Scroll");
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                layout(group.getChildAt(i), window, depth + 1, scrolls, lines);
            }
        }
    }

    /** The colour behind a view: the nearest solid background of it or its parents. */
    private static Integer background(View view) {
        // The walk ends at the first parent that is not a View, the window's root.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            // Only a solid colour counts; a gradient or a picture background is passed over and
            // the walk goes on to the parents.
            if (at.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
                return ((android.graphics.drawable.ColorDrawable) at.getBackground()).getColor();
            }
        }
        return null;
    }

    /** Whether a view or one it holds shows a text or a picture (its background counts). */
    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Any background except a wholly transparent colour counts as showing something.
        if (view.getBackground() != null && !(view.getBackground() instanceof android.graphics.drawable.ColorDrawable
                && Color.alpha(((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor()) == 0)) {
            return true;
        }
        if (view instanceof TextView && (((TextView) view).length() > 0 || hasDrawable((TextView) view))) {
            return true;
        }
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsSomething(group.getChildAt(i))) return true;
            }
            return false;
        }
        // A leaf of some other view class may draw its own content and counts as showing
        // something; a bare View, an empty TextView or an ImageView without a picture does not.
        return !(view instanceof TextView) && !(view instanceof android.widget.ImageView) && view.getClass() != View.class;
    }

    private static boolean hasDrawable(TextView view) {
        for (android.graphics.drawable.Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) return true;
        }
        return false;
    }

    /**
     * Draws the windows on top as the display shows them (each at its gravity, a dim behind a
     * dialog) into a PNG.
     */
    public void png(File file) throws IOException {
        DisplayMetrics display = app.getResources().getDisplayMetrics();
        // A display-sized canvas that starts black, the colour that shows where no window covers.
        Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        List<View> windows = windows();
        // Windows are listed top first, so they are drawn in reverse: the bottom one first.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            WindowManager.LayoutParams params = params(window);
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // The dim covers everything drawn so far: a dimAmount of 0.6 gives a black of
                // alpha 153.
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            Rect frame = frame(window);
            // A window with no size is skipped after its dim, so a dialog without a size still
            // darkens what lies below it.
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
        // Creates any missing parent directories before the file is opened.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure through its return value, which is turned into an
            // IOException here.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("could not write " + file);
            }
        }
    }
}
