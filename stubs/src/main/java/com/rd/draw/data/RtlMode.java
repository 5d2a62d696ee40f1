// Stands in for PageIndicatorView (com.romandanylyk:pageindicatorview), which the Maven registry does not serve.
package com.rd.draw.data;

/** Whether the dots run right to left: always, never, or as the layout direction says. */
public enum RtlMode {
    On, Off, Auto
}
