/*
 * Empty open base type that several data holders in this package extend.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
open class Body
