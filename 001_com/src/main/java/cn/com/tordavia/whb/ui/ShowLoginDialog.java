/*
 * Dialog-style screen that sizes its window from the display and offers two choices: cancel closes
 * it, and login opens LoginActivity and then closes it. In night mode the dialog container gets
 * the night background color.
 */
package cn.com.tordavia.whb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.ui.user.LoginActivity;

import com.quavanix.ebook.R;

public class ShowLoginDialog extends BaseActivity implements View.OnClickListener {


    @Override
    public void onClick(View v) {
        // Only tv_cancel and tv_login are registered, so every other click here is the login
        // choice.
        if(v.getId()==R.id.tv_cancel)
            finish();
        else {
            Intent intent = new Intent(activity, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_login);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        //窗口宽度为屏幕的0.7，高度为屏幕的0.25
        p.width = (int) (d.getWidth() * 0.7);
        p.height = (int) (d.getHeight() * 0.25);
        p.alpha = 1.0f;
        getWindow().setAttributes(p);
        this.findViewById(R.id.tv_cancel).setOnClickListener(this);
        this.findViewById(R.id.tv_login).setOnClickListener(this);
        // In day mode the layout's own background stays unchanged.
        if(NightModeUtils.isNightMode(activity)){
            this.findViewById(R.id.ll_dialog).setBackgroundColor(NightModeUtils.getNightBgColor(activity));
        }
    }

}
