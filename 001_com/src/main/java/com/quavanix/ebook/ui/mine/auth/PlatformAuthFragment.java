/*
 * Runs a third-party sign-in through ShareSDK and turns the returned profile into a parameter map.
 * loginWithPlatform or bindWithPlatform first stores the mapped oauthType and the bind flag. Then
 * authorize requests the user's profile with a listener that posts the outcome to handler2. On
 * success handler2 builds the map and sends it to LoginPresenter in bind mode, or to onAuthSuccess
 * otherwise; on error or cancel it shows a toast and calls onAuthFailed. Presenter results reach
 * subclasses through handleUserInfo.
 */
package com.quavanix.ebook.ui.mine.auth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.bean.MineUsers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.constants.GenderUtils;

import log.Logger;

import toast.ToastUtils;

import login.LoginPresenter;
import login.LoginView;

public abstract class PlatformAuthFragment extends BaseFragment implements LoginView {
    private static String TAG2 = "PlatformAuthFragment";
    protected String oauthType;
    private LoginPresenter presenter;
    protected boolean bindMode;
    /**
     * Created with only a callback, so messages run on the looper of the thread that builds the
     * fragment. What codes 10, 11 and 12 are the success, error and cancel codes posted by
     * HandlerActionListener.
     */
    private final Handler handler2 = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            hideLoadingDialog();
            switch (msg.what) {
                case 10:
                    Platform platform = (Platform) msg.obj;
                    final Map<String, String> map = new HashMap<>();
                    ToastUtils.showToast(R.string.q);
                    String unionid = null;
                    // Only for "WEIXIN" is the "unionid" entry tried; if it is absent or empty, or
                    // for any other type, uid falls back to getUserId(). For example, "WEIXIN"
                    // with no stored unionid uses the user id.
                    if (oauthType.equals("WEIXIN")) {
                        unionid = platform.getDb().get("unionid");
                    }
                    if (TextUtils.isEmpty(unionid)) {
                        unionid = platform.getDb().getUserId();
                    }
                    map.put("oauthType", oauthType);
                    map.put("uid", unionid);
                    map.put("accessToken", platform.getDb().getToken());
                    map.put("name", platform.getDb().getUserName());
                    map.put("pic", platform.getDb().getUserIcon());
                    // An empty gender code becomes "0", so the map always carries a gender.
                    String gender = GenderUtils.toGenderCode(platform.getDb().getUserGender());
                    if (TextUtils.isEmpty(gender)) {
                        gender = "0";
                    }
                    map.put("gender", gender);
                    // 日志中不输出令牌
                    Map<String, String> logMap = new HashMap<>(map);
                    logMap.remove("accessToken");
                    Logger.debug(TAG2, "handleMessage ,map:" + logMap);
                    if (bindMode) {
                        //绑定第三方账号
                        presenter.login(map);
                    } else {
                        onAuthSuccess(map);
                    }

                    return true;
                case 11:
                    ToastUtils.showToast(R.string.p);
                    onAuthFailed();
                    return true;
                case 12:
                    ToastUtils.showToast(R.string.o);
                    onAuthFailed();
                    return true;
            }
            return false;
        }
    });

    /**
     * Holds the handler only weakly, so the SDK's reference to this listener does not by itself
     * keep handler2 reachable. Once the handler is collected, outcomes are dropped without sending
     * a message.
     */
    private static class HandlerActionListener implements PlatformActionListener {
        private final WeakReference<Handler> handlerRef;

        public HandlerActionListener(Handler h) {
            this.handlerRef = new WeakReference<>(h);
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> map) {
            Logger.debug(TAG2, "handleMessage onComplete ,map:" + map);
            if (handlerRef.get() != null) {
                Message msg = Message.obtain();
                msg.what = 10;
                msg.obj = platform;
                handlerRef.get().sendMessage(msg);
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            Logger.debug("onError ,throwable", throwable.getMessage());
            if (handlerRef.get() != null) {
                Message msg = Message.obtain();
                msg.what = 11;
                msg.obj = platform;
                handlerRef.get().sendMessage(msg);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (handlerRef.get() != null) {
                Message msg = Message.obtain();
                msg.what = 12;
                msg.obj = platform;
                handlerRef.get().sendMessage(msg);
            }
        }
    }

    /**
     * Removes any still-valid stored authorization before showUser asks for the profile. The
     * answer comes back through HandlerActionListener, and the dialog shown here is hidden by
     * handler2 or onStop.
     */
    private void authorize(String platformNameString) {
        Platform plat = ShareSDK.getPlatform(platformNameString);
        plat.setPlatformActionListener(new HandlerActionListener(handler2));
        plat.SSOSetting(false);

        if (plat.isAuthValid()) {
            //如果授权就删除授权资料
            plat.removeAccount(true);
        }
        //请求用户资料
        plat.showUser(null);
        showLoadingDialog();
    }

    @Override
    public void showUser(MineUsers data) {
        if (data != null && data.getData() != null && data.getData().getUserInfo() != null) {
            data.getData().getUserInfo().setThreePartyLogin(oauthType);
        }

        handleUserInfo(data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind mode calls presenter.login from handler2, so authorization must not start before
        // onCreate has created the presenter.
        presenter = new LoginPresenter(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideLoadingDialog();
    }

    /**
     * Must run before authorize, because handler2 reads oauthType and bindMode when the result
     * arrives. The raw type names the ShareSDK platform, and oauthType is the name
     * GenderUtils.PlatformMapping returns for it.
     */
    protected void prepareAuth(String type, boolean mode){
        bindMode = mode;
        oauthType = GenderUtils.PlatformMapping.getPlatformName(type);
    }

    public void loginWithPlatform(String type) {
        prepareAuth(type, false);
        authorize(type);
    }

    public void bindWithPlatform(String type) {
        prepareAuth(type, true);
        //绑定
        authorize(type);
    }

    protected abstract void handleUserInfo(MineUsers data);

    /**
     * Login-mode hook that receives the map built in handler2; empty by default.
     */
    protected void onAuthSuccess(Map<String, String> paramsMap) {

    }

    /**
     * Hook called after the error or cancel toast; empty by default.
     */
    protected void onAuthFailed() {

    }

}
