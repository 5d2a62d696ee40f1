/*
 * Every call goes through request, which builds the address, sends the parameters, adds the
 * session cookie and returns the body text. The text then goes to parse, which reads it with Gson
 * into the type asked for. The overloads differ only in HTTP method and target type: the whole
 * reply as one class, or a reply whose data or dataList holds items of a class, with the type
 * built through TypeToken. Network, http and json failures are not caught here, so they reach the
 * caller's task.
 */
package cn.com.tordavia.android.base.net;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import cn.com.tordavia.android.AppConfig;
import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.AppException;
import cn.com.tordavia.android.base.entity.BaseApiDataEntity;
import cn.com.tordavia.android.base.entity.BaseApiListEntity;
import cn.com.tordavia.android.base.entity.BaseEntity;
import cn.com.tordavia.android.utils.JsonUtils;

/**
 * The older code's HTTP calls: a(...) sends a GET with the parameters in the query, b(...) a POST
 * with them as a form; each reads the JSON reply into the class asked for. A path without a
 * scheme is taken from AppConfig.apiBase(). Failures come out as AppException (network, http
 * code, json).
 */
public abstract class BaseApi {
    /**
     * Milliseconds, applied to the connect and to each read separately.
     */
    private static final int TIMEOUT = 15000;

    /** GET, the reply read as cls. */
    protected <T> T a(Context context, Class<T> cls, String url, Map<String, ?> params, Map<String, ?> extParams) {
        return parse(request("GET", url, params, extParams), cls);
    }

    /**
     * GET for the signed-in app, the reply read as cls; a failed connection is an IOException
     * (the caller turns it into AppException.io).
     */
    protected <T> T a(AppContext app, Class<T> cls, String url, Map<String, ?> params, Map<String, ?> extParams) throws IOException {
        try {
            // The cast selects the Context overload, so this method does not call itself.
            return a((Context) app, cls, url, params, extParams);
        } catch (AppException e) {
            // Only network failures caused by an IOException are unwrapped; http and json failures
            // pass on unchanged.
            if (e.getType() == AppException.TYPE_NETWORK && e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw e;
        }
    }

    protected <T> T a(Context context, Class<T> cls, String url) {
        return a(context, cls, url, null, null);
    }

    /** GET, the reply's data read as one cls. */
    protected <T> BaseApiDataEntity<T> a(Context context, String url, Class<T> cls, Map<String, ?> params) {
        // Example: cls UserBean gives the type BaseApiDataEntity<UserBean>, so data is read as a
        // UserBean rather than as a map.
        return parse(request("GET", url, params, null), TypeToken.getParameterized(BaseApiDataEntity.class, cls).getType());
    }

    /** GET, the reply's dataList read as cls items. */
    protected <T extends BaseEntity> BaseApiListEntity<T> a(Context context, String url, Class<T> cls, Map<String, ?> params, Map<String, ?> extParams) {
        return parse(request("GET", url, params, extParams), TypeToken.getParameterized(BaseApiListEntity.class, cls).getType());
    }

    /** POST, the reply's dataList read as cls items. */
    protected <T extends BaseEntity> BaseApiListEntity<T> b(Context context, String url, Class<T> cls, Map<String, ?> params) {
        return parse(request("POST", url, params, null), TypeToken.getParameterized(BaseApiListEntity.class, cls).getType());
    }

    /** POST, the reply read as cls. */
    protected <T> T b(Context context, Class<T> cls, String url, Map<String, ?> params, Map<String, ?> extParams) {
        return parse(request("POST", url, params, extParams), cls);
    }

    /** The parameters as JSON, encrypted with the session's key (Base64). */
    public static String getAesEncryptParams(Map<String, ?> params) {
        try {
            // Any exception on the way, from building the JSON to encrypting, comes out as an
            // encrypt failure.
            return AppContext.getLoginAesEncrypt().encrytorAsString(JsonUtils.toJSONString(params).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw AppException.encrypt(e);
        }
    }

    private static <T> T parse(String body, Type type) {
        try {
            T t = JsonUtils.gson().fromJson(body, type);
            // Gson returns null for an empty body or a literal null, and that is reported as a
            // json failure instead of being handed back.
            if (t == null) {
                throw AppException.json(new JsonParseException("empty reply"));
            }
            return t;
        } catch (JsonParseException e) {
            throw AppException.json(e);
        }
    }

    /**
     * Keys and values are URL-encoded in UTF-8, params come before extParams, and entries with a
     * null value are left out, so a key found in both maps is sent twice. Example: {a=1, b=null}
     * and {c="x y"} give a=1&c=x+y.
     */
    static String form(Map<String, ?> params, Map<String, ?> extParams) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, ?> map : new Map[]{params, extParams}) {
            if (map == null) {
                continue;
            }
            for (Map.Entry<String, ?> e : map.entrySet()) {
                if (e.getValue() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                        .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
            }
        }
        return sb.toString();
    }

    private static String request(String method, String url, Map<String, ?> params, Map<String, ?> extParams) {
        // Absolute addresses are used as they are; anything else is appended to the API base.
        String full = url.startsWith("http://") || url.startsWith("https://") ? url : AppConfig.apiBase() + url;
        String query = form(params, extParams);
        boolean post = "POST".equals(method);
        if (!post && !query.isEmpty()) {
            // GET keeps an existing query: path?id=3 with t=1 becomes path?id=3&t=1, and a bare
            // path becomes path?t=1.
            full += (full.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(full).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setRequestMethod(method);
            // No Cookie header is sent before the app instance exists or when it holds no cookie.
            String cookie = AppContext.getInstance() == null ? null : AppContext.getInstance().getCookie();
            if (cookie != null) {
                conn.setRequestProperty("Cookie", cookie);
            }
            if (post) {
                // POST sends the same encoded text as the body instead of in the query.
                byte[] bytes = query.getBytes(StandardCharsets.UTF_8);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = conn.getResponseCode();
            // Any status other than 200 fails. The AppException thrown here is not an IOException,
            // so it skips the catch below and keeps its http kind.
            if (status != HttpURLConnection.HTTP_OK) {
                throw AppException.http(status);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                // Reads until the stream ends; the whole body is held in memory and then decoded
                // as UTF-8.
                while ((n = in.read(chunk)) > 0) {
                    buf.write(chunk, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } catch (IOException e) {
            throw AppException.network(e);
        } finally {
            // The connection is released on every path, success or failure.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
