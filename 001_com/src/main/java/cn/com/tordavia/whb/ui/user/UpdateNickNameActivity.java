/*
 * Lets the logged-in user change their nickname. The input field starts with the current nickname.
 * Submitting checks the text and runs UpdateUserInfoTask in the background, which calls UserApi.
 * The task reports back through the TaskProcessListener callbacks that this activity implements
 * itself. On success the activity posts a UserInfoUpdateEvent holding only the new nickname and
 * closes. onComplete dismisses the loading dialog that the submit click opened.
 */
package cn.com.tordavia.whb.ui.user;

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
import cn.com.tordavia.whb.api.UserApi;
import cn.com.tordavia.whb.event.UserInfoUpdateEvent;
import cn.com.tordavia.whb.utils.ValidateUtils;

import com.quavanix.ebook.R;

import org.greenrobot.eventbus.EventBus;

public class UpdateNickNameActivity extends ProgressActivity implements
        TaskProcessListener {
    /**
     * Set in bindContentView and read on every submit click.
     */
    private EditText mUserInfoEt;
    private UpdateUserInfoTask updateUserInfoTask;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.activity_update_submit) {
            String userInfo = mUserInfoEt.getText().toString();
            // If validation fails, only a toast is shown and no task or dialog is started.
            if (ValidateUtils.isNickName(userInfo)) {
                // Each click creates a new task and stores it in the field, so the field always
                // holds the latest request.
                updateUserInfoTask = new UpdateUserInfoTask(this, this);
                Bundle bundle = new Bundle();
                bundle.putString("userInfo", userInfo);
                updateUserInfoTask.exe(bundle);
                super.showLoadingDialog("正在修改,请稍后...", updateUserInfoTask);
            } else
                super.showToast("请输入2-20位中文或字母.");
        }

    }

    @Override
    public void onComplete() {
        super.closeLoadingProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_nickname);
    }

    /**
     * Nothing happens here, so the screen stays open with the entered text for another attempt.
     */
    @Override
    public void onFailed(Bundle getBundle) {

    }

    @Override
    public void onSuccess(Object object, Bundle getBundle) {
        UserBean user = new UserBean();
        // Takes the nickname from the "userInfo" bundle key that onClick stored, not from the API
        // result; every other field of the bean is left unset.
        user.setNickname(getBundle.getString("userInfo"));
        EventBus.getDefault().post(new UserInfoUpdateEvent(user));
        UpdateNickNameActivity.this.finish();
    }

    @Override
    protected void bindContentView(View view) {
        mUserInfoEt = ((EditText) view.findViewById(R.id.activity_update_user_info_et));
        view.findViewById(R.id.activity_update_submit).setOnClickListener(this);
        // Prefills the current nickname, so getLoginUser must return a user when this screen is
        // bound.
        mUserInfoEt.setText(AppContext.getLoginUser().getNickname());

    }

    @Override
    protected int getMenuTitleResId() {
        return R.string.pageMenu_update_nickname;
    }

    /**
     * Runs the nickname update off the UI thread. Only an API result code of 0 counts as success,
     * and that 0 becomes the result object; any other code maps to TaskHelper.failed().
     */
    class UpdateUserInfoTask extends BusinessTask {
        private UserApi userApi = new UserApi();

        protected UpdateUserInfoTask(BaseActivity context,
                                     TaskProcessListener listener) {
            super(context, listener);
        }

        @Override
        protected TaskResult runTask(Bundle bundle) {
            String userInfo = bundle.getString("userInfo");
            int apiResultCode = userApi.updateNickname(activity, userInfo);
            if (apiResultCode == 0)
                return TaskHelper.success(apiResultCode);
            else
                return TaskHelper.failed();
        }

    }

}
