/*
 * Part of the stand-in for the app's HTTP API (for local runs and tests): one handler per path of
 * the app's Retrofit service PaperService, each computing its answer from the Store and the request.
 *
 * Every answer is the app's wrapper: {"code":"200","desc":"...","isOk":true,"systemTime":"...","data":...}
 * (BaseInfo reads code/desc and its subclasses read data; ApiResult reads code/desc/data). An error
 * is the same wrapper with another code and a desc to show, e.g. 10002 wrong password, 10003 bad SMS
 * code, 10004 empty search, 10005 not signed in, 10304 nickname taken, 6 mobile bound elsewhere.
 * Paths match with or without a prefix in the base URL; unknown paths answer an empty page.
 */
package stubs.server;

import stubs.server.StubServer.Req;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.LongStream;

final class Api {
    private interface H extends BiFunction<Req, Map<String, Object>, Map<String, Object>> {}

    private final Store st;
    private final Map<String, H> routes = new HashMap<>();
    /** The port of StubServer's OSS endpoint. */
    int ossPort;

    Api(Store st) {
        this.st = st;
        routes();
    }

    static Map<String, Object> wrap(int code, String desc, Object data) {
        return o("code", String.valueOf(code), "desc", desc, "isOk", code == 200,
                "systemTime", String.valueOf(System.currentTimeMillis()), "data", data);
    }

    static Map<String, Object> ok(Object data) {
        return wrap(200, "成功", data);
    }

    static Map<String, Object> ok(String desc, Object data) {
        return wrap(200, desc, data);
    }

    static Map<String, Object> err(int code, String desc) {
        return wrap(code, desc, null);
    }

    private static Map<String, Object> login() {
        return err(10005, "请先登录");
    }

    private static Map<String, Object> o(Object... kv) {
        return Json.obj(kv);
    }

    /** Finds the handler: METHOD path, then path, then path/* ; leading segments are dropped in turn. */
    Map<String, Object> call(Req r) {
        for (String p = r.path; ; p = p.substring(p.indexOf('/') + 1)) {
            String wild = p.contains("/") ? p.substring(0, p.lastIndexOf('/')) + "/*" : null;
            for (String k : new String[]{r.method + " " + p, p, wild}) {
                H h = k == null ? null : routes.get(k);
                if (h != null) return h.apply(r, st.userOf(r));
            }
            if (!p.contains("/")) return ok(page(r, List.of()));
        }
    }

    private void on(String paths, H h) {
        for (String p : paths.trim().split("(?<!GET|POST)\\s+")) routes.put(p.replaceFirst("^(GET |POST )?/", "$1"), h);
    }

    // ---- shapes ----------------------------------------------------------------------------

