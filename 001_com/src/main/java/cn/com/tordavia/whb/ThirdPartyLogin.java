/*
 * Logs a user in through a ShareSDK Platform and reports the outcome to an OnLoginListener.
 * authorize either reuses a cached user id or asks the platform for user data. Platform callbacks
 * post a Message through UIHandler, so handleMessage runs on the UI thread for the toast and
 * listener calls. show must supply a BaseActivity context before any callback arrives.
 */
package cn.com.tordavia.whb;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.com.tordavia.android.base.BaseActivity;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

public class ThirdPartyLogin implements Handler.Callback, PlatformActionListener {
    /**
     * Message codes handled by handleMessage. authorize and onError write MSG_USERID_FOUND and
     * MSG_AUTH_ERROR as the literals 1 and 3, so renumbering a constant means changing those
     * literals too.
     */
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_COMPLETE = 4;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_USERID_FOUND = 1;
    /**
     * Set only by show. It is used for toasts and is cast to BaseActivity in onCancel and onError,
     * so it must be a BaseActivity.
     */
    private Context context;
    private OnLoginListener signupListener;

    public ThirdPartyLogin() {

    }

    public void authorize(Platform platform) {
        // A still-valid authorization with a cached user id skips the platform request. The pair
        // [userId, platform name] is posted straight to handleMessage.
        if (platform.isAuthValid()) {
            String userId = platform.getDb().getUserId();
            if (userId != null) {
                Message message = new Message();
                message.what = 1;
                message.obj = new Object[]{userId, platform.getName()};
                UIHandler.sendMessage(message, this);
                return;
            }
        }
        // Otherwise this object becomes the platform listener, SSO is turned off and
        // showUser(null) is requested. Results come back through onComplete, onError or onCancel.
        platform.setPlatformActionListener(this);
        platform.SSOSetting(false);
        platform.showUser(null);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returns false for every message, whichever case runs.
        switch (message.what) {
            case MSG_USERID_FOUND:
                Object[] userData = (Object[]) message.obj;
                String userId = (String) userData[0];
                String loginType = (String) userData[1];
                UserInfo userInfo = new UserInfo();
                userInfo.setUserId(userId);
                userInfo.setLoginType(loginType);
                // With no listener registered, the found user is dropped silently.
                if (signupListener != null) {
                    signupListener.onSignUp(userInfo);
                }
                break;
            case MSG_AUTH_CANCEL:
                Toast.makeText(context, "授权取消", Toast.LENGTH_SHORT).show();
                break;
            case MSG_AUTH_ERROR:
                // Errors are classified by the simple class name of the Throwable. The three named
                // exception types get an install-or-update notice and any other error gets a
                // generic failure toast.
                String simpleName = message.obj.getClass().getSimpleName();
                if ("WechatClientNotExistException".equals(simpleName) || "WechatTimelineNotSupportedException".equals(simpleName) || "WechatFavoriteNotSupportedException".equals(simpleName)) {
                    Toast.makeText(context, "您目前的微信版本过低或未安装微信，需要安装最新版本微信才能使用", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case MSG_AUTH_COMPLETE:
                Object[] authData = (Object[]) message.obj;
                String platformName = (String) authData[0];
                HashMap res = (HashMap) authData[1];
                // The platform name and the raw result map go to onSignin unchanged.
                if (signupListener != null) {
                    signupListener.onSignin(platformName, res);
                    break;
                }
                break;
        }
        return false;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Only action code 8 is handled; cancellations of other actions are ignored.
        if (i == 8) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
            ((BaseActivity) context).closeLoadingProgress();
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> res) {
        if (i == 8) {
            Message message = new Message();
            message.what = MSG_AUTH_COMPLETE;
            message.obj = new Object[]{platform.getName(), res};
            UIHandler.sendMessage(message, this);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (i == 8) {
            Message message = new Message();
            message.what = 3;
            message.arg1 = i;
            message.obj = throwable;
            UIHandler.sendMessage(message, this);
            ((BaseActivity) context).closeLoadingProgress();
        }
        // Printed for every error, including actions other than 8, which post nothing.
        throwable.printStackTrace();
    }

    public void setOnLoginListener(OnLoginListener onLoginListener) {
        this.signupListener = onLoginListener;
    }

    /**
     * Only stores the context for later callbacks; nothing is displayed here.
     */
    public void show(Context context) {
        this.context = context;
    }
}
