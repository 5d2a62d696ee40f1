/*
 * Maps ShareSDK platform names to short platform codes, and gender letters to numeric code
 * strings.
 */
package app.constants;

import android.text.TextUtils;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;
import java.util.Map;

public abstract class GenderUtils {

    public abstract static class PlatformMapping {
        public static Map platformNames;

        static
        {
            // Only three platforms are mapped. getPlatformName returns null for any other name,
            // including null.
            platformNames = new HashMap(3);
            platformNames.put(QQ.NAME, "QQ");
            platformNames.put(Wechat.NAME, "WEIXIN");
            platformNames.put(SinaWeibo.NAME, "SINA");
        }

        public static String getPlatformName(String platformNameInShareSdk) {
            return (String)platformNames.get(platformNameInShareSdk);
        }
    }

    /*
     * "m" ==> "0"
     * "f" ==> "1"
     */
    public static String toGenderCode(String gender) {
        // The comparison is case-sensitive. Anything other than "f", including null or "M", yields
        // "0", the same result as "m".
        return TextUtils.equals(gender, "m") ?
                "0" : (TextUtils.equals(gender, "f") ?
                "1" : "0");
    }

}
