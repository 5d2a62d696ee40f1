package app.util;

import android.text.TextUtils;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.OrderResult;
import com.quavanix.ebook.bean.ShareInfo;
import com.quavanix.ebook.bean.UserInfo;

import user.UserManager;

/**
 * How the app reads the server's values: answers ("200" is success), the "1"/"0" flags, counts
 * sent as text, the follow state of a user, and what a share or a sign-in needs.
 */
public final class UserUtils {
    /** isOrder of a user the signed-in user follows, and of one not followed. */
    private static final String FOLLOWED = "1";
    private static final String NOT_FOLLOWED = "0";

    private UserUtils() {
    }

    // ---- answers

    public static boolean isSuccess(BaseInfo info) {
        return info != null && info.isSuccess();
    }

    public static boolean isSuccessful(BaseInfo info) {
        return isSuccess(info);
    }

    public static boolean isSuccessResult(BaseInfo info) {
        return isSuccess(info);
    }

    public static boolean isOrderSuccess(OrderResult result) {
        return isSuccess(result);
    }

    public static boolean isPraiseSuccess(BaseInfo info) {
        return isSuccess(info);
    }

    /** Only successful answers are kept in the cache. */
    public static boolean shouldCache(BaseInfo info) {
        return isSuccess(info);
    }

    // ---- flags and counts sent as text

    /** "1" is on; anything else (also null) is off. */
    public static boolean isTrue(String flag) {
        return "1".equals(flag);
    }

    public static boolean isTrueValue(String flag) { return isTrue(flag); }
    public static boolean isFlagSet(String flag) { return isTrue(flag); }
    public static boolean isFlagOn(String flag) { return isTrue(flag); }
    public static boolean parseFlag(String flag) { return isTrue(flag); }
    public static boolean isEnabled(String flag) { return isTrue(flag); }
    public static boolean isFavorited(String flag) { return isTrue(flag); }
    public static boolean isFavorite(String flag) { return isTrue(flag); }

    public static boolean isDisabled(String flag) {
        return !isTrue(flag);
    }

    public static boolean isValidString(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static boolean hasText(String s) {
        return isValidString(s);
    }

    /** A count worth showing: a number above zero. */
    public static boolean isValidNumber(String count) {
        if (TextUtils.isEmpty(count)) return false;
        try {
            return Long.parseLong(count.trim()) > 0;
        } catch (NumberFormatException e) {
            // "1.2w" and the like: shown as they are
            return true;
        }
    }

    public static boolean hasCount(String count) { return isValidNumber(count); }
    public static boolean hasValue(String count) { return isValidNumber(count); }
    public static boolean hasInteraction(String count) { return isValidNumber(count); }

    // ---- users

    public static boolean isFollowState(String isOrder) {
        return FOLLOWED.equals(isOrder);
    }

    public static boolean isFanState(String isOrder) {
        return NOT_FOLLOWED.equals(isOrder);
    }

    public static boolean isCurrentUser(String userId) {
        return UserManager.isSelf(userId);
    }

    /** No user to follow: none, or one without an id. */
    public static boolean isInvalid(UserInfo user) {
        return user == null || TextUtils.isEmpty(user.getUserId());
    }

    /** A 九派号 account: userType "2", the type the app lists all such accounts by. */
    public static boolean isJiuPaiHao(UserInfo user) {
        return user != null && "2".equals(user.getUserType());
    }

    /** A journalist: userType "3", next to "1" (users) and "2" (九派号 accounts). */
    public static boolean isJiZhe(UserInfo user) {
        return user != null && "3".equals(user.getUserType());
    }

    public static boolean isSelf(UserInfo user) {
        return user != null && UserManager.isSelf(user.getUserId());
    }

    public static boolean needSetNickName(UserInfo user) {
        return user != null && TextUtils.isEmpty(user.getSname());
    }

    public static boolean isUserInfoComplete(UserInfo user) {
        return user != null && !TextUtils.isEmpty(user.getSname());
    }

    /** One-key sign-in needs the carrier's SDK, which this build has not: phone sign-in is used. */
    public static boolean isOneKeyAvailable() {
        return false;
    }

    public static boolean isOneKeyLoginEnabled() {
        return isOneKeyAvailable();
    }

    // ---- content

    /** A share with a poster picture of its own is shared as that picture. */
    public static boolean shouldShareAsImage(ShareInfo shareInfo) {
        return shareInfo != null && !TextUtils.isEmpty(shareInfo.getBigSharePic());
    }

    public static boolean canShare(ShareInfo shareInfo) {
        return shareInfo != null && !TextUtils.isEmpty(shareInfo.getShareUrl());
    }

    public static boolean hasShareInfo(ShareInfo shareInfo) { return canShare(shareInfo); }
    public static boolean isShareable(ShareInfo shareInfo) { return canShare(shareInfo); }

    /** The vertical video types (5, 11), whose details list in their own way. */
    public static boolean matchesForwardType(String forwardType) {
        return "5".equals(forwardType) || "11".equals(forwardType);
    }

    /** The channel the user pinned to the front of the home tabs. */
    public static boolean isTopNode(String nodeId) {
        return nodeId != null && nodeId.equals(app.AppContext.getContext()
                .getSharedPreferences("nodes", android.content.Context.MODE_PRIVATE).getString("top_node", null));
    }

    /** The share platforms (WeChat) that read the link copied to the clipboard. */
    public static boolean isTargetPlatform(String platformName) {
        return "Wechat".equals(platformName) || "WechatMoments".equals(platformName);
    }

    /** A booking state of "1": the user has booked the live. */
    public static boolean isBooked(String bookingStatus) { return isTrue(bookingStatus); }

    /** A date (yyyy-MM-dd, or a time that starts with one) of today. */
    public static boolean isToday(String date) {
        return date != null && date.startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
                .format(new java.util.Date()));
    }
}
