// Stands in for MobTech ShareSDK (cn.sharesdk.framework.ShareSDK), which no public registry serves.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/** The platforms by name; one instance each, as ShareSDK keeps them. */
public final class ShareSDK {
    private static final HashMap<String, Platform> PLATFORMS = new HashMap<>();
    private static boolean authTag;

    private ShareSDK() {
    }

    /**
     * Does nothing in this stub. ShareSDK reads its platform configuration at this call.
     */
    public static void initSDK(Context context) {
    }

    public static void setEnableAuthTag(boolean enable) {
        authTag = enable;
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = create(name);
            if (platform != null) {
                PLATFORMS.put(name, platform);
            }
        }
        return platform;
    }

    private static Platform create(String name) {
        if (Wechat.NAME.equals(name)) return new Wechat();
        if (WechatMoments.NAME.equals(name)) return new WechatMoments();
        if (WechatFavorite.NAME.equals(name)) return new WechatFavorite();
        if (QQ.NAME.equals(name)) return new QQ();
        if (QZone.NAME.equals(name)) return new QZone();
        if (SinaWeibo.NAME.equals(name)) return new SinaWeibo();
        if (TencentWeibo.NAME.equals(name)) return new TencentWeibo();
        return null;
    }
}
