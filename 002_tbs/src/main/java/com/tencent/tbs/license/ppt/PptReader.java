/*
 * Runs a document viewer behind a callback-based plugin interface. openBook loads native libraries
 * and starts an OpenTask. The task's background step opens or resets the PptDocument and builds
 * the PageRenderer and PageIndexer; its progress step on the UI thread reports the outcome and
 * marks the document loaded. setRootView must run before openBook, because it creates the document
 * the task opens and the ScrollPageView it renders into; without an activity the background step
 * releases the document instead. Afterwards doAction turns numeric host commands into Bundle reads
 * and writes and switches between a scroll view and a single-page view that share one renderer and
 * the viewWidth/viewHeight fields. toFinish tears all of it down.
 */
package com.tencent.tbs.license.ppt;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.mtt.external.reader.IReaderCallbackListener;
import com.tencent.mtt.external.reader.c;

import dalvik.system.DexClassLoader;

/**
 * One instance serves one document at a time: openBook clears the loaded and finished flags, and
 * toFinish releases the helpers and nulls the view, activity, listener and document references.
 */
public class PptReader implements c {
    private final String tag;
    /**
     * Created lazily by setRootView and nulled by toFinish; OpenTask copies it into a local before
     * working on it from the background thread.
     */
    public PptDocument document;
    private IReaderCallbackListener listener;
    private FrameLayout container;
    private ScrollPageView scrollView;
    private SinglePageView pageView;
    private Activity activity;
    private PageRenderer renderer;
    private PageExporter exporter;
    private NativeLibLoader loader;
    /**
     * Set true only in onProgressUpdate when a scroll view exists; it gates resizing in action 3
     * and the switch to page mode in showPageView.
     */
    boolean documentLoaded;
    /**
     * True after toFinish, reset to false by openBook; exposed through isFinished.
     */
    private boolean finished;
    private boolean nightMode;
    private Thread thread;
    /**
     * Starts as the display size from setActivity, is overwritten by action 3 and swapped to match
     * the display in showScrollView; both view types receive it through setPageSize.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * When non-null, an unsupported-format result is passed to handle(0) instead of being reported
     * to the listener; toFinish clears it.
     */
    FallbackHandler fallbackHandler;
    /**
     * Starts at 1 and becomes 3 when the file needs a password; notifyResult converts it with
     * FormatNames.forType into the "realtype" entry of every result.
     */
    public int fileType;
    private static final int DEFAULT_BG_COLOR = 0xFF1E1E1E;
    /**
     * Sentinel meaning no orientation to restore; showScrollView and toFinish compare against it
     * before calling setRequestedOrientation.
     */
    private static final int NO_ORIENTATION = -2;
    private static final int MODE_SCROLL = 0;
    private static final int MODE_PAGE = 1;
    OpenTask openTask;
    /**
     * positionY, positionX, scale, savedPageIndex and savedPercent hold the position delivered by
     * action 7; hasSavedPosition marks them valid until action 10029 clears it.
     */
    int positionY;
    int positionX;
    float scale;
    boolean hasSavedPosition;
    int savedPageIndex;
    float savedPercent;
    private int savedOrientation;
    /**
     * Holds MODE_SCROLL or MODE_PAGE; the int default 0 equals MODE_SCROLL, and doAction routes
     * resize, seek and watermark requests by it.
     */
    private int viewMode;
    /**
     * Stays null until a successful background open and is deactivated and nulled by toFinish.
     */
    PageIndexer indexer;

    /**
     * doInBackground runs on a worker thread and onProgressUpdate on the UI thread. Progress is
     * published only for an unsupported format, a successful open, or a missing activity, so on
     * other exits neither onProgressUpdate nor its document-loaded notice runs.
     */
    class OpenTask extends AsyncTask<Object, Object, Object[]> {
        /**
         * True opens the file at the given path; false only resets an already opened document,
         * which is how action 309 resumes after a correct password.
         */
        boolean parseFile;

