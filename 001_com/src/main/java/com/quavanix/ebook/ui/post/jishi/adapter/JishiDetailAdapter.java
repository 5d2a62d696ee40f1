/*
 * Adapter subclass that passes null for all three base constructor arguments.
 */
package com.quavanix.ebook.ui.post.jishi.adapter;

import com.quavanix.ebook.ui.main.fragment.home.adapter.HomeBaseContAdapter;

public class JishiDetailAdapter extends HomeBaseContAdapter {
    protected JishiDetailAdapter() {
        super(null, null, null);
    }
}
