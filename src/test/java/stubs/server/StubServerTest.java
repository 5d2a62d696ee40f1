/*
 * Test of the stand-in for the app's HTTP API (stubs/server): it starts in-process on a free port
 * and answers a wrong password with the app's error wrapper and the right one with the user.
 */
package stubs.server;

import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class StubServerTest {

    private static String post(String base, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void loginByPasswordComputesItsAnswer() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            String bad = post(server.baseUrl(), "user/loginByPwd", "{\"mobile\":\"13800138000\",\"pwd\":\"nope\"}");
            assertTrue(bad, bad.contains("\"code\":\"10002\""));
            String good = post(server.baseUrl(), "user/loginByPwd", "{\"mobile\":\"13800138000\",\"pwd\":\"123456\"}");
            assertTrue(good, good.contains("\"code\":\"200\"") && good.contains("\"userId\":10001"));
        } finally {
            server.stop();
        }
    }
}
