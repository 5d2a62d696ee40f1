/*
 * Holds one advertisement entry that Simple XML builds from an XML element named link, and passes
 * it between Android components as a Parcelable. Simple XML creates an empty instance and fills
 * the annotated fields by reflection. Every element is optional, so any element that is absent
 * leaves its field null or false. Callers then read and change the values through plain getters
 * and setters. writeToParcel and the Parcel constructor flatten and rebuild the same fields in one
 * fixed order, and the two must stay in step. equals and hashCode work on field values rather than
 * identity, and clone returns a shallow copy.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.Objects;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false makes the parser skip XML elements that have no matching field instead of
 * failing. Keep stops code shrinking from removing or renaming the class and its members. Several
 * fields below have an Element with no name, and those are matched by their Java field name, so
 * renaming them would break binding.
 */
@Root(name = "link", strict = false)
@Keep
public class AdInfo implements Parcelable, Cloneable {

    /**
     * Every field of this kind is a String, even where the element reads like a flag, a count or a
     * size, so callers compare or parse the raw text themselves. required = false means a missing
     * element leaves the field null rather than failing the whole parse.
     */
    @Element(name = "adtype", required = false)
    private String adtype; // 广告类型
    @Element(name = "popType", required = false)
    private String popType;// 弹窗类型

    @Element(name = "creative", required = false)
    private String creative;//广告的图片地址，包含后缀名
    @Element(name = "creative_big", required = false)
    private String creativeBig;//    大图用于横屏
    @Element(name = "VideoURL", required = false)
    private String VideoURL;//广告视频
    @Element(name = "adflag", required = false)
    private String adflag;//广告标识

    @Element(name = "internallink", required = false)
    private String internallink;//内链id

    @Element(name = "adclick", required = false)
    private String adclick; //广告点击直接跳转的地址

    @Element(name = "link", required = false)
    private String link; //广告链接

    @Element(name = "videopd", required = false)
    private String videopd;

    @Element(name = "click", required = false)
    private String click; // 点击数
    /**
     * The capitalised field name matches the XML element Impression. The accessors are
     * getImpression and setImpression.
     */
    @Element(name = "Impression", required = false)
    private String Impression; // 展示数

    @Element(name = "adtitle", required = false)
    private String adtitle; // 广告title

    @Element(name = "vertical", required = false)
    private String vertical;// 广告是否竖屏
    @Element(name = "openInAppiOS", required = false)
    private String openInAppiOS;// 是否在 app 内打开
    @Element(name = "supportShare", required = false)
    private String supportShare;// 是否支持分享
    @Element(name = "shareImgUrl", required = false)
    private String shareImgUrl;// 分享时的图片

    @Element(name = "smallImgURL", required = false)
    private String smallImgURL;//    分享专用图片地址

    @Element(name = "shareTitle", required = false)
    private String shareTitle;//    分享时的标题
    @Element(name = "shareSummary", required = false)
    private String shareSummary;//    分享时的摘要
    @Element(name = "linkType", required = false)
    private String linkType;// 广告链接类型
    @Element(name = "exposureMonitor", required = false)
    private String exposureMonitor;// 曝光监测地址
    @Element(name = "clickMonitor", required = false)
    private String clickMonitor;// 点击监测地址
    @Element(name = "closeMonitor", required = false)
    private String closeMonitor;// 关闭监测地址
    @Element(name = "newImgURL", required = false)
    private String newImgURL;// 新闪屏图地址
    /**
     * This element has no explicit name, so it binds to an element named isImageDowned. It is also
     * local state set through setImageDowned, written to the parcel as a byte, and counted in
     * equals and hashCode. Two otherwise identical ads therefore stop being equal once one of them
     * is marked.
     */
    @Element(required = false)
    private boolean isImageDowned;// 图片是否已经下载过
    @Element(name = "shareClkUrl", required = false)
    private String shareClkUrl;// 分享点击监测地址
    /**
     * The nested objects are parsed from their own child elements and flattened with
     * writeParcelable, so ImageObject and ListContObject have to be Parcelable. clone shares these
     * references with the copy instead of duplicating them.
     */
    @Element(name = "image", required = false)
    private ImageObject image;
    @Element(name = "listContObject", required = false)
    private ListContObject listContObject;
    @Element(name = "gifUrl", required = false)
    private String gifUrl;// 广告的gif图片地址，包含后缀名
    @Element(name = "isMoveable", required = false)
    private String isMoveable;// 广告位是否可滚动
    @Element(name = "isHideHovering", required = false)
    private String isHideHovering;// 广告是否隐藏浮层弹窗
    @Element(name = "clickImpression", required = false)
    private String clickImpression;// 广告是否包含两个点击
    /**
     * ap：广告位 id ad：广告位名称
     */
    @Element(name = "ap", required = false)
    private String ap;
    @Element(name = "ad", required = false)
    private String ad;

    /**
     * Declared as Object, so setObject can store any reference. It takes no part in equals,
     * hashCode or the parcel, so it is null after a parcel round trip. clone shares it with the
     * copy.
     */
    @Element(required = false)
    private Object object;

    /**
     * Bound by field name to an element originalUrl. It can also be set in code through
     * setOriginalUrl, and it is compared, hashed and parceled like the other strings.
     */
    @Element(required = false)
    private String originalUrl;

