// Stands in for MobTech ShareSDK's QQ platform (cn.sharesdk.tencent.qq.QQ), which no public registry serves.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
