/*
 * Screen for binding or changing the account's phone number, steered by the codeType argument: "5"
 * shows the agreement checkbox, uses the one-click bind when a user was passed in and asks before
 * leaving, while "4" only changes the title. The user requests an SMS code, which starts a
 * 60-second countdown on the get-code button, then submits phone and code through
 * BindPhonePresenter. Replies come back as onGetCodeResult and onCheckCodeResult. A success reply
 * saves the returned user and may open set-password or set-nickname before trackActivityEnd; code
 * "6" opens a dialog that re-submits with a different verType.
 */
package com.quavanix.ebook.ui.mine.registerNew.bindPhone;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quavanix.ebook.App;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.base.dialog.CompatDialog;
import com.quavanix.ebook.bean.CheckVerCode;
import com.quavanix.ebook.bean.GetVerCode;
import com.quavanix.ebook.bean.MineUsersData;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.bean.Vericodek;
import com.quavanix.ebook.ui.mine.registerNew.dialog.HintAgreementDialogFragment;

import app.cache.RxHelper;

import app.click.Throttle;

import app.constants.Router;

import app.util.UserUtils;

import io.reactivex.disposables.Disposable;

import thread.ThreadUtils;

import user.UserManager;

import toast.ToastUtils;

import contract.PhoneBindView;

import app.validate.LoginInputValidator;

/**
 * 手机绑定
 */
public class BindPhoneFragment extends BaseFragment implements PhoneBindView {


    public ViewGroup container;

    public TextView titleText;
    public EditText phoneEdit;
    public TextView getCodeText;
    public EditText codeEdit;
    public Button submitButton;

    public ViewGroup agreementContainer;
    public CheckBox agreementCheck;
    public TextView userAgreementText;
    public TextView privacyText;
    protected View skipView;

    private BindPhonePresenter presenter;
    /**
     * Passed to the presenter as the request's verType in every call, and compared with "5" and
     * "4" throughout to pick the title, dialogs and back handling.
     */
    private String codeType;
    /**
     * Set by onVericodeResult and sent as vericodek with the next code request; it stays null
     * until then, and the presenter then leaves it out.
     */
    private String verifyCode;
    private String mobile;//手机号
    private String verCode;//短信验证码
    /**
     * Local state that is never put in a request map: "0" for a plain submit, "1" or "2" after a
     * rebind choice; onCheckCodeResult reads it to decide on threePartyLogin and the nickname
     * screen.
     */
    private String verType = "0";
    private String nickNameSource;
    private UserInfo userInfo;//用户信息
    private String threePartyLogin;//三方绑定信息
    private boolean goToNewPassword;//跳转到修改密码

    /**
     * True while the countdown runs, which stops the phone watcher from re-enabling the get-code
     * button mid-count.
     */
    private boolean counting;//获取验证码正在倒计时
    private int countdownSeconds;//获取验证码倒计时
    /**
     * The pending one-second tick; disposed on restart and in onDestroyView so no tick touches the
     * view after it is gone.
     */
    private Disposable countdownDisposable;

    public static BindPhoneFragment newInstance(Intent intent) {
        BindPhoneFragment bindPhoneFragment = new BindPhoneFragment();
        bindPhoneFragment.setArguments(intent.getExtras());
        return bindPhoneFragment;
    }

