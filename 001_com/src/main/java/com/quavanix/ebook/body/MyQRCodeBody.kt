/*
 * Holds one QR code image string, empty by default.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class MyQRCodeBody : Body() {
    val qrCodeImage: String = ""
}
