/*
 * The app's image job: a picture file goes through the app's Glide setup (GlideHelper's request
 * manager, Glide's decoder on its worker threads) and comes back as a decoded bitmap.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideDecodeTest {

    @Test
    public void pngFileDecodesThroughTheAppsGlide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the pixels come back
            // exact.
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // submit starts the load off the test thread and returns a future of the decoded bitmap.
        Future<Bitmap> future = GlideHelper.getRequestManager(app).asBitmap().load(file).submit();
        long end = System.currentTimeMillis() + 20_000;
        // While waiting, the main looper is idled so any work the load posts there can run; the
        // wait ends after 20 seconds.
        while (!future.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // If the load is still not done, get throws after one second instead of blocking the test.
        Bitmap decoded = future.get(1, TimeUnit.SECONDS);
        assertEquals(40, decoded.getWidth());
        assertEquals(30, decoded.getHeight());
        // The centre pixel of the 40 by 30 picture must still be red.
        assertEquals(Color.RED, decoded.getPixel(20, 15));
    }
}
