/*
 * Adapts a document engine to the host's IReader plugin contract. The host calls setRootView to
 * build the engine and view, supplies the activity and listener, then calls openBook. openBook
 * detects the file type on a background thread and either hands the file to ReaderEngine or asks
 * the host for a password. doAction maps numeric action codes to engine edits, find, rendering and
 * scrolling, or writes capability answers into the host's Bundle. ReaderContext holds the shared
 * state (path, extension, detected type, flags, callback); opens and temp-file deletion
 * synchronize on this instance, and toFinish tears it all down.
 */
package com.tencent.tbs.license.ppt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.mtt.external.reader.IReader;
import com.tencent.mtt.external.reader.IReaderCallbackListener;

import dalvik.system.DexClassLoader;

import java.io.File;

public class DocxReaderImpl implements IReader {
    /**
     * Log tag, used when the password-driven open in openWithPassword throws.
     */
    static final String TAG = "DOCXReaderImpl";

    /**
     * Host activity from setActivity, also copied into readerContext; cleared by toFinish.
     */
    private Activity activity = null;
    /**
     * Host container from setRootView; readerView is added to it there and removed from it in
     * toFinish.
     */
    FrameLayout rootView = null;
    /**
     * Created once by setRootView and reused on later calls; most view-related doAction cases skip
     * their work while it is null.
     */
    ReaderView readerView = null;
    /**
     * Replaced with a new ReaderEngine on every setRootView call; most doAction cases do nothing
     * while it is null, and toFinish releases and clears it.
     */
    ReaderEngine engine = null;
    /**
     * Most recently started open thread, from openBook, openBookAsync or openWithPassword;
     * toFinish and releaseDocument join it so teardown waits for that open to end.
     */
    public Thread openThread = null;
    /**
     * Set only when an OLE2 file's parse returns 1; openWithPassword checks passwords against it,
     * and toFinish closes it.
     */
    private ProtectedFile protectedFile = null;
    /**
     * Kept only when parse returns 2; PasswordTask reads it to check the password and produce a
     * decrypted copy.
     */
    private DocumentParser documentParser = null;
    /**
     * Runs the PasswordTask instances queued by enqueueTask; emptied by toFinish.
     */
    private TaskQueue taskQueue = null;
    /**
     * State shared with ReaderEngine and ReaderView, created with the instance so callbacks and
     * flags exist before any view or file.
     */
    private ReaderContext readerContext = new ReaderContext();

    public DocxReaderImpl() {
        // The queue is built eagerly so checkPassword and toFinish can use it even if no document
        // was ever opened.
        taskQueue = new TaskQueue();
    }

    @Override
    public void addPlugin(DexClassLoader dexClassLoader, String s) {
    }

