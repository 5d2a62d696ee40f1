/*
 * Holds the shared state of one reader session and relays its events to the host. Callback.send
 * tags each event with a private token, posts it to the main thread and checks the closed flag
 * both when queuing and when delivering. This lets setClosed(true) silence the host at once and
 * lets cancelPending drop what is still queued. Password support and taps are asked synchronously
 * on the caller's thread, and view redraws go through the same main-thread handler.
 */
package com.tencent.tbs.license.ppt;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mtt.external.reader.IReaderCallbackListener;

import java.io.File;

/**
 * The state of one document reader (DocxReaderImpl): the file being opened and its type, the
 * host's settings and edit flags, the view, the callback to the host and the host's marker
 * bitmaps.
 */
public class ReaderContext {
    /**
     * Bound to the main looper, so every posted event and redraw runs on the UI thread whatever
     * thread sends it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Callback callback = new Callback();
    private final PageBitmapCache pageBitmapCache = new PageBitmapCache();
    private Activity activity;
    private ReaderView readerView;
    private String filePath;
    private String fileExt = "";
    private int fileType = FileTypes.OLE2;
    private boolean closing, openFailed, canceled, passwordEntered;
    private boolean editEnabled = true, supportAdvanceEdit, doubleTapOrLongPress = true, fitScreen;
    private String fontDir, fontName;
    private Bundle settings = new Bundle();
    /**
     * Set by ReaderEngine.layout and read by onOpenFinished when it builds its bundle.
     */
    private int pageCount;

    public Callback getCallback() {
        return callback;
    }

    public PageBitmapCache getPageBitmapCache() {
        return pageBitmapCache;
    }

    /** Clears what the last open left, before a new one. */
    public void prepareOpen() {
        openFailed = false;
        canceled = false;
        // Zero here means a 303 sent before the next layout reports no pages.
        pageCount = 0;
    }

    /** Drops the host's bitmaps and the view. */
    public void release() {
        // The listener and any queued events stay; a requestUpdate that runs later finds no view
        // and does nothing.
        pageBitmapCache.clear();
        readerView = null;
    }

    public void runOnUiThread(Runnable r) {
        // Always posted, even from the main thread, so r runs after the current work and never
        // inline.
        handler.post(r);
    }

    public void postDelayed(Runnable r, int delayMillis) {
        handler.postDelayed(r, delayMillis);
    }

    public void applySettings(Bundle bundle) {
        // Copies the mappings, so later changes to the caller's bundle do not reach these
        // settings.
        settings = new Bundle(bundle);
    }

    public Bundle getSettings() {
        return settings;
    }

    /** A temp file is the decrypted copy that DocumentParser.decrypt writes to the temp folder. */
    public boolean isTmpFile() {
        // True when the file's parent folder path equals java.io.tmpdir, e.g. "/tmp/a.doc" with
        // tmpdir "/tmp"; a file in a subfolder of it does not count.
        return filePath != null
                && new File(filePath).getParent() != null
                && new File(filePath).getParent().equals(new File(System.getProperty("java.io.tmpdir")).getPath());
    }

    /** Read-only when the host turned editing off (action 316) or the file can't be written. */
    public boolean isReadOnly() {
        // A null path counts as read-only, and so does a path that does not exist, since canWrite
        // is false for it.
        return !editEnabled || filePath == null || !new File(filePath).canWrite();
    }

