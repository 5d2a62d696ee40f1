/*
 * Runs DocxReaderImpl inside a plain Robolectric activity on docx files that Apache POI writes
 * into the cache directory, one plain and one encrypted with a password. The reader's listener
 * callbacks are routed by hand into a FileReaderControl, and the test fills in and confirms that
 * control's password dialogs. A ComponentHost sends the control's actions back into the reader.
 * The reader works on its own thread, so every check goes through waitFor, which idles the main
 * looper between short sleeps. texts reads the paragraphs back out of the ReaderView under the
 * root.
 */
package com.tencent.tbs;

import static com.tencent.tbs.PasswordDialogTest.findEdit;
import static com.tencent.tbs.PasswordDialogTest.findText;
import static com.tencent.tbs.PasswordDialogTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.mtt.external.reader.IReaderCallbackListener;
import com.tencent.tbs.license.ppt.DocxReaderImpl;
import com.tencent.tbs.license.ppt.ReaderView;
import com.tencent.tbs.ug.component.ComponentHost;
import com.tencent.tbs.ug.component.business.FileInfo;
import com.tencent.tbs.ug.component.business.FileReaderControl;
import com.tencent.tbs.ug.component.business.FileReaderParams;
import com.tencent.tbs.ug.component.business.ui.PasswordErrorDialog;
import com.tencent.tbs.ug.component.business.ui.PasswordInputDialog;

