/*
 * Maps a JSONObject body and replaces null with the shared EMPTY_JSON object, so every null body
 * yields the same instance. The single JSONMapping instance is created on first access, under a
 * lock.
 */
package cn.bratetia.http.mapping

import org.json.JSONObject

class JSONMapping private constructor() : SimpleMapping<JSONObject>() {
    override fun mapping(data: JSONObject?): JSONObject {
        return data ?: EMPTY_JSON
    }

    companion object {
        val EMPTY_JSON = JSONObject()
        val instance: JSONMapping by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            JSONMapping()
        }
    }
}
