/*
 * Turns the server's string-coded fields into booleans for the screens: answer success, "1"/"0"
 * flags, counts sent as text, user types, card modes and share data. Most checks are null-safe and
 * return false for a null object. Many public methods are aliases that only call isSuccess,
 * isTrue, isValidNumber, canShare or matchesForwardType, so changing one of those changes every
 * alias. A few checks read app state: UserManager for the signed-in user, the "nodes" preferences,
 * the home node cache and the "home" CacheStore.
 */
package app.util;

import android.text.TextUtils;

import com.quavanix.ebook.bean.AdInfo;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.LivingRoomInfo;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.bean.OrderResult;
import com.quavanix.ebook.bean.ShareInfo;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.bean.WaterMark;
import com.quavanix.ebook.body.UserBody;

import user.UserManager;

/**
 * How the app reads the server's values: answers ("200" is success), the "1"/"0" flags, counts
 * sent as text, the follow state of a user, and what a share or a sign-in needs.
 */
public final class UserUtils {
    /** isOrder of a user the signed-in user follows, and of one not followed. */
    private static final String FOLLOWED = "1";
    /**
     * isFanState tests for this exact value, so a null or any other isOrder is neither followed
     * nor a fan.
     */
    private static final String NOT_FOLLOWED = "0";

    private UserUtils() {
    }

    // ---- answers

    public static boolean isSuccess(BaseInfo info) {
        // A null answer counts as a failure instead of throwing, so callers need no null check of
        // their own.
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
        // The literal comes first so that a null flag gives false instead of throwing. Values such
        // as "01", " 1" or "true" are off too.
        return "1".equals(flag);
    }

    /**
     * These are aliases of isTrue that differ from it in name only, including for null input.
     */
    public static boolean isTrueValue(String flag) { return isTrue(flag); }
    public static boolean isFlagSet(String flag) { return isTrue(flag); }
    public static boolean isFlagOn(String flag) { return isTrue(flag); }
    public static boolean parseFlag(String flag) { return isTrue(flag); }
    public static boolean isEnabled(String flag) { return isTrue(flag); }
    public static boolean isFavorited(String flag) { return isTrue(flag); }
    public static boolean isFavorite(String flag) { return isTrue(flag); }

