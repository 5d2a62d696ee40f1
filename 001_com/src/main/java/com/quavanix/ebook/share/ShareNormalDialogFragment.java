/*
 * Builds the plain share sheet: a horizontal row of every platform icon and a cancel button, with
 * icon taps routed through a ShareController to the base class's shareCallback.
 */
package com.quavanix.ebook.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavanix.ebook.databinding.DialogFragmentShareNoramlBinding;
import com.quavanix.ebook.share.adapter.ShareIconAdapter;

/**
 * The plain share panel: only the platform icons (detail pages, which make no posters).
 */
public class ShareNormalDialogFragment extends BaseShareDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogFragmentShareNoramlBinding binding = DialogFragmentShareNoramlBinding.inflate(inflater, container, false);
        // Takes the full icon set from ShareIcons, unlike the preview panel, which takes only the
        // local ones.
        ShareIconAdapter iconAdapter = new ShareIconAdapter(ShareIcons.INSTANCE.getShareIcons(), false);
        binding.rvShareIcon.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvShareIcon.setAdapter(iconAdapter);
        // No reference to the controller is kept here; it gets the adapter, this fragment and the
        // callback when it is constructed.
        new ShareController(iconAdapter, this, shareCallback);
        binding.mShareBtnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }
}
