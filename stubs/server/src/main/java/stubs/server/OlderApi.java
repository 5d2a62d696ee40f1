/*
 * Part of the stand-in for the app's HTTP API (for local runs and tests): the older code's API
 * (cn/com/tordavia: "*.action" paths under the tordavia.api address, and the club's "applogin"),
 * answered from the Store in the shapes of the older entity classes (BaseApiEntity: "result" 0 is
 * success; else "code" and "message"). The sign-in sends its session key RSA-encrypted with the
 * app's assets/pubkey.pem; login-private.pem beside this class is the matching private key. The
 * key then encrypts (AES) the login info and the user record that comes back.
 */
package stubs.server;

import stubs.server.StubServer.Req;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class OlderApi {
    /** An older path: SECTION/NAME.action or applogin, after any prefix of the base address. */
    private static final Pattern PATH = Pattern.compile("(?:^|/)(\\w+/\\w+\\.action|applogin)$");
    /** The app's own AES key (AppConfig.APP_AES_KEY): the SMS codes' mobile and code travel under it. */
    private static final String APP_KEY = "YOUR_AES_KEY_16B";
    /** The paths below that act for the session's user (1001 without one); paths not served answer a bare success. */
    private static final Set<String> SIGNED_IN = Set.of("user/findCurrentUser.action", "user/logout.action",
            "user/updateNickname.action", "user/updateSex.action", "user/updateMobile.action", "user/updateUserPassword.action",
            "user/findFaverates.action", "user/addFaverate.action", "user/removeFaverate.action", "content/addComment.action",
            "user/buildUrlWithSign.action", "content/mySigns.action", "content/trackware.action",
            "content/addCommentReply.action", "content/deleteComment.action");
    private final Store st;
    private final Cipher rsa;

    OlderApi(Store st) {
        this.st = st;
        try (InputStream in = OlderApi.class.getResourceAsStream("login-private.pem")) {
            String pem = new String(in.readAllBytes(), StandardCharsets.US_ASCII).replaceAll("-----[A-Z ]+-----|\\s", "");
            rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem))));
        } catch (Exception e) {
            throw new IllegalStateException("stubs/server/login-private.pem", e);
        }
    }

    private static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = Json.obj(kv);
        m.put("result", 0);
        return m;
    }

    private static Map<String, Object> fail(int code, String message) {
        return Json.obj("result", 1, "code", code, "message", message);
    }

    /** The answer to a path of the older API, or null when the path is not one of its. */
    Map<String, Object> call(Req r) throws Exception {
        Matcher m = PATH.matcher(r.path);
        if (!m.find()) return null;
        String path = m.group(1);
        if (path.equals("user/getToken.action")) {
            String token = "tok" + st.nextId();
            st.sessionKeys.put(token, new String(rsa.doFinal(HexFormat.of().parseHex(r.str("accessSign"))), StandardCharsets.UTF_8));
            return ok("token", token);
        }
        String key = st.sessionKeys.get(r.str("token"));
        if (path.equals("user/login.action")) {
            if (key == null) return fail(1001, "登录已失效，请重新登录");
            // untrimmed: loginInfo comes raw in the URL, so a leading '+' of its Base64 arrives as a space
            Map<?, ?> info = (Map<?, ?>) Json.parse(aes(key, Cipher.DECRYPT_MODE, String.valueOf(r.p.get("loginInfo"))));
            Map<String, Object> u = st.byMobile(String.valueOf(info.get("code")));
            if (u == null) return fail(3, "账号不存在");
            if (!String.valueOf(info.get("password")).equals(u.get("pwd"))) return fail(2, "密码错误");
            st.tokens.put(r.str("token"), (Long) u.get("userId"));
            st.current = (Long) u.get("userId");
            return ok("isSuccess", true, "score", score(u), "userinfo", aes(key, Cipher.ENCRYPT_MODE, Json.write(userinfo(u))));
        }
        switch (path) {
            case "applogin": {
                Map<String, Object> u = st.byMobile(rsa(r.str("user_mobile")));
                if (u == null) return fail(3, "账号不存在");
                String token = "club" + st.nextId();
                st.tokens.put(token, (Long) u.get("userId"));
                st.log("clubLogins", Json.obj("userId", u.get("userId"), "name", rsa(r.str("user_name"))));
                return ok("token", token);
            }
            case "user/getVerificationCode.action", "user/getResetVerifyCode.action": {
                String mobile = aes(APP_KEY, Cipher.DECRYPT_MODE, r.str("mobile"));
                if ((st.byMobile(mobile) == null) == path.contains("Reset")) return fail(3, path.contains("Reset") ? "账号不存在" : "手机号已注册");
                return ok("data", Json.obj("verifyCode", aes(APP_KEY, Cipher.ENCRYPT_MODE, st.sendCode(mobile))));
            }
            case "user/register.action": {
                String mobile = r.str("mobile");
                if (st.byMobile(mobile) != null) return fail(3, "手机号已注册");
                if (!st.useCode(mobile, r.str("verifyCode"))) return fail(5, "验证码错误");
                Map<String, Object> u = st.newUser(mobile, r.str("nickName"));
                u.putAll(Json.obj("pwd", r.str("password"), "isSetPwd", "1", "sex", r.num("sex", 0)));
                return ok();
            }
            case "user/changePassword.action": {
                Map<String, Object> u = st.byMobile(r.str("mobile"));
                if (u == null) return fail(3, "账号不存在");
                if (!st.useCode(r.str("mobile"), r.str("code"))) return fail(5, "验证码错误");
                u.put("pwd", r.str("password"));
                return ok();
            }
            case "content/findContentsV2.action": {
                // channel 0 is the home tab that LoadConfigTask puts first: the 推荐 channel (1)
                int channel = Math.floorMod(Math.max(1, r.num("channelId", 1)) - 1, Content.CHANNELS.length) + 1;
                return ok("dataList", page(Content.ids(channel), r.num("page", 1), 10).stream().map(c -> row(r.base, c)).toList());
            }
            case "content/getConfigV2.action", "content/getConfigVideo.action": {
                // the channels after 推荐 (the app puts its own home channel first); the video config names 视频
                List<Map<String, Object>> channels = IntStream.rangeClosed(2, Content.CHANNELS.length).filter(n -> n == 8 || !path.contains("Video"))
                        .mapToObj(n -> Json.obj("id", n, "name", Content.CHANNELS[n - 1], "imgUrl", Content.pic(r.base, n, 48, 48), "type", 1,
                                "supportCommentFlag", true, "supportPraiseFlag", true, "columnPageFlag", n == 6)).toList();
                if (path.contains("Video")) return ok("videoChannel", 8, "allowRegister", true, "channels", channels);
                return ok("channels", channels, "openScore", true, "isLive", true, "splash", Json.obj("type", 0, "adTime", 0),
                        "style", Json.obj("mode", 1, "imgUrl", Content.pic(r.base, 0, 750, 88)), "whbChannel", Json.obj("id", 1, "name", Content.CHANNELS[0]),
                        "sysPara", Json.obj("headScrollInterval", "5", "praiseFlag", true, "commentFlag", true, "epaperUrl", r.base + "stub/epaper",
                                "mallUrl", r.base + "stub/h5/mall", "scoreUrl", r.base + "stub/h5/score", "aboutUrl", r.base + "stub/h5/about"),
                        "feedBackTypes", List.of(Json.obj("id", 1, "name", "内容"), Json.obj("id", 2, "name", "功能"), Json.obj("id", 3, "name", "其他")),
                        "journals", List.of(), "tags", hot().stream().map(w -> Json.obj("name", w)).toList());
            }
            case "content/findColumnPageV2.action":
                // a column page (文化's tab): the other text channels as its columns (theme 0: a tap opens the channel's list)
                return ok("dataList", page(IntStream.rangeClosed(2, 7).filter(n -> n != r.num("channelId", 0)).mapToObj(n -> (long) n).toList(), r.num("page", 1), 10)
                        .stream().map(n -> Json.obj("channelId", n, "channelName", Content.CHANNELS[(int) (n - 1)], "columnViewType", 1, "theme", 0,
                                "imgUrl", Content.pic(r.base, n, 350, 200))).toList());
            case "content/findCommentsById.action": {
                Map<String, Object> c = comment(r.num("commentId", 0));
                return c == null ? fail(6, "评论不存在") : ok("comment", comment(r.base, c, true), "ups", Content.likes(st, r.num("contentId", 0)));
            }
            case "content/addPraiseComment.action": {
                long c = r.num("commentId", 0);
                return comment(c) == null ? fail(6, "评论不存在") : ok("data", st.commentLikes.merge(c, 1, Integer::sum));
            }
            case "content/addPraise.action": {
                long c = r.num("contentId", 0);
                st.contLikes.merge(c, 1, Integer::sum);
                return ok("data", Content.likes(st, c), "countDescp", String.valueOf(Content.likes(st, c)));
            }
            case "content/searchContents.action": {
                String word = r.str("con");
                if (!word.isEmpty() && r.num("from", 0) <= 1) st.searches.merge(word, 1, Integer::sum);
                List<Long> found = Content.all().stream().filter(c -> Content.title(c).contains(word)).toList();
                return ok("dataList", page(found, Math.max(1, r.num("from", 1)), 10).stream().map(c -> row(r.base, c)).toList());
            }
            case "content/hotSearchs.action":
                return ok("dataList", hot().stream().map(w -> Json.obj("name", w)).toList());
            case "content/searchHotContents.action":
                return ok("dataList", hot().stream().map(w -> Json.obj("id", w, "title", w, "numbers", st.searches.getOrDefault(w, 0), "display", true)).toList());
            case "content/findLives.action":
                // each a live (contentViewType 18) whose updates findLiveContents answers for its relationChannelId
                return ok("dataList", page(Content.ids(10), r.num("page", 1), 10).stream().map(c -> live(row(r.base, c), c)).toList());
            case "content/findLiveContents.action": {
                // the live's updates: the articles of its channel, newest first
                long live = r.num("channelId", 0);
                return ok("shareUrl", r.base + "stub/h5/news-" + live, "dataList", page(Content.ids(Content.channel(live)), r.num("page", 1), 10).stream()
                        .map(c -> Json.obj("contentId", c, "title", Content.title(c), "digest", Content.title(c), "description", Content.title(c),
                                "imageUrl", Content.pic(r.base, c, 240, 160), "contentUrl", r.base + "stub/h5/news-" + c, "shareUrl", r.base + "stub/h5/news-" + c,
                                "publishTime", Content.pubTime(c), "publishTimeDescp", Content.pubTime(c), "praiseCount", Content.likes(st, c))).toList());
            }
            case "content/findTopicContents.action", "content/findTopicColumnPage.action": {
                // a topic (a subject article) gathers the articles that share its topic word; subChannelId keeps one channel's
                String title = Content.title(r.num("topicId", 0)), word = title.substring(title.indexOf('｜') + 1, title.indexOf('｜') + 5);
                long sub = r.num("subChannelId", 0);
                List<Long> found = Content.all().stream().filter(c -> Content.title(c).contains(word) && (sub == 0 || Content.channel(c) == sub)).toList();
                if (path.contains("Contents")) return ok("dataList", page(found, r.num("page", 1), 10).stream().map(c -> row(r.base, c)).toList());
                return ok("dataList", page(found.stream().map(Content::channel).distinct().map(Long::valueOf).toList(), r.num("page", 1), 10).stream()
                        .map(n -> Json.obj("channelId", n, "channelName", Content.CHANNELS[(int) (n - 1)], "columnViewType", 1, "imgUrl", Content.pic(r.base, n, 48, 48),
                                "rows", found.stream().filter(c -> Content.channel(c) == n).limit(4).map(c -> row(r.base, c)).toList())).toList());
            }
            case "user/submitUserFeedback.action": {
                if (r.str("content").isEmpty()) return fail(6, "请填写反馈内容");
                Long id = st.tokens.get(r.str("token"));
                st.log("feedback", Json.obj("userId", id, "content", r.str("content"), "contact", r.str("contact"), "typeId", r.str("typeId"), "imgPath", r.str("imgPath")));
                return ok();
            }
            default:
                if (!SIGNED_IN.contains(path)) return ok();
        }
        Long id = st.tokens.get(r.str("token"));
        Map<String, Object> u = id == null ? null : st.users.get(id);
        if (u == null || key == null && path.matches(".*(CurrentUser|Mobile|Password).*")) return fail(1001, "登录已失效，请重新登录");
        List<Map<String, Object>> signs = st.log("signs").stream().filter(s -> id.equals(s.get("userId"))).toList();
        String today = LocalDate.now().toString();
        boolean signed = signs.stream().anyMatch(s -> today.equals(s.get("date")));
        switch (path) {
            case "user/findCurrentUser.action":
                return ok("userinfo", aes(key, Cipher.ENCRYPT_MODE, Json.write(userinfo(u))));
            case "user/logout.action":
                st.tokens.remove(r.str("token"));
                st.sessionKeys.remove(r.str("token"));
                if (id.equals(st.current)) st.current = null;
                return ok();
            case "user/updateNickname.action":
                u.put("sname", r.str("nickname"));
                return ok();
            case "user/updateSex.action":
                u.put("sex", r.num("sex", 0));
                return ok();
            case "user/updateMobile.action", "user/updateUserPassword.action": {
                Map<?, ?> d = (Map<?, ?>) Json.parse(aes(key, Cipher.DECRYPT_MODE, r.str("datas")));
                if (path.contains("Password")) {
                    if (!String.valueOf(d.get("oldpwd")).equals(u.get("pwd"))) return fail(2, "原密码错误");
                    u.put("pwd", d.get("newpwd"));
                    return ok();
                }
                String mobile = String.valueOf(d.get("mobile"));
                if (st.byMobile(mobile) != null) return fail(3, "手机号已注册");
                if (!st.useCode(mobile, String.valueOf(d.get("verifyCode")))) return fail(5, "验证码错误");
                u.put("mobile", mobile);
                return ok();
            }
            case "user/findFaverates.action":
                return ok("dataList", page(reversed(st.set(st.favorites, u)), r.num("from", 1), r.num("length", 20))
                        .stream().map(c -> row(r.base, c)).toList());
            case "user/addFaverate.action":
                st.set(st.favorites, u).add(r.num("contentId", 0));
                return ok();
            case "user/removeFaverate.action":
                for (String c : r.str("contentIds").split(",")) st.set(st.favorites, u).remove(Long.parseLong(c.trim()));
                return ok();
            case "content/addComment.action":
                if (r.str("comment").isEmpty()) return fail(6, "评论内容不能为空");
                st.comments.add(Json.obj("commentId", st.nextId(), "contId", r.num("contentId", 0), "userId", id, "content", r.str("comment"),
                        "quoteId", 0L, "objType", 0L, "pubTime", Content.time(System.currentTimeMillis())));
                return ok();
            case "content/addCommentReply.action": {
                if (r.str("comment").isEmpty()) return fail(6, "评论内容不能为空");
                if (comment(r.num("commentId", 0)) == null) return fail(6, "评论不存在");
                st.comments.add(Json.obj("commentId", st.nextId(), "contId", r.num("contentId", 0), "userId", id, "content", r.str("comment"),
                        "quoteId", r.num("commentId", 0), "objType", 0L, "pubTime", Content.time(System.currentTimeMillis())));
                return ok();
            }
            case "content/deleteComment.action": {
                Map<String, Object> c = comment(r.num("commentId", 0));
                if (c == null || !id.equals(c.get("userId"))) return fail(6, c == null ? "评论不存在" : "只能删除自己的评论");
                st.comments.remove(c);
                return ok();
            }
            case "user/buildUrlWithSign.action":
                return ok("data", r.base + "stub/h5/mall?userId=" + id + "&score=" + score(u));
            case "content/mySigns.action": {
                Set<String> days = signs.stream().map(s -> (String) s.get("date")).collect(Collectors.toSet());
                int streak = 0;
                for (LocalDate d = signed ? LocalDate.now() : LocalDate.now().minusDays(1); days.contains(d.toString()); d = d.minusDays(1)) streak++;
                return ok("data", Json.obj("signFlag", signed, "signDay", streak, "myTotalScore", score(u), "shareTitle", "我已连续签到" + streak + "天",
                        "shareDescp", u.get("sname") + "的签到", "shareImg", Content.pic(r.base, id, 750, 1000), "downloadUrl", r.base + "stub/h5/download",
                        "signsList", signs.stream().map(s -> Json.obj("signTime", s.get("time"), "score", s.get("score"))).toList()));
            }
            case "content/trackware.action": {
                int type = (int) r.num("type", 0), points = type == 1 && !signed ? 5 : 0;
                if (points > 0) st.log("signs", Json.obj("userId", id, "date", today, "score", points));
                else st.log("trackware", Json.obj("userId", id, "type", type, "contentId", r.str("contentId")));
                u.put("score", score(u) + points);
                return ok("trackware", Json.obj("score", points, "message", points > 0 ? "签到成功 +" + points : type == 1 ? "今日已签到" : ""));
            }
            default:
                throw new IllegalStateException(path);
        }
    }

    /** Page n (from 1) of size items, as the older lists ask for them. */
    private static List<Long> page(List<Long> all, long n, long size) {
        int from = (int) Math.min(all.size(), Math.max(0, (n - 1) * size));
        return all.subList(from, (int) Math.min(all.size(), from + size));
    }

    private static List<Long> reversed(Collection<Long> ids) {
        List<Long> l = new ArrayList<>(ids);
        Collections.reverse(l);
        return l;
    }

    /** A list row of the older lists (NewsEntity viewType 2, type 1: one article, its picture over its title), from its card. */
    private Map<String, Object> row(String base, long contId) {
        Map<String, Object> c = Content.card(base, st, contId);
        return Json.obj("viewType", 2, "type", 1, "screenRatio", 1.5, "list", List.of(Json.obj("contentId", contId, "id", contId, "title", c.get("title"),
                "channelId", c.get("nodeId"), "channelName", c.get("nodeName"), "imageUrl", c.get("pic"), "publishTime", c.get("pubTime"),
                "releaseDate", c.get("pubTime"), "publishTimeDescp", c.get("pubTime"), "digest", c.get("summary"), "author", c.get("author"), "contentUrl", c.get("link"),
                "praiseCount", Content.likes(st, contId))));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> live(Map<String, Object> row, long contId) {
        ((Map<String, Object>) ((List<?>) row.get("list")).get(0)).putAll(Json.obj("contentViewType", 18, "relationChannelId", contId));
        return row;
    }

    private Map<String, Object> comment(long id) {
        return st.comments.stream().filter(c -> c.get("commentId").equals(id)).findFirst().orElse(null);
    }

    /** The older CommentEntity (and CommentsReply, without replies): a comment with the comments that quote it. */
    private Map<String, Object> comment(String base, Map<String, Object> c, boolean replies) {
        long id = (Long) c.get("commentId"), uid = (Long) c.get("userId");
        Map<String, Object> u = st.users.get(uid);
        Map<String, Object> m = Json.obj("commentId", id, "commentUserId", uid, "commentUserName", u == null ? "已注销用户" : u.get("sname"),
                "commentUserImgUrl", u == null ? null : u.getOrDefault("pic", Content.pic(base, uid, 64, 64)), "text", c.get("content"),
                "createTime", c.get("pubTime"), "createTimeDesc", c.get("pubTime"), "praiseCount", st.commentLikes.getOrDefault(id, 0));
        if (replies) m.put("comments", st.comments.stream().filter(x -> x.get("quoteId").equals(id)).map(x -> comment(base, x, false)).toList());
        return m;
    }

    /** The searched words, most searched first, then the topics: ten in all. */
    private List<String> hot() {
        List<String> words = new ArrayList<>(st.searches.keySet());
        for (String t : Content.TOPICS) if (!words.contains(t)) words.add(t);
        words.sort(java.util.Comparator.comparingInt(w -> -st.searches.getOrDefault(w, 0)));
        return words.subList(0, 10);
    }

    private static long score(Map<String, Object> u) {
        return ((Number) u.getOrDefault("score", 0L)).longValue();
    }

    /** The older UserBean: the user record that sign-in and findCurrentUser send encrypted. */
    private static Map<String, Object> userinfo(Map<String, Object> u) {
        return Json.obj("username", u.get("mobile"), "nickname", u.get("sname"), "mobile", u.get("mobile"), "sex", u.get("sex"),
                "pwd", u.get("pwd"), "score", score(u), "wxId", u.get("userId"));
    }

    private String rsa(String base64) throws Exception {
        return new String(rsa.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /** AES/ECB as the app's AESEncrypt, Base64 text outside; a query's '+' arrives as a space. */
    private static String aes(String key, int mode, String text) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        if (mode == Cipher.ENCRYPT_MODE) return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(text.replace(' ', '+'))), StandardCharsets.UTF_8);
    }
}