        OpenTask() {
            this.parseFile = true;
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            boolean activityIsNull = false;
            ResultCode code = (ResultCode) values[0];

            // An unsupported format goes to the fallback handler when one was supplied; otherwise
            // the result and error go to the listener.
            if (code == ResultCode.UNSUPPORTED_FORMAT) {
                if (PptReader.this.fallbackHandler != null) {
                    PptReader.this.fallbackHandler.handle(0);
                } else {
                    PptReader.this.notifyResult(code);
                    PptReader.this.notifyError(code, "unsupported to try to 07Format file");
                }
            } else if(PptReader.this.document == null || PptReader.this.activity == null) {
                boolean documentIsNull = PptReader.this.document == null;
                activityIsNull = PptReader.this.activity == null;

                String errMessage = "codeNull:" + documentIsNull + "," +
                        "activityNull:" + activityIsNull;
                PptReader.this.notifyError(ResultCode.ERROR, errMessage);
                PptReader.this.notifyResult(ResultCode.ERROR);
            } else {
                 // documentLoaded and the view-ready notice depend on the scroll view, but the OK
                 // result is sent even without it.
                 if (PptReader.this.scrollView != null) {
                     PptReader.this.scrollView.onReady();
                     PptReader.this.documentLoaded = true;
                     PptReader.this.notifyViewReady();
                 }
                PptReader.this.notifyResult(ResultCode.OK);
            }
            // Runs after every branch, including the error ones; notifyDocumentLoaded itself does
            // nothing when the document is null.
            PptReader.this.notifyDocumentLoaded();
        }

        @Override
        protected Object[] doInBackground(Object... params) {
            ResultCode code = ResultCode.OK;
            // A local copy keeps this run on one document even if toFinish nulls the field while
            // the worker is busy.
            final PptDocument document = PptReader.this.document;

            if (document == null) {
                return null;
            }

            if (this.parseFile) {
                code = document.open((String) params[0]);
                // For an encrypted file the listener is asked with action 312 whether password
                // entry is supported. The host then either gets a prompt result or a password
                // error. No progress is published, so the task ends here and action 309 restarts
                // it with parseFile false.
                if (code == ResultCode.PASSWORD_REQUIRED) {
                    PptReader.this.fileType = 3;
                    if (PptReader.this.listener != null) {
                        Bundle outs = new Bundle();
                        PptReader.this.listener.callbackAction(312, null, outs);
                        if (outs.getBoolean("encrypt_support", false)) {
                            PptReader.this.notifyResult(ResultCode.PASSWORD_PROMPT);
                        } else {
                            PptReader.this.notifyError(ResultCode.PASSWORD_REQUIRED, "ui unsupported to input pwd");
                            PptReader.this.notifyResult(ResultCode.PASSWORD_REQUIRED);
                        }
                    }
                    return null;
                }
                // The document is released before publishing, so the fallback path on the UI
                // thread starts from a released document.
                if (code == ResultCode.UNSUPPORTED_FORMAT) {
                    document.release();
                    publishProgress(new Object[] { code });
                    return null;
                }
            } else if (document != null) {
                document.reset();
            }

            // Cancellation is checked only once, after opening or resetting, so cancelOpenTask
            // cannot stop a running open call, only the renderer setup after it.
            if (isCancelled()) {
                document.release();
                return null;
            }

            if (PptReader.this.activity != null) {
                int pageCount = document.getPageCount();

                // These notifications run on the worker thread. Example: code OK but a page count
                // of 0 sends an ERROR notice whose message holds the count, then a FAILED result;
                // an error code is sent back as the result itself.
                if (code.isError() || pageCount <= 0 || PptReader.this.scrollView == null) {
                    document.release();

                    String msg = "err:" + code + "," +
                        "count:" + pageCount + "," +
                        "viewNull:" + (PptReader.this.scrollView == null) + "\uff0c" +
                            "lastMsg:" + document.lastMessage;
                    PptReader.this.notifyError(ResultCode.ERROR, msg);
                    if (code.isError())
                        PptReader.this.notifyResult(code);
                    else
                        PptReader.this.notifyResult(ResultCode.FAILED);
                }
                else {
                    // Renderer and indexer exist only after this point; the renderer is attached
                    // to the scroll view and started before progress is published, so
                    // onProgressUpdate finds a running renderer.
                    PptReader.this.renderer = new PageRenderer(document);
                    PptReader.this.indexer = new PageIndexer(PptReader.this.renderer, document.getPageCount());
                    PptReader.this.scrollView.setPageSize(PptReader.this.viewWidth, PptReader.this.viewHeight);
                    PptReader.this.renderer.attachView(PptReader.this.scrollView);
                    PptReader.this.renderer.start();
                    publishProgress(new Object[] { code });
                }
            }
            else {
                // Without an activity the document is released and onProgressUpdate reports ERROR
                // with activityNull set.
                document.release();
                publishProgress(new Object[] { code });
            }

            return null;
        }
    }

