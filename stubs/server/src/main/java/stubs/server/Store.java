/*
 * Part of the stand-in for the app's HTTP API (for local runs and tests): everything the server is
 * sent, kept in memory — users and sessions, SMS codes, comments, likes, favourites, follows, read
 * history, read notices, feedback, reports, searches, uploads. Callers lock on the Store.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Store {
    /** userId -> record; "pwd", "oauth" and "token" are kept here too but never shown to others. */
    final Map<Long, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** The older API's sessions: token of user/getToken.action -> its AES key (tokens holds the user once signed in). */
    final Map<String, String> sessionKeys = new HashMap<>();
    /** The last user signed in: requests that carry no token act as this user (one app, one device). */
    Long current;
    final Map<String, String> sms = new HashMap<>();
    final List<Map<String, Object>> comments = new ArrayList<>();
    final Map<Long, Integer> contLikes = new HashMap<>(), commentLikes = new HashMap<>(), seenReplies = new HashMap<>();
    final Map<Long, LinkedHashSet<Long>> favorites = new HashMap<>(), follows = new HashMap<>(), history = new HashMap<>();
    /** userId -> ids of the work reminders and proclamations that user has read. */
    final Map<Long, Set<String>> readNotices = new HashMap<>();
    final Map<String, List<Map<String, Object>>> logs = new LinkedHashMap<>();
    final Map<String, Integer> searches = new LinkedHashMap<>();
    /** Objects the app's OSS client put (path -> bytes), served back by GET. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Multipart uploads under way (uploadId -> content type and part number -> bytes). */
    final Map<String, Map<Object, Object>> multiparts = new HashMap<>();
    Map<String, Object> version = Json.obj("updateVersion", "1", "versionName", "1.0.0", "forcedUpgrade", false,
            "updateInfo", "", "downloadAddress", "");
    /** Whether app/index/loading offers the boot advert (without it the splash shows the daily sign card). */
    boolean bootAd = true;
    private final Random random = new Random(7);
    private long seq = 100000;

    Store() {
        Map<String, Object> u = newUser("13800138000", "测试用户");
        u.put("pwd", "123456");
        u.put("isSetPwd", "1");
        u.put("isNewUser", "0");
        for (int n = 1; n <= Content.CHANNELS.length; n++) {
            Map<String, Object> m = Json.obj("userId", Content.MEDIA + n, "sname", Content.CHANNELS[n - 1] + "频道",
                    "perDesc", "本报" + Content.CHANNELS[n - 1] + "频道官方账号", "userType", 2, "isNewUser", "0", "sex", 0);
            users.put(Content.MEDIA + n, m);
        }
    }

    long nextId() {
        return ++seq;
    }

    Map<String, Object> newUser(String mobile, String sname) {
        long id = users.keySet().stream().filter(k -> k < Content.MEDIA || k > Content.MEDIA + 100)
                .mapToLong(Long::longValue).max().orElse(10000) + 1;
        Map<String, Object> u = Json.obj("userId", id, "mobile", mobile, "sname", sname, "sex", 0, "perDesc", "",
                "area", "", "birthday", "", "userType", 1, "isNewUser", "1", "isSetPwd", "0",
                "createTime", Content.time(System.currentTimeMillis()));
        users.put(id, u);
        return u;
    }

    Map<String, Object> byMobile(String mobile) {
        return users.values().stream().filter(u -> mobile.equals(u.get("mobile"))).findFirst().orElse(null);
    }

    /** Signs the user in: a fresh token, and this user becomes the current one. */
    String login(Map<String, Object> u, String type) {
        long id = (Long) u.get("userId");
        String token = "tk" + id + "x" + Long.toHexString(random.nextLong() & 0xffffffffL);
        tokens.put(token, id);
        u.put("token", token);
        u.put("loginType", type);
        current = id;
        return token;
    }

    void logout(Map<String, Object> u) {
        tokens.values().removeIf(id -> id.equals(u.get("userId")));
        u.remove("token");
        current = null;
    }

    /** The user a request acts as: by a token header or parameter, else the current user; or null. */
    Map<String, Object> userOf(StubServer.Req r) {
        for (String t : new String[]{r.header("token"), r.header("userToken"), r.header("Authorization"), r.str("token", null)}) {
            if (t == null) continue;
            Long id = tokens.get(t.replaceFirst("^Bearer ", ""));
            if (id != null) return users.get(id);
        }
        return current == null ? null : users.get(current);
    }

    /** A new six-digit code for this mobile, kept until it is used. */
    String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile, code);
        System.out.println("stub server: SMS code for " + mobile + " is " + code);
        return code;
    }

    String smsCode(String mobile) {
        return sms.get(mobile);
    }

    /** True when the code is the one last sent to this mobile; a right code is used up. */
    boolean useCode(String mobile, String code) {
        boolean ok = !code.isEmpty() && code.equals(sms.get(mobile));
        if (ok) sms.remove(mobile);
        return ok;
    }

    LinkedHashSet<Long> set(Map<Long, LinkedHashSet<Long>> m, Map<String, Object> u) {
        return m.computeIfAbsent((Long) u.get("userId"), k -> new LinkedHashSet<>());
    }

    /** Appends a record to a named log (feedback, reports, devices, ...), with an id and time. */
    Map<String, Object> log(String name, Map<String, Object> rec) {
        rec.put("id", nextId());
        rec.put("time", Content.time(System.currentTimeMillis()));
        logs.computeIfAbsent(name, k -> new ArrayList<>()).add(rec);
        return rec;
    }

    List<Map<String, Object>> log(String name) {
        return logs.getOrDefault(name, List.of());
    }

    Map<String, Object> dump() {
        List<Map<String, Object>> us = new ArrayList<>();
        for (Map<String, Object> u : users.values()) {
            Map<String, Object> c = new LinkedHashMap<>(u);
            c.remove("pwd");
            us.add(c);
        }
        return Json.obj("users", us, "current", current, "sms", sms, "comments", comments, "contLikes", contLikes,
                "commentLikes", commentLikes, "favorites", favorites, "follows", follows, "history", history, "readNotices", readNotices,
                "searches", searches, "logs", logs, "version", version);
    }
}
