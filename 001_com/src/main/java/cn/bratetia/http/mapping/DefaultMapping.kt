/*
 * Passes any body through unchanged but replaces null with the shared EMPTY_OBJECT, so mapping
 * never returns null.
 */
package cn.bratetia.http.mapping

class DefaultMapping : ResponseMapping<Any?, Any?>() {
    override fun acceptNull(data: Any?): Boolean = true

    @Throws(Exception::class)
    override fun mapping(data: Any?): Any? {
        return data ?: EMPTY_OBJECT
    }

    companion object {
        val EMPTY_OBJECT = Any()
    }
}
