/*
 * A named tab that groups WorkbenchContentBody entries and sits inside WorkbenchBody's list.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
class WorkbenchTabBody(
    val workbenchTabName: String?,
    val workbenchList: ArrayList<WorkbenchContentBody>?
) : Body()
