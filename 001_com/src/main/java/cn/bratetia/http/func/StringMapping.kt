/*
 * Returns the String body, or an empty string when the body is null.
 */
package cn.bratetia.http.func

class StringMapping : SimpleMapping<String>() {
    override fun acceptNull(data: String?): Boolean = true

    override fun mapping(data: String?): String {
        return data ?: ""
    }
}