    /**
     * The exact inverse of isTrue, so a null or unknown flag counts as disabled.
     */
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
        // A number too long for a long, such as twenty nines, also lands in the catch and counts
        // as worth showing.
        try {
            // The text is trimmed first, so " 7 " counts. "0" and "-3" give false, and "12" gives
            // true.
            return Long.parseLong(count.trim()) > 0;
        } catch (NumberFormatException e) {
            // "1.2w" and the like: shown as they are
            return true;
        }
    }

    /**
     * Aliases of isValidNumber that follow the same text-count rules.
     */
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
        // Goes by the id alone, through UserManager.isSelf.
        return UserManager.isSelf(userId);
    }

    /** No user to follow: none, or one without an id. */
    public static boolean isInvalid(UserInfo user) {
        // A user object without an id still counts as invalid, because following needs the id.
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

    /** A verified account: the server's isAuth "1" (what the publish screens check too). */
    public static boolean isVerified(UserInfo user) {
        return user != null && "1".equals(user.getIsAuth());
    }

    /** A user as others see it carries no isAuth: it is verified when it has a certification text. */
    public static boolean isVerified(UserBody user) {
        return user != null && !TextUtils.isEmpty(user.getUserCert());
    }

    /** The "V" badge beside a name: shown for verified accounts. */
    public static boolean isVip(UserInfo user) {
        // Returns the same result as isVerified for this type. The badge rule lives there.
        return isVerified(user);
    }

    public static boolean isVip(UserBody user) {
        return isVerified(user);
    }

    /** A people's-congress deputy (人大): the server sends the deputy record strdUser. */
    public static boolean isRdUser(UserInfo user) {
        return user != null && user.getStrdUser() != null;
    }

    /** A picture whose width and height are as sent: not marked rotated (isRotate "1"). */
    public static boolean matchesOrientation(com.quavanix.ebook.bean.ImageObject image) {
        // A null image returns true, since with no picture there is nothing marked as rotated.
        return image == null || !"1".equals(image.getIsRotate());
    }

    public static boolean needSetNickName(UserInfo user) {
        // needSetNickName and isUserInfoComplete are opposites for a non-null user, but both
        // return false for null.
        return user != null && TextUtils.isEmpty(user.getSname());
    }

    public static boolean isUserInfoComplete(UserInfo user) {
        return user != null && !TextUtils.isEmpty(user.getSname());
    }

    /** One-key sign-in needs the carrier's SDK, which this build has not: phone sign-in is used. */
    public static boolean isOneKeyAvailable() {
        // Always false, so isOneKeyLoginEnabled is always false too.
        return false;
    }

    public static boolean isOneKeyLoginEnabled() {
        return isOneKeyAvailable();
    }

    // ---- content

    /** A share with a poster picture of its own is shared as that picture. */
    public static boolean shouldShareAsImage(ShareInfo shareInfo) {
        // Only the presence of bigSharePic is checked, so this can return true while canShare
        // returns false for lack of a shareUrl.
        return shareInfo != null && !TextUtils.isEmpty(shareInfo.getBigSharePic());
    }

    public static boolean canShare(ShareInfo shareInfo) {
        // A share is possible only with a non-empty shareUrl. None of the other share fields are
        // checked.
        return shareInfo != null && !TextUtils.isEmpty(shareInfo.getShareUrl());
    }

    public static boolean hasShareInfo(ShareInfo shareInfo) { return canShare(shareInfo); }
    public static boolean isShareable(ShareInfo shareInfo) { return canShare(shareInfo); }

    /** The vertical video types (5, 11), whose details list in their own way. */
    public static boolean matchesForwardType(String forwardType) {
        // Uses an exact text comparison, so "05" or a null type does not match.
        return "5".equals(forwardType) || "11".equals(forwardType);
    }

    /** The channel the user pinned to the front of the home tabs. */
    public static boolean isTopNode(String nodeId) {
        // Compares against the "top_node" entry of the "nodes" preferences, read on each call. A
        // null id, or no pinned node stored, gives false.
        return nodeId != null && nodeId.equals(app.AppContext.getContext()
                .getSharedPreferences("nodes", android.content.Context.MODE_PRIVATE).getString("top_node", null));
    }

    /** The channel whose name the user may change (AppConfig's custom node name): the pinned one. */
    public static boolean isRenamableNode(NodeObject node) {
        return node != null && isTopNode(node.getNodeId());
    }

    /** A live room on air: liveType "1" ("2" is a replay). */
    public static boolean isLiving(LivingRoomInfo liveInfo) {
        return liveInfo != null && "1".equals(liveInfo.getLiveType());
    }

    /** The watermark of a live on air: type 4, the red dot of the card badges. */
    public static boolean isLivingWaterMark(WaterMark waterMark) {
        return waterMark != null && "4".equals(waterMark.getType());
    }

    /** The watermark of a replay: type 5, the grey dot of the card badges. */
    public static boolean isReplayWaterMark(WaterMark waterMark) {
        return waterMark != null && "5".equals(waterMark.getType());
    }

    /** Feedback on one article (type "3", sent from its more-tools panel with the article's id), not on the app. */
    public static boolean isSpecialType(String feedbackType) {
        return "3".equals(feedbackType);
    }

    /** A user flagged isSpecial "1", whose author row the video pages hide. */
    public static boolean isSpecial(String flag) { return isTrue(flag); }

    /** A card with an ad label to show. */
    public static boolean hasAdLabel(String adLabel) { return hasText(adLabel); }

    /** An ad whose adflag ("1") asks for the "ad" mark on its picture. */
    public static boolean showAdMark(AdInfo adInfo) {
        return adInfo != null && isTrue(adInfo.getAdflag());
    }

    public static boolean hasAdMark(AdInfo adInfo) { return showAdMark(adInfo); }

    /** A related item the video pages can play next: the video forward types. */
    public static boolean isVideoType(String forwardType) { return matchesForwardType(forwardType); }
    /**
     * Same test as matchesForwardType, under another name.
     */
    public static boolean isSupportedForwardType(String forwardType) { return matchesForwardType(forwardType); }

    /** An ad page shown full screen: fullShow "1". */
    public static boolean isFullScreen(AdInfo adInfo) {
        return adInfo != null && "1".equals(adInfo.getFullShow());
    }

    /** The share platforms (WeChat) that read the link copied to the clipboard. */
    public static boolean isTargetPlatform(String platformName) {
        // Platform names are compared case-sensitively. QQ and every other platform give false.
        return "Wechat".equals(platformName) || "WechatMoments".equals(platformName);
    }

    /** A booking state of "1": the user has booked the live. */
    public static boolean isBooked(String bookingStatus) { return isTrue(bookingStatus); }

    /**
     * The server's code for a request that needs a signed-in user: 10304, the code the follow list
     * answers with its sign-in button (AllJphContEmptyAdapter).
     */
    public static boolean isNotLoggedIn(String code) {
        // Codes are compared as text, and a null code gives false.
        return "10304".equals(code);
    }

    /** A token the server no longer takes: the app knows no code for it apart from the not-signed-in one. */
    public static boolean isTokenExpired(String code) {
        // Runs the same test as isNotLoggedIn, so an expired token and a missing sign-in cannot be
        // told apart here.
        return isNotLoggedIn(code);
    }

    /** A date (yyyy-MM-dd, or a time that starts with one) of today. */
    public static boolean isToday(String date) {
        // Today's date is formatted fresh on each call in the device's time zone and matched as a
        // prefix. Text like "yyyy-MM-dd HH:mm:ss" for today counts. A date in any other layout,
        // such as one with slashes, gives false.
        return date != null && date.startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
                .format(new java.util.Date()));
    }

    /** Ad cards: the card modes the home list shows with its ad holder ("17", "19"). */
    public static boolean isAdCardMode(String cardMode) {
        return "17".equals(cardMode) || "19".equals(cardMode);
    }

    /** Text-banner marquee cards ("0"), which cycle together through one shared batcher. */
    public static boolean isBatchedCardMode(String cardMode) {
        return "0".equals(cardMode);
    }

    /** A node that the cached home node list marks as a channel (its own or a child entry). */
    public static boolean isChannelNode(String nodeId) {
        // Returns false when no node list is cached yet. This check never loads one.
        com.quavanix.ebook.body.AllNodeBody all = com.quavanix.ebook.ui.main.fragment.home.HomeCache.INSTANCE.getCachedNodes();
        if (all == null || TextUtils.isEmpty(nodeId)) return false;
        // The normal, user and video sub-node lists are searched in this order, and a null list is
        // skipped.
        java.util.List<java.util.List<com.quavanix.ebook.body.NodeBody>> lists = java.util.Arrays.asList(
                all.getNormalNodes(), all.getUserNodes(), all.getVideoSubNodes());
        for (java.util.List<com.quavanix.ebook.body.NodeBody> list : lists) {
            if (list == null) continue;
            for (com.quavanix.ebook.body.NodeBody node : list) {
                // Ids are compared as text through String.valueOf. A parent's own id is checked
                // before its children's. The first match returns its own isChannel, whether that
                // node is a parent or a child.
                if (nodeId.equals(String.valueOf(node.getNodeId()))) return node.isChannel();
                for (com.quavanix.ebook.body.NodeBody child : node.getChildList()) {
                    if (nodeId.equals(String.valueOf(child.getNodeId()))) return child.isChannel();
                }
            }
        }
        // An id found in none of the lists counts as not a channel.
        return false;
    }

    /** Notes when a node's list was last loaded (home cache, key "visit_" + node id). */
    public static void recordVisit(String nodeId) {
        // No key is written for an empty id.
        if (TextUtils.isEmpty(nodeId)) return;
        // Stores the time in milliseconds, as text, in the "home" CacheStore, which is the
        // "cache_home" preferences file. getString can read it back from there.
        cache.CacheStore.getCache("home").putString("visit_" + nodeId, String.valueOf(System.currentTimeMillis()));
    }
}
