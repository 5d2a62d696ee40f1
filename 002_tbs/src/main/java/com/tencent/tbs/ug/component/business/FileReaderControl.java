/*
 * Runs a file reader session for a ComponentHost. It announces that the reader opened, records the
 * file in FileStatReporter, and may attach a bottom FileToolBar to the caller's root layout. The
 * host then feeds actions into onCallBackAction2. That method first forwards each action to the
 * host's callback listener, then reacts to a few codes, such as showing or hiding the footer or
 * starting password entry. Password entry loops between PasswordInputDialog and
 * PasswordErrorDialog. A wrong password opens the error dialog, and its retry reopens input, until
 * the host accepts the password, gives no verdict, or the user cancels and the reader is reported
 * closed.
 */
package com.tencent.tbs.ug.component.business;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.mtt.external.reader.ReaderUtils;
import com.tencent.tbs.ug.component.ComponentHost;
import com.tencent.tbs.ug.component.DensityUtil;
import com.tencent.tbs.ug.component.business.ui.FileToolBar;
import com.tencent.tbs.ug.component.business.ui.PasswordErrorDialog;
import com.tencent.tbs.ug.component.business.ui.PasswordInputDialog;
import com.tencent.tbs.ug.component.business.utils.ComponentUtils;

public class FileReaderControl {

    private static final String TAG = "ComponentFileControl";
    ComponentHost host;
    Context context;
    FileToolBar footerView;
    /**
     * Set only by action 12, from the host's answer to query action 58. It stays false until then.
     */
    private boolean mCanUseScrollFullScreenMode = false;

    /**
     * Title height in pixels, computed once from 48 through DensityUtil.dp2px and handed to
     * callers by action 5047.
     */
    private int titleHeight = DensityUtil.dp2px(48.0f);
    private FileInfo fileInfo = null;
    public FileReaderControl(FileReaderParams params) {
        // host must be assigned before notifyReaderType runs, because that method sends through
        // host.getCallbackListener().
        this.context = params.getContext();
        this.host = params.getHost();
        this.fileInfo = params.getFileInfo();
        // Reader type 0 marks opening; notifyFileReaderClosed later sends type 1 through the same
        // action 7000.
        notifyReaderType(0, "fileReaderOpened");


        // Stores the extension and the file name taken from the path in the shared reporter, and
        // clears any extra left from an earlier file, so later reports describe this file.
        FileStatReporter.getInstance().setFileInfo(fileInfo.getFileExt(), ComponentUtils.getFileName(fileInfo.getFilePath()));
        FileStatReporter.getInstance().setExtra(null);
        // Without the footer, footerView stays null and the null checks ignore every later show or
        // hide request.
        if (ComponentUtils.isFooterEnabled()) {
            showFileFooter(context, params.getRootLayout());
        }
    }

