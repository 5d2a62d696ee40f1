/*
 * Turns a null Boolean body into false; callers use the single shared instance.
 */
package cn.bratetia.http.mapping

class BooleanMapping private constructor() : SimpleMapping<Boolean>() {

    override fun mapping(data: Boolean?): Boolean? = data ?: false

    companion object {
        val instance: BooleanMapping = BooleanMapping()
    }
}
