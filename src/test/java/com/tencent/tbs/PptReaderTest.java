/*
 * Each test writes a two-slide pptx into a temporary folder through deck, either plain or
 * agile-encrypted, with its first slide titled from the title field. open wires the activity, the
 * root view and a recording listener into PptReader, then calls openBook. The test then reads the
 * recorded callbacks with waitFor or last, and drives the reader with doAction, idling the main
 * looper so the reader's posted work runs. A new instance per test gives each test its own
 * activity, reader and action list.
 */
package com.tencent.tbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.mtt.external.reader.IReaderCallbackListener;
import com.tencent.tbs.license.ppt.PptReader;
import com.tencent.tbs.license.ppt.TextParagraph;

import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.EncryptionMode;
import org.apache.poi.poifs.crypt.Encryptor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.xslf.usermodel.SlideLayout;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFSlideLayout;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The presentation reader as the browser host drives it (the host is not in the tree): an
 * activity's root view, a listener, openBook on a pptx written here, then the host's actions.
 */
@RunWith(RobolectricTestRunner.class)
public class PptReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * A CopyOnWriteArrayList lets waitFor remove an entry inside its own for-each, and lets the
     * listener add entries while a loop is reading the list, without
     * ConcurrentModificationException.
     */
    private final List<Object[]> actions = new CopyOnWriteArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout root = new FrameLayout(activity);
    private final PptReader reader = new PptReader();
    /**
     * deck reads this when it writes the first slide, so a test must change it before calling
     * deck.
     */
    private String title = "Quarterly report";

    @Test
    public void opensADeckAndShowsItsPages() throws Exception {
        open(deck(null));
        assertEquals(2, ((Bundle) waitFor(303)[2]).getInt("totalpage"));
        ViewGroup pages = (ViewGroup) reader.getScrollView().getChildAt(0);
        assertEquals(2, pages.getChildCount());
        assertEquals("Quarterly report", pages.getChildAt(0).getContentDescription());
        assertEquals("Next steps", pages.getChildAt(1).getContentDescription());
        BitmapDrawable page = (BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable();
        // 720 by 540 is the default page size, in points, of a new XMLSlideShow, so each page
        // bitmap is drawn at one pixel per point.
        assertEquals(720, page.getBitmap().getWidth());
        assertEquals(540, page.getBitmap().getHeight());

        reader.doAction(22, null, null);
        Bundle jump = new Bundle();
        jump.putInt("page", 1);
        // After action 22 and a 307 with page 1, root's first child holds the second slide, so
        // page is zero-based. The last callback with action 1 reports cur_page as 2, which is
        // one-based.
        reader.doAction(307, jump, null);
        idle();
        ViewGroup single = (ViewGroup) root.getChildAt(0);
        assertEquals("Next steps", single.getChildAt(0).getContentDescription());
        assertEquals(2, ((Bundle) last(1)[1]).getInt("cur_page"));
    }

    @Test
    public void protectedDeckOpensWithTheRightPassword() throws Exception {
        open(deck("secret"));
        // Opening the encrypted deck makes the reader call back action 19 with 5 as its second
        // argument, and also send action 312, which the listener in open answered with
        // encrypt_support.
        assertEquals(5, waitFor(19)[2]);
        assertTrue(last(312) != null);
        Bundle result = new Bundle();
        // The same result Bundle is reused, so the second check must itself overwrite the false
        // left there by the first.
        reader.doAction(309, pwd("guess"), result);
        assertFalse(result.getBoolean("validpass"));
        reader.doAction(309, pwd("secret"), result);
        assertTrue(result.getBoolean("validpass"));
        assertEquals(2, ((Bundle) waitFor(303)[2]).getInt("totalpage"));
        ViewGroup pages = (ViewGroup) reader.getScrollView().getChildAt(0);
        assertEquals("Next steps", pages.getChildAt(1).getContentDescription());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void aLongTitleIsLaidOutInLinesOfItsShape() throws Exception {
        title = "Quarterly report of the northern and southern sales regions with the outlook for next year";
        open(deck(null));
        waitFor(303);
        View page = ((ViewGroup) reader.getScrollView().getChildAt(0)).getChildAt(0);
        TextParagraph text = ((List<TextParagraph>) page.getTag()).get(0);
        assertTrue(text.getLines().size() > 1);
        assertEquals(title, text.getPlainText());
        assertEquals(title, text.getText(0));
    }

    private File deck(String password) throws Exception {
        XMLSlideShow show = new XMLSlideShow();
        // The TITLE_ONLY layout of the first master gives each slide a title placeholder at index
        // 0. The tests later find that text as the page's content description.
        XSLFSlideLayout layout = show.getSlideMasters().get(0).getLayout(SlideLayout.TITLE_ONLY);
        show.createSlide(layout).getPlaceholder(0).setText(title);
        show.createSlide(layout).getPlaceholder(0).setText("Next steps");
        File file = tmp.newFile("deck.pptx");
        try (OutputStream out = new FileOutputStream(file)) {
            if (password == null) {
                show.write(out);
            } else {
                // Agile encryption puts the encrypted package inside a POIFS container. The data
                // stream must be closed before writeFilesystem, because closing it is what writes
                // the encrypted package into fs.
                POIFSFileSystem fs = new POIFSFileSystem();
                Encryptor encryptor = new EncryptionInfo(EncryptionMode.agile).getEncryptor();
                encryptor.confirmPassword(password);
                try (OutputStream data = encryptor.getDataStream(fs)) {
                    show.write(data);
                }
                fs.writeFilesystem(out);
            }
        }
        return file;
    }

    private void open(File file) {
        activity.setContentView(root);
        reader.setActivity(activity);
        reader.setRootView(root);
        reader.setListener(new IReaderCallbackListener() {
            @Override
            public void callbackAction(int action, Object arg1, Object arg2) {
                // Action 312 is answered in its own Bundle before it is recorded, so the reader
                // already sees encrypt_support as true when the call returns.
                if (action == 312) {
                    ((Bundle) arg2).putBoolean("encrypt_support", true);
                }
                actions.add(new Object[] {action, arg1, arg2});
            }

            @Override public void onScroll(float value) { }
            @Override public void onScrollBegin(float value) { }
            @Override public void onScrollEnd(float value) { }
            @Override public void onScaleBegin(float scale) { }
            @Override public void onScaleEnd(float scale) { }
            @Override public void onSingleTap(int x, int y) { }
        });
        reader.openBook(file.getPath(), "pptx");
    }

    private Object[] waitFor(int action) throws InterruptedException {
        // Runs up to 500 rounds of idle plus a 20 ms sleep, about ten seconds. A found entry is
        // removed, so waiting again for the same action needs a new callback. One more idle then
        // runs the work posted along with it.
        for (int i = 0; i < 500; i++) {
            idle();
            for (Object[] a : actions) {
                if ((int) a[0] == action) {
                    actions.remove(a);
                    idle();
                    return a;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no action " + action + " in " + actions.size());
    }

    private Object[] last(int action) {
        Object[] found = null;
        for (Object[] a : actions) {
            found = (int) a[0] == action ? a : found;
        }
        return found;
    }

    private static Bundle pwd(String pwd) {
        Bundle b = new Bundle();
        b.putString("pwd", pwd);
        return b;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
