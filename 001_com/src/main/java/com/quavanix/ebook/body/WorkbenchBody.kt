/*
 * Top of the nesting: an optional list of WorkbenchTabBody tabs, each with its own entry list.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
class WorkbenchBody(val workbenchList: ArrayList<WorkbenchTabBody>?) : Body()
