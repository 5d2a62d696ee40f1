/*
 * Callback the presenter uses to deliver the Boolean from NewDetailUserState.isData() after a load
 * succeeds.
 */
package com.quavanix.ebook.ui.dialog.post;

import com.quavanix.ebook.base.BaseView;

public interface DetailStateView extends BaseView {
    void onDataLoaded(Boolean data);
}
