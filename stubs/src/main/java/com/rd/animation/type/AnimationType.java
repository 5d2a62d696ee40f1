// Stands in for PageIndicatorView (com.romandanylyk:pageindicatorview), which the Maven registry does not serve.
package com.rd.animation.type;

/** How the selected dot moves from one page to the next. */
public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
