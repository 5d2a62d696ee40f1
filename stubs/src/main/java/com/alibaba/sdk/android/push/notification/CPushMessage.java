// Stands in for Alibaba Cloud Push (com.aliyun.ams:alicloud-android-push), which no public registry serves.
package com.alibaba.sdk.android.push.notification;

/** A pass-through (not shown) push message. */
public class CPushMessage {
    private String messageId;
    private String appId;
    private String title;
    private String content;

    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
