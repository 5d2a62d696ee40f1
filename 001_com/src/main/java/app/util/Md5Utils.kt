/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 uppercase hex characters.
 */
package app.util

import java.security.MessageDigest

object Md5Utils {
    // 定义小写字母数组
    private val HEX_LOWER = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
    // 定义大写字母数组
    private val HEX_UPPER = charArrayOf('0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F')

    private fun toHexString(b: ByteArray): String {
        val c = CharArray(b.size * 2)
        for (i in b.indices) {
            // 高四位与低四位分别映射为大写十六进制字符
            c[i * 2] = HEX_UPPER[b[i].toInt().ushr(4) and 0xf]
            c[i * 2 + 1] = HEX_UPPER[(b[i].toInt() and 0xf)] }
        return String(c)
    }

    /**
     * Null or blank input returns "" without hashing; null comes back only if the digest throws.
     */
    fun md5(string: String?): String? { if (string.isNullOrBlank()) { return "" }

        try {
            //1.拿到字节数组
            val hash = string.toByteArray()
            //2.拿到MessageDigest
            val mDigest = MessageDigest.getInstance("MD5")
            mDigest.update(hash)
            val digest = mDigest.digest()

            return toHexString(digest)
        } catch (e: Exception) { return null }

    }



}
