/*
 * Both public entry points run the same drawing on the IO scheduler and deliver the path on the
 * main thread. They differ only in whether the cover URL is passed on, and neither uses its
 * context. The 750 px card stacks an optional cover, the title, then a row with source and time on
 * the left and the QR code on the right.
 */
package shareimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import app.cache.CacheDirs;
import imageloader.ImageLoader;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Share cards drawn from a content's fields: its cover, title, source and time, and a QR code of
 * its link; written as a PNG into the share folder, whose path is emitted.
 */
public final class ShareSingleFactory {
    private static final int WIDTH = 750;
    private static final int PADDING = 40;
    private static final int QR_SIZE = 200;

    private ShareSingleFactory() {
    }

    /** The card with the cover on top. */
    public static Single<String> createWebShare(Context context, String title, String coverPic,
                                                String qrUrl, String source, String pubTime) {
        return card(title, coverPic, qrUrl, source, pubTime);
    }

    /** The card without the cover: title, source and time beside the QR code. */
    public static Single<String> createQrShare(Context context, String title, String coverPic,
                                               String qrUrl, String source, String pubTime) {
        return card(title, null, qrUrl, source, pubTime);
    }

    private static Single<String> card(String title, String coverPic, String qrUrl, String source, String pubTime) {
        return Single.fromCallable(() -> draw(title, coverPic, qrUrl, source, pubTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static String draw(String title, String coverPic, String qrUrl, String source, String pubTime) throws Exception {
        Bitmap cover = null;
        if (!TextUtils.isEmpty(coverPic)) {
            File file = ImageLoader.getInstance().getCacheFile(coverPic);
            // The cover comes only from the image loader's cache. If the file is absent, or its
            // bytes don't decode (BitmapFactory then returns null), the card is drawn without a
            // cover.
            if (file != null) {
                byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
                cover = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }
        // The cover is scaled to the full width with its aspect ratio kept, multiplying before
        // dividing so integer division loses little: a 1080 × 720 cover gives 750 × 720 / 1080 =
        // 500. The max guards against a zero width.
        int coverHeight = cover == null ? 0 : WIDTH * cover.getHeight() / Math.max(1, cover.getWidth());

        TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(Color.BLACK);
        titlePaint.setTextSize(40);
        titlePaint.setFakeBoldText(true);
        // A null title is laid out as an empty string, and the text wraps within 750 − 2 × 40 =
        // 670 px.
        StaticLayout titleLayout = StaticLayout.Builder.obtain(title == null ? "" : title, 0,
                title == null ? 0 : title.length(), titlePaint, WIDTH - 2 * PADDING)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        TextPaint infoPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        infoPaint.setColor(Color.GRAY);
        infoPaint.setTextSize(26);

        int textTop = coverHeight + PADDING;
        int qrTop = textTop + titleLayout.getHeight() + PADDING;
        // Heights stack. With the 500 px cover and a title 100 px high, textTop is 540, qrTop is
        // 680 and the card is 680 + 200 + 40 = 920 px tall. Without a cover, textTop is 40.
        int height = qrTop + QR_SIZE + PADDING;
        Bitmap card = Bitmap.createBitmap(WIDTH, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawColor(Color.WHITE);
        if (cover != null) canvas.drawBitmap(cover, null, new Rect(0, 0, WIDTH, coverHeight), null);
        canvas.save();
        canvas.translate(PADDING, textTop);
        titleLayout.draw(canvas);
        canvas.restore();
        String info = (source == null ? "" : source) + "  " + (pubTime == null ? "" : pubTime);
        // Source and time are joined by two spaces and trimmed, so a missing part leaves no stray
        // gap. The baseline sits at the QR code's mid-height.
        canvas.drawText(info.trim(), PADDING, qrTop + QR_SIZE / 2f, infoPaint);
        if (!TextUtils.isEmpty(qrUrl)) {
            Bitmap qr = new BarcodeEncoder().encodeBitmap(qrUrl, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            // The QR code's left edge is 750 − 40 − 200 = 510, so it ends at the right padding;
            // with no URL the row holds only the text.
            canvas.drawBitmap(qr, WIDTH - PADDING - QR_SIZE, qrTop, null);
        }

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        card.compress(Bitmap.CompressFormat.PNG, 100, png);
        File out = new File(CacheDirs.getShareDir(), "card_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            png.writeTo(stream);
        }
        return out.getAbsolutePath();
    }
}