    @Override
    @SuppressLint("WrongConstant")
    public void toFinish() {
        // The closing flag is set and the context released before the callback is silenced:
        // pending work is cancelled, the callback reset and marked closed, and queued password
        // tasks dropped, all before the parser, protected file and engine are closed.
        readerContext.setClosing(true);
        readerContext.release();
        readerContext.getCallback().cancelPending();
        readerContext.getCallback().reset();
        readerContext.getCallback().setClosed(true);
        taskQueue.clear();
        if (documentParser != null) {
            documentParser.close();
        }
        readerContext.setFileType(FileTypes.OLE2);
        if (protectedFile != null) {
            protectedFile.close();
        }
        if (engine != null) {
            engine.release();
        }
        // Waits for the last open thread so it has finished before the view is detached and
        // references are cleared; an interrupt is only printed, and the reference is cleared
        // either way.
        if (openThread != null) {
            try {
                openThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            openThread = null;
        }
        // rootView comes from setRootView, so that call must precede toFinish.
        rootView.removeView(readerView);
        readerView = null;
        activity = null;
        protectedFile = null;
        // The host listener is dropped only after the open thread has been joined.
        readerContext.getCallback().setListener((IReaderCallbackListener)null);

        // Deletion of a temporary copy runs on its own thread and takes the instance monitor, so
        // it waits for any open still holding it; a failure to start the thread is only printed.
        if (needsTmpCleanup()) {
            try {
                new Thread(() -> deleteTmpFileLocked(), "deleteTmpFile").start();
            } catch (Throwable e3) {
                e3.printStackTrace();
            }
        }
        engine = null;
    }

    /**
     * Waits for the open thread like toFinish, then only drops the protected-file and parser
     * references; no close call is made on them here.
     */
    public void releaseDocument() {
        if (openThread != null) {
            try {
                openThread.join();
            } catch (InterruptedException e3) {
                e3.printStackTrace();
            }
            openThread = null;
        }
        protectedFile = null;
        documentParser = null;
    }
    @Override
    public void doAction(int action, Object param1, Object param2) {
        boolean support;
        switch (action) {
            // ========== Plugin / Reader Lifecycle Actions ==========
            case 10000:
                // The version string is reported only through the caller's Bundle; getVersion
                // itself returns null.
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putString("version", "9.9.9.9999");
                    break;
                }
                break;
            case 10001:
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putString("name", "DocxReader");
                    break;
                }
                break;
            case 10003:
                if (param1 != null && param1 instanceof Bundle) {
                    // Bundle.getBoolean yields false when "mode" is absent, so a Bundle without
                    // the key sets the engine mode to false.
                    boolean mode = ((Bundle)param1).getBoolean("mode");
                    if (this.engine != null) {
                        this.engine.setMode(mode);
                    }
                }
                break;
            case 10005:
                if (this.engine != null) {
                    // The engine's current result text is returned both ways under the "copy" key:
                    // directly in param2, and through sendData on the callback, followed by an
                    // update request.
                    String copy = this.engine.getResultText();
                    if (param2 != null && param2 instanceof Bundle) {
                        ((Bundle)param2).putString("copy", copy.toString());
                    }
                    Bundle args = new Bundle();
                    args.putString("copy", copy.toString());
                    this.readerContext.getCallback().sendData(args);
                    this.readerContext.getCallback().requestUpdate();
                }
                break;
            case 10006:
                if (this.engine != null) {
                    // keep stays false unless param1 is a Bundle carrying KeepEditResult=true, so
                    // exitEdit receives false by default.
                    boolean keep = false;
                    if (param1 != null && param1 instanceof Bundle) {
                        keep = ((Bundle)param1).getBoolean("KeepEditResult", false);
                    }
                    this.engine.exitEdit(keep);
                }
                break;
            case 10007:
                if (param1 instanceof Boolean && this.engine != null) {
                    // Boolean true enters edit mode and false leaves it; any other parameter type
                    // is ignored.
                    if (!((Boolean)param1).booleanValue()) {
                        this.engine.leaveEditMode();
                        break;
                    }
                    this.engine.enterEditMode();
                }
                break;
            case 10008:
                if (this.engine != null) {
                    this.engine.commitEdit();
                }
                break;
            case 10018:
                // Edit support requires an OLE2 or OOXML file that is not read-only. For example,
                // an OLE2 file opened writable gives true for both keys, while a read-only OOXML
                // file or any TEXT or RTF file gives false.
                support = (this.readerContext.getFileType() == FileTypes.OLE2 || 
                          this.readerContext.getFileType() == FileTypes.OOXML);
                
                if (param2 instanceof Bundle) {
                    support = (support && !this.readerContext.isReadOnly());
                    if (this.readerContext.getFileType() == FileTypes.TEXT) {
                        support = false;
                    }
                    if (this.readerContext.getFileType() == FileTypes.RTF) {
                        support = false;
                    }
                    ((Bundle)param2).putBoolean("support_edit_font_color", support);
                    ((Bundle)param2).putBoolean("new_edit_ui", support);
                    break;
                }
                break;
            case 10019:
                if (this.engine != null) {
                    if (param1 instanceof String) {
                        String s = (String)param1;
                        // Null or empty text inserts nothing, but an update is still requested
                        // whenever an engine exists.
                        if (!TextUtils.isEmpty(s)) {
                            this.engine.insertText((String)param1);
                        }
                    }
                    this.readerContext.getCallback().requestUpdate();
                    break;
                }
                break;
            case 10020:
                if (param2 != null && param2 instanceof Bundle) {
                    // fitscreen reports false before an engine exists; otherwise it reports the
                    // context's fit-screen flag.
                    boolean fitScreen = false;
                    if (this.engine != null) {
                        fitScreen = this.readerContext.isFitScreen();
                    }
                    ((Bundle)param2).putBoolean("fitscreen", fitScreen);
                    break;
                }
                break;
            case 10023:
                support = false;
                if (param2 != null && param2 instanceof Bundle) {
                    // OLE2, OOXML and TEXT files report support; RTF and all other types report
                    // false.
                    if (this.readerContext.getFileType() == FileTypes.OLE2 || 
                        this.readerContext.getFileType() == FileTypes.OOXML || 
                        this.readerContext.getFileType() == FileTypes.TEXT) {
                        support = true;
                    }
                    ((Bundle)param2).putBoolean("support", support);
                    break;
                }
                break;
            case 10025:
                // The title is written only once an engine exists; otherwise the Bundle is left
                // untouched.
                if (this.engine != null && param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putString("title", this.engine.getTitle());
                    break;
                }
                break;
            case 10027:
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("support", true);
                    ((Bundle)param2).putInt("feature-ver", 4);
                    break;
                }
                break;
            case 10028:
                if (param2 != null && param2 instanceof Bundle) {
                    // emptyfile is true while no engine exists; after that, the engine decides.
                    boolean emptyFile = true;
                    if (this.engine != null) {
                        emptyFile = this.engine.isEmptyFile();
                    }
                    ((Bundle)param2).putBoolean("emptyfile", emptyFile);
                    break;
                }
                break;
                
