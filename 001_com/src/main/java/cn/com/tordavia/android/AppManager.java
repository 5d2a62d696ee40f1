/*
 * Keeps one process-wide stack of open screens in the order they were added, so any code can find
 * the top activity or close several at once. Every method locks on the one instance, so additions
 * from lifecycle callbacks and closings from elsewhere never interleave.
 */
package cn.com.tordavia.android;

import android.app.Activity;

import cn.com.tordavia.android.base.BaseActivity;

import java.util.Iterator;
import java.util.Stack;

/**
 * The older screens' stack of open activities: BaseActivity adds itself on create and leaves on
 * destroy.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<BaseActivity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public synchronized void addActivity(BaseActivity activity) {
        activityStack.add(activity);
    }

    /** The activity added last and still open, or null. */
    public synchronized BaseActivity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** The activity below the current one (the screen a dialog-like activity opened over), else the current. */
    public synchronized BaseActivity getActivityBackCurrent() {
        // Example: with [A, B, C] this returns B, with [A] it returns A, and with an empty stack
        // it returns null.
        return activityStack.size() > 1 ? activityStack.get(activityStack.size() - 2) : currentActivity();
    }

    /** Takes the activity off the stack and finishes it unless it is finishing already. */
    public synchronized void finishActivity(Activity activity) {
        if (activity != null) {
            // Removing an activity that is not on the stack does nothing, so this may also be
            // called for screens that never joined.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public synchronized void finishActivityExcept(Class<?> cls) {
        // The iterator's remove lets entries leave during the walk without a
        // ConcurrentModificationException. The match is on the exact class, so subclasses of cls
        // are finished too.
        Iterator<BaseActivity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass() != cls) {
                it.remove();
                activity.finish();
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
