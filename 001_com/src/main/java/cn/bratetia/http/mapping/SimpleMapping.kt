/*
 * Pass-through base: acceptNull is always true, and mapping returns the body unchanged, null
 * included.
 */
package cn.bratetia.http.mapping

open class SimpleMapping<T> : ResponseMapping<T, T>() {
    override fun acceptNull(data: T?): Boolean = true

    @Throws(Exception::class)
    override fun mapping(data: T?): T? {
        return data
    }
}
