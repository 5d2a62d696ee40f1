// Stands in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), which the Maven registry does not serve.
// Shows a PDF's pages one under the other. No PDF renderer runs here (the library's Pdfium is
// native, and so is Android's PdfRenderer), so the pages are read from the file's page objects
// (/Type /Page, the /MediaBox each has or inherits) and each is shown as a plain white page of its
// size in points. A stream that is no PDF or has no pages reports to onError.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends FrameLayout {
    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** What to show and whom to tell; load() reads the document. */
    public class Configurator {
        private final InputStream stream;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;
        private OnPageErrorListener onPageError;
        private int spacing;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator onLoad(OnLoadCompleteListener l) { onLoad = l; return this; }
        public Configurator onError(OnErrorListener l) { onError = l; return this; }
        public Configurator onPageError(OnPageErrorListener l) { onPageError = l; return this; }
        public Configurator spacing(int spacing) { this.spacing = spacing; return this; }
        /**
         * Swipe and double-tap settings are ignored in this stub, while the library uses them to
         * turn page swiping and double-tap zoom on or off.
         */
        public Configurator enableSwipe(boolean enable) { return this; }
        public Configurator enableDoubletap(boolean enable) { return this; }

        /**
         * Reads and lays out every page at once on the calling thread, so onLoad runs before
         * load() returns, while the library decodes in the background and calls onLoad later.
         */
        public void load() {
            pages.removeAllViews();
            List<float[]> sizes;
            try (InputStream in = stream) {
                sizes = pageSizes(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
            } catch (IOException | RuntimeException e) {
                if (onError != null) onError.onError(e);
                return;
            }
            int count = sizes.size();
            for (int i = 0; i < count; i++) {
                try {
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(sizes.get(i)[0])), Math.max(1, Math.round(sizes.get(i)[1])), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Spacing is applied as raw pixels here, while the library takes it in dp.
                    lp.bottomMargin = spacing;
                    pages.addView(image, lp);
                } catch (RuntimeException e) {
                    if (onPageError != null) onPageError.onPageError(i, e);
                }
            }
            if (onLoad != null) onLoad.loadComplete(count);
        }
    }

    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+(\\d+)\\s+obj\\b(.*?)endobj", Pattern.DOTALL),
            PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])"), PARENT = Pattern.compile("/Parent\\s+(\\d+)\\s+(\\d+)\\s+R"),
            BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    /** Width and height in points of each page object, in file order (US Letter where none is set). */
    private static List<float[]> pageSizes(String pdf) throws IOException {
        if (!pdf.startsWith("%PDF-")) throw new IOException("not a PDF file");
        Map<String, String> dicts = new HashMap<>();
        List<String> pageDicts = new ArrayList<>();
        Matcher m = OBJECT.matcher(pdf);
        while (m.find()) {
            int stream = m.group(3).indexOf("stream");
            String dict = stream < 0 ? m.group(3) : m.group(3).substring(0, stream);
            dicts.put(m.group(1) + " " + m.group(2), dict);
            if (PAGE.matcher(dict).find()) pageDicts.add(dict);
        }
        if (pageDicts.isEmpty()) throw new IOException("no pages in the PDF file");
        List<float[]> sizes = new ArrayList<>();
        for (String dict : pageDicts) {
            float[] size = {612, 792};
            for (int depth = 0; dict != null && depth < 32; depth++) {
                Matcher box = BOX.matcher(dict);
                if (box.find()) {
                    size = new float[] {Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                            Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
                    break;
                }
                Matcher parent = PARENT.matcher(dict);
                dict = parent.find() ? dicts.get(parent.group(1) + " " + parent.group(2)) : null;
            }
            sizes.add(size);
        }
        return sizes;
    }
}
