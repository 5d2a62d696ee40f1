/*
 * Edits a longer profile text with the same argument keys and base setup as the nickname/sign
 * screen, adding a live character counter and a length check on save. initSwipeState configures
 * the input from the arguments. onLazyInitView then writes the current length into the counter and
 * updates it after every edit. save trims the text and sends a one-entry map through the presenter
 * if it has 4 to 200 characters; otherwise it shows a toast.
 */
package com.quavanix.ebook.ui.mine.userinfo.change.intro;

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
import com.quavanix.ebook.ui.mine.userinfo.change.AbstractNameAddressSignCommonFragment;

import com.quavanix.ebook.ui.mine.userinfo.UserInfoPresenter;
import com.quavanix.ebook.ui.mine.userinfo.UserInfoPresenterImpl;
import com.quavanix.ebook.bean.MineUsers;
import com.quavanix.ebook.ui.mine.userinfo.UserInfoView;

import java.util.HashMap;
import java.util.Map;

import toast.ToastUtils;

/**
 * 个人简介
 */
public class ChangeIntroFragmentAbstract extends AbstractNameAddressSignCommonFragment
        implements UserInfoView {

    /**
     * These bind the same view IDs as the base class's titleView and nameEdit, so they are the
     * widgets setupEditor fills.
     */
    public TextView titleView3;
    public EditText inputEdit;
    public TextView counterView;
    public TextView saveButton;
    public FrameLayout contentLayout;
    private UserInfoPresenter presenter;
    private String fieldKey;
    /**
     * Reused across saves; the single key is overwritten each time.
     */
    private final Map valuesToSave = new HashMap();

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
        titleView3 = contentView.findViewById(R.id.Zi);
        inputEdit = contentView.findViewById(R.id.pd);
        // Same view the base class binds as hintView; setupEditor writes its hint first, then
        // onLazyInitView replaces it with the length counter.
        counterView = contentView.findViewById(R.id.Um);
        saveButton = contentView.findViewById(R.id.z);
        contentLayout = contentView.findViewById(R.id.dj);

        saveButton.setOnClickListener(this::handleClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.j1;
    }

    @Override
    public void showLoadFailure() {
        hideSoftInput();
        ToastUtils.showToast(R.string.A3);
        getActivity().onBackPressed();
    }

    @Override
    public void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);
        fieldKey = getArguments().getString("key_nickname_or_sign");
        String fieldValue = getArguments().getString("key_nickname_or_sign_value");
        setupEditor(fieldKey, fieldValue);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Reads the text setupEditor placed, or "" if none, so the counter starts from its length;
        // for example, a 12-character intro shows R.string.B formatted with 12.
        String fieldValue = inputEdit.getText().toString();
        inputEdit.setText(fieldValue);
        counterView.setText(getString(R.string.B, fieldValue.length()));
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, so the shown number can exceed what save checks after
                // trimming.
                counterView.setText(getString(R.string.B, s.length()));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UserInfoPresenterImpl(this);
    }

    public void save() {
        if (Throttle.isThrottled(R.id.z)) {
            return;
        }
        String fieldValue = inputEdit.getText().toString().trim();
        String key = getFieldKey(fieldKey);
        // For example, "  abc " trims to 3 characters and gets the toast, while "abcd" passes; for
        // perDesc the 200-character filter already keeps the input within the upper bound.
        if (!TextUtils.isEmpty(fieldValue) && fieldValue.length() >= 4
                && fieldValue.length() <= 200) {
            // A valid length with an unknown key sends nothing and shows no toast.
            if (!TextUtils.isEmpty(key)) {
                valuesToSave.put(key, fieldValue);
                presenter.updateUserInfo(valuesToSave);
            }
        } else {
            ToastUtils.showToast(R.string.N0);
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
