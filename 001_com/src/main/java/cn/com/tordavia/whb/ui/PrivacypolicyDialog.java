/*
 * A dialog-styled activity asking the user to accept the privacy policy and the user agreement.
 * onCreate sizes the window and builds the notice text, with two clickable spans that open
 * PrivacypolicyActivity on the matching page, followed by a list of permissions. Agreeing
 * initializes third-party SDKs, saves 1 under SP_KEY_PRIVACY, and returns RESULT_OK with
 * extra_key_is_user_agreed set to true. The not-use button returns RESULT_OK with false. The back
 * key is ignored, so only the two buttons close the dialog.
 */
package cn.com.tordavia.whb.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.utils.SpfUtils;

import com.quavanix.ebook.R;

public class PrivacypolicyDialog extends BaseActivity implements View.OnClickListener {

    private TextView sure, tvNotUse;

    /**
     * Preference key that is set to 1 once the user taps agree.
     */
    public static final String SP_KEY_PRIVACY = "sp_key_privacy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_privacy_policy);
        sure = findViewById(R.id.sure);
        tvNotUse = findViewById(R.id.tv_not_use);
        sure.setOnClickListener(this);
        tvNotUse.setOnClickListener(this);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The window is 70% of the display width and 60% of its height. For example, a 1080x1920
        // display gives 756x1152.
        p.width = (int) (d.getWidth() * 0.7);
        p.height = (int) (d.getHeight() * 0.6);
        p.alpha = 1.0f;
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity,
                R.drawable.push_shape));

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("欢迎您使用示例新闻！" +
                "在使用前，请充分阅读并理解《隐私政策》和《用户使用协议》，点击同意按钮代表您" +
                "已知悉并同意前述协议及以下约定：\n\n");


        // Privacy-policy link. A tap opens PrivacypolicyActivity with that page's title and URL.
        // updateDrawState colours the text blue with no underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(activity, PrivacypolicyActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://app.example/xieyi/privacy.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }
        };

        // Same as the first span, but it opens the user-agreement page.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(activity, PrivacypolicyActivity.class);
                intent.putExtra("title", "用户使用协议");
                intent.putExtra("url", "http://app.example/xieyi/agree.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }
        };

        // Each span is placed at the first match of its title in the text. Both titles must
        // appear, because indexOf returns -1 otherwise. The lengths 4 and 6 below are the
        // character counts of the two titles and must change if the titles change.
        int start = spannableStringBuilder.toString().indexOf("隐私政策");
        int st = spannableStringBuilder.toString().indexOf("用户使用协议");

        Log.e(simpleName, "onCreate: " + start);
        spannableStringBuilder.setSpan(clickableSpan, start, start + 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2, st, st + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The permission list is appended after the spans are set. Text added at the end does not
        // move the spans' start and end positions.
        spannableStringBuilder.append("1.我们可能会申请位置权限，用于为您推荐本地新闻、发表信息时展示位置信息等；\n\n")
                .append("2.我们可能会申请存储空间权限，用于您保存图片等；\n\n")
                .append("3.我们可能会申请相机权限，用于您发表信息时拍摄图片或视频等；\n\n")
                .append("4.我们可能会申请系统设备权限收集设备信息，用于为您推送新闻、确保服务的稳定性等。\n\n")
                .append("上述权限均不会默认或强制开启，我们会在相关的应用场景中向您申请。");
        ((TextView) findViewById(R.id.content)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findViewById(R.id.content)).setText(spannableStringBuilder);
    }

    /**
     * Both buttons finish with RESULT_OK, so the caller tells them apart by the boolean extra. The
     * do/while(false) only gives break something to leave.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();

        do { int __id = view.getId();
            if (__id == R.id.sure) {
                // Third-party SDK init runs only when the Application is an AppContext, and before
                // the acceptance flag is saved.
                if (getApplication() instanceof AppContext)
                    ((AppContext) getApplication()).initThirdSdk();
                SpfUtils.saveInt(activity,SP_KEY_PRIVACY, 1);
                intent.putExtra("extra_key_is_user_agreed", true);
                setResult(RESULT_OK, intent);
                finish();
                break;
            } else if (__id == R.id.tv_not_use) {
                intent.putExtra("extra_key_is_user_agreed", false);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
        } while (false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下键盘上返回按钮
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Returning false without calling super stops back from finishing the activity.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
