// Stands in for ZXingLite (com.github.jenly1314:zxing-lite), whose CameraX dependencies the Maven registry does not serve.
package com.king.zxing.analyze;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

/** Decodes the formats of its DecodeConfig with zxing, in the whole frame or its centre square. */
public class MultiFormatAnalyzer implements Analyzer {
    private final DecodeConfig config;
    private final MultiFormatReader reader = new MultiFormatReader();

    public MultiFormatAnalyzer() {
        this(new DecodeConfig());
    }

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config;
        reader.setHints(config.getHints());
    }

    @Override
    public Result analyze(byte[] data, int width, int height) {
        int left = 0, top = 0, w = width, h = height;
        if (!config.isFullAreaScan()) {
            int size = (int) (Math.min(width, height) * config.getAreaRectRatio());
            left = (width - size) / 2;
            top = (height - size) / 2;
            w = size;
            h = size;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, left, top, w, h, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
