/*
 * Requests a loop video ad through the ads SDK's AdView and passes the result or failure to an
 * IAdBase.Callback. loadLoopAd builds an AdRequest from the video, user and config data and hands
 * it to the AdView, which answers through the AdListener methods here. onReceiveAd hands the
 * returned items to dealReceivedAdItems, which sums and packs them. onFailed or a failed or empty
 * response ends in release. The shared adState links these paths: loading sets CGIING, a received
 * ad sets RECEIVED_ADURL and release sets DONE, after which responses are ignored and
 * reportPlayPosition returns 0. Results reach the caller only if setCallback was called, since
 * each notification is skipped while callback is null.
 */
package com.tencent.qqlive.mediaplayer.videoad;

import android.content.Context;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.tencent.ads.data.AdTickerInfo;
import com.tencent.ads.data.AdVideoItem;
import com.tencent.ads.view.AdListener;
import com.tencent.ads.view.AdRequest;
import com.tencent.ads.view.AdServiceHandler;
import com.tencent.ads.view.AdView;
import com.tencent.ads.view.ErrorCode;
import com.tencent.httpproxy.manager.FactoryManager;
import com.tencent.httpproxy.manager.PlayListener;
import com.tencent.httpproxy.model.OfflineRecord;
import com.tencent.qqlive.mediaplayer.api.TVK_PlayerVideoInfo;
import com.tencent.qqlive.mediaplayer.api.TVK_UserInfo;
import com.tencent.qqlive.mediaplayer.config.AppEnvironment;
import com.tencent.qqlive.mediaplayer.config.MediaPlayerConfig;
import com.tencent.qqlive.mediaplayer.logic.PlatformInfo;
import com.tencent.qqlive.mediaplayer.player.IPlayerBase;
import com.tencent.qqlive.mediaplayer.utils.DeviceUtils;
import com.tencent.qqlive.mediaplayer.utils.Logger;
import com.tencent.qqlive.mediaplayer.utils.ProxyUtils;
import com.tencent.qqlive.mediaplayer.view.IVideoViewBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the AdView's listener, both here and in loadLoopAd, so the SDK's events
 * arrive in the methods below.
 */
public class VideoLoopAdImpl implements AdListener, IAdBase {

    public VideoLoopAdImpl(Context context, IVideoViewBase iVideoViewBase, Object obj) {
        this.context = context;
        this.videoView = iVideoViewBase;
        // The thread is started once here; release quits it and drops the reference, and
        // loadLoopAd does not start a new one.
        this.handlerThread = new HandlerThread("VideoPostrollAdImpl");
        this.handlerThread.start();
        // Uses the root view's context when the video view is a ViewGroup, otherwise the context
        // passed in.
        Context context2 = (this.videoView == null || !(this.videoView instanceof ViewGroup)) ? this.context : ((ViewGroup)this.videoView).getRootView().getContext();
        this.adView = new AdView(context2);
        this.adView.setAdListener(this);
        // If obj is not an AdServiceHandler, the cast throws, the exception is logged and
        // construction still finishes.
        try {
            this.adView.setAdServieHandler((AdServiceHandler) obj);
        } catch(Exception exception) {
            Logger.log("VideoPreAdImpl.java", 0, 40, "MediaPlayerMgr", "setAdServerHandler, error,: " + exception.toString());
        }
        this.adIndex = 0;
        this.adCanceled = false;
    }

