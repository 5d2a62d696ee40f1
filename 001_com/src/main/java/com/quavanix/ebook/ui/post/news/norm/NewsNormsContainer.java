/*
 * A NormDetailsContainer that pages with a NewsNormPagerAdapter and takes its arguments from the
 * launching intent.
 */
package com.quavanix.ebook.ui.post.news.norm;

import android.content.Intent;
import android.os.Bundle;

import com.quavanix.ebook.ui.post.news.base.NormDetailsContainer;
import com.quavanix.ebook.ui.post.news.norm.adapter.NewsNormPagerAdapter;

public class NewsNormsContainer extends NormDetailsContainer<NewsNormPagerAdapter> {
    public static NewsNormsContainer newInstance(Intent intent) {
        // When the intent carries no extras this is null, so the fragment gets null arguments.
        Bundle bundle = intent.getExtras();
        NewsNormsContainer fragment = new NewsNormsContainer();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected NewsNormPagerAdapter createPagerAdapter(Bundle savedInstanceState) {
        // Uses the child fragment manager because the pages live inside this fragment, and passes
        // on any saved state.
        return new NewsNormPagerAdapter(getChildFragmentManager(), savedInstanceState);
    }
}
