/*
 * A name paired with a mutable checked flag.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
class ConditionBody(val name: String, var isChecked: Boolean) : Body()
