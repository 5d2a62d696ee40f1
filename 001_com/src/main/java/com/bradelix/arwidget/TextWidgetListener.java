/*
 * Opens a text widget's link when the widget is tapped: on release it starts the web page screen
 * with the widget's url as the "url" extra, reading the context and the address straight from the
 * widget's fields.
 */
package com.bradelix.arwidget;

import android.content.Intent;

import com.bradelix.arview.ARViewTouchEventListener;
import com.bradelix.out.demo.WebViewActivity;

/** A text widget's tap opens its text's link in the web page screen. */
class TextWidgetListener implements ARViewTouchEventListener {
    private final ARTextWidget widget;

    TextWidgetListener(ARTextWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onTouchDown() {
    }

    @Override
    public void onTouchUp() {
        Intent intent = new Intent(widget.mContext, WebViewActivity.class);
        intent.putExtra("url", widget.url);
        // Starting an activity from a context that is not an activity needs this flag, and nothing
        // here ensures mContext is one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        widget.mContext.startActivity(intent);
    }
}
