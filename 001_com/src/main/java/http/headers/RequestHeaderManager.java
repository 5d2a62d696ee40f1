/*
 * Keeps the common request headers as a process-wide singleton. The constructor fixes the device,
 * app and channel values and fills an ArrayMap with them. It then adds user, location and network
 * entries and finally registers for login and user-state notifications from UserManager. Later
 * calls to updateLocation, updateNetwork, setResolution and the two listener callbacks rewrite
 * single entries under the instance lock. getHeaders hands out a copy, so callers never see the
 * map change under them.
 */
package http.headers;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;

import androidx.collection.ArrayMap;



import app.util.ClipboardUtil;

import build.BuildFlags;

import cn.bratetia.android.util.NetworkUtil;

import com.quavanix.ebook.bean.UserInfo;

import config.AppConfig;

import app.AppContext;

import util.DensityUtils;

import log.Logger;

import user.UserManager;

import java.util.Map;
import java.util.UUID;

/**
 * 维护公共请求头
 */
public class RequestHeaderManager implements UserManager.NotificationListener, UserManager.UserStateListener {


    /**
     * Screen size as "width*height"; volatile so that reads outside the lock see the latest value.
     */
    private volatile String resolution;
    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built object.
     */
    private static volatile RequestHeaderManager instance;
    private String uuid;
    /**
     * Maps header names to values; changed after construction only inside synchronized methods and
     * never returned directly.
     */
    private final ArrayMap headers;
    private final String userAgent;
    private final String appVersion;
    private final String systemVersion;
    private final String channel;
    private final String clientType;
    private final String packageName;

    /**
     * The order matters: uuid and resolution must be set before putHeaders copies them into the
     * map, and the listeners are registered last so no callback can run against an unfilled map.
     */
    private RequestHeaderManager() {
        headers = new ArrayMap();
        uuid = loadOrCreateUuid();
        clientType = "04";
        appVersion = "8.0.3";
        userAgent = ClipboardUtil.getUserAgent();
        channel = BuildFlags.getChannel();
        systemVersion = Build.VERSION.RELEASE;
        packageName = AppContext.getContext().getPackageName();
        updateResolution();
        putHeaders();
        UserManager.addNotificationListener(this);
        UserManager.addUserStateListener(this);
    }

    private void putHeaders() {
        headers.put("whb-uuid", uuid);
        headers.put("whb-client-type", clientType);
        headers.put("whb-ua", userAgent);
        headers.put("whb-version", appVersion);
        headers.put("whb-channel", channel);
        headers.put("whb-system", systemVersion);
        // Uses the resolution that updateResolution computed just before, during construction.
        headers.put("whb-resolution", resolution);
        headers.put("whb-package-name", packageName);
        Logger.d("generateHeaders , headers:" + headers);
        // The user, location and network entries depend on changing state, so they are filled
        // through the same methods that refresh them later.
        refreshUserHeaders();
        updateLocation();
        updateNetwork();
    }


    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads racing on first use from building two
     * instances.
     */
    public static RequestHeaderManager getInstance() {
        if (instance == null) {
            synchronized (RequestHeaderManager.class) {
                if (instance == null)
                    instance = new RequestHeaderManager();
            }
        }
        return instance;
    }

    /**
     * 1：wifi
     * 2：2g
     * 3：3g
     * 4：4g
     * 0：其他
     *
     * @return 网络类型码
     */
    private String getNetworkType() {
        // Any network type not matched below keeps this default "0".
        String netType = "0";
        switch (NetworkUtil.getNetworkType()) {
            case NETWORK_WIFI:
                netType = "1";
                break;
            case NETWORK_2G:
                netType = "2";
                break;
            case NETWORK_3G:
                netType = "3";
                break;
            case NETWORK_4G:
                netType = "4";
                break;
            default:
                break;
        }
        return netType;
    }

    private synchronized void refreshUserHeaders() {
        UserInfo user = UserManager.getUserInfo();
        // With no user (logged out), both entries are removed so no stale id or token is sent.
        if (user != null) {
            headers.put("whb-userId", user.getUserId());
            headers.put("whb-token", user.getToken());
        } else {
            headers.remove("whb-userId");
            headers.remove("whb-token");
        }
    }

    /**
     * Updates only the token; unlike refreshUserHeaders it leaves the user id alone and removes
     * nothing when no user is found.
     */
    private synchronized void refreshToken() {
        UserInfo user = UserManager.getUserInfo();
        if (user != null) {
            headers.put("whb-token", user.getToken());
        }
    }


    /**
     * Reads the stored id and, when it is empty (first run), creates "Android-" plus a random UUID
     * and saves it, so the same id survives restarts. Only the field changes here; the header
     * entry is written by putHeaders.
     */
    public synchronized String loadOrCreateUuid() {
        String uuid = AppConfig.getUuid();
        if (TextUtils.isEmpty(uuid)) {
            uuid = "Android-" + UUID.randomUUID().toString();
            AppConfig.saveUuid(uuid);
        }
        if (!TextUtils.equals(this.uuid, uuid)) {
            this.uuid = uuid;
        }
        return this.uuid;
    }

    /**
     * Returns a copy taken under the lock; changes made later by this class do not show up in it.
     */
    public synchronized Map getHeaders() {
        return new ArrayMap(headers);
    }

    /**
     * Starts from DensityUtils' width*height. If an activity is in front, it prefers the display's
     * real size when its width agrees and its height is not zero, e.g. 1080*2160 from DensityUtils
     * and a real size of 1080*2340 gives "1080*2340". Only the field changes; the header is
     * written by putHeaders or setResolution.
     */
    public synchronized void updateResolution() {
        resolution = DensityUtils.getScreenWidth(AppContext.getContext()) + "*" + DensityUtils.getScreenHeight(AppContext.getContext());
        Activity topActivity = AppContext.currentActivity();
        if (topActivity != null) {
            Point point = new Point();
            topActivity.getWindowManager().getDefaultDisplay().getRealSize(point);
            if (point.x == DensityUtils.getScreenWidth(AppContext.getContext())
                    && point.y != 0) {
                resolution = point.x + "*" + point.y;
            }
        }
    }

    public synchronized void updateLocation() {
        String location = AppConfig.getLocation();
        if (!TextUtils.isEmpty(location)) {
            // Splits on a literal "*" (escaped because split takes a regex); with exactly two
            // parts the order is swapped, e.g. "120.1*30.2" is sent as "30.2*120.1". Any other
            // shape, such as "120.1*", which split trims to one part, is sent unchanged.
            String[] locations = location.split("\\*");
            if (locations.length == 2) {
                String longitude = locations[0];
                String latitude = locations[1];
                headers.put("whb-location", latitude + "*" + longitude);
            } else {
                headers.put("whb-location", location);
            }
        } else {
            // With no stored location the header is removed rather than sent empty.
            headers.remove("whb-location");
        }
    }

    public synchronized void updateNetwork() {
        headers.put("whb-network", getNetworkType());
    }

    /**
     * Unlike updateResolution, this writes the header at once; width and height are used as given,
     * without a check.
     */
    public synchronized void setResolution(int width, int height) {
        resolution = width + "*" + height;
        headers.put("whb-resolution", resolution);
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        if (isLogin) {
            refreshToken();
        }
    }

    @Override
    public void userStateChange(boolean isLogin) {
        // Runs on every change and adds or removes the user id and the token together.
        refreshUserHeaders();
    }
}
