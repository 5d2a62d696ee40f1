// Stands in for uCrop (com.yalantis:ucrop), which the Maven registry does not serve.
// Without a crop screen it crops the centre of the picture to the requested aspect ratio, scales
// it within the size limit, writes it to the output uri and returns that uri as uCrop does.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends AppCompatActivity {
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri input = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            crop(in, input, output);
            // Only the output uri is put in the result. uCrop's activity also adds the crop's
            // aspect ratio, width, height and offsets.
            setResult(Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private void crop(Intent in, Uri input, Uri output) throws IOException {
        if (input == null || output == null) throw new IOException("no input or output uri");
        Bitmap source;
        try (InputStream is = getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(is);
        }
        if (source == null) throw new IOException("cannot decode " + input);
        float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int w = source.getWidth();
        int h = source.getHeight();
        if (ax > 0 && ay > 0) {
            if (w * ay > h * ax) {
                w = Math.round(h * ax / ay);
            } else {
                h = Math.round(w * ay / ax);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        // This stub scales the written image by this limit. In uCrop the limit caps the bitmap
        // decoded for the crop view, and the written size comes from withMaxResultSize.
        int max = in.getIntExtra(UCrop.EXTRA_MAX_BITMAP_SIZE, 0);
        if (max > 0 && Math.max(w, h) > max) {
            float s = (float) max / Math.max(w, h);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(w * s)), Math.max(1, Math.round(h * s)), true);
        }
        String format = in.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
        Bitmap.CompressFormat compressFormat = format != null ? Bitmap.CompressFormat.valueOf(format) : Bitmap.CompressFormat.JPEG;
        try (OutputStream os = getContentResolver().openOutputStream(output)) {
            if (os == null) throw new IOException("cannot write " + output);
            cropped.compress(compressFormat, in.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90), os);
        }
    }
}