import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.EncryptionMode;
import org.apache.poi.poifs.crypt.Encryptor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The docx reader as the browser host drives it: a document's paragraphs show in the root, and a
 * protected one asks for its password through FileReaderControl's dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class DocxReaderTest {

    @Test
    public void showsParagraphsAndAsksForThePassword() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        DocxReaderImpl reader = new DocxReaderImpl();
        // Both files are written before the reader opens either. The plain one has two paragraphs,
        // the first mixing Chinese and Latin text.
        File plain = docx(activity.getCacheDir(), "plain.docx", null, "第一段 The first paragraph", "The second paragraph");
        File locked = docx(activity.getCacheDir(), "locked.docx", "secret", "The protected text");
        // The host stand-in joins the reader's callbacks to FileReaderControl and its 5062 to 309.
        ComponentHost host = new ComponentHost() {
            public void doAction(int type, Object arg, Object result) {
                reader.doAction(type == 5062 ? 309 : type, arg, result);
            }

            public CallbackListener getCallbackListener() {
                return (type, a1, a2) -> { };
            }
        };
        // The control is built on the locked file, the only one that takes the password path, and
        // shows its dialogs over the same activity.
        FileReaderControl control = new FileReaderControl(new FileReaderParams(activity, host,
                new FileInfo(locked.getPath(), locked.getName()), root));
        // Holds the second argument of every action-19 callback in arrival order. The asserts
        // expect 0 for the plain file and 5 for the locked one.
        List<Object> results = new ArrayList<>();
        reader.setActivity(activity);
        reader.setRootView(root);
        reader.setListener(new IReaderCallbackListener() {
            public void callbackAction(int action, Object a1, Object a2) {
                if (action == 19) {
                    results.add(a2);
                }
                // Passes three callbacks on to the control under other codes: 312 as 5060, 309 as
                // 5063, and 19 as 5061 only when its result is 5. Every other action leaves to at
                // 0 and is dropped.
                int to = action == 312 ? 5060 : action == 309 ? 5063 : action == 19 && a2.equals(5) ? 5061 : 0;
                if (to != 0) {
                    control.onCallBackAction2(to, a1, a2);
                }
            }
            public void onScroll(float v) { }
            public void onScrollBegin(float v) { }
            public void onScrollEnd(float v) { }
            public void onScaleBegin(float v) { }
            public void onScaleEnd(float v) { }
            public void onSingleTap(int x, int y) { }
        });

        reader.openBook(plain.getPath(), "docx");
        waitFor(() -> !texts(root).isEmpty() && !results.isEmpty()); // the result comes from the reader's thread
        assertEquals(Arrays.asList("第一段 The first paragraph", "The second paragraph"), texts(root));
        // Exactly one result so far: the plain file's 0.
        assertEquals(Arrays.asList((Object) 0), results);

        reader.openBook(locked.getPath(), "docx");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PasswordInputDialog);
        // The locked file's result, 5, is the one the listener forwarded to the control as 5061.
        assertEquals(5, results.get(1));
        // A wrong password comes first, and the control must answer it with its error dialog.
        confirm("guess");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PasswordErrorDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Tapping 重试 on the error dialog must bring the input dialog back, which confirm checks
        // before typing the right password.
        touch(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重试"));
        confirm("secret");
        waitFor(() -> texts(root).contains("The protected text"));
        assertEquals(Arrays.asList("The protected text"), texts(root));
        // toFinish ends the reader before the test returns.
        reader.toFinish();
    }

    @Test
    public void aBreakThenTextWithNothingSelectedAddsAParagraph() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        DocxReaderImpl reader = new DocxReaderImpl();
        reader.setActivity(activity);
        reader.setRootView(root);
        reader.openBook(docx(activity.getCacheDir(), "edit.docx", null, "One").getPath(), "docx");
        waitFor(() -> !texts(root).isEmpty());
        reader.doAction(10039, null, null); // insert a break
        reader.doAction(10019, "Two", null); // insert text
        // The break with nothing selected makes the inserted text a paragraph of its own, so the
        // list grows from one entry to two.
        waitFor(() -> texts(root).size() == 2);
        assertEquals(Arrays.asList("One", "Two"), texts(root));
        reader.toFinish();
    }

    /**
     * Types pwd into the latest dialog's edit field and taps 确定. It fails first if that dialog is
     * not a showing PasswordInputDialog.
     */
    private static void confirm(String pwd) {
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof PasswordInputDialog && input.isShowing());
        findEdit(input.getWindow().getDecorView()).setText(pwd);
        touch(findText(input.getWindow().getDecorView(), "确定"));
    }

    /**
     * Runs up to 500 rounds of a 20 ms sleep and a main-looper idle, about 10 s in all, and stops
     * as soon as done holds. It then asserts done, so a timeout fails the test here.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Collects, in order, the text of every child of the first child of each ReaderView directly
     * under root. Each such child must be a TextView or the cast fails. The list is empty while no
     * ReaderView is attached.
     */
    private static List<String> texts(FrameLayout root) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ReaderView) {
                ViewGroup list = (ViewGroup) ((ReaderView) root.getChildAt(i)).getChildAt(0);
                for (int j = 0; j < list.getChildCount(); j++) {
                    out.add(((TextView) list.getChildAt(j)).getText().toString());
                }
            }
        }
        return out;
    }

    /**
     * Writes each paragraph as one run into a new document in memory, then stores it under dir.
     * With a null password the bytes are written out unchanged.
     */
    private static File docx(File dir, String name, String password, String... paragraphs) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (XWPFDocument doc = new XWPFDocument()) {
            for (String p : paragraphs) {
                doc.createParagraph().createRun().setText(p);
            }
            doc.write(bytes);
        }
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (password == null) {
                bytes.writeTo(out);
            } else {
                // Otherwise the document is encrypted with agile encryption into the data stream
                // of a new OLE2 file system. That stream is closed before writeFilesystem, so all
                // encrypted bytes are in place when the container is written.
                POIFSFileSystem fs = new POIFSFileSystem();
                Encryptor enc = new EncryptionInfo(EncryptionMode.agile).getEncryptor();
                enc.confirmPassword(password);
                try (OutputStream os = enc.getDataStream(fs)) {
                    bytes.writeTo(os);
                }
                fs.writeFilesystem(out);
            }
        }
        return file;
    }
}