    @Override
    public void loadLoopAd(TVK_PlayerVideoInfo tvk_PlayerVideoInfo, String defination, TVK_UserInfo tvk_UserInfo) {
        this.videoInfo = tvk_PlayerVideoInfo;
        this.definition = defination;
        this.userInfo = tvk_UserInfo;
        // Per-load flags are cleared so a reused instance starts each load from the same state.
        this.loopAdStarted = false;
        this.adFinished = false;
        this.skipAdRequested = false;
        this.requestPending = false;
        String vid = tvk_PlayerVideoInfo.getVid();
        String cid = tvk_PlayerVideoInfo.getCid();
        // When vid equals cid the request carries an empty cid; the config lookup below still uses
        // the unchanged cid from the video info.
        if(vid != null && vid.equals(cid)) {
            cid = "";
        }
        MediaPlayerConfig.AdConfig adConfig = MediaPlayerConfig.getAdConfig(tvk_PlayerVideoInfo.getCid());
        adConfig.printAdConfig();
        Logger.log("VideoPreAdImpl.java", 0, 40, "MediaPlayerMgr", "loadLoopeAd, vid: " + vid + " cid: " + cid + ", uin: " + userInfo.getUin() + ", isVip: " + userInfo.isVip() + ", def: " + defination);
        // Moving out of NONE or DONE before loadAd is what lets onReceiveAd accept the response.
        adState = AdState.AD_STATE_CGIING;
        VideoAdUtils.updateVideoInfo(tvk_PlayerVideoInfo);
        AdRequest adRequest = new AdRequest(vid, cid, 1);
        adRequest.setUin(userInfo.getUin());
        // Without an access token the stored login cookie is sent unchanged; with one, a cookie
        // such as openid=A;access_token=B;oauth_consumer_key=C;pf=D is built, and a non-empty
        // login cookie is appended after one more semicolon.
        if(TextUtils.isEmpty(userInfo.getAccessToken())) {
            adRequest.setLoginCookie(userInfo.getLoginCookie());
        } else {
            String openIdPart = "openid=" + userInfo.getOpenId();
            String accessTokenPart = ";access_token=" + userInfo.getAccessToken();
            String consumerKeyPart = ";oauth_consumer_key=" + userInfo.getOauthConsumeKey();
            String pfPart = ";pf=" + userInfo.getPf();
            String loginCookie = openIdPart + accessTokenPart + consumerKeyPart + pfPart;
            if(!TextUtils.isEmpty(userInfo.getLoginCookie())) {
                loginCookie = loginCookie + ";" + userInfo.getLoginCookie();
            }
            adRequest.setLoginCookie(loginCookie);
        }
        adRequest.setFmt(defination);
        adRequest.setTypeId(tvk_PlayerVideoInfo.getTypeID());
        adRequest.setMid(VideoAdUtils.getMid(context));
        adRequest.setSdtfrom(PlatformInfo.getSdtfrom());
        adRequest.setPlatform(PlatformInfo.getPlatform());
        adRequest.setOtherInfoMap(tvk_PlayerVideoInfo.getAdRequestParamMap());
        adRequest.setGuid(AppEnvironment.getGuid());
        // If either the loop-ad switch or the general ad switch is off, the request is still sent
        // but in CONTROL mode, without the live or cache details.
        if(!adConfig.loop_ad_on || !adConfig.use_ad) {
            adRequest.setPlayMode("CONTROL");
            Logger.log("VideoPreAdImpl.java", 0, 40, "MediaPlayerMgr", "loadpreAd, config closed");
        } else {
            if(!TextUtils.isEmpty(tvk_PlayerVideoInfo.getPlayMode())) {
                adRequest.setPlayMode(tvk_PlayerVideoInfo.getPlayMode());
            } else {
                adRequest.setPlayMode("NORMAL");
            }

            // Play type 1 marks the request as live; types 3 and 4 mark it cached and, when the
            // proxy is used, take the duration from the offline record keyed vid + "." +
            // definition, for example "v1.hd".
            if(1 == tvk_PlayerVideoInfo.getPlayType()) {
                adRequest.setLive(1);
            } else if(3 == tvk_PlayerVideoInfo.getPlayType() || 4 == tvk_PlayerVideoInfo.getPlayType()) {
                adRequest.setCache(true);
                if(MediaPlayerConfig.PlayerConfig.use_proxy) {
                    String id = vid + "." + defination;
                    OfflineRecord info = FactoryManager.getDownloadManager().getRecord(id);
                    if(info != null) {
                        adRequest.setVideoDura(info.getDuration());
                    }
                }
            } else if(MediaPlayerConfig.PlayerConfig.use_proxy && FactoryManager.getDownloadManager() != null && FactoryManager.getDownloadManager().isDownloaded(tvk_PlayerVideoInfo.getVid(), defination)) {
                // For other play types the request counts as cached only when the proxy is in use
                // and the download manager reports this vid and definition as downloaded.
                adRequest.setCache(true);
                String recordKey = vid + "." + defination;
                OfflineRecord record = FactoryManager.getDownloadManager().getRecord(recordKey);
                if(record != null) {
                    adRequest.setVideoDura(record.getDuration());
                }
            }
        }

        // pu is 0 when there is neither an access token nor a login cookie, 2 for a VIP user and 1
        // for any other user.
        if(TextUtils.isEmpty(userInfo.getAccessToken()) && TextUtils.isEmpty(userInfo.getLoginCookie())) {
            adRequest.setPu(0);
        } else if(userInfo.isVip()) {
            adRequest.setPu(2);
        } else {
            adRequest.setPu(1);
        }

        // Rebuilds the AdView as the constructor does if it is missing; the listener is set again
        // either way.
        if(adView == null) {
            Context context2 = context;
            if(videoView != null && (videoView instanceof ViewGroup)) {
                context2 = ((ViewGroup)videoView).getRootView().getContext();
            }

            adView = new AdView(context2);
            adView.setAdListener(this);
        }
        adView.setAdListener(this);
        if(tvk_PlayerVideoInfo.isMiniWindow()) {
            adView.setMiniView(true);
        } else {
            adView.setMiniView(false);
        }
        adView.loadAd(adRequest);
        // The request id is read only after loadAd has been given the request.
        requestId = adRequest.getRequestId();
    }

