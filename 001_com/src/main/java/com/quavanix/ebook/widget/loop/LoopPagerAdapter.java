package com.quavanix.ebook.widget.loop;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the pagers that a looping banner pages through; subclasses supply the pages and their
 * count (the banner's view pager wraps around them).
 */
public abstract class LoopPagerAdapter extends PagerAdapter {
}