            case 10033:
            case 10034:
                // Both codes answer the same support=true query.
                if (param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("support", true);
                }
                break;
            case 10035:
                if (this.engine != null) {
                    // After the export, the engine's result text is read as the picture path and
                    // sent under picPath, followed by an update request.
                    this.engine.exportSelectionPicture();
                    String path = this.engine.getResultText();
                    Bundle bundle = new Bundle();
                    bundle.putString("picPath", path.toString());
                    this.readerContext.getCallback().sendData(bundle);
                    this.readerContext.getCallback().requestUpdate();
                }
                break;
            case 10036:
                if (this.engine != null) {
                    // Same pattern as the selection export, but for the current page.
                    this.engine.exportPagePicture();
                    String path = this.engine.getResultText();
                    Bundle args = new Bundle();
                    args.putString("picPath", path.toString());
                    this.readerContext.getCallback().sendData(args);
                    this.readerContext.getCallback().requestUpdate();
                }
                break;
            case 10037:
                if (this.engine != null) {
                    if (param1 instanceof String) {
                        String s = (String)param1;
                        // Null or empty picture paths are skipped, but an update is still
                        // requested.
                        if (!TextUtils.isEmpty(s)) {
                            this.engine.insertPicture((String)param1);
                        }
                    }
                    this.readerContext.getCallback().requestUpdate();
                }
                break;
            case 10038:
                if (this.engine != null) {
                    this.engine.deleteSelection();
                    this.readerContext.getCallback().requestUpdate();
                }
                break;
            case 10039:
                if (this.engine != null) {
                    this.engine.insertBreak();
                    this.readerContext.getCallback().requestUpdate();
                }
                break;

