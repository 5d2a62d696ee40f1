// Stands in for MobTech ShareSDK (cn.sharesdk.framework.PlatformActionListener), which no public registry serves.
package cn.sharesdk.framework;

import java.util.HashMap;

/** How a platform reports the end of a share, authorisation or profile request. */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
