package cn.bratetia.http.exception

import androidx.annotation.IntDef

/** The codes [ApiFactory] keeps a message for (4096 to 4108). */
@IntDef(4096, 4097, 4098, 4099, 4100, 4101, 4102, 4103, 4104, 4105, 4106, 4107, 4108)
@Retention(AnnotationRetention.SOURCE)
annotation class ApiCode