    /**
     * Shows the wrong-password notice. Its retry button is wired through a touch listener so the
     * listener can draw the pressed feedback itself.
     */
    private void showPasswordErrorDialog() {
        final PasswordErrorDialog dialog = new PasswordErrorDialog(context);
        dialog.setRetryTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Down tints the button gray as pressed feedback. Up restores white, closes this
                // dialog and reopens the password input. Returning true on the down event is what
                // keeps the up event coming to this listener.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        view.setBackgroundColor(Color.parseColor("#F5F5F5"));
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        dialog.dismiss();
                        showPasswordInputDialog();
                        break;
                    }
                }
                return true;
            }
        });
        dialog.show();
    }

    /**
     * Builds the password prompt: cancel ends the session, and confirm asks the host to check the
     * typed password.
     */
    private void showPasswordInputDialog() {
        final PasswordInputDialog passwordDialog = new PasswordInputDialog(this.context);
        passwordDialog.setCancelTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        view.setBackgroundColor(Color.parseColor("#F5F5F5"));
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        passwordDialog.dismiss();
                        // Closing the prompt without a password ends the reader session, reported
                        // as type 1.
                        notifyFileReaderClosed();
                        break;
                    }
                }
                return true;
            }
        });
		passwordDialog.setConfirmTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				switch (motionEvent.getAction()) {
					case MotionEvent.ACTION_DOWN: {
						view.setBackgroundColor(Color.parseColor("#F5F5F5"));
						break;
					}
					case MotionEvent.ACTION_UP: {
						view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        Bundle vPassword = new Bundle();
                        String pwd = passwordDialog.getPassword();
                        // The confirm button's touch listener runs even while the button is not
                        // clickable, so an empty field is caught here. getPassword is null before
                        // any typing. Returning false leaves the prompt open.
                        if (TextUtils.isEmpty(pwd))
                            return false;

                        vPassword.putString("pwd", pwd);
                        Bundle result = new Bundle();
                        // ask the host to verify the entered password
                        host.doAction(5062, vPassword, result);
                        // The host answers synchronously in result. A true validpass just closes
                        // the prompt; a false one also opens the error dialog, whose retry comes
                        // back here. With no key at all, the prompt closes and the touch is
                        // reported as unhandled.
                        if (result.containsKey("validpass")) {
                            passwordDialog.dismiss();
                            if (!result.getBoolean("validpass", false)) {
                                showPasswordErrorDialog();
                            }
                        } else {
                            passwordDialog.dismiss();
                            return false;
                        }
						break;
					}
				}
				return true;
			}
		});

		// The dialog needs a live Activity window. From any other context, or from a finishing
		// Activity, nothing is shown.
		if (!(context instanceof Activity) || ((Activity) context).isFinishing())
		{
			return;
		}
        passwordDialog.show();
    }
    public void showFileFooter(Context context, FrameLayout rootFrameLayout) {
        String message = "showFileFooter: " + fileInfo.getDisplayName();
        // Extensions the reader does not support get no footer, leaving footerView null.
        if (!ReaderUtils.isFooterSupported(fileInfo.getFileExt())) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        // The toolbar reports its actions to the same host callback listener that
        // onCallBackAction2 forwards to.
        footerView = new FileToolBar(context, fileInfo, host.getCallbackListener());
        // A toolbar that opts out is still attached, but as GONE, so footerView stays non-null and
        // later setShown calls still reach it. The show statistic is reported only for a visible
        // bar.
        if (!footerView.shouldShow()) {
            footerView.setVisibility(View.GONE);
        } else {
            FileStatReporter.getInstance().report("initToolBar_showBottomBar", "");
        }
        rootFrameLayout.addView(footerView, params);
    }

    /**
     * Every action is forwarded to the host listener before local handling, so the listener also
     * sees codes this switch ignores. The handled codes read input from arg1 and write replies
     * into arg2 when arg2 is a Bundle.
     */
    public void onCallBackAction2(Integer actionType, Object arg1, Object arg2) {
        String callInfo = "onCallBackAction actionType:" + actionType + " args" + arg1 + " result" + arg2;
        if (host.getCallbackListener() != null) {
            host.getCallbackListener().onCallBackAction(actionType, arg1, arg2);
        }
        switch (actionType) {
            // query whether scroll full-screen mode is supported
            case 12: {
                // Asks the host through action 58 and keeps its extra_supported answer, which
                // defaults to false when the host leaves it unset.
                Bundle query = new Bundle();
                query.putBoolean("extra_scroll_query_support", true);
                Bundle queryResult = new Bundle();
                host.doAction(58, query, queryResult);
                mCanUseScrollFullScreenMode = queryResult.getBoolean("extra_supported", false);
                String modeInfo = "mCanUseScrollFullScreenMode:" + mCanUseScrollFullScreenMode;
                break;
            }
            case 5000: {
                // The flag reaches the caller only when arg2 is a Bundle the caller passed in.
                Bundle barState = arg2 instanceof Bundle ? (Bundle) arg2 : new Bundle();
                barState.putBoolean("is_bar_animating", false);
                break;
            }
            case 5060: {
                Bundle dataToClient = null;
                if (arg2 instanceof Bundle) {
                    dataToClient = (Bundle) arg2;
                } else {
                    dataToClient = new Bundle();
                }

                // Replies through arg2 that encrypted files are supported, again only when arg2 is
                // the caller's Bundle.
                dataToClient.putBoolean("encrypt_support", true);
                break;
            }
            case 5061: {
                showPasswordInputDialog();
                break;
            }
            case 5063: {
                // The host's verdict on a password. Only an explicit false opens the error dialog,
                // and a non-Bundle arg1 is ignored.
                if (arg1 instanceof Bundle) {
                    boolean result = ((Bundle) arg1).getBoolean("validpass", false);
                    if (!result) {
                        showPasswordErrorDialog();
                    }
                }
                break;
            }
            case 5001: {
                // For extensions containing "xl", such as "xls" or "xlsx", the caller's bar_show
                // flag can veto a show request: with bar_show false the footer stays as it is.
                // Without a Bundle, or for a type such as "docx", the footer is always shown,
                // animated.
                if (fileInfo.getFileExt().contains("xl")) {
                    Bundle data = arg1 instanceof Bundle ? (Bundle) arg1 : null;
                    if (data != null && !data.getBoolean("bar_show")) {
                        break;
                    }
                }
                setFooterShown(true, true);
                break;
            }
            case 5002: {
                // Mirror of 5001: for "xl" types, a hide request carrying bar_show true is
                // ignored; otherwise the footer hides with animation.
                if (fileInfo.getFileExt().contains("xl")) {
                    Bundle data = arg1 instanceof Bundle ? (Bundle) arg1 : null;
                    if (data != null && data.getBoolean("bar_show")) {
                        break;
                    }
                }
                setFooterShown(false, true);
                break;
            }
            case 5046: {
                boolean isModeValue = arg1 instanceof Integer;
                break;
            }
            // report the visible title height to the caller
            case 5047: {
                if (arg2 instanceof Bundle) {
                    ((Bundle) arg2).putInt("VisbleTitleHeigh", titleHeight);
                }
                break;
            }
            case 5049: {
                if (arg1 instanceof Bundle) {
                    Bundle data = (Bundle) arg1;
                    int type = data.getInt("action_type", -1);
                    String typeInfo = "NOTIFY_COMMON_INFO type: " + type;
                }
                break;
            }

            case 5050:{
                // arg1 true hides the footer and false shows it, animated. A non-Boolean arg1
                // changes nothing.
                if(arg1 instanceof Boolean){
                    boolean bT = (Boolean)arg1;
                    if (footerView != null) {
                        footerView.setShown(!bT, true);
                    }
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Packs the type id and description into a Bundle and sends it to the host listener as action
     * 7000, with no reply bundle.
     */
    public void notifyReaderType(int readerType, String readerDesc) {
        Bundle i = new Bundle();
        i.putInt("typeId", readerType);
        i.putString("typeDes", readerDesc);
        host.getCallbackListener().onCallBackAction(7000, i, null);
    }

    private void notifyFileReaderClosed() {
        notifyReaderType(1, "fileReaderClosed");
    }

    /**
     * Null-safe, since footerView exists only when showFileFooter attached it.
     */
    private void setFooterShown(boolean b, boolean animated) {
        if (footerView != null) {
            footerView.setShown(b, animated);
        }
    }

}
