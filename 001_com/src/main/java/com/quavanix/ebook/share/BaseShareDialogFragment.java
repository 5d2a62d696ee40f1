/*
 * Starts with an empty ShareBuilder and reads every ShareProxy getter from whichever builder it
 * currently holds. Replacing the builder therefore changes what the next share sends.
 */
package com.quavanix.ebook.share;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.model.ArticleInfo;
import app.model.BookMeta;
import app.model.ItemInfo;
import app.model.NameHolder;
import app.model.TextHolder;
import callback.ShareCallback;

/**
 * What the three share panels have in common: they share what their {@link ShareBuilder} holds
 * (as the {@link ShareProxy} of their {@link ShareController}) and close once a share is handed off.
 */
public abstract class BaseShareDialogFragment extends BottomSheetDialogFragment implements ShareProxy {
    protected ShareBuilder shareBuilder = new ShareBuilder();

    protected final ShareCallback shareCallback = new ShareCallback() {
        @Override
        public void onShared() {
            // Dismisses only while the panel is still added. It allows state loss because the
            // share may finish after the panel's state was saved, when a plain dismiss would
            // throw.
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onSaveDenied() {
        }
    };

    public ShareBuilder getShareBuilder() {
        return shareBuilder;
    }

    public void setShareBuilder(ShareBuilder shareBuilder) {
        this.shareBuilder = shareBuilder;
        // Before onCreateView there is no view to refresh; subclasses read the builder when they
        // create their views.
        if (getView() != null) {
            onShareBuilderChanged();
        }
    }

    /** The panel shows what a new builder holds. */
    protected void onShareBuilderChanged() {
    }

    @Override
    public TextHolder getTextHolder() {
        // Returns null whenever the builder's holder was never set.
        return shareBuilder.getTextHolder();
    }

    @Override
    public BookMeta getBookMeta() {
        return shareBuilder.getBookMeta();
    }

    @Override
    public ArticleInfo getArticleInfo() {
        return shareBuilder.getArticleInfo();
    }

    @Override
    public ItemInfo getItemInfo() {
        return shareBuilder.getItemInfo();
    }

    @Override
    public NameHolder getNameHolder() {
        return shareBuilder.getNameHolder();
    }
}
