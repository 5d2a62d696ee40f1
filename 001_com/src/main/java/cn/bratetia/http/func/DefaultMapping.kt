/*
 * Passes any body through and replaces a null body with the single shared EMPTY_OBJECT, so callers
 * always get a non-null value.
 */
package cn.bratetia.http.func

class DefaultMapping : ResponseMapping<Any, Any>() {
    companion object {
        val EMPTY_OBJECT = Object()
    }

    override fun acceptNull(data: Any?): Boolean = true

    @Throws(Exception::class)
    override fun mapping(data: Any?): Any {
        return data ?: EMPTY_OBJECT
    }
}
