/*
 * Declares the screen callbacks presenters use: loading dialogs, toast prompts and state switches.
 */
package com.quavanix.ebook.base;

import loading.LoadingCallback;

public interface BaseView extends ViewAttachable {
    void hideLoadingDialog();

    void showLoadingDialog();

    void showLoadingDialog(LoadingCallback loadingCallback);

    void showPromptMsg(String str);


    void switchState(int i);

    void switchState(int i, Object obj);
}
