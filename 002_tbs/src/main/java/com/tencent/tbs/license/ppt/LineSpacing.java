/*
 * Computes the vertical distance a line takes under a spacing rule.
 */
package com.tencent.tbs.license.ppt;

/** Line spacing rules. */
public class LineSpacing {
    /** Rule 1: the spacing is an exact height in points. */
    public static final int EXACT = 1;

    /** The distance a line takes: its height times the spacing (or the exact spacing), plus the space before and after. */
    public static float compute(float base, int rule, float spacing, float before, float after) {
        // Example: base 20, spacing 1.5, before 6 and after 4 give 20 * 1.5 + 10 = 40; with rule
        // EXACT and spacing 24 they give 24 + 10 = 34.
        return (rule == EXACT ? spacing : base * spacing) + before + after;
    }
}
