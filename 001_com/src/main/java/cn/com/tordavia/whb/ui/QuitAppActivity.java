/*
 * A dialog-styled activity telling the user that the configuration could not be loaded and asking
 * them to check the network and reopen the app. Its one button finishes every activity tracked by
 * AppManager.
 */
package cn.com.tordavia.whb.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.tordavia.android.AppManager;
import cn.com.tordavia.android.base.BaseActivity;

import com.quavanix.ebook.R;

public class QuitAppActivity extends BaseActivity implements View.OnClickListener {

    private TextView cancel;
    private TextView content;

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quit_app);

        content = findViewById(R.id.tv_content);
        cancel = findViewById(R.id.tv_cancel);

        cancel.setOnClickListener(this);
        content.setText("获取配置失败\n请检查网络并重新进入APP");

        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The window is 70% of the display width and 30% of its height, drawn on the push_shape
        // background.
        p.width = (int) (d.getWidth() * 0.7);
        p.height = (int) (d.getHeight() * 0.3);
        p.alpha = 1.0f;
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(R.drawable.push_shape);

    }

    @Override
    public void onClick(View view) {
        // Only tv_cancel has a listener. It closes all activities tracked by AppManager, not only
        // this one.
        if (view.getId() == R.id.tv_cancel) {
            AppManager.getAppManager().finishAllActivity();
        }
    }
}
