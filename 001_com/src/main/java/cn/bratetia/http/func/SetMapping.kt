/*
 * Returns the set body, or a new empty HashSet when the body is null.
 */
package cn.bratetia.http.func

import java.util.HashSet

class SetMapping<E : kotlin.Any> : SimpleMapping<Set<E>>() {
    override fun mapping(data: Set<E>?): Set<E> {
        return data ?: HashSet(0)
    }
}
