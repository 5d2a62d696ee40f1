/*
 * Routed screen that hosts one SubjectDetailFragment, built by newInstance from the intent that
 * launched the activity.
 */
package com.quavanix.ebook.ui.post.subject.detail;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/post/SubjectDetailActivity")
public class SubjectDetailActivity extends SingleFragmentActivity<SubjectDetailFragment> {

	@Override
	protected Class getFragmentClass() {
		return SubjectDetailFragment.class;
	}

	@Override
	protected SubjectDetailFragment createFragmentInstance() {
		return SubjectDetailFragment.newInstance(getIntent());
	}
}
