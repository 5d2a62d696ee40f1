/*
 * Replaces a null list body with a new empty ArrayList on each call.
 */
package cn.bratetia.http.mapping

class ListMapping<E> : SimpleMapping<ArrayList<E>>() {
    override fun mapping(data: ArrayList<E>?): ArrayList<E> = data ?: ArrayList(0)
}
