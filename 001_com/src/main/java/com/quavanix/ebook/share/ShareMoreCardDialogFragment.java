/*
 * onCreateView sets up two rows: icons driven by a ShareController, and posters fed by the
 * builder's image paths. The poster row is refilled whenever the builder is replaced after the
 * view exists. A poster tap builds a fresh builder around that poster, shows it as the preview
 * panel and closes this one.
 */
package com.quavanix.ebook.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavanix.ebook.databinding.DialogFragmentShareMoreCardBinding;
import com.quavanix.ebook.share.adapter.ShareAdapter;
import com.quavanix.ebook.share.adapter.ShareIconAdapter;

import java.util.concurrent.CopyOnWriteArrayList;

import app.model.ArticleInfo;
import app.model.BookMeta;
import app.model.ItemInfo;
import app.model.TextHolder;

/**
 * The share panel with poster cards: the posters made for the article in a row (a tap opens the
 * chosen one in the preview panel, to save or share as a picture) and the platform icons below.
 */
public class ShareMoreCardDialogFragment extends BaseShareDialogFragment {

    /** A tap on one poster of the row. */
    public interface OnBodyClickListener {
        void onBodySelected(String body);
    }

    private DialogFragmentShareMoreCardBinding binding;
    private ShareAdapter posterAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentShareMoreCardBinding.inflate(inflater, container, false);
        ShareIconAdapter iconAdapter = new ShareIconAdapter(ShareIcons.INSTANCE.getShareIcons(), false);
        binding.rvShareIcon.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvShareIcon.setAdapter(iconAdapter);
        // The controller gets the icon adapter, this panel as the source of what to share, and
        // shareCallback; this panel keeps no reference to it.
        new ShareController(iconAdapter, this, shareCallback);
        // The poster row starts empty, and a tap on a poster passes its path to openPreview.
        posterAdapter = new ShareAdapter(new CopyOnWriteArrayList<>(), this::openPreview);
        binding.mShareRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.mShareRecyclerView.setAdapter(posterAdapter);
        binding.mShareBtnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        // Must come after the poster adapter is created, because onShareBuilderChanged uses it. A
        // builder set before the view existed is shown only through this call.
        onShareBuilderChanged();
        return binding.getRoot();
    }

    @Override
    protected void onShareBuilderChanged() {
        // Null paths leave the row as it is. A non-null list is copied, so later changes to the
        // builder's list do not reach the adapter.
        if (shareBuilder.getImagePaths() != null) {
            posterAdapter.replaceData(new CopyOnWriteArrayList<>(shareBuilder.getImagePaths()));
        }
    }

    /** The poster at path, in the preview panel: it is what the platforms and saving then share. */
    private void openPreview(String path) {
        // The text, article source, book summary and item label all carry the poster path. Author,
        // date, title and item code come from the current builder when present.
        TextHolder text = new TextHolder();
        text.setText(path);
        ArticleInfo article = new ArticleInfo();
        ArticleInfo shared = shareBuilder.getArticleInfo();
        if (shared != null) {
            article.setAuthor(shared.getAuthor());
            article.setDate(shared.getDate());
            article.setTitle(shared.getTitle());
        }
        article.setSource(path);
        BookMeta book = new BookMeta();
        book.setSummary(path);
        ItemInfo item = new ItemInfo();
        item.setLabel(path);
        if (shareBuilder.getItemInfo() != null) {
            item.setCode(shareBuilder.getItemInfo().getCode());
        }
        // Shown on the parent's fragment manager because this panel is dismissed right after, and
        // its own child manager would go with it.
        new ShareBuilder()
                .setCardType(shareBuilder.getCardType())
                .setTextHolder(text)
                .setArticleInfo(article)
                .setBookMeta(book)
                .setItemInfo(item)
                .setNameHolder(shareBuilder.getNameHolder())
                .setImagePath(path)
                .build(2)
                .show(getParentFragmentManager(), "share_preview");
        dismissAllowingStateLoss();
    }
}
