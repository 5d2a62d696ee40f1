/*
 * Opens a link widget's address on tap: on release it reads the first resource of the first
 * instance in the widget's cloud result, uses its "content" field when that data is a JSON object,
 * and starts the web page screen with the result.
 */
package com.bradelix.arwidget;

import android.content.Intent;

import com.bradelix.arview.ARViewTouchEventListener;
import com.bradelix.out.demo.WebViewActivity;

/** A link widget's tap opens the first resource's address in the web page screen. */
class WebLinkTouchListener implements ARViewTouchEventListener {
    private final ARWebWidget widget;

    WebLinkTouchListener(ARWebWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onTouchDown() {
    }

    @Override
    public void onTouchUp() {
        // Needs at least one instance holding at least one resource; an empty list throws here.
        String url = widget.cloudRecoResult.getInstances().get(0).getResources().get(0).getResource_data();
        try {
            // JSON with a "content" key gives that value, and JSON without it keeps the raw text
            // as the fallback. Text that is not JSON throws and is used unchanged.
            url = new org.json.JSONObject(url).optString("content", url);
        } catch (org.json.JSONException e) {
            // the resource data is the address itself
        }
        Intent intent = new Intent(widget.mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        widget.mContext.startActivity(intent);
    }
}