    /**
     * Sets the same defaults as the no-argument constructor and then keeps the supplied handler
     * for unsupported formats.
     */
    public PptReader(final FallbackHandler fHandler) {
        tag = "PPTReader";
        listener = null;
        container = null;
        scrollView = null;
        pageView = null;
        activity = null;
        indexer = null;
        renderer = null;
        exporter = null;
        documentLoaded = false;
        finished = false;
        nightMode = false;
        thread = null;
        positionY = 0;
        positionX = 0;
        scale = 1.0f;
        hasSavedPosition = false;
        savedPageIndex = -1;
        savedPercent = -1.0f;
        savedOrientation = NO_ORIENTATION;
        viewWidth = 0;
        viewHeight = 0;
        fallbackHandler = null;
        fileType = 1;
        openTask = null;
        fallbackHandler = fHandler;
        loader = new NativeLibLoader();
    }

    /**
     * Every field starts in its unloaded state; only the native library loader is created here,
     * and the document waits for setRootView.
     */
    public PptReader() {
        tag = "PPTReader";
        listener = null;
        container = null;
        scrollView = null;
        pageView = null;
        activity = null;
        indexer = null;
        renderer = null;
        exporter = null;
        documentLoaded = false;
        finished = false;
        nightMode = false;
        thread = null;
        positionY = 0;
        positionX = 0;
        scale = 1.0f;
        hasSavedPosition = false;
        savedPageIndex = -1;
        savedPercent = -1.0f;
        savedOrientation = NO_ORIENTATION;
        viewWidth = 0;
        viewHeight = 0;
        fallbackHandler = null;
        fileType = 1;
        openTask = null;
        loader = new NativeLibLoader();
    }

    // Intentionally empty.
    public static void staticInit() {
    }

    @Override
    public void addPlugin(final DexClassLoader loader, final String s) {
    }

    /**
     * Returns null; the version string goes to the host through action 10000 instead.
     */
    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void setMainView(final View mainView) {
    }

    /**
     * Sends action 303 with the page count as "totalpage" and "finish" true; it does nothing when
     * no document is set.
     */
    private void notifyDocumentLoaded() {
        if (this.document != null) {
            final int pageCount = this.document.getPageCount();
            final Bundle bundle = new Bundle();
            bundle.putInt("totalpage", pageCount);
            bundle.putBoolean("finish", true);
            this.listener.callbackAction(303, new Bundle(), bundle);
        }
    }

    /**
     * Leaves page mode, which is only valid while a page view exists; doAction calls it only when
     * viewMode is MODE_PAGE. The renderer moves back to the scroll view and the scroll view
     * reopens at the page the page view showed.
     */
    public synchronized void showScrollView() {
        this.viewMode = MODE_SCROLL;
        this.notifyScrollSupport(true);
        if (this.savedOrientation != NO_ORIENTATION) {
            this.activity.setRequestedOrientation(this.savedOrientation);
        }
        // The current page must be read before the page view is destroyed a few lines below.
        final int curPage = this.pageView.getCurPage();
        this.container.removeView(this.pageView);
        this.refreshRenderer();
        this.pageView.onDetach();
        this.pageView.destroy();
        this.pageView = null;
        this.renderer.attachView(this.scrollView);
        final int width = this.activity.getWindowManager().getDefaultDisplay().getWidth();
        final int height = this.activity.getWindowManager().getDefaultDisplay().getHeight();
        final int viewWidth = this.viewWidth;
        final int viewHeight = this.viewHeight;
        final int max = Math.max(viewWidth, viewHeight);
        final int min = Math.min(viewWidth, viewHeight);
        // View dimensions are reoriented to the display: with a 1080x1920 portrait display and a
        // stored size of 1920x1000, width becomes 1000 and height 1920.
        if (width > height) {
            this.viewWidth = max;
            this.viewHeight = min;
        }
        else {
            this.viewHeight = max;
            this.viewWidth = min;
        }
        this.scrollView.setPageSize(this.viewWidth, this.viewHeight);
        this.scrollView.setVisibility(View.VISIBLE);
        this.scrollView.goToPage(curPage);
    }

