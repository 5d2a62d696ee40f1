/*
 * Holds one node of content data as a bean: many mostly string fields with getters and setters,
 * plus lists of child nodes, content items, images and users, so nodes can nest into a tree. The
 * class builds on BaseInfo, and equals, hashCode, writeToParcel and the Parcel constructor each
 * call the parent's version first and then handle this class's own fields. writeToParcel and the
 * Parcel constructor must visit the fields in exactly the same order, because a Parcel is read
 * back by position. CREATOR rebuilds a node through that constructor, and nested node lists go
 * through the same path. clone returns a copy made by the superclass clone.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Implementing Cloneable lets Object.clone copy this class instead of throwing. The overridden
 * writeToParcel and describeContents show that the Parcelable contract comes from BaseInfo.
 */
public class NodeObject extends BaseInfo implements Cloneable {
    /**
     * Most fields have no access modifier, so other classes in this package can read and write
     * them directly without the accessors. nodeInfo and tabType are public, and only isSubscribe
     * is private.
     */
    String govId;
    String coverPic;
    String facePic;
    String powerNum;
    VideoObject videos;
    String govLable;
    /**
     * Starts at 0 when the no-arg constructor is used. It is written to the Parcel as an int but
     * is not compared in equals or hashed, so two nodes that differ only here compare equal.
     */
    int childCount;
    /**
     * Same handling as childCount: it goes through the Parcel as an int, and equals and hashCode
     * skip it.
     */
    int subjectIndex;
    String govAffairsIntroduction;
    String govAffairsSummary;
    String praiseTimes;
    String closePraise;
    String shareUrl;
    String sharePic;
    String title;
    String statDesc;
    String info;
    /**
     * Defaults to false. It travels through a Parcel as one byte, 1 or 0, and any nonzero byte
     * reads back as true.
     */
    private boolean isSubscribe  = false;
    String nodeId;
    String forwordNodeId;
    String tagId;
    String analyticsId;
    String name;
    String pic;    //LOGO图
    String logoPic;
    String enname;
    String nickname;
    String color;
    String isOrder;
    /**
     * Holds nested nodes. Each child is written with the same writeToParcel and rebuilt with
     * NodeObject.CREATOR, so a whole subtree makes a Parcel round trip.
     */
    ArrayList<NodeObject> childNodeList;
    ArrayList<ListContObject> contList;
    /**
     * Public, and not written to the Parcel or used in equals or hashCode. A node rebuilt from a
     * Parcel therefore has this set to null.
     */
    public NodeObject nodeInfo;
    /**
     * Like nodeInfo, this is public, not written to the Parcel and not compared, so it is null
     * after a Parcel round trip.
     */
    public String tabType;
    String dataType;
    String myOrderStatus;
    Sponsor sponsor;
    /**
     * Kept as a string rather than a boolean, so callers must compare its text themselves.
     */
    String hasMore;
    String parentId;
    String displayName;
    String nodeType;     //节点类型string    news:新闻节点(新闻、视频、直播、快讯)，setting:专项(专区、专题、专栏、校园专区),gov:政务，suba:一般订阅号，subb:组织订阅号
    String adUrl;//中间获取时间以及点击数
    String adUrl2;//当替换链接未知的时候，获取时间以及点击数再重新加载整个页面
    String wholeTitleAdUrl;//专区头部链接，为空的话就是普通查看，不为空就替换成这个链接
    String sponsorAdUrl;

    ArrayList<NodeObject> govAffairNumList;   //政务号底部数字
    /**
     * A second list of nodes, separate from childNodeList. Both are written to the Parcel and both
     * take part in equals and hashCode.
     */
    ArrayList<NodeObject> childList;
    String isSpec;
    /**
     * FORWORDTYPE, forwordType and forwardType are three separate fields. Each has its own
     * accessors, and only the first two are written to the Parcel.
     */
    String FORWORDTYPE;
    String forwordType;
    String closeAsk;
    ArrayList<UserInfo> userList;  //在线人员列表
    String adPic;
    String adPicN;
    ArrayList<ListContObject> images;
    String isNew;

