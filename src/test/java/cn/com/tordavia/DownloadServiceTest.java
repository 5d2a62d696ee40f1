/*
 * Drives the app's update path from the dialog to a saved file. A VersionEntity is parsed from
 * JSON whose fileUrl points at a TestApi reply, and it is handed to AutoupdateDialogActivity. The
 * yes button's tap must start HttpDownloadService, which the test then runs by hand. It polls the
 * file system until the installer appears under the name FileUtils builds from the version and
 * update time, and checks that the file holds the reply's bytes.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;

import cn.com.tordavia.android.service.HttpDownloadService;
import cn.com.tordavia.android.utils.FileUtils;
import cn.com.tordavia.android.utils.JsonUtils;
import cn.com.tordavia.whb.entity.VersionEntity;
import cn.com.tordavia.whb.ui.AutoupdateDialogActivity;

/** The update dialog's "update" starts the download service, which saves the new installer. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    @Test
    public void updateDownloadsTheInstaller() throws Exception {
        try (TestApi api = new TestApi()) {
            // Registers the body for new.apk before anything can ask for it.
            api.reply("new.apk", "APK-BYTES");
            VersionEntity v = JsonUtils.parseObject("{\"result\":0,\"data\":{\"version\":\"9.1\",\"updateTime\":7,\"fileUrl\":\""
                    + api.url("new.apk") + "\"}}", VersionEntity.class);
            Intent open = new Intent(RuntimeEnvironment.getApplication(), AutoupdateDialogActivity.class).putExtra("data", v);
            AutoupdateDialogActivity a = Robolectric.buildActivity(AutoupdateDialogActivity.class, open).setup().get();
            assertTrue(Screen.tap(a.findViewById(R.id.layout_dialog_yes)));

            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(HttpDownloadService.class.getName(), service.getComponent().getClassName());
            // Robolectric only records the started intent, so create and then startCommand (flags
            // 0, start id 1) deliver it to the service.
            Robolectric.buildService(HttpDownloadService.class, service).create().startCommand(0, 1);

            // This path must match the one the service writes: "9.1" and "7" are the version and
            // updateTime in the JSON above, so a change there needs the same change here.
            File apk = new File(FileUtils.getApkDir(a) + FileUtils.getApkFileName("9.1", "7"));
            // Polls at most 100 times, 50 ms apart, which is about five seconds. Each round idles
            // the main looper so that main-thread work posted during the download can run.
            for (int i = 0; i < 100 && !apk.exists(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(apk.exists());
            assertEquals("APK-BYTES", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        }
    }
}
