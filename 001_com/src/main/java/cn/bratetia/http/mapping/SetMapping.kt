/*
 * Replaces a null set body with a new empty HashSet on each call.
 */
package cn.bratetia.http.mapping

class SetMapping<E> : SimpleMapping<Set<E>>() {
    override fun mapping(data: Set<E>?): Set<E>? {
        return data ?: HashSet(0)
    }
}
