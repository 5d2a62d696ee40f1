/*
 * Declares the lifecycle and event contract shared by the publish presenter and its cells, plus a
 * companion of static helpers. The helpers look up PublishSubmitTask in PresenterCenter's registry
 * and read or write its flags, so the picture and video cells see the same selection state. When
 * no task is registered, reads return false and writes do nothing. postEvent sends a PublishEvent
 * through the default EventBus.
 */
package com.quavanix.ebook.ui.publish.cell

import org.greenrobot.eventbus.EventBus
import androidx.collection.ArrayMap
import registry.PresenterCenter
import task.PublishSessionTask
import task.PublishSubmitTask
import event.PublishEvent

/**
 * 事件接口，用于页面回调
 */
interface PublishEventBus {
    companion object PublishHelper {

        /**
         * 对外输出当前环境是否是登陆状态
         */
        fun isLoggedIn(): Boolean {
            // The Elvis fallback turns an unregistered task into a plain false, so callers never
            // handle null.
            return PresenterCenter.instance.getRegistry(PublishSubmitTask::class.java)?.isLoggedIn() ?: false
        }

        /**
         * 对外输出当前环境是否是已经验证身份的状态
         */
        fun isVerified(): Boolean{
            return PresenterCenter.instance.getRegistry(PublishSubmitTask::class.java)?.isVerified() ?: false
        }

        /**
         * 对外输出，用于获取当前帐户的信息
         */
        fun getAccount() = PresenterCenter.instance.getRegistry(PublishSubmitTask::class.java)

        /**
         * 初始化当前的业务模块，尚未注册时注册会话任务
         */
        fun startSession() {
            // Registering only when absent keeps a repeated call, such as a second initView, from
            // adding another session task.
            if (PresenterCenter.instance.getRegistry(PublishSessionTask::class.java) == null) {
                PresenterCenter.instance.register(PublishSessionTask(true))
            }
        }

        /**
         * 对外输出，用于发送一个事件广播
         */
        fun postEvent(event: PublishEvent) {
            EventBus.getDefault().post(event)
        }

        /** 是否已选择图片 */
        fun isEnabled(): Boolean = getAccount()?.isFlag() == true

        /** 是否已选择视频 */
        fun isVideoEnabled(): Boolean = getAccount()?.isVideo() == true

        /** 标记已选择视频 */
        fun markVideoSelected() {
            getAccount()?.setVideo(true)
        }

        /** 重新选择图片时清除视频的选择 */
        fun reset() {
            getAccount()?.setVideo(false)
        }
    }

    /** 表明遇到一个事件回调 */
    fun onReceiveEvent(event: PublishEvent)

    /** 初始化view */
    fun initView()

    /**
     * Called from the page's pause; the presenter forwards it to each cell.
     */
    fun onPause()


    /** 表明activity被销毁，清除状态信息 */
    fun onDestroy()

    /** 提交逻辑 */
    fun submit(param: ArrayMap<String, Any>)

    /** 获取当前的隐私政策状态 */
    fun isAgreed(): Boolean
}
