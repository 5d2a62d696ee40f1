// Stands in for PageIndicatorView (com.romandanylyk:pageindicatorview), which the Maven registry does not serve.
package com.rd.draw.data;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