    @Override
    public int getDevice() {
        return DeviceUtils.getDevice();
    }

    @Override
    public void onFailed(ErrorCode errorCode) {
        String str = "onFailed, errcode: " + errorCode.getCode() + " msg: " + errorCode.getMsg();
        boolean logFile = false;
        Logger.log("VideoPreAdImpl.java", 0, 10, "MediaPlayerMgr", str);

        // Only codes 101 and 200 set errorOccurred, and only 200 asks the callback to log to file;
        // every failure releases first.
        if(errorCode.getCode() == 101 || errorCode.getCode() == 200) {
            errorOccurred = true;
        }

        release();

        int ret = errorCode.getCode();
        if(callback != null) {
            if(ret == 200) {
                logFile = true;
            }
            callback.onAdFailed(ret, logFile);
        }
    }

    @Override
    public void onReceiveAdSelector(int state) {
    }

    @Override
    public void onFullScreenClicked() {
        Logger.log("VideoPreAdImpl.java", 0, 40, "MediaPlayerMgr", "onFullScreenClicked");
    }

    @Override
    public void onReceiveAd(final AdVideoItem[] aitems, int aid) {
       // Runs under this object's lock; any exception is logged and not passed back to the caller.
       synchronized(this) {
           try {

            if(adView == null || adState == AdState.AD_STATE_DONE || adState == AdState.AD_STATE_NONE) {
                Logger.log("VideoPreAdImpl.java", 0, 40, "MediaPlayerMgr", "onReceiveAd state error, state: " + adState);

            } else {
                Logger.log("VideoPreAdImpl.java", 0, 40, "MediaPlayerMgr", "onReceiveAd, type: "
                    + aid + ", itmes: " + (aitems == null ? "null" : String.valueOf(aitems.length)) + ", isWarner: " + adView.isWarnerVideo());
                // This notification carries the adList and totalDuration held before this
                // response, which dealReceivedAdItems then replaces and reports again; it is
                // skipped in ADSELECTING.
                if(callback != null && adState != AdState.AD_STATE_ADSELECTING) {
                    callback.onAdReceived(adList, totalDuration);
                }

                adState = AdState.AD_STATE_RECEIVED_ADURL;
                dealReceivedAdItems(aitems);
            }

           } catch(Exception e) {
               Logger.logException("MediaPlayerMgr", e);
           }
       }
    }

    @Override
    public void onReturnClicked() {
    }

    @Override
    public void onIvbDestoryed() {
    }

    @Override
    public void onForceSkipAd() {
    }

    @Override
    public void onSkipAdClicked() {
    }

    @Override
    public void onLandingViewClosed() {
    }

    @Override
    public void onPauseAdApplied() {
    }

    @Override
    public void onResumeAdApplied() {
    }

    @Override
    public void onLandingViewPresented() {
    }

    @Override
    public void onLandingViewWillPresent() {
    }

    @Override
    public void onWarnerTipClick() {
    }

    @Override
    public int reportPlayPosition() {
        // After release sets DONE, or once adFinished is set, the position is always 0.
        if((adState == AdState.AD_STATE_DONE) || adFinished) {
            return 0;
        }

        if(playPositionFromPlayer) {
            if(player == null) {
                return 0;
            }

            return (int)player.getCurrentPosition();
        } else {
            // Computed position: the durations of the ads before adIndex, plus the player's
            // position while PLAYING; durations 15 and 30 with adIndex 1 and the player at 5 give
            // 20, in whatever unit the durations use.
            int p = 0;
            for(int i = 0; i < adIndex; i++) {
                p = (int)(p + ((VideoAdUtils.AdItem)adList.get(i)).getDuration());
            }

            if(player != null && adState == AdState.AD_STATE_PLAYING) {
                p = p + (int)player.getCurrentPosition();
            }
            return p;
        }
    }

    @Override
    public void onGetTickerInfoList(List<AdTickerInfo> list) {
    }

    @Override
    public void setCallback(IAdBase.Callback callback) {
        this.callback = callback;
    }

