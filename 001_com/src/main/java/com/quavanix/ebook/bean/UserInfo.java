/*
 * Holds one user's profile, login and statistics data, mostly as strings, plus a few maps, lists
 * and nested objects, and carries it across Android components through Parcel. writeToParcel and
 * the Parcel constructor walk the fields in one fixed order, and the two must stay aligned field
 * for field. CREATOR is the hook Android uses to rebuild an instance from a Parcel. equals and
 * hashCode cover one shared subset of fields, toString a slightly different one, and the Parcel
 * methods a third, so which fields count depends on the operation. Fields are package-private, so
 * classes in the same package can read and write them without the getters and setters.
 */
package com.quavanix.ebook.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quavanix.ebook.body.StrdUserBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Setters store their argument exactly as given, null included, with no checks or copies. Reads go
 * through the getters or, within the package, straight to the fields.
 */
public class UserInfo extends BaseInfo implements Cloneable {

    /**
     * contId through userStatus, along with referer and follow, are never written to the Parcel,
     * never compared in equals and never printed by toString. They come back null after a Parcel
     * round trip and never affect equality.
     */
    String contId;
    String createTime;
    String forwardType;
    String updateTime;
    String userDesc;
    String userHeader;
    String userName;
    String userNick;
    String userStatus;
    /**
     * avatar is parceled, compared and printed. nickname is parceled but left out of equals,
     * hashCode and toString, and it takes priority over sname in getSname.
     */
    String referer, avatar, nickname, follow;
    String area;
    String birthday;
    String blood;
    String constellation;
    String endTime;
    String isFree;
    String isSetPwd;
    String mail;
    String mobile;
    String name;
    String password;
    String perDesc;
    String pic;
    String profession;
    String sex;
    String sname;
    String token;
    String h5Token;
    String userId;
    String loginType;
    String isAuth;
    String isMedia;
    String unsupportFollow;
    /**
     * Written to the Parcel as a count followed by key and value strings. A null map is written as
     * count -1, so it comes back null rather than as an empty map.
     */
    Map<String, String> unionIdMap;
    String address;
    String userLable;
    /**
     * Written with writeParcelable, so it must be a Parcelable type. equals delegates to its own
     * equals and hashCode to its own hashCode.
     */
    TopicStatDetail topicStatDetail;
    String latestTopicId;
    String fansNum;
    String attendNum;
    String isSocialLogin;
    String isLogin;
    String integralDoc;
    String totalLoginTimes;
    String threePartyLogin;
    String isOrder;
    String isSparker;
    String isNewUser;
    String cornerLabelDesc;
    String haveAttention;
    String haveCreateTopic;
    String wonderfulCount;
    /**
     * Nested users of this same type. Parceling, equals, hashCode and toString each handle every
     * element with the same methods, to whatever depth the nesting goes.
     */
    ArrayList<UserInfo> govMatrixList;
    String userType;
    /**
     * Parceled as a typed list and read back through NodeObject.CREATOR. A null list survives the
     * round trip as null, and an empty one as empty.
     */
    ArrayList<NodeObject> tabList;
    String isGov;
    String powerNum;
    String praiseTimes;
    String attentionNum;
    String introduction;
    String isSpecial;
    String statDesc;
    String praiseNum;
    String haveCreateVote;
    String totalSeashells;
    /**
     * Uses the same count-then-pairs Parcel encoding as unionIdMap, with -1 standing for null.
     */
    Map<String, String> allowThirdPartyGetInfo;
    String pushRedDotSwitch;
    String isUpdateNotify;
    String fakeUser;

    String extDesc;
    String praisePeopleDesc;
    /**
     * Parceled, but excluded from equals, hashCode and toString.
     */
    String userCert;

    /**
     * Parceled with writeParcelable and read back with the StrdUserBody class loader. Compared in
     * equals and folded into hashCode, but not printed by toString.
     */
    private StrdUserBody strdUser;
    /**
     * The last field both written and read in the Parcel sequence. It takes no part in equals,
     * hashCode or toString.
     */
    private String userArea;
    /**
     * jph and normalUser are changed only through their setters and are never parceled. A rebuilt
     * instance therefore always has both false, whatever the sender held.
     */
    boolean jph;

    boolean normalUser;