    /**
     * Not written to the Parcel and not compared, so it is lost when a node is rebuilt from a
     * Parcel.
     */
    UserInfo authorInfo;

    /**
     * Has no accessor here and is not written to the Parcel. Only code in this package can set it.
     */
    String description;

    /**
     * Written to the Parcel after isNew, but not compared in equals or hashed.
     */
    String isMatrix;



    /**
     * Written to the Parcel straight after isMatrix. The read side must keep the same position.
     */
    String isWonderfulComments;

    /**
     * Not written to the Parcel and not compared, so a rebuilt node always has null here.
     */
    String forwardType;

    /**
     * Leaves every reference field null, the ints at 0 and isSubscribe false. Code that reads the
     * lists of a node made this way must check them for null.
     */
    public NodeObject() {
    }

    public String getForwardType() {
        return forwardType;
    }

    public void setForwardType(String forwardType) {
        this.forwardType = forwardType;
    }

    public String getIsWonderfulComments() {
        return isWonderfulComments;
    }

    public void setIsWonderfulComments(String isWonderfulComments) {
        this.isWonderfulComments = isWonderfulComments;
    }

    public String getIsMatrix() {
        return isMatrix;
    }

    public void setIsMatrix(String isMatrix) {
        this.isMatrix = isMatrix;
    }

