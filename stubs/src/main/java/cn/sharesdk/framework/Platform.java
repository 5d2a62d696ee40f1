// Stands in for MobTech ShareSDK (cn.sharesdk.framework.Platform), which no public registry serves.
// No share client (WeChat, QQ, Weibo) exists here: share, authorize and showUser report to the
// listener that the platform's client is not installed, as ShareSDK does on such a device.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/** One share/sign-in platform, found by name through {@link ShareSDK#getPlatform(String)}. */
public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_MUSIC = 5;
    public static final int SHARE_VIDEO = 6;
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;
    private final PlatformDb db = new PlatformDb();
    private boolean ssoDisabled;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Whether the platform's own app is installed: never here. */
    public boolean isClientValid() {
        return false;
    }

    /** Whether a sign-in is stored: only after a successful authorisation, which can't happen here. */
    public boolean isAuthValid() {
        return db.isValid();
    }

    /**
     * The flag is only stored here; nothing reads ssoDisabled. In ShareSDK, true makes
     * authorisation go through the platform's web page instead of its installed app.
     */
    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    /**
     * removeCookie is ignored here. ShareSDK also clears the platform's web sign-in cookies when
     * it is true.
     */
    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public void share(ShareParams params) {
        notInstalled(ACTION_SHARE);
    }

    public void authorize() {
        notInstalled(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        notInstalled(ACTION_USER_INFOR);
    }

    private void notInstalled(final int action) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        final Throwable error = new IllegalStateException(getName() + " client is not installed");
        new Handler(Looper.getMainLooper()).post(() -> l.onError(Platform.this, action, error));
    }

    @Override
    public String toString() {
        return getName();
    }

    /** What to share: the fields the platforms read. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public ShareParams() {
        }

        public ShareParams(HashMap<String, Object> params) {
            if (params != null) {
                this.params.putAll(params);
            }
        }

        public void set(String key, Object value) {
            params.put(key, value);
        }

        public Object get(String key) {
            return params.get(key);
        }

        public HashMap<String, Object> toMap() {
            return new HashMap<>(params);
        }

        public void setTitle(String title) { set("title", title); }
        public void setLcImage(org.json.JSONObject image) { set("lcImage", image); }
        public void setFileImage(java.io.File file) { set("fileImage", file); }
        public String getTitle() { return (String) get("title"); }
        public void setText(String text) { set("text", text); }
        public String getText() { return (String) get("text"); }
        public void setUrl(String url) { set("url", url); }
        public String getUrl() { return (String) get("url"); }
        public void setTitleUrl(String titleUrl) { set("titleUrl", titleUrl); }
        public String getTitleUrl() { return (String) get("titleUrl"); }
        public void setImageUrl(String imageUrl) { set("imageUrl", imageUrl); }
        public String getImageUrl() { return (String) get("imageUrl"); }
        public void setImagePath(String imagePath) { set("imagePath", imagePath); }
        public String getImagePath() { return (String) get("imagePath"); }
        public void setImageData(Bitmap imageData) { set("imageData", imageData); }
        public Bitmap getImageData() { return (Bitmap) get("imageData"); }
        public void setSite(String site) { set("site", site); }
        public void setSiteUrl(String siteUrl) { set("siteUrl", siteUrl); }
        public void setShareType(int shareType) { set("shareType", shareType); }
        public int getShareType() {
            Object type = get("shareType");
            return type instanceof Integer ? (Integer) type : 0;
        }
    }
}
