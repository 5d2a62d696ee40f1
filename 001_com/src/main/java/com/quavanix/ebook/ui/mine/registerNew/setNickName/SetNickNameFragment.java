/*
 * Fragment where the user picks a nickname. onCreate reads the source and a default name from the
 * arguments and creates the presenter. initViews binds the views and click handlers, and
 * initSwipeState fills in the default name and wires a watcher that keeps confirm enabled only
 * while the field has text. Confirm sends the trimmed name under sname through
 * SetNickNamePresenter, and the reply comes back in onUserInfoLoaded. Skip and later only show a
 * toast and call trackActivityEnd. Tearing down the view unsubscribes the presenter and lets
 * PendingTask run its queued work.
 */
package com.quavanix.ebook.ui.mine.registerNew.setNickName;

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

import app.click.Throttle;
import app.delay.PendingTask;

import com.quavanix.ebook.App;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.bean.MineUsers;

import java.util.HashMap;
import java.util.Map;

import toast.ToastUtils;

import com.quavanix.ebook.ui.mine.userinfo.UserInfoView;

public class SetNickNameFragment extends BaseFragment implements UserInfoView {

    public ViewGroup container;
    public EditText nickNameInput;
    public Button confirmButton;
    protected View skipView;
    protected View laterView;
    private String source;
    private String defaultName;
    private boolean nameEdited;

    private SetNickNamePresenter presenter;
    /**
     * Raw map reused across confirms, with each confirm overwriting sname.
     */
    private final Map params = new HashMap<>();

    /**
     * The launching intent must carry extras, because onCreate reads its keys straight from the
     * arguments.
     */
    public static SetNickNameFragment newInstance(Intent it) {
        Bundle data = it.getExtras();
        SetNickNameFragment fragment = new SetNickNameFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.v2;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        container = rootView.findViewById(R.id.dj);
        nickNameInput = rootView.findViewById(R.id.v8);
        confirmButton = rootView.findViewById(R.id.j3);
        skipView = rootView.findViewById(R.id.t0);
        laterView = rootView.findViewById(R.id.Dh);

        // Each click goes through a dispatch method to the public handler, which applies the
        // throttle check.
        confirmButton.setOnClickListener(this::dispatchConfirm);
        skipView.setOnClickListener(this::dispatchSkip);
        laterView.setOnClickListener(this::dispatchLater);
    }

    private void dispatchConfirm(View v) {
        onConfirmClick(v);
    }

    private void dispatchSkip(View v) {
        onSkipClick(v);
    }

    private void dispatchLater(View v) {
        onLaterClick(v);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarDarkFont(true).titleBar(container).init();
    }

    @Override
    public void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);
        // Reset each time the swipe state is set up.
        nameEdited = false;
        if (!TextUtils.isEmpty(defaultName)) {
            nickNameInput.setText(defaultName);
            // Places the cursor after the last character. The text is set before the watcher below
            // is attached, so it never reaches onTextChanged.
            nickNameInput.setSelection(defaultName.length());
        }
        nickNameInput.setCursorVisible(true);
        // Consumes only an Enter key event; an IME action arrives with a null event, returns false
        // and is left to default handling.
        nickNameInput.setOnEditorActionListener(SetNickNameFragment::isEnterKey);
        nickNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, clearing the field gives length 0 and disables confirm, while
                // typing one character enables it. Spaces count here even though confirm trims
                // them later.
                confirmButton.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private static boolean isEnterKey(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys give null, and null matches neither the "2" nor the "3" branches.
        source = getArguments().getString("key_set_nick_name_source");
        defaultName = getArguments().getString("key_set_default_name");
        presenter = new SetNickNamePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes any nickname request still running, so that no reply reaches a view that no
        // longer exists.
        presenter.unSubscribe();
        // The flag is cleared before runPending, so the run happens with the flag already off.
        PendingTask.suspended = false;
        PendingTask.runPending();
    }

    public void onSkipClick(View v) {
        // Taps caught by Throttle are dropped. The same guard opens each click handler.
        if (Throttle.isThrottled(v)) {
            return;
        }

        if (TextUtils.equals(source, "2")) {
        } else if (TextUtils.equals(source, "3")) {
        }

        ToastUtils.showToast(getString(R.string.k1));
        // Runs for every source value, since the source branches above do nothing.
        trackActivityEnd(getActivity());
    }

    public void onLaterClick(View v) {
        if (Throttle.isThrottled(v)) {
            return;
        }

        if (TextUtils.equals(source, "2")) {
        } else if (TextUtils.equals(source, "3")) {
        }

        ToastUtils.showToast(getString(R.string.k1));
        trackActivityEnd(getActivity());
    }

    public void onConfirmClick(View v) {
        if (Throttle.isThrottled(v)) {
            return;
        }

        // Checked before the input is read, so a tap while offline shows y1 and sends nothing.
        if (!App.isNetConnected()) {
            ToastUtils.showToastRes(R.string.y1);
            return;
        }

        if (TextUtils.equals(source, "2")) {
        } else if (TextUtils.equals(source, "3")) {
        }

        String nickName = nickNameInput.getText().toString();
        nickName = nickName.trim();
        // For example, "  Ann " is sent as "Ann", while a name made only of spaces trims to empty
        // and no request is made.
        if (!TextUtils.isEmpty(nickName)) {
            params.put("sname", nickName);
            presenter.updateNickName(params);
        }
    }

    @Override
    public void onUserInfoLoaded(MineUsers mineUsers) {
        // The server's desc is toasted only when it is present, and trackActivityEnd runs either
        // way.
        if (!TextUtils.isEmpty(mineUsers.getDesc())) {
            ToastUtils.showToast(mineUsers.getDesc());
        }
        trackActivityEnd(getActivity());
    }

    /** SetNickNamePresenter answers only through onUserInfoLoaded. */
    @Override
    public void showLoadFailure() {
    }
}
