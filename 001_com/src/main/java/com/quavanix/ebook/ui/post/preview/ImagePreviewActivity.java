/*
 * Supplies SingleFragmentActivity with ImagePreviewFragment as its fragment class and with an
 * instance made by newInstance from getIntent(), so the launch extras become the fragment's
 * arguments.
 */
package com.quavanix.ebook.ui.post.preview;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts one ImagePreviewFragment built from this activity's launch intent (Router's
 * openImagePreviewActivity: "key_start_index", "key_image_objects").
 */
@Route(path = "/post/ImagePreviewActivity")
public class ImagePreviewActivity extends SingleFragmentActivity<ImagePreviewFragment> {

	@Override
	protected Class getFragmentClass() {
		return ImagePreviewFragment.class;
	}

	@Override
	protected ImagePreviewFragment createFragmentInstance() {
		return ImagePreviewFragment.newInstance(getIntent());
	}
}
