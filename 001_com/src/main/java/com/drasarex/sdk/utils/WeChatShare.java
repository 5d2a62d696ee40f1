/*
 * Shares a bitmap to WeChat as a chat message or a timeline post through the WeChat open SDK. One
 * shared instance holds the API handle. Sharing first checks that the WeChat app is installed,
 * registers with the static app ID on first use, and then sends the image with a thumbnail.
 * setAppID must be called before the first registration, because the ID is read only when
 * registering.
 */
package com.drasarex.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShare {

    private static String APP_ID = "YOUR_WECHAT_APP_ID";

    private static WeChatShare _instance = new WeChatShare();
    public static WeChatShare Instance() {
        return _instance;
    }

    public IWXAPI api;
    public static final int THUMB_SIZE = 150;

    public static void setAppID(String appId) {
        APP_ID = appId;
    }

    public String buildTransaction(final String text) {
        // Appends the current millisecond count to the prefix, so requests made in different
        // milliseconds get different transaction strings.
        return text == null ? String.valueOf(System.currentTimeMillis()) : text + System.currentTimeMillis();
    }

    public boolean isWebchatAvaliable(Context mContext) {
        try {
            PackageManager pm = mContext.getApplicationContext().getPackageManager();
            // The lookup throws when the package is absent, and that exception becomes false.
            PackageInfo pi = pm.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Set by the first registration and never reset, so a later app ID change does not register
     * again.
     */
    boolean wxRegistered = false;
    public void regToWx(Context mContext) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(mContext.getApplicationContext(), APP_ID, true);

        // 将该app注册到微信
        api.registerApp(APP_ID);
        wxRegistered = true;
    }
    public boolean sharePicToWx(boolean isTimelineCb, Context mContext, Bitmap bitmap) {

        boolean isAvaliable = isWebchatAvaliable(mContext.getApplicationContext());
        if (!isAvaliable)
            return false;

        if (!wxRegistered)
            regToWx(mContext);

        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is forced to 150 by 150 pixels, whatever the source's aspect ratio.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);

        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // true posts to the timeline; false sends to a chat session.
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
        return true;
    }
}
