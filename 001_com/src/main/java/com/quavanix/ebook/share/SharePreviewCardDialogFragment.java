/*
 * Shows one share picture above a horizontal row of local share icons. onCreateView inflates the
 * layout, wires the icons to a ShareController and then renders the current builder once.
 * onShareBuilderChanged keeps the spinner until a non-empty path exists and then shows the decoded
 * picture. The cancel tap and the closing go to the listener when it is a FeedbackView.
 */
package com.quavanix.ebook.share;

import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavanix.ebook.databinding.DialogFragmentSharePreviewCardBinding;
import com.quavanix.ebook.share.adapter.ShareIconAdapter;
import com.quavanix.ebook.share.listener.FeedbackView;
import com.quavanix.ebook.share.listener.ShareListener;

/**
 * The share panel of one picture: the picture (a spinner until it is made) and the icons to save
 * it or share it. A {@link FeedbackView} listener hears the panel's taps and its closing.
 */
public class SharePreviewCardDialogFragment extends BaseShareDialogFragment {
    /**
     * Set in onCreateView; onShareBuilderChanged reads it, so that method must only run once the
     * view exists.
     */
    private DialogFragmentSharePreviewCardBinding binding;
    private ShareListener listener;

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentSharePreviewCardBinding.inflate(inflater, container, false);
        ShareIconAdapter iconAdapter = new ShareIconAdapter(ShareIcons.INSTANCE.getLocalShareIcons(), false);
        binding.rvShareIcon.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvShareIcon.setAdapter(iconAdapter);
        new ShareController(iconAdapter, this, shareCallback);
        binding.mShareBtnCancel.setOnClickListener(v -> {
            // A FeedbackView listener takes over the cancel tap and receives this dialog, so
            // closing it is left to the listener; any other listener, or none, lets the dialog
            // close itself.
            if (listener instanceof FeedbackView) {
                ((FeedbackView) listener).onViewClick(this, v);
            } else {
                dismissAllowingStateLoss();
            }
        });
        onShareBuilderChanged();
        return binding.getRoot();
    }

    @Override
    protected void onShareBuilderChanged() {
        String path = shareBuilder.getImagePath();
        // With no image path, the text holder's text is used as the file path instead; if both are
        // null or empty, the spinner stays.
        if (path == null && shareBuilder.getTextHolder() != null) {
            path = shareBuilder.getTextHolder().getText();
        }
        boolean ready = path != null && !path.isEmpty();
        binding.ivLoading.setVisibility(ready ? View.GONE : View.VISIBLE);
        if (ready) {
            binding.mImgPreview.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener instanceof FeedbackView) {
            ((FeedbackView) listener).onDismiss();
        }
    }
}
