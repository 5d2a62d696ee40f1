/*
 * Setters store a value and return this for chaining, and getters return exactly what was set, or
 * null and 0 when nothing was. build wraps this same builder, not a copy, in a new panel. Setters
 * called afterwards therefore change what that panel shares.
 */
package com.quavanix.ebook.share;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;
import java.util.List;

import app.model.ArticleInfo;
import app.model.BookMeta;
import app.model.ItemInfo;
import app.model.NameHolder;
import app.model.TextHolder;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import toast.ToastUtils;

/**
 * Gathers what one share panel shares (the texts and links per platform, the poster paths) and
 * builds the panel: 1 the poster card panel, 2 the single preview panel, any other the plain icons.
 */
public class ShareBuilder {

    /** Hears every platform's answer to a share and tells the user. */
    public static final PlatformActionListener listener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            ToastUtils.show("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            ToastUtils.show("取消分享");
        }
    };

    /**
     * Carried unchanged into the preview panel's builder, and separate from the type passed to
     * build.
     */
    private int cardType;
    private TextHolder textHolder;
    private ArticleInfo articleInfo;
    private BookMeta bookMeta;
    private ItemInfo itemInfo;
    private NameHolder nameHolder;
    /**
     * The posters for ShareMoreCardDialogFragment's row; null leaves that row unfilled.
     */
    private List<String> imagePaths;
    /**
     * The one chosen poster, set on the builder that the preview panel receives.
     */
    private String imagePath;

    public ShareBuilder setCardType(int cardType) {
        this.cardType = cardType;
        return this;
    }

    public ShareBuilder setTextHolder(TextHolder textHolder) {
        this.textHolder = textHolder;
        return this;
    }

    public ShareBuilder setArticleInfo(ArticleInfo articleInfo) {
        this.articleInfo = articleInfo;
        return this;
    }

    public ShareBuilder setBookMeta(BookMeta bookMeta) {
        this.bookMeta = bookMeta;
        return this;
    }

    public ShareBuilder setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
        return this;
    }

    public ShareBuilder setNameHolder(NameHolder nameHolder) {
        this.nameHolder = nameHolder;
        return this;
    }

    public ShareBuilder setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
        return this;
    }

    public ShareBuilder setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public int getCardType() {
        return cardType;
    }

    public TextHolder getTextHolder() {
        return textHolder;
    }

    public ArticleInfo getArticleInfo() {
        return articleInfo;
    }

    public BookMeta getBookMeta() {
        return bookMeta;
    }

    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    public NameHolder getNameHolder() {
        return nameHolder;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Chooses by type alone: 1 gives ShareMoreCardDialogFragment, 2 gives
     * SharePreviewCardDialogFragment, and any other value, such as 0 or 3, gives
     * ShareNormalDialogFragment. Each new fragment has no view yet, so setShareBuilder skips
     * onShareBuilderChanged on it.
     */
    public DialogFragment build(int type) {
        DialogFragment fragment;
        if (type == 1) {
            ShareMoreCardDialogFragment more = new ShareMoreCardDialogFragment();
            more.setShareBuilder(this);
            fragment = more;
        } else if (type == 2) {
            SharePreviewCardDialogFragment preview = new SharePreviewCardDialogFragment();
            preview.setShareBuilder(this);
            fragment = preview;
        } else {
            ShareNormalDialogFragment normal = new ShareNormalDialogFragment();
            normal.setShareBuilder(this);
            fragment = normal;
        }
        // The caller must still show the returned fragment, as openPreview does with a fragment
        // manager.
        return fragment;
    }
}
