/*
 * Editing the nickname (SetNickNamePresenter): the new name comes back in the user's profile; a
 * name another user has is refused with the server's message.
 */
package com.quavanix.ebook.ui.mine.registerNew.setNickName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.quavanix.ebook.bean.MineUsers;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.mine.RecordingView;
import com.quavanix.ebook.ui.mine.userinfo.UserInfoView;

import config.AppConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import service.NetworkManager;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetNickNamePresenterTest {

    /**
     * showLoadFailure stays empty; a refusal is read from prompts, which RecordingView keeps.
     */
    static class View extends RecordingView implements UserInfoView {
        MineUsers loaded;

        @Override
        public void showLoadFailure() {
        }

        @Override
        public void onUserInfoLoaded(MineUsers mineUsers) {
            loaded = mineUsers;
        }
    }

    @Test
    public void changesTheNicknameAndRefusesATakenOne() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            // signIn runs before anything else, so the first update is made as a signed-in user.
            UiTestSupport.signIn();
            View view = new View();
            Map<String, String> params = new HashMap<>();
            params.put("sname", "晨读者");
            new SetNickNamePresenter(view).updateNickName(params);
            // The test waits on onUserInfoLoaded, because the new name is read from the profile
            // that the callback hands back.
            UiTestSupport.await(() -> view.loaded != null);
            assertEquals("晨读者", view.loaded.getData().getUserInfo().getSname());

            View other = new View();
            Map<String, String> again = new HashMap<>();
            again.put("sname", "晨读者");
            // A second user, signed up with an SMS code, asks for the same name.
            PaperService service = NetworkManager.getInstance().create(PaperService.class);
            Map<String, String> code = new HashMap<>();
            code.put("mobile", "13911113333");
            // The code is asked for first so that smsCode has one to return; checkVerCode then
            // needs the mobile and the code in the same map.
            service.getVerCode(code).blockingFirst();
            code.put("verCode", server.smsCode("13911113333"));
            service.checkVerCode(code).blockingFirst();
            new SetNickNamePresenter(other).updateNickName(again);
            // The test waits for a prompt rather than a load, because the refused update shows a
            // message and, as assertNull confirms, never calls onUserInfoLoaded.
            UiTestSupport.await(() -> !other.prompts.isEmpty());
            assertNull(other.loaded);
            assertEquals("该昵称已被占用", other.prompts.get(0));
        } finally {
            server.stop();
        }
    }
}
