package cn.com.tordavia;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.UnaryOperator;

/**
 * The older screens' API for a test: answers each "*.action" path it was given a reply for (others
 * get {"result":0}) on 127.0.0.1, keeps the requests (path?query or body) and points the app at
 * itself through the "tordavia.api" setting.
 */
final class TestApi implements AutoCloseable {
    /**
     * The server thread adds entries while the test thread streams and indexes them;
     * CopyOnWriteArrayList allows both without locking.
     */
    final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, UnaryOperator<String>> replies = new ConcurrentHashMap<>();
    private final HttpServer server;

    TestApi() throws IOException {
        // Port 0 lets the system choose a free port, read back later through getAddress; a backlog
        // of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is always read, but it is logged only when the request has no query.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String query = exchange.getRequestURI().getRawQuery();
            String request = path + "?" + (query != null ? query : body);
            requests.add(request);
            String reply = "{\"result\":0}";
            // Every entry is tried and the last match wins. ConcurrentHashMap has no insertion
            // order, so two keys that both end the same path give no fixed choice.
            for (Map.Entry<String, UnaryOperator<String>> e : replies.entrySet()) {
                if (path.endsWith(e.getKey())) {
                    // The function receives the logged request string, so an answer can depend on
                    // parameters such as page=2.
                    reply = e.getValue().apply(request);
                }
            }
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The exact byte length is sent, so the response is not chunked.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The base ends in /api/, so the app's paths arrive as /api/…; it is set after start, once
        // the port is known.
        System.setProperty("tordavia.api", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    /** The full address of a path on this server. */
    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    /**
     * Gives a fixed reply to every request whose path ends with pathEnd; a later call for the same
     * ending replaces the earlier one.
     */
    TestApi reply(String pathEnd, String json) {
        return answer(pathEnd, request -> json);
    }

    /** A reply computed from the request (path?query or body). */
    TestApi answer(String pathEnd, UnaryOperator<String> reply) {
        replies.put(pathEnd, reply);
        return this;
    }

    @Override
    public void close() {
        // stop(0) closes at once without waiting for exchanges in progress. The property is
        // cleared so that a later screen does not call a closed port.
        server.stop(0);
        System.clearProperty("tordavia.api");
    }
}
