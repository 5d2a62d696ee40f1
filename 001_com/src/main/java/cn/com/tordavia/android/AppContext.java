/*
 * Keeps the session in statics, and the config and cookie in one lazily built instance. init or
 * getInstance wraps the application context as this object's base and starts FlowUtil once for
 * each wrapper. The login methods pass a LoginContext from UserApi to setLogin, which stores it
 * and derives the cookie; logout clears both. Static helpers fall back to the app-key cipher or to
 * null when there is no session.
 */
package cn.com.tordavia.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import cn.com.tordavia.android.base.entity.UserBean;
import cn.com.tordavia.android.utils.AESEncrypt;
import cn.com.tordavia.android.utils.JsonUtils;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.whb.api.UserApi;
import cn.com.tordavia.whb.entity.ConfigEntity;
import cn.com.tordavia.whb.entity.ConfigVideoEntity;
import cn.com.tordavia.whb.entity.SysPara;
import cn.com.tordavia.whb.utils.FlowUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The older screens' view of the app: the signed-in session, the server's config and a few
 * app-wide helpers. It is not the app's Application (the manifest names that one): it is typed as
 * one, as the older code casts to it, and wraps the app's Application, which may hand itself over
 * through {@link #init(Context)}; else the process's Application is taken.
 */
public class AppContext extends android.app.Application {
    private static final String CONFIG_CACHE_KEY = "localConfig";
    /**
     * A cached pool reuses idle threads and starts new ones without any bound. Idle threads end
     * after a minute, and the pool is never shut down here.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private static AppContext instance;
    /**
     * The session is static rather than on the instance, so a re-created wrapper keeps it.
     */
    private static LoginContext loginContext;

    /** The app's AES key for values sent before a session exists (mobile numbers). */
    public static AESEncrypt aesEncrypt = new AESEncrypt(AppConfig.APP_AES_KEY);
    /** The same key, used to read the codes that the server sends back. */
    public static AESEncrypt.CodeCipher aesEncryptNew = new AESEncrypt.CodeCipher(AppConfig.APP_AES_KEY);

    private ConfigEntity config;
    private ConfigVideoEntity configVideo;
    private String cookie;

    private AppContext(Context base) {
        // attachBaseContext makes this wrapper answer calls such as getSystemService through the
        // application context. The base is set only here.
        attachBaseContext(base.getApplicationContext() != null ? base.getApplicationContext() : base);
    }

    /** Called by the app's Application in onCreate. */
    public static synchronized void init(Context context) {
        // A new wrapper is made only when none exists or the current one wraps another application
        // context. A second init with the same app does nothing, so FlowUtil is set up only once.
        if (instance == null || instance.getBaseContext() != context.getApplicationContext()) {
            instance = new AppContext(context);
            instance.onStart();
        }
    }

    public static synchronized AppContext getInstance() {
        // Without init, the first call builds the wrapper from the process's Application. If
        // reflection fails, instance stays null and each later call tries again, so callers must
        // handle a null result.
        if (instance == null) {
            android.app.Application app = currentApplication();
            if (app != null) {
                instance = new AppContext(app);
                instance.onStart();
            }
        }
        return instance;
    }

    /** What the older app set up at start: the listen-to-the-news window. */
    private void onStart() {
        FlowUtil.getInstance().init();
    }

    /** The process's Application, as the framework's ActivityThread knows it. */
    private static android.app.Application currentApplication() {
        try {
            return (android.app.Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static UserBean getLoginUser() {
        return loginContext == null ? null : loginContext.getUserinfo();
    }

    public static String getLoginToken() {
        return loginContext == null ? null : loginContext.getToken();
    }

    public static AESEncrypt getLoginAesEncrypt() {
        // Without a session, values are sealed with the app-wide key instead of the session's own.
        return loginContext == null ? aesEncrypt : loginContext.getAesEncrypt();
    }

    public static String getQiNiuToken() {
        UserBean user = getLoginUser();
        return user == null ? null : user.getContentToken();
    }

    public static String getPhoneType() {
        return (Build.MANUFACTURER + " " + Build.MODEL).toLowerCase();
    }

    public static void executeThread(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    /** Creates (or re-creates, silent or not) the channel that in-app notices are posted on. */
    public static void createNotifyInApp(boolean silent) {
        AppContext app = getInstance();
        // Notification channels exist only from Android O (API 26) on. Earlier versions, or a
        // missing AppContext, return without doing anything.
        if (app == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel("whb_push", "推送消息",
                silent ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(channel);
    }

    /** After the user accepts the privacy policy: sets up what posts notices (the push channel). */
    public void initThirdSdk() {
        createNotifyInApp(false);
    }

    /** The server's config; before it has loaded, the cached copy, else an empty one. */
    public ConfigEntity getConfig() {
        if (config == null) {
            // Preferences are read only while no config is held: on the first call, or after
            // setConfig(null). The parsed copy then stays in memory.
            String cached = SpfUtils.getString(this, CONFIG_CACHE_KEY);
            if (cached != null && !cached.isEmpty()) {
                config = JsonUtils.parseObject(cached, ConfigEntity.class);
            }
            if (config == null) {
                config = new ConfigEntity();
            }
        }
        // This check runs on every call, so even a config handed to setConfig without a SysPara
        // gets one, and getShareTpye can always dereference it.
        if (config.getSysPara() == null) {
            config.setSysPara(new SysPara());
        }
        return config;
    }

    public void setConfig(ConfigEntity config) {
        this.config = config;
    }

    public ConfigVideoEntity getConfigVideo() {
        return configVideo;
    }

    public void setConfigVideo(ConfigVideoEntity configVideo) {
        this.configVideo = configVideo;
    }

    public int getShareTpye() {
        return getConfig().getSysPara().getShareType();
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public LoginContext getLoginContext() {
        return loginContext;
    }

    public boolean isLogin() {
        return loginContext != null && loginContext.isLogin();
    }

    /** Signs in with account and password; false when the server refuses. */
    public boolean loginVerify(String account, String pwd, AssetManager assets) {
        // The UserApi call runs on the calling thread. Its result replaces the session only when
        // it reports a login, so a refused attempt keeps any earlier session.
        return setLogin(new UserApi().doLogin(this, account, pwd, assets));
    }

    public boolean loginForThirdPartVerify(String openId, String type, String nickName, String avatar, AssetManager assets) {
        return setLogin(new UserApi().loginForThirdPart(this, openId, type, nickName, avatar, assets));
    }

    public boolean bindThirdPart(String code, String type, String nickName, String avatar) {
        return setLogin(new UserApi().bindThirdPart(this, code, type, nickName, avatar));
    }

    private boolean setLogin(LoginContext login) {
        if (login == null || !login.isLogin()) {
            return false;
        }
        loginContext = login;
        // The cookie is built from the token at this moment, so token abc gives token=abc.
        cookie = "token=" + login.getToken();
        return true;
    }

    /** Forgets the session here (the server is told by UserApi.logout, from a task). */
    public void logout() {
        // Clearing the static session makes getLoginUser and getLoginToken return null from here
        // on, and getLoginAesEncrypt falls back to the app key.
        loginContext = null;
        cookie = null;
        SpfUtils.deleteAutoLogin(this);
    }
}
