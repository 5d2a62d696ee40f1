/*
 * Event ID constants for Umeng analytics and a one-line wrapper that records an event.
 */
package com.quavanix.ebook.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UmengUtil {
    public static final String Launch="Launch";
    public static final String Epaper="Epaper";
    public static final String Epaper_List="Epaper_List";
    public static final String Epaper_News="Epaper_News";
    public static final String Epaper_Forum="Epaper_Forum";
    public static final String Epaper_Download="Epaper_Download";
    public static final String Epaper_More="Epaper_More";
    public static final String Check_Upadate="Check_Upadate";
    public static final String ADVIEW_News="ADVIEW_News";
    public static final String ADVIEW_Home="ADVIEW_Home";
    public static final String Epaper_Search="Epaper_Search";
    public static final String HOTNEWS="HOTNEWS";
    /**
     * Forwards to MobclickAgent.onEvent, which counts one occurrence of event s; pass one of the
     * constants above so every call site uses the same ID.
     */
    public static void onEvent(Context c,String s){
        MobclickAgent.onEvent(c, s);
    }

}
