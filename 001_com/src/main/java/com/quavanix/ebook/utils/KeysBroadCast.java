/*
 * Action names, extra keys and type values for broadcasts about downloads and cache clearing.
 * Senders and receivers compare these string values, so both sides must use the same constants.
 */
package com.quavanix.ebook.utils;

public class KeysBroadCast {
    public static final String ActionQuavaNix="com.quavanix.ebook.ActionQuavaNix";
    public static final String Type="Type";
    public static final String Count="Count";
    public static final String Progress="Progress";
    public static final String QuavaNixSummaryBean="QuavaNixSummaryBean";
    public static final String ActionClearCache="com.quavanix.ebook.ActionClearCache";
    public static final String Type_ClearAll="Type_ClearAll";
                          //开始预下载
    public static final String Type_StartPreDownload="Type_StartPreDownload";
                          //预下载成功
    public static final String Type_SuccessPreDownload="Type_SuccessPreDownload";
                          //预下载失败
    public static final String Type_FailedPreDownload="Type_FailedPreDownload";
                          //成功下载
    public static final String Type_SuccessDownload="Type_SuccessDownload";
                          //开始删除
    public static final String Type_StartDelete="Type_StartDelete";
                          //删除成功
    public static final String Type_SuccessDelete="Type_Delete";
                          //取消预下载
    public static final String Type_CancelPreDownload="Type_CancelPreDownload";
                          //开始下载状态
    public static final String TYPE_StartDownload="TYPE_StartDowmload";
                            //下载停止状态
    public static final String TYPE_PauseDownload="TYPE_PauseDowmload";
                            //进度状态
    public static final String TYPE_UpDateProgress="TYPE_UpDateProgress";

}
