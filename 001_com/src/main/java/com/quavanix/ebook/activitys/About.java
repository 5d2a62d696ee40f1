/*
 * Shows the about screen with underlined phone and email links. Tapping the phone opens a dialer
 * for a fixed number, tapping the email opens a mail-app chooser, and the back button or back key
 * closes the screen with a slide-down exit animation.
 */
package com.quavanix.ebook.activitys;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quavanix.ebook.R;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 关于界面
 */
public class About extends BaseActivity
{
    @ViewInject(id = R.id.tv_email, click = "email")
    TextView tvEmail;
    @ViewInject(id = R.id.tv_phone, click = "call")
    TextView tvPhone;
    @ViewInject(id = R.id.btn_back, click = "back")
    ImageButton btnLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        // Underlining is the only visual hint that these two text views can be tapped. setFlags
        // replaces every paint flag rather than adding this one.
        tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvEmail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    public void back(View v)
    {
        close();
    }

    public void call(View v)
    {
        // ACTION_VIEW on a tel: URI opens the dialer with the number filled in. It does not place
        // the call.
        Uri uri = Uri.parse("tel:" + "021-55550100");

        Intent it = new Intent(Intent.ACTION_VIEW, uri);

        startActivity(it);
    }

    public void email(View v)
    {
        String emailStr = "contact@mail.example";
        String email[] = new String[]
        { emailStr };
        Uri uri = Uri.parse("mailto:" + emailStr);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        // The same address is also passed as a CC extra, on top of the mailto recipient.
        intent.putExtra(Intent.EXTRA_CC, email); // 接收人
        // The chooser lets the user pick among the installed apps that handle SENDTO.
        startActivity(Intent.createChooser(intent, "请选择邮件类应用"));
    }

    // 退出
    public void close()
    {
        finish();
        overridePendingTransition(0, R.anim.base_slide_bottom_out);
    }

    @Override
    public void onBackPressed()
    {
        // The default back handling runs first. close() then finishes and applies the slide-down
        // exit animation.
        super.onBackPressed();
        close();
    }

}
