// Stands in for MobTech ShareSDK's WechatFavorite platform (cn.sharesdk.wechat.favorite.WechatFavorite), which no public registry serves.
package cn.sharesdk.wechat.favorite;

import cn.sharesdk.framework.Platform;

public class WechatFavorite extends Platform {
    public static final String NAME = "WechatFavorite";

    @Override
    public String getName() {
        return NAME;
    }
}
