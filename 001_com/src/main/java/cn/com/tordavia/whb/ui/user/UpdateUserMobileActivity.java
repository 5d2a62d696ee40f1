/*
 * Changes the account's mobile number in two steps. First the user requests a verification code
 * for the new number; then they submit the number together with that code. Both requests share
 * this activity's listener callbacks and are told apart by the "taskType" int in the bundle: 1
 * means fetch the code, 2 means update the number. onSuccess stores the code returned by type 1
 * and finishes after type 2. Requesting a code starts a 60-second TimeCount that locks the resend
 * button; onFailed cancels it and restores the button. A code must be received before submitting,
 * because the entered code is compared against the stored one.
 */
package cn.com.tordavia.whb.ui.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import cn.com.tordavia.whb.entity.VerificationCodeEntity;
import cn.com.tordavia.whb.event.UserInfoUpdateEvent;
import cn.com.tordavia.whb.task.GetVerificationCodeTask;
import cn.com.tordavia.whb.utils.ValidateUtils;

import com.quavanix.ebook.R;

import org.greenrobot.eventbus.EventBus;

public class UpdateUserMobileActivity extends ProgressActivity implements View.OnClickListener,
        TaskProcessListener {

    private EditText mMobileEv;
    private EditText mVerificationEv;
    private TextView mGetVerificationBtn;
    private TextView mSubmitBtn;
    private UpdateUserMobileTask updateUserMobileTask;
    private GetVerificationCodeTask getVerificationCodeTask;
    /**
     * Created in onCreate with a 60000 ms total and 1000 ms ticks, so it counts down once per
     * second for one minute.
     */
    private TimeCount time;
    private int title;
    /**
     * Stays null until a type-1 task succeeds, then holds the code the server returned; the submit
     * check depends on it.
     */
    private String verifyCode;
    /**
     * Shared by both requests and replaced on each click that starts a task.
     */
    private Bundle bundle;

    @Override
    protected int getMenuTitleResId() {
        // The title resource id comes from the "title" intent extra and is 0 when the extra is
        // absent.
        return getIntent().getIntExtra("title", 0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The do-while(false) wrapper lets each branch leave with break, while validation failures
        // leave with return.
        do { int __id = v.getId();
            if (__id == R.id.activity_update_submit_btn) {

                String mobile = mMobileEv.getText().toString();
                if (!ValidateUtils.isMobile(mobile)) {
                    super.showToast("请输入格式正确的手机号.");
                    return;
                }
                String verification = mVerificationEv.getText().toString().trim();
                if (!StringUtils.isNotEmpty(verification)) {
                    super.showToast("请输入验证码!");
                    return;
                }
                // Submission is rejected if no code has arrived yet, if the integer values differ,
                // or if the strings differ apart from case. For example, stored "4821" with
                // entered "4821" passes, while entered "4822" fails both comparisons.
                if (this.verifyCode == null
                        || StringUtils.toInt(verification) != StringUtils.toInt(this.verifyCode)
                        || !verification.equalsIgnoreCase(this.verifyCode)) {
                    super.showToast("验证码输入错误!");
                    return;
                }
                updateUserMobileTask = new UpdateUserMobileTask(this, this);
                bundle = new Bundle();
                // taskType 2 tells onSuccess that this result is the mobile update and not a code
                // request.
                bundle.putInt("taskType", 2);
                bundle.putString("mobile", mobile);
                bundle.putString("verifyCode", verification);
                updateUserMobileTask.exe(bundle);
                super.showLoadingDialog("正在修改,请稍后...", updateUserMobileTask);
                break;
            } else if (__id == R.id.get_verification_btn) {
                String phone = mMobileEv.getText().toString();
                // 获取验证码
                if (!ValidateUtils.isMobile(phone)) {
                    super.showToast("请输入格式正确的手机号.");
                    return;
                }
                // Blocks requesting a code for the number already on the logged-in account.
                if (phone.equals(AppContext.getLoginUser().getMobile())) {
                    super.showToast("您已经绑定该手机号.");
                    return;
                }
                if (StringUtils.isNotEmpty(phone)) {
                    // The countdown starts before the request is sent, so the button is locked
                    // even while sending; a failure unlocks it through onFailed.
                    time.start();
                    getVerificationCodeTask = new GetVerificationCodeTask(this, this, false);
                    bundle = new Bundle();
                    // taskType 1 marks this as the code request, so onSuccess saves the returned
                    // code.
                    bundle.putInt("taskType", 1);
                    bundle.putString("mobile", phone);
                    getVerificationCodeTask.exe(bundle);
                    super.showLoadingDialog("正在发送验证码,请稍后...", getVerificationCodeTask);
                } else {
                    super.showToast("手机号码不能为空");
                }
                break;
            } else {
                break;
        }
        } while (false);
    }

    @Override
    public void onComplete() {
        super.closeLoadingProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_mobile);
        time = new TimeCount(60000, 1000);
    }

    @Override
    public void onFailed(Bundle getBundle) {
        // Runs on failure of either task type. cancel stops the ticks, and calling onFinish
        // directly restores the button at once instead of after the full minute.
        time.cancel();
        time.onFinish();
    }

    @Override
    public void onSuccess(Object object, Bundle getBundle) {
        int taskType = getBundle.getInt("taskType");
        switch (taskType) {
            case 1:
                // The cast assumes the type-1 result object is the VerificationCodeEntity produced
                // by GetVerificationCodeTask.
                VerificationCodeEntity verificationCode = (VerificationCodeEntity) object;
                this.verifyCode = verificationCode.getVerifyCode();
                break;
            case 2:
                UserBean user = new UserBean();
                // The event carries only the new mobile number; the other UserBean fields are left
                // unset.
                user.setMobile(getBundle.getString("mobile"));
                EventBus.getDefault().post(new UserInfoUpdateEvent(user));
                UpdateUserMobileActivity.this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void renderPage() {
    }

    @Override
    protected void bindContentView(View view) {
        mMobileEv = ((EditText) view.findViewById(R.id.activity_update_mobile_edit));
        mVerificationEv = ((EditText) view.findViewById(R.id.activity_update_verification_edit));
        mGetVerificationBtn = ((TextView) view.findViewById(R.id.get_verification_btn));
        mSubmitBtn = ((TextView) view.findViewById(R.id.activity_update_submit_btn));
        mGetVerificationBtn.setOnClickListener(this);
        mSubmitBtn.setOnClickListener(this);

    }

    class UpdateUserMobileTask extends BusinessTask {
        private UserApi userApi = new UserApi();

        protected UpdateUserMobileTask(BaseActivity context,
                                       TaskProcessListener listener) {
            super(context, listener);
        }

        @Override
        protected TaskResult runTask(Bundle bundle) {
            String mobile = bundle.getString("mobile");
            String enteredCode = bundle.getString("verifyCode");
            // Sends the entered code along with the number, so the server also gets the code to
            // check.
            int apiResultCode = userApi.updateMobile(activity, mobile, enteredCode);
            // Only a result code of 0 counts as success; that 0 is returned as the result object.
            if (apiResultCode == 0)
                return TaskHelper.success(apiResultCode);
            else
                return TaskHelper.failed();
        }

    }

    /**
     * Drives the resend button's label and clickability from a CountDownTimer. onTick relocks the
     * button every second, and onFinish unlocks it.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            mGetVerificationBtn.setText("重新获取");
            mGetVerificationBtn.setClickable(true);
            mGetVerificationBtn.setTextColor(getResources().getColor(R.color.red));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            mGetVerificationBtn.setClickable(false);
            // Integer division truncates: 59400 ms left shows "59秒后可重新获取", and anything under 1000
            // ms shows 0.
            mGetVerificationBtn.setText(millisUntilFinished / 1000 + "秒后可重新获取");
            mGetVerificationBtn.setTextColor(getResources().getColor(R.color.dimgray));
        }
    }

}