    public Activity getActivity() { return activity; }
    public void setActivity(Activity activity) { this.activity = activity; }
    public void setReaderView(ReaderView readerView) { this.readerView = readerView; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getFileExt() { return fileExt; }
    /**
     * Null is stored as "", so the realtype sent with 19 is never null.
     */
    public void setFileExt(String fileExt) { this.fileExt = fileExt == null ? "" : fileExt; }
    public int getFileType() { return fileType; }
    public void setFileType(int fileType) { this.fileType = fileType; }
    public boolean isClosing() { return closing; }
    public void setClosing(boolean closing) { this.closing = closing; }
    public boolean isOpenFailed() { return openFailed; }
    public void setOpenFailed(boolean openFailed) { this.openFailed = openFailed; }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
    public void setPasswordEntered(boolean passwordEntered) { this.passwordEntered = passwordEntered; }
    public void setEditEnabled(boolean editEnabled) { this.editEnabled = editEnabled; }
    public void setSupportAdvanceEdit(boolean supportAdvanceEdit) { this.supportAdvanceEdit = supportAdvanceEdit; }
    public boolean isDoubleTapOrLongPressEnabled() { return doubleTapOrLongPress; }
    public void setDoubleTapOrLongPressEnabled(boolean enabled) { this.doubleTapOrLongPress = enabled; }
    public boolean isFitScreen() { return fitScreen; }
    public void setFitScreen(boolean fitScreen) { this.fitScreen = fitScreen; }
    public void setFontDir(String fontDir) { this.fontDir = fontDir; }
    public void setFontName(String fontName) { this.fontName = fontName; }
    public void setPageCount(int pageCount) { this.pageCount = pageCount; }

    /**
     * Tells the host's IReaderCallbackListener what happens, with the codes PptReader uses where
     * they mean the same:
     *   19  an open's result: {errcode, realtype} and the OpenResultCode's code
     *       (notifyResult, onOpenFailed);
     *   210 an error with its message: {errcode, errmsg} (report, reportError);
     *   303 the open has ended: {totalpage, finish} (onOpenFinished);
     *   312 asks whether the host can ask for a password; it answers "encrypt_support"
     *       (canInputPassword);
     *   309 the answer to a password the host sent with action 309: {validpass} (onPasswordResult);
     *   50  data the host asked for, such as copied text or a picture's path (sendData);
     *   302 a rendered page: {page} and the Bitmap (sendBitmap);
     *   and onSingleTap for a tap on the view.
     * Events go to the host on the main thread; canInputPassword asks at once. After setClosed(true)
     * nothing more is sent, and cancelPending drops the events not yet delivered.
     */
    public class Callback {
        private IReaderCallbackListener listener;
        private boolean closed;
        /**
         * Each posted event carries this object, so cancelPending removes exactly those events;
         * runOnUiThread, postDelayed and requestUpdate posts are untagged and survive it.
         */
        private final Object token = new Object();

        public void setListener(IReaderCallbackListener listener) {
            this.listener = listener;
        }

        public void setClosed(boolean closed) {
            this.closed = closed;
        }

        public void cancelPending() {
            handler.removeCallbacksAndMessages(token);
        }

        /** Back to the state before any open: open again, with no closed flag. */
        public void reset() {
            // Only the flag changes; the listener and any still-queued events are kept.
            closed = false;
        }

        private void send(int action, Object arg1, Object arg2) {
            // Checked again on delivery, so an event queued before setClosed(true) is dropped as
            // well.
            if (closed) {
                return;
            }
            // Posting at the current uptime delivers in FIFO order with other posts, but with the
            // token attached.
            handler.postAtTime(() -> {
                if (listener != null && !closed) {
                    listener.callbackAction(action, arg1, arg2);
                }
            }, token, android.os.SystemClock.uptimeMillis());
        }

        public void notifyResult(OpenResultCode code) {
            // Every code goes out as action 19 through onOpenFailed, OK included.
            onOpenFailed(code.getCode());
        }

        public void onOpenStart() {
            // Sends nothing to the host; it only clears the failure flag.
            openFailed = false;
        }

        /** Sends the result with this code (19), as notifyResult does for an OpenResultCode. */
        public void onOpenFailed(int code) {
            Bundle bundle = new Bundle();
            bundle.putInt("errcode", code);
            bundle.putString("realtype", fileExt);
            // The code is also sent as arg2, boxed as an Integer.
            send(19, bundle, code);
        }

        public void onOpenFinished() {
            Bundle bundle = new Bundle();
            // pageCount is read now, when the event is built, not when it is delivered.
            bundle.putInt("totalpage", pageCount);
            bundle.putBoolean("finish", true);
            // Unlike the other actions, arg1 is an empty Bundle and the data travels in arg2.
            send(303, new Bundle(), bundle);
        }

        public void report(OpenResultCode code, String message) {
            Bundle bundle = new Bundle();
            bundle.putInt("errcode", code.getCode());
            bundle.putString("errmsg", message);
            send(210, bundle, null);
        }

        /** An open that threw: the error with its message, then the ERROR result. */
        public void reportError(Throwable e, String extra) {
            // The message is e.toString() followed by extra; since both go through the same
            // handler, the host always gets 210 before 19.
            report(OpenResultCode.ERROR, e + extra);
            notifyResult(OpenResultCode.ERROR);
        }

        public void reportError(Throwable e) {
            reportError(e, "");
        }

        public boolean canInputPassword() {
            Bundle outs = new Bundle();
            if (listener != null && !closed) {
                // Called synchronously on the caller's thread so the host can fill outs before it
                // is read; with no listener or after close, the answer is false.
                listener.callbackAction(312, null, outs);
            }
            return outs.getBoolean("encrypt_support", false);
        }

        public void onPasswordResult(boolean valid) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("validpass", valid);
            send(309, bundle, null);
        }

        public void sendData(Bundle data) {
            send(50, data, null);
        }

        public void sendBitmap(int page, Bitmap bitmap) {
            Bundle bundle = new Bundle();
            bundle.putInt("page", page);
            // The bitmap itself is handed over with the page number.
            send(302, bundle, bitmap);
        }

        public void onSingleTap(int x, int y) {
            if (listener != null && !closed) {
                // Delivered at once on the caller's thread, so cancelPending has no effect on
                // taps.
                listener.onSingleTap(x, y);
            }
        }

        /** Redraws the view with the document's current state. */
        public void requestUpdate() {
            // Untagged, so cancelPending does not drop it; readerView is read when the runnable
            // runs, so a view released meanwhile is skipped.
            handler.post(() -> {
                if (readerView != null) {
                    readerView.refresh();
                }
            });
        }
    }

    /** The bitmaps that the host gives for the cursor and the selection markers, and their indices. */
    public static class PageBitmapCache {
        Bitmap cursor, cursorPressed, marker, startMarker, endMarker;
        /**
         * Every index starts at MarkerDefaults.INDEX until the host sets it.
         */
        int markerIndex = MarkerDefaults.INDEX, startMarkerIndex = MarkerDefaults.INDEX, endMarkerIndex = MarkerDefaults.INDEX;

        public void setCursorBitmap(Bitmap b) { cursor = b; }
        public void setCursorPressedBitmap(Bitmap b) { cursorPressed = b; }
        public void setMarkerBitmap(Bitmap b) { marker = b; }
        public void setStartMarkerBitmap(Bitmap b) { startMarker = b; }
        public void setEndMarkerBitmap(Bitmap b) { endMarker = b; }
        public void setMarkerIndex(int i) { markerIndex = i; }
        public void setStartMarkerIndex(int i) { startMarkerIndex = i; }
        public void setEndMarkerIndex(int i) { endMarkerIndex = i; }

        void clear() {
            // Only the bitmaps are dropped; the indices keep their last values.
            cursor = cursorPressed = marker = startMarker = endMarker = null;
        }
    }
}
