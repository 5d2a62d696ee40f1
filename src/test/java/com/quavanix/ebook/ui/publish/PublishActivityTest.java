/*
 * The publish screen from the start: an activity's 上传作品 opens it; two pictures handed back by the
 * image picker upload one at a time through the OSS client to the endpoint the server names; the
 * submit button stays off until the work is ready; submitting while the second still uploads shows
 * the upload dialog with its progress, which closes when the upload is done; the work then reaches
 * the server with its title, text and the uploaded pictures, and the screen closes.
 */
package com.quavanix.ebook.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.quavanix.ebook.Screen;
import com.quavanix.ebook.databinding.ActivityPublishBinding;
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem;
import com.quavanix.ebook.lib.mediapicker.data.MediaDataSource;
import com.quavanix.ebook.lib.mediapicker.ui.ImagePickerActivity;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.mine.MineScreens;
import com.quavanix.ebook.ui.publish.dialog.SubmitDialogFragment;
import com.quavanix.ebook.ui.publish.view.grouppicture.GroupPictureItemView;

import app.constants.Router;
import event.PublishEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import registry.PresenterCenter;
import stubs.server.StubServer;
import task.PublishSubmitTask;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PublishActivityTest {

    @Test
    public void picturesAndATextArePublishedWithTheUploadShown() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Screen screen = MineScreens.startSignedIn();
            Router.INSTANCE.openActDetail(1001);
            screen.settle(2000, 6000);
            assertTrue(screen.tap("上传作品"));
            PublishActivity publish = (PublishActivity) screen.top();
            ActivityPublishBinding binding = publish.getBinding();
            assertFalse(binding.submit.isEnabled());

            binding.groupPic.performClick();
            screen.settle(1500, 5000);
            Activity picker = screen.top();
            assertTrue(String.valueOf(picker), picker instanceof ImagePickerActivity);
            ArrayList<ImageItem> picked = new ArrayList<>();
            for (String name : new String[]{"one.png", "two.png"}) {
                File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
                try (FileOutputStream out = new FileOutputStream(picture)) {
                    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                picked.add(MediaDataSource.createImageItemFromPath(picture.getPath()));
            }
            picker.finish();
            shadowOf(publish).receiveResult(picker.getIntent(), Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA", picked));
            binding.titleEdit.setText("我的作品");
            binding.desc.setText("作品的介绍");
            GroupPictureItemView first = (GroupPictureItemView) binding.groupPictureRoot.getChildAt(0);
            // The main thread's tasks one by one up to the first picture's upload: the second's is then under way.
            for (long end = System.currentTimeMillis() + 10_000; first.getState() != 1 && System.currentTimeMillis() < end; ) {
                if (shadowOf(Looper.getMainLooper()).isIdle()) {
                    Thread.sleep(10);
                } else {
                    shadowOf(Looper.getMainLooper()).runOneTask();
                }
            }
            // What choosing a video does: the work counts as ready.
            PresenterCenter.getInstance().getRegistry(PublishSubmitTask.class).setReady(true);
            EventBus.getDefault().post(PublishEvent.Refresh.INSTANCE);
            assertTrue(binding.submit.isEnabled());

            binding.submit.performClick();
            SubmitDialogFragment dialog = (SubmitDialogFragment) publish.getSupportFragmentManager().findFragmentByTag("SubmitDialogFragment");
            assertEquals("50%", dialog.getBinding().progressStr.getText().toString());
            screen.settle(1500, 8000);
            assertFalse(dialog.isAdded()); // closed once the second picture is up
            binding.submit.performClick();
            UiTestSupport.await(publish::isFinishing);
            String state = server.stateJson();
            assertTrue(state, publish.isFinishing() && state.contains("\"title\":\"我的作品\"") && state.contains("作品的介绍"));
            assertTrue(state, state.matches("(?s).*\"uploads\":\\[\\{\"path\":\"(img/[^\"]+\\.png)\".*\"path\":\"(img/[^\"]+\\.png)\".*"));
            assertTrue(state, state.matches("(?s).*\"imgs\":\\[\\{[^]]*img/[^]]*\\},\\{[^]]*img/.*"));
        } finally {
            server.stop();
            System.clearProperty("paper.baseUrl");
        }
    }
}
