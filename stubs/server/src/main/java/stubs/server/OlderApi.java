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
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class OlderApi {
    /** An older path: SECTION/NAME.action or applogin, after any prefix of the base address. */
    private static final Pattern PATH = Pattern.compile("(?:^|/)(\\w+/\\w+\\.action|applogin)$");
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
            Map<?, ?> info = (Map<?, ?>) Json.parse(aes(key, Cipher.DECRYPT_MODE, r.str("loginInfo")));
            Map<String, Object> u = st.byMobile(String.valueOf(info.get("code")));
            if (u == null) return fail(3, "账号不存在");
            if (!String.valueOf(info.get("password")).equals(u.get("pwd"))) return fail(2, "密码错误");
            st.tokens.put(r.str("token"), (Long) u.get("userId"));
            st.current = (Long) u.get("userId");
            return ok("isSuccess", true, "score", score(u), "userinfo", aes(key, Cipher.ENCRYPT_MODE, Json.write(userinfo(u))));
        }
        if (path.equals("applogin")) {
            Map<String, Object> u = st.byMobile(rsa(r.str("user_mobile")));
            if (u == null) return fail(3, "账号不存在");
            String token = "club" + st.nextId();
            st.tokens.put(token, (Long) u.get("userId"));
            st.log("clubLogins", Json.obj("userId", u.get("userId"), "name", rsa(r.str("user_name"))));
            return ok("token", token);
        }
        Long id = st.tokens.get(r.str("token"));
        Map<String, Object> u = id == null ? null : st.users.get(id);
        if (u == null) return fail(1001, "登录已失效，请重新登录");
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
            case "user/buildUrlWithSign.action":
                return ok("data", r.base + "stub/h5/mall?userId=" + id + "&score=" + score(u));
            case "content/mySigns.action": {
                Set<String> days = signs.stream().map(s -> (String) s.get("date")).collect(Collectors.toSet());
                int streak = 0;
                for (LocalDate d = signed ? LocalDate.now() : LocalDate.now().minusDays(1); days.contains(d.toString()); d = d.minusDays(1)) streak++;
                return ok("data", Json.obj("signFlag", signed, "signDay", streak, "myTotalScore", score(u),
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
                return fail(404, "no such path: " + path);
        }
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
