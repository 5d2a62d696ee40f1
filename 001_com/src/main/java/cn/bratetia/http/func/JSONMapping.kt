/*
 * Passes a JSONObject body through and substitutes the shared EMPTY_JSON when it is null; the
 * single instance is created on first access.
 */
package cn.bratetia.http.func

import org.json.JSONObject

class JSONMapping private constructor() : SimpleMapping<JSONObject>() {
    companion object {
        val instance by lazy {
            JSONMapping()
        }

        val EMPTY_JSON = JSONObject()
    }

    override fun mapping(data: JSONObject?): JSONObject {
        return data ?: EMPTY_JSON
    }
}
