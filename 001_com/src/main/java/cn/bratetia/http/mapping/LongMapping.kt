/*
 * Replaces a null Long body with 0; other values pass through.
 */
package cn.bratetia.http.mapping

class LongMapping : SimpleMapping<Long>() {
    override fun acceptNull(data: Long?): Boolean = true
    override fun mapping(data: Long?): Long? {
        return data ?: 0
    }
}
