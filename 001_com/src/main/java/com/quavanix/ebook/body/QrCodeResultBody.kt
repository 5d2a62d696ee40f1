package com.quavanix.ebook.body

import androidx.annotation.Keep

/**
 * 类的功能描述：二维码结果
 */
@Keep
class QrCodeResultBody constructor(
    val forwardType: Int,
    val param: QrCodeParamBody
) : Body()
