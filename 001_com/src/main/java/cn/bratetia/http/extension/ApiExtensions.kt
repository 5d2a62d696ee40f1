package cn.bratetia.http.extension

import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.exception.ApiFactory

/** Any error of a request as an [ApiException] (see [ApiFactory.handleException]). */
fun Throwable.toApiException(): ApiException = ApiFactory.get().handleException(this)
