/*
 * WebView for the pop-up ad that resets itself before each load and swallows long presses.
 */
package com.quavanix.ebook.ui.advertise.view.onPop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quavanix.ebook.bean.AdInfo;
import com.quavanix.ebook.ui.advertise.view.AdvertiseWebView;

public class OnPopAdvertiseWebView extends AdvertiseWebView {
    public OnPopAdvertiseWebView(Context context) {
        super(context);
    }

    public OnPopAdvertiseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnPopAdvertiseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loading an empty HTML page first clears the previous ad. The URL load is posted to the
     * view's message queue so it runs after that reset, and the inherited mAdInfo is set at the
     * same moment.
     */
    public void load(AdInfo adInfo){
        //强制重置
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        post(new Runnable() {
            @Override
            public void run() {
                mAdInfo = adInfo;
                loadUrl(adInfo.getClick());
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Returning true consumes every long press, so the default WebView long-press handling
        // never starts. onFinishInflate runs only when the view is built from XML, so a view
        // created in code does not get this listener.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }
}
