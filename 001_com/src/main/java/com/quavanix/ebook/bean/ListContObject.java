/*
 * Holds one item of a content feed as a flat set of mostly String fields, several of which are
 * nested items of this same class or lists of them, so one instance can carry child lists, a
 * linked item, an ad item or a parent item. Instances cross Android component boundaries through
 * Parcel: writeToParcel writes the BaseInfo part first and then each field in a fixed order, and
 * the protected Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order. equals and hashCode share one large subset of the fields and recurse into nested items
 * and lists. clone returns whatever super.clone() produces, and the remaining methods are plain
 * getters and setters with no checks.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 稿件内容
 */
public class ListContObject extends BaseInfo implements Cloneable {
    /**
     * Kept only in memory: writeToParcel never writes it and equals and hashCode ignore it, so it
     * comes back as false after a Parcel round trip, and two items that differ only in this flag
     * still compare equal.
     */
    boolean isSelected;

    /**
     * Boxed so it can hold null as well as true or false; it starts as false, is written with
     * writeValue so a null survives the Parcel round trip, and is left out of equals and hashCode.
     */
    Boolean isRelated = false;
    /**
     * First field folded into hashCode and one of the fields compared by equals; it is not an
     * identity key on its own, since two items with the same contId but any other compared field
     * different are not equal.
     */
    String contId;
    String topicId;
    String nodeId;
    String commentId;
    String pubTime;
    String pubDay;
    String pic;
    String name;
    /**
     * Nested Parcelable fields such as this one are written with writeParcelable, so a null is
     * stored as a null marker and read back as null rather than as an empty object.
     */
    CommentObject hotQaInfo;
    String interactionNum;
    String commentNum;
    /**
     * The same NodeObject type is also used by channelNodeObject, contTag, govAffairsNum and
     * attentionInfo; all five are parceled, but only attentionInfo is left out of equals and
     * hashCode.
     */
    NodeObject nodeInfo;
    NodeObject channelNodeObject;
    PyqTopicWord topicWord;
    /**
     * Nested item of this same class. writeToParcel, equals and hashCode all recurse into it, as
     * they do for contObject, floatCont, adContInfo, hotGovInfo and objInfo, so the cost of each
     * of those calls grows with how deep the items are nested.
     */
    ListContObject linkCont;
    ListContObject contObject;
    CommentList pyqCommentList;
    /**
     * Lists of this same class are parceled with writeTypedList and rebuilt with
     * createTypedArrayList(CREATOR), so each element passes through the same writeToParcel and
     * Parcel constructor; a null list is stored as a null marker and stays null after the round
     * trip.
     */
    ArrayList<ListContObject> childList;
    ArrayList<ListContObject> childNewsList;
    ArrayList<CommentObject> commentList;
    ArrayList<ListContObject> contList;
    ArrayList<PyqTopicWord> topicWordList;
    ArrayList<ImageObject> imageList;

    /**
     * Rebuilt on read through VideoObject.CREATOR, so the element type of this list and the
     * creator used in the constructor have to stay in step.
     */
    ArrayList<VideoObject> videoList;
    String link;
    String img;
    String cornerLabel;
    String cornerLabelDesc;
    String adLabel;
    String watermark;
    /**
     * Like most of the flags and counts in this class, this is a String, so it is compared by text
     * in equals and carried as text through the Parcel; no numeric parsing happens in this class.
     */
    String cardMode;
    /**
     * Read and written by two accessor pairs, getForwardType/setForwardType and
     * getForwordType/setForwordType, which all touch this one field, so a value set through either
     * spelling is seen through the other.
     */
    String forwardType;
    /**
     * A separate field from forwardType despite the shared prefix; it has only its own getter and
     * setter and is parceled and compared on its own.
     */
    String forwordNodeId;
    String imageNum;
    String title;
    String parentNodeId;
    String adUrl;
    String duration;
    String isChildList;
    /**
     * A String rather than a boolean, so it can be null, and it is compared and parceled like any
     * other text field.
     */
    String isLoadAdSuccess;

    String isHot;
    String headPic;
    NodeObject contTag;
    ListContObject floatCont;

    String hitCont;
    /**
     * Exposed through getVideos and setVideos rather than accessors named after the field; it is a
     * single VideoObject, separate from the videoList above, and both are compared by equals.
     */
    VideoObject video;
    ListContObject adContInfo;
    String liveType;
    String liveTypeStr;
    String praiseTimes;
    String closePraise;//点赞关闭
    /**
     * Boxed Boolean starting at false. setPraised accepts null, which is then returned by both
     * isPraised() and getPraised(), and a caller that unboxes that result into a plain boolean
     * gets a NullPointerException. equals treats null and false as different values.
     */
    Boolean isPraised = false;//点赞是否
    AdInfo adInfo;
    ArrayList<VideoRecom> videoRecom;
    NodeObject govAffairsNum;//话题政务通评论数
    String hideVideoFlag;//是否展示视频
    String newPic;//新图（相关推荐使用）
    String smallPic;//小图（相关推荐使用）
    /**
     * Stored as a String, so the 1 and 2 values described in its comment are text, and a check
     * against them needs string equality such as "1".equals(imgCardMode), not a numeric
     * comparison.
     */
    String imgCardMode;//图集是否可以横滑(1：可以横滑 2：不可以横滑)
    String isOutForword;

    //话题政务通热门声音
    ListContObject hotGovInfo;

    String publishTime;

    LiveNodeInfo liveNodeInfo;//直播信息

    String haveVideo;//相关通稿视频
    //全局搜索查看全部跳转用 当前tab 的position
    int tabPosition;
    /**
     * Like tabPosition, an int that takes part in equals and hashCode, so changing it while the
     * item sits in a hash-based collection leaves the item filed under its old hash.
     */
    int parentTabPosition;
    String parentChannelId;
    //首页内容展示
    String categoryName;
    String content;
    String hitTitle;
    String hitSummary;
    /**
     * Parceled as a single byte, 1 for true and 0 for false, and read back by treating any nonzero
     * byte as true.
     */
    boolean isOffline;//是否离线稿件
    String unzipPath;
    //全局搜索分享链接
    String shareUrl;
    String nightPic;
    /**
     * Defaults to -1 rather than 0, both for new ListContObject() and inside the Parcel
     * constructor before the stored value overwrites it. Because equals and hashCode include it,
     * an item with an explicit type compares unequal to an otherwise identical item still at -1.
     */
    int itemType = -1;
    /**
     * fromMySelect, fromHotList and jingGovPosition are neither written by writeToParcel nor
     * compared by equals, so they are lost after a Parcel round trip (back to false, false and
     * null) and never affect equality.
     */
    boolean fromMySelect;//是否栏目管理
    boolean fromHotList;//是否热点列表
    String jingGovPosition;//精选节流的位置
    UserInfo authorInfo;//相关推荐信息
    UserInfo userInfo;//相关推荐信息
    String summary;
    String adPic;//广告图
    String adPicN;//广告夜间图
    String picHeight;
    String picWidth;
    /**
     * Compared in equals with Float.compare and hashed through Float.floatToIntBits unless it is
     * zero, so NaN equals NaN here and 0.0f and -0.0f count as different values.
     */
    float picScale;

    ListContObject objInfo;//互动抢先售
    ArrayList<RecTag> recTags;//推荐标签
    String recType;//推荐类型
    int dislikeState;//推荐内容不喜欢
    int point;
    /**
     * Folded into the int hash by XOR-ing its upper 32 bits onto its lower 32 bits, so large
     * values above the int range still spread across the hash.
     */
    long progress;
    /**
     * width and height are parceled right after picScale but are not compared by equals, unlike
     * picWidth and picHeight, which are compared and hashed.
     */
    String width;
    String height;
    String source;
    boolean toComment;
    /**
     * toComment and autoAsk are each parceled as one byte and read back as nonzero meaning true;
     * their getters are named getToComment and getAutoAsk rather than is-style names, and neither
     * field is compared by equals.
     */
    boolean autoAsk;

    /**
     * image and image2 are the last two values written to and read from the Parcel, after source,
     * and neither takes part in equals or hashCode.
     */
    ImageObject image;
    ImageObject image2;

    String videoSize;
    String contType;
    String optType;
    String question;
    String answer;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so a null list stays
     * null and the order of titles is kept; equals compares it in order.
     */
    ArrayList<String> titleList;
    DateInfo dateInfo; // 节目单展示数据信息

    String logo;
    String naming;
    String nightLogo;
    String entranceIcon;
    String nightEntranceIcon;
    boolean hasShowAnimation;
    String videoNum;
    ShareInfo shareInfo;
    ArrayList<UserInfo> userList;
    CommentObject wonderfulComment;
    /**
     * Parceled with writeParcelable and compared by equals, so two items with different vote
     * content are unequal even if every other field matches.
     */
    VoteObject voteObject; //投票附属实体,内嵌这个投票内容

    String isVirtualAnchor;  //是否展示虚拟主播标识
    String location;

    String wonderfulCommentsBadge;//学习计划角标
    /**
     * A list of this same class that is parceled with the CREATOR of this class but is not
     * compared or hashed, so items that differ only in this list compare equal.
     */
    ArrayList<ListContObject> wonderfulComments;//近日学习阅读、听、看的内容
    String cid;
    String id;
    String type;
    String userId;
    String objectType;

    /**
     * Exposed through getIsFlowShow and setFlowShow, a mismatched pair of names for the same
     * field; it is parceled as one byte and not compared by equals.
     */
    boolean isFlowShow;//是否开启流量提醒
    String rank;
    String topicType;
    String userType;
    String pubTimeForShare;

