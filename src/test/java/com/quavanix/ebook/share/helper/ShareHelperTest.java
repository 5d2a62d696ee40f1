/*
 * The article share job: ShareHelper builds the share content of an article, shows the poster
 * card panel, draws its posters from the cover, and the panel's platform icons act on a tap
 * (no WeChat here; Weibo goes to the ShareSDK stand-in, which answers "client not installed"); a
 * poster tapped in the panel opens in the preview panel, to share as a picture.
 */
package com.quavanix.ebook.share.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.body.DateInfoBody;
import com.quavanix.ebook.body.ShareBody;
import com.quavanix.ebook.share.ShareMoreCardDialogFragment;
import com.quavanix.ebook.share.SharePreviewCardDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareHelperTest {

    @Test
    public void sharingAnArticleDrawsPostersAndThePanelActsOnTaps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShareMoreCardDialogFragment panel = openPanel();
        // The share content: the link to copy and the Weibo text, from the article.
        assertEquals("http://127.0.0.1/news/1001", panel.getNameHolder().getName());
        assertEquals("文章标题", panel.getArticleInfo().getAuthor());
        assertTrue(panel.getItemInfo().getCode().contains("http://127.0.0.1/news/1001"));
        // The two cover posters were drawn, 1125 x 2001 PNGs, and the panel shows them.
        List<String> posters = panel.getShareBuilder().getImagePaths();
        assertEquals(2, posters.size());
        for (String path : posters) {
            // inJustDecodeBounds reads only a file's width and height; both posters must be 1125
            // by 2001 even though the cover is 60 by 40.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            assertEquals(1125, bounds.outWidth);
            assertEquals(2001, bounds.outHeight);
        }
        RecyclerView row = panel.requireView().findViewById(R.id.ic);
        // There is one adapter item per poster.
        assertEquals(2, row.getAdapter().getItemCount());

        // WeChat is not installed: the panel says so and stays.
        tapIcon(panel, "微信好友");
        assertEquals(app.getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast());
        assertTrue(panel.isAdded());

        // Weibo: the share is handed to ShareSDK, the panel closes, and the stand-in's answer
        // (no client) reaches the share listener.
        tapIcon(panel, "微博");
        // The failure toast arrives asynchronously, so it is polled for; waitForToast never fails
        // on its own, so the assertion right after it does the checking.
        waitForToast("分享失败");
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertFalse(panel.isAdded());
    }

    @Test
    public void aTappedPosterOpensInThePreviewPanelToShareAsAPicture() throws Exception {
        ShareMoreCardDialogFragment panel = openPanel();
        String poster = panel.getShareBuilder().getImagePaths().get(0);
        // Taken while the panel is still added: once the panel is dismissed,
        // getParentFragmentManager would throw IllegalStateException.
        FragmentManager fm = panel.getParentFragmentManager();
        RecyclerView row = panel.requireView().findViewById(R.id.ic);
        // Taps ec in the first row item; the idle runs the dismiss and the preview's transaction.
        assertTrue(Screen.tap(row.getChildAt(0).findViewById(R.id.ec)));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(panel.isAdded());
        SharePreviewCardDialogFragment preview = (SharePreviewCardDialogFragment) fm.findFragmentByTag("share_preview");
        assertNotNull(preview);
        // The picture to share is the poster: the saved file, the Weibo picture and the QQ image.
        assertEquals(poster, preview.getTextHolder().getText());
        assertEquals(poster, preview.getItemInfo().getLabel());
        assertEquals(poster, preview.getBookMeta().getSummary());
        assertEquals("http://127.0.0.1/news/1001", preview.getNameHolder().getName());

        tapIcon(preview, "QQ好友");
        // The QQ tap is expected to raise the toast holding string T2; the Weibo tap after it
        // fails and closes the preview.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.T2), ShadowToast.getTextOfLatestToast());
        tapIcon(preview, "微博");
        waitForToast("分享失败");
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertFalse(preview.isAdded());
    }

    /** Shares an article whose cover is a local picture and waits for its two posters. */
    private static ShareMoreCardDialogFragment openPanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A 60 by 40 solid blue PNG in the cache dir serves as the cover; its path is passed as
        // both the third and the eighth ShareBody argument, and the fourth is the article link the
        // tests look for.
        File cover = new File(app.getCacheDir(), "cover.png");
        Bitmap coverBitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        coverBitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(cover)) {
            coverBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShareBody body = new ShareBody(null, "http://127.0.0.1/qr/1001", cover.getAbsolutePath(),
                "http://127.0.0.1/news/1001", null, "摘要", "文章标题", cover.getAbsolutePath(),
                new DateInfoBody("13", null, null, null, null, null, null, "12", null, "星期日", 2026),
                null, null, false, null, null, null);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme goes on before setup, because AppCompatActivity refuses to build its
        // views under a non-AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();

        new ShareHelper().share(body, activity.getSupportFragmentManager());

        // Polls for up to 30 s of wall time. Each pass idles the main looper, then sleeps 20 ms so
        // work off the main thread can progress, and the loop stops once the fragment tagged share
        // exists with two poster paths.
        ShareMoreCardDialogFragment panel = null;
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            panel = (ShareMoreCardDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("share");
            List<String> posters = panel == null ? null : panel.getShareBuilder().getImagePaths();
            if (posters != null && posters.size() == 2) {
                break;
            }
            Thread.sleep(20);
        }
        // Only the panel's presence is asserted; if the wait ran out with fewer posters, the
        // callers' own checks catch it.
        assertNotNull(panel);
        // One more idle runs anything posted after the second poster arrived.
        shadowOf(Looper.getMainLooper()).idle();
        return panel;
    }

    private static void waitForToast(String text) throws InterruptedException {
        // At most 100 passes of about 20 ms each, roughly two seconds; on time-out it returns
        // quietly and leaves the check to the caller.
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void tapIcon(Fragment panel, String title) {
        RecyclerView icons = panel.requireView().findViewById(R.id.Pg);
        for (int i = 0; i < icons.getAdapter().getItemCount(); i++) {
            // Scrolls to each position and idles first, because RecyclerView binds holders only
            // for items on screen and findViewHolderForAdapterPosition would otherwise return
            // null.
            icons.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View item = icons.findViewHolderForAdapterPosition(i).itemView;
            TextView text = item.findViewById(R.id.Bl);
            // Matched on the label's text with contentEquals, since getText returns a
            // CharSequence; the first match is tapped, and the looper is idled so the tap's effect
            // is visible on return.
            if (text != null && title.contentEquals(text.getText())) {
                assertTrue(Screen.tap(item));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // No icon carries that label, so the test fails rather than tapping nothing.
        throw new AssertionError("no icon " + title);
    }
}
