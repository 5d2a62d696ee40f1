/*
 * Returns the list body, or a new empty ArrayList when the body is null.
 */
package cn.bratetia.http.func

class ListMapping<E> : SimpleMapping<ArrayList<E>>() {
    override fun mapping(data: ArrayList<E>?): ArrayList<E> {
        return data ?: ArrayList(0)
    }
}
