package com.quavanix.ebook.body

import androidx.annotation.Keep

/**
 * 作者详情上传视频
 */
@Keep
data class PersonalDetailVideo(
    /** 视频比特率 */
    var bitRate: Int? = null,
    /** 封面路径 */
    var coverUrl: String? = null,
    /** 描述 */
     var desc: String? = null,
    /** 视频时长 */
     var duration: Int? = null,
    /** 视频时长格式化 */
     var durationFormat: String? = null,
    /** 视频大小 */
     var fileSize: Int? = null,
    /** 视频高 */
     var height: Int? = null,
    /** 视频路径 */
     var url: String? = null,
    /** 视频ID */
     var videoId: Int? = null,
    /** 视频宽 */
     var width: Int? = null

)
