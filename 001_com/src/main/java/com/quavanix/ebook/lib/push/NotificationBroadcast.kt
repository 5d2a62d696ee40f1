/*
 * A BroadcastReceiver subclass whose onReceive does nothing with the context or the intent.
 */
package com.quavanix.ebook.lib.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationBroadcast : BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
    }

}
