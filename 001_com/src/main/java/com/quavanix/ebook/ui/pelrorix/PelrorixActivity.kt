/*
 * Acts as a short-lived entry point for external links: it routes URIs that use its own scheme,
 * takes MobLink scene data through the SceneRestorable callback, and then closes itself. Every
 * path ends in scheduleFinish. onNewIntent replaces the stored intent and passes it to MobLink
 * before handling it, so a reused instance works on the newer link.
 */
package com.quavanix.ebook.ui.pelrorix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.mob.moblink.MobLink
import com.mob.moblink.Scene
import com.mob.moblink.SceneRestorable

import app.constants.Router

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

import pelrorix.PelroRixHelper

import log.Logger

import java.util.concurrent.TimeUnit

class PelrorixActivity : Activity(), SceneRestorable {
    private var sceneTimer: Disposable? = null

    private fun scheduleFinish() {
        // Fires once after one second and is observed on the main thread, where finish is called.
        sceneTimer = Single.timer(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finish()
            }
    }

    private fun handleIntent(intent: Intent) {
        val uri = intent.data
        val scheme = uri?.scheme
        val authority = uri?.authority

        if (uri != null) {
            Logger.shareLogger.log(TAG, "handlerIntent, scheme:$scheme, authority:$authority, uri:$uri")

            // Only the SCHEME scheme is routed; other schemes are just logged, but finish is still
            // scheduled.
            when (scheme) {
                SCHEME -> {
                    routeUri(uri, authority)
                }
            }
        }
        scheduleFinish()
    }

    private fun routeUri(uri: Uri, authority: String?) {
        // The native and web authorities use the same URI-to-LinkBody conversion; any other
        // authority is ignored.
        when (authority) {
            LinkBody.NATIVE_AUTHORITY -> {
                Router.routeLink(LinkBody.toLinkBody(uri))
            }

            "web.app" -> {
                Router.routeLink(LinkBody.toLinkBody(uri))
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.shareLogger.log(TAG, "onCreate, $intent")
        if (intent != null) {
            handleIntent(intent)
        } else {
            scheduleFinish()
        }
    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        // setIntent keeps later getIntent calls on the newest link rather than the launch one.
        intent = newIntent
        MobLink.updateNewIntent(newIntent, this)

        Logger.shareLogger.log(TAG, "onNewIntent, $newIntent")
        if (newIntent != null) {
            handleIntent(newIntent)
        } else {
            scheduleFinish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground also closes the activity after the delay, even when no link was
        // handled.
        scheduleFinish()
    }


    override fun onReturnSceneData(scene: Scene?) {
        Logger.shareLogger.log(TAG, "onReturnSceneData, scene:${scene?.params?.toString()}")
        if (scene != null) {
            val params = LinkBody.toLinkBody(scene)
            Logger.shareLogger.log(TAG, params.toString())
            // Scene data goes to PelroRixHelper, not to Router as URI links do.
            PelroRixHelper.getInstanceLazy().toByLinkBody(params)
        }
        scheduleFinish()
    }

    companion object {
        const val TAG = "ShrdPelrorixActivity"
        const val SCHEME = "quavanix"
    }
}
