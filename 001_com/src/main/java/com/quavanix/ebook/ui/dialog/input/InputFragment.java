/*
 * Abstract base for input dialogs that tracks keyboard visibility and shows or hides a loading
 * fragment in its own child fragment manager. The child manager is fetched lazily and cached only
 * once the fragment has a host. Until then the loading methods log and return without doing
 * anything. While no user is logged in, onStart registers show and hide callbacks with the login
 * helper. Those callbacks flip keyboardShown, which the comment subclass passes to the login gate
 * when sending.
 */
package com.quavanix.ebook.ui.dialog.input;

import androidx.fragment.app.FragmentManager;

import com.quavanix.ebook.base.dialog.CompatDialogFragment;
import com.quavanix.ebook.ui.dialog.loading.LoadingFragment;

import user.UserManager;

import app.login.OneKeyLogin2;

import log.Logger;

abstract public class InputFragment extends CompatDialogFragment {

    private static final String logTag = InputFragment.class.getSimpleName();
    private FragmentManager cacheManager;
    /**
     * Starts false and changes only through the callbacks registered in onStart, so it stays false
     * when a user was logged in at every start.
     */
    protected boolean keyboardShown;

    /**
     * Returns null when called before the fragment has a host; null is not cached, so a later call
     * tries again.
     */
    private FragmentManager getCacheFragmentManager() {
        if (cacheManager == null) {
            if (getHost() != null) {
                cacheManager = getChildFragmentManager();
            } else {
                Logger.d(logTag, "getCacheFragmentManager() getHost() == null");
            }
        }
        return cacheManager;
    }

    private void onKeyboardShown() {
        keyboardShown = true;
    }

    private void onKeyboardHidden() {
        keyboardShown = false;
    }

    private void observeKeyboard() {
        // Runs on each onStart while logged out, each time passing this fragment's two keyboard
        // handlers.
        OneKeyLogin2.INSTANCE.prepareLogin(
                this::onKeyboardShown,
                this::onKeyboardHidden
        );
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
        Logger.d(logTag, "hideLoadingDialog()");
        FragmentManager fragmentManager = getCacheFragmentManager();
        if (fragmentManager == null) return;
        // Dismisses only a loading fragment already present in the child manager; if none is found
        // nothing happens.
        LoadingFragment fragment = LoadingFragment.findLoadingFragment(fragmentManager);
        if (fragment != null) {
            LoadingFragment.dismissLoading(fragment);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        applyDecorView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!UserManager.isLoggedIn()) {
            observeKeyboard();
        }
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
        Logger.d(logTag, "showLoadingDialog()");
        FragmentManager fragmentManager = getCacheFragmentManager();
        if (fragmentManager == null) return;
        LoadingFragment fragment = LoadingFragment.findLoadingFragment(fragmentManager);
        // Looking it up first keeps a second show call from adding another loading fragment.
        if (fragment == null) {
            LoadingFragment.showLoading(fragmentManager, LoadingFragment.newInstance(true));
        }
    }
}
