/*
 * Holds the data of one headline special issue: identifiers, titles, cover and share images,
 * editor flags, its latest issue, cover title lines and a timeline, all kept as plain fields with
 * getters and setters. Equality, hashing and parcelling cover the same thirty fields;
 * bigSubTitles, bigTitle, shareCoverAdInfo and shareCoverAdUrl are left out of all three.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, so an instance
 * rebuilt from a Parcel has those four fields null. SpecialList parcels lists of these through
 * CREATOR.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 头条特刊 特刊信息实体类
 */
public class SpecialInfo  implements Parcelable {

    /**
     * Like most fields here it is a String even when it holds a flag or an id, so comparisons
     * elsewhere are string comparisons, not numeric ones.
     */
    String contId;        // 内容id
    String nodeId;                     // 频道id
    String isOrder;                    // 头条特刊排序

    String name;                       // 特刊标题
    String desc;                       // 特刊描述
    String pic;                        // 特刊封面图
    String shareUrl;                   // 特刊分享链接
    String sharePic;                   // 特刊分享图
    String shareTitle;                 // 特刊分享标题

    String realTitle;                  // pad真实标题
    String weChatShareTitle;           // 微信分享标题

    String responEditor;               // 版式编辑
    String majorEditor;                // 大图编辑
    String isUpdateNotify;               // 是否做更新提示

    String imageEditor;                // 图片编辑
    /**
     * Parcelled with writeParcelable, which records the concrete class, and read back with
     * ListContObject's class loader; equality defers to ListContObject's own equals.
     */
    ListContObject topContInfo;  // 特刊最新一期
    String siteTextPic;                // 头图内容时效条标志位
    String insetPic;                   // 内容底图标志位
    /**
     * 特刊封面上面标题切换的内容
     */
    ArrayList<String> shareCoverContentTitles;
    /***
     * 时间轴
     */
    NewsTimeline newsTimeline;

    String title;                     // 特刊名
    String nodeSummary;                // 首页特刊名下分类标题
    String logo;                       // 热点特刊名logo
    String logo2;                      // 拆分logo
    String sloganPic;                  // 口号
    String sloganPic2;                         // 拆分口号
    String naming;                     // 英文名称
    String shareName;                  // 专属分享平台标题
    String shareSummary;               // 专属分享平台分享文案
    /**
     * Stored as one String; equals and hashCode compare it as a whole, so values that differ only
     * in formatting count as different.
     */
    String specialType;                // 是否具备版式编辑0,1,大图编辑0,1，有图形编辑0,1
    /**
     * Not compared in equals or hashCode and not written to the Parcel, so it is null after the
     * object is rebuilt from a Parcel and must be set again if needed there.
     */
    AdInfo shareCoverAdInfo;              //分享到日报广告信息
    /**
     * Excluded from equals, hashCode and parcelling, like shareCoverAdInfo, so it does not survive
     * a Parcel round trip.
     */
    String shareCoverAdUrl;                // 分享到日报后 分享底部广告跳转地址


    /**
     * Also excluded from equals, hashCode and parcelling, as is bigTitle below; two objects that
     * differ only in these still compare equal.
     */
    ArrayList<String> bigSubTitles; // 大图二级目录

    /**
     * 顶部标题
     */
    String bigTitle; // 大图一级目录

    /**
     * Leaves every field null; setters fill them, and the Parcel constructor fills all but the
     * four unparcelled ones.
     */
    public SpecialInfo() {
    }