            case 1:
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("scale", true);
                }
                break;
            // Each key in the Bundle is handled independently: the title and bottom heights set
            // the view's scroll insets when present, and the scroll query key yields
            // extra_supported. The double-tap/long-press flag is set on every call and defaults to
            // true when the key is absent.
            case 58:
                if (param1 != null && param1 instanceof Bundle) {
                    Bundle bundle = (Bundle)param1;
                    if (this.readerView != null && bundle.containsKey("extra_title_height")) {
                        int titleHeight = bundle.getInt("extra_title_height");
                        this.readerView.setScrollInitHeight(titleHeight);
                    }
                    if (bundle.containsKey("extra_scroll_query_support") && param2 != null && param2 instanceof Bundle) {
                        ((Bundle)param2).putBoolean("extra_supported", true);
                    }
                    if (this.readerView != null && bundle.containsKey("extra_bottom_height")) {
                        int bottomHeight = bundle.getInt("extra_bottom_height");
                        this.readerView.setScrollBottomHeight(bottomHeight);
                    }
                    boolean canEdit = bundle.getBoolean("action_doubleTapOrLongPress", true);
                    this.readerContext.setDoubleTapOrLongPressEnabled(canEdit);
                    break;
                }
                break;
                
            case 309:
                if (param1 != null && param1 instanceof Bundle) {
                    String pwd = ((Bundle)param1).getString("pwd");
                    // A null or empty password is ignored entirely. For a non-empty one, OLE2
                    // files are checked at once against protectedFile, and a mismatch writes
                    // validpass=false into param2. OOXML files queue the password through
                    // checkPassword, whose callback reports the result later.
                    if (pwd != null && !"".equals(pwd)) {
                        this.readerContext.setPasswordEntered(true);
                        if (this.readerContext.getFileType() == FileTypes.OLE2) {
                            openWithPassword((Bundle)param2, pwd);
                        }
                        if (this.readerContext.getFileType() == FileTypes.OOXML) {
                            checkPassword(pwd);
                        }
                    }
                }
                break;
            case 310:
                if (param1 != null && param1 instanceof Boolean) {
                    // Only Boolean false reaches the engine's cancel hook; true does nothing.
                    if (!((Boolean)param1).booleanValue()) {
                        this.engine.onPasswordCanceled();
                    }
                }
                break;
            case 311:
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("findSupport", true);
                    break;
                }
                break;
            case 312:
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("encryptEnabled", true);
                    break;
                }
                break;
            case 307:
                if (param1 != null && param1 instanceof Bundle) {
                    Bundle bundle = (Bundle)param1;
                    if (this.readerView != null) {
                        // getInt returns 0 when "progress" is missing.
                        this.readerView.setProgress(bundle.getInt("progress"));
                    }
                }
                break;
            case 33:
                // Requests an update without changing any state.
                this.readerContext.getCallback().requestUpdate();
                break;
            // Plain feature queries answered with "support"
            case 10030:
            case 10031:
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("support", true);
                    break;
                }
                break;
            case 11005:
                // Cursor bitmaps are stored in the context's page bitmap cache for later drawing.
                if (param1 instanceof Bitmap) {
                    this.readerContext.getPageBitmapCache().setCursorBitmap((Bitmap)param1);
                }
                break;
            case 11006:
                if (param1 instanceof Bitmap) {
                    this.readerContext.getPageBitmapCache().setCursorPressedBitmap((Bitmap)param1);
                }
                break;
            case 11030:
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("support_scrollBar", true);
                    break;
                }
                break;
            case 11041:
                // A watermark is set only when waterMarkShow is present and true. Missing keys
                // fall back to text " ", size 150, rotation -45 and full=false, while the fifth
                // Watermark argument is always true.
                if (!(param1 instanceof Bundle)) break;
                Bundle watermarkArgs = (Bundle)param1;
                if (!watermarkArgs.containsKey("waterMarkShow") || 
                    !watermarkArgs.getBoolean("waterMarkShow")) break;
                String waterMarkText = watermarkArgs.getString("waterMarkText", " ");
                int waterMarkColor = watermarkArgs.getInt("waterMarkColor", -1364283730);
                int waterMarkSize = watermarkArgs.getInt("waterMarkSize", 150);
                int waterMarkRotation = watermarkArgs.getInt("waterMarkRotation", -45);
                boolean waterMarkFull = watermarkArgs.getBoolean("waterMarkFull", false);
                this.readerView.setWatermark(new Watermark(waterMarkText, waterMarkColor, waterMarkSize, waterMarkRotation, true, waterMarkFull));
                break;
            case 20000:
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("handleBack", false);
                    break;
                }
                break;
            // ========== Bitmap Cache Actions ==========
            case 31:
                if (param1 instanceof Bitmap) {
                    // One bitmap is used as the generic, start and end marker, and both marker
                    // indices return to MarkerDefaults.INDEX.
                    this.readerContext.getPageBitmapCache().setMarkerBitmap((Bitmap)param1);
                    this.readerContext.getPageBitmapCache().setStartMarkerBitmap((Bitmap)param1);
                    this.readerContext.getPageBitmapCache().setStartMarkerIndex(MarkerDefaults.INDEX);
                    this.readerContext.getPageBitmapCache().setEndMarkerBitmap((Bitmap)param1);
                    this.readerContext.getPageBitmapCache().setEndMarkerIndex(MarkerDefaults.INDEX);
                    break;
                }
                break;
            case 345:
                if (param1 instanceof Bitmap) {
                    this.readerContext.getPageBitmapCache().setStartMarkerBitmap((Bitmap)param1);
                    // The start marker index comes from an Integer in param2, else the default;
                    // case 346 does the same for the end marker.
                    int markerIndex = MarkerDefaults.INDEX;
                    if (param2 instanceof Integer) {
                        markerIndex = (Integer)param2;
                    }
                    this.readerContext.getPageBitmapCache().setStartMarkerIndex(markerIndex);
                    break;
                }
                break;
            case 346:
                if (param1 instanceof Bitmap) {
                    this.readerContext.getPageBitmapCache().setEndMarkerBitmap((Bitmap)param1);
                    int markerIndex = MarkerDefaults.INDEX;
                    if (param2 instanceof Integer) {
                        markerIndex = (Integer)param2;
                    }
                    this.readerContext.getPageBitmapCache().setEndMarkerIndex(markerIndex);
                    break;
                }
                break;
            case 347:
                if (param1 instanceof Integer) {
                    // Sets the generic marker index from an Integer in param1.
                    this.readerContext.getPageBitmapCache().setMarkerIndex((Integer)param1);
                    break;
                }
                break;
            case 10021:
            case 10022:
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("support", true);
                    break;
                }
                break;
            case 10032:
                if (param1 instanceof Bundle && this.readerView != null) {
                    Bundle marginArgs = (Bundle)param1;
                    if (marginArgs.containsKey("bottom_margin")) {
                        int bottomMargin = marginArgs.getInt("bottom_margin");
                        // Casting to FrameLayout.LayoutParams relies on the params set in
                        // setRootView; the changed margin takes effect when the params are set
                        // back on the view.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)this.readerView.getLayoutParams();
                        params.bottomMargin = bottomMargin;
                        this.readerView.setLayoutParams(params);
                    }
                }
                break;
            case 332:
                if (param2 != null && param2 instanceof Bundle) {
                    boolean canPage2Bmp = false;
                    // Page-to-bitmap support uses the same type set as the 10023 query.
                    if (this.readerContext.getFileType() == FileTypes.OLE2 || 
                        this.readerContext.getFileType() == FileTypes.OOXML || 
                        this.readerContext.getFileType() == FileTypes.TEXT) {
                        canPage2Bmp = true;
                    }
                    ((Bundle)param2).putBoolean("can_page2bmp", canPage2Bmp);
                    break;
                }
                break;
            
            case 322:
                // The return here ends the method just as a break would, since nothing follows the
                // switch.
                this.engine.findNext();
                return;
            case 320:
                if (this.engine != null && param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("modified", this.engine.isModified());
                }
                return;
            case 321:
                if (param1 != null && param1 instanceof Bundle) {
                    // getString returns null when find_text is missing, and that null is passed on
                    // to find.
                    String findText = ((Bundle)param1).getString("find_text");
                    this.engine.find(findText);
                }
                break;
            case 323:
                this.engine.findPrevious();
                break;
            case 331:
                if (this.engine != null && param1 instanceof Bundle) {
                    Bundle renderArgs = (Bundle)param1;
                    // Missing page range or size keys default to 0 before the render request.
                    int startPage = renderArgs.getInt("startpage", 0);
                    int pageCount = renderArgs.getInt("pagecount", 0);
                    int width = renderArgs.getInt("width", 0);
                    int height = renderArgs.getInt("height", 0);
                    boolean deleteCropMask = renderArgs.getBoolean("deletecropmask");
                    this.engine.renderPages(startPage, pageCount, width, height, deleteCropMask);
                }
                break;
            case 333:
                if (this.engine != null && param2 != null && param2 instanceof Bundle) {
                    // The default range is the whole document; a requested range replaces it only
                    // when both ends are non-negative and the end is not before the start. Both
                    // ends are then capped at the last page. For example, with 10 pages a request
                    // of 3..15 becomes 3..9, giving 7 entries. A request of 5..2 falls back to
                    // 0..9.
                    int startPage = 0;
                    int endPage = this.engine.getPageCount() - 1;
                    Bundle args = (Bundle)param1;
                    int requestedStart = args.getInt("startpage", -1);
                    int requestedEnd = args.getInt("endpage", -1);
                    if (requestedStart >= 0 && requestedEnd >= 0 && requestedEnd >= requestedStart) {
                        startPage = requestedStart;
                        endPage = requestedEnd;
                    }
                    endPage = Math.min(this.engine.getPageCount() - 1, endPage);
                    startPage = Math.min(this.engine.getPageCount() - 1, startPage);
                    int pageCount = endPage - startPage + 1;
                    int[] widthArray = new int[pageCount];
                    int[] heightArray = new int[pageCount];
                    int index = 0;
                    while (index < pageCount) {
                        // Fractional page sizes are rounded up, so a width of 595.2 is reported as
                        // 596.
                        widthArray[index] = (int)Math.ceil(this.engine.getPageWidth(startPage + index));
                        heightArray[index] = (int)Math.ceil(this.engine.getPageHeight(startPage + index));
                        ++index;
                    }
                    Bundle bundle = (Bundle)param2;
                    bundle.putInt("startpage", startPage);
                    bundle.putInt("endpage", endPage);
                    bundle.putIntArray("page_width_arr", widthArray);
                    bundle.putIntArray("page_height_arr", heightArray);
                }
                break;
            case 334:
                if (this.engine != null && param2 != null && param2 instanceof Bundle) {
                    // Page sizes are prepared only when an out Bundle is supplied, though nothing
                    // is written into it.
                    this.engine.preparePageSizes();
                }
                break;
            case 341:
                if (this.engine != null) {
                    this.engine.undo();
                }
                break;
            case 342:
                if (this.engine != null) {
                    this.engine.redo();
                }
                break;
            case 343:
                if (this.engine != null) {
                    // The height is read only when "enter" is true, so a hidden keyboard or a
                    // missing Bundle sets the bottom margin to 0. A height of 640.7 becomes a
                    // margin of 640 through the int cast.
                    float keyboardHeight = 0.0f;
                    boolean isKeyboardShown = false;
                    if (param1 instanceof Bundle) {
                        Bundle keyboardArgs = (Bundle)param1;
                        isKeyboardShown = keyboardArgs.getBoolean("enter", false);
                        if (isKeyboardShown) {
                            keyboardHeight = keyboardArgs.getFloat("height", 0.0f);
                        }
                    }
                    if (this.readerView != null) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)this.readerView.getLayoutParams();
                        params.bottomMargin = (int)keyboardHeight;
                        this.readerView.setLayoutParams(params);
                    }
                    boolean shouldScroll = isKeyboardShown;
                    // The keyboard-visibility change reaches the engine 100 ms later through the
                    // context, after the margin change has been applied; setEditMode re-checks the
                    // engine because toFinish may have cleared it meanwhile.
                    this.readerContext.postDelayed(() -> setEditMode(shouldScroll), 100);
                }
                break;
            case 344:
                if (this.engine != null && param1 instanceof Bundle) {
                    this.engine.performEdit((Bundle)param1);
                }
                break;
            case 350:
                if (param1 instanceof Bundle) {
                    // The percent is clamped to 0..10000: a missing key (-1) becomes 0, 12000
                    // becomes 10000, and 2500 passes unchanged. An update is requested even when
                    // param1 is not a Bundle.
                    int percent = ((Bundle)param1).getInt("percent", -1);
                    if (percent < 0) {
                        percent = 0;
                    }
                    int clampedPercent = percent > 10000 ? 10000 : percent;
                    this.engine.scrollToPercent(clampedPercent);
                }
                this.readerContext.getCallback().requestUpdate();
                break;
            case 7:
                if (param1 != null && param1 instanceof Bundle) {
                    // Settings go into the context before the engine is notified, so the engine
                    // reads the new values.
                    this.readerContext.applySettings((Bundle)param1);
                    this.engine.onSettingsChanged();
                }
                break;
            case 8:
                if (this.readerView != null && param2 instanceof Bundle) {
                    // Unlike most commands, the configuration is read from param2.
                    this.readerView.applyConfig((Bundle)param2);
                }
                break;

            case 317:
                if (this.engine != null && param1 != null && param1 instanceof Bundle) {
                    Bundle bundle = (Bundle)param1;
                    // Missing file names become empty strings and clearRevert defaults to true
                    // before the save is requested.
                    String destFile = bundle.getString("destfile", "");
                    String backupFile = bundle.getString("backupfile", "");
                    Boolean clearRevert = bundle.getBoolean("clearRevert", true);
                    this.engine.save(destFile, backupFile, clearRevert.booleanValue());
                }
                break;
            // ========== Edit Operations & Configuration ==========
            case 316:
                if (param1 instanceof Bundle) {
                    Bundle editArgs = (Bundle)param1;
                    // Editing defaults to enabled and advanced editing to disabled when the keys
                    // are absent; both values are stored in the context for later checks.
                    boolean editable = editArgs.getBoolean("enableedit", true);
                    boolean shouldSupportAdvanceEdit = editArgs.getBoolean("ui_support_advance", false);
                    String logMessage = "shawn UI_SUPPORT_ADVANCE_EDIT from readerimpl enableedit = " + editable;
                    this.readerContext.setSupportAdvanceEdit(shouldSupportAdvanceEdit);
                    this.readerContext.setEditEnabled(editable);
                    break;
                }
                break;
            case 354:
                if (param1 instanceof Bundle) {
                    // The path may be null if the key is missing; it is passed to the engine
                    // unchanged.
                    String path = ((Bundle)param1).getString("path");
                    this.engine.loadPath(path);
                }
                break;
            case 353:
                if (this.engine != null && param1 instanceof Bundle) {
                    Bundle styleArgs = (Bundle)param1;
                    // The caller's Bundle is tagged as a paragraph-style edit and then takes the
                    // same performEdit path as action 344.
                    styleArgs.putString("edit_action_type", "edit_set_para_style");
                    this.engine.performEdit(styleArgs);
                }
                break;
        }
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public boolean isDocumentTop() {
        // Delegates to the engine created by setRootView.
        return engine.isDocumentTop();
    }

    /**
     * The string queued here is the password from action 309, carried in the task's filePath
     * field.
     */
    void checkPassword(String filePath) {
        enqueueTask(new ReaderTask.ReaderTaskCallback() {
            @Override
            public int onTaskFinished(int result, ReaderTask reader_task) {
                // A result of 1 ends the callback without reporting anything to the host.
                if (result == 1)
                    return 0;
                PasswordTask t = (PasswordTask)reader_task;
                // The match result is reported either way. On a match, the decrypted copy is
                // opened as "docx", which replaces the context path and extension, so the next
                // open detects the type from that copy.
                DocxReaderImpl.this.readerContext.getCallback().onPasswordResult(t.matched);
                if (t.matched) {
                    DocxReaderImpl.this.openBook(t.openPath, "docx");
                }
                return 0;
            }
        }, filePath);
    }

    /**
     * Records the path and its type (the file's extension, which the type detection, the decrypted
     * copy's name and the results read) and clears the closing flag before the thread starts. Opens are serialized
     * on this instance's monitor. openThread is replaced without waiting for an earlier open.
     */
    @Override
    public void openBook(final String filePath, String fileType) {
        this.readerContext.setClosing(false);
        this.readerContext.setFilePath(filePath);
        this.readerContext.setFileExt(fileType);

        this.openThread = new Thread(new java.lang.Runnable() {
            @Override
            public void run() {
                synchronized (DocxReaderImpl.this) {
                    // prepareOpen runs inside the monitor before the open, so it cannot overlap
                    // another open or a temp-file deletion.
                    readerContext.prepareOpen();
                    doOpenBook();
                }
            }            
    }, "OpenThread");

        this.openThread.start();
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
        // Stored in both places, because the context serves code that only sees readerContext.
        this.readerContext.setActivity(activity);
    }

    @Override
    public void setLibsPath(String fontDir, String fontName) {
        if (TextUtils.isEmpty(fontName)) {
            // A null or empty font name falls back to "docx".
            fontName = "docx";
        }
        this.readerContext.setFontDir(fontDir);
        this.readerContext.setFontName(fontName);
    }

    @Override
    public void setListener(IReaderCallbackListener readerListener) {
        readerContext.getCallback().setListener(readerListener);
    }

    @Override
    public void setMainView(View view) {
    }

    @Override
    public void setNightMode(boolean z) {
    }

    @Override
    public void setRootView(View view) {
        // The root view must be a FrameLayout; its existing children are removed so the reader
        // view ends up as its only child.
        rootView = (android.widget.FrameLayout)view;
        rootView.removeAllViews();
        
        
        // A new engine is built on every call, while the reader view is created and wired to an
        // engine only when none exists yet.
        this.engine = new ReaderEngine(this.readerContext, this);

        if (this.readerView == null) {
            this.readerView = new ReaderView(readerContext, this.engine.getPageAdapter() , this.engine.getGestureHandler());
            readerContext.setReaderView(readerView);
            this.engine.setReaderView(readerView);
            // A new view fills the container and is centered horizontally; a reused view has its
            // width and height reset to MATCH_PARENT.
            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL);
            readerView.setLayoutParams(params);
        } else {
            android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams)readerView.getLayoutParams();
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            readerView.setLayoutParams(params);
        }
        rootView.addView(this.readerView);
    }

    /**
     * Password check run by taskQueue. filePath holds the string to check, matched holds the
     * outcome, and openPath the decrypted copy's path for the callback.
     */
    class PasswordTask extends ReaderTask {
        String filePath = "";
        boolean matched = false;
        String openPath = "";

        PasswordTask() {
            // Marks the task as one whose outcome is handed to its callback.
            this.needsResult = true;
        }

        @Override
        protected void execute() {
            // With no parser kept (parse did not return 2), matched stays false and openPath stays
            // empty.
            if (DocxReaderImpl.this.documentParser != null) {
                this.matched = DocxReaderImpl.this.documentParser.checkPassword(this.filePath);
                if (this.matched) {
                    // The decrypted copy is produced with the stored file extension, and the
                    // returned path is what the callback opens.
                    this.openPath = DocxReaderImpl.this.documentParser.decrypt(DocxReaderImpl.this.readerContext.getFileExt());
                }
            }
        }

    }
    
    /**
     * Unlike openBook, this leaves the stored extension unchanged and skips prepareOpen before
     * opening.
     */
    public void openBookAsync(final String filePath) {
        this.readerContext.setClosing(false);
        this.readerContext.setFilePath(filePath);
        this.openThread = new Thread(()-> this.openBookLocked(), "OpenThread");
        this.openThread.start();
    }
    
        private void openBookLocked() {
        synchronized (this) {
            doOpenBook();
        }
            }

    /**
     * Deletes whatever the context path points at, so it must run only once that path is the
     * temporary copy; any failure is printed.
     */
    public void deleteTmpFile() {
        try {
            FileHelper.delete(readerContext.getFilePath());
        } catch (Throwable e2) {
            e2.printStackTrace();
        }
    }
    
    /**
     * Taking the monitor makes the deletion wait until no open is in progress.
     */
    private void deleteTmpFileLocked() {
        synchronized (this) {
            deleteTmpFile();
        }
    }
