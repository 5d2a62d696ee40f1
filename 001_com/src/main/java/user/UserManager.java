/*
 * The user is read from preferences on the first getUserInfo and then held in memory. Every save
 * replaces it in memory and on disk, then notifies the listeners. All sign-in checks go through
 * getUserInfo, so a user counts as signed in only while it has a non-empty token. The register and
 * unregister names are aliases.
 */
package user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavanix.ebook.bean.UserInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.AppContext;

/**
 * The signed-in user: kept as JSON in SharedPreferences, so a sign-in outlives the process. The
 * listeners hear of every change of the user (userStateChange) and, those that are
 * {@link UserStateListener}s, of each sign-in and sign-out (onLoginStateChanged).
 */
public final class UserManager {
    private static final String FILE = "user";
    private static final String KEY = "user_info";

    /** Told whenever the signed-in user or its info changes. */
    public interface NotificationListener {
        void userStateChange(boolean isLogin);
    }

    public interface UserNotificationListener extends NotificationListener {
    }

    /** Also told when the user signs in or out. */
    public interface UserStateListener extends NotificationListener {
        default void onLoginStateChanged(boolean isLogin) {
        }

        /**
         * userStateChange is empty by default here, so a listener that overrides only
         * onLoginStateChanged hears sign-in and sign-out but no other change of the user.
         */
        @Override
        default void userStateChange(boolean isLogin) {
        }
    }

    private static final List<NotificationListener> listeners = new CopyOnWriteArrayList<>();
    private static UserInfo userInfo;
    /**
     * Set once the preferences have been read or a user has been saved, so a null user in memory
     * is not read from disk again.
     */
    private static boolean loaded;

    private UserManager() {
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized UserInfo getUserInfo() {
        if (!loaded) {
            loaded = true;
            String json = prefs().getString(KEY, null);
            // With no stored JSON the user stays null, which means signed out.
            if (!TextUtils.isEmpty(json)) userInfo = new Gson().fromJson(json, UserInfo.class);
        }
        return userInfo;
    }

    public static UserInfo currentUser() {
        return getUserInfo();
    }

    public static String getUserId() {
        UserInfo user = getUserInfo();
        return user == null ? null : user.getUserId();
    }

    public static boolean isLoggedIn() {
        UserInfo user = getUserInfo();
        return user != null && !TextUtils.isEmpty(user.getToken());
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static boolean isSelf(String userId) {
        // False when signed out, even when the id passed matches the stored user's id.
        return isLoggedIn() && TextUtils.equals(userId, getUserId());
    }

    /** Keeps the user (signed in when it has a token) and tells the listeners. */
    public static void saveUserInfo(UserInfo user) {
        boolean wasLoggedIn;
        synchronized (UserManager.class) {
            // The old state is read under the same lock as the write, so the sign-in change is
            // judged against the value just replaced.
            wasLoggedIn = isLoggedIn();
            userInfo = user;
            loaded = true;
            // Putting null for a null user removes the key, so the next process starts signed out;
            // apply writes the change in the background.
            prefs().edit().putString(KEY, user == null ? null : new Gson().toJson(user)).apply();
        }
        // Listeners are called outside the lock, so a listener can call back into this class.
        notifyListeners(wasLoggedIn);
    }

    public static void updateUserInfo(UserInfo user) {
        saveUserInfo(user);
    }

    public static void logout() {
        saveUserInfo(null);
    }

    public static void clearUserInfo() {
        logout();
    }

    private static void notifyListeners(boolean wasLoggedIn) {
        boolean login = isLoggedIn();
        // The copy-on-write list iterates over a snapshot, so a listener may add or remove
        // listeners during the loop.
        for (NotificationListener l : listeners) {
            l.userStateChange(login);
            // onLoginStateChanged fires only when the sign-in state flips. For example, a profile
            // update while signed in calls userStateChange(true) but not onLoginStateChanged.
            if (login != wasLoggedIn && l instanceof UserStateListener) {
                ((UserStateListener) l).onLoginStateChanged(login);
            }
        }
    }

    public static void addListener(NotificationListener l) {
        // Null and duplicates are ignored, so a listener registered twice still gets one call per
        // change.
        if (l != null && !listeners.contains(l)) listeners.add(l);
    }

    public static void removeListener(NotificationListener l) {
        listeners.remove(l);
    }

    public static void register(NotificationListener l) { addListener(l); }
    public static void registerListener(NotificationListener l) { addListener(l); }
    public static void addNotificationListener(NotificationListener l) { addListener(l); }
    public static void addUserStateListener(NotificationListener l) { addListener(l); }
    public static void unregister(NotificationListener l) { removeListener(l); }
    public static void unregisterListener(NotificationListener l) { removeListener(l); }
    public static void removeNotificationListener(NotificationListener l) { removeListener(l); }
    public static void removeUserStateListener(NotificationListener l) { removeListener(l); }
}
