// Stands in for MobTech ShareSDK's QZone platform (cn.sharesdk.tencent.qzone.QZone), which no public registry serves.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }
}
