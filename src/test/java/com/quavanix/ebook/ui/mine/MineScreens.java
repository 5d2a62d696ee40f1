/*
 * Shared by the 我的 tab's screen tests: starts the app as a user does (consent, main screen),
 * signs the test user in the way the sign-in screens do (the server's login answer kept by
 * UserManager) and opens the 我的 tab.
 */
package com.quavanix.ebook.ui.mine;

import android.app.Application;

import app.lifecycle.ActivityStack;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.quavanix.ebook.Screen;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import user.UserManager;
import com.quavanix.ebook.ui.UiTestSupport;

/**
 * Only static helpers; the private constructor keeps it from being instantiated.
 */
public final class MineScreens {
    private MineScreens() {
    }

    /**
     * Launches the app and accepts the consent. ARouter keeps the Application it was first
     * initialised with in static fields (its init runs once per JVM), while Robolectric makes a new
     * Application for each test: its contexts are pointed at this test's one, or the screens it
     * starts would go to an earlier test's Application. Likewise the app's ActivityStack is static
     * and still names an earlier test's activities (the splash opens the main screen only when
     * none is in it): it starts empty, as on a device.
     */
    public static Screen start() throws ClassNotFoundException {
        Screen screen = launch();
        screen.tap("同意");
        screen.settle(8000, 20000);
        return screen;
    }

    /** Launches the app as on a device (see start), up to its consent. */
    public static Screen launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // _ARouter is reached by name through Class.forName, which throws ClassNotFoundException
        // if it is absent, hence the throws clause on every helper.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        ReflectionHelpers.setStaticField(LogisticsCenter.class, "mContext", app);
        // Each named static field is cast to Collection and cleared in place; a field of another
        // type would throw ClassCastException.
        for (String list : new String[]{"activityStack", "nonExcludedStack", "visitedSet"}) {
            ((java.util.Collection<?>) ReflectionHelpers.getStaticField(ActivityStack.class, list)).clear();
        }
        // The last-activity references are nulled too, so nothing from an earlier test's
        // activities is still pointed to when launch runs.
        ReflectionHelpers.setStaticField(ActivityStack.class, "lastActivityRef", null);
        ReflectionHelpers.setStaticField(ActivityStack.class, "lastVisibleActivityRef", null);
        Screen screen = new Screen();
        screen.launch();
        return screen;
    }

    /**
     * Signs in only after the main screen has settled and before the 我的 tab is tapped, so the tab
     * opens with the signed-in user.
     */
    public static Screen startSignedIn() throws ClassNotFoundException {
        Screen screen = start();
        UiTestSupport.keepSignedIn();
        screen.tap("我的");
        return screen;
    }
}
