/*
 * Edits one profile text field, chosen by the "key_nickname_or_sign" argument, and sends it
 * through a UserInfoPresenter. Arguments come from an Intent's extras or from newInstance.
 * initSwipeState reads them, lets setupEditor configure the input, then focuses it and opens the
 * keyboard. The save button is enabled only while the input is non-empty, and a click runs save,
 * which sends a one-entry map. showLoadFailure hides the keyboard, shows a toast and leaves the
 * screen.
 */
package com.quavanix.ebook.ui.mine.userinfo.change;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.click.Throttle;

import com.quavanix.ebook.R;

import com.quavanix.ebook.ui.mine.userinfo.UserInfoPresenter;
import com.quavanix.ebook.ui.mine.userinfo.UserInfoPresenterImpl;
import com.quavanix.ebook.bean.MineUsers;
import com.quavanix.ebook.ui.mine.userinfo.UserInfoView;

import java.util.HashMap;
import java.util.Map;

import toast.ToastUtils;

/**
 * sign and nickname
 **/
public class ChangeCommonFragmentAbstract extends AbstractNameAddressSignCommonFragment
        implements UserInfoView {

    /**
     * These bind the same view IDs as the base class's titleView and nameEdit, so they refer to
     * the widgets setupEditor configures.
     */
    public TextView titleView2;
    public EditText inputEdit;
    public TextView saveButton;
    public FrameLayout contentLayout;
    private String fieldKey;
    private UserInfoPresenter presenter;
    /**
     * Reused for every save; only the one key is put, so a later save overwrites the earlier
     * value.
     */
    private final Map valuesToSave = new HashMap();

    /**
     * Passes the Intent's extras through as arguments, so the Intent must carry the two keys that
     * newInstance writes.
     */
    public static ChangeCommonFragmentAbstract fromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        ChangeCommonFragmentAbstract fragment = new ChangeCommonFragmentAbstract();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * sign is the field key ("sname" or "perDesc") and fieldValue is the value to show first.
     */
    public static ChangeCommonFragmentAbstract newInstance(String sign, String fieldValue) {
        Bundle bundle = new Bundle();
        bundle.putString("key_nickname_or_sign", sign);
        bundle.putString("key_nickname_or_sign_value", fieldValue);
        ChangeCommonFragmentAbstract fragment = new ChangeCommonFragmentAbstract();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
        titleView2 = contentView.findViewById(R.id.Zi);
        inputEdit = contentView.findViewById(R.id.pd);
        saveButton = contentView.findViewById(R.id.z);
        contentLayout = contentView.findViewById(R.id.dj);

        saveButton.setOnClickListener(this::handleClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.i1;
    }

    @Override
    public void showLoadFailure() {
        hideSoftInput();
        ToastUtils.showToast(R.string.A3);
        getActivity().onBackPressed();
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarDarkFont(true)
                .titleBar(contentLayout)
                .init();
    }

    @Override
    public void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);
        fieldKey = getArguments().getString("key_nickname_or_sign");
        String fieldValue = getArguments().getString("key_nickname_or_sign_value");
        setupEditor(fieldKey, fieldValue);
        inputEdit.requestFocus();
        showSoftInput(inputEdit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UserInfoPresenterImpl(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness is checked here, so a whitespace-only entry still enables the
                // button; save trims it afterwards.
                saveButton.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void save() {
        // Returns early while Throttle.isThrottled reports the save button's id, which drops
        // repeated taps.
        if (Throttle.isThrottled(R.id.z)) {
            return;
        }
        String fieldValue = inputEdit.getText().toString().trim();
        String key = getFieldKey(fieldKey);
        // For example, key "sname" and input "  Tom " send {sname=Tom}; an unknown key sends
        // nothing and shows no message.
        if (!TextUtils.isEmpty(key)) {
            valuesToSave.put(key, fieldValue);
            presenter.updateUserInfo(valuesToSave);
        }
    }

    private void handleClick(View view) {
        save();
    }

    /** This screen edits one field and shows no loaded profile. */
    @Override
    public void onUserInfoLoaded(MineUsers mineUsers) {
    }
}
