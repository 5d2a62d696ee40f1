/*
 * Holds a forward type, an optional link and a required non-null app id.
 */
package com.quavanix.ebook.body

class WorkForwardBody(val forwardType: Int, val link: String?, val wechatAppId: String) : Body()
