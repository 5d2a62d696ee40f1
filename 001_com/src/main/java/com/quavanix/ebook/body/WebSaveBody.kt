/*
 * Data class wrapping one optional Base64 string, with generated equals and hashCode.
 */
package com.quavanix.ebook.body

data class WebSaveBody(val base64String: String?) : Body()
