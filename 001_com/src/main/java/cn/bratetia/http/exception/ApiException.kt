/*
 * Carries an integer code and the service flag next to the Throwable's message and cause. code and
 * both forms of isApi only read those two values. service is a var, and setApi writes it, so the
 * flag can change after the exception is built.
 */
package cn.bratetia.http.exception

/**
 * An error of a request, with a code and the message to show. [isApi] ([service]) tells a
 * server side error (the server answered "not OK", or its answer could not be read) from a
 * network one.
 */
open class ApiException @JvmOverloads constructor(
    val apiCode: Int,
    val displayMessage: String?,
    throwable: Throwable? = null,
    var service: Boolean = false
) : RuntimeException(displayMessage, throwable) {

    val code: Int
        get() = apiCode

    /**
     * The property getter gets a different JVM name so it does not clash with the isApi()
     * function's signature.
     */
    @get:JvmName("isApiError")
    val isApi: Boolean
        get() = service

    fun isApi(): Boolean = service

    fun setApi(api: Boolean) {
        service = api
    }
}
