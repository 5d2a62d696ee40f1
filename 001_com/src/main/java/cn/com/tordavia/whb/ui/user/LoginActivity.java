/*
 * Signs the user in, either with phone number and password or through a QQ, WeChat or Weibo
 * account via ShareSDK. Both paths build a Bundle with a numeric type and hand it to LoginTask,
 * which also receives the app's AssetManager. Password login uses type 0; the authorization
 * callback maps QQ to 1, WeChat to 2 and anything else to 3, and passes the platform's user id,
 * nickname and avatar. The screen closes when a LoginEvent arrives on the main thread.
 */
package cn.com.tordavia.whb.ui.user;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.com.tordavia.android.ui.ProgressActivity;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.event.LoginEvent;
import cn.com.tordavia.whb.task.LoginTask;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.quavanix.ebook.R;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <P>
 * Title:LoginActivity
 * </P>
 * <P>
 * Description:登录活动
 * </P>
 *
 * 
 */
public class LoginActivity extends ProgressActivity {

	private LoginTask loginTask;
	private EditText mLoginCodeEv, mPwdEt;
	private AssetManager manager;

	/**
	 * 三方授权的方法
	 * 
	 * @param platform
	 */
	private void ThirdPartyLogin(Platform platform) {
		// The task is created before authorization, so the loading dialog can be tied to it and
		// the listener's onComplete later runs this same instance.
		loginTask = new LoginTask(this, appContext, manager);
		super.showLoadingDialog("正在登录,请稍后...", loginTask);
		ShareSDK.setEnableAuthTag(true);
		// Drops the platform's stored account before the listener is set and authorization starts.
		platform.removeAccount(true);
		platform.setPlatformActionListener(new PlatformActionListener() {
			@Override
			public void onError(Platform platform, int action, Throwable throwable) {
				logA("onError " + throwable.getMessage());
				// Errors are told apart by their simple class name. The three WeChat ones get the
				// install-or-upgrade message; anything else gets the generic failure toast.
				String errorName = throwable.getClass().getSimpleName();
				if ("WechatClientNotExistException".equals(errorName)
						|| "WechatTimelineNotSupportedException".equals(errorName)
						|| "WechatFavoriteNotSupportedException".equals(errorName)) {
					showToast("您目前的微信版本过低或未安装微信，需要安装最新版本微信才能使用");
				} else {
					showToast("授权失败");
				}
				// The dialog is closed on error and on cancel, but on success it stays up while
				// loginTask runs.
				closeLoadingProgress();
			}

			@Override
			public void onComplete(Platform platform, int action,
					HashMap<String, Object> res) {
				Bundle bundle = new Bundle();

				// Names are compared ignoring case; Sina Weibo falls through to type 3.
				if ("QQ".equalsIgnoreCase(platform.getName())) {
					bundle.putInt("type", 1);
				} else if ("Wechat".equalsIgnoreCase(platform.getName())) {
					bundle.putInt("type", 2);
				} else {
					bundle.putInt("type", 3);
				}
				bundle.putString("code", platform.getDb().getUserId());
				bundle.putString("nickName", platform.getDb().getUserName());
				bundle.putString("avatar", platform.getDb().getUserIcon());
				loginTask.exe(bundle);
			}

			@Override
			public void onCancel(Platform platform, int action) {
				showToast("授权取消");
				closeLoadingProgress();
			}
		});
		platform.isClientValid();
		platform.isAuthValid();
		// Starts the authorization and user lookup; the result arrives in the listener set above.
		platform.showUser(null);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		do { int __id = v.getId();
		if (__id == R.id.activity_login_login_btn) { {// 登录
			String loginCode = mLoginCodeEv.getText().toString();
			String pwd = mPwdEt.getText().toString();
			// The empty checks return before any task or dialog is created.
			if (StringUtils.isEmpty(loginCode)) {
				super.showToast("请输入手机号码.");
				return;
			}
			if (StringUtils.isEmpty(pwd)) {
				super.showToast("请输入密码.");
				return;
			}
			// A new task is built for every attempt rather than reusing an earlier one.
			loginTask = new LoginTask(this, appContext, manager);
			Bundle bundle = new Bundle();
			bundle.putInt("type", 0);
			bundle.putString("code", loginCode);
			bundle.putString("pwd", pwd);
			loginTask.exe(bundle);
			super.showLoadingDialog("正在登录,请稍后...", loginTask);
			break;
		}
		} else if (__id == R.id.activity_login_forgetpassword_btn) { {// 忘记密码
			startActivity(new Intent(this, ForgetPwdActivity.class));
			break;
		}
		} else if (__id == R.id.activity_login_register_btn) { {// 注册

			startActivity(new Intent(this, RegisteredActivity.class));

			break;
		}
		} else if (__id == R.id.activity_login_qq_btn) { {// QQ登录
			showLoadingDialog();
			ThirdPartyLogin(ShareSDK.getPlatform(QQ.NAME));
			break;
		}
		} else if (__id == R.id.activity_login_weixin_btn) { {// 微信登录
			showLoadingDialog();
			ThirdPartyLogin(ShareSDK.getPlatform(Wechat.NAME));
			break;
		}
		} else if (__id == R.id.activity_login_weibo_btn) { {// 新浪登录
			// Only the Weibo path sets FlowUtil's hide flag before authorizing.
			FlowUtil.getInstance().setHide(true);
			showLoadingDialog();
			ThirdPartyLogin(ShareSDK.getPlatform(SinaWeibo.NAME));
			break;
		}
		}
		} while (false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_login);
		// Kept so each LoginTask can be given the AssetManager.
		manager = getAssets();
		mLoginCodeEv = (EditText) findViewById(R.id.activity_login_logincode_et);
		mPwdEt = (EditText) findViewById(R.id.activity_login_password_et);
		findViewById(R.id.activity_login_login_btn).setOnClickListener(this);
		findViewById(R.id.activity_login_forgetpassword_btn).setOnClickListener(
				this);
		findViewById(R.id.activity_login_register_btn).setOnClickListener(this);
		findViewById(R.id.activity_login_qq_btn).setOnClickListener(this);
		findViewById(R.id.activity_login_weixin_btn).setOnClickListener(this);
		findViewById(R.id.activity_login_weibo_btn).setOnClickListener(this);
		// The header title and divider are hidden on this screen.
		menuTitleText.setVisibility(View.GONE);
		divider.setVisibility(View.GONE);
	}

	@Override
	protected void bindContentView(View contentView) {
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(LoginEvent event) {
		LoginActivity.this.finish();
	}
}
