/*
 * The publish screen (PublishActivity with its presenter and the picture and video cells): the
 * submit button stays off until the work is ready, and a ready work goes to the stand-in server
 * with the title and text typed in, after which the screen closes.
 */
package com.quavanix.ebook.ui.publish;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.quavanix.ebook.R;
import com.quavanix.ebook.databinding.ActivityPublishBinding;
import com.quavanix.ebook.ui.UiTestSupport;

import config.AppConfig;
import event.PublishEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import registry.PresenterCenter;
import stubs.server.StubServer;
import task.PublishSubmitTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublishActivityTest {

    @Test
    public void aReadyWorkGoesToTheServerWithItsTitle() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            UiTestSupport.signIn();
            ActivityController<PublishActivity> controller = Robolectric.buildActivity(PublishActivity.class,
                    new Intent().putExtra("contId", 1001L));
            controller.get().setTheme(R.style.AppTheme);
            PublishActivity activity = controller.setup().get();
            ActivityPublishBinding binding = activity.getBinding();
            assertFalse(binding.submit.isEnabled());

            binding.titleEdit.setText("我的作品");
            binding.desc.setText("作品的介绍");
            // What choosing a video does: the work counts as ready.
            PresenterCenter.getInstance().getRegistry(PublishSubmitTask.class).setReady(true);
            EventBus.getDefault().post(PublishEvent.Refresh.INSTANCE);
            assertTrue(binding.submit.isEnabled());

            binding.submit.performClick();
            UiTestSupport.await(activity::isFinishing);
            assertTrue(activity.isFinishing());
            assertTrue(server.stateJson().contains("\"title\":\"我的作品\""));
            controller.destroy();
        } finally {
            server.stop();
        }
    }
}
