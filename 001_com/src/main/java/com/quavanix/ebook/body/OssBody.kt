/*
 * Holds an optional ossInfo and credentials pair, each defaulting to null.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
class OssBody(
    val ossInfo: OssInfoBody? = null,
    val credentials: CredentialsBody? = null
    ): Body()
