/*
 * The app's network job: a PaperService call built by OkHttpUtil (OkHttp, Retrofit, Gson, RxJava)
 * goes over HTTP to the stand-in API server on 127.0.0.1 and comes back as the app's bean.
 */
package cn.bratetia.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import cn.bratetia.http.utils.OkHttpUtil;

import com.quavanix.ebook.bean.Login;
import com.quavanix.ebook.network.PaperService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitOverHttpTest {

    @Test
    public void loginRequestGoesOverHttpAndParsesTheAnswer() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            // Retrofit is built directly rather than through NetworkManager. It gets three
            // 5-second timeouts, a null final argument and one converter and one call-adapter
            // factory. The adapter must return an RxJava stream, because the call below uses
            // blockingFirst.
            PaperService service = OkHttpUtil.INSTANCE.getRetrofitBuilder(server.baseUrl(),
                    OkHttpUtil.INSTANCE.getOkHttpBuilder(5, 5, 5, java.util.concurrent.TimeUnit.SECONDS, null).build(),
                    new java.util.ArrayList<>(java.util.Collections.singletonList(converter.ConverterFactories.create())),
                    new java.util.ArrayList<>(java.util.Collections.singletonList(calladapter.CallAdapterFactories.create())))
                    .build().create(PaperService.class);
            Map<String, String> params = new HashMap<>();
            params.put("mobile", "13800138000");
            params.put("pwd", "123456");
            // blockingFirst waits on the test thread for the parsed Login. The code comes back as
            // a String, so it is compared with "200".
            Login login = service.loginRequest(params).blockingFirst();
            assertEquals("200", login.getCode());
            assertNotNull(login.getUserInfo());

            // The same map is reused with only the password changed. The server must answer with
            // the code "10002" instead of throwing.
            params.put("pwd", "wrong");
            assertEquals("10002", service.loginRequest(params).blockingFirst().getCode());
        } finally {
            server.stop();
        }
    }
}
