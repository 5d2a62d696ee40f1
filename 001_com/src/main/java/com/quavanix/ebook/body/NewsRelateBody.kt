/*
 * Wraps a nullable list of related news cards as a Body.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
class NewsRelateBody(
    val relatedNews: List<CardBody>?) : Body()
