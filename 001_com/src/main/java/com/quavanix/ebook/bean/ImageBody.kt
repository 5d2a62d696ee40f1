/*
 * Keep-annotated holder for a single image source string.
 */
package com.quavanix.ebook.bean

import androidx.annotation.Keep

@Keep
class ImageBody {
    var src: String = ""
}