    /**
     * Starts false unless the XML supplies a value. setShow changes it at run time. Because it
     * feeds equals and hashCode, an instance held as a key in a hash-based collection must not be
     * toggled while it is stored there.
     */
    @Element(required = false)
    private boolean isShow = false;

    /**
     * 视频开屏是否自动播放
     */
    @Element(required = false)
    private boolean autoStartVideo = false;

    /**
     * 广告动图
     */
    @Element(required = false)
    private String creative1;
    /**
     * 广告单图
     */
    @Element(required = false)
    private String creative2;
    /**
     * 广告多图一
     */
    @Element(required = false)
    private String creative3;
    /**
     * 广告多图二
     */
    @Element(required = false)
    private String creative4;
    /**
     * 广告多图三
     */
    @Element(required = false)
    private String creative5;
    /**
     * 视频广告gif
     */
    @Element(required = false)
    private String creative6;
    /**
     * 竖版横幅
     */
    @Element(required = false)
    private String creative7;
    /**
     * 视频广告大图
     */
    @Element(required = false)
    private String creative8;

    /**
     * Bound by field name to an element adSize. It is kept as raw text.
     */
    @Element(required = false)
    private String adSize;

    @Element(name = "supportApp", required = false)
    private String supportApp;// 是否支持 app 内唤起
    /**
     * The Java name differs from the XML element isFull. The accessors follow the Java name:
     * getFullShow and setFullShow.
     */
    @Element(name = "isFull", required = false)
    private String fullShow;// 广告是否是全屏形式
    @Element(name = "autoSound", required = false)
    private String autoSound;// 是否自动播放声音
    /**
     * The XML element is the lowercase weblink, while the field and its accessors use webLink.
     */
    @Element(name = "weblink", required = false)
    private String webLink;// 广告落地页URL
    @Element(name = "webType", required = false)
    private String webType;// 落地页类型
    @Element(name = "duration", required = false)
    private String duration;// 视频开屏时长
    @Element(name = "contId", required = false)
    private String contId;
    /**
     * Bound by field name. Like isShow, it starts false, changes through setExposure, and affects
     * both equals and hashCode.
     */
    @Element(required = false)
    private boolean isExposure = false;
    @Element(name = "feedColumn", required = false)
    private String feedColumn;
    @Element(name = "adDate", required = false)
    private String adDate;// 广告上下线时间
    @Element(name = "feedflag", required = false)
    private String feedFlag;// 广告标识
    /**
     * getCorrectWidth returns this value unchanged.
     */
    @Element(name = "width", required = false)
    private String width;
    /**
     * Two separate elements, height and hight, are both bound. getCorrectHeight returns hight when
     * it has text and falls back to height otherwise, so the sender can use either spelling.
     */
    @Element(name = "height", required = false)
    private String height;
    @Element(name = "hight", required = false)
    private String hight;
    @Element(name = "optType", required = false)
    private String optType;// 跳转方式
    @Element(name = "appletId", required = false)
    private String appletId;// 微信小程序id
    @Element(name = "appletPath", required = false)
    private String appletPath;// 微信小程序路径

    /**
     * Compared in equals and parceled, but left out of hashCode, like isDeepLink and schemeUrl.
     * Equal instances still hash alike, because hashCode reads only fields that equals also
     * checks.
     */
    @Element(name = "keyEventForbidden", required = false)
    private String keyEventForbidden;

    @Element(name = "isDeeplink", required = false)
    private String isDeepLink;// 是否支持deeplink

    @Element(name = "schemeUrl", required = false)
    private String schemeUrl;// 唤端deeplink

    @Element(name = "feedsize", required = false)
    private String feedSize; // Feed视频广告尺寸

    @Element(name = "feedduration", required = false)
    private String feedDuration; // Feed视频广告时长

    /**
     * These four strings describe the prompt shown before opening an external mini program. They
     * are stored exactly as received and compared, hashed and parceled together.
     */
    @Element(name = "showMiniProgramAlert", required = false)
    private String showMiniProgramAlert; //拉起微信小程序之前是否需要弹框提示

    @Element(name = "pushItemContent", required = false)
    private String pushItemContent; //拉起微信小程序之前弹窗需展示的文案

    @Element(name = "onlyCanClickPushItem", required = false)
    private String onlyCanClickPushItem; //拉起微信小程序弹窗是否只有点击确定才会跳转

    @Element(name = "needShowThirdPushItem", required = false)
    private String needShowThirdPushItem; //下次是否还需再次触发第三方弹窗

    public boolean isShow() {
        return isShow;
    }

