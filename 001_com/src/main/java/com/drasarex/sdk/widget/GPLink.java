/*
 * Shows a text label that opens a web address when its model is clicked. The constructor renders
 * the item's text in a TextView, turns it into a bitmap and passes the raw pixels to the native
 * label. The kept Context is used later by onModelClicked to start a viewing activity or show a
 * toast, and destroy drops it.
 */
package com.drasarex.sdk.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasarex.sdk.Constants;
import com.drasarex.sdk.core.Game;
import com.drasarex.sdk.data.Item;

import java.nio.ByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ARLink
 */
public class GPLink extends GPWidget{

    Context context;
    String href;
    boolean displayBackground;

    public GPLink(Item item, Context context) {
        super(item);
        this.context = context;
        setMId(nextId++);
        href = item.getHref();
        displayBackground = item.isDisplayBackground();
        //文字纹理
        setText(item.getContent(), item.getSize(), item.getColor(), item.getBackgroundColor(), this.context);

        loaded = true;
    }

    /**
     * URL 合法性检查
     *
     * @param str_url
     *            URL地址
     * @return 是否为合法URL
     */
    public static boolean checkURL(String str_url) {
        // 设置正则表达式
        String regex = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
        // The whole string must match: an http, https or ftp scheme, a dotted host name or four
        // dotted number groups, optional ports and an optional path. A bare host name without a
        // scheme returns false.
        Pattern patt = Pattern.compile(regex);
        Matcher matcher = patt.matcher(str_url);
        boolean isMatch = matcher.matches();
        return isMatch;

    }

    /**
     * UNSPECIFIED measure specs let the view take its natural text size, and layout fixes that
     * size before the drawing cache renders it. The returned bitmap is that cache, which setText
     * recycles after copying it.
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
    public void destroy(){
        super.destroy();
        context = null;
    }
    
    @Override
    public void draw(){}

    @Override
    public void onModelClicked(int m_id){
        //判断链接是否为合法url，如果是则浏览url，否则提示无效
        if (checkURL(href)) {
            Uri uri = Uri.parse(href);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "无效网址！", Toast.LENGTH_SHORT).show();
        }
    }

    public void setText(String text, int size, String color, String bgColor, Context context) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(size);
        scale(Constants.DPI, 1, Constants.DPI);
        // The colour string loses its first character, such as '#', and gains "ff" as alpha, so
        // "#FF0000" becomes the opaque 0xFFFF0000.
        textView.setTextColor(Long.valueOf("ff" + color.substring(1, color.length()),16).intValue());
        int colorTmp;
        // The background colour uses the same format, with alpha "fe" when displayBackground is
        // set and fully transparent "00" otherwise.
        if(displayBackground) {
            colorTmp = Long.valueOf("fe" + bgColor.substring(1, bgColor.length()), 16).intValue();
        }else{
            colorTmp = Long.valueOf("00" + bgColor.substring(1, bgColor.length()), 16).intValue();
        }
        textView.setBackgroundColor(colorTmp);

	    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
	    textView.setLayoutParams(layoutParams);

        Bitmap bitmap = convertViewToBitmap(textView);

        // The buffer is sized to the bitmap's byte count so the copy fills it exactly. The pixels
        // are in the byte array before the bitmap is recycled.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] bytes = buffer.array();

        Game.Instance().addSimpleLabel(modelId, bitmap.getWidth(), bitmap.getHeight(), bytes, displayBackground, true);

        bitmap.recycle();
    }
}
