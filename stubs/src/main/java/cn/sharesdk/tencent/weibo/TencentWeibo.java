// Stands in for MobTech ShareSDK's TencentWeibo platform (cn.sharesdk.tencent.weibo.TencentWeibo), which no public registry serves.
package cn.sharesdk.tencent.weibo;

import cn.sharesdk.framework.Platform;

public class TencentWeibo extends Platform {
    public static final String NAME = "TencentWeibo";

    @Override
    public String getName() {
        return NAME;
    }
}
