/*
 * Runs the first step of password recovery: a validated phone number is sent through
 * GetVerificationCodeTask, the code the task returns is kept in a field, and on submit the typed
 * code is compared with it before UpdateUserPwdActivity is opened. TimeCount locks the get-code
 * button for 60 seconds and shows the seconds left. A failed request cancels the timer and
 * restores the button at once.
 */
package cn.com.tordavia.whb.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.ui.ProgressActivity;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.entity.VerificationCodeEntity;
import cn.com.tordavia.whb.task.GetVerificationCodeTask;
import cn.com.tordavia.whb.utils.ValidateUtils;

import com.quavanix.ebook.R;

/**
 * 忘记密码页面
 * 
 */
public class ForgetPwdActivity extends ProgressActivity implements
		View.OnClickListener, TaskProcessListener<VerificationCodeEntity> {

	private EditText mMobileEv, mVerificationEv;
	private TextView mGetVerificationBtn, mSubmitBtn;
	/**
	 * Holds the code from the last successful request; onSuccess replaces it and the submit branch
	 * compares the typed code against it.
	 */
	private String verifyCode = "";
	private TimeCount time;
	private GetVerificationCodeTask getVerificationCodeTask;
	private Bundle bundle;

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The do/while(false) wrapper lets each branch leave early with break, the way a switch
		// would.
		do { int __id = v.getId();
		if (__id == R.id.get_verification_btn) {// 点击获取验证码
			String mobilestr = mMobileEv.getText().toString();
			if (ValidateUtils.isMobile(mobilestr)) {
				if (!StringUtils.isNotEmpty(mobilestr)) {
					super.showToast("手机号码不能为空");
				} else {
					// The timer starts before the request is sent, so the button is locked while
					// the request is in flight; onFailed unlocks it again.
					time.start();// 开始计时
					getVerificationCodeTask = new GetVerificationCodeTask(this,
							this, true);
					bundle = new Bundle();
					bundle.putString("mobile", mobilestr);
					getVerificationCodeTask.exe(bundle);
					super.showLoadingDialog("正在发送验证码,请稍后...",
							getVerificationCodeTask);
				}
			} else {
				super.showToast("请输入格式正确的手机号.");
				return;
			}
			break;
		} else if (__id == R.id.user_pwd_reset_submit_btn) {// 提交信息
			String codeStr = mVerificationEv.getText().toString().trim();
			if (StringUtils.isNotEmpty(codeStr)) {
				// Both the integer value and the case-insensitive text must match, so codes that
				// differ only in leading zeros are still rejected by equalsIgnoreCase.
				if (StringUtils.toInt(codeStr) == StringUtils.toInt(verifyCode)
						&& codeStr.equalsIgnoreCase(verifyCode)) {
					Intent mIntent = new Intent(activity,
							UpdateUserPwdActivity.class);
					mIntent.putExtra("isForget", true);
					mIntent.putExtra("mobile", mMobileEv.getText().toString());
					// The stored verification code itself is passed on as the recordId extra.
					mIntent.putExtra("recordId", verifyCode);
					activity.startActivity(mIntent);
					ForgetPwdActivity.this.finish();
				} else {
					super.showToast("验证码输入错误!");
				}
			} else {
				super.showToast("请输入验证码!");
			}
			break;
		}
		} while (false);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_findpassword);
		// 60000 ms in total with a 1000 ms interval gives about one onTick per second for a
		// minute.
		time = new TimeCount(60000, 1000);
	}

	@Override
	public void onFailed(Bundle msgsInfo) {
		// CountDownTimer.cancel does not invoke onFinish, so it is called directly to make the
		// button clickable and show the retry text in red.
		time.cancel();
		time.onFinish();
	}

	@Override
	public void onComplete() {
		super.closeLoadingProgress();

	}

	@Override
	protected void renderPage() {

	}

	@Override
	protected void bindContentView(View contentView) {
		mMobileEv = (EditText) contentView
				.findViewById(R.id.user_pwd_reset_mobile_edit);
		mVerificationEv = (EditText) contentView
				.findViewById(R.id.user_pwd_reset_verification_edit);
		mGetVerificationBtn = (TextView) contentView
				.findViewById(R.id.get_verification_btn);
		mSubmitBtn = (TextView) contentView
				.findViewById(R.id.user_pwd_reset_submit_btn);
		mGetVerificationBtn.setOnClickListener(this);
		mSubmitBtn.setOnClickListener(this);
	}

	@Override
	public void onSuccess(VerificationCodeEntity getVerificationCodeTask,
			Bundle bundle) {
		// Despite its name, the parameter is the result entity, not the task.
		verifyCode = getVerificationCodeTask.getVerifyCode();
	}

	// 验证码时间方法
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			mGetVerificationBtn.setText("重新获取");
			mGetVerificationBtn.setClickable(true);
			mGetVerificationBtn.setTextColor(getResources().getColor(
					R.color.red));
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			mGetVerificationBtn.setClickable(false);
			// Integer division rounds down, so 59500 ms left shows as 59.
			mGetVerificationBtn.setText(millisUntilFinished / 1000 + "秒后可重发");
			mGetVerificationBtn.setTextColor(getResources().getColor(
					R.color.dimgray));
		}
	}

	@Override
	protected int getMenuTitleResId() {
		return R.string.pageMenu_forget_password;
	}
}
