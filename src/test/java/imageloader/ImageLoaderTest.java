/*
 * Image loading: ImageLoader shows a picture of the stand-in server in an ImageView through the
 * app's Glide engine (placeholder first, then the picture, cropped to the view) and calls the
 * options' loaded callback.
 */
package imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import imageoptions.ImageOptions;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    @Test
    public void showsTheServersPictureInTheView() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            ImageView view = new ImageView(app);
            // The view is never laid out, so its size comes only from these 40 by 30 layout
            // params, which Glide takes as the target size.
            view.setLayoutParams(new ViewGroup.LayoutParams(40, 30));
            AtomicBoolean loaded = new AtomicBoolean();
            ImageOptions options = ImageLoader.centerCropPlaceholderOptions().setLoadedCallback(() -> loaded.set(true));

            // If the picture is 80 by 30, as its query asks, center crop scales it by max(40/80,
            // 30/30) = 1. It then keeps the middle 40 columns, giving the 40 by 30 bitmap asserted
            // below.
            ImageLoader.getInstance().loadWithOptions(server.baseUrl() + "stub/img/1.png?w=80&h=30", view, options);
            long end = System.currentTimeMillis() + 20_000;
            // The loaded callback ends the wait. The main looper is idled every 20 ms for up to 20
            // seconds, so posted work can finish.
            while (!loaded.get() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(loaded.get());
            assertTrue(view.getDrawable() instanceof BitmapDrawable);
            assertEquals(40, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
            assertEquals(30, ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight());
        } finally {
            server.stop();
        }
    }
}
