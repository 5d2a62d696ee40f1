/*
 * Collects key/value pairs in a chained Builder and serializes them into a JSON-typed OkHttp
 * RequestBody when build is called.
 */
package cn.bratetia.http.request

import androidx.collection.ArrayMap
import json.JsonUtils
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 组装Json RequestBody
 * 格式如下:
 * ```
 * RequestBody body = new JsonRequestBodyFactory.Builder()
 *      .put("key", "value").put(... ,...).build();
 * ```
 */
class JsonRequestBodyFactory {

    class Builder {

        private val parameters = ArrayMap<String, Any>()

        fun put(key: String, value: Any): Builder {
            // A repeated key replaces the earlier value.
            parameters[key] = value
            return this
        }

        /**
         * An empty JSON object is sent if serialization yields null.
         */
        fun build(): RequestBody =
            RequestBody.create(
                JSON_MEDIA_TYPE,
                JsonUtils.toJson(parameters) ?: "{}"
            )
    }

    companion object {

        val JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8")
    }
}
