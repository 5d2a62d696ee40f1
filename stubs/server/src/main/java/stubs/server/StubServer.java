/*
 * A stand-in for the app's HTTP API (the Retrofit service com.quavanix.ebook.network.PaperService),
 * for local runs and tests. It listens on 127.0.0.1 only, keeps what it is sent in memory (Store),
 * and computes each answer from that state and the request (Api, Content; the older cn/com/tordavia
 * code's "*.action" API: OlderApi; the older e-paper screens' option/task API: QuavaNixApi). JDK only.
 *
 *   java -cp CLASSES stubs.server.StubServer [port]     (or -Dstub.port=PORT; default 18080)
 *   StubServer s = new StubServer().start(0); ... s.baseUrl() ... s.stop();
 *
 * Besides the app's paths it serves /stub/ helpers: state (a JSON dump of what it keeps),
 * sms?mobile= (the last code sent), version (POST to publish an app version), img/N.png,
 * h5/NAME, epaper?date=, file/NAME (NAME.pdf: a PDF of ?pages= A4 pages, default 4; the media files that
 * cards and details name say their length in X-Content-Duration, a live stream is a playlist with no end).
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class StubServer {
    private final Store store = new Store();
    private final Api api = new Api(store);
    private final OlderApi older = new OlderApi(store);
    private final QuavaNixApi quavanix = new QuavaNixApi(store);
    private HttpServer http;
    private ExecutorService pool;
    private ServerSocket oss;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 18080);
        StubServer s = new StubServer().start(port);
        System.out.println("stub server on " + s.baseUrl() + "  (seed user 13800138000 / 123456; the older code's -Dtordavia.api=" + s.baseUrl() + ")");
    }

    /** Starts listening on 127.0.0.1:port; port 0 picks a free port (see port()). */
    public synchronized StubServer start(int port) throws IOException {
        if (http != null) return this;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        // OSS's own answers name their headers as OSS does (the SDK reads "Content-Type" case-sensitively,
        // and HttpServer writes "Content-type"), so the OSS endpoint is a plain socket listener.
        oss = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        api.ossPort = oss.getLocalPort();
        Thread t = new Thread(this::acceptOss, "stub-oss");
        t.setDaemon(true);
        t.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            try {
                oss.close();
            } catch (IOException ignored) {
            }
        }
        http = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:18080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code sent to this mobile (for tests), or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.smsCode(mobile);
        }
    }

    /** Publishes an app version that app/index/loading reports (the upgrade check). */
    public void publishVersion(int versionCode, String versionName, boolean forced, String info) {
        synchronized (store) {
            store.version = Json.obj("updateVersion", String.valueOf(versionCode), "versionName", versionName,
                    "forcedUpgrade", forced, "updateInfo", info, "downloadAddress", "stub/file/app-" + versionName + ".apk");
        }
    }

    /** Whether app/index/loading offers the boot advert. */
    public void bootAd(boolean offered) {
        synchronized (store) {
            store.bootAd = offered;
        }
    }

    /** What the server keeps, as JSON (users without passwords, comments, favourites, feedback...). */
    public String stateJson() {
        synchronized (store) {
            return Json.write(store.dump());
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String query = String.valueOf(ex.getRequestURI().getRawQuery());
            if (ex.getRequestMethod().equals("PUT") || query.matches("(.*&)?(uploads|uploadId=.*)")) {
                put(ex, query);
                return;
            }
            byte[] kept;
            synchronized (store) {
                kept = store.files.get(ex.getRequestURI().getPath().replaceAll("^/+", ""));
            }
            if (kept != null) {
                send(ex, 200, "application/octet-stream", kept);
                return;
            }
            Req r = new Req(ex);
            byte[] xml;
            synchronized (store) {
                xml = r.path.startsWith("stub/") ? null : quavanix.call(r);
            }
            if (r.path.startsWith("stub/")) helper(ex, r);
            else if (xml != null) send(ex, 200, "text/xml; charset=utf-8", xml);
            else {
                Map<String, Object> res;
                synchronized (store) {
                    res = older.call(r);
                    if (res == null) res = api.call(r);
                }
                send(ex, 200, "application/json; charset=utf-8", Json.write(res).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    Json.write(Api.err(500, "stub server error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /**
     * An object the app's OSS client uploads to the endpoint of file/getOssInfo (its own port, see
     * serveOss; for a host name that is not OSS's own the SDK puts the key as the path): kept,
     * logged under "uploads", and served back to a GET of the same path. A PUT is the whole object; a resumable upload is OSS's
     * multipart upload: POST KEY?uploads starts it, PUT KEY?partNumber=N&uploadId=ID sends each
     * part, POST KEY?uploadId=ID joins the parts in order into the object. Answers are OSS's XML.
     */
    private void put(HttpExchange ex, String query) throws IOException {
        OssAnswer a = oss(ex.getRequestMethod(), ex.getRequestURI().getPath(), query,
                ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("Host"), ex.getRequestBody().readAllBytes());
        if (a.etag() != null) ex.getResponseHeaders().set("ETag", a.etag());
        send(ex, a.status(), a.type(), a.body());
    }

    private record OssAnswer(int status, String type, String etag, byte[] body) {}

    /**
     * No Authorization header or signature is read anywhere on this path, so every request is
     * served, unlike OSS, which refuses a request whose signature does not verify against the
     * bucket's keys.
     */
    private OssAnswer oss(String method, String rawPath, String query, String type, String host, byte[] data) {
        String path = rawPath.replaceAll("^/+", "");
        byte[] answer = new byte[0];
        Map<String, String> q = new LinkedHashMap<>();
        for (String kv : query.split("&")) q.put(kv.replaceAll("=.*", ""), kv.replaceAll("^[^=]*=?", ""));
        String uploadId = URLDecoder.decode(q.getOrDefault("uploadId", ""), StandardCharsets.UTF_8);
        synchronized (store) {
            Map<Object, Object> upload = store.multiparts.get(uploadId);
            if (q.containsKey("uploads")) {
                uploadId = "upload-" + store.nextId();
                store.multiparts.put(uploadId, new java.util.TreeMap<>(Map.of(0, String.valueOf(type))));
                // The Bucket named here, and in the completion answer, is always the fixed word
                // stub, unlike OSS, which names the bucket the request was sent to.
                answer = xml("InitiateMultipartUploadResult", "Bucket", "stub", "Key", path, "UploadId", uploadId);
            } else if (!uploadId.isEmpty() && upload == null) {
                return new OssAnswer(404, "application/xml", null, xml("Error", "Code", "NoSuchUpload", "Message", "no upload " + uploadId));
            } else if (upload != null && method.equals("PUT")) {
                // A part of any size is kept as sent, unlike OSS, which refuses to complete an
                // upload if any part but the last is smaller than 100 KB.
                upload.put(Integer.parseInt(q.get("partNumber")), data);
            } else {
                // The request body is ignored and every part received is joined in ascending part
                // number (the TreeMap's order, key 0 being the content type and adding no bytes),
                // unlike OSS, whose CompleteMultipartUpload takes an XML list of part numbers and
                // ETags and fails on a missing part or a wrong ETag.
                if (upload != null) {
                    store.multiparts.remove(uploadId);
                    ByteArrayOutputStream joined = new ByteArrayOutputStream();
                    upload.forEach((n, part) -> joined.writeBytes(part instanceof byte[] b ? b : new byte[0]));
                    data = joined.toByteArray();
                    type = (String) upload.get(0);
                }
                store.files.put(path, data);
                store.log("uploads", Json.obj("path", path, "size", data.length, "type", type));
                if (upload != null) answer = xml("CompleteMultipartUploadResult", "Location",
                        "http://" + host + "/" + path, "Bucket", "stub", "Key", path, "ETag", etag(data));
            }
        }
        return new OssAnswer(200, answer.length == 0 ? "text/plain" : "application/xml", etag(data), answer);
    }

    private void acceptOss() {
        while (!oss.isClosed()) {
            try {
                Socket socket = oss.accept();
                pool.execute(() -> serveOss(socket));
            } catch (IOException | java.util.concurrent.RejectedExecutionException e) {
                return;
            }
        }
    }

    /** One request to the OSS endpoint (HTTP/1.1, a body of Content-Length bytes), answered and closed. */
    private void serveOss(Socket socket) {
        try (socket; InputStream in = new BufferedInputStream(socket.getInputStream()); OutputStream out = socket.getOutputStream()) {
            String[] request = line(in).split(" ");
            Map<String, String> headers = new java.util.HashMap<>();
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                headers.put(h.substring(0, h.indexOf(':')).trim().toLowerCase(), h.substring(h.indexOf(':') + 1).trim());
            }
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            URI uri = URI.create(request[1]);
            byte[] kept;
            synchronized (store) {
                kept = store.files.get(uri.getPath().replaceAll("^/+", ""));
            }
            OssAnswer a = request[0].equals("GET") && uri.getRawQuery() == null
                    ? new OssAnswer(kept == null ? 404 : 200, "application/octet-stream", null, kept == null ? new byte[0] : kept)
                    : oss(request[0], uri.getRawPath(), String.valueOf(uri.getRawQuery()), headers.get("content-type"), headers.get("host"), body);
            out.write(("HTTP/1.1 " + a.status() + (a.status() == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + a.type()
                    + (a.etag() == null ? "" : "\r\nETag: " + a.etag()) + "\r\nContent-Length: " + a.body().length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(a.body());
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) if (c != '\r') b.write(c);
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    /**
     * The ETag is the hex of Arrays.hashCode of the bytes, for whole objects and joined multipart
     * ones alike, unlike OSS, where the ETag of an object put in one request is the MD5 of its
     * content.
     */
    private static String etag(byte[] data) {
        return "\"" + Integer.toHexString(java.util.Arrays.hashCode(data)) + "\"";
    }

    private static byte[] xml(String root, String... kv) {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><" + root + ">");
        for (int i = 0; i + 1 < kv.length; i += 2) {
            b.append('<').append(kv[i]).append('>').append(kv[i + 1].replace("&", "&amp;").replace("<", "&lt;")
                    .replace("\"", "&quot;")).append("</").append(kv[i]).append('>');
        }
        return b.append("</").append(root).append('>').toString().getBytes(StandardCharsets.UTF_8);
    }

    private void helper(HttpExchange ex, Req r) throws IOException {
        String p = r.path.substring(5), name = p.contains("/") ? p.substring(p.indexOf('/') + 1) : "";
        java.util.regex.Matcher media = Content.MEDIA_FILE.matcher(name);
        byte[] body;
        String type = "text/html; charset=utf-8";
        if (p.equals("state")) {
            type = "application/json; charset=utf-8";
            body = stateJson().getBytes(StandardCharsets.UTF_8);
        } else if (p.equals("sms")) {
            type = "application/json; charset=utf-8";
            body = Json.write(Json.obj("mobile", r.str("mobile"), "code", smsCode(r.str("mobile")))).getBytes(StandardCharsets.UTF_8);
        } else if (p.equals("version")) {
            publishVersion((int) r.num("updateVersion", 1), r.str("versionName", "1.0.0"), r.bool("forcedUpgrade"), r.str("updateInfo", ""));
            type = "application/json; charset=utf-8";
            body = Json.write(Api.ok(store.version)).getBytes(StandardCharsets.UTF_8);
        } else if (p.startsWith("img/")) {
            type = "image/png";
            body = png(name.replaceAll("\\D", ""), (int) r.num("w", 120), (int) r.num("h", 80));
        } else if (p.startsWith("file/") && name.endsWith(".pdf")) {
            type = "application/pdf";
            body = pdf(name, (int) Math.max(1, Math.min(50, r.num("pages", 4))));
        } else if (p.startsWith("file/") && media.matches()) {
            // A media file says what it holds, as a decoder reads it: its length in seconds
            // (X-Content-Duration), or, for a live stream, an HLS playlist with no end.
            Long seconds = Content.media(media);
            if (seconds == null) {
                send(ex, 404, "text/plain", ("no media file " + name).getBytes(StandardCharsets.UTF_8));
                return;
            }
            type = name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : name.endsWith(".mp3") ? "audio/mpeg" : "video/mp4";
            if (seconds < 0) {
                long seq = System.currentTimeMillis() / 6000;
                StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:" + seq + "\n");
                for (long k = seq; k < seq + 3; k++) list.append("#EXTINF:6.0,\n").append(name.replace(".m3u8", "-" + k + ".ts\n"));
                body = list.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                ex.getResponseHeaders().set("X-Content-Duration", String.valueOf(seconds));
                body = ("stub media " + name + "\n").repeat(64).getBytes(StandardCharsets.UTF_8);
            }
        } else if (p.startsWith("file/")) {
            type = "application/octet-stream";
            body = ("stub file " + name + "\n").repeat(64).getBytes(StandardCharsets.UTF_8);
        } else if (p.equals("epaper")) {
            body = page("电子报", Content.epaperHtml(r.base, r.str("date", LocalDate.now().toString())));
        } else if (p.startsWith("h5/")) {
            body = page(name, "<h1>" + name + "</h1><p>" + Content.title(name.hashCode() & 0xffff) + "</p>");
        } else {
            send(ex, 404, "text/plain", ("no stub helper " + p).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, type, body);
    }

    private static byte[] page(String title, String html) {
        return ("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + html + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** A PDF of A4 pages (the size set once on the page tree), each showing the file's name and its number. */
    private static byte[] pdf(String name, int pages) {
        List<String> objs = new java.util.ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>", "",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"));
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            String text = "BT /F1 24 Tf 72 770 Td (" + name.replaceAll("[^\\w.-]", "") + " " + (i + 1) + "/" + pages + ") Tj ET";
            kids.append(objs.size() + 1).append(" 0 R ");
            objs.add("<< /Type /Page /Parent 2 0 R /Resources << /Font << /F1 3 0 R >> >> /Contents " + (objs.size() + 2) + " 0 R >>");
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        objs.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " /MediaBox [0 0 595 842] >>");
        StringBuilder b = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A plain PNG whose colour is computed from the seed. */
    private static byte[] png(String seed, int w, int h) throws IOException {
        int n = seed.isEmpty() ? 0 : (int) (Long.parseLong(seed.length() > 12 ? seed.substring(0, 12) : seed) * 2654435761L);
        BufferedImage img = new BufferedImage(Math.min(Math.max(w, 1), 1024), Math.min(Math.max(h, 1), 1024), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((n & 0xff) / 255f, 0.45f, 0.85f)));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** One request: method, path without its leading slash, query + body parameters, headers. */
    static final class Req {
        final String method, path, base;
        final Map<String, Object> p = new LinkedHashMap<>();
        final Map<String, List<String>> headers;
        final boolean form;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            headers = ex.getRequestHeaders();
            base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            decode(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            form = type.contains("form-urlencoded");
            if (body.startsWith("{")) {
                if (Json.parse(body) instanceof Map<?, ?> m) m.forEach((k, v) -> p.put(String.valueOf(k), v));
            } else if (!body.isEmpty() && !type.contains("multipart")) decode(body);
        }

        private void decode(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int e = kv.indexOf('=');
                String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8);
                p.put(k, e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
            }
        }

        String header(String name) {
            return headers.containsKey(name) ? headers.get(name).get(0) : null;
        }

        String str(String k) {
            return str(k, "");
        }

        String str(String k, String def) {
            Object v = p.get(k);
            if (v instanceof Double d && d == Math.rint(d)) v = d.longValue();
            return v == null ? def : String.valueOf(v).trim();
        }

        /** The first of these keys that is present and not blank. */
        String any(String... keys) {
            for (String k : keys) if (!str(k).isEmpty()) return str(k);
            return "";
        }

        long num(String k, long def) {
            try {
                return (long) Double.parseDouble(str(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean bool(String k) {
            String v = str(k);
            return v.equals("true") || v.equals("1");
        }
    }
}
