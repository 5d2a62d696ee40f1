/*
 * Part of the stand-in for the app's HTTP API (for local runs and tests): the generated sample
 * content — channels, the articles of each channel (computed from channel id and position), their
 * details, and the JSON shapes of cards, users and comments that the app's beans read. Counts
 * (likes, comments, favourites) come from the Store.
 *
 * Article ids: contId = channel * 1000 + position (position 1 is the newest).
 */
package stubs.server;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Content {
    static final String[] CHANNELS = {"推荐", "要闻", "本地", "财经", "科技", "文化", "体育", "视频", "图集", "直播"};
    static final String[] TOPICS = {"城市更新", "科技创新", "数字经济", "乡村振兴", "文化惠民", "体育赛事", "生态环境",
            "教育改革", "医疗服务", "交通出行", "营商环境", "民生实事"};
    static final String[] EVENTS = {"取得新进展", "发布会举行", "现场直击", "深度观察", "十问十答", "数据解读", "一线调查", "图解"};
    /** Channel n's media account has user id MEDIA + n. */
    static final long MEDIA = 900;
    static final long T0 = System.currentTimeMillis() / 60000 * 60000;

    static int channel(long contId) {
        return (int) Math.floorMod(contId / 1000 - 1, (long) CHANNELS.length) + 1;
    }

    static int total(int channel) {
        return 24 + channel * 3 % 17;
    }

    static List<Long> ids(int channel) {
        List<Long> l = new ArrayList<>();
        for (int i = 1; i <= total(channel); i++) l.add(channel * 1000L + i);
        return l;
    }

    static List<Long> all() {
        List<Long> l = new ArrayList<>();
        for (int n = 2; n <= CHANNELS.length; n++) l.addAll(ids(n));
        return l;
    }

    private static int mix(long v) {
        long h = v * 0x9E3779B97F4A7C15L;
        return (int) ((h ^ (h >>> 29)) & 0x7fffffff);
    }

    static String title(long contId) {
        int h = mix(contId);
        return CHANNELS[channel(contId) - 1] + "｜" + TOPICS[h % TOPICS.length] + EVENTS[h / TOPICS.length % EVENTS.length];
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    static String pubTime(long contId) {
        return time(T0 - (contId % 1000) * 37 * 60000 - channel(contId) * 180000L);
    }

    static String pic(String base, long seed, int w, int h) {
        return base + "stub/img/" + seed + ".png?w=" + w + "&h=" + h;
    }

    static int forwardType(int channel) {
        return switch (channel) { case 8 -> 5; case 9 -> 7; case 10 -> 8; default -> 4; };
    }

    static Map<String, Object> node(String base, int n) {
        return Json.obj("nodeId", (long) n, "id", (long) n, "channelId", (long) n, "name", CHANNELS[n - 1],
                "desc", CHANNELS[n - 1] + "频道", "forwardType", 1, "isChannel", true, "nodeType", n == 1 ? 2 : 1,
                "parentId", 0, "sequence", n, "isShow", true, "pic", pic(base, n, 48, 48), "childList", List.of());
    }

    /** A user as others see it (UserBody and the older UserInfo read the same fields). */
    static Map<String, Object> user(String base, Store st, Map<String, Object> u, Map<String, Object> viewer) {
        long id = (Long) u.get("userId");
        Map<String, Object> m = Json.obj("userId", id, "sname", u.get("sname"), "nickname", u.get("sname"),
                "name", u.get("sname"), "userName", u.get("sname"), "pic", u.getOrDefault("pic", pic(base, id, 64, 64)),
                "perDesc", u.get("perDesc"), "userIntro", u.get("perDesc"), "sex", u.get("sex"), "userType", u.get("userType"),
                "area", u.get("area"), "userArea", u.get("area"), "userCert", "",
                "isFollow", viewer != null && st.set(st.follows, viewer).contains(id),
                "fansNum", String.valueOf(st.follows.values().stream().filter(s -> s.contains(id)).count()),
                "attentionNum", String.valueOf(st.follows.getOrDefault(id, new java.util.LinkedHashSet<>()).size()));
        if (u == viewer) {
            for (String k : new String[]{"mobile", "token", "isNewUser", "isSetPwd", "loginType", "birthday", "createTime"})
                if (u.get(k) != null) m.put(k, u.get(k));
            m.put("isLogin", "1");
        }
        return m;
    }

    /** A feed card (CardBody, and the older ListContObject) for an article. */
    static Map<String, Object> card(String base, Store st, long contId) {
        int n = channel(contId), ft = forwardType(n);
        long comments = st.comments.stream().filter(c -> c.get("contId").equals(contId)).count();
        Map<String, Object> media = st.users.get(MEDIA + n);
        Map<String, Object> m = Json.obj("contId", contId, "name", title(contId), "title", title(contId),
                "cardMode", n == 8 ? 117 : 102, "forwardType", ft, "forwordType", String.valueOf(ft), "mediaType", n == 8 ? 2 : 1,
                "link", base + "stub/h5/news-" + contId, "pic", pic(base, contId, 240, 160), "picWidth", 240, "picHeight", 160,
                "pubTime", pubTime(contId), "summary", "本报讯 " + title(contId) + "。这是本地替身服务器生成的示例内容。",
                "nodeInfo", node(base, n), "nodeId", (long) n, "nodeName", CHANNELS[n - 1],
                "commentNum", String.valueOf(comments), "interactionNum", String.valueOf(comments),
                "praiseTimes", String.valueOf(likes(st, contId)), "author", media.get("sname"),
                "userInfo", user(base, st, media, null));
        if (n == 8) m.put("video", video(base, contId));
        else m.put("recTags", List.of(Json.obj("tagType", 1, "tagValue", "不感兴趣"), Json.obj("tagType", 2, "tagValue", CHANNELS[n - 1])));
        if (n == 9) m.put("image", image(base, contId, 0));
        return m;
    }

    /** An advert card (cardMode 107, CardBody): its picture, and an outside link (forwardType 6) that a tap opens. */
    static Map<String, Object> advert(String base, int channel) {
        long id = 90000L + channel;
        return Json.obj("contId", id, "name", "广告｜" + CHANNELS[channel - 1] + "频道推广", "cardMode", 107, "forwardType", 6,
                "forwordType", "6", "link", base + "stub/h5/ad-" + id, "image", Json.obj("id", String.valueOf(id),
                        "url", pic(base, id, 600, 338), "width", 600, "height", 338), "nodeId", (long) channel);
    }

    /** The older home list's ad card (cardMode 17): its adInfo names what a tap opens, the advert's outside link (forwardType 6). */
    static Map<String, Object> adCard(String base, int channel) {
        Map<String, Object> m = advert(base, channel);
        m.put("cardMode", "17");
        m.put("adInfo", Json.obj("adtitle", m.get("name"), "listContObject",
                Json.obj("contId", String.valueOf(m.get("contId")), "forwardType", "6", "link", m.get("link"))));
        return m;
    }

    static int likes(Store st, long contId) {
        return mix(contId) % 50 + st.contLikes.getOrDefault(contId, 0);
    }

    static Map<String, Object> video(String base, long id) {
        long s = seconds(id);
        return Json.obj("videoId", String.valueOf(id), "url", base + "stub/file/video-" + id + ".mp4",
                "coverUrl", pic(base, id, 360, 640), "duration", s, "durationFormat", String.format("%02d:%02d", s / 60, s % 60),
                "width", 720, "height", 1280, "bitRate", 800, "fileSize", 1024);
    }

    /** A video's length in seconds (its card's and detail's duration). */
    static long seconds(long id) {
        return 30L + id % 90;
    }

    /** The media files that cards and details name: stub/file/video-ID.mp4, live-ID.m3u8, voice-ID.mp3. */
    static final Pattern MEDIA_FILE = Pattern.compile("(video|live|voice)-(\\d{1,9})\\.(mp4|m3u8|mp3)");

    /**
     * What the server says of a media file that MEDIA_FILE matches: its length in seconds (a video's is
     * the duration its card and detail send, a read-aloud's is worked out from the article), -1
     * for a live stream, null where no card or detail names that file.
     */
    static Long media(Matcher m) {
        long id = Long.parseLong(m.group(2));
        int n = channel(id);
        return switch (m.group(1) + "." + m.group(3)) {
            case "video.mp4" -> n == 8 ? seconds(id) : null;
            case "live.m3u8" -> n == 10 ? -1L : null;
            case "voice.mp3" -> Boolean.TRUE.equals(voice("", id).get("hasVoice")) ? 60L + id % 120 : null;
            default -> null;
        };
    }

    static Map<String, Object> image(String base, long contId, int k) {
        return Json.obj("id", contId + "-" + k, "url", pic(base, contId * 10 + k, 640, 420), "src", pic(base, contId * 10 + k, 640, 420),
                "width", 640, "height", 420, "desc", title(contId) + "（" + (k + 1) + "）", "author", "本报记者");
    }

    /** Article detail: NewsDetailBody fields, plus "content" for the older ContDetailPage/ImageAssemble. */
    static Map<String, Object> detail(String base, Store st, long contId, Map<String, Object> viewer) {
        int n = channel(contId);
        Map<String, Object> m = card(base, st, contId);
        List<Map<String, Object>> images = new ArrayList<>();
        for (int k = 0; k < (n == 9 ? 5 : 1); k++) images.add(image(base, contId, k));
        StringBuilder html = new StringBuilder();
        for (int k = 0; k < 4; k++)
            html.append("<p>").append(TOPICS[(mix(contId) + k) % TOPICS.length]).append("：").append(title(contId + k * 7L))
                    .append("。记者从有关部门获悉，相关工作正在有序推进。</p>");
        boolean fav = viewer != null && st.set(st.favorites, viewer).contains(contId);
        Map<String, Object> share = Json.obj("title", title(contId), "summary", m.get("summary"), "shareUrl", m.get("link"),
                "sharePic", m.get("pic"), "qrCodeShareUrl", m.get("link"), "nodeName", CHANNELS[n - 1]);
        m.putAll(Json.obj("textInfo", Json.obj("content", html.toString(), "images", images, "audios", List.of(),
                        "videos", n == 8 ? List.of(video(base, contId)) : List.of()),
                "imageSet", images, "source", "本报", "createUserName", "本报记者", "closeFrontComment", false,
                "favorite", fav, "shareInfo", share, "coverPic", m.get("pic"), "voiceInfo", voice(base, contId),
                "contType", forwardType(n), "activityType", 0, "isExpire", false, "originalText", "",
                "liveInfo", n == 10 ? Json.obj("liveType", 1, "liveUrl", base + "stub/file/live-" + contId + ".m3u8") : null));
        m.put("content", Json.obj("contId", contId, "name", title(contId), "html", html.toString(), "summary", m.get("summary"),
                "author", "本报记者", "pubTime", m.get("pubTime"), "source", "本报", "images", images,
                "praiseTimes", m.get("praiseTimes"), "commentNum", m.get("commentNum"), "interactionNum", m.get("interactionNum"),
                "isFavorited", fav ? "1" : "0", "shareUrl", m.get("link"), "sharePic", m.get("pic"), "shareTitle", title(contId),
                "nodeInfo", m.get("nodeInfo"), "video", n == 8 ? video(base, contId) : null, "forwordType", m.get("forwordType")));
        return m;
    }

    /** A comment (CommentBody, and the older CommentObject / CommentInfo). */
    static Map<String, Object> comment(String base, Store st, Map<String, Object> c, Map<String, Object> viewer) {
        long id = (Long) c.get("commentId"), contId = (Long) c.get("contId");
        Map<String, Object> author = st.users.get((Long) c.get("userId"));
        Map<String, Object> quoted = st.comments.stream().filter(q -> q.get("commentId").equals(c.get("quoteId"))).findFirst().orElse(null);
        Map<String, Object> ub = author == null ? Json.obj("userId", c.get("userId"), "sname", "已注销用户") : user(base, st, author, viewer);
        return Json.obj("commentId", id, "contId", contId, "objId", contId, "contName", title(contId), "content", c.get("content"),
                "objectType", c.get("objType"), "parentId", String.valueOf(c.get("quoteId")), "quoteId", c.get("quoteId"),
                "pubTime", c.get("pubTime"), "createTime", c.get("pubTime"), "praiseTimes", String.valueOf(st.commentLikes.getOrDefault(id, 0)),
                "userInfo", ub, "userId", c.get("userId"), "userName", ub.get("sname"), "sname", ub.get("sname"),
                "quoteUserInfo", quoted == null || st.users.get((Long) quoted.get("userId")) == null ? null
                        : user(base, st, st.users.get((Long) quoted.get("userId")), viewer),
                "childList", List.of(), "childNum", "0", "ipLocation", "本地", "status", 1, "floor", 0);
    }

    static Map<String, Object> dateInfo(LocalDate d) {
        String[] weeks = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
        return Json.obj("year", d.getYear(), "month", String.format("%02d", d.getMonthValue()), "day", String.format("%02d", d.getDayOfMonth()),
                "week", weeks[d.getDayOfWeek().getValue() - 1]);
    }

    /** The day's sign card (DailySignBody): a quote and a picture computed from the date. */
    static Map<String, Object> dailySign(String base, Store st, LocalDate d) {
        long seed = d.toEpochDay();
        String word = TOPICS[(int) (seed % TOPICS.length)];
        String img = pic(base, seed, 720, 1280);
        return Json.obj("dateInfo", dateInfo(d), "abstractInfo", List.of("每日一签 · " + word, title(2000 + seed % 20 + 1)),
                "abstractInfoColor", "#333333", "authorName", "本报", "bootImgBig", img, "bootImgMid", img, "bootImgSmall", img, "discoverImg", img, "shareBtnColor", "#C8102E",
                "shareInfo", Json.obj("title", "每日一签 " + d, "shareUrl", base + "stub/h5/sign-" + d, "qrCodeShareUrl", base + "stub/h5/sign-" + d, "sharePic", img,
                        "dateInfo", dateInfo(d)),
                "userInfo", user(base, st, st.users.get(MEDIA + 2), null));
    }

    // ---- people's-congress workbench (strd) -----------------------------------------------

    static final String[] TERMS = {"十四届一次会议", "十四届二次会议", "十四届三次会议"};
    static final String[] WORK_TABS = {"履职服务", "会议活动", "学习资料"};
    static final String[] WORKS = {"我的议案", "我的建议", "审议发言", "代表新闻", "会议签到", "家站点签到", "我的二维码", "活动报名",
            "法规草案", "履职学习", "政策文件", "民意征集"};
    static final String[] STATES = {"已提交", "已立案", "办理中", "已办结"};
    /** Work reminders are notices 5001.., proclamations 6001..; motions 7001.., proposals 8001.., speeches 9001..; k = 1 is the newest. */
    static final int NOTICES = 23, PROCLAMATIONS = 17, DUTIES = 60, DRAFTS = 14;

    /** Workbench entry k (1..12), in tab (k - 1) / 4. */
    static Map<String, Object> work(String base, int k) {
        return Json.obj("workbenchId", (long) k, "workbenchName", WORKS[k - 1], "sort", k, "workbenchType", (k - 1) / 4 + 1,
                "icon", pic(base, 500 + k, 48, 48));
    }

    /** A work reminder (type 1, noticeId) or a proclamation (type 2, procId); status is the reader's. */
    static Map<String, Object> notice(String base, int type, int k, boolean read) {
        long id = (type == 1 ? 5000 : 6000) + k;
        String topic = TOPICS[mix(id) % TOPICS.length];
        return Json.obj("noticeId", type == 1 ? String.valueOf(id) : "", "procId", type == 2 ? String.valueOf(id) : "",
                "title", type == 1 ? "请于本周内提交<b>" + topic + "</b>专题调研材料" : "关于" + topic + "工作的公告",
                "createTime", time(T0 - k * 7 * 3600000L), "url", base + "stub/h5/notice-" + id, "status", read ? 1 : 0);
    }

    /** Whether a deputy's item (motion, proposal, speech, news) is the user's: about one in n. */
    static boolean mine(long user, long id, int n) {
        return mix(user * 7919 + id) % n == 0;
    }

    /** A motion (MotionBody) or proposal (SuggestionBody); the user leads/sponsors one in two of theirs. */
    static Map<String, Object> duty(String base, long id, String me) {
        boolean motion = id < 8000;
        String topic = TOPICS[mix(id) % TOPICS.length], who = mix(id) % 2 == 0 ? me : "代表" + TOPICS[(int) (id % 12)].charAt(0) + id % 100;
        return Json.obj(motion ? "motionId" : "proposalId", motion ? (Object) id : String.valueOf(id), "term", TERMS[2 - (int) (id % 1000 - 1) * 3 / DUTIES],
                "title", "关于" + topic + (motion ? "的议案" : "的建议"), "category", motion ? "法律案" : "建议", "url", base + "stub/h5/duty-" + id,
                "createTime", time(T0 - (id % 1000) * 5 * 86400000L), motion ? "leader" : "sponsor", who,
                "joinNum", 10L + mix(id) % 20, "status", STATES[mix(id) % STATES.length]);
    }

    /** A review speech forwarded to a platform (StatementBody). */
    static Map<String, Object> speech(String base, long id) {
        String[] where = {"本报客户端", "人大网", "代表履职平台"};
        return Json.obj("speechId", id, "name", where[(int) (id % 3)], "forwardType", 6, "link", base + "stub/h5/speech-" + id,
                "pubTime", time(T0 - (id % 1000) * 3 * 86400000L));
    }

    /** A draft regulation open for comments 30 days from its start (DraftRegulationBody). */
    static Map<String, Object> draft(String base, int k) {
        LocalDate begin = LocalDate.now().minusDays(k * 9L), end = begin.plusDays(30);
        return Json.obj("id", (long) k, "title", "《" + TOPICS[k % TOPICS.length] + "条例（草案）》公开征求意见", "content", "征求意见稿全文见链接。",
                "collectionBeginTime", begin.toString(), "collectionEndTime", end.toString(), "displayCollectionTime", begin + " 至 " + end,
                "isFinish", end.isBefore(LocalDate.now()), "forwardType", 6, "link", base + "stub/h5/draft-" + k);
    }

    /** The read-aloud source of an article (VoiceInfo): text articles have one. */
    static Map<String, Object> voice(String base, long contId) {
        boolean has = contId > 1000 && forwardType(channel(contId)) == 4;
        return Json.obj("contId", String.valueOf(contId), "hasVoice", has, "title", title(contId), "imgSrc", pic(base, contId, 240, 160),
                "src", has ? base + "stub/file/voice-" + contId + ".mp3" : "");
    }

    /** The e-paper of a date: eight pages, each listing the articles it carries. */
    static String epaperHtml(String base, String date) {
        LocalDate d;
        try {
            d = LocalDate.parse(date);
        } catch (Exception e) {
            d = LocalDate.now();
        }
        StringBuilder b = new StringBuilder("<h1>电子报 " + d + "</h1><p><a href=\"" + base + "stub/epaper?date=" + d.minusDays(1)
                + "\">前一天</a> <a href=\"" + base + "stub/epaper?date=" + d.plusDays(1) + "\">后一天</a></p>");
        for (int page = 1; page <= 8; page++) {
            b.append("<h2>第").append(page).append("版 ").append(CHANNELS[page % CHANNELS.length]).append("</h2><ul>");
            for (int k = 0; k < 4; k++) {
                long id = (page % 9 + 2) * 1000L + (d.toEpochDay() + k) % 20 + 1;
                b.append("<li><a href=\"").append(base).append("stub/h5/news-").append(id).append("\">").append(title(id)).append("</a></li>");
            }
            b.append("</ul>");
        }
        return b.toString();
    }
}
