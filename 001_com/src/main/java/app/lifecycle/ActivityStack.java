/*
 * Tracks the app's activities through Application lifecycle callbacks once register has been
 * called, keeping every created activity in activityStack until it is destroyed, plus a second
 * list without the excluded classes. Weak references remember the most recent activity and the
 * most recent one outside the excluded classes; getTopActivity and isCurrentActivity read them. A
 * counter of started activities decides when the app goes to or comes back from the background,
 * and the timestamps recorded there feed the background-duration checks. Static helpers use the
 * lists to find and finish activities, such as closing older duplicates of one class.
 */
package app.lifecycle;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import app.AppContext;
import app.event.EventFactory;
import app.player.util.PlayerHelper;

import com.mob.moblink.MobLinkActivity;
import com.quavanix.ebook.lib.push.PaperPushActivity;
import com.quavanix.ebook.ui.horizontalvideo.nom.HorizontalVideoActivity;
import com.quavanix.ebook.ui.main.MainActivity;
import com.quavanix.ebook.ui.pelrorix.PelrorixActivity;
import com.quavanix.ebook.ui.post.live.text.news.NewsTextActivity;
import com.quavanix.ebook.ui.post.live.video.video.VideoLiveActivity;
import com.quavanix.ebook.ui.post.news.norm.NewsNormActivity;
import com.quavanix.ebook.ui.post.subject.detail.SubjectDetailActivity;
import com.quavanix.ebook.ui.post.subject.more.SubjectMoreActivity;
import com.quavanix.ebook.ui.post.video.nom.VideoNormActivity;
import com.quavanix.ebook.ui.splash.welcome.SplashActivity;
import com.quavanix.ebook.ui.verticalvideo.VerticalVideoActivity;
import com.quavanix.ebook.ui.web.WebActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds only static members, so it is used without ever creating an instance.
 */
public abstract class ActivityStack {
    /**
     * Set on every create, start and resume; held weakly so a finished activity can still be
     * collected, in which case getTopActivity falls back to the list.
     */
    private static WeakReference lastActivityRef;
    /**
     * Like lastActivityRef, but updated only for classes outside excludedActivities, so an
     * excluded screen on top leaves the previous activity as the current one.
     */
    private static WeakReference lastVisibleActivityRef;

    /**
     * Instances of these exact classes still go into activityStack but never into nonExcludedStack
     * and never become the last visible activity; subclasses are not matched.
     */
    private static final Class[] excludedActivities = {
            PelrorixActivity.class,
            PaperPushActivity.class,    // 接收点击通知的壳
            MobLinkActivity.class,        // for mob link
    };

    /***
     * activity types that are REPEATABLE to be added to application
     */
    private static final Class[] reuseActivityClasses = {
            // 普通文章页面
            NewsNormActivity.class,
            // 普通视频详情页
            VideoNormActivity.class,
            // 图文直播
            NewsTextActivity.class,
            // 视频直播
            VideoLiveActivity.class,
            // 专题
            SubjectDetailActivity.class,
            SubjectMoreActivity.class,
            // 原生网页
            WebActivity.class,
            // 横竖屏视频
            HorizontalVideoActivity.class, VerticalVideoActivity.class,
    };

    // all active activities
    private static final List<Activity> activityStack = new LinkedList<>();

    // all activities except for those listed in excludedActivities
    private static final List<Activity> nonExcludedStack = new LinkedList<>();

    /***
     * 正在显示界面的个数
     */
    private static int startedCount = 0;

    /***
     * 当前app是否在后台
     */
    private static boolean inBackground = false;

    /***
     * 最后一次离开前台的时间
     */
    private static long backgroundSince = 0;
    /***
     * 上次进入后台的时长
     */
    private static long backgroundDuration = 0;

    /**
     * Emptied whenever an activity starts while the app is in the foreground and when the last
     * started activity stops.
     */
    private static final HashSet<Activity> visitedSet = new HashSet<>();

