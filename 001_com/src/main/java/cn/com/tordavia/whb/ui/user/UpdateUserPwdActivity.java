/*
 * Sets a new password in one of two modes, chosen by the "isForget" intent extra. Forgot-password
 * mode resets it using the "mobile" and "recordId" extras. Logged-in mode changes it, and the
 * cached login password decides whether the old-password field is shown and required.
 * UpdateUserInfoTask picks the API call from the same isForget flag. On success, logged-in mode
 * updates the cached user and posts an event; both modes then close the screen.
 */
package cn.com.tordavia.whb.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.UserBean;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.android.ui.ProgressActivity;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.api.UserApi;
import cn.com.tordavia.whb.event.UserInfoUpdateEvent;
import cn.com.tordavia.whb.utils.ValidateUtils;

import com.quavanix.ebook.R;

import org.greenrobot.eventbus.EventBus;

public class UpdateUserPwdActivity extends ProgressActivity implements TaskProcessListener {
    private EditText mUserInfoEt;
    private UpdateUserInfoTask updateUserInfoTask;
    private EditText mUserOldPwdEt;
    private View lineView;
    private String oldPwd;
    private boolean isForget;
    /**
     * Set only in forgot-password mode, from the intent.
     */
    private String mobile;
    /**
     * Holds the "recordId" extra and is passed as the first argument to changePassword.
     */
    private String code;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.activity_update_submit) {
            String userInfo = mUserInfoEt.getText().toString();
            String oldUserInfo = "";
            // Old-password checks apply only in logged-in mode with a stored password, the same
            // condition under which bindContentView shows that field.
            if (!isForget && StringUtils.isNotEmpty(oldPwd)) {
                oldUserInfo = mUserOldPwdEt.getText().toString();
                if (StringUtils.isEmpty(oldUserInfo)) {
                    super.showToast("请输入原始密码.");
                    return;
                }
                // For example, old "abc123" and new "abc123" are rejected before any request is
                // made.
                if (oldUserInfo.equals(userInfo)) {
                    super.showToast("新密码不能与旧密码一致.");
                    return;
                }
            }
            // The new password must pass ValidateUtils.ispwd; the toast describes the rule as 6 to
            // 16 digits or letters.
            if (ValidateUtils.ispwd(userInfo)) {
                updateUserInfoTask = new UpdateUserInfoTask(this, this);
                Bundle bundle = new Bundle();
                // In forgot-password mode no "oldPwd" key is added. In logged-in mode with no
                // stored password, oldUserInfo stays "" and is sent as is.
                if (!isForget) {
                    bundle.putString("oldPwd", oldUserInfo);
                }
                bundle.putString("userInfo", userInfo);
                updateUserInfoTask.exe(bundle);
                super.showLoadingDialog("正在修改,请稍后...", updateUserInfoTask);
            } else
                super.showToast("请输入6-16位数字或字母.");


        }

    }

    @Override
    public void onComplete() {
        super.closeLoadingProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that isForget and oldPwd are already set when
        // bindContentView reads them to decide field visibility.
        onNewIntent(getIntent());
        setContentView(R.layout.activity_update_password);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getExtras() returns null for an intent with no extras, so this screen must be opened
        // with at least the "isForget" extra.
        isForget = intent.getExtras().getBoolean("isForget");
        if (isForget) {
            mobile = intent.getExtras().getString("mobile");
            code = intent.getExtras().getString("recordId");
        } else {
            // Copies the cached password and decides whether the old-password check applies.
            oldPwd = AppContext.getLoginUser().getPwd();
        }
    }

    @Override
    public void onFailed(Bundle getBundle) {
    }

    @Override
    public void onSuccess(Object object, Bundle getBundle) {
        UserBean user = new UserBean();
        // Forgot-password mode changes nothing cached and only closes the screen.
        if (!isForget) {
            user.setPwd(getBundle.getString("userInfo"));
            // Updates the cached login user so the next time this screen opens, the old-password
            // check compares against the new value.
            AppContext.getLoginUser().setPwd(getBundle.getString("userInfo"));
            EventBus.getDefault().post(new UserInfoUpdateEvent(user));
        }
        UpdateUserPwdActivity.this.finish();
    }

    @Override
    protected void bindContentView(View view) {
        lineView = view.findViewById(R.id.activity_update_line_1);
        mUserOldPwdEt = ((EditText) view.findViewById(R.id.activity_update_user_info_old_pwd_et));
        mUserInfoEt = ((EditText) view.findViewById(R.id.activity_update_user_info_et));
        view.findViewById(R.id.activity_update_submit).setOnClickListener(this);
        // The old-password field and its divider line are hidden in forgot-password mode or when
        // no password is cached.
        if (isForget || (StringUtils.isEmpty(oldPwd))) {
            mUserOldPwdEt.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            mUserOldPwdEt.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected int getMenuTitleResId() {
        return R.string.login_changepassword;
    }

    class UpdateUserInfoTask extends BusinessTask {
        private UserApi userApi = new UserApi();

        protected UpdateUserInfoTask(BaseActivity context,
                                     TaskProcessListener listener) {
            super(context, listener);
        }

        @Override
        protected TaskResult runTask(Bundle bundle) {
            String userInfo = bundle.getString("userInfo");
            int apiResultCode = 0;
            // Reads isForget, code and mobile straight from the outer activity rather than from
            // the bundle; only the passwords travel in the bundle.
            if (isForget) {
                apiResultCode = userApi.changePassword(activity, code, mobile, userInfo);
            } else {
                String oldPwd = bundle.getString("oldPwd");
                apiResultCode = userApi.updateUserPassword(activity, oldPwd, userInfo);
            }
            // Either API call counts as successful only when it returns 0.
            if (apiResultCode == 0)
                return TaskHelper.success(apiResultCode);
            else
                return TaskHelper.failed();
        }

    }

}
