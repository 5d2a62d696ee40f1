/*
 * One entry inside a WorkbenchTabBody: its icon, sort value, id, name and type.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
class WorkbenchContentBody(
    val icon: String?,
    val sort: Int,
    val workbenchId: Long,
    val workbenchName: String?,
    val workbenchType: Int
) : Body()
