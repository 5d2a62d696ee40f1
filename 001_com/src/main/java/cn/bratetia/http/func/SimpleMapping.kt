/*
 * Identity mapping that accepts a null body; subclasses override mapping to supply non-null
 * defaults.
 */
package cn.bratetia.http.func

open class SimpleMapping<T> : ResponseMapping<T, T>() {
    override fun acceptNull(data: T?): Boolean = true

    @Throws(Exception::class)
    override fun mapping(data: T?): T {
        return data as T
    }
}
