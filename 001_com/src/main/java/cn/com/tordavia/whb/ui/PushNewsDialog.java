/*
 * A dialog-styled activity shown for a pushed news item. It displays the "title" extra with a
 * cancel button and a view button. The view button opens ContentActivity for type 1 or
 * AliyunPlayActivity for type 2, using the incoming extras; any other type does nothing. onStart
 * and onStop call AppContext.createNotifyInApp with true and then false, which brackets the time
 * the dialog is visible.
 */
package cn.com.tordavia.whb.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.whb.NightModeUtils;

import com.quavanix.ebook.R;

import org.json.JSONObject;

/**
 * 有新闻了弹出的那个提示框
 */
public class PushNewsDialog extends BaseActivity implements View.OnClickListener {

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_news);

        String title = getIntent().getStringExtra("title");
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The window is 70% of the display width and 30% of its height. For example, 1080x1920
        // gives 756x576.
        p.width = (int) (d.getWidth() * 0.7);
        p.height = (int) (d.getHeight() * 0.3);
        p.alpha = 1.0f;
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity,
                R.drawable.push_shape));

        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvLook = findViewById(R.id.tv_look);
        LinearLayout llDialog = findViewById(R.id.ll_dialog);
        // In night mode the container and the text area both use the night background colour.
        if (NightModeUtils.isNightMode(activity)) {
            llDialog.setBackgroundColor(NightModeUtils.getNightBgColor(activity));
            tvContent.setBackgroundColor(NightModeUtils.getNightBgColor(activity));
        }

        tvContent.setText(title);

        tvCancel.setOnClickListener(this);

        tvLook.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (view.getId() == R.id.tv_look) {
            Intent proIntent = getIntent();
            // Type defaults to 0 when the extra is missing. Then neither branch runs and the
            // dialog stays open.
            int type = proIntent.getIntExtra("type", 0);
            if (type == 1) {
                // A missing "id" extra becomes 0 and is passed on unchanged.
                int id = proIntent.getIntExtra("id", 0);
                String link = proIntent.getStringExtra("url");
                Intent intent = new Intent(this, ContentActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("contentUrl", link);
                startActivity(intent);
                finish();
            } else if (type == 2) {
                Intent intent = new Intent(this, AliyunPlayActivity.class);
                try {
                    // Live-stream data is parsed from the "content" JSON. "rtmp" is true only when
                    // liveType equals the on-site live label. The URL is vodPath when liveStatus
                    // says the stream has ended, and rtmpPath otherwise. If a key is missing or
                    // the JSON is bad, control jumps to the catch. The extras after that point
                    // stay unset, but the player activity is still started.
                    JSONObject jsonObject = new JSONObject(proIntent.getStringExtra("content"));
                    intent.putExtra("rtmp", "现场直播".equals(jsonObject.getString("liveType")));
                    intent.putExtra("title", jsonObject.getString("title"));
                    if ("已结束".equals(jsonObject.getString("liveStatus"))) {
                        intent.putExtra("url", jsonObject.getString("vodPath"));
                    } else {
                        intent.putExtra("url", jsonObject.getString("rtmpPath"));
                    }
                    intent.putExtra("status", jsonObject.getString("liveStatus"));
                    intent.putExtra("imgUrl", jsonObject.getString("titleImg"));
                    intent.putExtra("shareUrl", jsonObject.getString("shareUrl"));
                    intent.putExtra("description", jsonObject.getString("digest"));
                    intent.putExtra("contentId", jsonObject.getInt("contentId"));
                    intent.putExtra("screenRatio", jsonObject.getDouble("screenRatio"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Tells AppContext that the in-app notice is showing. onStop reverses this with false.
     */
    @Override
    protected void onStart() {
        super.onStart();
        AppContext.createNotifyInApp(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppContext.createNotifyInApp(false);
    }
}