    /**
     * Returns nickname when it is non-null and non-empty, otherwise sname, which may itself be
     * null. For example, nickname "" with sname "abc" gives "abc", and nickname "x" gives "x"
     * whatever sname holds.
     */
    public String getSname() {
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        }
        return sname;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an instance always equals itself without comparing any fields.
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain UserInfo, even with identical field values. Null is rejected here too.
        if (o == null || getClass() != o.getClass()) return false;
        UserInfo userInfo = (UserInfo) o;
        // Objects.equals treats two nulls as equal, and maps and lists compare by content. Fields
        // outside this chain, such as nickname, userName, userCert, userArea, jph and normalUser,
        // do not take part, so two users differing only in those compare equal.
        return Objects.equals(area, userInfo.area) && Objects.equals(birthday, userInfo.birthday) && Objects.equals(blood, userInfo.blood) && Objects.equals(constellation, userInfo.constellation) && Objects.equals(endTime, userInfo.endTime) && Objects.equals(isFree, userInfo.isFree) && Objects.equals(isSetPwd, userInfo.isSetPwd) && Objects.equals(mail, userInfo.mail) && Objects.equals(mobile, userInfo.mobile) && Objects.equals(name, userInfo.name) && Objects.equals(password, userInfo.password) && Objects.equals(perDesc, userInfo.perDesc) && Objects.equals(pic, userInfo.pic) && Objects.equals(profession, userInfo.profession) && Objects.equals(sex, userInfo.sex) && Objects.equals(sname, userInfo.sname) && Objects.equals(token, userInfo.token) && Objects.equals(h5Token, userInfo.h5Token) && Objects.equals(userId, userInfo.userId) && Objects.equals(loginType, userInfo.loginType) && Objects.equals(isAuth, userInfo.isAuth) && Objects.equals(isMedia, userInfo.isMedia) && Objects.equals(unsupportFollow, userInfo.unsupportFollow) && Objects.equals(unionIdMap, userInfo.unionIdMap) && Objects.equals(address, userInfo.address) && Objects.equals(userLable, userInfo.userLable) && Objects.equals(topicStatDetail, userInfo.topicStatDetail) && Objects.equals(latestTopicId, userInfo.latestTopicId) && Objects.equals(fansNum, userInfo.fansNum) && Objects.equals(attendNum, userInfo.attendNum) && Objects.equals(isSocialLogin, userInfo.isSocialLogin) && Objects.equals(isLogin, userInfo.isLogin) && Objects.equals(integralDoc, userInfo.integralDoc) && Objects.equals(totalLoginTimes, userInfo.totalLoginTimes) && Objects.equals(threePartyLogin, userInfo.threePartyLogin) && Objects.equals(isOrder, userInfo.isOrder) && Objects.equals(isSparker, userInfo.isSparker) && Objects.equals(isNewUser, userInfo.isNewUser) && Objects.equals(cornerLabelDesc, userInfo.cornerLabelDesc) && Objects.equals(haveAttention, userInfo.haveAttention) && Objects.equals(haveCreateTopic, userInfo.haveCreateTopic) && Objects.equals(wonderfulCount, userInfo.wonderfulCount) && Objects.equals(govMatrixList, userInfo.govMatrixList) && Objects.equals(userType, userInfo.userType) && Objects.equals(tabList, userInfo.tabList) && Objects.equals(isGov, userInfo.isGov) && Objects.equals(powerNum, userInfo.powerNum) && Objects.equals(praiseTimes, userInfo.praiseTimes) && Objects.equals(attentionNum, userInfo.attentionNum) && Objects.equals(introduction, userInfo.introduction) && Objects.equals(isSpecial, userInfo.isSpecial) && Objects.equals(statDesc, userInfo.statDesc) && Objects.equals(praiseNum, userInfo.praiseNum) && Objects.equals(haveCreateVote, userInfo.haveCreateVote) && Objects.equals(totalSeashells, userInfo.totalSeashells) && Objects.equals(allowThirdPartyGetInfo, userInfo.allowThirdPartyGetInfo) && Objects.equals(isUpdateNotify, userInfo.isUpdateNotify) && Objects.equals(avatar, userInfo.avatar) && Objects.equals(fakeUser, userInfo.fakeUser) && Objects.equals(extDesc, userInfo.extDesc) && Objects.equals(praisePeopleDesc, userInfo.praisePeopleDesc) && Objects.equals(strdUser, userInfo.strdUser) && Objects.equals(pushRedDotSwitch, userInfo.pushRedDotSwitch);
    }

    @Override
    public int hashCode() {
        // Folds exactly the fields that equals compares, so equal instances always get equal
        // hashes. Each null field contributes 0. With every field null the result is 0. With only
        // strdUser set, it is strdUser.hashCode(). With only praisePeopleDesc set to hash p, it is
        // 31 * p. Int overflow simply wraps.
        int result = area != null ? area.hashCode() : 0;
        result = 31 * result + (birthday != null ? birthday.hashCode() : 0);
        result = 31 * result + (blood != null ? blood.hashCode() : 0);
        result = 31 * result + (constellation != null ? constellation.hashCode() : 0);
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        result = 31 * result + (isFree != null ? isFree.hashCode() : 0);
        result = 31 * result + (isSetPwd != null ? isSetPwd.hashCode() : 0);
        result = 31 * result + (mail != null ? mail.hashCode() : 0);
        result = 31 * result + (mobile != null ? mobile.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (perDesc != null ? perDesc.hashCode() : 0);
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + (profession != null ? profession.hashCode() : 0);
        result = 31 * result + (sex != null ? sex.hashCode() : 0);
        result = 31 * result + (sname != null ? sname.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        result = 31 * result + (h5Token != null ? h5Token.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (loginType != null ? loginType.hashCode() : 0);
        result = 31 * result + (isAuth != null ? isAuth.hashCode() : 0);
        result = 31 * result + (isMedia != null ? isMedia.hashCode() : 0);
        result = 31 * result + (unsupportFollow != null ? unsupportFollow.hashCode() : 0);
        result = 31 * result + (unionIdMap != null ? unionIdMap.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (userLable != null ? userLable.hashCode() : 0);
        result = 31 * result + (topicStatDetail != null ? topicStatDetail.hashCode() : 0);
        result = 31 * result + (latestTopicId != null ? latestTopicId.hashCode() : 0);
        result = 31 * result + (fansNum != null ? fansNum.hashCode() : 0);
        result = 31 * result + (attendNum != null ? attendNum.hashCode() : 0);
        result = 31 * result + (isSocialLogin != null ? isSocialLogin.hashCode() : 0);
        result = 31 * result + (isLogin != null ? isLogin.hashCode() : 0);
        result = 31 * result + (integralDoc != null ? integralDoc.hashCode() : 0);
        result = 31 * result + (totalLoginTimes != null ? totalLoginTimes.hashCode() : 0);
        result = 31 * result + (threePartyLogin != null ? threePartyLogin.hashCode() : 0);
        result = 31 * result + (isOrder != null ? isOrder.hashCode() : 0);
        result = 31 * result + (isSparker != null ? isSparker.hashCode() : 0);
        result = 31 * result + (isNewUser != null ? isNewUser.hashCode() : 0);
        result = 31 * result + (cornerLabelDesc != null ? cornerLabelDesc.hashCode() : 0);
        result = 31 * result + (haveAttention != null ? haveAttention.hashCode() : 0);
        result = 31 * result + (haveCreateTopic != null ? haveCreateTopic.hashCode() : 0);
        result = 31 * result + (wonderfulCount != null ? wonderfulCount.hashCode() : 0);
        result = 31 * result + (govMatrixList != null ? govMatrixList.hashCode() : 0);
        result = 31 * result + (userType != null ? userType.hashCode() : 0);
        result = 31 * result + (tabList != null ? tabList.hashCode() : 0);
        result = 31 * result + (isGov != null ? isGov.hashCode() : 0);
        result = 31 * result + (powerNum != null ? powerNum.hashCode() : 0);
        result = 31 * result + (praiseTimes != null ? praiseTimes.hashCode() : 0);
        result = 31 * result + (attentionNum != null ? attentionNum.hashCode() : 0);
        result = 31 * result + (introduction != null ? introduction.hashCode() : 0);
        result = 31 * result + (isSpecial != null ? isSpecial.hashCode() : 0);
        result = 31 * result + (statDesc != null ? statDesc.hashCode() : 0);
        result = 31 * result + (praiseNum != null ? praiseNum.hashCode() : 0);
        result = 31 * result + (haveCreateVote != null ? haveCreateVote.hashCode() : 0);
        result = 31 * result + (totalSeashells != null ? totalSeashells.hashCode() : 0);
        result = 31 * result + (allowThirdPartyGetInfo != null ? allowThirdPartyGetInfo.hashCode() : 0);
        // pushRedDotSwitch sits here but comes last in equals. For consistency only the set of
        // fields has to match; the order does not.
        result = 31 * result + (pushRedDotSwitch != null ? pushRedDotSwitch.hashCode() : 0);
        result = 31 * result + (isUpdateNotify != null ? isUpdateNotify.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + (fakeUser != null ? fakeUser.hashCode() : 0);
        result = 31 * result + (extDesc != null ? extDesc.hashCode() : 0);
        result = 31 * result + (praisePeopleDesc != null ? praisePeopleDesc.hashCode() : 0);
        result = 31 * result + (strdUser != null ? strdUser.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores no field names, only values in sequence. Every write here pairs with a
        // read at the same position in the Parcel constructor, so adding, removing or reordering
        // one write without the matching read shifts every later value into the wrong field.
        dest.writeString(this.area);
        dest.writeString(this.birthday);
        dest.writeString(this.blood);
        dest.writeString(this.constellation);
        dest.writeString(this.endTime);
        dest.writeString(this.isFree);
        dest.writeString(this.isSetPwd);
        dest.writeString(this.mail);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.password);
        dest.writeString(this.perDesc);
        dest.writeString(this.pic);
        dest.writeString(this.profession);
        dest.writeString(this.sex);
        dest.writeString(this.sname);
        dest.writeString(this.token);
        dest.writeString(this.h5Token);
        dest.writeString(this.userId);
        dest.writeString(this.loginType);
        dest.writeString(this.isAuth);
        dest.writeString(this.isMedia);
        dest.writeString(this.unsupportFollow);
        // Count first, then pairs. For example, a map holding one entry "k" to "v" is written as
        // 1, "k", "v"; an empty map as just 0; a null map as just -1.
        dest.writeInt(unionIdMap == null ? -1 : unionIdMap.size());
        if (unionIdMap != null) {
            for (Map.Entry<String, String> entry : unionIdMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeString(this.address);
        dest.writeString(this.userLable);
        // writeParcelable writes the object's class name before its content, or a null marker,
        // which makes readParcelable return null on the other side.
        dest.writeParcelable(this.topicStatDetail, flags);
        dest.writeString(this.latestTopicId);
        dest.writeString(this.fansNum);
        dest.writeString(this.attendNum);
        dest.writeString(this.isSocialLogin);
        dest.writeString(this.isLogin);
        dest.writeString(this.integralDoc);
        dest.writeString(this.totalLoginTimes);
        dest.writeString(this.threePartyLogin);
        dest.writeString(this.isOrder);
        dest.writeString(this.isSparker);
        dest.writeString(this.isNewUser);
        dest.writeString(this.cornerLabelDesc);
        dest.writeString(this.haveAttention);
        dest.writeString(this.haveCreateTopic);
        dest.writeString(this.wonderfulCount);
        // Each element is written through its own writeToParcel, preceded by the list size. A null
        // list is written as size -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.govMatrixList);
        dest.writeString(this.userType);
        dest.writeTypedList(this.tabList);
        dest.writeString(this.isGov);
        dest.writeString(this.powerNum);
        dest.writeString(this.praiseTimes);
        dest.writeString(this.attentionNum);
        dest.writeString(this.introduction);
        dest.writeString(this.isSpecial);
        dest.writeString(this.statDesc);
        dest.writeString(this.praiseNum);
        dest.writeString(this.haveCreateVote);
        dest.writeString(this.totalSeashells);
        // Same layout as unionIdMap: -1 for null, otherwise the size followed by each key and
        // value.
        dest.writeInt(this.allowThirdPartyGetInfo != null ? allowThirdPartyGetInfo.size() : -1);
        if (this.allowThirdPartyGetInfo != null) {
            for (Map.Entry<String, String> entry : allowThirdPartyGetInfo.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeString(this.pushRedDotSwitch);
        dest.writeString(this.isUpdateNotify);
        dest.writeString(this.avatar);
        dest.writeString(this.fakeUser);
        dest.writeString(this.extDesc);
        dest.writeString(this.praisePeopleDesc);
        // userCert, nickname, strdUser and userArea form the tail of the sequence. Their reads
        // must likewise stay last in the constructor.
        dest.writeString(this.userCert);
        dest.writeString(this.nickname);
        dest.writeParcelable(this.strdUser, flags);
        dest.writeString(this.userArea);
    }

    /**
     * Leaves every reference field null and both booleans false; values arrive later through the
     * setters or direct field access.
     */
    public UserInfo() {
    }

    /**
     * Reads fields in exactly the order and with exactly the types that writeToParcel used. A
     * mismatch here silently corrupts every field read after it.
     */
    protected UserInfo(Parcel in) {
        this.area = in.readString();
        this.birthday = in.readString();
        this.blood = in.readString();
        this.constellation = in.readString();
        this.endTime = in.readString();
        this.isFree = in.readString();
        this.isSetPwd = in.readString();
        this.mail = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.password = in.readString();
        this.perDesc = in.readString();
        this.pic = in.readString();
        this.profession = in.readString();
        this.sex = in.readString();
        this.sname = in.readString();
        this.token = in.readString();
        this.h5Token = in.readString();
        this.userId = in.readString();
        this.loginType = in.readString();
        this.isAuth = in.readString();
        this.isMedia = in.readString();
        this.unsupportFollow = in.readString();
        // The count written before the pairs. -1 leaves the field null, while 0 produces an empty
        // map, so null and empty stay distinct across the round trip.
        int unionIdMapSize = in.readInt();
        if (unionIdMapSize != -1) {
            // Presized to the entry count read from the Parcel.
            this.unionIdMap = new HashMap<>(unionIdMapSize);
            for (int i = 0; i < unionIdMapSize; i++) {
                // Key is read before value, matching the write order; the two reads per entry must
                // stay in this order.
                String key = in.readString();
                String value = in.readString();
                this.unionIdMap.put(key, value);
            }
        }
        this.address = in.readString();
        this.userLable = in.readString();
        // The class loader resolves the class name that writeParcelable stored ahead of the
        // object's content.
        this.topicStatDetail = in.readParcelable(TopicStatDetail.class.getClassLoader());
        this.latestTopicId = in.readString();
        this.fansNum = in.readString();
        this.attendNum = in.readString();
        this.isSocialLogin = in.readString();
        this.isLogin = in.readString();
        this.integralDoc = in.readString();
        this.totalLoginTimes = in.readString();
        this.threePartyLogin = in.readString();
        this.isOrder = in.readString();
        this.isSparker = in.readString();
        this.isNewUser = in.readString();
        this.cornerLabelDesc = in.readString();
        this.haveAttention = in.readString();
        this.haveCreateTopic = in.readString();
        this.wonderfulCount = in.readString();
        // Recursive: each nested element is rebuilt through CREATOR, which runs this same
        // constructor and so reads that element's own full field sequence, including its own
        // govMatrixList.
        this.govMatrixList = in.createTypedArrayList(UserInfo.CREATOR);
        this.userType = in.readString();
        // Reads the size written by writeTypedList, then one NodeObject per element through its
        // CREATOR.
        this.tabList = in.createTypedArrayList(NodeObject.CREATOR);
        this.isGov = in.readString();
        this.powerNum = in.readString();
        this.praiseTimes = in.readString();
        this.attentionNum = in.readString();
        this.introduction = in.readString();
        this.isSpecial = in.readString();
        this.statDesc = in.readString();
        this.praiseNum = in.readString();
        this.haveCreateVote = in.readString();
        this.totalSeashells = in.readString();
        // Same -1 convention as unionIdMap: -1 leaves the field null, 0 gives an empty map.
        int allowThirdPartyGetInfoSize = in.readInt();
        if (allowThirdPartyGetInfoSize != -1) {
            this.allowThirdPartyGetInfo = new HashMap<>(allowThirdPartyGetInfoSize);
            for (int i = 0; i < allowThirdPartyGetInfoSize; i++) {
                String key = in.readString();
                String value = in.readString();
                this.allowThirdPartyGetInfo.put(key, value);
            }
        }
        this.pushRedDotSwitch = in.readString();
        this.isUpdateNotify = in.readString();
        this.avatar = in.readString();
        this.fakeUser = in.readString();
        this.extDesc = in.readString();
        this.praisePeopleDesc = in.readString();
        this.userCert = in.readString();
        this.nickname = in.readString();
        // Uses the StrdUserBody class loader to resolve the class name written ahead of the
        // object.
        this.strdUser = in.readParcelable(StrdUserBody.class.getClassLoader());
        this.userArea = in.readString();
    }


    /**
     * Android finds this public static field by its name when unparceling a UserInfo, and
     * createTypedArrayList uses it for govMatrixList.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes this object's whole field
            // sequence from the Parcel.
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the Parcel machinery
            // fills it.
            return new UserInfo[size];
        }
    };

    @Override
    public UserInfo clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return (UserInfo) obj;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parceled content carries no file descriptors.
        return 0;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored map itself, so changes the caller makes alter this instance, its equals
     * result and its hash.
     */
    public Map<String, String> getAllowThirdPartyGetInfo() {
        return allowThirdPartyGetInfo;
    }

    public String getArea() {
        return area;
    }

    public String getAttendNum() {
        return attendNum;
    }

    public String getAttentionNum() {
        return attentionNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBlood() {
        return blood;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getContId() {
        return contId;
    }

    public String getCornerLabelDesc() {
        return cornerLabelDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExtDesc() {
        return extDesc;
    }

    public String getFakeUser() {
        return fakeUser;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getFollow() {
        return follow;
    }

    public String getForwardType() {
        return forwardType;
    }

    /**
     * Returns the live list, so additions by the caller change what this instance parcels,
     * compares and prints.
     */
    public ArrayList<UserInfo> getGovMatrixList() {
        return govMatrixList;
    }

    public String getH5Token() {
        return h5Token;
    }

    public String getHaveAttention() {
        return haveAttention;
    }

    public String getHaveCreateTopic() {
        return haveCreateTopic;
    }

    public String getHaveCreateVote() {
        return haveCreateVote;
    }

    public String getIntegralDoc() {
        return integralDoc;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getIsGov() {
        return isGov;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public String getIsMedia() {
        return isMedia;
    }

    public String getIsNewUser() {
        return isNewUser;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public String getIsSetPwd() {
        return isSetPwd;
    }

    public String getIsSocialLogin() {
        return isSocialLogin;
    }

    public String getIsSparker() {
        return isSparker;
    }

    public String getIsSpecial() {
        return isSpecial;
    }

    public String getIsUpdateNotify() {
        return isUpdateNotify;
    }

    public String getLatestTopicId() {
        return latestTopicId;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getMail() {
        return mail;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw nickname field, which may be null or empty, unlike getSname, which falls
     * back to sname.
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the stored value unchanged; it is also compared in equals and printed by toString.
     */
    public String getPassword() {
        return password;
    }

    public String getPerDesc() {
        return perDesc;
    }

    public String getPic() {
        return pic;
    }

    public String getPowerNum() {
        return powerNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getPraisePeopleDesc() {
        return praisePeopleDesc;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public String getProfession() {
        return profession;
    }

    public String getPushRedDotSwitch() {
        return pushRedDotSwitch;
    }

    public String getReferer() {
        return referer;
    }

    public String getSex() {
        return sex;
    }

    public String getStatDesc() {
        return statDesc;
    }

    /**
     * Returns the stored object itself, which may be null when nothing was set or when a null was
     * parceled.
     */
    public StrdUserBody getStrdUser() {
        return strdUser;
    }

    public ArrayList<NodeObject> getTabList() {
        return tabList;
    }

    public String getThreePartyLogin() {
        return threePartyLogin;
    }

    public String getToken() {
        return token;
    }

    public TopicStatDetail getTopicStatDetail() {
        return topicStatDetail;
    }

    public String getTotalLoginTimes() {
        return totalLoginTimes;
    }

    public String getTotalSeashells() {
        return totalSeashells;
    }

    /**
     * Returns the live map, or null when none was set or when -1 was read from the Parcel.
     */
    public Map<String, String> getUnionIdMap() {
        return unionIdMap;
    }

    public String getUnsupportFollow() {
        return unsupportFollow;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserArea() {
        return userArea;
    }

    public String getUserCert() {
        return userCert;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLable() {
        return userLable;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserType() {
        return userType;
    }

    public String getWonderfulCount() {
        return wonderfulCount;
    }

    /**
     * Despite the is prefix, returns the fakeUser string, the same value as getFakeUser, not a
     * boolean.
     */
    public String isFakeUser() {
        return fakeUser;
    }

    /**
     * False unless setJph was called on this very instance, since the flag is not parceled.
     */
    public boolean isJph() {
        return jph;
    }

    /**
     * Like isJph, stays false on any instance rebuilt from a Parcel.
     */
    public boolean isNormalUser() {
        return normalUser;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the caller's map reference without copying; null is allowed and is parceled as count
     * -1.
     */
    public void setAllowThirdPartyGetInfo(Map<String, String> allowThirdPartyGetInfo) {
        this.allowThirdPartyGetInfo = allowThirdPartyGetInfo;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAttendNum(String attendNum) {
        this.attendNum = attendNum;
    }

    public void setAttentionNum(String attentionNum) {
        this.attentionNum = attentionNum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setCornerLabelDesc(String cornerLabelDesc) {
        this.cornerLabelDesc = cornerLabelDesc;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExtDesc(String extDesc) {
        this.extDesc = extDesc;
    }

    public void setFakeUser(String fakeUser) {
        this.fakeUser = fakeUser;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public void setForwardType(String forwardType) {
        this.forwardType = forwardType;
    }

    public void setGovMatrixList(ArrayList<UserInfo> govMatrixList) {
        this.govMatrixList = govMatrixList;
    }

    public void setH5Token(String h5Token) {
        this.h5Token = h5Token;
    }

    public void setHaveAttention(String haveAttention) {
        this.haveAttention = haveAttention;
    }

    public void setHaveCreateTopic(String haveCreateTopic) {
        this.haveCreateTopic = haveCreateTopic;
    }

    public void setHaveCreateVote(String haveCreateVote) {
        this.haveCreateVote = haveCreateVote;
    }

    public void setIntegralDoc(String integralDoc) {
        this.integralDoc = integralDoc;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setIsGov(String isGov) {
        this.isGov = isGov;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsMedia(String isMedia) {
        this.isMedia = isMedia;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    public void setIsSetPwd(String isSetPwd) {
        this.isSetPwd = isSetPwd;
    }

    public void setIsSocialLogin(String isSocialLogin) {
        this.isSocialLogin = isSocialLogin;
    }

    public void setIsSparker(String isSparker) {
        this.isSparker = isSparker;
    }

    public void setIsSpecial(String isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setIsUpdateNotify(String isUpdateNotify) {
        this.isUpdateNotify = isUpdateNotify;
    }

    public void setJph(boolean jph) {
        this.jph = jph;
    }

    public void setLatestTopicId(String latestTopicId) {
        this.latestTopicId = latestTopicId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A non-empty value here makes getSname return it in place of sname. The field is parceled but
     * does not affect equals or hashCode.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNormalUser(boolean normalUser) {
        this.normalUser = normalUser;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPerDesc(String perDesc) {
        this.perDesc = perDesc;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPowerNum(String powerNum) {
        this.powerNum = powerNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setPraisePeopleDesc(String praisePeopleDesc) {
        this.praisePeopleDesc = praisePeopleDesc;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setPushRedDotSwitch(String pushRedDotSwitch) {
        this.pushRedDotSwitch = pushRedDotSwitch;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Has no visible effect on getSname while nickname is non-empty, because getSname checks
     * nickname first.
     */
    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setStatDesc(String statDesc) {
        this.statDesc = statDesc;
    }

    /**
     * Stores the reference as given; null is parceled as a null marker and read back as null.
     */
    public void setStrdUser(StrdUserBody strdUser) {
        this.strdUser = strdUser;
    }

    public void setTabList(ArrayList<NodeObject> tabList) {
        this.tabList = tabList;
    }

    public void setThreePartyLogin(String threePartyLogin) {
        this.threePartyLogin = threePartyLogin;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Stored by reference; changes made to the object afterwards show up in this instance's equals
     * and hashCode.
     */
    public void setTopicStatDetail(TopicStatDetail topicStatDetail) {
        this.topicStatDetail = topicStatDetail;
    }

    public void setTotalLoginTimes(String totalLoginTimes) {
        this.totalLoginTimes = totalLoginTimes;
    }

    public void setTotalSeashells(String totalSeashells) {
        this.totalSeashells = totalSeashells;
    }

    /**
     * Stores the caller's map reference; null is allowed and is parceled as count -1.
     */
    public void setUnionIdMap(Map<String, String> unionIdMap) {
        this.unionIdMap = unionIdMap;
    }

    public void setUnsupportFollow(String unsupportFollow) {
        this.unsupportFollow = unsupportFollow;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Only setters and the Parcel constructor write this private field, and it plays no part in
     * equality.
     */
    public void setUserArea(String userArea) {
        this.userArea = userArea;
    }

    public void setUserCert(String userCert) {
        this.userCert = userCert;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLable(String userLable) {
        this.userLable = userLable;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setWonderfulCount(String wonderfulCount) {
        this.wonderfulCount = wonderfulCount;
    }

    @Override
    public String toString() {
        // Prints the raw stored value of each listed field, password and token included. It omits
        // contId, createTime, forwardType, updateTime, userDesc, userHeader, userName, userNick,
        // userStatus, referer, nickname, follow, userCert, strdUser, userArea, jph and normalUser.
        // Maps and lists print through their own toString, so govMatrixList prints each nested
        // UserInfo in full.
        return "UserInfo{" +
                "area='" + area + '\'' +
                ", birthday='" + birthday + '\'' +
                ", blood='" + blood + '\'' +
                ", constellation='" + constellation + '\'' +
                ", endTime='" + endTime + '\'' +
                ", isFree='" + isFree + '\'' +
                ", isSetPwd='" + isSetPwd + '\'' +
                ", mail='" + mail + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", password='" + password + '\'' +
                ", perDesc='" + perDesc + '\'' +
                ", pic='" + pic + '\'' +
                ", profession='" + profession + '\'' +
                ", sex='" + sex + '\'' +
                ", sname='" + sname + '\'' +
                ", token='" + token + '\'' +
                ", h5Token='" + h5Token + '\'' +
                ", userId='" + userId + '\'' +
                ", loginType='" + loginType + '\'' +
                ", isAuth='" + isAuth + '\'' +
                ", isMedia='" + isMedia + '\'' +
                ", unsupportFollow='" + unsupportFollow + '\'' +
                ", unionIdMap=" + unionIdMap +
                ", address='" + address + '\'' +
                ", userLable='" + userLable + '\'' +
                ", topicStatDetail=" + topicStatDetail +
                ", latestTopicId='" + latestTopicId + '\'' +
                ", fansNum='" + fansNum + '\'' +
                ", isSocialLogin='" + isSocialLogin + '\'' +
                ", isLogin='" + isLogin + '\'' +
                ", integralDoc='" + integralDoc + '\'' +
                ", totalLoginTimes='" + totalLoginTimes + '\'' +
                ", threePartyLogin='" + threePartyLogin + '\'' +
                ", isOrder='" + isOrder + '\'' +
                ", isSparker='" + isSparker + '\'' +
                ", isNewUser='" + isNewUser + '\'' +
                ", cornerLabelDesc='" + cornerLabelDesc + '\'' +
                ", haveAttention='" + haveAttention + '\'' +
                ", haveCreateTopic='" + haveCreateTopic + '\'' +
                ", wonderfulCount='" + wonderfulCount + '\'' +
                ", govMatrixList=" + govMatrixList +
                ", userType='" + userType + '\'' +
                ", tabList=" + tabList +
                ", isGov='" + isGov + '\'' +
                ", powerNum='" + powerNum + '\'' +
                ", praiseTimes='" + praiseTimes + '\'' +
                ", attentionNum='" + attentionNum + '\'' +
                ", praiseNum='" + praiseNum + '\'' +
                ", introduction='" + introduction + '\'' +
                ", attendNum='" + attendNum + '\'' +
                ", isSpecial='" + isSpecial + '\'' +
                ", statDesc='" + statDesc + '\'' +
                ", haveCreateVote='" + haveCreateVote + '\'' +
                ", totalSeashells='" + totalSeashells + '\'' +
                ", allowThirdPartyGetInfo='" + allowThirdPartyGetInfo + '\'' +
                ", pushRedDotSwitch='" + pushRedDotSwitch + '\'' +
                ", isUpdateNotify='" + isUpdateNotify + '\'' +
                ", avatar='" + avatar + '\'' +
                ", fakeUser='" + fakeUser + '\'' +
                ", extDesc='" + extDesc + '\'' +
                ", praisePeopleDesc='" + praisePeopleDesc +
                '}';
    }
}
