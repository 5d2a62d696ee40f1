/*
 * Runs a forgotten-password flow: the user enters a phone number or account, requests a
 * verification code, then submits the code for checking. When the view is set up it asks the
 * presenter for a token; the token comes back through onVericodekReceived and is sent with each
 * code request. A fresh token is requested again late in the resend countdown. A successful
 * getVerCode starts a 60-second countdown on the send button. checkVerCode results send the user
 * on to phone binding or set-password, or to a dialog that offers phone login on code 10300.
 */
package com.quavanix.ebook.ui.mine.registerNew.forgetPassword;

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

import app.click.Throttle;
import app.delay.PendingTask;
import app.login.OneKeyLogin;
import app.login.OneKeyLogin2;
import app.constants.Router;
import app.cache.RxHelper;
import toast.ToastUtils;
import user.UserManager;
import app.validate.LoginInputValidator;
import verify.VerifyCodeView;

import io.reactivex.disposables.Disposable;

/**
 * 忘记密码
 */
public class ForgetPasswordFragment extends BaseFragment implements VerifyCodeView {

    public ViewGroup rootLayout;
    public TextView titleText;
    public EditText phoneInput;
    public TextView sendCodeButton;
    public EditText codeInput;
    public Button submitButton;
    protected View backButton;

    /**
     * Prefilled from the arguments, then overwritten with the trimmed input on every send or
     * submit; onRetryConfirm reads the last value stored here.
     */
    private String phoneNumber;

    /**
     * Despite its name, holds the trimmed verification code from codeInput, which checkVerCode
     * receives as the code.
     */
    private String password;

    /**
     * "1" for a valid mobile and "0" for a valid account; only onGetCodeClicked sets it, so a
     * submit without an earlier send uses "1".
     */
    private String accountType = "1";

    /**
     * Token from onVericodekReceived; it is null until the first reply and is passed unchanged to
     * getVerCode.
     */
    private String verificationToken;

    /**
     * When true and a phone number was passed in, the title switches to string U3.
     */
    private boolean changeTitle;

    private ForgetPasswordPresenter presenter;

    /**
     * Seconds left on the resend countdown, lowered by one on each 1000 ms tick.
     */
    private int countdownSeconds;
    /**
     * Pending one-second tick; it is disposed before a new countdown starts and in onDestroyView,
     * so no tick touches views that are gone.
     */
    private Disposable countdownDisposable;
    private boolean initialized;
    /**
     * True while the countdown runs; it stops the phone watcher from re-enabling the send button
     * too early.
     */
    private boolean counting;

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(rootLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initialized = false;
        phoneInput.setCursorVisible(true);

        // With a number passed in, fills it, puts the cursor at the end and enables sending
        // without waiting for a text change.
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneInput.setText(phoneNumber);
            phoneInput.setSelection(phoneNumber.length());
            if (changeTitle) {
                titleText.setText(getString(R.string.U3));
            }
            sendCodeButton.setEnabled(true);
        }
        codeInput.setCursorVisible(true);

        phoneInput.setOnEditorActionListener((v, actionId, event) -> isEnterKeyForPhone(v, actionId, event));
        codeInput.setOnEditorActionListener((v, actionId, event) -> isEnterKeyForCode(v, actionId, event));

        phoneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // During a countdown the button stays disabled; otherwise any non-empty text
                // enables it.
                if (!counting) {
                    sendCodeButton.setEnabled(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        codeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                submitButton.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Gets the token that getVerCode needs; the reply arrives in onVericodekReceived.
        presenter.requestVericodek();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are the launching Intent's extras, set in newInstance; a missing key falls
        // back to an empty number or false.
        phoneNumber = getArguments().getString("key_phone_number", "");
        changeTitle = getArguments().getBoolean("key_change_title", false);
        presenter = new ForgetPasswordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.t1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases presenter subscriptions and the countdown tick, so no callback writes to views
        // after they are destroyed.
        presenter.unSubscribe();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    public void onSubmitClicked(View button) {
        if (Throttle.isThrottled(button)) {
            return;
        }

        if (!App.isNetConnected()) {
            ToastUtils.showLongToast(R.string.y1);

            return;
        }

        // Both values are trimmed, so an entry of " abc " is checked as "abc".
        phoneNumber = phoneInput.getText().toString().trim();
        password = codeInput.getText().toString().trim();

        // Accepted if either the mobile check or the account check passes; anything else shows
        // toast a2 and stops.
        if (LoginInputValidator.isValidMobile(phoneNumber) || LoginInputValidator.isValidAccount(phoneNumber)) {

        } else {
            ToastUtils.showToast(getString(R.string.a2));
            return;
        }
        // Sends type "3", the entry, the code, a fixed "0000" and the accountType that
        // onGetCodeClicked last set.
        presenter.checkVerCode("3", phoneNumber, password, "0000", accountType, "");
    }

    public void onGetCodeClicked(View button) {
        if (Throttle.isThrottled(button)) {
            return;
        }

        if (!App.isNetConnected()) {
            ToastUtils.showLongToast(R.string.y1);

            return;
        }
        phoneNumber = phoneInput.getText().toString().trim();

        if (LoginInputValidator.isValidMobile(phoneNumber) || LoginInputValidator.isValidAccount(phoneNumber)) {

        } else {
            ToastUtils.showToast(getString(R.string.a2));
            return;
        }

        // The mobile check is tried first, so an entry that passes both checks is sent as type
        // "1".
        if (LoginInputValidator.isValidMobile(phoneNumber)) {
            accountType = "1";
        } else if (LoginInputValidator.isValidAccount(phoneNumber)) {
            accountType = "0";
        }
        // verificationToken is still null if the token reply has not arrived yet.
        presenter.getVerCode("3", phoneNumber, verificationToken, accountType, "", "");
        // Focus and the keyboard move to the code field right after the request, before its result
        // arrives.
        codeInput.requestFocus();
        showSoftInput(codeInput);
    }

    public void onBackClicked(View button) {
        if (Throttle.isThrottled(button)) {
            return;
        }

        trackActivityEnd(getActivity());
    }

    /**
     * The Intent's extras become the arguments that onCreate reads.
     */
    public static ForgetPasswordFragment newInstance(Intent intent) {
        Bundle extras = intent.getExtras();
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onGetVerCodeResult(GetVerCode response) {
        // Only code "200" starts the countdown; any other code just shows its description, and the
        // send button stays enabled for another try.
        if (TextUtils.equals(response.getCode(), "200")) {
            if (!TextUtils.isEmpty(response.getDesc())) {
                ToastUtils.showToast(response.getDesc());
            }

            startCountdown();
        } else {
            if (!TextUtils.isEmpty(response.getDesc())) {
                ToastUtils.showToast(response.getDesc());
            }
        }
    }

    @Override
    public void onVericodekReceived(Vericodek response) {
        verificationToken = response.getVericodek();
    }

    @Override
    public void checkVerCodeResult(CheckVerCode response) {
        if (TextUtils.equals(response.getCode(), "200")) {
            if (!TextUtils.isEmpty(response.getDesc())) {
                ToastUtils.showToast(response.getDesc());
            }

            MineUsersData data = response.getData();
            UserInfo userInfo = null;
            if (data != null) {
                userInfo = data.getUserInfo();
            }

            // An account that has user info but no mobile goes to one-key verification with two
            // callbacks: one opens the one-key login page, the other opens phone binding with this
            // user info.
            if (userInfo != null && TextUtils.isEmpty(userInfo.getMobile())) {
                // Copied into an effectively final local because userInfo is reassigned above and
                // the lambda cannot capture it.
                UserInfo info = userInfo;
                OneKeyLogin.initVerify(() -> trackPhoneVerified(), () -> loginWithUser(info), true);
            } else {
                // Otherwise the user info is stored when present, and set-password opens even when
                // userInfo is null.
                if (userInfo != null) {
                    PendingTask.suspended = true;
                    UserManager.updateUserInfo(userInfo);
                }
                Router.openSetPassword(1);
            }
            // Closes this screen after either route.
            trackActivityEnd(getActivity());
        } else if (TextUtils.equals(response.getCode(), "10300")) {

            Dialog dialog = new CompatDialog(mContext, R.style.d);
            dialog.setContentView(R.layout.g0);

            dialog.findViewById(R.id.x1).setOnClickListener(v -> onDialogCancel(dialog, v));
            dialog.findViewById(R.id.Lf).setOnClickListener(v -> onRetryConfirm(dialog, v));

            dialog.show();
        } else {
            if (!TextUtils.isEmpty(response.getDesc())) {
                ToastUtils.showToast(response.getDesc());
            }
        }
    }

    private void onRetryConfirm(Dialog dialog, View button) {
        dialog.dismiss();

        // A mobile entry is carried over to phone login, and an account entry opens it with an
        // empty number. If neither check passes, the dialog just closes and the screen stays.
        if (LoginInputValidator.isValidMobile(phoneNumber)) {
            hideSoftInput();
            Router.openPhoneLogin(phoneNumber);
            trackActivityEnd(getActivity());
        } else if (LoginInputValidator.isValidAccount(phoneNumber)) {
            hideSoftInput();
            Router.openPhoneLogin("");
            trackActivityEnd(getActivity());
        }
    }

    private static void onDialogCancel(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Returns true only for an Enter key event, which consumes it; editor actions with a null
     * event go to default handling.
     */
    private static boolean isEnterKeyForPhone(TextView textView, int actionId, KeyEvent keyEvent) {
        return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    private static boolean isEnterKeyForCode(TextView textView, int actionId, KeyEvent keyEvent) {
        return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;

    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        rootLayout = rootView.findViewById(R.id.dj);
        titleText = rootView.findViewById(R.id.Zi);
        phoneInput = rootView.findViewById(R.id.x8);
        sendCodeButton = rootView.findViewById(R.id.g6);
        codeInput = rootView.findViewById(R.id.y8);
        submitButton = rootView.findViewById(R.id.j3);
        backButton = rootView.findViewById(R.id.t0);
        // Each click goes through a private forwarder to the public handler, which applies
        // Throttle.
        sendCodeButton.setOnClickListener(view -> onGetCodeButtonClick(view));
        submitButton.setOnClickListener(view -> onSubmitButtonClick(view));
        backButton.setOnClickListener(view -> onBackButtonClick(view));
    }

    private void onSubmitButtonClick(View view) {
        onSubmitClicked(view);
    }

    private void onBackButtonClick(View view) {
        onBackClicked(view);
    }

    private void onGetCodeButtonClick(View view) {
        onGetCodeClicked(view);
    }

    private static void trackPhoneVerified() {
        OneKeyLogin2.INSTANCE.openLoginPage("1");
    }

    private static void loginWithUser(UserInfo userInfo) {
        Router.openBindPhone("5", "1", "", true, userInfo);
    }

    /**
     * Disposes any running tick first, so two chains never lower the same counter.
     */
    private void startCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

        sendCodeButton.setTextColor(getResources().getColor(R.color.F));
        sendCodeButton.setEnabled(false);
        countdownSeconds = 60;
        updateCountdown();
    }

    /**
     * Shows the current value and schedules the next tick. Starting from 60, the text reads 60,
     * then 59 down to 1 a second apart. At 60 seconds the 0 is replaced at once by B0 and sending
     * is re-enabled.
     */
    private void updateCountdown() {
        sendCodeButton.setText(getString(R.string.O2, countdownSeconds));
        if (countdownSeconds > 0) {
            countdownSeconds--;
            countdownDisposable = RxHelper.delayMillis(1000L, () -> updateCountdown());
            counting = true;
            // The counter becomes 3 on the tick that shows 4, about 56 seconds in, so a new token
            // is requested before the button comes back.
            if (countdownSeconds == 3) {
                presenter.requestVericodek();
            }
        } else {
            sendCodeButton.setText(getResources().getString(R.string.B0));
            sendCodeButton.setEnabled(true);
            counting = false;

            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
        }
    }
}