    VoiceInfo voiceInfo;
    String coverType;
    String referer;
    String isSelfRecommend;//是否是自荐
    WaterMark waterMark;//水印

    MountInfo mountInfo;//标签

    String index;//对应的index属性

    /**
     * Parceled with writeParcelable but not compared by equals, so tracking data never changes
     * whether two items are considered the same.
     */
    EventTracking eventTracking;//埋点string

    String feedbackContent;//意见反馈内容

    String replyTime;//意见答复时间

    String replyContent;//意见答复内容

    String createTime;//意见创建时间

    NodeObject attentionInfo;//关注数和文章数

    String childId;//lab进度id

    String contLimitNum;//lab进度内容条数

    String contNum;//lab进度进度条数

    String status;//lab进度是否结束

    /**
     * showPosition and orgPosition are parceled as ints, showPosition before orgPosition, but
     * neither is compared or hashed, so moving an item around a list does not change its equality.
     */
    int showPosition;// 精选tabPosition里的position

    int orgPosition;// 节点内容流的position

    /**
     * Parceled by writing the whole referenced item again, so after a round trip the child holds
     * its own copy rather than a reference to the original parent. It is left out of equals and
     * hashCode, so comparing children never walks up into the parent.
     */
    ListContObject parentContObject;// 精选挂大号的大号内容

    String courseId;
    String description;
    String updateCount;
    String updateCountDesc;
    String price;
    String label;
    String isPurchased;
    String paymentStatus;

    String paymentStatusDesc;
    String hotNum;//热度
    String tagType;//标签类型 0=报道1=专题2=视频3=条目4=通稿
    String overtWord;
    String word;
    String iconType;//互动标识

    String priceDesc;//课程价格描述

    String praiseType;//点赞按钮样式(1则为大拇指点赞)
    String miniProgramId;//小程序原始id
    String miniProgramLink;//小程序跳转路径
    String miniProgramNeedAlert;//拉起小程序前是否需要自定义弹框(true需要，false不需要）
    /**
     * Parceled near the end of the stream, after praiseType, even though it is declared earlier;
     * the write order, not the declaration order, is what the Parcel constructor must follow. It
     * is not compared by equals.
     */
    String nodeName;//节点名称
    /**
     * contained, openFrom, contentCover and showRedPoint are neither parceled nor compared, so
     * after passing through a Parcel all four come back as null and they never affect equality.
     */
    String contained;//内容，新闻报道话题
    String openFrom;
    String contentCover;//内容宣传封面图
    /**
     * A String, so its 0 and 1 states are text values and a check needs string equality; a null
     * here is a third state the getter returns unchanged.
     */
    String showRedPoint;//控制选项卡红点 0不显示 1显示

    /**
     * Leaves every field at its initializer value: itemType -1, isRelated and isPraised false,
     * every other reference null and every other primitive zero or false.
     */
    public ListContObject() {
    }

