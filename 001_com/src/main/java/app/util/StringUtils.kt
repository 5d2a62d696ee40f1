/*
 * Null-tolerant string helpers for parsing numbers, simple checks and inserting line breaks.
 */
package app.util

object StringUtils {
    // 解析整数, 失败时返回 0
    @JvmStatic
    fun parseIntOrZero(str: String?): Int {
        return try {
            // Null gives 0 directly; text such as "12a" or "99999999999" throws
            // NumberFormatException, which is logged, and also gives 0.
            str?.toInt() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
    // 解析长整型, 失败时返回 0
    @JvmStatic
    fun parseLongOrZero(str: String?): Long {
        return try {
            str?.toLong() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
    // 判断是否是http链接
    fun isHttpUrl(str: String?): Boolean {
        if (str.isNullOrBlank()) return false
        // Also true for "https" and for any other string beginning with those four letters.
        return str.startsWith("http")
    }
    // 是否包含某个子串
    fun containsAny(str: String?, subs: Array<String>, ignoreCase: Boolean = true): Boolean {
        if (str.isNullOrBlank()) return false
        if (subs.isEmpty()) return  false
        return subs.any { str?.contains(it, ignoreCase = ignoreCase) ?: false }
    }
    // 手动添加换行符
    fun addLineBreaks(input: String?): String {
        if (input.isNullOrBlank()) return ""
        val result = StringBuilder()
        for (char in input) {
            // Example: "ab" becomes "a", separator, "b", separator, and the substring below then
            // removes one trailing character.
            result.append(char).append(System.lineSeparator()) // 添加字符和换行符
        }
        // 去除最后的换行符
        return result.substring(0, result.length - 1)
    }



}
