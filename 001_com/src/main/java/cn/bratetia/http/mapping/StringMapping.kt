/*
 * Replaces a null String body with an empty string.
 */
package cn.bratetia.http.mapping

class StringMapping : SimpleMapping<String>() {
    override fun acceptNull(data: String?): Boolean = true
    override fun mapping(data: String?): String? {
        return data ?: ""
    }
}
