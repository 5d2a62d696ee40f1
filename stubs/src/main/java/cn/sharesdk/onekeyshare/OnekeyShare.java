// Stands in for MobTech ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare.OnekeyShare), which no public registry serves.
// It collects the content and shares it through the chosen platform (or, with none chosen, through
// WeChat, the first of the share menu), so the callback hears what the platform reports.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platform;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;
    private boolean silent;
    private boolean dialogMode;
    private boolean disableSSO;

    public void setTitle(String title) { params.setTitle(title); }
    public void setTitleUrl(String titleUrl) { params.setTitleUrl(titleUrl); }
    public void setText(String text) { params.setText(text); }
    public void setUrl(String url) { params.setUrl(url); }
    public void setImagePath(String imagePath) { params.setImagePath(imagePath); }
    public void setImageUrl(String imageUrl) { params.setImageUrl(imageUrl); }
    public void setSite(String site) { params.setSite(site); }
    public void setSiteUrl(String siteUrl) { params.setSiteUrl(siteUrl); }
    /**
     * Ignored here. In OnekeyShare it set the icon and title of the notification shown while a
     * share runs.
     */
    public void setNotification(int icon, String title) { }
    public void setPlatform(String platform) { this.platform = platform; }
    /**
     * silent and dialogMode are only stored here. In OnekeyShare they choose sharing without the
     * edit page and showing that page as a dialog.
     */
    public void setSilent(boolean silent) { this.silent = silent; }
    public void setDialogMode() { dialogMode = true; }
    public void disableSSOWhenAuthorize() { disableSSO = true; }
    public void setCallback(PlatformActionListener callback) { this.callback = callback; }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void show(Context context) {
        Platform target = ShareSDK.getPlatform(platform != null ? platform : Wechat.NAME);
        if (target == null) {
            return;
        }
        Platform.ShareParams toShare = new Platform.ShareParams(params.toMap());
        if (customizeCallback != null) {
            customizeCallback.onShare(target, toShare);
        }
        target.SSOSetting(disableSSO);
        target.setPlatformActionListener(callback);
        target.share(toShare);
    }
}
