/*
 * Lets a run's shown text be replaced by the page number or page count during layout, while its
 * source text stays.
 */
package com.tencent.tbs.license.ppt;

/** What a run's text stands for: plain text, the page number or the page count. */
public enum FieldType {
    NONE, PAGE, NUMPAGES
}
