package com.quavanix.ebook.widget.loop;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the pagers that a looping vertical pager (live forecast) pages through; subclasses
 * supply the pages and their count.
 */
public abstract class LoopVerticalPagerAdapter extends PagerAdapter {
}
