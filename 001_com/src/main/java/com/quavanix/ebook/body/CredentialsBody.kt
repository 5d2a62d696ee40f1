/*
 * Read-only credential fields, all nullable, carried as a Body.
 */
package com.quavanix.ebook.body

class CredentialsBody(
    val accessKeyId: String? = null,
    val accessKeySecret: String? = null,
    val expiration: String? = null,
    val securityToken: String? = null
) : Body()
