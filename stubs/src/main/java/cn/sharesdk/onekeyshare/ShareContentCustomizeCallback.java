// Stands in for MobTech ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare.ShareContentCustomizeCallback), which no public registry serves.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/** Lets the caller change the shared content per platform just before it is shared. */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