    /**
     * Uses getClass, so a subclass instance never equals a SpecialInfo; each of the thirty fields
     * is compared with null-safe Objects.equals, two nulls counting as equal, and the first
     * mismatch returns false without checking the rest.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpecialInfo that = (SpecialInfo) o;
        if (!Objects.equals(contId, that.contId)) return false;
        if (!Objects.equals(nodeId, that.nodeId)) return false;
        if (!Objects.equals(isOrder, that.isOrder)) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(desc, that.desc)) return false;
        if (!Objects.equals(pic, that.pic)) return false;
        if (!Objects.equals(shareUrl, that.shareUrl)) return false;
        if (!Objects.equals(sharePic, that.sharePic)) return false;
        if (!Objects.equals(shareTitle, that.shareTitle)) return false;
        if (!Objects.equals(realTitle, that.realTitle)) return false;
        // The line break only wraps the condition; the return belongs to this if.
        if (!Objects.equals(weChatShareTitle, that.weChatShareTitle))
            return false;
        if (!Objects.equals(responEditor, that.responEditor)) return false;
        if (!Objects.equals(imageEditor, that.imageEditor)) return false;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(topContInfo, that.topContInfo)) return false;
        if (!Objects.equals(nodeSummary, that.nodeSummary)) return false;
        if (!Objects.equals(logo, that.logo)) return false;
        if (!Objects.equals(logo2, that.logo2)) return false;
        if (!Objects.equals(sloganPic, that.sloganPic)) return false;
        if (!Objects.equals(sloganPic2, that.sloganPic2)) return false;
        if (!Objects.equals(naming, that.naming)) return false;
        if (!Objects.equals(shareName, that.shareName)) return false;
        if (!Objects.equals(shareSummary, that.shareSummary)) return false;
        // ArrayList equality compares the titles element by element in order, so the same titles
        // in another order are not equal.
        if (!Objects.equals(shareCoverContentTitles, that.shareCoverContentTitles))
            return false;
        if (!Objects.equals(majorEditor, that.majorEditor)) return false;
        if (!Objects.equals(isUpdateNotify, that.isUpdateNotify))
            return false;
        if (!Objects.equals(specialType, that.specialType)) return false;
        if (!Objects.equals(siteTextPic, that.siteTextPic)) return false;
        if (!Objects.equals(insetPic, that.insetPic)) return false;
        // The last comparison decides the result directly; NewsTimeline's own equals settles it.
        return Objects.equals(newsTimeline, that.newsTimeline);
    }

    /**
     * Folds the same thirty fields as equals, in a different but fixed order, as result = 31 *
     * result + fieldHash with 0 for null; int overflow wraps silently, which is harmless for a
     * hash. If every field is null except insetPic, each step stays 0 and the result is exactly
     * insetPic.hashCode().
     */
    @Override
    public int hashCode() {
        int result = (contId != null ? contId.hashCode() : 0);
        result = 31 * result + (nodeId != null ? nodeId.hashCode() : 0);
        result = 31 * result + (isOrder != null ? isOrder.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + (shareUrl != null ? shareUrl.hashCode() : 0);
        result = 31 * result + (sharePic != null ? sharePic.hashCode() : 0);
        result = 31 * result + (shareTitle != null ? shareTitle.hashCode() : 0);
        result = 31 * result + (realTitle != null ? realTitle.hashCode() : 0);
        result = 31 * result + (weChatShareTitle != null ? weChatShareTitle.hashCode() : 0);
        result = 31 * result + (responEditor != null ? responEditor.hashCode() : 0);
        result = 31 * result + (imageEditor != null ? imageEditor.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // topContInfo contributes ListContObject's hashCode, so changing that nested object after
        // this one is stored in a hash-based collection changes this hash too.
        result = 31 * result + (topContInfo != null ? topContInfo.hashCode() : 0);
        result = 31 * result + (nodeSummary != null ? nodeSummary.hashCode() : 0);
        result = 31 * result + (logo != null ? logo.hashCode() : 0);
        result = 31 * result + (logo2 != null ? logo2.hashCode() : 0);
        result = 31 * result + (sloganPic != null ? sloganPic.hashCode() : 0);
        result = 31 * result + (sloganPic2 != null ? sloganPic2.hashCode() : 0);
        result = 31 * result + (naming != null ? naming.hashCode() : 0);
        result = 31 * result + (shareName != null ? shareName.hashCode() : 0);
        result = 31 * result + (shareSummary != null ? shareSummary.hashCode() : 0);
        result = 31 * result + (specialType != null ? specialType.hashCode() : 0);
        result = 31 * result + (majorEditor != null ? majorEditor.hashCode() : 0);
        result = 31 * result + (isUpdateNotify != null ? isUpdateNotify.hashCode() : 0);
        result = 31 * result + (shareCoverContentTitles != null ? shareCoverContentTitles.hashCode() : 0);
        result = 31 * result + (newsTimeline != null ? newsTimeline.hashCode() : 0);
        result = 31 * result + (siteTextPic != null ? siteTextPic.hashCode() : 0);
        result = 31 * result + (insetPic != null ? insetPic.hashCode() : 0);
        return result;
    }

    /**
     * 0 means the contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel is read back by position, not by name: the constructor below must consume exactly
     * these types in exactly this order, and adding, removing or reordering a write without the
     * matching read shifts every later field. writeString accepts null, which reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contId);
        dest.writeString(this.nodeId);
        dest.writeString(this.isOrder);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.pic);
        dest.writeString(this.shareUrl);
        dest.writeString(this.sharePic);
        dest.writeString(this.shareTitle);
        dest.writeString(this.realTitle);
        dest.writeString(this.weChatShareTitle);
        dest.writeString(this.responEditor);
        dest.writeString(this.imageEditor);
        dest.writeString(this.title);
        // writeParcelable writes the class name before the object, so null is allowed and comes
        // back as null; flags pass through to the nested object.
        dest.writeParcelable(this.topContInfo, flags);
        dest.writeString(this.nodeSummary);
        dest.writeString(this.logo);
        dest.writeString(this.logo2);
        dest.writeString(this.sloganPic);
        dest.writeString(this.sloganPic2);
        dest.writeString(this.naming);
        dest.writeString(this.shareName);
        dest.writeString(this.shareSummary);
        dest.writeString(this.specialType);
        dest.writeString(this.majorEditor);
        dest.writeString(this.isUpdateNotify);
        dest.writeString(this.siteTextPic);
        dest.writeString(this.insetPic);
        // A null list round-trips as null through writeStringList and createStringArrayList.
        dest.writeStringList(this.shareCoverContentTitles);
        // newsTimeline is written last, so it must also be read last in the constructor.
        dest.writeParcelable(this.newsTimeline, flags);
    }

    /**
     * Mirrors writeToParcel one read per write in the same order; bigSubTitles, bigTitle,
     * shareCoverAdInfo and shareCoverAdUrl are never read, so they stay null.
     */
    protected SpecialInfo(Parcel in) {
        this.contId = in.readString();
        this.nodeId = in.readString();
        this.isOrder = in.readString();
        this.name = in.readString();
        this.desc = in.readString();
        this.pic = in.readString();
        this.shareUrl = in.readString();
        this.sharePic = in.readString();
        this.shareTitle = in.readString();
        this.realTitle = in.readString();
        this.weChatShareTitle = in.readString();
        this.responEditor = in.readString();
        this.imageEditor = in.readString();
        this.title = in.readString();
        // The class loader resolves the class name that writeParcelable stored; using a loader
        // that cannot see ListContObject would make the read fail.
        this.topContInfo = in.readParcelable(ListContObject.class.getClassLoader());
        this.nodeSummary = in.readString();
        this.logo = in.readString();
        this.logo2 = in.readString();
        this.sloganPic = in.readString();
        this.sloganPic2 = in.readString();
        this.naming = in.readString();
        this.shareName = in.readString();
        this.shareSummary = in.readString();
        this.specialType = in.readString();
        this.majorEditor = in.readString();
        this.isUpdateNotify = in.readString();
        this.siteTextPic = in.readString();
        this.insetPic = in.readString();
        // createStringArrayList returns a new list, so the rebuilt object never shares a list with
        // the one that was written.
        this.shareCoverContentTitles = in.createStringArrayList();
        this.newsTimeline = in.readParcelable(NewsTimeline.class.getClassLoader());
    }

    /**
     * Android looks this field up by the name CREATOR; SpecialList passes it to
     * createTypedArrayList to rebuild its list of SpecialInfo.
     */
    public static final Creator<SpecialInfo> CREATOR = new Parcelable.Creator<SpecialInfo>() {
        @Override
        public SpecialInfo createFromParcel(Parcel source) {
            return new SpecialInfo(source);
        }

        @Override
        public SpecialInfo[] newArray(int size) {
            return new SpecialInfo[size];
        }
    };

    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
    public ArrayList<String> getBigSubTitles() {
        return bigSubTitles;
    }

    public String getBigTitle() {
        return bigTitle;
    }

    public String getContId() {
        return contId;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageEditor() {
        return imageEditor;
    }

    public String getInsetPic() {
        return insetPic;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public String getIsUpdateNotify() {
        return isUpdateNotify;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogo2() {
        return logo2;
    }

    public String getMajorEditor() {
        return majorEditor;
    }

    public String getName() {
        return name;
    }

    public String getNaming() {
        return naming;
    }

    public NewsTimeline getNewsTimeline() {
        return newsTimeline;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeSummary() {
        return nodeSummary;
    }

    public String getPic() {
        return pic;
    }

    public String getRealTitle() {
        return realTitle;
    }

    public String getResponEditor() {
        return responEditor;
    }

    /**
     * Always null on an instance rebuilt from a Parcel, since this field is not parcelled.
     */
    public AdInfo getShareCoverAdInfo() {
        return shareCoverAdInfo;
    }

    public String getShareCoverAdUrl() {
        return shareCoverAdUrl;
    }

    /**
     * Returns the stored list itself, not a copy; changes through it also change equals and
     * hashCode results.
     */
    public ArrayList<String> getShareCoverContentTitles() {
        return shareCoverContentTitles;
    }

    public String getShareName() {
        return shareName;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSiteTextPic() {
        return siteTextPic;
    }

    public String getSloganPic() {
        return sloganPic;
    }

    public String getSloganPic2() {
        return sloganPic2;
    }

    public String getSpecialType() {
        return specialType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored object; mutating it changes this object's equality and hash.
     */
    public ListContObject getTopContInfo() {
        return topContInfo;
    }

    public String getWeChatShareTitle() {
        return weChatShareTitle;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show up here.
     */
    public void setBigSubTitles(ArrayList<String> bigSubTitles) {
        this.bigSubTitles = bigSubTitles;
    }

    public void setBigTitle(String bigTitle) {
        this.bigTitle = bigTitle;
    }

    /**
     * contId and the other compared fields feed hashCode, so changing them while the object sits
     * in a HashSet or as a HashMap key makes it unreachable there.
     */
    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImageEditor(String imageEditor) {
        this.imageEditor = imageEditor;
    }

    public void setInsetPic(String insetPic) {
        this.insetPic = insetPic;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    public void setIsUpdateNotify(String isUpdateNotify) {
        this.isUpdateNotify = isUpdateNotify;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogo2(String logo2) {
        this.logo2 = logo2;
    }

    public void setMajorEditor(String majorEditor) {
        this.majorEditor = majorEditor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNaming(String naming) {
        this.naming = naming;
    }

    public void setNewsTimeline(NewsTimeline newsTimeline) {
        this.newsTimeline = newsTimeline;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeSummary(String nodeSummary) {
        this.nodeSummary = nodeSummary;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRealTitle(String realTitle) {
        this.realTitle = realTitle;
    }

    public void setResponEditor(String responEditor) {
        this.responEditor = responEditor;
    }

    /**
     * A value set here is lost when the object crosses a Parcel.
     */
    public void setShareCoverAdInfo(AdInfo shareCoverAdInfo) {
        this.shareCoverAdInfo = shareCoverAdInfo;
    }

    public void setShareCoverAdUrl(String shareCoverAdUrl) {
        this.shareCoverAdUrl = shareCoverAdUrl;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setShareCoverContentTitles(ArrayList<String> shareCoverContentTitles) {
        this.shareCoverContentTitles = shareCoverContentTitles;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSiteTextPic(String siteTextPic) {
        this.siteTextPic = siteTextPic;
    }

    public void setSloganPic(String sloganPic) {
        this.sloganPic = sloganPic;
    }

    public void setSloganPic2(String sloganPic2) {
        this.sloganPic2 = sloganPic2;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the reference as given; null is allowed and parcels as null.
     */
    public void setTopContInfo(ListContObject topContInfo) {
        this.topContInfo = topContInfo;
    }

    public void setWeChatShareTitle(String weChatShareTitle) {
        this.weChatShareTitle = weChatShareTitle;
    }
}
