/*
 * Shared by the "mine" screens' tests: a screen that is always attached and keeps the prompts and
 * the loading-dialog calls its presenter makes.
 */
package com.quavanix.ebook.ui.mine;

import com.quavanix.ebook.base.BaseView;

import java.util.ArrayList;
import java.util.List;

import loading.LoadingCallback;

/**
 * viewAdded always answers true; loading calls are counted and prompts kept, in order, for
 * assertions.
 */
public class RecordingView implements BaseView {
    public final List<String> prompts = new ArrayList<>();
    /**
     * Both overloads of showLoadingDialog add to loadingShown, so a test compares it with
     * loadingHidden to see that each dialog was closed.
     */
    public int loadingShown;
    public int loadingHidden;

    @Override
    public boolean viewAdded() {
        return true;
    }

    @Override
    public void hideLoadingDialog() {
        loadingHidden++;
    }

    @Override
    public void showLoadingDialog() {
        loadingShown++;
    }

    @Override
    public void showLoadingDialog(LoadingCallback loadingCallback) {
        loadingShown++;
    }

    @Override
    public void showPromptMsg(String str) {
        prompts.add(str);
    }

    /**
     * State switches are ignored and not recorded.
     */
    @Override
    public void switchState(int i) {
    }

    @Override
    public void switchState(int i, Object obj) {
    }
}
