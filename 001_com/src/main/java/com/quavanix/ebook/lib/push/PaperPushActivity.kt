/*
 * An Activity that sets no content view. It reads the PushBody extra stored under "key_cont_data",
 * passes it to Router.routePush, and then schedules its own finish through
 * RxHelper.delaySeconds(1). Both onCreate and onNewIntent run this same route-then-finish
 * sequence.
 */
package com.quavanix.ebook.lib.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import app.cache.RxHelper

import app.constants.Router

/**
 * 非界面直达需要通过此类进行[PushBody]的分发与路由
 * */
class PaperPushActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handlePushIntent()
        scheduleFinish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so handlePushIntent reads the new PushBody and not
        // the one from creation.
        setIntent(intent)
        handlePushIntent()
        scheduleFinish()
    }

    private fun handlePushIntent() {
        val pushBody = intent.getParcelableExtra<PushBody>("key_cont_data")
        Router.routePush(pushBody)
    }

    private fun scheduleFinish() {
        RxHelper.delaySeconds(1) { finishSelf(this) }
    }

    private fun finishSelf(activity: PaperPushActivity) = activity.finish()
}
