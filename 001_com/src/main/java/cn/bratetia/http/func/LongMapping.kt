/*
 * Returns the Long body, or 0 when the body is null.
 */
package cn.bratetia.http.func

class LongMapping : SimpleMapping<Long>() {
    override fun acceptNull(data: Long?): Boolean = true

    override fun mapping(data: Long?): Long {
        return data ?: 0
    }
}