    /**
     * Not written to the Parcel and not compared, so only nodes that were never parcelled keep a
     * value here.
     */
    String referer;
    public UserInfo getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(UserInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this node and in its equals and hashCode.
     */
    public ArrayList<ListContObject> getImages() {
        return images;
    }

    public void setImages(ArrayList<ListContObject> images) {
        this.images = images;
    }

    public String getAdPic() {
        return adPic;
    }

    public void setAdPic(String adPic) {
        this.adPic = adPic;
    }

    public String getAdPicN() {
        return adPicN;
    }

    public void setAdPicN(String adPicN) {
        this.adPicN = adPicN;
    }

    public String getSponsorAdUrl() {
        return sponsorAdUrl;
    }

    public void setSponsorAdUrl(String sponsorAdUrl) {
        this.sponsorAdUrl = sponsorAdUrl;
    }

    public String getWholeTitleAdUrl() {
        return wholeTitleAdUrl;
    }

    public void setWholeTitleAdUrl(String wholeTitleAdUrl) {
        this.wholeTitleAdUrl = wholeTitleAdUrl;
    }

    public String getAdUrl2() {
        return adUrl2;
    }

    public void setAdUrl2(String adUrl2) {
        this.adUrl2 = adUrl2;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<UserInfo> userList) {
        this.userList = userList;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    public String getGovId() {
        return govId;
    }

    public void setGovId(String govId) {
        this.govId = govId;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getFacePic() {
        return facePic;
    }

    public void setFacePic(String facePic) {
        this.facePic = facePic;
    }

    public String getPowerNum() {
        return powerNum;
    }

    public void setPowerNum(String powerNum) {
        this.powerNum = powerNum;
    }

    public VideoObject getVideos() {
        return videos;
    }

    public void setVideos(VideoObject videos) {
        this.videos = videos;
    }

    public String getGovLable() {
        return govLable;
    }

    public void setGovLable(String govLable) {
        this.govLable = govLable;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public int getSubjectIndex() {
        return subjectIndex;
    }

    public void setSubjectIndex(int subjectIndex) {
        this.subjectIndex = subjectIndex;
    }

    public String getGovAffairsIntroduction() {
        return govAffairsIntroduction;
    }

    public void setGovAffairsIntroduction(String govAffairsIntroduction) {
        this.govAffairsIntroduction = govAffairsIntroduction;
    }

    public String getGovAffairsSummary() {
        return govAffairsSummary;
    }

    public void setGovAffairsSummary(String govAffairsSummary) {
        this.govAffairsSummary = govAffairsSummary;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public void setClosePraise(String closePraise) {
        this.closePraise = closePraise;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatDesc() {
        return statDesc;
    }

    public void setStatDesc(String statDesc) {
        this.statDesc = statDesc;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Follows the boolean getter convention, "is" plus the property name, so the getter shares the
     * field's name.
     */
    public boolean isSubscribe() {
        return isSubscribe;
    }

    /**
     * The parameter is named subscribe, so the assignment needs no this. prefix.
     */
    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getForwordNodeId() {
        return forwordNodeId;
    }

    public void setForwordNodeId(String forwordNodeId) {
        this.forwordNodeId = forwordNodeId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getAnalyticsId() {
        return analyticsId;
    }

    public void setAnalyticsId(String analyticsId) {
        this.analyticsId = analyticsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public String getEnname() {
        return enname;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Returns the live child list, which may be null. Editing it changes this node's equality and
     * hash.
     */
    public ArrayList<NodeObject> getChildNodeList() {
        return childNodeList;
    }

    /**
     * Stores the given reference as is, so this node and the caller share one list afterward.
     */
    public void setChildNodeList(ArrayList<NodeObject> childNodeList) {
        this.childNodeList = childNodeList;
    }

    public ArrayList<ListContObject> getContList() {
        return contList;
    }

    public void setContList(ArrayList<ListContObject> contList) {
        this.contList = contList;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getMyOrderStatus() {
        return myOrderStatus;
    }

    public void setMyOrderStatus(String myOrderStatus) {
        this.myOrderStatus = myOrderStatus;
    }

    public Sponsor getSponsor() {
        return sponsor;
    }

    public void setSponsor(Sponsor sponsor) {
        this.sponsor = sponsor;
    }

    public String getHasMore() {
        return hasMore;
    }

    public void setHasMore(String hasMore) {
        this.hasMore = hasMore;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public ArrayList<NodeObject> getGovAffairNumList() {
        return govAffairNumList;
    }

    public void setGovAffairNumList(ArrayList<NodeObject> govAffairNumList) {
        this.govAffairNumList = govAffairNumList;
    }

    public ArrayList<NodeObject> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<NodeObject> childList) {
        this.childList = childList;
    }

    public String getIsSpec() {
        return isSpec;
    }

    public void setIsSpec(String isSpec) {
        this.isSpec = isSpec;
    }

    public String getFORWORDTYPE() {
        return FORWORDTYPE;
    }

    public void setFORWORDTYPE(String FORWORDTYPE) {
        this.FORWORDTYPE = FORWORDTYPE;
    }

    public String getForwordType() {
        return forwordType;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public String getCloseAsk() {
        return closeAsk;
    }

    public void setCloseAsk(String closeAsk) {
        this.closeAsk = closeAsk;
    }

    /**
     * nextUrl is declared below its accessors. It is the second-to-last group of strings written
     * to the Parcel, after wordPre.
     */
    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    String nextUrl;

    public String getWordPre() {
        return wordPre;
    }

    public void setWordPre(String wordPre) {
        this.wordPre = wordPre;
    }



    String wordPre;//上讯学习号专用

    String userType;//分享类型 1:用户 2:号主

    String isUpdateNotify;//0开启推送提示状态 1关闭推送提示状态
    String ignoreUpdateNotify;//0忽略当前节点更新通知状态 1取消忽略当前节点更新通知状态

    public String getIsUpdateNotify() {
        return isUpdateNotify;
    }

    public void setIsUpdateNotify(String isUpdateNotify) {
        this.isUpdateNotify = isUpdateNotify;
    }

    public String getIgnoreUpdateNotify() {
        return ignoreUpdateNotify;
    }

    public void setIgnoreUpdateNotify(String ignoreUpdateNotify) {
        this.ignoreUpdateNotify = ignoreUpdateNotify;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    /**
     * Returns Object, so callers must cast the result to NodeObject. The copy comes from the
     * superclass clone chain.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            // Because the class implements Cloneable, Object.clone builds a field-by-field copy
            // unless a superclass changes that behavior.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // The exception is only printed. The method then returns the still-null o, so callers
            // must handle a null result.
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Compares the parent's fields first, then isSubscribe, then each object field from govId
     * through isNew in declaration order. It stops at the first difference it finds.
     */
    @Override
    public boolean equals(Object o) {
        // A node always equals itself, so the field-by-field comparison is skipped here.
        if (this == o) return true;
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // NodeObject even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        // Fields held by BaseInfo must match before this class's own fields are looked at.
        if (!super.equals(o)) return false;

        NodeObject that = (NodeObject) o;

        // The boolean is checked first because it is the only primitive in the chain.
        if (isSubscribe != that.isSubscribe) return false;
        // Objects.equals counts two nulls as equal and null against a value as unequal. Every
        // reference comparison below follows that rule.
        if (!Objects.equals(govId, that.govId)) return false;
        if (!Objects.equals(coverPic, that.coverPic)) return false;
        if (!Objects.equals(facePic, that.facePic)) return false;
        if (!Objects.equals(powerNum, that.powerNum)) return false;
        if (!Objects.equals(videos, that.videos)) return false;
        if (!Objects.equals(govLable, that.govLable)) return false;
        if (!Objects.equals(govAffairsIntroduction, that.govAffairsIntroduction))
            return false;
        if (!Objects.equals(govAffairsSummary, that.govAffairsSummary)) return false;
        if (!Objects.equals(praiseTimes, that.praiseTimes)) return false;
        if (!Objects.equals(closePraise, that.closePraise)) return false;
        if (!Objects.equals(shareUrl, that.shareUrl)) return false;
        if (!Objects.equals(sharePic, that.sharePic)) return false;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(statDesc, that.statDesc)) return false;
        if (!Objects.equals(info, that.info)) return false;
        if (!Objects.equals(nodeId, that.nodeId)) return false;
        if (!Objects.equals(forwordNodeId, that.forwordNodeId)) return false;
        if (!Objects.equals(tagId, that.tagId)) return false;
        if (!Objects.equals(analyticsId, that.analyticsId)) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(pic, that.pic)) return false;
        if (!Objects.equals(logoPic, that.logoPic)) return false;
        if (!Objects.equals(enname, that.enname)) return false;
        if (!Objects.equals(nickname, that.nickname)) return false;
        if (!Objects.equals(color, that.color)) return false;
        if (!Objects.equals(isOrder, that.isOrder)) return false;
        // List equality goes element by element through NodeObject.equals, so comparing two nodes
        // compares their whole child subtrees.
        if (!Objects.equals(childNodeList, that.childNodeList)) return false;
        if (!Objects.equals(contList, that.contList)) return false;
        if (!Objects.equals(dataType, that.dataType)) return false;
        if (!Objects.equals(myOrderStatus, that.myOrderStatus)) return false;
        if (!Objects.equals(sponsor, that.sponsor)) return false;
        if (!Objects.equals(hasMore, that.hasMore)) return false;
        if (!Objects.equals(parentId, that.parentId)) return false;
        if (!Objects.equals(displayName, that.displayName)) return false;
        if (!Objects.equals(nodeType, that.nodeType)) return false;
        if (!Objects.equals(adUrl, that.adUrl)) return false;
        if (!Objects.equals(adUrl2, that.adUrl2)) return false;
        if (!Objects.equals(wholeTitleAdUrl, that.wholeTitleAdUrl)) return false;
        if (!Objects.equals(sponsorAdUrl, that.sponsorAdUrl)) return false;
        if (!Objects.equals(govAffairNumList, that.govAffairNumList))
            return false;
        if (!Objects.equals(childList, that.childList)) return false;
        if (!Objects.equals(isSpec, that.isSpec)) return false;
        if (!Objects.equals(FORWORDTYPE, that.FORWORDTYPE)) return false;
        if (!Objects.equals(forwordType, that.forwordType)) return false;
        if (!Objects.equals(closeAsk, that.closeAsk)) return false;
        if (!Objects.equals(userList, that.userList)) return false;
        if (!Objects.equals(adPic, that.adPic)) return false;
        if (!Objects.equals(adPicN, that.adPicN)) return false;
        if (!Objects.equals(images, that.images)) return false;
        // isNew is the last field compared. Fields declared after it are not part of equality.
        return Objects.equals(isNew, that.isNew);
    }

    /**
     * Folds each field into result by multiplying by 31 and adding the field's hash, with 0 for
     * null. For example, if super.hashCode() is 7 and govId is "a" (hash 97), the first step gives
     * 31 * 7 + 97 = 314.
     */
    @Override
    public int hashCode() {
        // Starts from the parent's hash so that BaseInfo's fields affect the result.
        int result = super.hashCode();
        result = 31 * result + (govId != null ? govId.hashCode() : 0);
        result = 31 * result + (coverPic != null ? coverPic.hashCode() : 0);
        result = 31 * result + (facePic != null ? facePic.hashCode() : 0);
        result = 31 * result + (powerNum != null ? powerNum.hashCode() : 0);
        result = 31 * result + (videos != null ? videos.hashCode() : 0);
        result = 31 * result + (govLable != null ? govLable.hashCode() : 0);
        result = 31 * result + (govAffairsIntroduction != null ? govAffairsIntroduction.hashCode() : 0);
        result = 31 * result + (govAffairsSummary != null ? govAffairsSummary.hashCode() : 0);
        result = 31 * result + (praiseTimes != null ? praiseTimes.hashCode() : 0);
        result = 31 * result + (closePraise != null ? closePraise.hashCode() : 0);
        result = 31 * result + (shareUrl != null ? shareUrl.hashCode() : 0);
        result = 31 * result + (sharePic != null ? sharePic.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (statDesc != null ? statDesc.hashCode() : 0);
        result = 31 * result + (info != null ? info.hashCode() : 0);
        // The boolean adds 1 for true and 0 for false. For example, a running 10 becomes 310 or
        // 311.
        result = 31 * result + (isSubscribe ? 1 : 0);
        result = 31 * result + (nodeId != null ? nodeId.hashCode() : 0);
        result = 31 * result + (forwordNodeId != null ? forwordNodeId.hashCode() : 0);
        result = 31 * result + (tagId != null ? tagId.hashCode() : 0);
        result = 31 * result + (analyticsId != null ? analyticsId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + (logoPic != null ? logoPic.hashCode() : 0);
        result = 31 * result + (enname != null ? enname.hashCode() : 0);
        result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (isOrder != null ? isOrder.hashCode() : 0);
        // A list's hash combines its elements' hashes, so nested NodeObject children are hashed
        // recursively.
        result = 31 * result + (childNodeList != null ? childNodeList.hashCode() : 0);
        result = 31 * result + (contList != null ? contList.hashCode() : 0);
        result = 31 * result + (dataType != null ? dataType.hashCode() : 0);
        result = 31 * result + (myOrderStatus != null ? myOrderStatus.hashCode() : 0);
        result = 31 * result + (sponsor != null ? sponsor.hashCode() : 0);
        result = 31 * result + (hasMore != null ? hasMore.hashCode() : 0);
        result = 31 * result + (parentId != null ? parentId.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (nodeType != null ? nodeType.hashCode() : 0);
        result = 31 * result + (adUrl != null ? adUrl.hashCode() : 0);
        result = 31 * result + (adUrl2 != null ? adUrl2.hashCode() : 0);
        result = 31 * result + (wholeTitleAdUrl != null ? wholeTitleAdUrl.hashCode() : 0);
        result = 31 * result + (sponsorAdUrl != null ? sponsorAdUrl.hashCode() : 0);
        result = 31 * result + (govAffairNumList != null ? govAffairNumList.hashCode() : 0);
        result = 31 * result + (childList != null ? childList.hashCode() : 0);
        result = 31 * result + (isSpec != null ? isSpec.hashCode() : 0);
        result = 31 * result + (FORWORDTYPE != null ? FORWORDTYPE.hashCode() : 0);
        result = 31 * result + (forwordType != null ? forwordType.hashCode() : 0);
        result = 31 * result + (closeAsk != null ? closeAsk.hashCode() : 0);
        result = 31 * result + (userList != null ? userList.hashCode() : 0);
        result = 31 * result + (adPic != null ? adPic.hashCode() : 0);
        result = 31 * result + (adPicN != null ? adPicN.hashCode() : 0);
        result = 31 * result + (images != null ? images.hashCode() : 0);
        result = 31 * result + (isNew != null ? isNew.hashCode() : 0);
        // The last step. Any int overflow along the way wraps around silently, as Java int
        // arithmetic does.
        result = 31 * result + (isWonderfulComments != null ? isWonderfulComments.hashCode() : 0);
        return result;
    }

    /**
     * Writes the parent's data first and then every parcelled field in a fixed order. The Parcel
     * constructor reads the same fields back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must run first, because the Parcel constructor calls super(in) before it reads anything
        // else.
        super.writeToParcel(dest, flags);
        dest.writeString(this.govId);
        dest.writeString(this.coverPic);
        dest.writeString(this.facePic);
        dest.writeString(this.powerNum);
        // writeParcelable records the object's class as well as its contents, so the read side can
        // rebuild it with a class loader. A null value is also allowed.
        dest.writeParcelable(this.videos, flags);
        dest.writeString(this.govLable);
        dest.writeInt(this.childCount);
        dest.writeInt(this.subjectIndex);
        dest.writeString(this.govAffairsIntroduction);
        dest.writeString(this.govAffairsSummary);
        dest.writeString(this.praiseTimes);
        dest.writeString(this.closePraise);
        dest.writeString(this.shareUrl);
        dest.writeString(this.sharePic);
        dest.writeString(this.title);
        dest.writeString(this.statDesc);
        dest.writeString(this.info);
        // Parcel has no boolean write in this code path, so the flag goes out as a single byte.
        dest.writeByte(this.isSubscribe ? (byte) 1 : (byte) 0);
        dest.writeString(this.nodeId);
        dest.writeString(this.forwordNodeId);
        dest.writeString(this.tagId);
        dest.writeString(this.analyticsId);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.logoPic);
        dest.writeString(this.enname);
        dest.writeString(this.nickname);
        dest.writeString(this.color);
        dest.writeString(this.isOrder);
        // writeTypedList writes a count followed by each element. A null list is written as a
        // marker, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.childNodeList);
        dest.writeTypedList(this.contList);
        dest.writeString(this.dataType);
        dest.writeString(this.myOrderStatus);
        dest.writeParcelable(this.sponsor, flags);
        dest.writeString(this.hasMore);
        dest.writeString(this.parentId);
        dest.writeString(this.displayName);
        dest.writeString(this.nodeType);
        dest.writeString(this.adUrl);
        dest.writeString(this.adUrl2);
        dest.writeString(this.wholeTitleAdUrl);
        dest.writeString(this.sponsorAdUrl);
        dest.writeTypedList(this.govAffairNumList);
        dest.writeTypedList(this.childList);
        dest.writeString(this.isSpec);
        dest.writeString(this.FORWORDTYPE);
        dest.writeString(this.forwordType);
        dest.writeString(this.closeAsk);
        dest.writeTypedList(this.userList);
        dest.writeString(this.adPic);
        dest.writeString(this.adPicN);
        dest.writeTypedList(this.images);
        dest.writeString(this.isNew);
        // From here on, the order must match the constructor line for line. A new field has to be
        // added at the same position in both methods.
        dest.writeString(this.isMatrix);
        dest.writeString(this.isWonderfulComments);
        // govMatrixList is declared near the bottom of the class, but it sits here in the Parcel
        // order, between isWonderfulComments and wordPre.
        dest.writeTypedList(this.govMatrixList);
        dest.writeString(this.wordPre);
        dest.writeString(this.nextUrl);
        dest.writeString(this.userType);
        dest.writeString(this.isUpdateNotify);
        // The last value written. Any further field must be appended here and read after
        // ignoreUpdateNotify.
        dest.writeString(this.ignoreUpdateNotify);
    }

    /**
     * Rebuilds a node by reading values in exactly the order writeToParcel wrote them. A single
     * shift in the order would put every later value into the wrong field.
     */
    protected NodeObject(Parcel in) {
        // Lets BaseInfo consume its own part of the Parcel before this class reads its fields.
        super(in);
        this.isSubscribe = false;
        this.govId = in.readString();
        this.coverPic = in.readString();
        this.facePic = in.readString();
        this.powerNum = in.readString();
        // The class loader lets readParcelable find the concrete class recorded by
        // writeParcelable.
        this.videos = in.readParcelable(VideoObject.class.getClassLoader());
        this.govLable = in.readString();
        this.childCount = in.readInt();
        this.subjectIndex = in.readInt();
        this.govAffairsIntroduction = in.readString();
        this.govAffairsSummary = in.readString();
        this.praiseTimes = in.readString();
        this.closePraise = in.readString();
        this.shareUrl = in.readString();
        this.sharePic = in.readString();
        this.title = in.readString();
        this.statDesc = in.readString();
        this.info = in.readString();
        // Any nonzero byte becomes true, matching the 1 or 0 written by writeToParcel.
        this.isSubscribe = in.readByte() != 0;
        this.nodeId = in.readString();
        this.forwordNodeId = in.readString();
        this.tagId = in.readString();
        this.analyticsId = in.readString();
        this.name = in.readString();
        this.pic = in.readString();
        this.logoPic = in.readString();
        this.enname = in.readString();
        this.nickname = in.readString();
        this.color = in.readString();
        this.isOrder = in.readString();
        // Each element is rebuilt through NodeObject.CREATOR, which calls this constructor again
        // for every child.
        this.childNodeList = in.createTypedArrayList(NodeObject.CREATOR);
        this.contList = in.createTypedArrayList(ListContObject.CREATOR);
        this.dataType = in.readString();
        this.myOrderStatus = in.readString();
        this.sponsor = in.readParcelable(Sponsor.class.getClassLoader());
        this.hasMore = in.readString();
        this.parentId = in.readString();
        this.displayName = in.readString();
        this.nodeType = in.readString();
        this.adUrl = in.readString();
        this.adUrl2 = in.readString();
        this.wholeTitleAdUrl = in.readString();
        this.sponsorAdUrl = in.readString();
        this.govAffairNumList = in.createTypedArrayList(NodeObject.CREATOR);
        this.childList = in.createTypedArrayList(NodeObject.CREATOR);
        this.isSpec = in.readString();
        this.FORWORDTYPE = in.readString();
        this.forwordType = in.readString();
        this.closeAsk = in.readString();
        // UserInfo.CREATOR rebuilds the online user list in the order it was written.
        this.userList = in.createTypedArrayList(UserInfo.CREATOR);
        this.adPic = in.readString();
        this.adPicN = in.readString();
        this.images = in.createTypedArrayList(ListContObject.CREATOR);
        this.isNew = in.readString();
        this.isMatrix = in.readString();
        this.isWonderfulComments = in.readString();
        // Reads govMatrixList at the same position where writeToParcel wrote it, between
        // isWonderfulComments and wordPre.
        this.govMatrixList = in.createTypedArrayList(NodeObject.CREATOR);
        this.wordPre = in.readString();
        this.nextUrl = in.readString();
        this.userType = in.readString();
        this.isUpdateNotify = in.readString();
        // The last value read. It matches the last write in writeToParcel.
        this.ignoreUpdateNotify = in.readString();
    }

    /**
     * Android uses this static CREATOR to build NodeObject instances from a Parcel. The nested
     * node lists above also depend on it.
     */
    public static final Parcelable.Creator<NodeObject> CREATOR = new Parcelable.Creator<NodeObject>() {
        @Override
        public NodeObject createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which does all the reading.
            return new NodeObject(source);
        }

        @Override
        public NodeObject[] newArray(int size) {
            // Gives back an array of the requested size, with every slot null.
            return new NodeObject[size];
        }
    };

    /**
     * A nested node list with a getter and setter like the others. It is written to the Parcel but
     * is not used in equals or hashCode.
     */
    ArrayList<NodeObject> govMatrixList;//矩阵列表
    /**
     * Returns 0 because none of the written values carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, which may be null when nothing was set or the Parcel held a
     * null list.
     */
    public ArrayList<NodeObject> getGovMatrixList() {
        return govMatrixList;
    }

    public void setGovMatrixList(ArrayList<NodeObject> govMatrixList) {
        this.govMatrixList = govMatrixList;
    }
}
