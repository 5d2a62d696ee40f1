package com.quavanix.ebook.body

import androidx.annotation.Keep

/**
 * 类的功能描述：二维码参数
 */
@Keep
class QrCodeParamBody constructor(
    val meetingId: Long
) : Body()
