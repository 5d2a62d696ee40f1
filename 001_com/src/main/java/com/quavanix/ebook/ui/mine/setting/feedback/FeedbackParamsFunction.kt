/*
 * Turns an incoming numeric value into the feedback request map. The map holds fixed device and
 * content fields from the constructor, plus an "ossFile" list with one entry per upload item.
 */
package com.quavanix.ebook.ui.mine.setting.feedback

import model.UploadItem
import io.reactivex.functions.Function

/**
 * 组装反馈提交的请求参数
 */
class FeedbackParamsFunction internal constructor(
    private val contId: String,
    private val deviceBrand: String,
    private val deviceType: String,
    private val feedbackContent : String,
    private val feedbackType : String,
    private val list: ArrayList<UploadItem>
) : Function<Any, Map<String, Any>> {

    override fun apply(t: Any): Map<String, Any> {
        // The input must be a Number or the cast throws; the map is built from constructor fields
        // only.
        return buildParams((t as Number).toFloat())
    }

    private fun buildParams(t: Float): Map<String, Any> {
        val params = hashMapOf<String, Any>()
        params["contId"] = contId
        params["deviceBrand"] = deviceBrand
        params["deviceType"] = deviceType
        params["feedbackContent"] = feedbackContent
        params["feedbackType"] = feedbackType

        val ossFiles = mutableListOf<Any>()
        list.forEach {
            // Each entry holds size and upload name, with type fixed at "2"; an empty list gives
            // an empty ossFile list.
            val paramsItem = hashMapOf<String, Any>()
            paramsItem["ossFileSize"] = it.fileSize
            paramsItem["ossFileType"] = "2"
            paramsItem["ossName"] = it.uploadName
            ossFiles += paramsItem
        }
        params["ossFile"] = ossFiles
        return params
    }

}