    /**
     * Changes a field that equals and hashCode use, so the instance's hash changes too.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    /**
     * Checks reference identity first, then the exact runtime class, so an instance of a subclass
     * never equals an AdInfo. After that it compares the four boolean fields and then every string
     * and nested object. object, offsetX, offsetY and forwardType are not compared, so two ads
     * that differ only in those fields count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdInfo adInfo = (AdInfo) o;
        if (isImageDowned != adInfo.isImageDowned) return false;
        if (isShow != adInfo.isShow) return false;
        if (autoStartVideo != adInfo.autoStartVideo) return false;
        if (isExposure != adInfo.isExposure) return false;
        // Objects.equals treats two nulls as equal and a null against a non-null as different. For
        // example, adtype null on both sides passes, but null against "1" returns false.
        if (!Objects.equals(adtype, adInfo.adtype))
            return false;
        if (!Objects.equals(popType, adInfo.popType))
            return false;
        if (!Objects.equals(creative, adInfo.creative))
            return false;
        if (!Objects.equals(creativeBig, adInfo.creativeBig))
            return false;
        if (!Objects.equals(VideoURL, adInfo.VideoURL))
            return false;
        if (!Objects.equals(adflag, adInfo.adflag))
            return false;
        if (!Objects.equals(internallink, adInfo.internallink))
            return false;
        if (!Objects.equals(adclick, adInfo.adclick))
            return false;
        if (!Objects.equals(link, adInfo.link))
            return false;
        if (!Objects.equals(videopd, adInfo.videopd))
            return false;
        if (!Objects.equals(click, adInfo.click))
            return false;
        if (!Objects.equals(Impression, adInfo.Impression))
            return false;
        if (!Objects.equals(adtitle, adInfo.adtitle))
            return false;
        if (!Objects.equals(vertical, adInfo.vertical))
            return false;
        if (!Objects.equals(openInAppiOS, adInfo.openInAppiOS))
            return false;
        if (!Objects.equals(supportShare, adInfo.supportShare))
            return false;
        if (!Objects.equals(shareImgUrl, adInfo.shareImgUrl))
            return false;
        if (!Objects.equals(smallImgURL, adInfo.smallImgURL))
            return false;
        if (!Objects.equals(shareTitle, adInfo.shareTitle))
            return false;
        if (!Objects.equals(shareSummary, adInfo.shareSummary))
            return false;
        if (!Objects.equals(linkType, adInfo.linkType))
            return false;
        if (!Objects.equals(exposureMonitor, adInfo.exposureMonitor))
            return false;
        if (!Objects.equals(clickMonitor, adInfo.clickMonitor))
            return false;
        if (!Objects.equals(closeMonitor, adInfo.closeMonitor))
            return false;
        if (!Objects.equals(newImgURL, adInfo.newImgURL))
            return false;
        if (!Objects.equals(shareClkUrl, adInfo.shareClkUrl))
            return false;
        // Equality of the nested objects is delegated to ImageObject.equals and
        // ListContObject.equals. Where a type does not override equals, this falls back to
        // reference identity.
        if (!Objects.equals(image, adInfo.image))
            return false;
        if (!Objects.equals(listContObject, adInfo.listContObject))
            return false;
        if (!Objects.equals(gifUrl, adInfo.gifUrl))
            return false;
        if (!Objects.equals(isMoveable, adInfo.isMoveable))
            return false;
        if (!Objects.equals(isHideHovering, adInfo.isHideHovering))
            return false;
        if (!Objects.equals(clickImpression, adInfo.clickImpression))
            return false;
        if (!Objects.equals(ap, adInfo.ap))
            return false;
        if (!Objects.equals(ad, adInfo.ad))
            return false;
        if (!Objects.equals(originalUrl, adInfo.originalUrl))
            return false;
        if (!Objects.equals(creative1, adInfo.creative1))
            return false;
        if (!Objects.equals(creative2, adInfo.creative2))
            return false;
        if (!Objects.equals(creative3, adInfo.creative3))
            return false;
        if (!Objects.equals(creative4, adInfo.creative4))
            return false;
        if (!Objects.equals(creative5, adInfo.creative5))
            return false;
        if (!Objects.equals(creative6, adInfo.creative6))
            return false;
        if (!Objects.equals(creative7, adInfo.creative7))
            return false;
        if (!Objects.equals(creative8, adInfo.creative8))
            return false;
        if (!Objects.equals(adSize, adInfo.adSize))
            return false;
        if (!Objects.equals(supportApp, adInfo.supportApp))
            return false;
        if (!Objects.equals(fullShow, adInfo.fullShow))
            return false;
        if (!Objects.equals(autoSound, adInfo.autoSound))
            return false;
        if (!Objects.equals(webLink, adInfo.webLink))
            return false;
        if (!Objects.equals(webType, adInfo.webType))
            return false;
        if (!Objects.equals(duration, adInfo.duration))
            return false;
        if (!Objects.equals(contId, adInfo.contId))
            return false;
        if (!Objects.equals(feedColumn, adInfo.feedColumn))
            return false;
        if (!Objects.equals(adDate, adInfo.adDate))
            return false;
        if (!Objects.equals(feedFlag, adInfo.feedFlag))
            return false;
        if (!Objects.equals(width, adInfo.width))
            return false;
        if (!Objects.equals(height, adInfo.height))
            return false;
        if (!Objects.equals(hight, adInfo.hight))
            return false;
        if (!Objects.equals(optType, adInfo.optType))
            return false;
        if (!Objects.equals(appletId, adInfo.appletId))
            return false;
        if (!Objects.equals(appletPath, adInfo.appletPath))
            return false;
        if (!Objects.equals(keyEventForbidden, adInfo.keyEventForbidden))
            return false;
        if (!Objects.equals(isDeepLink, adInfo.isDeepLink))
            return false;
        if (!Objects.equals(schemeUrl, adInfo.schemeUrl))
            return false;
        if (!Objects.equals(feedSize, adInfo.feedSize))
            return false;
        if (!Objects.equals(feedDuration, adInfo.feedDuration))
            return false;
        if (!Objects.equals(showMiniProgramAlert, adInfo.showMiniProgramAlert))
            return false;
        if (!Objects.equals(onlyCanClickPushItem, adInfo.onlyCanClickPushItem))
            return false;
        if (!Objects.equals(pushItemContent, adInfo.pushItemContent))
            return false;
        // The last comparison is returned directly rather than followed by a separate return true.
        return Objects.equals(needShowThirdPushItem, adInfo.needShowThirdPushItem);
    }

    /**
     * 获取修正后的 height
     * @return  hight 为空时返回 height，否则返回 hight
     */
    public String getCorrectHeight() {
        // TextUtils.isEmpty is true for both null and the empty string. So hight = "" with height
        // = "240" returns "240", while hight = "300" returns "300" whatever height holds.
        if (TextUtils.isEmpty(getHight())) {
            return getHeight();
        }
        return getHight();
    }