/**
 * All three conditions must hold: the temp flag, a non-empty path, and ".d2xtmp" in that path. For
 * example, "/cache/a.d2xtmp" with the flag set qualifies, but the same path with the flag cleared
 * does not.
 */
public boolean needsTmpCleanup() {
        return readerContext.isTmpFile() && !TextUtils.isEmpty(readerContext.getFilePath())
            && readerContext.getFilePath().contains(".d2xtmp");
    }
    
    
    /**
     * Runs on the delayed post from action 343; the null check covers an engine cleared by
     * toFinish before the delay ends.
     */
    private void setEditMode(boolean enable) {
        if (this.engine != null) {
            this.engine.setKeyboardVisible(enable);
        }
    }
    
    /**
     * Opens the current context path. A missing or zero-length file reports FILE_EMPTY. The
     * detected type then picks the route: TEXT opens in the engine directly, UNKNOWN and RTF
     * report UNSUPPORTED, and anything else is parsed. Parse results then choose between a direct
     * open, a password prompt and failure, with failures flagged in the context and reported at
     * the end.
     */
    private void doOpenBook() {
        long l = 0L;
        try {
            File file = new File(this.readerContext.getFilePath());
            if (!file.exists() || file.length() <= 0L) {
                this.readerContext.getCallback().notifyResult(OpenResultCode.FILE_EMPTY);
                return;
            }
            // The length is kept so an exception report can include the file size.
            l = file.length();
            this.readerContext.setFileType(FileTypeDetector.detect(this.readerContext.getFilePath(), this.readerContext.getFileExt()));
            if (!FileTypes.isSupported(this.readerContext.getFileType())) {
                this.readerContext.setOpenFailed(true);
            } else if (this.readerContext.getFileType() != FileTypes.UNKNOWN && this.readerContext.getFileType() != FileTypes.RTF) {
                if (this.readerContext.getFileType() == FileTypes.TEXT) {
                    this.readerContext.getCallback().onOpenStart();
                    // For text files only, a non-zero engine result is reported as OPEN_ERROR.
                    if (this.engine.open(this.readerContext.getFilePath(), this.readerContext.getFileType()) != 0) {
                        this.readerContext.getCallback().notifyResult(OpenResultCode.OPEN_ERROR);
                    }
                } else {
                    DocumentParser parser = new DocumentParser();
                    int result = parser.parse(new File(this.readerContext.getFilePath()), this.readerContext.getFileExt());
                    // A parse result of 4 marks the type OTHER, which neither branch below
                    // matches, so the unsupported report is the only outcome.
                    if (result == 4) {
                        this.readerContext.setFileType(FileTypes.OTHER);
                        this.readerContext.getCallback().onOpenFailed(OpenResultCode.UNSUPPORTED.getCode());
                        this.readerContext.getCallback().onOpenFinished();
                    }
                    if (this.readerContext.getFileType() == FileTypes.OLE2) {
                        this.readerContext.getCallback().onOpenStart();
                        // An OLE2 file with parse result 2 keeps the parser and is retyped as
                        // OOXML. The OOXML branch below then raises a second onOpenStart and asks
                        // for a password.
                        if (result == 2) {
                            this.documentParser = parser;
                            this.readerContext.setFileType(FileTypes.OOXML);
                        } else if (result == 1) {
                            this.protectedFile = new ProtectedFile(new File(this.readerContext.getFilePath()));
                            // For result 1, an invalid protected file fails the open, an encrypted
                            // one asks for a password (or reports PASSWORD_UNSUPPORTED when the
                            // callback cannot take input), and otherwise the engine opens the
                            // file.
                            if (!this.protectedFile.valid) {
                                this.readerContext.setOpenFailed(true);
                            } else if (this.protectedFile.isEncrypted()) {
                                if (this.readerContext.getCallback().canInputPassword()) {
                                    this.readerContext.getCallback().notifyResult(OpenResultCode.PASSWORD_REQUIRED);
                                } else {
                                    this.readerContext.getCallback().notifyResult(OpenResultCode.PASSWORD_UNSUPPORTED);
                                }
                            } else {
                                this.engine.open(this.readerContext.getFilePath(), this.readerContext.getFileType());
                            }
                        } else {
                            this.readerContext.setOpenFailed(true);
                        }
                    }
                    // the type may have been switched to 2 above, so it is read again
                    if (this.readerContext.getFileType() == FileTypes.OOXML) {
                        this.readerContext.getCallback().onOpenStart();
                        if (result == 2) {
                            this.documentParser = parser;
                            // Whether the host can take a password decides between
                            // PASSWORD_REQUIRED and PASSWORD_UNSUPPORTED; any other parse result
                            // opens the file directly.
                            if (this.readerContext.getCallback().canInputPassword()) {
                                this.readerContext.getCallback().notifyResult(OpenResultCode.PASSWORD_REQUIRED);
                            } else {
                                this.readerContext.getCallback().notifyResult(OpenResultCode.PASSWORD_UNSUPPORTED);
                            }
                        } else {
                            this.engine.open(this.readerContext.getFilePath(), this.readerContext.getFileType());
                        }
                    }
                }
            } else {
                this.readerContext.getCallback().onOpenFailed(OpenResultCode.UNSUPPORTED.getCode());
                this.readerContext.getCallback().onOpenFinished();
            }
        } catch (Throwable e) {
            // A throw during a user cancel is reported as CANCELED; any other throw goes to
            // reportError with the file size. Either way the method returns before the open-failed
            // check.
            if (this.readerContext.isCanceled()) {
                this.readerContext.getCallback().report(OpenResultCode.CANCELED, "doOpenBook:ui cancel");
                this.readerContext.getCallback().notifyResult(OpenResultCode.CANCELED);
            } else {
                this.readerContext.getCallback().reportError(e, " filesize = " + l);
            }
            return;
        }
        if (this.readerContext.isOpenFailed()) {
            // The flagged failure is reported as UNSUPPORTED when the final type is unsupported
            // and OPEN_FAILED otherwise, with the path's extension added to the report text.
            OpenResultCode eOFFICEOPENRESULTCODE = OpenResultCode.OPEN_FAILED;
            if (!FileTypes.isSupported(this.readerContext.getFileType())) {
                eOFFICEOPENRESULTCODE = OpenResultCode.UNSUPPORTED;
            }
            this.readerContext.getCallback().notifyResult(eOFFICEOPENRESULTCODE);
            this.readerContext.getCallback().report(eOFFICEOPENRESULTCODE, "doOpenBook:OpenFailedOFFICE_OTHER_" + PathUtils.getExtension(this.readerContext.getFilePath()));
            return;
        }
    }
    
    private void openWithPassword(Bundle bundle, final String pwd) {
        // The password check runs synchronously on the calling thread; only a matching password
        // starts a new open thread.
        boolean valid = this.protectedFile.checkPassword(pwd);
        if (valid) {
            this.openThread = new Thread(new java.lang.Runnable() {
                @Override
                public void run() {
                    synchronized (DocxReaderImpl.this) {
                        try {
                            // The open runs under the instance monitor like doOpenBook, with the
                            // password as the second argument.
                            engine.open(readerContext.getFilePath(), pwd);
                        } catch (Throwable e) {
                            String exception = e.toString();
                            Log.e(TAG, "doOpenBook", e);
                            if (readerContext.isCanceled()) {
                                readerContext.getCallback().report(OpenResultCode.CANCELED, "doOpenBook:ui cancel");
                                readerContext.getCallback().notifyResult(OpenResultCode.CANCELED);
                            } else {
                                readerContext.getCallback().reportError(e);
                            }
                        } finally {
                            // Runs in finally, so the host hears that the password was accepted
                            // even when the open threw; that notice is posted to the UI thread.
                            // Any open failure flagged in the context is then reported on this
                            // thread.
                            readerContext.runOnUiThread(() -> {
                                readerContext.getCallback().onPasswordResult(true);
                            });
                            if (readerContext.isOpenFailed()) {
                                OpenResultCode eOFFICEOPENRESULTCODE = OpenResultCode.OPEN_FAILED;
                                readerContext.getCallback().notifyResult(eOFFICEOPENRESULTCODE);
                                readerContext.getCallback().report(eOFFICEOPENRESULTCODE, "doOpenBook:OpenFailed");
                            }
                        }
                    }
                }
            }, "OpenThread");
            
            this.openThread.start();
        } else {
            // On a mismatch, validpass=false is written into the caller's Bundle and no thread
            // starts.
            bundle.putBoolean("validpass", valid);
        }
    }
    
    /**
     * Builds a PasswordTask for the given string and callback and hands it to taskQueue, whose
     * completion drives the callback's onTaskFinished.
     */
    void enqueueTask(ReaderTask.ReaderTaskCallback callback, String filePath) {
        PasswordTask task = new PasswordTask();
        task.filePath = filePath;
        task.callback = callback;
        taskQueue.add(task);
    }
}
