// Stands in for MobTech ShareSDK's WechatMoments platform (cn.sharesdk.wechat.moments.WechatMoments), which no public registry serves.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
