/*
 * Receives callbacks from the Alibaba Cloud push SDK's MessageReceiver and logs each one. Only two
 * callbacks do more than log: a delivered notification is passed with its title, summary and extra
 * map to PushNotifier.showNotification, and a removed notification triggers
 * PushNotifier.clearNotification. The in-app, message, no-action click and opened callbacks only
 * log.
 */
package com.quavanix.ebook.lib.push

import android.content.Context

import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage

import k8.PushNotifier

import log.Logger

class PushMessageReceiver : MessageReceiver() {
    private val tag = "PushMessageReceiver"

    /**
     * Logs at error level before forwarding, and the nullable context and extraMap are passed on
     * unchanged.
     */
    override fun onNotification(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?) {
        Logger.error(tag, "Receive notification, title: $title, summary: $summary, extraMap: $extraMap")

        PushNotifier.showNotification(context, title, summary, extraMap)
    }

    override fun onNotificationReceivedInApp(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?, openType: Int, openActivity: String?, openUrl: String?) {
        Logger.inApp(tag, "onNotificationReceivedInApp, title: $title, summary: $summary, extraMap:$extraMap, openType:$openType, openActivity:$openActivity, openUrl:$openUrl")
    }

    /**
     * Clears notifications through PushNotifier whichever messageId was removed; the messageId is
     * only logged.
     */
    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        Logger.error(tag,"onNotificationRemoved,$messageId")

        PushNotifier.clearNotification(context)
    }

    /**
     * Message fields are read with safe calls, so a null message logs nulls instead of throwing.
     */
    override fun onMessage(context: Context?, message: CPushMessage?) {
        Logger.error(tag,"onMessage, messageId: ${message?.messageId}, title: ${message?.title}, content:${message?.content}")
    }

    override fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String?, extraMap: String?) {
        Logger.error(tag,"onNotificationClickedWithNoAction, title: $title, summary: $summary, extraMap:$extraMap")
    }

    override fun onNotificationOpened(context: Context?, title: String?, summary: String?, extraMap: String?) {
        Logger.error(tag,"onNotificationOpened, title: $title, summary: $summary, extraMap:$extraMap")
    }

}