    /**
     * Dispatches a host command by code: param1 carries an input Bundle and param2 an output
     * Bundle the result is written into. Unknown codes and arguments that are not Bundles are
     * ignored.
     */
    @Override
    public void doAction(final int action, final Object param1, final Object param2) {
        switch (action) {
            // Reports scaling support in the output bundle.
            case 1: {
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("scale", true);
                    break;
                }
                break;
            }
            // Toggles between the single-page view and the scroll view.
            case 22: {
                if (this.viewMode != MODE_PAGE) {
                    this.showPageView();
                }
                else {
                    this.showScrollView();
                }
                break;
            }
            case 10029: {
                this.hasSavedPosition = false;
                break;
            }
            // Saves the position to restore. "Position" is the fallback for a missing "PositionY",
            // a missing or non-positive Scale becomes 1.0 (getFloat returns 0 for a missing key),
            // and negative coordinates clamp to 0. Example: PositionY absent, Position 250,
            // PositionX -1 gives y 250, x 0. With a scroll view present it is applied at once.
            case 7: {
                if (param1 != null && param1 instanceof Bundle) {
                    this.hasSavedPosition = true;
                    final Bundle bundle = (Bundle)param1;
                    this.positionY = bundle.getInt("PositionY", -1);
                    this.positionX = bundle.getInt("PositionX", -1);
                    this.savedPageIndex = bundle.getInt("PageIndex", -1);
                    this.savedPercent = bundle.getFloat("PositionPercent", -1.0f);
                    if (this.positionY == -1) {
                        this.positionY = bundle.getInt("Position", -1);
                    }
                    if ((this.scale = bundle.getFloat("Scale")) <= 0.0f) {
                        this.scale = 1.0f;
                    }
                    this.positionY = Math.max(0, this.positionY);
                    this.positionX = Math.max(0, this.positionX);
                    if (this.scrollView != null) {
                        this.scrollView.applySavedPosition();
                        break;
                    }
                    break;
                }
                break;
            }
            // Writes the scroll view's current position into the output bundle.
            case 8: {
                if (this.scrollView != null && param2 instanceof Bundle) {
                    this.scrollView.writePosition((Bundle)param2);
                }
                break;
            }
            // Sets the view size. A landscape request forces width to be the larger value and
            // reverse portrait forces height to be the larger value; other orientations keep the
            // values as given. Example: width 800, height 1280 under landscape becomes 1280x800.
            // Missing keys read as 0.
            case 3: {
                if (param1 == null || !(param1 instanceof Bundle)) {
                    break;
                }
                final Bundle sizeArgs = (Bundle)param1;
                this.viewWidth = sizeArgs.getInt("view_width");
                this.viewHeight = sizeArgs.getInt("view_height");
                int savedOrientation;
                if (this.activity == null) {
                    savedOrientation = NO_ORIENTATION;
                }
                else {
                    savedOrientation = this.activity.getRequestedOrientation();
                }
                if (savedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    this.viewWidth = Math.max(sizeArgs.getInt("view_width"), sizeArgs.getInt("view_height"));
                    this.viewHeight = Math.min(sizeArgs.getInt("view_width"), sizeArgs.getInt("view_height"));
                }
                else if (savedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                    this.viewWidth = Math.min(sizeArgs.getInt("view_width"), sizeArgs.getInt("view_height"));
                    this.viewHeight = Math.max(sizeArgs.getInt("view_width"), sizeArgs.getInt("view_height"));
                }
                final String s = "SETVIEWSIZE:w:" + this.viewWidth + ",h:" + this.viewHeight;
                // Only the view of the active mode is resized, and only after the document has
                // loaded; earlier, the stored size reaches the views through setPageSize.
                if (this.documentLoaded) {
                    if (this.scrollView != null && this.viewMode == MODE_SCROLL) {
                        this.scrollView.resize(this.viewWidth, this.viewHeight);
                        break;
                    }
                    if (this.pageView != null && this.viewMode == MODE_PAGE) {
                        this.pageView.resize(this.viewWidth, this.viewHeight);
                        break;
                    }
                    break;
                }
                else {
                    break;
                }
            }
            // Reports the fixed version string in the output bundle.
            case 10000: {
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putString("version", "9.9.9.9999");
                    break;
                }
                break;
            }
            // Reports the reader name in the output bundle.
            case 10001: {
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putString("name", "PPTReader");
                    break;
                }
                break;
            }
            // Scroll mode seeks by the "progress" value and page mode jumps by the "page" value;
            // neither is range-checked here.
            case 307: {
                if (param1 != null && param1 instanceof Bundle) {
                    final Bundle positionArgs = (Bundle)param1;
                    if (this.scrollView != null && this.viewMode == MODE_SCROLL) {
                        this.scrollView.seekToProgress(positionArgs.getInt("progress"));
                        break;
                    }
                    if (this.pageView != null && this.viewMode == MODE_PAGE) {
                        this.pageView.jumpToPage(positionArgs.getInt("page"));
                    }
                }
                break;
            }
            // The percentage uses a 0 to 10000 scale, matching notifyProgress. Out-of-range input
            // is clamped: 12000 becomes 10000, a missing key reads -1 and becomes 0. Only scroll
            // mode applies it.
            case 350: {
                if (param1 instanceof Bundle) {
                    int percent = ((Bundle)param1).getInt("percent", -1);
                    if (percent < 0) {
                        percent = 0;
                    }
                    if (percent > 10000) {
                        percent = 10000;
                    }
                    if (this.scrollView != null && this.viewMode == MODE_SCROLL) {
                        this.scrollView.scrollToPercent(percent);
                    }
                }
                break;
            }
            // Reports that encrypted files are supported.
            case 312: {
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("encryptEnabled", true);
                    break;
                }
                break;
            }
            // Checks the password against the document; on success the open task restarts with
            // parseFile false, so the empty path is never read. "validpass" is false when there is
            // no document.
            case 309: {
                if (param1 == null || !(param1 instanceof Bundle)) {
                    break;
                }
                final String string = ((Bundle)param1).getString("pwd");
                boolean checkPassword;
                if (this.document != null) {
                    checkPassword = this.document.checkPassword(string);
                    if (checkPassword) {
                        this.startOpenTask("", false);
                    }
                }
                else {
                    checkPassword = false;
                }
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("validpass", checkPassword);
                    break;
                }
                break;
            }
            // Reports that pages can be exported as bitmaps.
            case 332: {
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("can_page2bmp", true);
                    break;
                }
                break;
            }
            // Action 333 reports page sizes for a page range; every page gets the same document
            // width and height. An invalid or missing range becomes the whole document, for
            // example 10 pages gives startpage 0, endpage 9 and arrays of length 10. param1 is cast
            // without a type check, and document must be non-null.
            case 333: {
                if (param2 != null && param2 instanceof Bundle) {
                    final int pageWidth = this.document.getPageWidth();
                    final int pageHeight = this.document.getPageHeight();
                    final Bundle rangeArgs = (Bundle)param1;
                    int startPage = rangeArgs.getInt("startpage", -1);
                    int endPage = rangeArgs.getInt("endpage", -1);
                    if (startPage < 0 || endPage < 0 || endPage < startPage) {
                        endPage = this.document.getPageCount() - 1;
                        startPage = 0;
                    }
                    final int pageCount = endPage - startPage + 1;
                    final int[] widthArray = new int[pageCount];
                    final int[] heightArray = new int[pageCount];
                    for (int i = 0; i < pageCount; ++i) {
                        widthArray[i] = pageWidth;
                        heightArray[i] = pageHeight;
                    }
                    final Bundle result = (Bundle)param2;
                    result.putInt("startpage", startPage);
                    result.putInt("endpage", endPage);
                    result.putIntArray("page_width_arr", widthArray);
                    result.putIntArray("page_height_arr", heightArray);
                    break;
                }
                break;
            }
            // Exports pages through notifyExportPages, with 0 for any missing start page, width or
            // height; it needs a document.
            case 331: {
                if (this.document == null) {
                    break;
                }
                if (param1 instanceof Bundle) {
                    final Bundle exportArgs = (Bundle)param1;
                    this.notifyExportPages(exportArgs.getInt("startpage", 0), exportArgs.getInt("width", 0), exportArgs.getInt("height", 0));
                    break;
                }
                break;
            }
            // Page and extra background colours are applied independently, each only when its key
            // is present and a scroll view exists.
            case 15: {
                if (param1 == null) {
                    break;
                }
                if (param1 instanceof Bundle) {
                    final Bundle colorArgs = (Bundle)param1;
                    if (this.scrollView != null && colorArgs.containsKey("page_bgColor")) {
                        this.scrollView.setBgColor(colorArgs.getInt("page_bgColor"));
                    }
                    if (this.scrollView != null && colorArgs.containsKey("extral_bgColor")) {
                        this.scrollView.setExtralColor(colorArgs.getInt("extral_bgColor"));
                        break;
                    }
                    break;
                }
                break;
            }
            // Reports scroll bar support.
            case 11030: {
                if (param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("support_scrollBar", true);
                    break;
                }
                break;
            }
            // Builds a watermark only when "waterMarkShow" is present and true, filling the other
            // values from defaults. Only the view active at call time receives it.
            case 11041: {
                if (param1 instanceof Bundle) {
                    final Bundle watermarkArgs = (Bundle)param1;
                    if (watermarkArgs.containsKey("waterMarkShow") && watermarkArgs.getBoolean("waterMarkShow")) {
                        final String waterMarkText = watermarkArgs.getString("waterMarkText", " ");
                        final int waterMarkColor = watermarkArgs.getInt("waterMarkColor", 0xAEAEAEAE);
                        final int waterMarkSize = watermarkArgs.getInt("waterMarkSize", 150);
                        final int waterMarkRotation = watermarkArgs.getInt("waterMarkRotation", -45);
                        final boolean waterMarkFull = watermarkArgs.getBoolean("waterMarkFull", false);
                        final Watermark watermark = new Watermark(waterMarkText, waterMarkColor, waterMarkSize, waterMarkRotation, true, waterMarkFull);
                        if (this.scrollView != null && this.viewMode == MODE_SCROLL) {
                            this.scrollView.setWatermark(watermark);
                        }
                        else if (this.pageView != null && this.viewMode == MODE_PAGE) {
                            this.pageView.setWatermark(watermark);
                        }
                    }
                    break;
                }
                break;
            }
            // Title height, query support and bottom height are each handled independently; the
            // output flag is set only when the query key is present.
            case 58: {
                if (param1 == null || !(param1 instanceof Bundle)) {
                    break;
                }
                final Bundle extraArgs = (Bundle)param1;
                if (this.scrollView != null && extraArgs.containsKey("extra_title_height")) {
                    this.scrollView.setScrollInitHeight(extraArgs.getInt("extra_title_height"));
                }
                if (extraArgs.containsKey("extra_scroll_query_support") && param2 != null && param2 instanceof Bundle) {
                    ((Bundle)param2).putBoolean("extra_supported", true);
                }
                if (this.scrollView == null || !extraArgs.containsKey("extra_bottom_height")) {
                    break;
                }
                this.scrollView.setScrollBottomHeight(extraArgs.getInt("extra_bottom_height"));
                break;
            }
            // Back handling: in page mode it returns to the scroll view and reports "handleBack"
            // true; in scroll mode it reports false so the host handles back itself.
            case 20000: {
                if (param2 != null && param2 instanceof Bundle) {
                    if (this.viewMode == MODE_PAGE) {
                        this.showScrollView();
                        ((Bundle)param2).putBoolean("handleBack", true);
                    }
                    else {
                        ((Bundle)param2).putBoolean("handleBack", false);
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Null before a successful open and after toFinish.
     */
    public PageIndexer getIndexer() {
        return this.indexer;
    }

    public boolean isFinished() {
        return this.finished;
    }

    /**
     * Page mode always reports false. In scroll mode without a scroll view the answer defaults to
     * true.
     */
    @Override
    public boolean isDocumentTop() {
        boolean atTop = true;
        if (this.scrollView != null) {
            final String s = "isDocumentTop:y=" + this.scrollView.getScrollY();
            atTop = this.scrollView.isAtTop();
        }
        if (this.viewMode == MODE_PAGE) {
            atTop = false;
        }
        return atTop;
    }

    /**
     * Action 12 tells the host the view can be shown; onProgressUpdate calls it once the scroll
     * view is ready.
     */
    public void notifyViewReady() {
        if (this.listener != null) {
            this.listener.callbackAction(12, null, null);
        }
    }

    /**
     * Library loading runs synchronously on the caller's thread before the open task starts; the
     * file itself is parsed on the task's worker thread.
     */
    @Override
    public synchronized void openBook(final String docPath, final String childPath) {
        final StringBuilder sb = new StringBuilder();
        sb.append("PPTReader openBook start time:");
        sb.append(System.currentTimeMillis());
        final String s = sb.toString();
        this.loader.setDocPath(docPath);
        this.loader.load();
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("PPTReader openBook start time2:");
        sb2.append(System.currentTimeMillis());
        sb2.toString();
        this.documentLoaded = false;
        this.finished = false;
        this.startOpenTask(docPath, true);
    }

    /**
     * The activity must be non-null because its display size is read here as the initial view
     * size.
     */
    @Override
    public void setActivity(final Activity activity) {
        this.activity = activity;
        this.loader.attach(activity);
        this.viewWidth = this.activity.getWindowManager().getDefaultDisplay().getWidth();
        this.viewHeight = this.activity.getWindowManager().getDefaultDisplay().getHeight();
    }

    @Override
    public void setLibsPath(final String libPath, final String pluginPath) {
        this.loader.setLibPath(libPath);
        this.loader.setPluginPath(pluginPath);
    }

    @Override
    public void setListener(final IReaderCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void setNightMode(final boolean nightMode) {
        this.nightMode = nightMode;
    }

    /**
     * The view must be a FrameLayout. The document is created only once and reused on later calls,
     * while each call adds a new scroll view and resets the mode to scroll.
     */
    @Override
    public synchronized void setRootView(final View view) {
        if (this.document == null) {
            this.document = new PptDocument(this.loader, this);
        }

        this.viewMode = MODE_SCROLL;
        this.container = (FrameLayout) view;
        this.scrollView = new ScrollPageView(this);
        this.scrollView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
        this.scrollView.setPageSize(this.viewWidth, this.viewHeight);
        this.container.addView(this.scrollView);
    }

    /**
     * Teardown order: restore orientation, clear flags, close the document, release the exporter,
     * cancel the open task, release the renderer, deactivate the indexer, then remove and release
     * the scroll view. All references are nulled only after that.
     */
    @Override
    public synchronized void toFinish() {
        if (this.savedOrientation != NO_ORIENTATION) {
            this.activity.setRequestedOrientation(this.savedOrientation);
        }
        this.documentLoaded = false;
        this.finished = true;
        this.fallbackHandler = null;
        if (this.document != null) {
            this.document.close();
        }
        if (this.exporter != null) {
            this.exporter.release();
            this.exporter = null;
        }
        this.cancelOpenTask();
        this.thread = null;
        if (this.renderer != null) {
            this.renderer.release();
            this.renderer = null;
        }
        if (this.indexer != null) {
            this.indexer.setActive(false);
            this.indexer = null;
        }
        if (this.container != null) {
            this.container.removeView(this.scrollView);
        }
        if (this.scrollView != null) {
            this.scrollView.release();
        }
        this.container = null;
        this.scrollView = null;
        this.pageView = null;
        this.activity = null;
        this.listener = null;
        this.document = null;
    }

    /**
     * Posts to the UI thread and drops the event when no activity is attached. The page number is
     * sent 1-based: pageIndex 0 becomes cur_page 1. Action 14 follows only when atEnd is set and
     * there is at least one page.
     */
    public void notifyPageChanged(final int pageIndex, final int pageCount, final boolean atEnd) {
        if (this.activity != null) {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final Bundle bundle = new Bundle();
                    bundle.putInt("cur_page", pageIndex + 1);
                    bundle.putInt("page_count", pageCount);
                    if (PptReader.this.scrollView != null) {
                        bundle.putBoolean("enable_seek", PptReader.this.scrollView.canSeek());
                    }
                    if (PptReader.this.listener != null) {
                        PptReader.this.listener.callbackAction(1, bundle, null);
                        if (atEnd && pageCount > 0) {
                            PptReader.this.listener.callbackAction(14, null, null);
                        }
                    }
                }
            });
        }
    }

    public void notifyScrollEnd(final float scrollEnd) {
        if (this.listener != null) {
            this.listener.onScrollEnd(scrollEnd);
        }
    }

    public PptDocument getDocument() {
        return this.document;
    }

    public ScrollPageView getScrollView() {
        return this.scrollView;
    }

    /**
     * Posts action 316 with "iscompletion" to the UI thread when an activity is attached.
     */
    public void notifyCompletion(final int n, final int n2, final boolean completed) {
        if (this.activity != null) {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (PptReader.this.listener != null) {
                        final Bundle bundle = new Bundle();
                        bundle.putBoolean("iscompletion", completed);
                        PptReader.this.listener.callbackAction(316, bundle, null);
                    }
                }
            });
        }
    }

    public void notifyScaleEnd(final float scaleEnd) {
        if (this.listener != null) {
            this.listener.onScaleEnd(scaleEnd);
        }
    }

    public Activity getActivity() {
        return this.activity;
    }

    /**
     * Action 318 tells the host whether scrolling applies: false on entering page mode, true on
     * returning to scroll mode.
     */
    private void notifyScrollSupport(final boolean b) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("support", b);
        if (this.listener != null) {
            this.listener.callbackAction(318, bundle, null);
        }
    }

    /**
     * cancel(true) may interrupt the worker, but doInBackground checks isCancelled only after the
     * open step; the field is cleared either way so a new task can be created.
     */
    void cancelOpenTask() {
        if (this.openTask != null) {
            this.openTask.cancel(true);
        }
        this.openTask = null;
    }

    /**
     * The page change is always sent; action 315 follows only for a positive page count and a
     * non-negative fraction. Example: n 4, n2 20, n3 0.255 gives currentPage 5, totalPage 20,
     * percent 2550.
     */
    public void notifyProgress(final int n, final int n2, final boolean b, final float n3) {
        this.notifyPageChanged(n, n2, b);
        if (n2 <= 0 || n3 < 0.0f) {
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putInt("currentPage", n + 1);
        bundle.putInt("totalPage", n2);
        bundle.putInt("percent", (int)(10000.0f * n3));
        if (this.listener != null) {
            this.listener.callbackAction(315, bundle, null);
        }
    }

    public void notifySingleTap(final int n, final int n2) {
        if (this.listener != null) {
            this.listener.onSingleTap(n, n2);
        }
    }

    public void notifyScaleBegin(final float scaleBegin) {
        if (this.listener != null) {
            this.listener.onScaleBegin(scaleBegin);
        }
    }

    public void notifyExtraEvent(final Bundle bundle) {
        if (this.listener != null) {
            this.listener.callbackAction(50, bundle, null);
        }
    }

    /**
     * The exporter is created on first use and reused until toFinish releases it.
     */
    public void notifyExportPages(final int n, final int n2, final int n3) {
        if (this.exporter == null) {
            this.exporter = new PageExporter(this.document, this);
        }
        this.exporter.export(n, n2, n3);
    }

    public void notifyScrollBegin(final float scrollBegin) {
        if (this.listener != null) {
            this.listener.onScrollBegin(scrollBegin);
        }
    }

    /**
     * Action 302 carries the bitmap as the third argument.
     */
    public void notifyBitmap(final Bitmap bitmap) {
        if (this.listener != null) {
            this.listener.callbackAction(302,new Bundle() , bitmap);
        }
    }

    /**
     * Requires a renderer, which exists only after a successful open.
     */
    public void refreshRenderer() {
        this.renderer.refresh();
    }

    /**
     * Any earlier task is cancelled first, and cancelOpenTask always clears the field, so each
     * call starts one fresh task with docPath as its first parameter.
     */
    void startOpenTask(final String docPath, final boolean parseFile) {
        if (this.openTask != null) {
            this.cancelOpenTask();
        }
        if (this.openTask == null) {
            (this.openTask = new OpenTask()).parseFile = parseFile;
            this.openTask.execute(new Object[] { docPath });
        }
    }

    /**
     * Action 210 carries the numeric code under "errcode" and the text under "errmsg".
     */
    void notifyError(final ResultCode resultCode, final String s) {
        final Bundle bundle = new Bundle();
        bundle.putInt("errcode", resultCode.getErrorCode());
        bundle.putString("errmsg", s);
        if (this.listener != null) {
            this.listener.callbackAction(210, bundle, null);
        }
    }

    /**
     * Action 19 carries the result bundle plus "realtype" from fileType, with the numeric error
     * code as the third argument.
     */
    private void notifyResult(final ResultCode resultCode) {
        if (this.listener != null) {
            final Bundle bundle = resultCode.toBundle();
            bundle.putString("realtype", FormatNames.forType(this.fileType));
            this.listener.callbackAction(19, bundle, resultCode.getErrorCode());
        }
    }

    public void notifyScroll(final float scrollValue) {
        if (this.listener != null) {
            this.listener.onScroll(scrollValue);
        }
    }

    /**
     * Does nothing unless the open task marked the document loaded and document.isLoaded() is
     * true. The page view is inserted at index 0, below the scroll view, which is then set to GONE
     * so only the page view shows. The renderer moves to the page view, which starts on the scroll
     * view's current page.
     */
    public synchronized void showPageView() {
        if (!this.documentLoaded || this.document == null) {

        }
        else if (this.document == null || this.document.isLoaded()) {
            this.viewMode = MODE_PAGE;
            this.notifyScrollSupport(false);
            this.pageView = new SinglePageView(this);
            this.pageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
            this.pageView.setPageSize(this.viewWidth, this.viewHeight);
            this.container.addView(this.pageView, 0);
            this.refreshRenderer();
            this.scrollView.attach();
            this.renderer.attachView(this.pageView);
            this.scrollView.setVisibility(View.GONE);
            this.pageView.setCurPage(this.scrollView.getCurPage());
            this.pageView.show();
        }
    }
}