    /**
     * true: 表示播放位置由player上报。
     * false: 表示播放位置内部自己计算, 用于player不上报位置，内部有几段广告的情况。
     */
    private boolean playPositionFromPlayer = true;
    /**
     * Cached items whose proxy playback release stops.
     */
    private ArrayList<VideoAdUtils.AdCacheItem> adItemList;
    /**
     * Packed items from the last response; reportPlayPosition indexes it with adIndex.
     */
    private List<VideoAdUtils.AdItem> adList;
    private TVK_PlayerVideoInfo videoInfo;
    private String definition;
    private AdView adView;
    private IVideoViewBase videoView;
    private Context context;
    private TVK_UserInfo userInfo;
    private IPlayerBase player;
    private String requestId;
    private HandlerThread handlerThread = null;
    private boolean requestPending = false;
    private boolean adLoaded = false;
    private boolean released = false;
    private boolean loopAdStarted = false;
    private boolean adFinished = false;
    private boolean skipAdRequested = false;
    /**
     * Sum of item durations in the last response, reset before each sum.
     */
    private long totalDuration = 0l;
    private IAdBase.Callback callback;
    /**
     * Checked by onReceiveAd and reportPlayPosition; set to DONE by release.
     */
    private AdState adState = AdState.AD_STATE_NONE;
    private boolean errorOccurred = false;
    /**
     * reportPlayPosition sums the durations of adList entries below this index; the constructor
     * and release reset it to 0.
     */
    private int adIndex;
    private boolean adCanceled = false;
    private boolean paused = false;
    private boolean ended = false;
    private boolean adSkipped = false;

    /**
     * Code in this class sets only CGIING, RECEIVED_ADURL and DONE, and it tests NONE,
     * ADSELECTING, PLAYING and DONE.
     */
    public static enum AdState {

        AD_STATE_NONE, AD_STATE_CGIING, AD_STATE_ADSELECT_RECEIVED, AD_STATE_ADSELECTING, AD_STATE_RECEIVED_ADURL,
        AD_STATE_PREPARING, AD_STATE_PREPARED, AD_STATE_PLAYING, AD_STATE_DONE
    }


    private void dealReceivedAdItems(AdVideoItem[] items) {
        // A null array closes the AdView, reports the skip as OTHER_REASON, releases and reports
        // failure code 999.
        if(items == null) {
            Logger.log("VideoPreAdImpl.java", 0, 10, "MediaPlayerMgr", "dealReceivedAdItem, array is null");
            if(adView != null) {
                adView.close();
                adView.informAdSkipped(AdView.SkipCause.OTHER_REASON);
            }
            release();
            if(callback != null) {
                callback.onAdFailed(999, false);
            }
            return;
        }

        Logger.log("VideoPreAdImpl.java", 0, 40, "MediaPlayerMgr", "dealReceivedAdItem, itmes: "
            + items.length + ", isWarner: " + adView.isWarnerVideo());
        // Reset before summing so a reused instance does not add to the previous total; items of
        // 15 and 30 give 45.
        totalDuration = 0;
        for(int i = 0 ; i < items.length; i++) {
            totalDuration += items[i].getDuration();
        }

        try {
            // If packing throws, the skip is reported as PLAY_FAILED and code 999 is sent before
            // release, unlike the null path, which releases first.
            adList = VideoAdUtils.packAdItems(items);
            if(callback != null) {
                callback.onAdReceived((ArrayList<VideoAdUtils.AdItem>)adList, totalDuration);
            }

        } catch (Exception e) {
            Logger.log("VideoPreAdImpl.java", 0, 10, "MediaPlayerMgr", "dealReceivedAdItem, pack Exception");
            if(adView != null) {
                adView.informAdSkipped(AdView.SkipCause.PLAY_FAILED);
            }

            if(callback != null) {
                callback.onAdFailed(999, false);
            }
            release();
        }
    }

    private void release() {
        // 释放缓存
        if(adItemList != null) {
            // Each cached item's proxy playback is stopped by its key converted with
            // ProxyUtils.toProxyId and 0.
            for(VideoAdUtils.AdCacheItem item: adItemList) {
                FactoryManager.getPlayManager().stopPlay(ProxyUtils.toProxyId(item.getKey(), 0));
            }
        }
        // Clears the play manager's listener, so later proxy events no longer reach a listener.
        FactoryManager.getPlayManager().setPlayListener((PlayListener) null);

        released = false;
        // DONE makes later onReceiveAd calls log and return, and reportPlayPosition return 0,
        // until loadLoopAd sets a new state.
        adState = AdState.AD_STATE_DONE;
        adLoaded = false;
        adSkipped = false;
        adIndex = 0;
        adCanceled = false;

        // Quitting and nulling the thread makes a second release skip this step.
        if(handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
    }

}
