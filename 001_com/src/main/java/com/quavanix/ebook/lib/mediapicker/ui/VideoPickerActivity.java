/*
 * Routed host screen for the video picker: it supplies VideoPickerFragment as its fragment type
 * and builds it from the launching Intent, whose extras become the fragment's arguments.
 */
package com.quavanix.ebook.lib.mediapicker.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

/**
 * Video picker host.
 */
@Route(path = "/ui/VideoPickerActivity")
public class VideoPickerActivity extends SingleFragmentActivity<VideoPickerFragment> {

    @Override
    protected Class<VideoPickerFragment> getFragmentClass() {
        return VideoPickerFragment.class;
    }

    @Override
    protected VideoPickerFragment createFragmentInstance() {
        return VideoPickerFragment.newInstance(getIntent());
    }

}
