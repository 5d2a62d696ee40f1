/*
 * Collects feedback text and a phone number and posts them to the server with the device IMEI. One
 * TextWatcher, attached to both fields, enables the send button only when both fields are
 * non-empty. Sending shows a progress dialog. The callback hides it, shows a success or
 * network-error toast, and closes the screen on success.
 */
package com.quavanix.ebook.activitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quavanix.ebook.R;
import com.quavanix.ebook.controller.MyAjaxCallBack;
import com.quavanix.ebook.models.QuavaNixModel;
import com.quavanix.ebook.utils.ParseXml;
import com.quavanix.ebook.utils.Tool;

import net.tsz.afinal.annotation.view.ViewInject;

import org.apache.http.Header;

/**
 * 意见反馈
 * 
 */
public class FeedBackActivity extends BaseActivity
{
    @ViewInject(id = R.id.et_content)
    EditText etContent;
    @ViewInject(id = R.id.et_phone)
    EditText etPhone;
    @ViewInject(id = R.id.tv_post, click = "post")
    TextView tvPost;
    @ViewInject(id = R.id.btn_back, click = "back")
    View back;

    // 判断是否可点击
    TextWatcher watcher = new TextWatcher()
    {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                int arg3)
        {
            // The check reads both fields each time, so either field can trigger the change.
            // Example: content "a" with an empty phone leaves the button disabled. Typing one
            // digit in phone enables it.
            if (etContent.getText().length() > 0
                    && etPhone.getText().length() > 0)
            {
                tvPost.setEnabled(true);
            }
            else
                tvPost.setEnabled(false);

        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                int arg3)
        {

        }

        @Override
        public void afterTextChanged(Editable arg0)
        {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);
        etContent.addTextChangedListener(watcher);
        etPhone.addTextChangedListener(watcher);

        // The button starts disabled because the watcher fires only on edits, not at creation.
        tvPost.setEnabled(false);
    }

    public void back(View v)
    {
        close();
    }

    // 点击发送
    public void post(View v)
    {
        QuavaNixModel quavaNixModel = new QuavaNixModel();
        showDialog();
        // Tool.getImei supplies the device id sent with the feedback. callBack is a field
        // initialised when the activity is built, so it already exists when this click arrives.
        quavaNixModel.feedback(this, Tool.getImei(this), etContent.getText()
                .toString(), etPhone.getText().toString(), callBack);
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
        super.onBackPressed();
        close();
    }

    // 异步回调
    MyAjaxCallBack callBack = new MyAjaxCallBack()
    {
        @Override
        public void onFailure(int statusCode, Header[] headers,
                byte[] responseBody, Throwable error)
        {
            // The dialog is hidden on both outcomes before any message is shown.
            dismissDialog();
            Toast.makeText(FeedBackActivity.this, "反馈失败，请检查网络",
                    Toast.LENGTH_LONG).show();
        }

        @Override
        public void onSuccess(String t)
        {
            System.out.println(t);
            dismissDialog();
            try
            {
                // The parsed result is not inspected. Success is shown whenever parsing does not
                // throw. If it throws, the trace is printed and the screen stays open with no
                // message.
                ParseXml.getFeedBackResultBean(t);
                Toast.makeText(FeedBackActivity.this, "反馈成功",
                        Toast.LENGTH_LONG).show();
                close();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    };
}