    /** PageBody of one page of all (pageNum, pageSize from the request), with nextUrl for the older paging. */
    private Map<String, Object> page(Req r, List<?> all) {
        int size = (int) Math.max(1, Math.min(50, r.num("pageSize", 10)));
        int num = (int) Math.max(1, r.num("pageNum", 1)), pages = Math.max(1, (all.size() + size - 1) / size);
        List<?> list = all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size));
        boolean next = num * size < all.size();
        List<Object> filter = new ArrayList<>(r.p.get("filterIdArray") instanceof List<?> l ? l : List.of());
        list.forEach(x -> { if (x instanceof Map<?, ?> m && m.get("cardMode") != null) filter.add(String.valueOf(m.get("contId"))); });
        StringBuilder url = new StringBuilder(r.base + r.path + "?pageNum=" + (num + 1) + "&pageSize=" + size);
        r.p.forEach((k, v) -> {
            if (!k.equals("pageNum") && !k.equals("pageSize") && (v instanceof String || v instanceof Number))
                url.append('&').append(k).append('=').append(URLEncoder.encode(String.valueOf(v), StandardCharsets.UTF_8));
        });
        return o("hasNext", next, "pageNum", num, "pageSize", size, "prevPageNum", Math.max(1, num - 1),
                "nextPageNum", next ? num + 1 : num, "total", all.size(), "pages", pages, "startTime", Content.T0,
                "filterIds", String.join(",", filter.stream().map(String::valueOf).toList()), "filterIdArray", filter,
                "recordTotal", String.valueOf(all.size()), "nextUrl", next ? url.toString() : "", "list", list);
    }

    /** The older list shape: the page with its list also under name (contList, commentList, ...). */
    private Map<String, Object> legacy(Req r, List<?> all, String name) {
        Map<String, Object> m = page(r, all);
        m.put(name, m.get("list"));
        return m;
    }

    private List<Map<String, Object>> cards(Req r, Collection<Long> ids) {
        return ids.stream().map(id -> Content.card(r.base, st, id)).collect(Collectors.toList());
    }

    private List<Long> feed(int channel) {
        Collection<Object> disliked = st.log("dislikes").stream().map(d -> d.get("contId")).toList();
        return Content.ids(channel < 1 || channel > Content.CHANNELS.length ? 1 : channel).stream()
                .filter(id -> !disliked.contains(id)).toList();
    }

    private Map<String, Object> index(Req r, int channel) {
        List<Map<String, Object>> list = cards(r, feed(channel));
        // 科技's feed carries one advert card (second), the card ad of the feed's adapter.
        if (channel == 5) list.add(Math.min(1, list.size()), Content.advert(r.base, channel));
        return o("nodeInfo", Content.node(r.base, Math.max(1, Math.min(channel, Content.CHANNELS.length))),
                "pageInfo", page(r, list));
    }

    private Map<String, Object> nodes(Req r) {
        List<Map<String, Object>> all = IntStream.rangeClosed(1, Content.CHANNELS.length).mapToObj(n -> Content.node(r.base, n)).toList();
        return o("normalNodes", all, "userNodes", all, "videoSubNodes", List.of(all.get(7)), "nodeList", all, "list", all);
    }

    private Map<String, Object> user(Req r, Map<String, Object> u, Map<String, Object> me) {
        return Content.user(r.base, st, u, me);
    }

    /** Sign-in answer: userInfo at the top and in data (Login, CheckVerCode, MineUsers). */
    private Map<String, Object> signedIn(Req r, Map<String, Object> u, String type, String desc) {
        st.login(u, type);
        Map<String, Object> ui = user(r, u, u), res = ok(desc, o("userInfo", ui));
        res.put("userInfo", ui);
        return res;
    }

    private Map<String, Object> me(Req r, Map<String, Object> me) {
        return me == null ? login() : ok(o("userInfo", user(r, me, me), "redMark", o("data", o("replyMsgNums", unread(me)))));
    }

    private long contId(Req r) {
        return r.num("contId", r.num("id", 0));
    }

    private List<Map<String, Object>> commentsOf(Req r, java.util.function.Predicate<Map<String, Object>> which, Map<String, Object> me) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int k = st.comments.size() - 1; k >= 0; k--)
            if (which.test(st.comments.get(k))) l.add(Content.comment(r.base, st, st.comments.get(k), me));
        return l;
    }

    /** Comments by others that quote one of this user's comments, newest first. */
    private List<Map<String, Object>> replies(Req r, Map<String, Object> me) {
        Object id = me.get("userId");
        List<Object> mine = st.comments.stream().filter(c -> c.get("userId").equals(id)).map(c -> c.get("commentId")).toList();
        return commentsOf(r, c -> mine.contains(c.get("quoteId")) && !c.get("userId").equals(id), me).stream().map(m -> {
            m.put("objInfo", Content.card(r.base, st, (Long) m.get("contId")));
            m.put("quoteInfo", st.comments.stream().filter(c -> c.get("commentId").equals(m.get("quoteId"))).findFirst().orElse(null));
            return m;
        }).toList();
    }

    private int unread(Map<String, Object> me) {
        long id = (Long) me.get("userId");
        List<Object> mine = st.comments.stream().filter(c -> c.get("userId").equals(id)).map(c -> c.get("commentId")).toList();
        long all = st.comments.stream().filter(c -> mine.contains(c.get("quoteId")) && !c.get("userId").equals(id)).count();
        return (int) Math.max(0, all - st.seenReplies.getOrDefault(id, 0));
    }

    private List<Long> search(Req r, String word) {
        if (r.num("pageNum", 1) == 1) st.searches.merge(word, 1, Integer::sum);
        long node = r.bool("isChannel") ? r.num("dataId", 0) : 0;
        return Content.all().stream().filter(id -> Content.title(id).contains(word) && inDates(r, Content.pubTime(id))
                && (node == 0 || Content.channel(id) == node)).toList();
    }

    /** The high search's date filter: the day of pubTime within startTime..endTime, where a date is given. */
    private static boolean inDates(Req r, String pubTime) {
        String day = pubTime.substring(0, 10), from = r.str("startTime"), to = r.str("endTime");
        return (!from.contains("-") || day.compareTo(from.substring(0, 10)) >= 0) && (!to.contains("-") || day.compareTo(to.substring(0, 10)) <= 0);
    }

    private List<Map<String, Object>> hotWords() {
        List<String> words = new ArrayList<>(st.searches.keySet());
        for (String t : Content.TOPICS) if (!words.contains(t)) words.add(t);
        words.sort(Comparator.comparingInt(w -> -st.searches.getOrDefault(w, 0)));
        return IntStream.range(0, Math.min(10, words.size())).mapToObj(i -> o("ranking", i + 1, "word", words.get(i),
                "remark", words.get(i), "overtWord", words.get(i))).toList();
    }

    private static List<Map<String, Object>> gen(int n, java.util.function.IntFunction<Map<String, Object>> f) {
        return IntStream.rangeClosed(1, n).mapToObj(f).toList();
    }

    // ---- routes ----------------------------------------------------------------------------

    private void routes() {
        // channels, feeds, articles
        on("app/index/indexPageAllNodes", (r, me) -> ok(nodes(r)));
        // the high search's node picker: one group whose children are the channels
        on("app/index/searchNodeTree", (r, me) -> ok(o("normalNodes", List.of(o("nodeId", 0L, "name", "频道", "isChannel", false,
                "childList", IntStream.rangeClosed(1, Content.CHANNELS.length).mapToObj(n -> Content.node(r.base, n)).toList())))));
        on("app/index/indexPage", (r, me) -> ok(index(r, 1)));
        on("app/news/nodeNewsList app/readLibrary/articlePage", (r, me) -> ok(index(r, (int) r.num("nodeId", 2))));
        on("app/news/hotNewsList", (r, me) -> ok(o("nodeInfo", Content.node(r.base, 2), "pageInfo", page(r, cards(r,
                Content.all().stream().sorted(Comparator.comparingInt(id -> -Content.likes(st, id))).limit(30).toList())))));
        on("/app/news/verticalVideo", (r, me) -> ok(page(r, feed(8).stream().map(id -> Content.detail(r.base, st, id, me)).toList())));
        on("app/news/detailsRelatedNews", (r, me) -> ok(o("relatedNews", cards(r,
                feed(Content.channel(contId(r))).stream().filter(id -> id != contId(r)).limit(4).toList()))));
        H detail = (r, me) -> {
            long id = contId(r);
            if (id <= 0) return err(10404, "内容不存在或已下线");
            if (me != null) {
                LinkedHashSet<Long> h = st.set(st.history, me);
                h.remove(id);
                h.add(id);
            }
            return ok(Content.detail(r.base, st, id, me));
        };
        on("app/news/newsDetails app/news/videoDetails app/news/imagesDetails POST app/liveNews/liveNewsDetails "
                + "content/detail jptnews-client-content-server/content/detail", detail);
        // An activity is the detail with its tabs (ActPagerAdapter): type 1 its text, 2 the works used, 3 the winning works;
        // each node's id is the activity's, which activityDetailList gets back as subNodeId.
        on("app/news/activityDetails", (r, me) -> {
            Map<String, Object> res = detail.apply(r, me);
            if (res.get("data") instanceof Map<?, ?> d) ((Map<String, Object>) d).put("activityNodeDetailList", List.of(
                    o("nodeId", contId(r), "nodeName", "活动详情", "type", 1), o("nodeId", contId(r), "nodeName", "用稿", "type", 2),
                    o("nodeId", contId(r), "nodeName", "获奖作品", "type", 3)));
            return res;
        });
        // A subject (topic) is the detail with its columns (SpecialChildBody): two text channels worked out from
        // its id, each with the first page that specialNodePageList goes on from.
        on("app/specialNews/specialNewsDetails", (r, me) -> {
            Map<String, Object> res = detail.apply(r, me);
            if (res.get("data") instanceof Map<?, ?> d) ((Map<String, Object>) d).put("specialChildList", IntStream.of(3, 4)
                    .map(n -> n + (int) (contId(r) % 3)).mapToObj(n -> {
                        Map<String, Object> pg = page(r, cards(r, feed(n)));
                        return o("nodeInfo", Content.node(r.base, n), "contList", pg.get("list"), "hasMore", pg.get("hasNext"),
                                "hasNext", pg.get("hasNext"), "nextPageNum", pg.get("nextPageNum"));
                    }).toList());
            return res;
        });
        on("yishiting/residentSuggestion/details/*", (r, me) -> {
            r.p.put("contId", r.path.substring(r.path.lastIndexOf('/') + 1));
            return detail.apply(r, me);
        });
        H live = (r, me) -> ok(legacy(r, feed(10).stream().map(id -> o("pubDate", Content.pubTime(id).substring(0, 10), "pubTime",
                Content.pubTime(id), "contentList", List.of(o("name", Content.title(id), "content", List.of(o("content", Content.title(id))), "pubTime", Content.pubTime(id),
                        "htmlList", List.of(o("text", Content.title(id) + "，直播进行中。", "images", List.of())),
                        // The first entry carries a clip of the 视频 channel, with its cover tagged as the hall pairs them.
                        "videos", id % 1000 == 1 ? List.of(Content.video(r.base, 8001)) : List.of(),
                        "images", id % 1000 == 1 ? List.of(o("url", Content.pic(r.base, 8001, 640, 360), "tags", "www_video")) : List.of())))).toList(), "list"));
        on("app/liveNews/liveNewsList GET app/liveNews/liveNewsDetails", live);
        on("app/specialNews/specialNodePageList", (r, me) -> {
            Map<String, Object> pg = page(r, cards(r, feed((int) r.num("nodeId", 3))));
            return ok(o("contList", pg.get("list"), "hasMore", pg.get("hasNext"), "hasNext", pg.get("hasNext"),
                    "nextPageNum", pg.get("nextPageNum"), "nodeInfo", Content.node(r.base, Content.channel(r.num("nodeId", 3) * 1000))));
        });
        on("jptnews-client-content-server/specialNode", (r, me) -> ok(o("nodeInfo", Content.node(r.base, 3),
                "childList", List.of(Content.node(r.base, 4), Content.node(r.base, 5)))));
        H older = (r, me) -> {
            int n = (int) r.num("nodeId", r.num("type", 2));
            Map<String, Object> d = legacy(r, cards(r, feed(n)), "contList");
            d.put("nodeInfo", Content.node(r.base, Content.channel(n * 1000L)));
            return ok(d);
        };
        on("jptnews-client-content-server/specialNodeSingle jptnews-client-content-server/specialChildNode govService/list", older);
        // A node's list (jishi) is read by the older home adapter, whose common card is cardMode 2 and video card 10.
        on("nodeContList", (r, me) -> {
            Map<String, Object> d = older.apply(r, me);
            List<Map<String, Object>> list = (List<Map<String, Object>>) ((Map<String, Object>) d.get("data")).get("list");
            list.forEach(c -> c.put("cardMode", Integer.valueOf(5).equals(c.get("forwardType")) ? "10" : "2"));
            // 科技's list (nodeId 5) carries one ad card (cardMode 17), second on its first page.
            if (r.num("nodeId", 0) == 5 && r.num("pageNum", 1) <= 1) list.add(Math.min(1, list.size()), Content.adCard(r.base, 5));
            return d;
        });
        on("followUserContList jptnews-client-content-server/userContList", (r, me) -> {
            long uid = r.num("userId", me == null ? 0 : (Long) me.get("userId"));
            List<Long> ids = uid > Content.MEDIA && uid <= Content.MEDIA + 10 ? feed((int) (uid - Content.MEDIA))
                    : me == null ? List.of() : st.set(st.follows, me).stream().filter(u -> u > Content.MEDIA && u <= Content.MEDIA + 10)
                    .flatMap(u -> feed((int) (u - Content.MEDIA)).stream()).toList();
            return ok(legacy(r, cards(r, ids), "contList"));
        });
        on("app/readLibrary/homePage", (r, me) -> ok(o("articleList", cards(r, feed(6).subList(0, 5)),
                "knowledgeList", cards(r, feed(5).subList(0, 5)))));
        on("app/readLibrary/knowledgePage", (r, me) -> ok(o("pageInfo", page(r, cards(r, feed(5))), "watching", cards(r, feed(6).subList(0, 3)))));
        on("yishiting/app/homepage", (r, me) -> ok(o("recommendList", cards(r, feed(3).subList(0, 3)), "pageInfo", page(r, cards(r, feed(3))))));
        // The winning works (ActWinningFragment) are groups, each with its page of works as "productions".
        on("app/activity/activityDetailList", (r, me) -> ok(o("content", Content.title(contId(r)),
                "textInfo", Content.detail(r.base, st, Math.max(1, contId(r)), me).get("textInfo"),
                "pageInfo", page(r, activities(r, me, false)), "productionList", activities(r, me, false).isEmpty() ? List.of()
                        : List.of(o("contId", r.num("subNodeId", 0), "name", "获奖作品", "productions", page(r, activities(r, me, false)))))));
        on("app/activity/activitySubProductionList", (r, me) -> ok(page(r, activities(r, me, false))));
        on("userActivity/myActivity", (r, me) -> me == null ? login() : ok(o("pageInfo", page(r, activities(r, me, true)))));
        on("app/activity/uploadActivity", (r, me) -> {
            if (me == null) return login();
            if (r.any("title", "content", "des").isEmpty()) return err(10009, "请填写作品内容");
            Map<String, Object> a = st.log("activities", new HashMap<>(r.p));
            a.put("userId", me.get("userId"));
            return ok("提交成功", o("productionId", a.get("id")));
        });
        on("/app/activity/personalDetails", (r, me) -> {
            long id = r.num("productionId", contId(r));
            Map<String, Object> a = st.log("activities").stream().filter(x -> x.get("id").equals(id)).findFirst().orElse(null);
            return a == null ? err(10404, "作品不存在") : ok(o("productionId", id, "contId", id, "title", a.get("title"),
                    "des", r.str("des", String.valueOf(a.getOrDefault("content", a.get("des")))), "author",
                    st.users.get((Long) a.get("userId")).get("sname"), "type", 1, "forwardType", 14, "images", List.of()));
        });
        on("app/rcmd/dislike", (r, me) -> {
            if (contId(r) <= 0) return err(10404, "内容不存在");
            st.log("dislikes", o("contId", contId(r), "tagValue", r.str("tagValue"), "userId", me == null ? null : me.get("userId")));
            return ok("将减少此类内容推荐", null);
        });

        // comments, likes
        on("comment/getCommentList GET comment/commentList", (r, me) -> {
            Map<String, Object> d = legacy(r, commentsOf(r, c -> c.get("contId").equals(contId(r)), me), "commentList");
            d.put("hotCommentList", List.of());
            return ok(d);
        });
        on("comment/addComment", (r, me) -> {
            if (me == null) return login();
            if (r.str("content").isEmpty()) return err(10010, "评论内容不能为空");
            if (contId(r) <= 0) return err(10404, "内容不存在或已下线");
            Map<String, Object> c = o("commentId", st.nextId(), "contId", contId(r), "userId", me.get("userId"),
                    "content", r.str("content"), "quoteId", r.num("quoteId", r.num("parentId", 0)), "objType", r.num("objType", 0),
                    "pubTime", Content.time(System.currentTimeMillis()));
            st.comments.add(c);
            return ok("评论成功", Content.comment(r.base, st, c, me));
        });
        on("comment/delComment", (r, me) -> {
            if (me == null) return login();
            Map<String, Object> c = st.comments.stream().filter(x -> x.get("commentId").equals(r.num("commentId", -1))).findFirst().orElse(null);
            if (c == null) return err(10011, "评论不存在");
            if (!c.get("userId").equals(me.get("userId"))) return err(10012, "只能删除自己的评论");
            st.comments.remove(c);
            return ok("删除成功", "删除成功");
        });
        on("comment/complainComment", (r, me) -> {
            if (r.num("commentId", 0) <= 0) return err(10011, "评论不存在");
            st.log("reports", new HashMap<>(r.p));
            return ok("举报成功，我们会尽快处理", null);
        });
        on("like/contLike", (r, me) -> {
            if (contId(r) <= 0) return err(10404, "内容不存在");
            st.contLikes.merge(contId(r), 1, Integer::sum);
            return ok("点赞成功", o("likeCount", String.valueOf(Content.likes(st, contId(r)))));
        });
        on("like/commentLike", (r, me) -> {
            long id = r.num("commentId", 0);
            if (st.comments.stream().noneMatch(c -> c.get("commentId").equals(id))) return err(10011, "评论不存在");
            return ok("点赞成功", o("likeCount", String.valueOf(st.commentLikes.merge(id, 1, Integer::sum))));
        });

        // users and sign-in
        on("/user/loginByPwd", (r, me) -> {
            String mobile = r.any("mobile", "account", "phone"), pwd = r.any("pwd", "password");
            if (mobile.isEmpty() || pwd.isEmpty()) return err(10000, "请输入账号和密码");
            Map<String, Object> u = st.byMobile(mobile);
            if (u == null) return err(10001, "账号不存在，请先注册");
            if (!pwd.equals(u.get("pwd"))) return err(10002, "账号或密码错误");
            return signedIn(r, u, "1", "登录成功");
        });
        on("/user/verifyCode", (r, me) -> {
            String mobile = r.any("mobile", "phone");
            if (!mobile.matches("1\\d{10}")) return err(10006, "请输入正确的手机号");
            st.sendCode(mobile);
            return ok("验证码已发送", null);
        });
        // The token a code screen sends with its next /user/verifyCode (12 characters).
        on("/user/getVericodek", (r, me) -> {
            Map<String, Object> res = ok(null);
            res.put("vericodek", java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            return res;
        });
        on("/user/loginByCode", (r, me) -> {
            String mobile = r.any("mobile", "phone"), type = r.str("verType", r.str("type", "6"));
            if (!st.useCode(mobile, r.any("verCode", "code", "vericode"))) return err(10003, "验证码错误或已失效");
            Map<String, Object> u = st.byMobile(mobile);
            if (u == null) {
                if (type.equals("3")) return err(10001, "账号不存在，请先注册");
                u = st.newUser(mobile, "");  // no nickname yet: the app opens its register guide (SetNickName)
            } else u.put("isNewUser", "0");
            Map<String, Object> res = signedIn(r, u, "2", u.get("isNewUser").equals("1") ? "注册成功" : "登录成功");
            res.put("verType", r.num("verType", 6));
            return res;
        });
        H bind = (r, me) -> {
            String mobile = r.any("mobile", "phone");
            if (me == null) return login();
            if (!st.useCode(mobile, r.any("verCode", "code"))) return err(10003, "验证码错误或已失效");
            Map<String, Object> other = st.byMobile(mobile);
            if (other != null && other != me) {
                Map<String, Object> res = wrap(6, "该手机号已绑定其他账号", o("userInfo", user(r, other, null)));
                res.put("userInfo", user(r, other, null));
                return res;
            }
            me.put("mobile", mobile);
            return signedIn(r, me, String.valueOf(me.get("loginType")), "绑定成功");
        };
        on("/user/changeMobile /user/bindByOauth", bind);
        on("/user/loginByOneClick", (r, me) -> {
            String mobile = r.any("mobile", "phone");
            if (!mobile.matches("1\\d{10}")) return err(10007, "一键登录失败，请使用验证码登录");
            Map<String, Object> u = st.byMobile(mobile);
            return signedIn(r, u == null ? st.newUser(mobile, "用户" + mobile.substring(7)) : u, "3", "登录成功");
        });
        on("/user/loginByOauth /user/accountBind", (r, me) -> {
            String uid = r.any("uid", "unionid", "openId");
            if (uid.isEmpty()) return err(10008, "授权失败，请重试");
            String key = r.str("oauthType", r.str("bindType", "0")) + ":" + uid;
            if (r.path.endsWith("accountBind")) {
                if (me == null) return login();
                me.put("oauth", key);
                return signedIn(r, me, String.valueOf(me.get("loginType")), "绑定成功");
            }
            Map<String, Object> u = st.users.values().stream().filter(x -> key.equals(x.get("oauth"))).findFirst().orElse(null);
            if (u == null) {
                u = st.newUser(null, r.str("name", "第三方用户"));
                u.put("oauth", key);
                if (!r.str("pic").isEmpty()) u.put("pic", r.str("pic"));
            }
            return signedIn(r, u, "4", "登录成功");
        });
        on("/user/userInfo", (r, me) -> me(r, me));
        on("/user/userEdit /user/changePic", (r, me) -> {
            if (me == null) return login();
            String sname = r.str("sname");
            if (!sname.isEmpty() && st.users.values().stream().anyMatch(u -> u != me && sname.equals(u.get("sname"))))
                return err(10304, "该昵称已被占用");
            for (String k : new String[]{"sname", "sex", "perDesc", "area", "birthday", "pic", "gender"})
                if (r.p.containsKey(k)) me.put(k.equals("gender") ? "sex" : k, r.str(k));
            me.put("isNewUser", "0");
            Map<String, Object> res = me(r, me);
            res.put("desc", "修改成功");
            return res;
        });
        on("/user/resetPwd", (r, me) -> {
            if (me == null) return login();
            String pwd = r.any("pwd", "password");
            if (pwd.length() < 6) return err(10013, "密码至少6位");
            me.put("pwd", pwd);
            me.put("isSetPwd", "1");
            return ok("密码设置成功", null);
        });
        on("/user/logout", (r, me) -> {
            if (me != null) st.logout(me);
            return ok("已退出登录", null);
        });
        on("/user/logoff", (r, me) -> {
            if (me == null) return login();
            st.logout(me);
            st.users.remove((Long) me.get("userId"));
            return ok("账号已注销", null);
        });
        on("/user/checkCancellation", (r, me) -> me == null ? login() : ok("可以注销", null));
        on("/user/cancellationNotice", (r, me) -> ok(o("title", "注销须知", "introduction", "注销后账号的评论、收藏等信息将被清除。")));
        on("inter/personalHome app/news/personalPage comment/userCommentList", (r, me) -> {
            long uid = r.num("userId", me == null ? 0 : (Long) me.get("userId"));
            Map<String, Object> u = st.users.get(uid);
            if (u == null) return err(10001, "用户不存在");
            Map<String, Object> d = legacy(r, commentsOf(r, c -> c.get("userId").equals(uid), me), "commentList");
            d.putAll(o("pageInfo", new HashMap<>(d), "userInfo", user(r, u, me), "tabList", List.of(o("name", "评论", "tabType", "1")),
                    "shareInfo", o("title", u.get("sname"), "shareUrl", r.base + "stub/h5/user-" + uid)));
            return ok(d);
        });

        // favourites, history, follows, messages
        on("favorite/addFavorite", (r, me) -> {
            if (me == null) return login();
            if (contId(r) <= 0) return err(10404, "内容不存在");
            if (r.bool("cancel")) return st.set(st.favorites, me).remove(contId(r)) ? ok("已取消收藏", null) : err(10014, "尚未收藏");
            st.set(st.favorites, me).add(contId(r));
            return ok("收藏成功", null);
        });
        on("favorite/hasFavorite", (r, me) -> ok(me != null && st.set(st.favorites, me).contains(contId(r))));
        on("favorite/favoritesBatchCancel", (r, me) -> {
            if (me == null) return login();
            Object ids = r.p.getOrDefault("contIds", r.p.getOrDefault("contIdList", r.p.getOrDefault("ids", r.str("contId"))));
            List<Object> l = ids instanceof List<?> li ? new ArrayList<>(li) : List.of((Object[]) String.valueOf(ids).split(","));
            int n = 0;
            for (Object o : l) if (st.set(st.favorites, me).remove((long) Double.parseDouble(String.valueOf(o).trim()))) n++;
            return n == 0 ? err(10014, "没有可取消的收藏") : ok("已取消" + n + "条收藏", String.valueOf(n));
        });
        on("favorite/myFavoriteList", (r, me) -> me == null ? login() : ok(legacy(r, cards(r, reversed(st.set(st.favorites, me))), "favoriteList")));
        on("readHistory/myReadHisList", (r, me) -> me == null ? login() : ok(legacy(r, cards(r, reversed(st.set(st.history, me))), "readHistoryList")));
        on("follow/followUser", (r, me) -> {
            if (me == null) return login();
            long uid = r.num("followUserId", r.num("userId", 0));
            if (!st.users.containsKey(uid) || uid == (Long) me.get("userId")) return err(10001, "用户不存在");
            if (r.bool("cancel")) st.set(st.follows, me).remove(uid);
            else st.set(st.follows, me).add(uid);
            Map<String, Object> a = ok(r.bool("cancel") ? "已取消关注" : "关注成功", r.bool("cancel") ? "0" : "1");
            a.put("isOrder", r.bool("cancel") ? "0" : "1");
            a.put("attendCount", String.valueOf(st.follows.values().stream().filter(f -> f.contains(uid)).count()));
            return a;
        });
        on("follow/myFollowUsers", (r, me) -> me == null ? login() : ok(o("pageInfo", page(r, following(r, me, true)),
                "followRecommendUserList", following(r, me, false))));
        on("follow/jptList", (r, me) -> ok(legacy(r, following(r, me, me != null && r.str("userType").equals("1")), "userList")));
        on("app/news/followUserNewsList", (r, me) -> {
            List<Long> ids = me == null ? List.of() : st.set(st.follows, me).stream().filter(u -> u > Content.MEDIA && u <= Content.MEDIA + 10)
                    .flatMap(u -> feed((int) (u - Content.MEDIA)).stream()).sorted(Comparator.comparingLong(id -> id % 1000)).toList();
            return ok(o("followUserList", me == null ? List.of() : following(r, me, true),
                    "recommendUserList", following(r, me, false), "pageInfo", page(r, cards(r, ids))));
        });
        on("userMsg/replyMsgList", (r, me) -> me == null ? login() : ok(legacy(r, replies(r, me), "replyMsgList")));
        on("userMsg/redDot", (r, me) -> ok(o("replyMsgNums", me == null ? 0 : unread(me))));
        on("userMsg/delRedDot", (r, me) -> {
            if (me == null) return login();
            st.seenReplies.put((Long) me.get("userId"), st.seenReplies.getOrDefault((Long) me.get("userId"), 0) + unread(me));
            return ok("", "0");
        });
        on("inter/getMsgPushList", (r, me) -> ok(legacy(r, cards(r, feed(2).subList(0, 8)), "msgPushList")));
        on("app/msgPush/deviceReport /clt/v3/msgPushApn.msp", (r, me) -> {
            st.log("devices", new HashMap<>(r.p));
            return ok("", null);
        });

        // search
        H news = (r, me) -> {
            String w = r.any("word", "keyword", "key", "title", "content", "author");
            if (w.isEmpty()) return err(10004, "请输入搜索关键词");
            List<Map<String, Object>> users = st.users.values().stream().filter(u -> String.valueOf(u.get("sname")).contains(w))
                    .map(u -> user(r, u, me)).toList();
            Map<String, Object> pg = legacy(r, cards(r, search(r, w)), "contList");
            return ok(o("userList", r.num("pageNum", 1) == 1 ? users : List.of(), "pageInfo", pg,
                    "list", pg.get("list"), "nextUrl", pg.get("nextUrl"), "total", pg.get("total"), "pages", pg.get("pages"),
                    "pageNum", pg.get("pageNum"), "pageSize", pg.get("pageSize")));
        };
        on("search/news /jptnews-search-server/search/queryNews", news);
        on("search/listDbCont", (r, me) -> !r.any("word", "keyword", "key", "title").isEmpty() ? news.apply(r, me)
                : me == null ? login() : ok(o("pageInfo", page(r, cards(r, deputyNews(me))))));
        on("/jptnews-search-server/search/queryUser", (r, me) -> {
            String w = r.any("keyword", "word");
            if (w.isEmpty()) return err(10004, "请输入搜索关键词");
            return ok(legacy(r, st.users.values().stream().filter(u -> String.valueOf(u.get("sname")).contains(w)).map(u -> user(r, u, me)).toList(), "userList"));
        });
        on("search/rddb", (r, me) -> ok(page(r, gen(40, k -> o("userId", 7000L + k, "name", "代表" + Content.TOPICS[k % 12].charAt(0) + k,
                "delegation", Content.CHANNELS[k % 10] + "代表团", "party", "无党派", "nation", "汉族", "dbid", "db" + k,
                "photo", Content.pic(r.base, 7000 + k, 90, 120))).stream().filter(m -> m.toString().contains(r.any("word", "name"))).toList())));
        on("search/getDbOptions", (r, me) -> ok(o("pinyin", List.of("ABCDEFGHJKLMNOPQRSTWXYZ".split("")),
                "party", List.of("民主党派", "无党派"), "nation", List.of("汉族", "回族", "满族"),
                "delegation", IntStream.range(0, 10).mapToObj(k -> Content.CHANNELS[k] + "代表团").toList())));
        on("search/hotSearchWords", (r, me) -> ok(o("list", hotWords())));
        on("hotSearchWords/list", (r, me) -> {
            String key = r.str("key");
            List<Map<String, Object>> l = hotWords().stream().filter(m -> String.valueOf(m.get("word")).contains(key)).toList();
            Map<String, Object> res = ok(o("list", l));
            res.putAll(o("keys", l, "hotkeysRoll", l, "hotkeys", l.stream().map(m -> m.get("word")).toList(), "suggestOpenFlag", "1"));
            return res;
        });

        // app start, settings, feedback, daily sign, e-paper
        on("app/index/loading", (r, me) -> {
            long ad = feed(2).get((int) (LocalDate.now().toEpochDay() % 5));
            Map<String, Object> v = new HashMap<>(st.version);
            if (!String.valueOf(v.get("downloadAddress")).isEmpty()) v.put("downloadAddress", r.base + v.get("downloadAddress"));
            return ok(o("blackAndWhiteMode", 0, "aboutUs", r.base + "stub/h5/about", "privacyPolicyUrl", r.base + "stub/h5/privacy",
                    "userAgreementUrl", r.base + "stub/h5/agreement", "permanentLogoutAgreementUrl", r.base + "stub/h5/logoff",
                    "newsletterUrl", r.base + "stub/epaper", "distUrlAndroid", r.base + "stub/h5/dist", "govWechatUrl", r.base + "stub/h5/wechat",
                    "activityVideoSize", 4096, "activityImageNum", 10, "activityImageSize", 20, "androidVersion", v,
                    "bootAd", !st.bootAd ? null : o("contId", ad, "forwardType", 6, "cardMode", 1, "mediaType", 1, "openType", 2, "buttonText", "查看详情",
                            "link", r.base + "stub/h5/news-" + ad, "image", Content.image(r.base, ad, 0)),
                    "dailySignInfo", o("dailySignToday", Content.dailySign(r.base, st, LocalDate.now()),
                            "dailySignFuture", List.of(Content.dailySign(r.base, st, LocalDate.now().plusDays(1))))));
        });
        on("/clt/jsp/v6/about.jsp", (r, me) -> ok(o("title", "关于我们", "introduction", "本报新闻客户端（本地替身服务器）",
                "version", st.version.get("versionName"), "url", r.base + "stub/h5/about")));
        on("inter/feedBack", (r, me) -> {
            String text = r.any("feedbackContent", "content");
            if (text.isEmpty()) return err(10009, "请填写反馈内容");
            Map<String, Object> f = new HashMap<>(r.p);
            f.put("userId", me == null ? null : me.get("userId"));
            st.log("feedback", f);
            return ok("感谢您的反馈", null);
        });
        on("app/dailySign/getDailySign", (r, me) -> {
            LocalDate d = date(r.str("signDate"));
            return d == null || d.isAfter(LocalDate.now().plusDays(1)) ? err(10404, "暂无该日签") : ok(Content.dailySign(r.base, st, d));
        });
        on("app/dailySign/getDailySignCalendar", (r, me) -> {
            YearMonth m = YearMonth.of((int) r.num("year", LocalDate.now().getYear()), (int) Math.max(1, Math.min(12, r.num("month", LocalDate.now().getMonthValue()))));
            LocalDate today = LocalDate.now(), first = m.atDay(1);
            return ok(o("currentMonth", Content.dateInfo(first), "maxMonth", Content.dateInfo(today), "minMonth", Content.dateInfo(today.minusMonths(12)),
                    "days", IntStream.rangeClosed(1, m.lengthOfMonth()).mapToObj(m::atDay).filter(d -> !d.isAfter(today)).map(LocalDate::toString).toList()));
        });
        on("yishiting/monthlyMagazine/list", (r, me) -> ok(page(r, gen(24, k -> {
            YearMonth m = YearMonth.now().minusMonths(k - 1);
            return o("issue", m.getYear() + "年第" + m.getMonthValue() + "期", "url", r.base + "stub/file/magazine-" + m + ".pdf", "selected", k == 1);
        }))));
        on("/app/share/getEpaper", (r, me) -> {
            String url = r.str("url").isEmpty() ? r.base + "stub/epaper" : r.str("url");
            String d = url.contains("date=") ? url.substring(url.indexOf("date=") + 5) : LocalDate.now().toString();
            return ok(o("title", "电子报 " + d, "summary", Content.title(2001), "shareUrl", url, "qrCodeShareUrl", url,
                    "sharePic", Content.pic(r.base, d.hashCode() & 0xffff, 300, 400), "coverPic", Content.pic(r.base, d.hashCode() & 0xffff, 300, 400), "dateInfo", Content.dateInfo(LocalDate.parse(d)), "isDetail", false));
        });
        on("app/news/contentVoice", (r, me) -> {
            Object ids = r.p.getOrDefault("contIds", r.str("contId"));
            return ok(o("list", (ids instanceof List<?> l ? l.stream().map(String::valueOf) : Arrays.stream(String.valueOf(ids).split(",")))
                    .map(String::trim).filter(s -> s.matches("\\d+(\\.0)?")).map(s -> Content.voice(r.base, (long) Double.parseDouble(s))).toList()));
        });
        on("file/getOssInfo", (r, me) -> ok(o("ossInfo", o("bucket", "stub", "endPoint", "http://localhost:" + ossPort + "/stub/oss",
                "imgNamePre", "img/", "videoNamePre", "video/"), "credentials", o("accessKeyId", "stub", "accessKeySecret", "stub",
                "expiration", java.time.Instant.ofEpochSecond(System.currentTimeMillis() / 1000 + 3600).toString(), "securityToken", "stub"))));

        // people's-congress workbench (strd), for the signed-in user
        on("app/strd/workbenchAll", (r, me) -> ok(workbench(r, null)));
        on("app/strd/workbench", (r, me) -> me == null ? login() : ok(o("workbench", workbench(r, me), "fulfillmentCount", o(
                "billsCount", duties(me, 7000).size(), "advicesCount", duties(me, 8000).size(),
                "speechsCount", duties(me, 9000).size(), "newsCount", deputyNews(me).size()))));
        on("app/strd/getWorkNoticeList", (r, me) -> ok(page(r, notices(r, me, 1))));
        on("app/strd/getProclamationList", (r, me) -> ok(page(r, notices(r, me, 2))));
        on("app/strd/getWorkNoticeConsole", (r, me) -> me == null ? login() : ok(o("noticeUnReadCount", unreadNotices(r, me, 1).size(),
                "procUnReadCount", unreadNotices(r, me, 2).size(), "noticeList", unreadNotices(r, me, 1).stream().limit(5).toList())));
        on("app/strd/getRedDot", (r, me) -> {
            if (me == null) return login();
            int work = unreadNotices(r, me, 1).size(), proc = unreadNotices(r, me, 2).size(), msgs = unread(me);
            return ok(o("procUnReadCount", proc, "noticeReadCount", work, "userMsgCount", msgs, "totalCount", work + proc + msgs));
        });
        on("app/strd/submitReadAction", (r, me) -> {
            if (me == null) return login();
            int type = (int) r.num("type", 1);
            String key = type == 2 ? "procId" : "noticeId", id = r.any(key, "noticeId", "id");
            if (notices(r, me, type).stream().noneMatch(n -> id.equals(n.get(key)))) return err(10404, "通知不存在");
            read(me).add(id);
            return ok("已读", o(key, id, "status", 1));
        });
        H duty = (r, me) -> {
            if (me == null) return login();
            String term = r.str("term");
            return ok(o("termList", List.of(Content.TERMS), "pageInfo", page(r, duties(me, r.path.endsWith("listMotion") ? 7000 : 8000).stream()
                    .map(id -> Content.duty(r.base, id, String.valueOf(me.get("sname")))).filter(d -> term.isEmpty() || term.equals(d.get("term"))).toList())));
        };
        on("app/strd/listMotion app/strd/listProposal", duty);
        on("app/strd/listReviewSpeech", (r, me) -> me == null ? login() : ok(page(r, duties(me, 9000).stream().map(id -> Content.speech(r.base, id)).toList())));
        on("app/strd/getSignRecordList", (r, me) -> {
            if (me == null) return login();
            boolean meeting = r.num("type", 1) == 1;
            return ok(page(r, reversed(st.log(meeting ? "meetingSigns" : "stationSigns")).stream().filter(s -> s.get("userId").equals(me.get("userId")))
                    .map(s -> o("name", meeting ? "会议" + s.get("meetingId") : "代表联络站" + s.get("stationId"), "organizer", meeting ? "办公厅" : "",
                            "signTime", s.get("time"), "signStatus", 1)).toList()));
        });
        on("yishiting/draftRegulation/list", (r, me) -> ok(page(r, gen(Content.DRAFTS, k -> Content.draft(r.base, k)))));
        on("app/strd/getMyQrCode", (r, me) -> me == null ? login() : ok(o("qrCodeImage", Content.pic(r.base, (Long) me.get("userId"), 200, 200))));
        on("app/strd/getMotionDirectory app/strd/getProposalDirectory", (r, me) -> ok(List.of(Content.TERMS)));
        on("app/strd/getForwardUrl", (r, me) -> {
            if (me != null) st.log("workbenchUses", o("userId", me.get("userId"), "workbenchId", r.num("workbenchId", 0)));
            return ok(o("forwardType", 6, "link", r.base + "stub/h5/work-" + r.any("workbenchId", "id"), "wechatAppId", ""));
        });
        on("app/strd/meeting/getMeetingSignStatus", (r, me) -> {
            long id = r.num("meetingId", 1);
            List<Map<String, Object>> signs = st.log("meetingSigns").stream().filter(s -> String.valueOf(id).equals(String.valueOf(s.get("meetingId")))).toList();
            return ok(o("meeting", o("meetingId", id, "name", "会议" + id, "organizer", "办公厅", "origUnit", "办公厅",
                    "beginTime", Content.time(Content.T0), "signInBeginTime", Content.time(Content.T0 - 3600000), "signInEndTime",
                    Content.time(Content.T0 + 3600000), "qrCode", "meeting:" + id, "signStatus", signs.isEmpty() ? 0 : 1),
                    "signCount", signs.size(), "signList", signs.stream().map(s -> o("objId", id, "signStatus", 1L, "signTime", s.get("time"),
                            "userId", s.get("userId"), "userName", s.get("userName"))).toList()));
        });
        on("app/strd/meeting/scanCode", (r, me) -> {
            if (me == null) return login();
            String code = r.any("qrCode", "code", "content", "param");
            boolean station = code.startsWith("station:");
            if (!code.startsWith("meeting:") && !station) return err(10015, "无法识别的二维码");
            st.log(station ? "stationSigns" : "meetingSigns", o(station ? "stationId" : "meetingId", code.substring(8),
                    "userId", me.get("userId"), "userName", me.get("sname")));
            return ok("签到成功", o("createTimeMs", System.currentTimeMillis(), "forwardId", 0, "forwardType", 0, "url", ""));
        });
    }

    private Set<String> read(Map<String, Object> me) {
        return me == null ? Set.of() : st.readNotices.computeIfAbsent((Long) me.get("userId"), k -> new HashSet<>());
    }

    /** Work reminders (type 1) or proclamations (type 2), newest first, with this user's read state. */
    private List<Map<String, Object>> notices(Req r, Map<String, Object> me, int type) {
        Set<String> read = read(me);
        return gen(type == 1 ? Content.NOTICES : Content.PROCLAMATIONS,
                k -> Content.notice(r.base, type, k, read.contains(String.valueOf((type == 1 ? 5000 : 6000) + k))));
    }

    private List<Map<String, Object>> unreadNotices(Req r, Map<String, Object> me, int type) {
        return notices(r, me, type).stream().filter(n -> n.get("status").equals(0)).toList();
    }

    /** Ids of this user's motions (from 7000), proposals (8000) or review speeches (9000), newest first. */
    private List<Long> duties(Map<String, Object> me, long from) {
        long uid = (Long) me.get("userId");
        return LongStream.rangeClosed(from + 1, from + Content.DUTIES).filter(id -> Content.mine(uid, id, 3)).boxed().toList();
    }

    /** Articles about this deputy (about one in twelve). */
    private List<Long> deputyNews(Map<String, Object> me) {
        return Content.all().stream().filter(id -> Content.mine((Long) me.get("userId"), id, 12)).toList();
    }

    /** The workbench tabs of entries; for a user, first a tab of the entries they opened most (getForwardUrl). */
    private Map<String, Object> workbench(Req r, Map<String, Object> me) {
        List<Map<String, Object>> tabs = new ArrayList<>();
        if (me != null) {
            Map<Object, Long> uses = st.log("workbenchUses").stream().filter(u -> u.get("userId").equals(me.get("userId")))
                    .collect(Collectors.groupingBy(u -> u.get("workbenchId"), Collectors.counting()));
            List<Map<String, Object>> used = gen(Content.WORKS.length, k -> Content.work(r.base, k)).stream()
                    .filter(w -> uses.containsKey(w.get("workbenchId"))).sorted(Comparator.comparingLong(w -> -uses.get(w.get("workbenchId")))).limit(4).toList();
            if (!used.isEmpty()) tabs.add(o("workbenchTabName", "常用", "workbenchList", used));
        }
        for (int t = 0; t < Content.WORK_TABS.length; t++) {
            int tab = t;
            tabs.add(o("workbenchTabName", Content.WORK_TABS[t], "workbenchList", gen(4, k -> Content.work(r.base, tab * 4 + k))));
        }
        return o("workbenchList", tabs);
    }

    private static <T> List<T> reversed(Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        java.util.Collections.reverse(l);
        return l;
    }

    private static LocalDate date(String s) {
        try {
            return s.isEmpty() ? LocalDate.now() : LocalDate.parse(s.length() == 8 ? s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6) : s.substring(0, 10));
        } catch (Exception e) {
            return null;
        }
    }

    /** Users this user follows (mine) or, otherwise, the media accounts not yet followed. */
    private List<Map<String, Object>> following(Req r, Map<String, Object> me, boolean mine) {
        Collection<Long> f = me == null ? List.of() : st.set(st.follows, me);
        return st.users.values().stream().filter(u -> mine ? f.contains((Long) u.get("userId"))
                : (Long) u.get("userId") > Content.MEDIA && (Long) u.get("userId") <= Content.MEDIA + 10 && !f.contains((Long) u.get("userId")))
                .map(u -> user(r, u, me)).toList();
    }

    /** Uploaded activity works as cards (all of them, or only this user's). */
    private List<Map<String, Object>> activities(Req r, Map<String, Object> me, boolean mine) {
        return reversed(st.log("activities")).stream().filter(a -> !mine || a.get("userId").equals(me.get("userId"))).map(a -> o(
                "contId", a.get("id"), "name", a.getOrDefault("title", a.get("content")), "title", a.get("title"), "cardMode", 101,
                "forwardType", 14, "pubTime", a.get("time"), "pic", Content.pic(r.base, (Long) a.get("id"), 240, 160), "picWidth", 240, "picHeight", 160,
                "userInfo", st.users.containsKey((Long) a.get("userId")) ? user(r, st.users.get((Long) a.get("userId")), me) : null)).toList();
    }
}
