package com.quavanix.ebook.body

import androidx.annotation.Keep

/**
 * 作者详情信息
 */
@Keep
data class PersonalDetailsBody(
    /** 作者 */
    var author: String? = "",
    /** 内容ID */
    var contId: Int? = null,
    /** 作者简介 */
    var des: String? = null,
    /** 跳转类型 */
    var forwardType: Int? = null,
    /** 作者详情图片 */
    var images: List<PersonalDetailImageBody>? = null,
    /** 产品ID */
    var productionId: Int? = null,
    /** 标题 */
    var title: String? = null,
    /** 选中跳转类型 */
    var type: Int? = null,
    /** 作者详情视频 */
    var video: PersonalDetailVideo? = null
) : Body()
