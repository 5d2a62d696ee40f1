/*
 * Builds a JSON OkHttp RequestBody. Builder collects key/value pairs in an ArrayMap, and build
 * serializes them with JsonUtils, sending "{}" when serialization returns null.
 */
package cn.bratetia.http.request

import androidx.collection.ArrayMap
import json.JsonUtils
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 这个类的作用，是构造 [RequestBody] 用的，协助构造类使用。
 */
class RequestBodyFactory {

    class Builder {
        private val parameters: ArrayMap<String, Any> = ArrayMap()

        fun put(key: String, value: Any): Builder {
            // A repeated key overwrites the earlier value.
            parameters[key] = value
            return this
        }

        fun build(): RequestBody {
            return RequestBody.create(JSON_MEDIA_TYPE, JsonUtils.toJson(parameters) ?: "{}")
        }
    }

    companion object {
        val JSON_MEDIA_TYPE: MediaType? = MediaType.parse("application/json; charset=utf-8")
    }
}
