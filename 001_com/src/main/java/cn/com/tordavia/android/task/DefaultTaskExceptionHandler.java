/*
 * Turns task exceptions into user feedback on the given activity. handle logs every non-null
 * error. For an AppException with one of three listed codes it logs the user out and shows a
 * dialog whose confirm button or cancellation calls redirectToLogin. Other AppExceptions get a
 * toast unless already processed, and any other exception is wrapped by AppException.run and
 * toasted. redirectToLogin finishes all activities except MainActivity, opens LoginActivity and
 * posts LoginTimeoutEvent on the default EventBus.
 */
package cn.com.tordavia.android.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.AppException;
import cn.com.tordavia.android.AppManager;
import cn.com.tordavia.android.LoginTimeoutEvent;
import cn.com.tordavia.android.base.entity.BaseApiEntity;
import cn.com.tordavia.android.utils.LogUtils;
import cn.com.tordavia.whb.ui.MainActivity;
import cn.com.tordavia.whb.ui.user.LoginActivity;

import org.greenrobot.eventbus.EventBus;

public class DefaultTaskExceptionHandler implements TaskExceptionHander {
    private static final String TAG = DefaultTaskExceptionHandler.class.getSimpleName();

    private Activity context;

    public DefaultTaskExceptionHandler(Activity context) {
        this.context = context;
    }

    @Override
    public void handle(Exception error) {
        if (error != null) {
            LogUtils.e(TAG, error);

            if (error instanceof AppException) {
                AppException appException = (AppException) error;

                // Logout runs before the dialog is built, and runs even when the activity is
                // closing and no dialog appears. The message text is looked up in
                // BaseApiEntity.ERROR_DESCS by the same code.
                if (appException.getCode() == 1001
                    || appException.getCode() == 1102
                    || appException.getCode() == 1101) {
                    // 在这里弹出信息提示重新登录
                    AppContext.getInstance().logout();
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage(BaseApiEntity.ERROR_DESCS.get(appException.getCode()));
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                redirectToLogin(context);
                            }
                        }).create();

                    // Android cannot show a dialog on a finishing or destroyed activity, so in
                    // that case the user sees nothing and is not redirected.
                    if (!context.isFinishing() && !context.isDestroyed()) {
                        AlertDialog alertDialog;

                        alertDialog = builder.show();
                        // Dismissing the dialog with back counts as confirming, so both paths lead
                        // to the login screen.
                        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                public void onCancel(DialogInterface dialog) {
                                    redirectToLogin(context);
                                }
                            });
                    }

                } else if (!appException.isProcessed()) {
                    // Exceptions already marked processed are only logged, with no toast.
                    appException.makeToast(context);
                }
            } else {
                AppException app = AppException.run(error);

                app.makeToast(context);
            }
        }
    }

    protected void redirectToLogin(Activity context) {
        AppManager.getAppManager().finishActivityExcept(MainActivity.class);

        context.startActivity(new Intent(context, LoginActivity.class));
        EventBus.getDefault().post(LoginTimeoutEvent.instance);
    }
}