    /**
     * 获取已修正后的width
     * @return  width
     */
    public String getCorrectWidth() {
        // Returns width as it is. There is no second spelling to reconcile here, unlike height and
        // hight.
        return getWidth();
    }

    /**
     * Uses the multiply-by-31 scheme. It starts from adtype's hash, or 0 if adtype is null, then
     * for each field multiplies the running value by 31 and adds that field's hash, using 0 for
     * null and 1 or 0 for booleans. int overflow simply wraps around. For example, with adtype
     * null and popType "a", the value after the second step is 31 × 0 + 97 = 97.
     */
    @Override
    public int hashCode() {
        int result = adtype != null ? adtype.hashCode() : 0;
        result = 31 * result + (popType != null ? popType.hashCode() : 0);
        result = 31 * result + (creative != null ? creative.hashCode() : 0);
        result = 31 * result + (creativeBig != null ? creativeBig.hashCode() : 0);
        result = 31 * result + (VideoURL != null ? VideoURL.hashCode() : 0);
        result = 31 * result + (adflag != null ? adflag.hashCode() : 0);
        result = 31 * result + (internallink != null ? internallink.hashCode() : 0);
        result = 31 * result + (adclick != null ? adclick.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (videopd != null ? videopd.hashCode() : 0);
        result = 31 * result + (click != null ? click.hashCode() : 0);
        result = 31 * result + (Impression != null ? Impression.hashCode() : 0);
        result = 31 * result + (adtitle != null ? adtitle.hashCode() : 0);
        result = 31 * result + (vertical != null ? vertical.hashCode() : 0);
        result = 31 * result + (openInAppiOS != null ? openInAppiOS.hashCode() : 0);
        result = 31 * result + (supportShare != null ? supportShare.hashCode() : 0);
        result = 31 * result + (shareImgUrl != null ? shareImgUrl.hashCode() : 0);
        result = 31 * result + (smallImgURL != null ? smallImgURL.hashCode() : 0);
        result = 31 * result + (shareTitle != null ? shareTitle.hashCode() : 0);
        result = 31 * result + (shareSummary != null ? shareSummary.hashCode() : 0);
        result = 31 * result + (linkType != null ? linkType.hashCode() : 0);
        result = 31 * result + (exposureMonitor != null ? exposureMonitor.hashCode() : 0);
        result = 31 * result + (clickMonitor != null ? clickMonitor.hashCode() : 0);
        result = 31 * result + (closeMonitor != null ? closeMonitor.hashCode() : 0);
        result = 31 * result + (newImgURL != null ? newImgURL.hashCode() : 0);
        // Booleans contribute 1 for true and 0 for false. Toggling isImageDowned, isShow,
        // autoStartVideo or isExposure therefore changes the hash.
        result = 31 * result + (isImageDowned ? 1 : 0);
        result = 31 * result + (shareClkUrl != null ? shareClkUrl.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (listContObject != null ? listContObject.hashCode() : 0);
        result = 31 * result + (gifUrl != null ? gifUrl.hashCode() : 0);
        result = 31 * result + (isMoveable != null ? isMoveable.hashCode() : 0);
        result = 31 * result + (isHideHovering != null ? isHideHovering.hashCode() : 0);
        result = 31 * result + (clickImpression != null ? clickImpression.hashCode() : 0);
        result = 31 * result + (ap != null ? ap.hashCode() : 0);
        result = 31 * result + (ad != null ? ad.hashCode() : 0);
        result = 31 * result + (originalUrl != null ? originalUrl.hashCode() : 0);
        result = 31 * result + (isShow ? 1 : 0);
        result = 31 * result + (autoStartVideo ? 1 : 0);
        result = 31 * result + (creative1 != null ? creative1.hashCode() : 0);
        result = 31 * result + (creative2 != null ? creative2.hashCode() : 0);
        result = 31 * result + (creative3 != null ? creative3.hashCode() : 0);
        result = 31 * result + (creative4 != null ? creative4.hashCode() : 0);
        result = 31 * result + (creative5 != null ? creative5.hashCode() : 0);
        result = 31 * result + (creative6 != null ? creative6.hashCode() : 0);
        result = 31 * result + (creative7 != null ? creative7.hashCode() : 0);
        result = 31 * result + (creative8 != null ? creative8.hashCode() : 0);
        result = 31 * result + (adSize != null ? adSize.hashCode() : 0);
        result = 31 * result + (supportApp != null ? supportApp.hashCode() : 0);
        result = 31 * result + (fullShow != null ? fullShow.hashCode() : 0);
        result = 31 * result + (autoSound != null ? autoSound.hashCode() : 0);
        result = 31 * result + (webLink != null ? webLink.hashCode() : 0);
        result = 31 * result + (webType != null ? webType.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (contId != null ? contId.hashCode() : 0);
        result = 31 * result + (isExposure ? 1 : 0);
        result = 31 * result + (feedColumn != null ? feedColumn.hashCode() : 0);
        result = 31 * result + (adDate != null ? adDate.hashCode() : 0);
        result = 31 * result + (feedFlag != null ? feedFlag.hashCode() : 0);
        result = 31 * result + (width != null ? width.hashCode() : 0);
        result = 31 * result + (height != null ? height.hashCode() : 0);
        result = 31 * result + (hight != null ? hight.hashCode() : 0);
        result = 31 * result + (optType != null ? optType.hashCode() : 0);
        result = 31 * result + (appletId != null ? appletId.hashCode() : 0);
        result = 31 * result + (appletPath != null ? appletPath.hashCode() : 0);
        result = 31 * result + (feedSize != null ? feedSize.hashCode() : 0);
        result = 31 * result + (feedDuration != null ? feedDuration.hashCode() : 0);
        result = 31 * result + (showMiniProgramAlert != null ? showMiniProgramAlert.hashCode() : 0);
        // These three are folded in a different order from the one equals uses. Order changes only
        // the numeric result, and the result stays the same across calls as long as this sequence
        // is kept.
        result = 31 * result + (needShowThirdPushItem != null ? needShowThirdPushItem.hashCode() : 0);
        result = 31 * result + (onlyCanClickPushItem != null ? onlyCanClickPushItem.hashCode() : 0);
        result = 31 * result + (pushItemContent != null ? pushItemContent.hashCode() : 0);
        return result;
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel, for example when an AdInfo travels in an Intent extra or a Bundle. createFromParcel
     * hands the work to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AdInfo> CREATOR = new Parcelable.Creator<AdInfo>() {
        @Override
        public AdInfo createFromParcel(Parcel in) {
            return new AdInfo(in);
        }

        @Override
        public AdInfo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for Parcel code that
            // unpacks typed arrays.
            return new AdInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0, reporting no special contents in the flattened form.
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one. A
     * Parcel carries no field names, so adding, removing or reordering one write without the
     * matching read shifts every field after it. object, offsetX, offsetY and forwardType are not
     * written, so a copy rebuilt from the parcel has them null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.adtype);
        dest.writeString(this.popType);
        dest.writeString(this.creative);
        dest.writeString(this.creativeBig);
        dest.writeString(this.VideoURL);
        dest.writeString(this.adflag);
        dest.writeString(this.internallink);
        dest.writeString(this.adclick);
        dest.writeString(this.link);
        dest.writeString(this.videopd);
        dest.writeString(this.click);
        dest.writeString(this.Impression);
        dest.writeString(this.adtitle);
        dest.writeString(this.vertical);
        dest.writeString(this.openInAppiOS);
        dest.writeString(this.supportShare);
        dest.writeString(this.shareImgUrl);
        dest.writeString(this.smallImgURL);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareSummary);
        dest.writeString(this.linkType);
        dest.writeString(this.exposureMonitor);
        dest.writeString(this.clickMonitor);
        dest.writeString(this.closeMonitor);
        dest.writeString(this.newImgURL);
        // Parcel code here writes each boolean as one byte, 1 for true and 0 for false, and the
        // constructor reads it back with a non-zero test.
        dest.writeByte(this.isImageDowned ? (byte) 1 : (byte) 0);
        dest.writeString(this.shareClkUrl);
        // writeParcelable records the nested object's class along with its contents, or a null
        // marker when the field is null. The reading side therefore needs a class loader that can
        // find that class.
        dest.writeParcelable(this.image, flags);
        dest.writeParcelable(this.listContObject, flags);
        dest.writeString(this.gifUrl);
        dest.writeString(this.isMoveable);
        dest.writeString(this.isHideHovering);
        dest.writeString(this.clickImpression);
        dest.writeString(this.ap);
        dest.writeString(this.ad);
        dest.writeString(this.originalUrl);
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoStartVideo ? (byte) 1 : (byte) 0);
        dest.writeString(this.creative1);
        dest.writeString(this.creative2);
        dest.writeString(this.creative3);
        dest.writeString(this.creative4);
        dest.writeString(this.creative5);
        dest.writeString(this.creative6);
        dest.writeString(this.creative7);
        dest.writeString(this.creative8);
        dest.writeString(this.adSize);
        dest.writeString(this.supportApp);
        dest.writeString(this.fullShow);
        dest.writeString(this.autoSound);
        dest.writeString(this.webLink);
        dest.writeString(this.webType);
        dest.writeString(this.duration);
        dest.writeString(this.contId);
        dest.writeByte(this.isExposure ? (byte) 1 : (byte) 0);
        dest.writeString(this.feedColumn);
        dest.writeString(this.adDate);
        dest.writeString(this.feedFlag);
        dest.writeString(this.width);
        dest.writeString(this.height);
        dest.writeString(this.hight);
        dest.writeString(this.optType);
        dest.writeString(this.appletId);
        dest.writeString(this.appletPath);
        dest.writeString(this.keyEventForbidden);
        dest.writeString(this.isDeepLink);
        dest.writeString(this.schemeUrl);
        dest.writeString(this.feedSize);
        dest.writeString(this.feedDuration);
        dest.writeString(this.showMiniProgramAlert);
        dest.writeString(this.pushItemContent);
        dest.writeString(this.onlyCanClickPushItem);
        dest.writeString(this.needShowThirdPushItem);
    }

    /**
     * Object.clone copies each field value into a new instance. Strings are immutable, so sharing
     * them is harmless, but image, listContObject and object still point at the same objects as
     * the original, and changes made through the copy show up in it. Because the class implements
     * Cloneable, super.clone does not throw. The catch branch would leave the result null if it
     * ever ran.
     */
    @Override
    public AdInfo clone() {
        AdInfo adInfo = null;
        try {
            adInfo = (AdInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return adInfo;

    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Each readString or
     * readByte consumes the next value, so this list and the write list must always change
     * together. Fields that are never written keep their Java defaults.
     */
    protected AdInfo(Parcel in) {
        this.adtype = in.readString();
        this.popType = in.readString();
        this.creative = in.readString();
        this.creativeBig = in.readString();
        this.VideoURL = in.readString();
        this.adflag = in.readString();
        this.internallink = in.readString();
        this.adclick = in.readString();
        this.link = in.readString();
        this.videopd = in.readString();
        this.click = in.readString();
        this.Impression = in.readString();
        this.adtitle = in.readString();
        this.vertical = in.readString();
        this.openInAppiOS = in.readString();
        this.supportShare = in.readString();
        this.shareImgUrl = in.readString();
        this.smallImgURL = in.readString();
        this.shareTitle = in.readString();
        this.shareSummary = in.readString();
        this.linkType = in.readString();
        this.exposureMonitor = in.readString();
        this.clickMonitor = in.readString();
        this.closeMonitor = in.readString();
        this.newImgURL = in.readString();
        // Any non-zero byte reads as true, which matches the 1 that writeToParcel writes for true.
        this.isImageDowned = in.readByte() != 0;
        this.shareClkUrl = in.readString();
        // Passing the nested type's own class loader lets Parcel resolve that type when rebuilding
        // it. readParcelable gives back null where a null marker was written.
        this.image = in.readParcelable(ImageObject.class.getClassLoader());
        this.listContObject = in.readParcelable(ListContObject.class.getClassLoader());
        this.gifUrl = in.readString();
        this.isMoveable = in.readString();
        this.isHideHovering = in.readString();
        this.clickImpression = in.readString();
        this.ap = in.readString();
        this.ad = in.readString();
        this.originalUrl = in.readString();
        this.isShow = in.readByte() != 0;
        this.autoStartVideo = in.readByte() != 0;
        this.creative1 = in.readString();
        this.creative2 = in.readString();
        this.creative3 = in.readString();
        this.creative4 = in.readString();
        this.creative5 = in.readString();
        this.creative6 = in.readString();
        this.creative7 = in.readString();
        this.creative8 = in.readString();
        this.adSize = in.readString();
        this.supportApp = in.readString();
        this.fullShow = in.readString();
        this.autoSound = in.readString();
        this.webLink = in.readString();
        this.webType = in.readString();
        this.duration = in.readString();
        this.contId = in.readString();
        this.isExposure = in.readByte() != 0;
        this.feedColumn = in.readString();
        this.adDate = in.readString();
        this.feedFlag = in.readString();
        this.width = in.readString();
        this.height = in.readString();
        this.hight = in.readString();
        this.optType = in.readString();
        this.appletId = in.readString();
        this.appletPath = in.readString();
        this.keyEventForbidden = in.readString();
        this.isDeepLink = in.readString();
        this.schemeUrl = in.readString();
        this.feedSize = in.readString();
        this.feedDuration = in.readString();
        this.showMiniProgramAlert = in.readString();
        this.pushItemContent = in.readString();
        this.onlyCanClickPushItem = in.readString();
        this.needShowThirdPushItem = in.readString();
    }

    /**
     * Simple XML uses this constructor to create an empty instance before it fills the fields.
     * Code that builds an ad by hand also starts here and then calls setters.
     */
    public AdInfo() {
    }

    public String getAd() {
        return ad;
    }

    public String getAdDate() {
        return adDate;
    }

    public String getAdSize() {
        return adSize;
    }

    public String getAdclick() {
        return adclick;
    }

    public String getAdflag() {
        return adflag;
    }

    public String getAdtitle() {
        return adtitle;
    }

    public String getAdtype() {
        return adtype;
    }

    public String getAp() {
        return ap;
    }

    public String getAppletId() {
        return appletId;
    }

    public String getAppletPath() {
        return appletPath;
    }

    public String getAutoSound() {
        return autoSound;
    }

    public String getClick() {
        return click;
    }

    public String getClickImpression() {
        return clickImpression;
    }

    public String getClickMonitor() {
        return clickMonitor;
    }

    public String getCloseMonitor() {
        return closeMonitor;
    }

    public String getContId() {
        return contId;
    }

    public String getCreative() {
        return creative;
    }

    public String getCreative1() {
        return creative1;
    }

    public String getCreative2() {
        return creative2;
    }

    public String getCreative3() {
        return creative3;
    }

    public String getCreative4() {
        return creative4;
    }

    public String getCreative5() {
        return creative5;
    }

    public String getCreative6() {
        return creative6;
    }

    public String getCreative7() {
        return creative7;
    }

    public String getCreative8() {
        return creative8;
    }

    public String getCreativeBig() {
        return creativeBig;
    }

    public String getDuration() {
        return duration;
    }

    public String getExposureMonitor() {
        return exposureMonitor;
    }

    public String getFeedColumn() {
        return feedColumn;
    }

    public String getFeedDuration() {
        return feedDuration;
    }

    public String getFeedFlag() {
        return feedFlag;
    }

    public String getFeedSize() {
        return feedSize;
    }

    /**
     * forwardType is declared at the bottom of the class. It is bound from XML but is neither
     * parceled nor compared, so it reads null after a parcel round trip.
     */
    public String getForwardType() {
        return forwardType;
    }

    public String getFullShow() {
        return fullShow;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    /**
     * Deprecated in favour of getCorrectHeight, which also looks at hight and prefers it when it
     * has text.
     */
    @Deprecated
    public String getHeight() {
        return height;
    }

    /**
     * 不建议直接使用，建议使用getCorrectHeight
     * @return hight
     */
    @Deprecated
    public String getHight() {
        return hight;
    }

    public ImageObject getImage() {
        return image;
    }

    public String getImpression() {
        return Impression;
    }

    public String getInternallink() {
        return internallink;
    }

    public String getIsDeepLink() {
        return isDeepLink;
    }

    public String getIsHideHovering() {
        return isHideHovering;
    }

    public String getIsMoveable() {
        return isMoveable;
    }

    public String getKeyEventForbidden() {
        return keyEventForbidden;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public ListContObject getListContObject() {
        return listContObject;
    }

    public String getNeedShowThirdPushItem() {
        return needShowThirdPushItem;
    }

    public String getNewImgURL() {
        return newImgURL;
    }

    /**
     * Returns the stored reference as Object, so callers must cast it to whatever type was passed
     * to setObject.
     */
    public Object getObject() {
        return object;
    }

    /**
     * Like offsetY and forwardType, this value does not survive a parcel round trip and does not
     * affect equals or hashCode.
     */
    public String getOffsetX() {
        return offsetX;
    }

    public String getOffsetY() {
        return offsetY;
    }

    public String getOnlyCanClickPushItem() {
        return onlyCanClickPushItem;
    }

    public String getOpenInAppiOS() {
        return openInAppiOS;
    }

    public String getOptType() {
        return optType;
    }

    public String getPopType() {
        return popType;
    }

    public String getPushItemContent() {
        return pushItemContent;
    }

    public String getSchemeUrl() {
        return schemeUrl;
    }

    public String getShareClkUrl() {
        return shareClkUrl;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShowMiniProgramAlert() {
        return showMiniProgramAlert;
    }

    public String getSmallImgURL() {
        return smallImgURL;
    }

    public String getSupportApp() {
        return supportApp;
    }

    public String getSupportShare() {
        return supportShare;
    }

    public String getVertical() {
        return vertical;
    }

    /**
     * Callers are pointed to getCorrectWidth, which returns the same value.
     */
    @Deprecated
    public String getWidth() {
        return width;
    }

    public String getWebLink() {
        return webLink;
    }

    public String getWebType() {
        return webType;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public String getVideopd() {
        return videopd;
    }

    public boolean isAutoStartVideo() {
        return autoStartVideo;
    }

    public boolean isExposure() {
        return isExposure;
    }

    public boolean isImageDowned() {
        return isImageDowned;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public void setAdDate(String adDate) {
        this.adDate = adDate;
    }

    public void setAdSize(String adSize) {
        this.adSize = adSize;
    }

    public void setAdclick(String adclick) {
        this.adclick = adclick;
    }

    public void setAdflag(String adflag) {
        this.adflag = adflag;
    }

    public void setAdtitle(String adtitle) {
        this.adtitle = adtitle;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public void setAp(String ap) {
        this.ap = ap;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    public void setAppletPath(String appletPath) {
        this.appletPath = appletPath;
    }

    public void setAutoSound(String autoSound) {
        this.autoSound = autoSound;
    }

    public void setAutoStartVideo(boolean autoStartVideo) {
        this.autoStartVideo = autoStartVideo;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public void setClickImpression(String clickImpression) {
        this.clickImpression = clickImpression;
    }

    public void setClickMonitor(String clickMonitor) {
        this.clickMonitor = clickMonitor;
    }

    public void setCloseMonitor(String closeMonitor) {
        this.closeMonitor = closeMonitor;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setCreative(String creative) {
        this.creative = creative;
    }

    public void setCreative1(String creative1) {
        this.creative1 = creative1;
    }

    public void setCreative2(String creative2) {
        this.creative2 = creative2;
    }

    public void setCreative3(String creative3) {
        this.creative3 = creative3;
    }

    public void setCreative4(String creative4) {
        this.creative4 = creative4;
    }

    public void setCreative5(String creative5) {
        this.creative5 = creative5;
    }

    public void setCreative6(String creative6) {
        this.creative6 = creative6;
    }

    public void setCreative7(String creative7) {
        this.creative7 = creative7;
    }

    public void setCreative8(String creative8) {
        this.creative8 = creative8;
    }

    public void setCreativeBig(String creativeBig) {
        this.creativeBig = creativeBig;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * isExposure feeds equals and hashCode. Calling this on an instance held as a key in a
     * hash-based collection makes later lookups for it miss.
     */
    public void setExposure(boolean exposure) {
        isExposure = exposure;
    }

    public void setExposureMonitor(String exposureMonitor) {
        this.exposureMonitor = exposureMonitor;
    }

    public void setFeedColumn(String feedColumn) {
        this.feedColumn = feedColumn;
    }

    public void setFeedDuration(String feedDuration) {
        this.feedDuration = feedDuration;
    }

    public void setFeedFlag(String feedFlag) {
        this.feedFlag = feedFlag;
    }

    public void setFeedSize(String feedSize) {
        this.feedSize = feedSize;
    }

    /**
     * The value set here is kept by clone but dropped by a parcel round trip.
     */
    public void setForwardType(String forwardType) {
        this.forwardType = forwardType;
    }

    public void setFullShow(String fullShow) {
        this.fullShow = fullShow;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    /**
     * height only matters to getCorrectHeight while hight is null or empty.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Setting a non-empty hight makes getCorrectHeight ignore height from then on. Setting null or
     * "" restores the fallback.
     */
    public void setHight(String hight) {
        this.hight = hight;
    }

    public void setImage(ImageObject image) {
        this.image = image;
    }

    /**
     * Also changes equality and the hash, because isImageDowned is compared and hashed.
     */
    public void setImageDowned(boolean imageDowned) {
        isImageDowned = imageDowned;
    }

    public void setImpression(String impression) {
        Impression = impression;
    }

    public void setInternallink(String internallink) {
        this.internallink = internallink;
    }

    public void setIsDeepLink(String isDeepLink) {
        this.isDeepLink = isDeepLink;
    }

    public void setIsHideHovering(String isHideHovering) {
        this.isHideHovering = isHideHovering;
    }

    public void setIsMoveable(String isMoveable) {
        this.isMoveable = isMoveable;
    }

    public void setKeyEventForbidden(String keyEventForbidden) {
        this.keyEventForbidden = keyEventForbidden;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setListContObject(ListContObject listContObject) {
        this.listContObject = listContObject;
    }

    public void setNeedShowThirdPushItem(String needShowThirdPushItem) {
        this.needShowThirdPushItem = needShowThirdPushItem;
    }

    public void setNewImgURL(String newImgURL) {
        this.newImgURL = newImgURL;
    }

    /**
     * Stores the reference as it is. Clones share it, and a parcel round trip drops it.
     */
    public void setObject(Object object) {
        this.object = object;
    }

    public void setOffsetX(String offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(String offsetY) {
        this.offsetY = offsetY;
    }

    public void setOnlyCanClickPushItem(String onlyCanClickPushItem) {
        this.onlyCanClickPushItem = onlyCanClickPushItem;
    }

    public void setOpenInAppiOS(String openInAppiOS) {
        this.openInAppiOS = openInAppiOS;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    public void setPushItemContent(String pushItemContent) {
        this.pushItemContent = pushItemContent;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }

    public void setShareClkUrl(String shareClkUrl) {
        this.shareClkUrl = shareClkUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShowMiniProgramAlert(String showMiniProgramAlert) {
        this.showMiniProgramAlert = showMiniProgramAlert;
    }

    public void setSmallImgURL(String smallImgURL) {
        this.smallImgURL = smallImgURL;
    }

    public void setSupportApp(String supportApp) {
        this.supportApp = supportApp;
    }

    public void setSupportShare(String supportShare) {
        this.supportShare = supportShare;
    }

    public void setVertical(String vertical) {
        this.vertical = vertical;
    }

    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }

    public void setVideopd(String videopd) {
        this.videopd = videopd;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public void setWebType(String webType) {
        this.webType = webType;
    }

    /**
     * Bound from the offsetX element like the fields above. These three trailing fields are not
     * parceled, compared or hashed.
     */
    @Element(name = "offsetX", required = false)
    private String offsetX; // 广告的水平方向间距.
    @Element(name = "offsetY", required = false)
    private String offsetY; // 广告的垂直方向间距.
    /**
     * Read and written only through getForwardType and setForwardType. Like offsetX and offsetY,
     * it stays null in a copy rebuilt from a Parcel.
     */
    @Element(name = "forwardType", required = false)
    private String forwardType;// 跳转类型
}