    /**
     * The single callback object that register installs; all list, reference and background
     * bookkeeping happens here, so activities created before registration are never tracked.
     */
    private static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // getTopActivity runs before the new activity is recorded or referenced, so it still
            // returns the previous activity, whose tagged video is stopped.
            Activity last = getTopActivity();
            if (last != null) PlayerHelper.stopTaggedVideo(last);
            // Recorded on create and removed on destroy, so both lists hold activities in creation
            // order, oldest first.
            ActivityStack.recordActivity(activity);
            updateLastActivity(activity);
            updateLastVisibleActivity(activity);
        }

        public void onActivityStarted(Activity activity) {
            updateLastActivity(activity);
            updateLastVisibleActivity(activity);
            // A start while inBackground means the app is coming back: the time away is stored and
            // a callback event is posted on the default EventBus. Example: backgroundSince
            // 1,000,000 and now 1,600,000 give backgroundDuration 600,000 ms.
            if (inBackground) {
                System.out.println("sIsBackground = false");
                inBackground = false;
                backgroundDuration = System.currentTimeMillis() - backgroundSince;
                EventBus.getDefault().post(EventFactory.createCallbackEvent());
            } else {
                // A start while already in the foreground drops the stored background time, so
                // both duration checks report false until the app leaves again.
                backgroundDuration = 0;
                visitedSet.clear();
            }
            startedCount++;
        }

        public void onActivityResumed(Activity activity) {

            updateLastActivity(activity);
            updateLastVisibleActivity(activity);
        }

        public void onActivityPaused(Activity activity) {

        }

        public void onActivityStopped(Activity activity) {

            // When the count of started activities falls to zero the app is marked as in
            // background from this moment. Moving from A to B starts B before A stops, so the
            // count goes 1, 2, 1 and never reaches zero.
            if(--startedCount == 0) {
                System.out.println("sIsBackground = true");
                inBackground = true;
                backgroundSince = System.currentTimeMillis();
                visitedSet.clear();
            }
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed(Activity activity) {
            // The only place entries leave the lists, so an activity asked to finish stays listed
            // until Android destroys it.
            ActivityStack.removeActivity(activity);
        }
    };

    // returns true when the activity is NOT one of the excluded classes
    private static boolean isExcluded(Activity act) {
        // Returns true for an activity whose exact class is not in excludedActivities and false
        // for one that is; pushActivity, removeActivity and updateLastVisibleActivity touch the
        // non-excluded state only on true.
        for (Class exclude : excludedActivities) {
            if (act.getClass().equals(exclude)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares the exact class of the last visible activity; false when none was recorded yet or
     * it has been collected.
     */
    public static boolean isCurrentActivity(Class cls) {
        if (lastVisibleActivityRef == null) {
            return false;
        } else {
            Activity last = (Activity) lastVisibleActivityRef.get();
            if (last != null) {
                return last.getClass().equals(cls);
            }
            return false;
        }
    }

    public static boolean isBackgroundOver30Min() {
        // While in background the time is measured up to now; after returning it is the stored
        // length of the last absence. 30 * 60 * 1000 = 1,800,000 ms, so 1,799,999 ms gives false.
        long duration = inBackground ? System.currentTimeMillis() - backgroundSince : backgroundDuration;
        return duration >= 30 * 60 * 1000L;
    }

    public static boolean isBackground() {
        return inBackground;
    }

    public static boolean isBackgroundOver2Hours() {
        // Same rule as isBackgroundOver30Min with 2 * 60 * 60 * 1000 = 7,200,000 ms.
        long duration = inBackground ? System.currentTimeMillis() - backgroundSince : backgroundDuration;
        return duration >= 2 * 60 * 60 * 1000L;
    }

    private static void pushActivity(Activity activity) {

        // Appended at the end of both lists, which keeps the two in the same relative order.
        activityStack.add(activity);
        if (isExcluded(activity)) {
            nonExcludedStack.add(activity);
        }
    }

    private static void removeActivity(Activity activity) {

        // LinkedList.remove takes the first equal element and does nothing when it is absent, so a
        // repeated call for the same activity has no effect.
        activityStack.remove(activity);
        if (isExcluded(activity)) {
            nonExcludedStack.remove(activity);
        }
    }

    /**
     * Check whether current stack has an instance of the specified {@link Activity}
     *
     * @param cls must specify an {@link Activity} class
     */
    public static boolean hasActivity(Class cls) {

        // Matches exact classes only, so an instance of a subclass of cls does not count.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public static SplashActivity getSplashActivity() {
        // Uses instanceof, unlike hasActivity, so subclasses match; returns the oldest match or
        // null.
        for (Activity act : activityStack) {
            if (act instanceof SplashActivity) return (SplashActivity) act;
        }
        return null;
    }

    public static void finishActivitiesOf(Class cls) {
        // Only asks each match to finish; the list itself changes later in onActivityDestroyed,
        // not inside this loop.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }


    public static void finishOthers() {
        // getTopActivity is read again for each entry; every activity that is neither that top one
        // nor a MainActivity is asked to finish.
        for (Activity act: activityStack){
            if (act != getTopActivity() && !act.getClass().equals(MainActivity.class)) {
                finishActivity(act);
            }
        }
    }

    public static void finishDuplicates(Class cls) {
        // Works on a copy of nonExcludedStack, so excluded classes are ignored and the matches
        // come out in creation order, oldest first.
        List<Activity> acts = new LinkedList<>(nonExcludedStack);
        ArrayList<Activity> temp = new ArrayList<>();
        for(Activity a: acts) {
            if (a.getClass().equals(cls)) temp.add(a);
        }
        // Zero or one instance leaves nothing to close.
        if (temp.size() <= 1) return;
        Activity last = temp.get(temp.size()-1);
        Activity first = temp.get(0);
        boolean canReuse = false;
        for(Class repeatable: reuseActivityClasses) {
            if (repeatable.equals(cls)) {
                canReuse = true;
                break;
            }
        }
        // The newest instance is always kept and every middle one finished; the oldest survives
        // only for reusable classes. Example: A1, A2, A3 of a class outside reuseActivityClasses
        // finish A1 and A2; for VideoNormActivity only A2 is finished.
        for(Activity a: temp) {
            if(a.equals(last)) continue;    // keep the last one
            if (a.equals(first)) {
                // remove the oldest, if it is not a reusable class
                if(!canReuse) finishActivity(a);
            } else {
                finishActivity(a);
            }
        }
    }

    /**
     * Get current {@link Activity}
     */
    public static Activity getTopActivity() {
        // Prefers the activity last created, started or resumed; if that reference is unset or
        // collected, the newest entry of activityStack is used, and null comes back when the list
        // is empty.
        if (lastActivityRef != null) {
            Activity last = (Activity) lastActivityRef.get();
            if (last != null) return last;
        }
        Activity top = null;
        if (!activityStack.isEmpty()) {
            top = activityStack.get(activityStack.size() - 1);
        }
        return top;
    }

    /**
     * Package-visible entry the create callback uses to add an activity to both lists.
     */
    static void recordActivity(Activity activity) {
        pushActivity(activity);
    }

    public static void finishActivity(Activity activity) {

        if (activity == null) return;
        // A null activity is ignored; finishAfterTransition lets any exit transition play before
        // the activity finishes.
        ActivityCompat.finishAfterTransition(activity);
    }

    public static void clearAppCaches() {
        AppContext.clearCaches();
    }

    /**
     * Must be called with the Application before activities are created, or the lists, references
     * and background state stay empty.
     */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private static void updateLastActivity(Activity activity) {
        // A new WeakReference is made only when the activity differs from the one held, which
        // includes the case where the old referent was collected.
        if (lastActivityRef == null || !activity.equals(lastActivityRef.get())) {
            lastActivityRef = new WeakReference(activity);
        }
    }

    private static void updateLastVisibleActivity(Activity activity) {
        // Excluded classes are skipped, so they never replace the last visible activity.
        if ((lastVisibleActivityRef == null || !activity.equals(lastVisibleActivityRef.get())) && isExcluded(activity)) {
            lastVisibleActivityRef = new WeakReference(activity);
        }
    }

    /**
     * Returns the tracked list itself rather than a copy, so a caller that changes it changes what
     * this class tracks.
     */
    public static List<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * Also the live list, with the same effect as getActivityStack.
     */
    public static List<Activity> getNonExcludedStack() {
        return nonExcludedStack;
    }

    public static void exitApp() {
        AppContext.exitApp();
    }

    /**
     * Called by each login screen once it is shown, with the other login screen's class: that one,
     * left under it, is closed (as ForgetPasswordActivity closes the password login), so the two
     * screens take each other's place instead of opening each other in turn without end.
     */
    public static void startActivity(Class cls) {
        // Asks every tracked instance of cls to finish through finishActivitiesOf; no new activity
        // is launched here.
        finishActivitiesOf(cls);
    }

    /** Page views, for the log. */
    public static void markShown(Class page) {
        // Only passes a line with the simple class name to the logger under "page"; nothing is
        // tracked.
        log.Logger.log("page", "shown " + page.getSimpleName());
    }

    /**
     * BaseFragment.trackActivityEnd: the sign-in and account screens call it where they are done
     * (signed in, bound, back tapped), and their screen closes.
     */
    public static void markLeft(Class page) {
        // Logs like markShown, then asks every tracked instance of page to finish.
        log.Logger.log("page", "left " + page.getSimpleName());
        finishActivitiesOf(page);
    }
}
