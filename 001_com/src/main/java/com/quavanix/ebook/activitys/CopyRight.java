package com.quavanix.ebook.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.quavanix.ebook.R;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 版权信息页
 * 
 */
public class CopyRight extends BaseActivity
{
    @ViewInject(id = R.id.btn_back, click = "back")
    ImageButton btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.copy_right);
    }

    public void back(View v)
    {
        close();
    }

    // 退出
    public void close()
    {
        // finish comes first; overridePendingTransition then replaces the default exit animation.
        finish();
        overridePendingTransition(0, R.anim.base_slide_bottom_out);
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed finishes already; close is called again only for the slide-out
        // animation.
        super.onBackPressed();
        close();
    }
}
