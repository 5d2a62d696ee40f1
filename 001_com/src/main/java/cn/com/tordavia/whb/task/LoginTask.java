/*
 * Logs the user in, either with account and password (type 0) or with a third-party identity (any
 * other type), and records the outcome in preferences. On success it stores the login fields for
 * reuse and posts a LoginEvent. Both callbacks close the activity's loading progress.
 */
package cn.com.tordavia.whb.task;

import android.content.res.AssetManager;
import android.os.Bundle;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.android.utils.AESEncrypt;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.whb.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;

public class LoginTask extends BusinessTask {

    /**
     * Shadows the base class's context field. super.context is used for the preference calls, and
     * this field for closing the loading progress.
     */
    private BaseActivity context;

    private AppContext mApp;

    private AssetManager manager;

    public LoginTask(BaseActivity context, AppContext mApp, AssetManager manager) {
        super(context);
        this.context = context;
        this.mApp = mApp;
        this.manager = manager;
    }

    @Override
    protected TaskResult runTask(Bundle args) {
        boolean result;
        int type = args.getInt("type");
        // args must carry "type" and "code". Type 0 also needs "pwd"; other types need "nickName"
        // and "avatar". A non-zero type is passed to the verifier as a string, so type 2 becomes
        // "2".
        if(type==0) {
            String account = args.getString("code");
            String pwd = args.getString("pwd");
            result = mApp.loginVerify(account, pwd, manager);
        }else {
            String openId = args.getString("code");
            String nickName = args.getString("nickName");
            String avatar = args.getString("avatar");
            result = mApp.loginForThirdPartVerify(openId, String.valueOf(type), nickName, avatar, manager);
        }
        // The status is saved before the result is chosen, so a failed attempt also stores false.
        SpfUtils.updateUserLoginStatu(super.context, result);
        if (result) {
            return TaskHelper.success(result);
        } else {
            return TaskHelper.failed();
        }
    }

    @Override
    protected void onTaskFailed(TaskResult result) {
        super.onTaskFailed(result);
        context.closeLoadingProgress();
    }

    @Override
    protected void onTaskSucceeded(TaskResult result) {
        super.onTaskSucceeded(result);
        Bundle bundle = result.getBundle();
        context.closeLoadingProgress();
        SpfUtils.saveString(super.context, "code", bundle.getString("code"));
        int type = bundle.getInt("type");
        SpfUtils.saveInt(super.context,"type",type);
        if(type==0) {
            try {
                // The password is stored only in AESEncrypt form. If encryption throws, the trace
                // is printed and no password is saved, though code and type already have been.
                SpfUtils.saveString(super.context, "pwd", AESEncrypt.encrypt(bundle.getString("pwd"), "PLACEHOLDER_KEY_"));
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            SpfUtils.saveString(super.context, "avatar", bundle.getString("avatar"));
            SpfUtils.saveString(super.context, "nickName", bundle.getString("nickName"));
        }
        EventBus.getDefault().post(new LoginEvent(AppContext.getLoginUser()));
    }
}
