/*
 * Passes a Boolean body through and turns a null body into false; everyone shares one eagerly
 * created instance.
 */
package cn.bratetia.http.func

class BooleanMapping private constructor() : SimpleMapping<Boolean>() {
    companion object {
        val instance: BooleanMapping = BooleanMapping()
    }

    override fun mapping(data: Boolean?): Boolean {
        return data ?: false
    }
}
