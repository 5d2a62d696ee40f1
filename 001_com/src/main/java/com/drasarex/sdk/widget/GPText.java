/*
 * Shows a static text label. The constructor lays out a TextView with the item's text, size and
 * colour, renders it to a bitmap and passes the raw pixels to the native label, leaving the widget
 * with no drawing or click behaviour of its own.
 */
package com.drasarex.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drasarex.sdk.Constants;
import com.drasarex.sdk.core.Game;
import com.drasarex.sdk.data.Item;

import java.nio.ByteBuffer;

/**
 * ARText
 */
public class GPText extends GPWidget {

    private Context mContext;

    public GPText(Item item, Context context) {
        super(item);
        mContext = context;
        setMId(nextId++);
        setText(item.getContent(), item.getSize(), item.getColor(), mContext);
        loaded = true;
    }

    /**
     * Unspecified measure specs let the view size itself to its text. The bitmap is the view's
     * drawing cache, which setText recycles once its pixels are copied.
     */
    public Bitmap convertViewToBitmap(View view){
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                     View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    @Override
    public void destroy() {
        super.destroy();
        mContext = null;
    }

    @Override
    public void draw(){}

    public void setText(String text, int size, String color, Context context) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(size);
        scale(Constants.DPI, 1, Constants.DPI);
        // The colour string loses its first character and gains "ff" as alpha, so "#00FF00"
        // becomes 0xFF00FF00.
        textView.setTextColor(Long.valueOf("ff" + color.substring(1, color.length()),16).intValue());

	    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
	    textView.setLayoutParams(layoutParams);

        Bitmap bitmap = convertViewToBitmap(textView);
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] bytes = buffer.array();

        Game.Instance().addSimpleLabel(modelId, bitmap.getWidth(), bitmap.getHeight(), bytes, false, false);
        bitmap.recycle();
    }
}