    /**
     * Compares field by field and returns false at the first difference, taking the primitive
     * fields first and then the reference fields. It does not call super.equals, so whatever state
     * BaseInfo holds plays no part, and forty fields of this class are also skipped, among them
     * isSelected, isRelated, width, height, source, image, image2, the position fields,
     * parentContObject and the trailing fields from nodeName to showRedPoint.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used instead of instanceof, so an instance of a subclass never equals a
        // plain ListContObject, even with identical field values, and the check stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ListContObject listContObject = (ListContObject) o;
        if (tabPosition != listContObject.tabPosition) return false;
        if (parentTabPosition != listContObject.parentTabPosition) return false;
        if (isOffline != listContObject.isOffline) return false;
        if (itemType != listContObject.itemType) return false;
        // Float.compare rather than == makes NaN equal to NaN, so an item whose picScale is NaN
        // still equals itself, and it keeps 0.0f and -0.0f apart.
        if (Float.compare(listContObject.picScale, picScale) != 0) return false;
        if (dislikeState != listContObject.dislikeState) return false;
        if (point != listContObject.point) return false;
        if (progress != listContObject.progress) return false;
        if (hasShowAnimation != listContObject.hasShowAnimation) return false;
        // From here on each reference field goes through Objects.equals: two nulls match, a null
        // never matches a non-null, and anything else falls to that value's own equals.
        if (!Objects.equals(contId, listContObject.contId)) return false;
        if (!Objects.equals(topicId, listContObject.topicId))
            return false;
        if (!Objects.equals(nodeId, listContObject.nodeId))
            return false;
        if (!Objects.equals(commentId, listContObject.commentId))
            return false;
        if (!Objects.equals(pubTime, listContObject.pubTime))
            return false;
        if (!Objects.equals(pubDay, listContObject.pubDay))
            return false;
        if (!Objects.equals(pic, listContObject.pic))
            return false;
        if (!Objects.equals(name, listContObject.name))
            return false;
        // Nested objects are compared through their own equals, so whether two items match also
        // depends on how CommentObject and the other nested types define equality.
        if (!Objects.equals(hotQaInfo, listContObject.hotQaInfo))
            return false;
        if (!Objects.equals(interactionNum, listContObject.interactionNum))
            return false;
        if (!Objects.equals(commentNum, listContObject.commentNum))
            return false;
        if (!Objects.equals(nodeInfo, listContObject.nodeInfo))
            return false;
        if (!Objects.equals(channelNodeObject, listContObject.channelNodeObject))
            return false;
        if (!Objects.equals(topicWord, listContObject.topicWord))
            return false;
        // Both sides' nested ListContObject instances are compared by calling this same method on
        // them, so equality checks descend through linkCont and contObject to whatever depth the
        // items are nested.
        if (!Objects.equals(linkCont, listContObject.linkCont))
            return false;
        if (!Objects.equals(contObject, listContObject.contObject))
            return false;
        if (!Objects.equals(pyqCommentList, listContObject.pyqCommentList))
            return false;
        // ArrayList.equals compares element by element in order, so the same children in a
        // different order make the two items unequal, and each child is compared with this method
        // again.
        if (!Objects.equals(childList, listContObject.childList))
            return false;
        if (!Objects.equals(childNewsList, listContObject.childNewsList))
            return false;
        if (!Objects.equals(commentList, listContObject.commentList))
            return false;
        if (!Objects.equals(contList, listContObject.contList))
            return false;
        if (!Objects.equals(topicWordList, listContObject.topicWordList))
            return false;
        if (!Objects.equals(imageList, listContObject.imageList))
            return false;
        if (!Objects.equals(videoList, listContObject.videoList))
            return false;
        if (!Objects.equals(link, listContObject.link))
            return false;
        if (!Objects.equals(img, listContObject.img))
            return false;
        if (!Objects.equals(cornerLabel, listContObject.cornerLabel))
            return false;
        if (!Objects.equals(cornerLabelDesc, listContObject.cornerLabelDesc))
            return false;
        if (!Objects.equals(adLabel, listContObject.adLabel))
            return false;
        if (!Objects.equals(watermark, listContObject.watermark))
            return false;
        if (!Objects.equals(cardMode, listContObject.cardMode))
            return false;
        if (!Objects.equals(forwardType, listContObject.forwardType))
            return false;
        if (!Objects.equals(forwordNodeId, listContObject.forwordNodeId))
            return false;
        if (!Objects.equals(imageNum, listContObject.imageNum))
            return false;
        if (!Objects.equals(title, listContObject.title))
            return false;
        if (!Objects.equals(parentNodeId, listContObject.parentNodeId))
            return false;
        if (!Objects.equals(adUrl, listContObject.adUrl))
            return false;
        if (!Objects.equals(duration, listContObject.duration))
            return false;
        if (!Objects.equals(isChildList, listContObject.isChildList))
            return false;
        if (!Objects.equals(isLoadAdSuccess, listContObject.isLoadAdSuccess))
            return false;
        if (!Objects.equals(isHot, listContObject.isHot))
            return false;
        if (!Objects.equals(headPic, listContObject.headPic))
            return false;
        if (!Objects.equals(contTag, listContObject.contTag))
            return false;
        if (!Objects.equals(floatCont, listContObject.floatCont))
            return false;
        if (!Objects.equals(hitCont, listContObject.hitCont))
            return false;
        if (!Objects.equals(video, listContObject.video))
            return false;
        if (!Objects.equals(adContInfo, listContObject.adContInfo))
            return false;
        if (!Objects.equals(liveType, listContObject.liveType))
            return false;
        if (!Objects.equals(liveTypeStr, listContObject.liveTypeStr))
            return false;
        if (!Objects.equals(praiseTimes, listContObject.praiseTimes))
            return false;
        if (!Objects.equals(closePraise, listContObject.closePraise))
            return false;
        // isPraised is a Boolean, so Objects.equals treats null and false as different; an item
        // whose flag was set to null does not equal one still at the default false.
        if (!Objects.equals(isPraised, listContObject.isPraised))
            return false;
        if (!Objects.equals(adInfo, listContObject.adInfo))
            return false;
        if (!Objects.equals(videoRecom, listContObject.videoRecom))
            return false;
        if (!Objects.equals(govAffairsNum, listContObject.govAffairsNum))
            return false;
        if (!Objects.equals(hideVideoFlag, listContObject.hideVideoFlag))
            return false;
        if (!Objects.equals(newPic, listContObject.newPic))
            return false;
        if (!Objects.equals(smallPic, listContObject.smallPic))
            return false;
        if (!Objects.equals(imgCardMode, listContObject.imgCardMode))
            return false;
        if (!Objects.equals(isOutForword, listContObject.isOutForword))
            return false;
        if (!Objects.equals(hotGovInfo, listContObject.hotGovInfo))
            return false;
        if (!Objects.equals(publishTime, listContObject.publishTime))
            return false;
        if (!Objects.equals(liveNodeInfo, listContObject.liveNodeInfo))
            return false;
        if (!Objects.equals(haveVideo, listContObject.haveVideo))
            return false;
        if (!Objects.equals(parentChannelId, listContObject.parentChannelId))
            return false;
        if (!Objects.equals(categoryName, listContObject.categoryName))
            return false;
        if (!Objects.equals(content, listContObject.content))
            return false;
        if (!Objects.equals(hitTitle, listContObject.hitTitle))
            return false;
        if (!Objects.equals(hitSummary, listContObject.hitSummary))
            return false;
        if (!Objects.equals(unzipPath, listContObject.unzipPath))
            return false;
        if (!Objects.equals(shareUrl, listContObject.shareUrl))
            return false;
        if (!Objects.equals(nightPic, listContObject.nightPic))
            return false;
        if (!Objects.equals(authorInfo, listContObject.authorInfo))
            return false;
        if (!Objects.equals(userInfo, listContObject.userInfo))
            return false;
        if (!Objects.equals(summary, listContObject.summary))
            return false;
        if (!Objects.equals(adPic, listContObject.adPic))
            return false;
        if (!Objects.equals(adPicN, listContObject.adPicN))
            return false;
        if (!Objects.equals(picHeight, listContObject.picHeight))
            return false;
        if (!Objects.equals(picWidth, listContObject.picWidth))
            return false;
        // objInfo is another nested item of this class and is compared recursively, like linkCont
        // and the others above.
        if (!Objects.equals(objInfo, listContObject.objInfo))
            return false;
        if (!Objects.equals(recTags, listContObject.recTags))
            return false;
        if (!Objects.equals(referer, listContObject.referer))
            return false;
        if (!Objects.equals(isSelfRecommend, listContObject.isSelfRecommend))
            return false;
        if (!Objects.equals(recType, listContObject.recType))
            return false;
        if (!Objects.equals(videoSize, listContObject.videoSize))
            return false;
        if (!Objects.equals(contType, listContObject.contType))
            return false;
        if (!Objects.equals(optType, listContObject.optType))
            return false;
        if (!Objects.equals(question, listContObject.question))
            return false;
        if (!Objects.equals(answer, listContObject.answer))
            return false;
        // Order matters here as well: the same titles in a different order make the items unequal.
        if (!Objects.equals(titleList, listContObject.titleList))
            return false;
        if (!Objects.equals(dateInfo, listContObject.dateInfo))
            return false;
        if (!Objects.equals(logo, listContObject.logo))
            return false;
        if (!Objects.equals(naming, listContObject.naming))
            return false;
        if (!Objects.equals(nightLogo, listContObject.nightLogo))
            return false;
        if (!Objects.equals(entranceIcon, listContObject.entranceIcon))
            return false;
        if (!Objects.equals(nightEntranceIcon, listContObject.nightEntranceIcon))
            return false;
        if (!Objects.equals(videoNum, listContObject.videoNum))
            return false;
        if (!Objects.equals(shareInfo, listContObject.shareInfo))
            return false;
        if (!Objects.equals(location, listContObject.location))
            return false;
        if (!Objects.equals(wonderfulComment, listContObject.wonderfulComment))
            return false;
        if (!Objects.equals(voteObject, listContObject.voteObject))
            return false;
        if (!Objects.equals(userList, listContObject.userList))
            return false;
        if (!Objects.equals(cid, listContObject.cid))
            return false;
        if (!Objects.equals(id, listContObject.id))
            return false;
        if (!Objects.equals(type, listContObject.type))
            return false;
        if (!Objects.equals(userId, listContObject.userId))
            return false;
        if (!Objects.equals(objectType, listContObject.objectType))
            return false;
        if (!Objects.equals(userType, listContObject.userType))
            return false;
        if (!Objects.equals(voiceInfo, listContObject.voiceInfo))
            return false;
        if (!Objects.equals(index, listContObject.index))
            return false;
        if (!Objects.equals(feedbackContent, listContObject.feedbackContent))
            return false;
        if (!Objects.equals(replyTime, listContObject.replyTime))
            return false;
        if (!Objects.equals(replyContent, listContObject.replyContent))
            return false;
        if (!Objects.equals(createTime, listContObject.createTime))
            return false;
        if (!Objects.equals(courseId, listContObject.courseId))
            return false;
        if (!Objects.equals(description, listContObject.description))
            return false;
        if (!Objects.equals(updateCount, listContObject.updateCount))
            return false;
        if (!Objects.equals(updateCountDesc, listContObject.updateCountDesc))
            return false;
        if (!Objects.equals(price, listContObject.price))
            return false;
        if (!Objects.equals(label, listContObject.label))
            return false;
        if (!Objects.equals(isPurchased, listContObject.isPurchased))
            return false;
        if (!Objects.equals(paymentStatus, listContObject.paymentStatus))
            return false;
        if (!Objects.equals(paymentStatusDesc, listContObject.paymentStatusDesc))
            return false;
        if (!Objects.equals(hotNum, listContObject.hotNum))
            return false;
        if (!Objects.equals(tagType, listContObject.tagType))
            return false;
        if (!Objects.equals(overtWord, listContObject.overtWord))
            return false;
        if (!Objects.equals(iconType, listContObject.iconType))
            return false;
        if (!Objects.equals(praiseType, listContObject.praiseType))
            return false;
        // word is the last compared field and its result is returned directly, so true is only
        // reached when every earlier check has passed.
        return Objects.equals(word, listContObject.word);
    }

    /**
     * Builds the hash with the usual 31 * result + fieldHash chain over the same fields equals
     * compares, so equal items hash alike, and a null field contributes 0. For example, with
     * contId "a" the seed is 97, and if topicId is null the next step gives 31 * 97 + 0 = 3007;
     * int overflow in later steps wraps silently.
     */
    public int hashCode() {
        // contId seeds the chain, and every later line multiplies the running value by 31 before
        // adding its own part, so the order of these lines changes the final number.
        int result = contId != null ? contId.hashCode() : 0;
        result = 31 * result + (topicId != null ? topicId.hashCode() : 0);
        result = 31 * result + (nodeId != null ? nodeId.hashCode() : 0);
        result = 31 * result + (commentId != null ? commentId.hashCode() : 0);
        result = 31 * result + (pubTime != null ? pubTime.hashCode() : 0);
        result = 31 * result + (pubDay != null ? pubDay.hashCode() : 0);
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (hotQaInfo != null ? hotQaInfo.hashCode() : 0);
        result = 31 * result + (interactionNum != null ? interactionNum.hashCode() : 0);
        result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
        result = 31 * result + (nodeInfo != null ? nodeInfo.hashCode() : 0);
        result = 31 * result + (channelNodeObject != null ? channelNodeObject.hashCode() : 0);
        result = 31 * result + (topicWord != null ? topicWord.hashCode() : 0);
        result = 31 * result + (linkCont != null ? linkCont.hashCode() : 0);
        result = 31 * result + (contObject != null ? contObject.hashCode() : 0);
        result = 31 * result + (pyqCommentList != null ? pyqCommentList.hashCode() : 0);
        result = 31 * result + (childList != null ? childList.hashCode() : 0);
        result = 31 * result + (childNewsList != null ? childNewsList.hashCode() : 0);
        result = 31 * result + (commentList != null ? commentList.hashCode() : 0);
        result = 31 * result + (contList != null ? contList.hashCode() : 0);
        result = 31 * result + (topicWordList != null ? topicWordList.hashCode() : 0);
        result = 31 * result + (imageList != null ? imageList.hashCode() : 0);
        result = 31 * result + (videoList != null ? videoList.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (img != null ? img.hashCode() : 0);
        result = 31 * result + (cornerLabel != null ? cornerLabel.hashCode() : 0);
        result = 31 * result + (cornerLabelDesc != null ? cornerLabelDesc.hashCode() : 0);
        result = 31 * result + (adLabel != null ? adLabel.hashCode() : 0);
        result = 31 * result + (watermark != null ? watermark.hashCode() : 0);
        result = 31 * result + (cardMode != null ? cardMode.hashCode() : 0);
        result = 31 * result + (forwardType != null ? forwardType.hashCode() : 0);
        result = 31 * result + (forwordNodeId != null ? forwordNodeId.hashCode() : 0);
        result = 31 * result + (imageNum != null ? imageNum.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (parentNodeId != null ? parentNodeId.hashCode() : 0);
        result = 31 * result + (adUrl != null ? adUrl.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (isChildList != null ? isChildList.hashCode() : 0);
        result = 31 * result + (isLoadAdSuccess != null ? isLoadAdSuccess.hashCode() : 0);
        result = 31 * result + (isHot != null ? isHot.hashCode() : 0);
        result = 31 * result + (headPic != null ? headPic.hashCode() : 0);
        result = 31 * result + (contTag != null ? contTag.hashCode() : 0);
        result = 31 * result + (floatCont != null ? floatCont.hashCode() : 0);
        result = 31 * result + (hitCont != null ? hitCont.hashCode() : 0);
        result = 31 * result + (video != null ? video.hashCode() : 0);
        result = 31 * result + (adContInfo != null ? adContInfo.hashCode() : 0);
        result = 31 * result + (liveType != null ? liveType.hashCode() : 0);
        result = 31 * result + (liveTypeStr != null ? liveTypeStr.hashCode() : 0);
        result = 31 * result + (praiseTimes != null ? praiseTimes.hashCode() : 0);
        result = 31 * result + (closePraise != null ? closePraise.hashCode() : 0);
        result = 31 * result + (isPraised != null ? isPraised.hashCode() : 0);
        result = 31 * result + (adInfo != null ? adInfo.hashCode() : 0);
        result = 31 * result + (videoRecom != null ? videoRecom.hashCode() : 0);
        result = 31 * result + (govAffairsNum != null ? govAffairsNum.hashCode() : 0);
        result = 31 * result + (hideVideoFlag != null ? hideVideoFlag.hashCode() : 0);
        result = 31 * result + (newPic != null ? newPic.hashCode() : 0);
        result = 31 * result + (smallPic != null ? smallPic.hashCode() : 0);
        result = 31 * result + (imgCardMode != null ? imgCardMode.hashCode() : 0);
        result = 31 * result + (isOutForword != null ? isOutForword.hashCode() : 0);
        result = 31 * result + (hotGovInfo != null ? hotGovInfo.hashCode() : 0);
        result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
        result = 31 * result + (liveNodeInfo != null ? liveNodeInfo.hashCode() : 0);
        result = 31 * result + (haveVideo != null ? haveVideo.hashCode() : 0);
        // Int fields are added as they are, so a tabPosition of 3 adds 3 right after the multiply
        // by 31.
        result = 31 * result + tabPosition;
        result = 31 * result + parentTabPosition;
        result = 31 * result + (parentChannelId != null ? parentChannelId.hashCode() : 0);
        result = 31 * result + (categoryName != null ? categoryName.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (hitTitle != null ? hitTitle.hashCode() : 0);
        result = 31 * result + (hitSummary != null ? hitSummary.hashCode() : 0);
        // A boolean adds 1 for true and 0 for false, matching how equals compares it directly.
        result = 31 * result + (isOffline ? 1 : 0);
        result = 31 * result + (unzipPath != null ? unzipPath.hashCode() : 0);
        result = 31 * result + (shareUrl != null ? shareUrl.hashCode() : 0);
        result = 31 * result + (nightPic != null ? nightPic.hashCode() : 0);
        // itemType adds its raw value, so the default of -1 lowers the running sum by one at this
        // step.
        result = 31 * result + itemType;
        result = 31 * result + (authorInfo != null ? authorInfo.hashCode() : 0);
        result = 31 * result + (userInfo != null ? userInfo.hashCode() : 0);
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (adPic != null ? adPic.hashCode() : 0);
        result = 31 * result + (adPicN != null ? adPicN.hashCode() : 0);
        result = 31 * result + (picHeight != null ? picHeight.hashCode() : 0);
        result = 31 * result + (picWidth != null ? picWidth.hashCode() : 0);
        // Both 0.0f and -0.0f pass the zero test and add 0, while equals tells them apart through
        // Float.compare; unequal items may share a hash, so this keeps the contract. A picScale of
        // 1.0f adds Float.floatToIntBits(1.0f), which is 1065353216.
        result = 31 * result + (picScale != 0.0F ? Float.floatToIntBits(picScale) : 0);
        result = 31 * result + (objInfo != null ? objInfo.hashCode() : 0);
        result = 31 * result + (recTags != null ? recTags.hashCode() : 0);
        result = 31 * result + dislikeState;
        result = 31 * result + point;
        // The shift binds tighter than the XOR, so this is progress ^ (progress >>> 32) cast to
        // int. For 5,000,000,000 the upper bits are 1 and the lower 32 bits are 705,032,704, so
        // this step adds 705,032,705.
        result = 31 * result + (int) (progress ^ progress >>> 32);
        result = 31 * result + (referer != null ? referer.hashCode() : 0);
        result = 31 * result + (isSelfRecommend != null ? isSelfRecommend.hashCode() : 0);
        result = 31 * result + (recType != null ? recType.hashCode() : 0);
        result = 31 * result + (videoSize != null ? videoSize.hashCode() : 0);
        result = 31 * result + (contType != null ? contType.hashCode() : 0);
        result = 31 * result + (optType != null ? optType.hashCode() : 0);
        result = 31 * result + (question != null ? question.hashCode() : 0);
        result = 31 * result + (answer != null ? answer.hashCode() : 0);
        result = 31 * result + (titleList != null ? titleList.hashCode() : 0);
        result = 31 * result + (dateInfo != null ? dateInfo.hashCode() : 0);
        result = 31 * result + (logo != null ? logo.hashCode() : 0);
        result = 31 * result + (naming != null ? naming.hashCode() : 0);
        result = 31 * result + (nightLogo != null ? nightLogo.hashCode() : 0);
        result = 31 * result + (entranceIcon != null ? entranceIcon.hashCode() : 0);
        result = 31 * result + (nightEntranceIcon != null ? nightEntranceIcon.hashCode() : 0);
        result = 31 * result + (hasShowAnimation ? 1 : 0);
        result = 31 * result + (videoNum != null ? videoNum.hashCode() : 0);
        result = 31 * result + (shareInfo != null ? shareInfo.hashCode() : 0);
        result = 31 * result + (userList != null ? userList.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (wonderfulComment != null ? wonderfulComment.hashCode() : 0);
        result = 31 * result + (voteObject != null ? voteObject.hashCode() : 0);
        result = 31 * result + (cid != null ? cid.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (objectType != null ? objectType.hashCode() : 0);
        result = 31 * result + (userType != null ? userType.hashCode() : 0);
        result = 31 * result + (voiceInfo != null ? voiceInfo.hashCode() : 0);
        result = 31 * result + (index != null ? index.hashCode() : 0);
        result = 31 * result + (feedbackContent != null ? feedbackContent.hashCode() : 0);
        result = 31 * result + (replyTime != null ? replyTime.hashCode() : 0);
        result = 31 * result + (replyContent != null ? replyContent.hashCode() : 0);
        result = 31 * result + (createTime != null ? createTime.hashCode() : 0);
        result = 31 * result + (courseId != null ? courseId.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (updateCount != null ? updateCount.hashCode() : 0);
        result = 31 * result + (updateCountDesc != null ? updateCountDesc.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (isPurchased != null ? isPurchased.hashCode() : 0);
        result = 31 * result + (paymentStatus != null ? paymentStatus.hashCode() : 0);
        result = 31 * result + (paymentStatusDesc != null ? paymentStatusDesc.hashCode() : 0);
        result = 31 * result + (hotNum != null ? hotNum.hashCode() : 0);
        result = 31 * result + (tagType != null ? tagType.hashCode() : 0);
        result = 31 * result + (overtWord != null ? overtWord.hashCode() : 0);
        result = 31 * result + (word != null ? word.hashCode() : 0);
        result = 31 * result + (iconType != null ? iconType.hashCode() : 0);
        result = 31 * result + (praiseType != null ? praiseType.hashCode() : 0);
        // This value depends on nested items' hashCode, so mutating a child list or nested item
        // after this item is stored in a HashMap or HashSet changes its hash there too.
        return result;
    }

    /**
     * Writes the BaseInfo part first, then each field in a fixed order that the Parcel constructor
     * reads back in exactly the same order. Parcel stores no field names, so inserting, removing
     * or moving any write here without the matching change in the constructor shifts every later
     * read onto the wrong data. isSelected, fromMySelect, fromHotList, jingGovPosition, contained,
     * openFrom, contentCover and showRedPoint are never written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the Parcel constructor calls super(in) before reading any field
        // of this class.
        super.writeToParcel(dest, flags);
        dest.writeString(this.contId);
        dest.writeString(this.topicId);
        dest.writeString(this.nodeId);
        dest.writeString(this.commentId);
        // writeValue stores a type tag with the value, which is what lets a null Boolean survive;
        // the constructor reads it back with readValue and casts to Boolean.
        dest.writeValue(this.isRelated);
        dest.writeString(this.pubTime);
        dest.writeString(this.pubDay);
        dest.writeString(this.pic);
        dest.writeString(this.name);
        // writeParcelable stores the object's class name and then its contents, or a null marker
        // when the field is null, and the reader uses that name to find the matching creator.
        dest.writeParcelable(this.hotQaInfo, flags);
        dest.writeString(this.interactionNum);
        dest.writeString(this.commentNum);
        dest.writeParcelable(this.nodeInfo, flags);
        dest.writeParcelable(this.channelNodeObject, flags);
        dest.writeParcelable(this.topicWord, flags);
        // Each nested ListContObject is written by running this same method on it, so the parcel
        // grows with every nested item and list element, and an item referenced from two fields is
        // written twice and read back as two separate objects.
        dest.writeParcelable(this.linkCont, flags);
        dest.writeParcelable(this.contObject, flags);
        dest.writeParcelable(this.pyqCommentList, flags);
        // writeTypedList stores the list's size, or a marker for null, and then each element
        // without its class name, which is why the constructor must supply the exact CREATOR for
        // each list's element type.
        dest.writeTypedList(this.childList);
        dest.writeTypedList(this.childNewsList);
        dest.writeTypedList(this.commentList);
        dest.writeTypedList(this.contList);
        dest.writeTypedList(this.topicWordList);
        dest.writeTypedList(this.imageList);
        dest.writeTypedList(this.videoList);
        dest.writeString(this.link);
        dest.writeString(this.img);
        dest.writeString(this.cornerLabel);
        dest.writeString(this.cornerLabelDesc);
        dest.writeString(this.adLabel);
        dest.writeString(this.watermark);
        dest.writeString(this.cardMode);
        dest.writeString(this.forwardType);
        dest.writeString(this.forwordNodeId);
        dest.writeString(this.imageNum);
        dest.writeString(this.title);
        dest.writeString(this.parentNodeId);
        dest.writeString(this.adUrl);
        dest.writeString(this.duration);
        dest.writeString(this.isChildList);
        dest.writeString(this.isLoadAdSuccess);
        dest.writeString(this.isHot);
        dest.writeString(this.headPic);
        dest.writeParcelable(this.contTag, flags);
        dest.writeParcelable(this.floatCont, flags);
        dest.writeString(this.hitCont);
        dest.writeParcelable(this.video, flags);
        dest.writeParcelable(this.adContInfo, flags);
        dest.writeString(this.liveType);
        dest.writeString(this.liveTypeStr);
        dest.writeString(this.praiseTimes);
        dest.writeString(this.closePraise);
        dest.writeValue(this.isPraised);
        dest.writeParcelable(this.adInfo, flags);
        // videoRecom is written here, between adInfo and govAffairsNum, and must be read in the
        // same slot with VideoRecom.CREATOR.
        dest.writeTypedList(this.videoRecom);
        dest.writeParcelable(this.govAffairsNum, flags);
        dest.writeString(this.hideVideoFlag);
        dest.writeString(this.newPic);
        dest.writeString(this.smallPic);
        dest.writeString(this.imgCardMode);
        dest.writeString(this.isOutForword);
        dest.writeParcelable(this.hotGovInfo, flags);
        dest.writeString(this.publishTime);
        dest.writeParcelable(this.liveNodeInfo, flags);
        dest.writeString(this.haveVideo);
        // tabPosition and parentTabPosition are written as plain ints; the constructor reads them
        // with readInt in the same order.
        dest.writeInt(this.tabPosition);
        dest.writeInt(this.parentTabPosition);
        dest.writeString(this.parentChannelId);
        dest.writeString(this.categoryName);
        dest.writeString(this.content);
        dest.writeString(this.hitTitle);
        dest.writeString(this.hitSummary);
        // Booleans are written as one byte each, 1 or 0, and decoded as nonzero meaning true.
        dest.writeByte(this.isOffline ? (byte) 1 : (byte) 0);
        dest.writeString(this.unzipPath);
        dest.writeString(this.shareUrl);
        dest.writeString(this.nightPic);
        dest.writeInt(this.itemType);
        dest.writeParcelable(this.authorInfo, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.summary);
        dest.writeString(this.adPic);
        dest.writeString(this.adPicN);
        dest.writeString(this.picHeight);
        dest.writeString(this.picWidth);
        // picScale is written as a float and followed by width and height, which are parceled even
        // though equals ignores them.
        dest.writeFloat(this.picScale);
        dest.writeString(this.width);
        dest.writeString(this.height);
        dest.writeParcelable(this.objInfo, flags);
        // recTags is written as a typed list and read back with RecTag.CREATOR.
        dest.writeTypedList(this.recTags);
        dest.writeInt(this.dislikeState);
        dest.writeInt(this.point);
        dest.writeLong(this.progress);
        // toComment precedes autoAsk here, and the constructor reads the two bytes in that same
        // order.
        dest.writeByte(this.toComment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoAsk ? (byte) 1 : (byte) 0);
        dest.writeString(this.referer);
        dest.writeString(this.isSelfRecommend);
        dest.writeString(this.recType);
        dest.writeString(this.videoSize);
        dest.writeString(this.contType);
        dest.writeString(this.optType);
        dest.writeString(this.question);
        dest.writeString(this.answer);
        // writeStringList keeps a null list distinct from an empty one, and createStringArrayList
        // restores either.
        dest.writeStringList(this.titleList);
        dest.writeParcelable(this.dateInfo, flags);
        dest.writeString(this.logo);
        dest.writeString(this.naming);
        dest.writeString(this.nightLogo);
        dest.writeString(this.entranceIcon);
        dest.writeString(this.nightEntranceIcon);
        dest.writeByte(this.hasShowAnimation ? (byte) 1 : (byte) 0);
        dest.writeString(this.videoNum);
        dest.writeParcelable(this.shareInfo, flags);
        dest.writeTypedList(this.userList);
        dest.writeParcelable(this.wonderfulComment, flags);
        dest.writeParcelable(this.voteObject, flags);
        // The wonderfulComments list holds items of this class, so each element is written by this
        // method again.
        dest.writeTypedList(this.wonderfulComments);
        dest.writeString(this.isVirtualAnchor);
        dest.writeString(this.location);
        dest.writeString(this.wonderfulCommentsBadge);
        dest.writeString(this.cid);
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.userId);
        // isFlowShow is written as one byte between userId and rank.
        dest.writeByte(this.isFlowShow ? (byte) 1 : (byte) 0);
        dest.writeString(this.rank);
        dest.writeString(this.objectType);
        dest.writeString(this.topicType);
        dest.writeString(this.userType);
        dest.writeString(this.pubTimeForShare);
        dest.writeParcelable(this.voiceInfo, flags);
        dest.writeString(this.coverType);
        dest.writeParcelable(this.waterMark, flags);
        dest.writeParcelable(this.mountInfo, flags);
        dest.writeString(this.index);
        dest.writeParcelable(this.eventTracking, flags);
        dest.writeString(this.feedbackContent);
        dest.writeString(this.replyTime);
        dest.writeString(this.replyContent);
        dest.writeString(this.createTime);
        dest.writeParcelable(this.attentionInfo, flags);
        dest.writeString(this.childId);
        dest.writeString(this.contLimitNum);
        dest.writeString(this.contNum);
        dest.writeString(this.status);
        // showPosition is written before orgPosition, and both as ints.
        dest.writeInt(this.showPosition);
        dest.writeInt(this.orgPosition);
        // The parent item is written in full here, including its own nested items and lists, so
        // the child carries a complete copy of it through the Parcel.
        dest.writeParcelable(this.parentContObject, flags);
        dest.writeString(this.courseId);
        dest.writeString(this.description);
        dest.writeString(this.updateCount);
        dest.writeString(this.updateCountDesc);
        dest.writeString(this.price);
        dest.writeString(this.label);
        dest.writeString(this.isPurchased);
        dest.writeString(this.paymentStatus);
        dest.writeString(this.paymentStatusDesc);
        dest.writeString(this.hotNum);
        dest.writeString(this.tagType);
        dest.writeString(this.overtWord);
        dest.writeString(this.word);
        dest.writeString(this.iconType);
        dest.writeString(this.praiseType);
        // nodeName and priceDesc are written after praiseType even though they are declared
        // elsewhere; any new field has to be appended in the same relative place here and in the
        // constructor.
        dest.writeString(this.nodeName);
        dest.writeString(this.priceDesc);
        dest.writeString(this.miniProgramId);
        dest.writeString(this.miniProgramLink);
        dest.writeString(this.miniProgramNeedAlert);
        dest.writeString(this.source);
        // image and image2 are the final two values; a field added after them must be read after
        // image2 in the constructor.
        dest.writeParcelable(this.image, flags);
        dest.writeParcelable(this.image2, flags);
    }



    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this item and its equals and hashCode results.
     */
    public ArrayList<String> getTitleList() {
        return titleList;
    }

    /**
     * Stores the caller's list as it is without copying, so later changes the caller makes to that
     * list are seen by this item.
     */
    public void setTitleList(ArrayList<String> titleList) {
        this.titleList = titleList;
    }

    /**
     * tabPosition takes part in equals and hashCode, so changing it through the setter below while
     * the item is a key in a hash-based collection strands it under its old hash.
     */
    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    /**
     * topicType is parceled but not compared, so setting it never changes equality.
     */
    public String getTopicType() {
        return topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public String getParentChannelId() {
        return parentChannelId;
    }

    public void setParentChannelId(String parentChannelId) {
        this.parentChannelId = parentChannelId;
    }

    public int getParentTabPosition() {
        return parentTabPosition;
    }

    public void setParentTabPosition(int parentTabPosition) {
        this.parentTabPosition = parentTabPosition;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }


    /**
     * Reads a flag that is neither parceled nor compared, so it is only meaningful on this
     * in-memory instance.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the raw float; a picScale never set is 0.0f, which also contributes 0 to the hash.
     */
    public float getPicScale() {
        return picScale;
    }

    public void setPicScale(float picScale) {
        this.picScale = picScale;
    }


    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public ArrayList<RecTag> getRecTags() {
        return recTags;
    }

    public void setRecTags(ArrayList<RecTag> recTags) {
        this.recTags = recTags;
    }

    /**
     * dislikeState is an int compared by equals and parceled with writeInt, so it survives a round
     * trip and affects equality.
     */
    public int getDislikeState() {
        return dislikeState;
    }

    public void setDislikeState(int dislikeState) {
        this.dislikeState = dislikeState;
    }

    public String getRecType() {
        return recType;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public String getIsSelfRecommend() {
        return isSelfRecommend;
    }

    public void setIsSelfRecommend(String isSelfRecommend) {
        this.isSelfRecommend = isSelfRecommend;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getPubDay() {
        return pubDay;
    }

    public void setPubDay(String pubDay) {
        this.pubDay = pubDay;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getHideVideoFlag() {
        return hideVideoFlag;
    }

    public void setHideVideoFlag(String hideVideoFlag) {
        this.hideVideoFlag = hideVideoFlag;
    }

    public String getContId() {
        return contId;
    }

    /**
     * contId is the seed of hashCode, so changing it changes the hash of this item and of every
     * item that nests it.
     */
    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CommentObject getHotQaInfo() {
        return hotQaInfo;
    }

    public void setHotQaInfo(CommentObject hotQaInfo) {
        this.hotQaInfo = hotQaInfo;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public NodeObject getNodeInfo() {
        return nodeInfo;
    }

    public void setNodeInfo(NodeObject nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public NodeObject getChannelNodeObject() {
        return channelNodeObject;
    }

    public void setChannelNodeObject(NodeObject channelNodeObject) {
        this.channelNodeObject = channelNodeObject;
    }

    public PyqTopicWord getTopicWord() {
        return topicWord;
    }

    public void setTopicWord(PyqTopicWord topicWord) {
        this.topicWord = topicWord;
    }

    /**
     * Returns the nested item itself, so changes made through it show up in this item's equals and
     * hashCode.
     */
    public ListContObject getContObject() {
        return contObject;
    }

    public void setContObject(ListContObject contObject) {
        this.contObject = contObject;
    }

    public CommentList getPyqCommentList() {
        return pyqCommentList;
    }

    public void setPyqCommentList(CommentList pyqCommentList) {
        this.pyqCommentList = pyqCommentList;
    }

    /**
     * Returns the stored child list directly; null is possible when no list was set or when a null
     * list was parceled.
     */
    public ArrayList<ListContObject> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<ListContObject> childList) {
        this.childList = childList;
    }

    public ArrayList<ListContObject> getChildNewsList() {
        return childNewsList;
    }

    public void setChildNewsList(ArrayList<ListContObject> childNewsList) {
        this.childNewsList = childNewsList;
    }

    public ArrayList<CommentObject> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentObject> commentList) {
        this.commentList = commentList;
    }

    public ArrayList<ListContObject> getContList() {
        return contList;
    }

    public void setContList(ArrayList<ListContObject> contList) {
        this.contList = contList;
    }

    public ArrayList<PyqTopicWord> getTopicWordList() {
        return topicWordList;
    }

    public void setTopicWordList(ArrayList<PyqTopicWord> topicWordList) {
        this.topicWordList = topicWordList;
    }

    public ArrayList<ImageObject> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<ImageObject> imageList) {
        this.imageList = imageList;
    }

    public ImageObject getImage() {
        return image;
    }

    public void setImage(ImageObject image) {
        this.image = image;
    }

    public ImageObject getImage2() {
        return image2;
    }

    public void setImage2(ImageObject image2) {
        this.image2 = image2;
    }

    public ArrayList<VideoObject> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<VideoObject> videoList) {
        this.videoList = videoList;
    }

    /**
     * Returns the primitive flag, false unless set; it is parceled but not compared.
     */
    public boolean getAutoAsk() {
        return autoAsk;
    }

    public void setAutoAsk(boolean autoAsk) {
        this.autoAsk = autoAsk;
    }

    public ListContObject getLinkCont() {
        return linkCont;
    }

    public void setLinkCont(ListContObject linkCont) {
        this.linkCont = linkCont;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCornerLabel() {
        return cornerLabel;
    }

    public void setCornerLabel(String cornerLabel) {
        this.cornerLabel = cornerLabel;
    }

    public String getCornerLabelDesc() {
        return cornerLabelDesc;
    }

    public void setCornerLabelDesc(String cornerLabelDesc) {
        this.cornerLabelDesc = cornerLabelDesc;
    }

    public String getAdLabel() {
        return adLabel;
    }

    public void setAdLabel(String adLabel) {
        this.adLabel = adLabel;
    }

    public String getWatermark() {
        return watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public String getCardMode() {
        return cardMode;
    }

    public void setCardMode(String cardMode) {
        this.cardMode = cardMode;
    }

    public String getForwardType() {
        return forwardType;
    }

    public void setForwardType(String forwardType) {
        this.forwardType = forwardType;
    }

    /**
     * Alias of getForwardType: it returns the same forwardType field.
     */
    public String getForwordType() {
        return forwardType;
    }

    /**
     * Alias of setForwardType: it writes the same forwardType field, so the last call through
     * either setter wins.
     */
    public void setForwordType(String forwardType) {
        this.forwardType = forwardType;
    }

    public String getForwordNodeId() {
        return forwordNodeId;
    }

    public void setForwordNodeId(String forwordNodeId) {
        this.forwordNodeId = forwordNodeId;
    }

    public String getImageNum() {
        return imageNum;
    }

    public void setImageNum(String imageNum) {
        this.imageNum = imageNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParentNodeId() {
        return parentNodeId;
    }

    public void setParentNodeId(String parentNodeId) {
        this.parentNodeId = parentNodeId;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getIsChildList() {
        return isChildList;
    }

    public void setIsChildList(String isChildList) {
        this.isChildList = isChildList;
    }

    public String getIsLoadAdSuccess() {
        return isLoadAdSuccess;
    }

    public void setIsLoadAdSuccess(String isLoadAdSuccess) {
        this.isLoadAdSuccess = isLoadAdSuccess;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public NodeObject getContTag() {
        return contTag;
    }

    public void setContTag(NodeObject contTag) {
        this.contTag = contTag;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public ListContObject getFloatCont() {
        return floatCont;
    }

    public void setFloatCont(ListContObject floatCont) {
        this.floatCont = floatCont;
    }

    public String getHitCont() {
        return hitCont;
    }

    public void setHitCont(String hitCont) {
        this.hitCont = hitCont;
    }

    /**
     * Returns the single video field, which is distinct from videoList.
     */
    public VideoObject getVideos() {
        return video;
    }

    /**
     * Sets the single video field; videoList is left as it was.
     */
    public void setVideos(VideoObject video) {
        this.video = video;
    }

    public ListContObject getAdContInfo() {
        return adContInfo;
    }

    public void setAdContInfo(ListContObject adContInfo) {
        this.adContInfo = adContInfo;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getLiveTypeStr() {
        return liveTypeStr;
    }

    public void setLiveTypeStr(String liveTypeStr) {
        this.liveTypeStr = liveTypeStr;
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

    /**
     * Returns the boxed flag, which can be null if setPraised(null) was called; unboxing it then
     * throws.
     */
    public Boolean isPraised() {
        return isPraised;
    }

    /**
     * Same field as isPraised(), offered under a get-style name.
     */
    public Boolean getPraised() {
        return isPraised;
    }

    /**
     * Accepts null, which is then kept, parceled through writeValue and compared as distinct from
     * false.
     */
    public void setPraised(Boolean praised) {
        isPraised = praised;
    }

    public String getNightPic() {
        return nightPic;
    }

    public void setNightPic(String nightPic) {
        this.nightPic = nightPic;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public ArrayList<VideoRecom> getVideoRecom() {
        return videoRecom;
    }

    public void setVideoRecom(ArrayList<VideoRecom> videoRecom) {
        this.videoRecom = videoRecom;
    }

    /**
     * Returns the boxed flag, false by default, null if set so; it does not affect equals.
     */
    public Boolean getIsRelated() {
        return isRelated;
    }

    /**
     * Stores the value as given, null included; writeValue carries a null through the Parcel
     * unchanged.
     */
    public void setIsRelated(Boolean related) {
        isRelated = related;
    }

    public NodeObject getGovAffairsNum() {
        return govAffairsNum;
    }

    public void setGovAffairsNum(NodeObject govAffairsNum) {
        this.govAffairsNum = govAffairsNum;
    }

    public String getNewPic() {
        return newPic;
    }

    public void setNewPic(String newPic) {
        this.newPic = newPic;
    }

    public String getImgCardMode() {
        return imgCardMode;
    }

    public void setImgCardMode(String imgCardMode) {
        this.imgCardMode = imgCardMode;
    }

    public ListContObject getHotGovInfo() {
        return hotGovInfo;
    }

    public void setHotGovInfo(ListContObject hotGovInfo) {
        this.hotGovInfo = hotGovInfo;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public LiveNodeInfo getLiveNodeInfo() {
        return liveNodeInfo;
    }

    public void setLiveNodeInfo(LiveNodeInfo liveNodeInfo) {
        this.liveNodeInfo = liveNodeInfo;
    }

    public String getHaveVideo() {
        return haveVideo;
    }

    public void setHaveVideo(String haveVideo) {
        this.haveVideo = haveVideo;
    }

    public String getHitTitle() {
        return hitTitle;
    }

    public void setHitTitle(String hitTitle) {
        this.hitTitle = hitTitle;
    }

    public String getHitSummary() {
        return hitSummary;
    }

    public void setHitSummary(String hitSummary) {
        this.hitSummary = hitSummary;
    }

    /**
     * Reads the offline flag, which is compared by equals and parceled as one byte.
     */
    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public String getUnzipPath() {
        return unzipPath;
    }

    public void setUnzipPath(String unzipPath) {
        this.unzipPath = unzipPath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Returns -1 when no type was set, for both newly built and parceled items whose stored type
     * was never changed.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * fromMySelect is not parceled, so this returns false on an item rebuilt from a Parcel even if
     * it was true before.
     */
    public boolean isFromMySelect() {
        return fromMySelect;
    }

    public void setFromMySelect(boolean fromMySelect) {
        this.fromMySelect = fromMySelect;
    }

    /**
     * fromHotList is not parceled either, so this returns false after a round trip.
     */
    public boolean isFromHotList() {
        return fromHotList;
    }

    public void setFromHotList(boolean fromHotList) {
        this.fromHotList = fromHotList;
    }

    /**
     * jingGovPosition is not parceled, so this returns null after a round trip.
     */
    public String getJingGovPosition() {
        return jingGovPosition;
    }

    public void setJingGovPosition(String jingGovPosition) {
        this.jingGovPosition = jingGovPosition;
    }

    public UserInfo getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(UserInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Returns the primitive flag, false unless set; the flag is parceled but not compared.
     */
    public boolean getToComment() {
        return toComment;
    }

    public void setToComment(boolean toComment) {
        this.toComment = toComment;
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

    public String getIsOutForword() {
        return isOutForword;
    }

    public void setIsOutForword(String isOutForword) {
        this.isOutForword = isOutForword;
    }

    public ListContObject getObjInfo() {
        return objInfo;
    }

    public void setObjInfo(ListContObject objInfo) {
        this.objInfo = objInfo;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }

    /**
     * Returns width, which is separate from picWidth and, unlike picWidth, is ignored by equals.
     */
    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getContType() {
        return contType;
    }

    public void setContType(String contType) {
        this.contType = contType;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Returns the long value, which is hashed by folding its upper half onto its lower half.
     */
    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public DateInfo getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(DateInfo dateInfo) {
        this.dateInfo = dateInfo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNaming() {
        return naming;
    }

    public void setNaming(String naming) {
        this.naming = naming;
    }

    public String getNightLogo() {
        return nightLogo;
    }

    public void setNightLogo(String nightLogo) {
        this.nightLogo = nightLogo;
    }

    public boolean isHasShowAnimation() {
        return hasShowAnimation;
    }

    public void setHasShowAnimation(boolean hasShowAnimation) {
        this.hasShowAnimation = hasShowAnimation;
    }

    public String getEntranceIcon() {
        return entranceIcon;
    }

    public void setEntranceIcon(String entranceIcon) {
        this.entranceIcon = entranceIcon;
    }

    public String getNightEntranceIcon() {
        return nightEntranceIcon;
    }

    public void setNightEntranceIcon(String nightEntranceIcon) {
        this.nightEntranceIcon = nightEntranceIcon;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<UserInfo> userList) {
        this.userList = userList;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public CommentObject getWonderfulComment() {
        return wonderfulComment;
    }

    public void setWonderfulComment(CommentObject wonderfulComment) {
        this.wonderfulComment = wonderfulComment;
    }

    public VoteObject getVoteObject() {
        return voteObject;
    }

    public void setVoteObject(VoteObject voteObject) {
        this.voteObject = voteObject;
    }

    public String getWonderfulCommentsBadge() {
        return wonderfulCommentsBadge;
    }

    public void setWonderfulCommentsBadge(String wonderfulCommentsBadge) {
        this.wonderfulCommentsBadge = wonderfulCommentsBadge;
    }

    /**
     * Returns the stored list itself; its contents are parceled but never compared.
     */
    public ArrayList<ListContObject> getWonderfulComments() {
        return wonderfulComments;
    }

    public void setWonderfulComments(ArrayList<ListContObject> wonderfulComments) {
        this.wonderfulComments = wonderfulComments;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public VoiceInfo getVoiceInfo() {
        return voiceInfo;
    }

    public void setVoiceInfo(VoiceInfo voiceInfo) {
        this.voiceInfo = voiceInfo;
    }

    /**
     * Reads the flag that setFlowShow writes; the names differ but the field is the same.
     */
    public boolean getIsFlowShow() {
        return isFlowShow;
    }

    /**
     * Setter paired with getIsFlowShow; it writes isFlowShow.
     */
    public void setFlowShow(boolean flowShow) {
        isFlowShow = flowShow;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getIsVirtualAnchor() {
        return isVirtualAnchor;
    }

    public void setIsVirtualAnchor(String isVirtualAnchor) {
        this.isVirtualAnchor = isVirtualAnchor;
    }

    public String getPubTimeForShare() {
        return pubTimeForShare;
    }

    public void setPubTimeForShare(String pubTimeForShare) {
        this.pubTimeForShare = pubTimeForShare;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public WaterMark getWaterMark() {
        return waterMark;
    }

    public void setWaterMark(WaterMark waterMark) {
        this.waterMark = waterMark;
    }

    public MountInfo getMountInfo() {
        return mountInfo;
    }

    public void setMountInfo(MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public EventTracking getEventTracking() {
        return eventTracking;
    }

    public void setEventTracking(EventTracking eventTracking) {
        this.eventTracking = eventTracking;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContNum() {
        return contNum;
    }

    public void setContNum(String contNum) {
        this.contNum = contNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getContLimitNum() {
        return contLimitNum;
    }

    public void setContLimitNum(String contLimitNum) {
        this.contLimitNum = contLimitNum;
    }

    public NodeObject getAttentionInfo() {
        return attentionInfo;
    }

    public void setAttentionInfo(NodeObject attentionInfo) {
        this.attentionInfo = attentionInfo;
    }

    public String getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(String isPurchased) {
        this.isPurchased = isPurchased;
    }

    public String getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(String updateCount) {
        this.updateCount = updateCount;
    }

    public String getUpdateCountDesc() {
        return updateCountDesc;
    }

    public void setUpdateCountDesc(String updateCountDesc) {
        this.updateCountDesc = updateCountDesc;
    }

    /**
     * Returns the parent reference; after a Parcel round trip this is a separate copy, not the
     * item that actually contains this one.
     */
    public ListContObject getParentContObject() {
        return parentContObject;
    }

    public void setParentContObject(ListContObject parentContObject) {
        this.parentContObject = parentContObject;
    }

    /**
     * Returns the int position, which is parceled but not compared.
     */
    public int getOrgPosition() {
        return orgPosition;
    }

    public void setOrgPosition(int orgPosition) {
        this.orgPosition = orgPosition;
    }

    /**
     * Returns the int position, parceled before orgPosition and not compared.
     */
    public int getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
    }


    public String getHotNum() {
        return hotNum;
    }

    public void setHotNum(String hotNum) {
        this.hotNum = hotNum;
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public String getOvertWord() {
        return overtWord;
    }

    public void setOvertWord(String overtWord) {
        this.overtWord = overtWord;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public String getPraiseType() {
        return praiseType;
    }

    public void setPraiseType(String praiseType) {
        this.praiseType = praiseType;
    }

    public String getPaymentStatusDesc() {
        return paymentStatusDesc;
    }

    public void setPaymentStatusDesc(String paymentStatusDesc) {
        this.paymentStatusDesc = paymentStatusDesc;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public String getMiniProgramLink() {
        return miniProgramLink;
    }

    public void setMiniProgramLink(String miniProgramLink) {
        this.miniProgramLink = miniProgramLink;
    }

    public String getMiniProgramNeedAlert() {
        return miniProgramNeedAlert;
    }

    public void setMiniProgramNeedAlert(String miniProgramNeedAlert) {
        this.miniProgramNeedAlert = miniProgramNeedAlert;
    }

    /**
     * contained is not parceled, so this returns null on an item rebuilt from a Parcel.
     */
    public String getContained() {
        return contained;
    }

    public void setContained(String contained) {
        this.contained = contained;
    }

    /**
     * openFrom is not parceled, so this returns null after a round trip.
     */
    public String getOpenFrom() {
        return openFrom;
    }

    public void setOpenFrom(String openFrom) {
        this.openFrom = openFrom;
    }

    /**
     * contentCover is not parceled, so this returns null after a round trip.
     */
    public String getContentCover() {
        return contentCover;
    }

    public void setContentCover(String contentCover) {
        this.contentCover = contentCover;
    }

    /**
     * showRedPoint is not parceled, so this returns null after a round trip even if it was "1"
     * before.
     */
    public String getShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(String showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    /**
     * Delegates to super.clone() and casts the result. Nothing here copies the lists or nested
     * items, so unless super.clone() does, they are shared between the original and the copy, and
     * changing a child list through one shows in the other.
     */
    @Override
    public ListContObject clone() {
        // Starts as null so that the failure path below returns null rather than a half-built
        // object.
        ListContObject cloned = null;
        try {
            cloned = (ListContObject) super.clone();
        } catch (CloneNotSupportedException e) {
            // The exception is printed and swallowed, so callers have to treat a null result as a
            // failed clone.
            e.printStackTrace();
        }
        return cloned;
    }

    /**
     * Returns 0 because the flattened data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator that Parcel looks up by class name when reading a ListContObject through
     * readParcelable, and that the constructor itself passes to createTypedArrayList for nested
     * lists of this class.
     */
    public static final Parcelable.Creator<ListContObject> CREATOR = new Parcelable.Creator<ListContObject>() {
        // Delegates to the protected constructor, which expects the parcel to be positioned at the
        // start of data written by writeToParcel.
        public ListContObject createFromParcel(Parcel source) {
            return new ListContObject(source);
        }

        // Returns an array of the requested size with every slot null; Parcel fills it in.
        public ListContObject[] newArray(int size) {
            return new ListContObject[size];
        }
    };

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Field initializers run
     * before this body, so itemType starts at -1 and isRelated and isPraised at false before the
     * stored values overwrite them, while the eight fields that writeToParcel skips keep their
     * initial values.
     */
    protected ListContObject(Parcel in) {
        // Must come first so BaseInfo consumes its own part of the parcel before this class reads
        // contId.
        super(in);
        this.contId = in.readString();
        this.topicId = in.readString();
        this.nodeId = in.readString();
        this.commentId = in.readString();
        // readValue returns an Object, so the cast recovers the Boolean; a stored null comes back
        // as null.
        this.isRelated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.pubTime = in.readString();
        this.pubDay = in.readString();
        this.pic = in.readString();
        this.name = in.readString();
        // readParcelable uses the given class loader to find the stored class, and returns null
        // when a null marker was written.
        this.hotQaInfo = (CommentObject) in.readParcelable(CommentObject.class.getClassLoader());
        this.interactionNum = in.readString();
        this.commentNum = in.readString();
        this.nodeInfo = (NodeObject) in.readParcelable(NodeObject.class.getClassLoader());
        this.channelNodeObject = (NodeObject) in.readParcelable(NodeObject.class.getClassLoader());
        this.topicWord = (PyqTopicWord) in.readParcelable(PyqTopicWord.class.getClassLoader());
        // The nested item is built by calling this same constructor through CREATOR, so reading
        // mirrors the recursion in writeToParcel.
        this.linkCont = (ListContObject) in.readParcelable(ListContObject.class.getClassLoader());
        this.contObject = (ListContObject) in.readParcelable(ListContObject.class.getClassLoader());
        this.pyqCommentList = (CommentList) in.readParcelable(CommentList.class.getClassLoader());
        // createTypedArrayList returns null when the stored size marks a null list, otherwise a
        // new list built with this class's CREATOR.
        this.childList = in.createTypedArrayList(CREATOR);
        this.childNewsList = in.createTypedArrayList(CREATOR);
        // commentList must use CommentObject.CREATOR, matching the element type written by
        // writeTypedList.
        this.commentList = in.createTypedArrayList(CommentObject.CREATOR);
        this.contList = in.createTypedArrayList(CREATOR);
        this.topicWordList = in.createTypedArrayList(PyqTopicWord.CREATOR);
        this.imageList = in.createTypedArrayList(ImageObject.CREATOR);
        this.videoList = in.createTypedArrayList(VideoObject.CREATOR);
        this.link = in.readString();
        this.img = in.readString();
        this.cornerLabel = in.readString();
        this.cornerLabelDesc = in.readString();
        this.adLabel = in.readString();
        this.watermark = in.readString();
        this.cardMode = in.readString();
        this.forwardType = in.readString();
        this.forwordNodeId = in.readString();
        this.imageNum = in.readString();
        this.title = in.readString();
        this.parentNodeId = in.readString();
        this.adUrl = in.readString();
        this.duration = in.readString();
        this.isChildList = in.readString();
        this.isLoadAdSuccess = in.readString();
        this.isHot = in.readString();
        this.headPic = in.readString();
        this.contTag = (NodeObject) in.readParcelable(NodeObject.class.getClassLoader());
        this.floatCont = (ListContObject) in.readParcelable(ListContObject.class.getClassLoader());
        this.hitCont = in.readString();
        this.video = (VideoObject) in.readParcelable(VideoObject.class.getClassLoader());
        this.adContInfo = (ListContObject) in.readParcelable(ListContObject.class.getClassLoader());
        this.liveType = in.readString();
        this.liveTypeStr = in.readString();
        this.praiseTimes = in.readString();
        this.closePraise = in.readString();
        this.isPraised = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.adInfo = (AdInfo) in.readParcelable(AdInfo.class.getClassLoader());
        this.videoRecom = in.createTypedArrayList(VideoRecom.CREATOR);
        this.govAffairsNum = (NodeObject) in.readParcelable(NodeObject.class.getClassLoader());
        this.hideVideoFlag = in.readString();
        this.newPic = in.readString();
        this.smallPic = in.readString();
        this.imgCardMode = in.readString();
        this.isOutForword = in.readString();
        this.hotGovInfo = (ListContObject) in.readParcelable(ListContObject.class.getClassLoader());
        this.publishTime = in.readString();
        this.liveNodeInfo = (LiveNodeInfo) in.readParcelable(LiveNodeInfo.class.getClassLoader());
        this.haveVideo = in.readString();
        this.tabPosition = in.readInt();
        this.parentTabPosition = in.readInt();
        this.parentChannelId = in.readString();
        this.categoryName = in.readString();
        this.content = in.readString();
        this.hitTitle = in.readString();
        this.hitSummary = in.readString();
        // Any nonzero byte means true, matching the 1 or 0 written for isOffline.
        this.isOffline = in.readByte() != 0;
        this.unzipPath = in.readString();
        this.shareUrl = in.readString();
        this.nightPic = in.readString();
        this.itemType = in.readInt();
        this.authorInfo = (UserInfo) in.readParcelable(UserInfo.class.getClassLoader());
        this.userInfo = (UserInfo) in.readParcelable(UserInfo.class.getClassLoader());
        this.summary = in.readString();
        this.adPic = in.readString();
        this.adPicN = in.readString();
        this.picHeight = in.readString();
        this.picWidth = in.readString();
        // picScale is read as a float and is followed by width and height, in the write order.
        this.picScale = in.readFloat();
        this.width = in.readString();
        this.height = in.readString();
        // No cast is needed because readParcelable's generic result is inferred from the field's
        // type.
        this.objInfo = in.readParcelable(ListContObject.class.getClassLoader());
        this.recTags = in.createTypedArrayList(RecTag.CREATOR);
        this.dislikeState = in.readInt();
        this.point = in.readInt();
        this.progress = in.readLong();
        this.toComment = in.readByte() != 0;
        this.autoAsk = in.readByte() != 0;
        this.referer = in.readString();
        this.isSelfRecommend = in.readString();
        this.recType = in.readString();
        this.videoSize = in.readString();
        this.contType = in.readString();
        this.optType = in.readString();
        this.question = in.readString();
        this.answer = in.readString();
        // Rebuilds titleList, giving null if a null list was written and an empty list if an empty
        // one was.
        this.titleList = in.createStringArrayList();
        this.dateInfo = (DateInfo) in.readParcelable(DateInfo.class.getClassLoader());
        this.logo = in.readString();
        this.naming = in.readString();
        this.nightLogo = in.readString();
        this.entranceIcon = in.readString();
        this.nightEntranceIcon = in.readString();
        this.hasShowAnimation = in.readByte() != 0;
        this.videoNum = in.readString();
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        this.userList = in.createTypedArrayList(UserInfo.CREATOR);
        this.wonderfulComment = in.readParcelable(CommentObject.class.getClassLoader());
        this.voteObject = in.readParcelable(VoteObject.class.getClassLoader());
        // wonderfulComments is rebuilt with this class's CREATOR, so each element goes through
        // this constructor again.
        this.wonderfulComments = in.createTypedArrayList(CREATOR);
        this.isVirtualAnchor = in.readString();
        this.location = in.readString();
        this.wonderfulCommentsBadge = in.readString();
        this.cid = in.readString();
        this.id = in.readString();
        this.type = in.readString();
        this.userId = in.readString();
        // isFlowShow is read as one byte between userId and rank, as written.
        this.isFlowShow = in.readByte() != 0;
        this.rank = in.readString();
        this.objectType = in.readString();
        this.topicType = in.readString();
        this.userType = in.readString();
        this.pubTimeForShare = in.readString();
        this.voiceInfo = in.readParcelable(VoiceInfo.class.getClassLoader());
        this.coverType = in.readString();
        this.waterMark = in.readParcelable(WaterMark.class.getClassLoader());
        this.mountInfo = in.readParcelable(MountInfo.class.getClassLoader());
        this.index = in.readString();
        this.eventTracking = in.readParcelable(EventTracking.class.getClassLoader());
        this.feedbackContent = in.readString();
        this.replyTime = in.readString();
        this.replyContent = in.readString();
        this.createTime = in.readString();
        this.attentionInfo = in.readParcelable(NodeObject.class.getClassLoader());
        this.childId = in.readString();
        this.contLimitNum = in.readString();
        this.contNum = in.readString();
        this.status = in.readString();
        this.showPosition = in.readInt();
        this.orgPosition = in.readInt();
        // The parent comes back as a new, separate instance read from the copy that writeToParcel
        // stored.
        this.parentContObject = in.readParcelable(ListContObject.class.getClassLoader());
        this.courseId = in.readString();
        this.description = in.readString();
        this.updateCount = in.readString();
        this.updateCountDesc = in.readString();
        this.price = in.readString();
        this.label = in.readString();
        this.isPurchased = in.readString();
        this.paymentStatus = in.readString();
        this.paymentStatusDesc = in.readString();
        this.hotNum = in.readString();
        this.tagType = in.readString();
        this.overtWord = in.readString();
        this.word = in.readString();
        this.iconType = in.readString();
        this.praiseType = in.readString();
        // nodeName and priceDesc are read here because writeToParcel writes them after praiseType,
        // whatever their declaration order.
        this.nodeName = in.readString();
        this.priceDesc = in.readString();
        this.miniProgramId = in.readString();
        this.miniProgramLink = in.readString();
        this.miniProgramNeedAlert = in.readString();
        this.source = in.readString();
        // image and image2 are the last two reads; a new field appended to writeToParcel has to be
        // read after them.
        this.image = (ImageObject) in.readParcelable(ImageObject.class.getClassLoader());
        this.image2 = (ImageObject) in.readParcelable(ImageObject.class.getClassLoader());
    }
}
