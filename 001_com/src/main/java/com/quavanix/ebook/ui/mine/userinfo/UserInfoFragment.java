/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex and verification status.
 * Each time the fragment becomes visible, it first binds the cached info from UserManager. Then,
 * if the network is connected, it asks UserInfoPresenter to load fresh data, and onUserInfoLoaded
 * saves that data back to UserManager and rebinds it. Edits go through the presenter: choosing a
 * sex sends a one-field update map, and the cropped image that UCrop returns to onActivityResult
 * is uploaded as the new avatar. The presenter is created in onCreate and unsubscribed in
 * onDestroyView.
 */
package com.quavanix.ebook.ui.mine.userinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavanix.ebook.App;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.bean.ImageObject;
import com.quavanix.ebook.bean.MineUsers;
import com.quavanix.ebook.bean.MineUsersData;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.ui.dialog.select.IosSelectDialog;
import com.quavanix.ebook.ui.dialog.upload.UploadImageDialog;
import com.quavanix.ebook.ui.mine.userinfo.change.ChangeCommonFragmentAbstract;
import com.yalantis.ucrop.UCrop;

import app.click.Throttle;
import app.util.StringUtils;
import app.util.UserUtils;
import imageloader.ImageLoader;
import user.UserManager;
import toast.ToastUtils;
import keyboard.KeyboardUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class UserInfoFragment extends BaseFragment implements UserInfoView {
    public TextView titleView;
    public Button submitButton;
    public RelativeLayout loadingContainer;
    public FrameLayout statusBarContainer;
    public ImageView verifyIcon;
    public TextView nicknameText;
    public ImageView avatarImage;
    public TextView verifyStatusText;
    protected View backView;
    protected View nicknameItem;
    protected TextView sexText;
    private UserInfoPresenter presenter;
    /**
     * Holds the last profile seen, from UserManager or the server. It stays null until one is
     * available, and the avatar and nickname actions do nothing while it is null.
     */
    private UserInfo userInfo;

    public static UserInfoFragment newInstance() {
        Bundle args = new Bundle();
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the screen from the given info. An empty nickname leaves the previous text in place,
     * and the avatar loads with the error options from ImageLoader.
     */
    private void bindUserInfo(UserInfo userInfo) {
        final boolean signedIn = UserUtils.isVerified(userInfo);
        verifyStatusText.setText(getString(signedIn ? R.string.A1 : R.string.T3));
        if (!TextUtils.isEmpty(userInfo.getSname())) {
            nicknameText.setText(userInfo.getSname());
        }
        ImageLoader.getInstance().loadWithOptions(userInfo.getPic(), avatarImage, ImageLoader.errorOptions());
        String[] sexArray = mContext.getResources().getStringArray(R.array.i);
        // The numeric code indexes the R.array.i labels directly, so "1" shows sexArray[1]; codes
        // above 1 leave the label as it was.
        final int sex = StringUtils.parseIntOrZero(userInfo.getSex());
        if (sex <= 1) {
            sexText.setText(sexArray[sex]);
        }
    }

    /**
     * Offers the same R.array.i labels that bindUserInfo displays, so a picked list position
     * doubles as the sex code. The method returns early while Throttle reports the tapped view as
     * throttled.
     */
    private void showSexDialog(View view) {
        if (Throttle.isThrottled(view)) {
            return;
        }
        ArrayList<String> items = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.i)));
        final IosSelectDialog dialog = IosSelectDialog.newInstance(items);
        dialog.setListener((v, pos) -> onSexSelected(dialog, v, pos));
        dialog.showDialog(getChildFragmentManager());
    }

    private void onSexSelected(IosSelectDialog dialog, View v, int pos) {
        final Map<String, String> fields = new ArrayMap<>();
        // The picked position is sent as the code; for example, choosing the second label sends
        // "1".
        fields.put("sex", String.valueOf(pos));
        presenter.updateUserInfo(fields);
        dialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.B2;
    }

    /**
     * Looks up the views by id and wires the back, avatar, nickname and sex rows to their
     * handlers. The sex row is kept only as a local variable for its listener.
     */
    @Override
    public void initViews(View v) {
        super.initViews(v);
        titleView = v.findViewById(R.id.Zi);
        submitButton = v.findViewById(R.id.s1);
        loadingContainer = v.findViewById(R.id.mj);
        statusBarContainer = v.findViewById(R.id.dj);
        verifyIcon = v.findViewById(R.id.Wm);
        nicknameText = v.findViewById(R.id.Rm);
        avatarImage = v.findViewById(R.id.Gm);
        verifyStatusText = v.findViewById(R.id.Vm);
        verifyStatusText = v.findViewById(R.id.Vm);
        View sexItem = v.findViewById(R.id.mb);
        sexText = v.findViewById(R.id.Al);
        backView = v.findViewById(R.id.s0);
        nicknameItem = v.findViewById(R.id.Qm);
        backView.setOnClickListener(this::handleBackClicked);
        avatarImage.setOnClickListener(this::handleAvatarClicked);
        nicknameItem.setOnClickListener(this::handleNicknameClicked);
        sexItem.setOnClickListener(this::showSexDialog);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarDarkFont(true).titleBar(statusBarContainer).init();
    }

    /**
     * Calls doSubscribe again, the same call onSupportVisible uses to load, and shows a toast, so
     * each reported failure starts another load attempt.
     */
    @Override
    public void showLoadFailure() {
        presenter.doSubscribe();
        ToastUtils.show(R.string.A3);
    }

    /**
     * Ignores a response with no body or no data. Otherwise the fetched info replaces both the
     * UserManager cache and the field before binding, so later taps and visits use it.
     */
    @Override
    public void onUserInfoLoaded(MineUsers mineUsers) {
        if (mineUsers != null) {
            final MineUsersData usersData = mineUsers.getData();
            if (usersData != null) {
                userInfo = usersData.getUserInfo();
                UserManager.saveUserInfo(userInfo);
                bindUserInfo(userInfo);
            }
        }
    }

    @Override
    public void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);
        titleView.setText(getResources().getString(R.string.l0));
    }

    /**
     * Runs on every return to this screen, for example when the nickname editor opened with start
     * closes. The cached info appears at once, and a fresh load follows when the device is online;
     * offline, only a toast is shown.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            bindUserInfo(userInfo);
        }
        if (App.isNetConnected()) {
            presenter.doSubscribe();
        } else {
            ToastUtils.show(R.string.y1);
        }
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    /**
     * Receives the result of the avatar dialog, which was given request code 100. Neither
     * requestCode nor resultCode is checked; any result without intent data or without a UCrop
     * output is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        final Uri cropResultUri = UCrop.getOutput(data);
        if (cropResultUri == null) {
            return;
        }
        presenter.uploadAvatar(cropResultUri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenter is made in onCreate so it exists before initViews and onSupportVisible use it.
        presenter = new UserInfoPresenterImpl(this);
    }

    /**
     * Ends the presenter's subscriptions at the same point the views go away, pairing with the
     * doSubscribe calls made while the views exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unSubscribe();
    }

    private void handleBackClicked(View view) {
        onBackClick();
    }

    /**
     * Returns early while Throttle reports the back id R.id.s0 as throttled; otherwise it asks the
     * host activity to go back.
     */
    public void onBackClick() {
        if (Throttle.isThrottled(R.id.s0)) {
            return;
        }
        getActivity().onBackPressed();
    }

    private void handleAvatarClicked(View view) {
        onAvatarClick(view);
    }

    /**
     * Opens UploadImageDialog showing the current avatar URL, with this fragment as target under
     * request code 100, so the dialog's result reaches onActivityResult. Nothing opens without a
     * fragment manager or before userInfo is set.
     */
    public void onAvatarClick(View view) {
        if (Throttle.isThrottled(R.id.Gm)) {
            return;
        }
        UserUtils.isVerified(userInfo);
        if (getFragmentManager() != null && userInfo != null) {
            ImageObject user = new ImageObject();
            user.setUrl(userInfo.getPic());
            UploadImageDialog uploadImageDialog = UploadImageDialog.newInstance("user", true, user);
            uploadImageDialog.setTargetFragment(this, 100);
            uploadImageDialog.show(getFragmentManager(), UploadImageDialog.class.getSimpleName());
        }
    }

    private void handleNicknameClicked(View view) {
        onNicknameClick();
    }

    /**
     * Opens the nickname editor for the "sname" field, prefilled with the current nickname, on
     * this fragment's stack.
     */
    public void onNicknameClick() {
        if (Throttle.isThrottled(R.id.Qm)) {
            return;
        }
        // Nothing opens until user info has loaded.
        if (userInfo == null) {
            return;
        }
        start(ChangeCommonFragmentAbstract.newInstance("sname", userInfo.getSname()));
    }
}
