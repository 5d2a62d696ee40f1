/*
 * Registration form that validates its fields, requests an SMS verification code, and submits
 * through the inner RegisteredUserTask. After a successful registration it logs in right away with
 * LoginTask. All tasks report to this activity, and onSuccess tells them apart by the "taskType"
 * bundle entry: 1 for the code request, 2 for registration. TimeCount disables the get-code label
 * for a 60-second countdown, and onFailed stops that countdown and resets the label. A LoginEvent
 * delivered on the main thread closes the page.
 */
package cn.com.tordavia.whb.ui.user;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.BaseApiEntity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.android.ui.ProgressActivity;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.api.UserApi;
import cn.com.tordavia.whb.entity.VerificationCodeEntity;
import cn.com.tordavia.whb.event.LoginEvent;
import cn.com.tordavia.whb.task.GetVerificationCodeTask;
import cn.com.tordavia.whb.task.LoginTask;
import cn.com.tordavia.whb.utils.ValidateUtils;
import com.quavanix.ebook.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册
 */
public class RegisteredActivity extends ProgressActivity implements TaskProcessListener {
    private EditText mMobileEt, mRegisteredEt, mPassword1Et, mPassword2Et, mNickNameEt;
    private TextView mGetVerification;
    private LoginTask loginTask;
    /**
     * The entered code is checked against this field. onSuccess replaces it with the code returned
     * by the verification-code request.
     */
    private String mRegisteredVCode = "123456";
    /**
     * Held only so it can be passed to LoginTask for the follow-up login.
     */
    private AssetManager manager;
    private RegisteredUserTask registeredUserTask;
    private GetVerificationCodeTask getVerificationCodeTask;
    private Bundle bundle;
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_registered);
        // 60000 ms in total with a 1000 ms interval, giving one label update per second.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        manager = getAssets();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        do { int __id = v.getId();
            if (__id == R.id.registered_get_vcode_tv) {
                String mobile = mMobileEt.getText().toString();
                // The mobile format check runs before anything else, so an invalid number never
                // starts the timer or the request.
                if (!ValidateUtils.isMobile(mobile)) {
                    super.showToast("请输入格式正确的手机号.");
                    return;
                }
                if (StringUtils.isNotEmpty(mobile)) {
                    // The countdown starts before the request is sent; if the request fails,
                    // onFailed cancels it.
                    time.start();
                    getVerificationCodeTask = new GetVerificationCodeTask(this, this, false);
                    bundle = new Bundle();
                    // taskType 1 routes the response to the branch of onSuccess that stores the
                    // returned code.
                    bundle.putInt("taskType", 1);
                    bundle.putString("mobile", mobile);
                    getVerificationCodeTask.exe(bundle);
                    super.showLoadingDialog("正在发送验证码,请稍后...", getVerificationCodeTask);
                } else {
                    super.showToast("手机号码不能为空");
                }
                break;
            } else if (__id == R.id.registered_submit_btn) {
                String mobile = mMobileEt.getText().toString();
                String vCode = mRegisteredEt.getText().toString();
                String password1 = mPassword1Et.getText().toString();
                String password2 = mPassword2Et.getText().toString();
                String nickName = mNickNameEt.getText().toString();
                // Checks run in a fixed order. The first one that fails shows its toast and
                // returns from onClick, so only one message appears per tap.
                if (!ValidateUtils.isMobile(mobile)) {
                    super.showToast("请输入格式正确的手机号码.");
                    return;
                }
                if (StringUtils.isEmpty(vCode)) {
                    super.showToast("请输入验证码.");
                    return;
                }
                // The comparison ignores case and uses the last code stored in mRegisteredVCode.
                if (!vCode.equalsIgnoreCase(mRegisteredVCode)) {
                    super.showToast("验证码输入有误.");
                    return;
                }
                if (StringUtils.isEmpty(password1)) {
                    super.showToast("请输入密码.");
                    return;
                }
                if (StringUtils.isEmpty(password2)) {
                    super.showToast("请输入确认密码.");
                    return;
                }
                if (!ValidateUtils.ispwd(password1)) {
                    super.showToast("请输入格式正确的密码,要求为6-16位数字或字母.");
                    return;
                }
                if (!password1.equals(password2)) {
                    super.showToast("密码与确认密码输入不一致.");
                    return;
                }
                if (!ValidateUtils.isNickName(nickName)) {
                    super.showToast("请输入格式正确昵称,要求为2-20位中文或字母");
                    return;
                }
                this.registeredUserTask = new RegisteredUserTask(this, this);
                bundle = new Bundle();
                // taskType 2 makes onSuccess chain a login after registration.
                bundle.putInt("taskType", 2);
                bundle.putString("mobile", mobile);
                bundle.putString("sex", "1");
                // onSuccess reads mobile and password back from the bundle it receives to build
                // the login request.
                bundle.putString("password", password1);
                bundle.putString("verifyCode", vCode);
                bundle.putString("nickName", nickName);
                this.registeredUserTask.exe(bundle);
                super.showLoadingDialog("正在注册,请稍后...", this.registeredUserTask);

                break;
            } else if (__id == R.id.tv_login) {
                this.finish();
                break;
            } else {
                break;
        }
        } while (false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {//登录成功后 结束本页面
        this.finish();
    }

    @Override
    protected int getMenuTitleResId() {
        return R.string.pageMenu_registered;
    }

    @Override
    public void onFailed(Bundle exeBundle) {
        // cancel() on a CountDownTimer does not call onFinish. Calling onFinish directly restores
        // the re-request label and makes it clickable again.
        time.cancel();
        time.onFinish();
    }

    @Override
    public void onSuccess(Object data, Bundle exeBundle) {
        // The "taskType" put into the bundle when the task started decides what to do with the
        // result.
        int taskType = exeBundle.getInt("taskType");
        switch (taskType) {
            case 1:
                VerificationCodeEntity verificationCodeEntity = (VerificationCodeEntity) data;
                this.mRegisteredVCode = verificationCodeEntity.getVerifyCode();
                break;
            case 2:
                this.loginTask = new LoginTask(this, this.appContext, this.manager);
                String mobile = exeBundle.getString("mobile");
                String password = exeBundle.getString("password");
                // A new bundle is built for the login: the mobile number is sent as "code", and
                // taskType 3 falls into the default branch when the login reports back.
                exeBundle = new Bundle();
                exeBundle.putInt("taskType", 3);
                exeBundle.putInt("type", 0);
                exeBundle.putString("code", mobile);
                exeBundle.putString("pwd", password);
                this.loginTask.exe(exeBundle);
                super.showLoadingDialog("正在登录,请稍后...", this.loginTask);
                break;
            default:
                break;
        }
        System.out.println("succ");
    }

    @Override
    public void onComplete() {
        // Closes the loading dialog when any of the tasks completes.
        super.closeLoadingProgress();
    }


    @Override
    protected void bindContentView(View contentView) {
        mMobileEt = (EditText) contentView.findViewById(R.id.registered_mobile_edit);
        mRegisteredEt = (EditText) contentView.findViewById(R.id.registered_verification_edit);
        mPassword1Et = (EditText) contentView.findViewById(R.id.registered_password_edit_1);
        mPassword2Et = (EditText) contentView.findViewById(R.id.registered_password_edit_2);
        mNickNameEt = (EditText) contentView.findViewById(R.id.registered_nickname_edit);
        mGetVerification = (TextView) contentView.findViewById(R.id.registered_get_vcode_tv);
        mGetVerification.setOnClickListener(this);
        contentView.findViewById(R.id.registered_submit_btn).setOnClickListener(this);
        contentView.findViewById(R.id.tv_login).setOnClickListener(this);
    }

    /**
     * 注册用户
     */
    class RegisteredUserTask extends BusinessTask {

        private UserApi userApi = new UserApi();

        protected RegisteredUserTask(BaseActivity caller, TaskProcessListener processListener) {
            super(caller, processListener);
        }

        /**
         * Reads the values put in by the submit branch and passes an empty string as the second
         * register argument. A result code of 0 becomes success and reaches onSuccess with
         * taskType 2; any other code reaches onFailed.
         */
        @Override
        protected TaskResult runTask(Bundle exeBundle) {
            String mobile = exeBundle.getString("mobile");
            String password = exeBundle.getString("password");
            String verifyCode = exeBundle.getString("verifyCode");
            String nickName = exeBundle.getString("nickName");
            BaseApiEntity result = this.userApi.register(RegisteredActivity.this.activity, mobile, "", password, verifyCode, nickName);
            if (result.getResult() == 0) {
                return TaskHelper.success(result);
            }
            return TaskHelper.failed();
        }
    }

    /**
     * This is an inner (non-static) class so it can update mGetVerification and read resources
     * from the activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Re-enables the label and turns it red so the user can request a new code.
            mGetVerification.setText("重新获取");
            mGetVerification.setTextColor(getResources().getColor(R.color.red));
            mGetVerification.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Clickability is turned off on every tick, which keeps the label disabled for the
            // whole countdown.
            mGetVerification.setClickable(false);
            // Integer division truncates: 45300 ms remaining shows as "45s".
            mGetVerification.setText(millisUntilFinished / 1000 + "s后重新获取");
            mGetVerification.setTextColor(getResources().getColor(R.color.dimgray));
        }
    }
}