    /**
     * 表示是否允许滑动退出
     *
     * @return false表示不允许
     */
    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.f1;
    }

    /**
     * Shared by the submit button and the agreement dialog's agree path. Each check returns early
     * with a toast or dialog, so no request goes out until agreement, network and phone number all
     * pass.
     */
    private void submitBind() {
        hideSoftInput();

        if (!agreementCheck.isChecked()) {
            showAgreementDialog();
            return;
        }

        // 判断网络可用情况
        if (!App.isNetConnected()) {
            ToastUtils.showToast(R.string.y1);
            return;
        }

        mobile = phoneEdit.getText().toString().trim();
        // 判断手机号是否无效
        if (!LoginInputValidator.isValidMobile(mobile)) {
            ToastUtils.showToast(R.string.Z1);
            return;
        }

        verCode = codeEdit.getText().toString().trim();
        // Reset to "0" so a fresh submit is handled as a plain attempt even after an earlier
        // rebind choice set it to "1" or "2".
        verType = "0";
        // The one-click bind needs the passed-in user's id, so without userInfo even codeType "5"
        // falls back to changeMobile2.
        if (TextUtils.equals(codeType, "5") && userInfo != null) {
            presenter.bindMobile(null, mobile, userInfo.getUserId(), verCode, userInfo.getToken(), codeType);
        } else {
            presenter.changeMobile2(codeType, mobile, verCode, "1", "0");
        }
    }

    /**
     * 显示隐私弹窗
     */
    private void showAgreementDialog() {
        final HintAgreementDialogFragment agreementDialog = new HintAgreementDialogFragment();
        agreementDialog.setListener(new HintAgreementDialogFragment.AgreementListener() {
            @Override
            public void onAgree() {
                // Ticking the box first lets the re-run of submitBind pass the agreement check
                // instead of reopening this dialog.
                agreementCheck.setChecked(true);
                submitBind();
            }

            @Override
            public void onDisagree() {
            }
        });
        agreementDialog.show(getFragmentManager(), HintAgreementDialogFragment.class.getSimpleName());
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        container = view.findViewById(R.id.dj);
        titleText = view.findViewById(R.id.Zi);
        phoneEdit = view.findViewById(R.id.x8);
        getCodeText = view.findViewById(R.id.g6);
        codeEdit = view.findViewById(R.id.y8);
        submitButton = view.findViewById(R.id.j3);

        agreementContainer = view.findViewById(R.id.B);
        agreementCheck = view.findViewById(R.id.b2);
        userAgreementText = view.findViewById(R.id.xm);
        privacyText = view.findViewById(R.id.nf);
        skipView = view.findViewById(R.id.t0);

        getCodeText.setOnClickListener(this::onGetCodeClick);
        submitButton.setOnClickListener(this::onSubmitClick);
        // The skip view acts like back: codeType "5" asks for confirmation, and any other type
        // calls trackActivityEnd directly.
        skipView.setOnClickListener(this::onBackClick);
        userAgreementText.setOnClickListener(this::onAgreementClick);
        privacyText.setOnClickListener(this::onPrivacyClick);
    }

    public void onBackClick(View view) {
        // Returns early when Throttle reports this view as throttled.
        if (Throttle.isThrottled(view)) {
            return;
        }

        if (TextUtils.equals(codeType, "5")) {
            showExitDialog();
        } else {
            trackActivityEnd(getActivity());
        }
    }

    public void onSubmitClick(View view) {
        if (Throttle.isThrottled(view)) {
            return;
        }
        submitBind();
    }

    public void onGetCodeClick(View view) {
        if (Throttle.isThrottled(view)) {
            return;
        }

        // 判断网络可用情况
        if (!App.isNetConnected()) {
            ToastUtils.showToast(R.string.y1);
            return;
        }

        mobile = phoneEdit.getText().toString().trim();
        // 判断手机号是否无效
        if (!LoginInputValidator.isValidMobile(mobile)) {
            ToastUtils.showToast(R.string.Z1);
            return;
        }
        // loginType is fixed at "1" and both step values are empty; the reply arrives in
        // onGetCodeResult, which starts the countdown only on success.
        presenter.requestVerCode(codeType, mobile, verifyCode, "1", "", "");
        // Focus moves to the code field at once, without waiting for the reply.
        codeEdit.requestFocus();
        showSoftInput(codeEdit);
    }

    @Override
    public void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);

        // Hidden by default so only codeType "5" shows the agreement row; INVISIBLE keeps its
        // space in the layout.
        agreementContainer.setVisibility(View.INVISIBLE);
        if (TextUtils.equals(codeType, "5")) {
            titleText.setText(getString(R.string.v));
            agreementContainer.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(codeType, "4")) {
            titleText.setText(getString(R.string.u));
        }
        phoneEdit.setCursorVisible(true);
        codeEdit.setCursorVisible(true);
        // Consumes Enter key events so the field skips its default handling for them; IME actions
        // that arrive with a null event return false.
        phoneEdit.setOnEditorActionListener((view, i, keyEvent) -> keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        codeEdit.setOnEditorActionListener((view, i, keyEvent) -> keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER);

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!counting) {
                    // The get-code button follows whether the field has text, but only while no
                    // countdown is running.
                    getCodeText.setEnabled(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts input to 11 characters, e.g. a pasted 13-digit string keeps its first 11;
                // the setText re-enters this watcher at length 11, so it stops there.
                if (s.length() > 11) {
                    StringBuffer stringBuffer = new StringBuffer(s.subSequence(0, 11));
                    phoneEdit.setText(stringBuffer);
                    phoneEdit.setSelection(stringBuffer.length());
                }
            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only while the code field has text.
                submitButton.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes back for codeType "5" so the exit dialog decides; for other
        // types the default back handling runs.
        if (TextUtils.equals(codeType, "5")) {
            showExitDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing argument keys yield null strings and false.
        codeType = getArguments().getString("key_my_code_type");
        nickNameSource = getArguments().getString("key_set_nick_name_source");
        threePartyLogin = getArguments().getString("key_three_party_login");
        userInfo = getArguments().getParcelable("key_user_info");
        goToNewPassword = getArguments().getBoolean("key_go_to_new_password");
        presenter = new BindPhonePresenter(this);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarDarkFont(true)
                .titleBar(container)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the requests registered with the presenter's composite so no reply reaches the
        // destroyed view.
        presenter.unSubscribe();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @Override
    public void onVericodeResult(Vericodek vericodek) {
        verifyCode = vericodek.getVericodek();
    }

    @Override
    public void onCheckCodeNone(CheckVerCode verCode) {

    }

    @Override
    public void onCheckCodeResult(CheckVerCode verCode) {
        // On success with null data only the toast shows and the screen stays open.
        if (TextUtils.equals(verCode.getCode(), "200")) {
            if (!TextUtils.isEmpty(verCode.getDesc())) {
                ToastUtils.showToast(verCode.getDesc());
            }
            MineUsersData mineUsersData = verCode.getData();
            if (mineUsersData != null) {
                // This local shadows the userInfo field, so everything below uses the user
                // returned by the server, not the one passed in.
                UserInfo userInfo = mineUsersData.getUserInfo();
                if (userInfo != null) {
                    // Third-party login info is attached only on a plain submit or after the first
                    // rebind choice ("0" or "1"), not after choice "2".
                    if ((TextUtils.equals(verType, "1") || TextUtils.equals(verType, "0")) && !TextUtils.isEmpty(threePartyLogin)) {
                        userInfo.setThreePartyLogin(threePartyLogin);
                    }
                    // The save is handed to the IO thread; the navigation below does not wait for
                    // it.
                    ThreadUtils.runOnIOThread(this, new Runnable() {
                        @Override
                        public void run() {
                            //存入登录数据
                            UserManager.saveUserInfo(userInfo);
                        }
                    });
                }
                hideSoftInput();
                // Set-password takes priority; the nickname screen is considered only when
                // goToNewPassword is false.
                if (goToNewPassword) {
                    Router.openSetPassword(1);//设置密码
                } else {
                    // The nickname screen needs all four conditions: the user needs a nickname,
                    // codeType is "5", source is "1" or "3", and verType is "0".
                    if (UserUtils.needSetNickName(userInfo) && TextUtils.equals(codeType, "5") && (TextUtils.equals(nickNameSource, "3") || TextUtils.equals(nickNameSource, "1")) && TextUtils.equals(verType, "0")) {
                        //改用户名
                        Router.openSetNickName(nickNameSource, userInfo.getSname());
                    }
                }
                // Runs whether or not a follow-up screen was opened.
                trackActivityEnd(getActivity());
            }
        } else if (TextUtils.equals(verCode.getCode(), "6")) {
            //手机已经绑定其他账户
            UserInfo userInfo = verCode.getData().getUserInfo();
            // Without a returned user to name, no rebind dialog is shown.
            if (userInfo == null) {
                return;
            }
            String userName;
            String sname = userInfo.getSname();
            // Masks the name: "abcdefg" becomes "abcd***", and "ab" becomes "a***". An empty sname
            // becomes "***".
            if (sname.length() > 4) {
                userName = sname.substring(0, 4) + "***";
            } else {
                userName = sname.substring(0, Math.min(1, sname.length())) + "***";
            }
            //验证手机已被绑定账户
            if (TextUtils.equals(codeType, "5")) {
                // Two confirm buttons: h6 re-sends with verType "1" and Gb with verType "2", while
                // x1 only closes the dialog.
                Dialog rebindDialog = new CompatDialog(mContext, R.style.d);
                rebindDialog.setContentView(R.layout.A0);
                ((TextView) rebindDialog.findViewById(R.id.Q1)).setText(getString(R.string.z, userName));
                rebindDialog.findViewById(R.id.x1).setOnClickListener(v -> dismissDialog(rebindDialog, v));
                rebindDialog.findViewById(R.id.Gb).setOnClickListener(v -> onSecondVerifyConfirm(rebindDialog, v));
                rebindDialog.findViewById(R.id.h6).setOnClickListener(v -> onFirstVerifyConfirm(rebindDialog, v));
                rebindDialog.show();
            } else if (TextUtils.equals(codeType, "4")) {
                // For codeType "4" there is a single confirm, S1, which re-sends with verType "1"
                // and leaves the dialog open; x1 closes it.
                Dialog rebindDialog = new CompatDialog(mContext, R.style.d);
                rebindDialog.setContentView(R.layout.e0);
                ((TextView) rebindDialog.findViewById(R.id.E6)).setText(getString(R.string.z, userName));
                ((TextView) rebindDialog.findViewById(R.id.T1)).setText(getString(R.string.U, userName));
                rebindDialog.findViewById(R.id.x1).setOnClickListener(v -> dismissSecondDialog(rebindDialog, v));
                rebindDialog.findViewById(R.id.S1).setOnClickListener(v -> sendVerCodeWithoutDialog(v));
                rebindDialog.show();
            }
        } else {
            // Any other code only shows the server's desc, if there is one.
            if (!TextUtils.isEmpty(verCode.getDesc())) {
                ToastUtils.showToast(verCode.getDesc());
            }
        }
    }

    @Override
    public void onGetCodeResult(GetVerCode verCode) {
        // The desc is shown as a toast in both branches; only success starts the countdown.
        if (TextUtils.equals(verCode.getCode(), "200")) {
            //验证码发送成功
            if (!TextUtils.isEmpty(verCode.getDesc())) {
                ToastUtils.showToast(verCode.getDesc());
            }
            startCountdown();
        } else {
            if (!TextUtils.isEmpty(verCode.getDesc())) {
                ToastUtils.showToast(verCode.getDesc());
            }
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Disposes a running countdown first so two tick chains never run at once.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        getCodeText.setEnabled(false);
        // Traced through updateCountdown: 60 shows at once, then one tick per second shows 59 down
        // to 0, so the button is usable again about 60 seconds later.
        countdownSeconds = 60;
        updateCountdown();
    }

    /**
     * 倒计时更新
     */
    private void updateCountdown() {
        getCodeText.setText(getString(R.string.O2, countdownSeconds));
        // Shows the current value, then decrements and schedules the next call after 1000 ms; on
        // reaching 0 the shown text is replaced at once by the B0 label and the button is
        // re-enabled.
        if (countdownSeconds > 0) {
            countdownSeconds--;
            countdownDisposable = RxHelper.delayMillis(1000L, () -> updateCountdown());
            counting = true;
        } else {
            getCodeText.setText(getResources().getString(R.string.B0));
            getCodeText.setEnabled(true);
            counting = false;
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
        }
    }

    /**
     * 手机已被绑定时的确认点击事件
     *
     * @param dialog dialog
     * @param view   v
     */
    private void onFirstVerifyConfirm(Dialog dialog, View view) {
        dialog.dismiss();
        // Set before the request so that onCheckCodeResult handles the reply as the first rebind
        // choice.
        verType = "1";
        presenter.changeMobile2(codeType, mobile, verCode, "1", "1");
    }

    /**
     * 手机已被绑定时的确认点击事件
     *
     * @param dialog dialog
     * @param view   v
     */
    private void onSecondVerifyConfirm(Dialog dialog, View view) {
        dialog.dismiss();
        // With verType "2", a success reply attaches no third-party info and skips the nickname
        // screen.
        verType = "2";
        presenter.changeMobile2(codeType, mobile, verCode, "1", "2");
    }

    /**
     * 不关闭弹窗，重新提交绑定请求
     *
     * @param view v
     */
    private void sendVerCodeWithoutDialog(View view) {
        // Sends the same request as the first confirm, but the dialog stays up and can be tapped
        // again.
        verType = "1";
        presenter.changeMobile2(codeType, mobile, verCode, "1", "1");
    }

    /**
     * 关闭弹窗
     *
     * @param dialog dialog
     * @param v      view
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 关闭弹窗
     *
     * @param dialog dialog
     * @param v      view
     */
    private static void dismissSecondDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 显示放弃绑定弹窗
     */
    private void showExitDialog() {
        // Confirming leaves through trackActivityEnd; the yi button only closes the dialog.
        Dialog exitDialog = new CompatDialog(mContext, R.style.d);
        exitDialog.setContentView(R.layout.z0);
        exitDialog.findViewById(R.id.x1).setOnClickListener(view -> onExitDialogConfirm(exitDialog, view));
        exitDialog.findViewById(R.id.yi).setOnClickListener(view -> dismissExitDialog(exitDialog, view));
        exitDialog.show();
    }

    /**
     * 放弃绑定弹窗隐藏
     *
     * @param dialog dialog
     * @param view   view
     */
    private static void dismissExitDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onExitDialogConfirm(Dialog dialog, View view) {
        dialog.dismiss();
        trackActivityEnd(getActivity());
    }
    /**
     * 隐私权隐私政策
     *
     * @param view v
     */
    public void onPrivacyClick(View view) {
        Router.openPrivacyPolicy(false, null, null, false);
    }

    /**
     * 用户指南
     *
     * @param view v
     */
    public void onAgreementClick(View view) {
        Router.openUserInstruction(null, null, false);
    }
}
