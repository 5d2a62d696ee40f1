/*
 * The HTTP layer: a PaperService from NetworkManager (base URL from AppConfig, common headers)
 * calls the stand-in server; a good answer comes out of SimpleMapping as its body, a "not OK" one
 * reaches the subscriber's doError as a server-side ApiException with the server's code.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.bratetia.http.exception.ApiException;
import cn.bratetia.http.mapping.SimpleMapping;
import cn.bratetia.http.subscriber.SimpleObserverSubscriber;

import com.quavanix.ebook.bean.WelcomeInfo;
import com.quavanix.ebook.network.PaperService;

import config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkManagerTest {

    @Test
    public void answersAreMappedAndServerErrorsBecomeApiExceptions() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            // Points the app at this server before the service is created.
            AppConfig.setBaseUrl(server.baseUrl());
            PaperService service = NetworkManager.getInstance().create(PaperService.class);

            // SimpleMapping returns the answer's data as WelcomeInfo. Api's app/index/loading
            // handler always fills privacyPolicyUrl, so a null here means the body was lost in
            // mapping.
            WelcomeInfo info = service.getLoading().map(new SimpleMapping<WelcomeInfo>()).blockingFirst();
            assertNotNull(info.getPrivacyPolicyUrl());

            List<ApiException> errors = new ArrayList<>();
            Map<String, Object> params = new HashMap<>();
            params.put("commentId", 1);
            // No sign-in happens in this test, so Api's comment/delComment answers code 10005.
            // SimpleMapping turns that wrapper into an ApiException for doError.
            service.deleteComment(params).map(new SimpleMapping<String>())
                    .subscribe(new SimpleObserverSubscriber<String>() {
                        @Override
                        public void doNext(String element) {
                        }

                        @Override
                        public void doError(ApiException e) {
                            errors.add(e);
                        }
                    });
            // These asserts run right after subscribe with no wait, so the error must arrive
            // before subscribe returns. isApi marks the error as coming from the server's answer.
            assertEquals(1, errors.size());
            assertEquals(10005, errors.get(0).getCode());
            assertTrue(errors.get(0).isApi());
        } finally {
            server.stop();
        }
    }
}
