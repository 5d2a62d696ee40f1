/*
 * Keys for the extras passed between screens in Intents.
 */
package com.quavanix.ebook.utils;

public class KeysIntent {
    public static final String QuavaNixSummaryBean="QuavaNixSummaryBean";
    public static final String ID="ID";
    public static final String Title="Title";
    /**
     * The value is lowercase "type", unlike the constant's name, so lookups must go through this
     * constant.
     */
    public static final String Type="type";
    public static final String NewsBean="NewsBean";
    public static final String Date="Date";
    public static final String URL="URL";
    public static final String QuavaNixSummaryList="QuavaNixSummaryList";
    public static final String NewsImageList="NewsImageList";

    public static final String ForumList="ForumList";
}
