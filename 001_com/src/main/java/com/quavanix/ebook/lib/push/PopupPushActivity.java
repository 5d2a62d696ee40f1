/*
 * Handles the opening of a notification delivered through the Alibaba push SDK. It closes itself
 * and opens the main screen. When the notification carries extra fields, it parses them into a
 * PushBody and routes to that target.
 */
package com.quavanix.ebook.lib.push;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.sdk.android.push.AndroidPopupActivity;

import java.util.Map;

import app.constants.Router;

public class PopupPushActivity extends AndroidPopupActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("PopupPushActivity", "阿里推送  onCreate");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onSysNoticeOpened(String title, String content, Map<String, String> extMap) {
        Log.d("PopupPushActivity", "OnMiPushSysNoticeOpened, title: " + title + ", content: " + content + ", extMap: " + extMap);
        // With no extra fields there is nothing to route, so only the main screen opens.
        if(!extMap.isEmpty()) {
            PushBody body = PushBody.Companion.parse(extMap);
            //跳转界面
            finish();
            Router.INSTANCE.openMain();
            Router router = Router.INSTANCE;
            router.routePush(body);
        }else {
            finish();
            Router.INSTANCE.openMain();
        }
    }
}
