/*
 * Extends the ShareSDK result callback with notices for a finished share and a missing app.
 */
package app.share2;

import cn.sharesdk.framework.PlatformActionListener;

/**
 * 微信、QQ、微博、QQ空间分享回调
 */
public  interface ShareCallback extends PlatformActionListener {

    void onFinish();

    void onAppNotInstalled();
}
