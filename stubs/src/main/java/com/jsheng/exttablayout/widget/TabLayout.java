// Stands in for the extended tab layout library com.jsheng.exttablayout, which no registry serves:
// the layouts use it by this name; it is the BetterTabLayout tab row.
package com.jsheng.exttablayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.BetterTabLayout;

public class TabLayout extends BetterTabLayout {
    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
