/*
 * Routed host screen for the image picker: it supplies ImagePickerFragment as its fragment type
 * and builds that fragment from the launching intent's extras, which become the fragment's
 * arguments.
 */
package com.quavanix.ebook.lib.mediapicker.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

/**
 * Image picker host.
 */
@Route(path = "/ui/ImagePickerActivity")
public class ImagePickerActivity extends SingleFragmentActivity<ImagePickerFragment> {

    @Override
    protected Class<ImagePickerFragment> getFragmentClass() {
        return ImagePickerFragment.class;
    }

    @Override
    protected ImagePickerFragment createFragmentInstance() {
        return ImagePickerFragment.newInstance(getIntent().getExtras());
    }

}
